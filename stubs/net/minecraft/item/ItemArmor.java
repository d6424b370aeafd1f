package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

/** Stand-in for Minecraft's ItemArmor: a piece for one slot, its reduction taken from its material. */
public class ItemArmor extends Item {
	public final int field_77879_b;

	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		field_77879_b = material.reductions[slot.ordinal()];
	}

	/** The reduction of each armour slot: feet, legs, chest, head. */
	public static class ArmorMaterial {
		private final int[] reductions;

		public ArmorMaterial(int... reductions) {
			this.reductions = reductions;
		}
	}
}
