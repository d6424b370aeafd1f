package net.minecraft.item;

/** Stand-in for Minecraft's ItemStack: an item, or nothing. */
public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item func_77973_b() {
		return item;
	}

	/**
	 * Null item only; Minecraft also treats air and a zero count as empty.
	 */
	public boolean func_190926_b() {
		return item == null;
	}
}
