// Stand-in for Minecraft's class_310, the client.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310
{
	private static final class_310 INSTANCE = new class_310();

	public class_746 field_1724;
	public final class_636 field_1761 = new class_636(this);
	private final class_634 networkHandler = new class_634();

	public static class_310 method_1551()
	{
		return INSTANCE;
	}

	public class_634 method_1562()
	{
		return networkHandler;
	}

	/** A client tick, closed by Fabric API's event. */
	public void method_1574()
	{
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}
}
