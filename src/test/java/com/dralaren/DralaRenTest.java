package com.dralaren;

import static net.minecraft.Example.mace;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.*;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.loader.ModLoader;
import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.*;
import org.lwjgl.glfw.GLFW;

/** Each test runs in the game: in the loader stand-in's weaving class loader. */
@ExtendWith(DralaRenTest.InGame.class)
public class DralaRenTest
{
	public static class InGame implements InvocationInterceptor
	{
		@Override
		public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> context, ExtensionContext extension) throws Throwable
		{
			// JUnit's call on the instance from the ordinary class loader is cancelled, so only
			// the woven copy of the body runs.
			invocation.skip();
			// Loads this class again through the weaving loader; start only boots it on the first
			// test and returns the same loader after that.
			Class<?> woven = ModLoader.start().loadClass(DralaRenTest.class.getName());
			Method test = woven.getDeclaredMethod(context.getExecutable().getName());
			test.setAccessible(true);
			try
			{
				test.invoke(woven.getConstructor().newInstance());
			}
			catch(InvocationTargetException e)
			{
				// Unwraps reflection's wrapper, so that a failed assertion reaches JUnit as the
				// failure itself.
				throw e.getCause();
			}
		}
	}

	private static final class_1799 SWORD = new class_1799(new class_1829("sword")), AXE = new class_1799(new class_1743("axe"));
	/**
	 * One client singleton for all tests; world replaces its player each time.
	 */
	private final class_310 client = class_310.method_1551();
	private final class_1309 zombie = new class_1309("zombie");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private class_746 player;

	/** A player jumping for a crit, slot 0 held, the mod on; the game's output is kept. */
	private void world(class_1799... hotbar)
	{
		// The mod reads the player from the client, so it must be installed there, not just kept
		// in the field.
		player = client.field_1724 = new class_746("player");
		// Hotbar slot i gets hotbar[i]; the other slots stay null, which the inventory reports as
		// the empty stack.
		System.arraycopy(hotbar, 0, player.method_31548().stacks, 0, hotbar.length);
		// A nonzero fall distance, with every other flag left false, is the crit jump that
		// noSwapWithoutACrit spoils case by case.
		player.field_6017 = 1;
		DralaRenMod.attrSwapEnabled = DralaRenMod.stunSlamEnabled = true;
		System.setOut(new PrintStream(out, true));
	}

	private String hit(class_1297 target)
	{
		// Cleared first, so the result holds only this attack's output.
		out.reset();
		client.field_1761.method_2918(player, target);
		return out.toString();
	}

	private String pressG()
	{
		out.reset();
		// The press is queued on the bound G key and consumed during the tick below, when the
		// mod's tick listener runs.
		class_304.press(GLFW.GLFW_KEY_G);
		client.method_1574();
		return out.toString();
	}

	@Test
	void loadRegistersTheKeyAndTheTickHandler()
	{
		world();
		DralaRenMod.enabled = false;
		pressG();
		// The flag can only come back on if the mod both registered the G binding and added a tick
		// listener at load.
		assertTrue(DralaRenMod.enabled);
	}

	@Test
	void gFlipsBothFeaturesWithOnThenOffAndNoMessageWithoutAPlayer()
	{
		world();
		DralaRenMod.enabled = false;
		assertTrue(pressG().contains("§aON"));
		assertTrue(DralaRenMod.attrSwapEnabled && DralaRenMod.stunSlamEnabled);
		assertTrue(pressG().contains("§cOFF"));
		assertFalse(DralaRenMod.attrSwapEnabled || DralaRenMod.stunSlamEnabled);
		// With no player the toggle still runs: this third press turns enabled back on but prints
		// nothing.
		client.field_1724 = null;
		assertEquals("", pressG());
		assertTrue(DralaRenMod.enabled);
	}

	@Test
	void critSwordHitLandsWithTheMaceThenTheSwordIsBack()
	{
		world(SWORD, mace(0, "breach", 1));
		assertEquals("-> select slot 1\n-> attack zombie with mace {minecraft:breach=1}\n-> select slot 0\n", hit(zombie));
		assertEquals(0, player.method_31548().field_7545);
	}

	@Test
	void axeHitIsFollowedByAMaceHitThenTheAxeIsBack()
	{
		world(AXE, mace(0));
		assertEquals("-> attack zombie with axe\n-> select slot 1\n-> attack zombie with mace\n-> select slot 0\n", hit(zombie));
		assertEquals(0, player.method_31548().field_7545);
	}

	@Test
	void maceOrderByTierThenScoreAndLowDurabilitySkipped()
	{
		// Slot 4 has breach 5 but 480 of 500 damage, so it is skipped, and breach 2 in slot 3
		// beats breach 1 in slot 2.
		world(SWORD, mace(0, "wind_burst", 1, "density", 5), mace(0, "breach", 1), mace(0, "breach", 2), mace(480, "breach", 5));
		assertEquals(3, SwapHelper.findBestMaceForSword(0));
		world(SWORD, mace(0, "density", 5), mace(0, "wind_burst", 1));
		assertEquals(2, SwapHelper.findBestMaceForSword(0));
		// For the axe, wind burst with density beats wind burst with breach, and density alone
		// beats breach alone.
		world(AXE, mace(0, "wind_burst", 1, "breach", 5), mace(0, "wind_burst", 1, "density", 5));
		assertEquals(2, SwapHelper.findBestMaceForAxe(0));
		world(AXE, mace(0, "density", 5), mace(0, "wind_burst", 1));
		assertEquals(2, SwapHelper.findBestMaceForAxe(0));
		world(AXE, mace(0, "breach", 5), mace(0, "density", 5));
		assertEquals(2, SwapHelper.findBestMaceForAxe(0));
	}

	@Test
	void noSwapWithoutACrit()
	{
		for(Consumer<class_746> spoil : List.<Consumer<class_746>>of(p -> p.field_6017 = 0, p -> p.onGround = true,
			p -> p.sprinting = true, p -> p.touchingWater = true, p -> p.inLava = true, p -> p.climbing = true,
			p -> p.effects.add(class_1294.field_5919), p -> p.vehicle = zombie))
		{
			// A fresh world for each case, so that only one crit condition is spoiled at a time.
			world(SWORD, mace(0));
			spoil.accept(player);
			assertEquals("-> attack zombie with sword\n", hit(zombie));
		}
	}

	@Test
	void nothingWhenOffOrWithoutAMace()
	{
		world(SWORD, AXE);
		assertEquals("-> attack zombie with sword\n", hit(zombie));
		world(SWORD, AXE, mace(0));
		DralaRenMod.attrSwapEnabled = DralaRenMod.stunSlamEnabled = false;
		assertEquals("-> attack zombie with sword\n", hit(zombie));
		// With both features off, holding the axe sends a plain axe attack and no mace follow-up.
		player.method_31548().field_7545 = 1;
		assertEquals("-> attack zombie with axe\n", hit(zombie));
	}

	@Test
	void followUpOnlyOnALivingTargetAndForAnyItemInTheAxesTag()
	{
		world(AXE, mace(0));
		// An arrow is a plain entity, not a living one, so the axe hit gets no follow-up.
		assertEquals("-> attack arrow with axe\n", hit(new class_1297("arrow")));
		class_1792 paxel = new class_1792("paxel");
		// The tag is static, so this paxel stays in the axes tag for any later test.
		class_3489.field_42612.values.add(paxel);
		world(new class_1799(paxel), mace(0));
		assertTrue(hit(zombie).endsWith("with mace\n-> select slot 0\n"));
	}
}
