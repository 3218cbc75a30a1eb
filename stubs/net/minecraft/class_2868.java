// Stand-in for Minecraft's class_2868, the packet that selects a hotbar slot.
package net.minecraft;

public class class_2868
{
	private final int slot;

	public class_2868(int slot)
	{
		this.slot = slot;
	}

	@Override
	public String toString()
	{
		return "select slot " + slot;
	}
}
