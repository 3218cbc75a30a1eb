// Stand-in for Minecraft's class_6880, a registry entry, here always under a key.
package net.minecraft;

import java.util.Optional;

public class class_6880<T>
{
	private final class_5321<T> key;

	public class_6880(String id)
	{
		key = new class_5321<>(id);
	}

	public Optional<class_5321<T>> method_40230()
	{
		return Optional.of(key);
	}

	@Override
	public String toString()
	{
		return key.method_29177();
	}
}
