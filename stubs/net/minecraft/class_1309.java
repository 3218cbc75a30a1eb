// Stand-in for Minecraft's class_1309, a living entity.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1309 extends class_1297
{
	public final Set<class_6880<class_1291>> effects = new HashSet<>();
	public boolean climbing;

	public class_1309(String name)
	{
		super(name);
	}

	public boolean method_6059(class_6880<class_1291> effect)
	{
		return effects.contains(effect);
	}

	/**
	 * A plain flag here; Minecraft checks the block the entity is in.
	 */
	public boolean method_6101()
	{
		return climbing;
	}
}
