// Stand-in for Minecraft's class_5321, a registry key.
package net.minecraft;

public class class_5321<T>
{
	private final String id;

	public class_5321(String id)
	{
		this.id = id;
	}

	public String method_29177()
	{
		return id;
	}
}
