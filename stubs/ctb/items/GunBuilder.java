package ctb.items;

import net.minecraft.item.Item;

/** Stand-in for the base mod's gun builder: each step sets a stat of the gun that build() hands back. */
public class GunBuilder {
	private final ItemGun gun;

	private GunBuilder(ItemGun gun) {
		this.gun = gun;
	}

	public static GunBuilder createGun(String id, String name, ItemGun.GunType type) {
		return new GunBuilder(new ItemGun(id, name, type));
	}

	public GunBuilder addAmmo(Item ammo) {
		gun.stats.ammo.add(ammo);
		return this;
	}

	public GunBuilder addFireMode(FireModes mode) {
		gun.stats.fireModes.add(mode);
		return this;
	}

	public GunBuilder setDamage(float close, float middle, float far) {
		gun.stats.balDamage = new float[][] {{close, middle, far}};
		return this;
	}

	public GunBuilder setRecoil(float recoil, float recovery) {
		gun.stats.recoil = new float[] {recoil, recovery};
		return this;
	}

	public GunBuilder setLength(double length) {
		gun.stats.length = length;
		return this;
	}

	public GunBuilder setWeight(float weight) {
		gun.stats.weight = weight;
		return this;
	}

	public GunBuilder setAccuracy(float accuracy) {
		gun.stats.accuracy = accuracy;
		return this;
	}

	public GunBuilder setHasBayonet() {
		gun.stats.hasBayonet = true;
		return this;
	}

	public ItemGun build() {
		return gun;
	}

	public enum FireModes {
		single
	}
}
