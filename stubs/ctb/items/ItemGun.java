package ctb.items;

import java.util.ArrayList;
import java.util.List;

import ctb.handlers.IShootHandler;
import ctb.loading.ItemLoader;
import ctb.renders.anim.Animation;

import net.minecraft.item.Item;

/** Stand-in for the base mod's gun item: its type, stats, shoot handler and animations. */
public class ItemGun extends Item {
	/** The asset domain that guns created now take. */
	public static String GLOBAL_GUN_RESOURCE_LOCATION = "ctb";

	public final GunType gType;
	public final String resourceLocation = GLOBAL_GUN_RESOURCE_LOCATION;
	public final GunStats stats = new GunStats();
	public IShootHandler shootHandler;
	public Animation reloadAnimation;
	public Animation fireAnimation;
	public boolean meleeSwap;
	public Animation meleeSwapAnimation;
	public Animation swappedMeleeAnimation;

	public ItemGun(String id, String name, GunType type) {
		gType = type;
		setRegistryName(id);
		func_77655_b(id);
		ItemLoader.addName(resourceLocation, id, name);
	}

	public enum GunType {
		pistol, rifle
	}

	public static class GunStats {
		/** Damage per ammo type, at close, middle and long range. */
		public float[][] balDamage;
		public float accuracy;
		public float[] recoil;
		public double length;
		public float weight;
		public boolean hasBayonet;
		public final List<Item> ammo = new ArrayList<>();
		public final List<GunBuilder.FireModes> fireModes = new ArrayList<>();
	}
}
