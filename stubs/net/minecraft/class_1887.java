// Stand-in for Minecraft's class_1887, an enchantment.
package net.minecraft;

public class class_1887
{
}
