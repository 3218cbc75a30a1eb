// Stand-in for Minecraft's class_6862, a tag key: the items in the tag.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_6862
{
	public final Set<class_1792> values = new HashSet<>();
}
