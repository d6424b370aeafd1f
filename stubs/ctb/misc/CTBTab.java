package ctb.misc;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/** Stand-in for the base mod's creative tab, showing its icon item. */
public class CTBTab extends CreativeTabs {
	public Item item;

	public CTBTab(int index, String label) {
		super(index, label);
	}
}
