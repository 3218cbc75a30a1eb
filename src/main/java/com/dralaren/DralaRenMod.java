package com.dralaren;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DralaRenMod implements ClientModInitializer
{
	public static final String MOD_ID = "dralaren";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Master toggle
	public static volatile boolean enabled = false;

	// Individual feature states — both mirror the master toggle
	public static volatile boolean attrSwapEnabled = false;
	public static volatile boolean stunSlamEnabled = false;

	public static class_304 toggleKey;

	@Override
	public void onInitializeClient()
	{
		// G = toggle both features at once
		toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.dralaren.toggle",
			class_3675.class_307.field_1668,
			GLFW.GLFW_KEY_G,
			"category.dralaren"
		));

		ClientTickEvents.END_CLIENT_TICK.register(client ->
		{
			while(toggleKey.method_1436())
			{
				enabled = !enabled;
				// Both features follow the master toggle
				attrSwapEnabled = enabled;
				stunSlamEnabled = enabled;

				if(client.field_1724 != null)
				{
					client.field_1724.method_7353(
						class_2561.method_43470("§6[DralaRen] §r" + (enabled
							? "§aON §7(Attr Swap + Stun-Slam)"
							: "§cOFF")),
						true
					);
				}
				LOGGER.info("DralaRen {} (AttrSwap + StunSlam)", enabled ? "ENABLED" : "DISABLED");
			}
		});

		LOGGER.info("DralaRen initialised. G = toggle (Attr Swap + Stun-Slam)");
	}
}
