package ctb.progression;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.item.Item;

/** Stand-in for the base mod's player class: its guns by level and the uniform pieces it may wear. */
public class CTB2Class {
	public final String name;
	public CTBClassGun defaultGun;
	public final HashMap<Integer, CTBClassGun> gunUnlocks = new HashMap<>();
	public final ArrayList<Item> helmets = new ArrayList<>();
	public final ArrayList<Item> shirts = new ArrayList<>();
	public final ArrayList<Item> pants = new ArrayList<>();
	public final ArrayList<Item> boots = new ArrayList<>();

	public CTB2Class(String name) {
		this.name = name;
	}

	public void setDefaultGun(CTBClassGun gun) {
		defaultGun = gun;
	}

	public void setGunUnlock(int level, CTBClassGun gun) {
		gunUnlocks.put(level, gun);
	}
}
