// Stand-in for Minecraft's class_634, the network handler. There is no server here: it prints each packet, in order.
package net.minecraft;

public class class_634
{
	public void method_52787(Object packet)
	{
		System.out.println("-> " + packet);
	}
}
