// Stand-in for Minecraft's class_1829, a sword item.
package net.minecraft;

public class class_1829 extends class_1792
{
	public class_1829(String id)
	{
		super(id);
	}
}
