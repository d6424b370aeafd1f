package ctb.progression;

import net.minecraft.item.Item;

/** Stand-in for the base mod's uniform: named, and keyed by its chest piece. */
public class CTBClassArmor {
	public final Item item;
	public final String name;

	public CTBClassArmor(Item item, String name) {
		this.item = item;
		this.name = name;
	}
}
