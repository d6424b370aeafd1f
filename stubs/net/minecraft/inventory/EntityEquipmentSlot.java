package net.minecraft.inventory;

/** Stand-in for Minecraft's equipment slots; the four armour slots come first, in the order of an armour material's reductions. */
public enum EntityEquipmentSlot {
	/**
	 * Ordinals differ from Minecraft, which lists MAINHAND and OFFHAND first.
	 */
	FEET, LEGS, CHEST, HEAD, MAINHAND
}
