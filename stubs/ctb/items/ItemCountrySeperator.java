package ctb.items;

import ctb.loading.ItemLoader;

import net.minecraft.item.Item;

/** Stand-in for the base mod's faction separator item, named after its country. */
public class ItemCountrySeperator extends Item {
	public ItemCountrySeperator(String country, String displayName) {
		String id = country.toLowerCase();
		setRegistryName(id);
		func_77655_b(id);
		ItemLoader.addName(getRegistryName().getResourceDomain(), id, displayName);
	}
}
