package com.dralaren.mixin;

import com.dralaren.DralaRenMod;
import com.dralaren.SwapHelper;

import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2868;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Intercepts attackEntity() of the interaction manager.
 *
 * ── Attribute Swap (sword held) ──────────────────────────────────────────
 *   HEAD  : if crit jump → switch to Breach/WindBurst mace slot
 *   RETURN: switch back to original sword slot
 *
 * ── Stun-Slam (axe held) ─────────────────────────────────────────────────
 *   HEAD  : record original axe slot and best mace slot
 *   RETURN: switch to the mace, fire a mace hit on the target, then switch back to axe
 */
@Mixin(class_636.class)
public class AttackEntityMixin
{
	@Shadow @Final private class_310 field_3712;

	// Attr-swap state
	private int dralaren_originalSlot = -1;

	// Stun-slam state
	private boolean  dralaren_stunSlamPending = false;
	private int      dralaren_stunSlamAxeSlot = -1;
	private int      dralaren_stunSlamMaceSlot = -1;
	private class_1297 dralaren_stunSlamTarget = null;

	// Re-entrancy guard for the double-attack in stun-slam
	private boolean  dralaren_inFollowUp = false;

	// ─── HEAD ────────────────────────────────────────────────────────────────

	@Inject(
		method = "method_2918",
		at = @At("HEAD")
	)
	private void dralaren_preAttack(class_1657 player, class_1297 target, CallbackInfo ci)
	{
		dralaren_originalSlot = -1;
		dralaren_stunSlamPending = false;

		if(field_3712.field_1724 == null) return;
		// Guard against re-entry (e.g. stun-slam follow-up calls this again)
		if(dralaren_inFollowUp) return;

		SwapHelper.WeaponType weapon = SwapHelper.getHeldWeaponType();

		// ── Attribute Swap: sword held ──────────────────────────────────────
		if(weapon == SwapHelper.WeaponType.SWORD && DralaRenMod.attrSwapEnabled)
		{
			handleSwordPreAttack();
		}
		// ── Stun-Slam: axe held ─────────────────────────────────────────────
		else if(weapon == SwapHelper.WeaponType.AXE && DralaRenMod.stunSlamEnabled)
		{
			handleAxePreAttack(target);
		}
	}

	// ─── RETURN ──────────────────────────────────────────────────────────────

	@Inject(
		method = "method_2918",
		at = @At("RETURN")
	)
	private void dralaren_postAttack(class_1657 player, class_1297 target, CallbackInfo ci)
	{
		// ── Switch back after Attr Swap ─────────────────────────────────────
		if(dralaren_originalSlot != -1)
		{
			sendSlotSwitch(dralaren_originalSlot);
			field_3712.field_1724.method_31548().field_7545 = dralaren_originalSlot;
			dralaren_originalSlot = -1;
		}

		// ── Fire stun-slam follow-up hit, then switch back to axe ───────────
		if(dralaren_stunSlamPending && !dralaren_inFollowUp && field_3712.field_1724 != null)
		{
			dralaren_stunSlamPending = false;
			fireStunSlamFollowUp();
		}
	}

	// ─── Attribute Swap helpers ───────────────────────────────────────────────

	private void handleSwordPreAttack()
	{
		if(!isCrit(field_3712.field_1724)) return;

		int swordSlot = field_3712.field_1724.method_31548().field_7545;
		int maceSlot = SwapHelper.findBestMaceForSword(swordSlot);
		if(maceSlot == -1) return;

		dralaren_originalSlot = swordSlot;
		sendSlotSwitch(maceSlot);
		field_3712.field_1724.method_31548().field_7545 = maceSlot;
	}

	// ─── Stun-Slam helpers ────────────────────────────────────────────────────

	private void handleAxePreAttack(class_1297 target)
	{
		// Only act if there's a valid entity target to hit with the mace
		if(!(target instanceof class_1309)) return;

		int axeSlot = field_3712.field_1724.method_31548().field_7545;
		int maceSlot = SwapHelper.findBestMaceForAxe(axeSlot);
		if(maceSlot == -1) return;

		// Store everything needed for the post-attack follow-up hit
		dralaren_stunSlamAxeSlot = axeSlot;
		dralaren_stunSlamMaceSlot = maceSlot;
		dralaren_stunSlamTarget = target;
		dralaren_stunSlamPending = true;
	}

	/**
	 * Called at RETURN when stun-slam is pending.
	 * Switches to the mace, attacks the stored target again through the
	 * interaction manager (the re-entrancy guard makes the hooks skip that call),
	 * then immediately switches back to the axe.
	 */
	private void fireStunSlamFollowUp()
	{
		dralaren_inFollowUp = true;
		try
		{
			sendSlotSwitch(dralaren_stunSlamMaceSlot);
			field_3712.field_1724.method_31548().field_7545 = dralaren_stunSlamMaceSlot;

			// Mace hit on the stored target
			this.field_3712.field_1761.method_2918(this.field_3712.field_1724, dralaren_stunSlamTarget);

			// Switch back to axe
			sendSlotSwitch(dralaren_stunSlamAxeSlot);
			field_3712.field_1724.method_31548().field_7545 = dralaren_stunSlamAxeSlot;
		}
		finally
		{
			dralaren_inFollowUp       = false;
			dralaren_stunSlamTarget   = null;
			dralaren_stunSlamAxeSlot  = -1;
			dralaren_stunSlamMaceSlot = -1;
		}
	}

	// ─── Shared crit check ───────────────────────────────────────────────────

	private boolean isCrit(class_746 player)
	{
		return player.field_6017 > 0.0F
			&& !player.method_24828()
			&& !player.method_5624()
			&& !player.method_5799()
			&& !player.method_5771()
			&& !player.method_6101()
			&& !player.method_6059(class_1294.field_5919)
			&& player.method_5854() == null;
	}

	// ─── Packet ───────────────────────────────────────────────────────────────

	private void sendSlotSwitch(int slot)
	{
		if(slot >= 0 && slot <= 8)
			field_3712.method_1562().method_52787(new class_2868(slot));
	}
}
