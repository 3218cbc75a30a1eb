// Stand-in for Minecraft's class_304, a key binding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304
{
	public static final List<class_304> BOUND = new ArrayList<>();

	private final int keyCode;
	private int presses;

	public class_304(String translationKey, class_3675.class_307 type, int keyCode, String category)
	{
		this.keyCode = keyCode;
	}

	/** The game's input: a press of the key with this code. */
	public static void press(int keyCode)
	{
		for(class_304 binding : BOUND)
			if(binding.keyCode == keyCode) binding.presses++;
	}

	public boolean method_1436()
	{
		if(presses == 0) return false;
		presses--;
		return true;
	}
}
