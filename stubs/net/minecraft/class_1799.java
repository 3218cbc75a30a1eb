// Stand-in for Minecraft's class_1799, an item stack.
package net.minecraft;

public class class_1799
{
	public static final class_1799 field_8037 = new class_1799(null);

	private final class_1792 item;
	public final class_9304 enchantments = new class_9304();
	public int maxDamage, damage;

	public class_1799(class_1792 item)
	{
		this.item = item;
	}

	public class_1792 method_7909()
	{
		return item;
	}

	public boolean method_7960()
	{
		return item == null;
	}

	public boolean method_31573(class_6862 tag)
	{
		return tag.values.contains(item);
	}

	public boolean method_7963()
	{
		return maxDamage > 0;
	}

	public int method_7936()
	{
		return maxDamage;
	}

	public int method_7919()
	{
		return damage;
	}

	@Override
	public String toString()
	{
		// Item and enchantments; Minecraft's gives the count and the item.
		return item + (enchantments.levels.isEmpty() ? "" : " " + enchantments.levels);
	}
}
