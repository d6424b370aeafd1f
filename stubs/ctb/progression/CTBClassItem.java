package ctb.progression;

import net.minecraft.item.Item;

/** Stand-in for the base mod's class item: an item offered to a class, with its names, weight and description. */
public class CTBClassItem {
	public final Item item;
	public final String name;
	public final String shortName;
	public final double weight;
	public String description;

	public CTBClassItem(Item item, String name, String shortName, double weight) {
		this.item = item;
		this.name = name;
		this.shortName = shortName;
		this.weight = weight;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
