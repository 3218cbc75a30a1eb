// Stand-in for Minecraft's class_1297, an entity.
package net.minecraft;

public class class_1297
{
	private final String name;
	public float field_6017;
	public boolean onGround, sprinting, touchingWater, inLava;
	public class_1297 vehicle;

	public class_1297(String name)
	{
		this.name = name;
	}

	public boolean method_24828()
	{
		return onGround;
	}

	public boolean method_5624()
	{
		return sprinting;
	}

	public boolean method_5799()
	{
		return touchingWater;
	}

	public boolean method_5771()
	{
		return inLava;
	}

	public class_1297 method_5854()
	{
		return vehicle;
	}

	@Override
	public String toString()
	{
		// Gives only the name, unlike Minecraft's, which adds the position.
		return name;
	}
}
