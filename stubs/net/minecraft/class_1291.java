// Stand-in for Minecraft's class_1291, a status effect.
package net.minecraft;

public class class_1291
{
}
