package net.minecraft.creativetab;

/** Stand-in for Minecraft's creative tabs: each new tab takes the next free index. */
public class CreativeTabs {
	private static int tabCount;

	public CreativeTabs(int index, String label) {
		tabCount = Math.max(tabCount, index + 1);
	}

	public static int getNextID() {
		return tabCount;
	}
}
