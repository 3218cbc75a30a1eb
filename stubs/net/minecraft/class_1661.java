// Stand-in for Minecraft's class_1661, a player's inventory; slots 0 to 8 are the hotbar.
package net.minecraft;

public class class_1661
{
	public final class_1799[] stacks = new class_1799[36];
	public int field_7545;

	public class_1799 method_5438(int slot)
	{
		return stacks[slot] == null ? class_1799.field_8037 : stacks[slot];
	}
}
