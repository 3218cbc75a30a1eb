// Stand-in for Minecraft's class_1294, the status effects.
package net.minecraft;

public class class_1294
{
	/** Blindness. */
	public static final class_6880<class_1291> field_5919 = new class_6880<>("minecraft:blindness");
}
