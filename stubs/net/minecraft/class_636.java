// Stand-in for Minecraft's class_636, the interaction manager.
package net.minecraft;

public class class_636
{
	private final class_310 field_3712;

	public class_636(class_310 client)
	{
		field_3712 = client;
	}

	/** The attack, sent with the item in the main hand. */
	public void method_2918(class_1657 player, class_1297 target)
	{
		field_3712.method_1562().method_52787("attack " + target + " with " + player.method_6047());
	}
}
