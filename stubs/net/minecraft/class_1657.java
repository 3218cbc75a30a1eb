// Stand-in for Minecraft's class_1657, a player.
package net.minecraft;

public class class_1657 extends class_1309
{
	private final class_1661 inventory = new class_1661();

	public class_1657(String name)
	{
		super(name);
	}

	/** The main hand holds the selected hotbar slot. */
	public class_1799 method_6047()
	{
		return inventory.method_5438(inventory.field_7545);
	}

	public class_1661 method_31548()
	{
		return inventory;
	}

	public void method_7353(class_2561 message, boolean overlay)
	{
		System.out.println((overlay ? "[action bar] " : "[chat] ") + message);
	}
}
