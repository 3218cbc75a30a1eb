package com.dralaren;

import net.minecraft.class_1661;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_310;
import net.minecraft.class_3489;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9362;

/**
 * Shared utility methods for finding mace slots.
 */
public class SwapHelper
{
	private static final float MIN_DURABILITY = 0.05f;

	public enum WeaponType
	{
		NONE, SWORD, AXE
	}

	/** Returns the type of weapon currently in main-hand, or NONE. */
	public static WeaponType getHeldWeaponType()
	{
		class_310 mc = class_310.method_1551();
		if(mc.field_1724 == null) return WeaponType.NONE;
		class_1799 held = mc.field_1724.method_6047();
		if(held.method_7909() instanceof class_1829) return WeaponType.SWORD;
		if(held.method_7909() instanceof class_1743) return WeaponType.AXE;
		// Also treat any item tagged as an axe as an axe
		if(held.method_31573(class_3489.field_42612)) return WeaponType.AXE;
		return WeaponType.NONE;
	}

	/** Returns true if currently holding any sword. */
	public static boolean isHoldingSword()
	{
		return getHeldWeaponType() == WeaponType.SWORD;
	}

	/** Returns true if currently holding any axe. */
	public static boolean isHoldingAxe()
	{
		return getHeldWeaponType() == WeaponType.AXE;
	}

	/**
	 * Best mace for sword pre-attack swap.
	 * Priority: Breach → Wind Burst → any.
	 */
	public static int findBestMaceForSword(int excludeSlot)
	{
		// 1. Breach first
		int s = findSlotMatching(excludeSlot, SwapHelper::hasBreach);
		if(s != -1) return s;
		// 2. Wind Burst
		s = findSlotMatching(excludeSlot, SwapHelper::hasWindBurst);
		if(s != -1) return s;
		// 3. Any mace
		return findSlotMatching(excludeSlot, stack -> true);
	}

	/**
	 * Best mace for stun-slam (axe click) pre-attack swap.
	 * Priority: Wind Burst + Density 5 → Wind Burst → Density 5 → any.
	 */
	public static int findBestMaceForAxe(int excludeSlot)
	{
		// 1. Wind Burst + Density V
		int s = findSlotMatching(excludeSlot, stack ->
			hasWindBurst(stack) && hasDensityV(stack));
		if(s != -1) return s;
		// 2. Wind Burst (any density)
		s = findSlotMatching(excludeSlot, SwapHelper::hasWindBurst);
		if(s != -1) return s;
		// 3. Density V mace
		s = findSlotMatching(excludeSlot, SwapHelper::hasDensityV);
		if(s != -1) return s;
		// 4. Any mace
		return findSlotMatching(excludeSlot, stack -> true);
	}

	@FunctionalInterface
	private interface MacePredicate
	{
		boolean test(class_1799 stack);
	}

	private static int findSlotMatching(int excludeSlot, MacePredicate predicate)
	{
		class_310 mc = class_310.method_1551();
		if(mc.field_1724 == null) return -1;

		class_1661 inv = mc.field_1724.method_31548();
		int bestSlot = -1;
		int bestScore = -1;

		for(int i = 0; i < 9; i++)
		{
			if(i == excludeSlot) continue;
			class_1799 stack = inv.method_5438(i);
			if(stack.method_7960()) continue;
			if(!(stack.method_7909() instanceof class_9362)) continue;
			if(isLowDurability(stack)) continue;
			if(!predicate.test(stack)) continue;

			int score = scoreMace(stack);
			if(score > bestScore)
			{
				bestScore = score;
				bestSlot = i;
			}
		}
		return bestSlot;
	}

	public static boolean hasWindBurst(class_1799 stack)
	{
		return enchantLevel(stack, "wind_burst") > 0;
	}

	public static boolean hasBreach(class_1799 stack)
	{
		return enchantLevel(stack, "breach") > 0;
	}

	public static boolean hasDensityV(class_1799 stack)
	{
		return enchantLevel(stack, "density") >= 5;
	}

	private static int enchantLevel(class_1799 stack, String key)
	{
		class_9304 enchants = class_1890.method_57532(stack);
		for(class_6880<class_1887> entry : enchants.method_57534())
		{
			String id = entry.method_40230().map(k -> k.method_29177().toString()).orElse("");
			if(id.contains(key)) return enchants.method_57536(entry);
		}
		return 0;
	}

	private static int scoreMace(class_1799 stack)
	{
		int score = 0;
		class_9304 enchants = class_1890.method_57532(stack);
		for(class_6880<class_1887> entry : enchants.method_57534())
		{
			String id = entry.method_40230().map(k -> k.method_29177().toString()).orElse("");
			int level = enchants.method_57536(entry);
			if(id.contains("wind_burst")) score += 300;
			else if(id.contains("breach")) score += 200 * level;
			else if(id.contains("density")) score += 100 * level;
		}
		return score;
	}

	private static boolean isLowDurability(class_1799 stack)
	{
		if(!stack.method_7963()) return false;
		int max = stack.method_7936();
		if(max <= 0) return false;
		float pct = 1.0f - (float) stack.method_7919() / max;
		return pct < MIN_DURABILITY;
	}
}
