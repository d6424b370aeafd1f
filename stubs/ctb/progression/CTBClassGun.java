package ctb.progression;

import net.minecraft.item.Item;

/** Stand-in for the base mod's class gun: a class item with its year and the ammunition it comes with. */
public class CTBClassGun extends CTBClassItem {
	public final int year;
	public Item ammo;
	public int ammoCount;

	public CTBClassGun(Item item, String name, String shortName, double weight, int year) {
		super(item, name, shortName, weight);
		this.year = year;
	}

	public void setAmmo(Item ammo, int count) {
		this.ammo = ammo;
		this.ammoCount = count;
	}
}
