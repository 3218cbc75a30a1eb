// Stand-in for the game: a short session, started by the loader once the mod is loaded.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class Example
{
	public static void main(String[] args)
	{
		class_310 client = class_310.method_1551();
		class_746 player = client.field_1724 = new class_746("player");
		class_1661 inventory = player.method_31548();
		inventory.stacks[0] = new class_1799(new class_1829("diamond_sword"));
		inventory.stacks[1] = new class_1799(new class_1743("diamond_axe"));
		inventory.stacks[2] = mace(0, "breach", 4);
		inventory.stacks[3] = mace(0, "wind_burst", 1, "density", 5);
		inventory.stacks[4] = mace(490, "breach", 4, "wind_burst", 3, "density", 5);
		class_1309 zombie = new class_1309("zombie");

		class_304.press(GLFW.GLFW_KEY_G);
		client.method_1574();

		player.field_6017 = 0.5f; // falling: a crit jump
		client.field_1761.method_2918(player, zombie);

		inventory.field_7545 = 1;
		client.field_1761.method_2918(player, zombie);

		class_304.press(GLFW.GLFW_KEY_G);
		client.method_1574();
		inventory.field_7545 = 0;
		client.field_1761.method_2918(player, zombie);
	}

	/** A mace with this damage (of 500) and enchantments, as id and level. */
	public static class_1799 mace(int damage, Object... enchantments)
	{
		class_1799 stack = new class_1799(new class_9362("mace"));
		stack.maxDamage = 500;
		stack.damage = damage;
		for(int i = 0; i < enchantments.length; i += 2)
			stack.enchantments.levels.put(new class_6880<>("minecraft:" + enchantments[i]), (Integer) enchantments[i + 1]);
		return stack;
	}
}
