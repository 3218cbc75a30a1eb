// Stand-in for Minecraft's class_3489, the item tags.
package net.minecraft;

public class class_3489
{
	/** The axes. */
	public static final class_6862 field_42612 = new class_6862();
}
