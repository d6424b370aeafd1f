package ctb.items;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

/** Stand-in for the base mod's armour item: an ItemArmor keeping its icon path and asset domain. */
public class ItemCTBArmor extends ItemArmor {
	/** The asset domain that armour created now takes. */
	public static String GLOBAL_ARMOR_RESOURCE_LOCATION = "ctb";

	public final String icon;
	public final String resourceLocation = GLOBAL_ARMOR_RESOURCE_LOCATION;

	public ItemCTBArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot, String icon, String model, String texture) {
		super(material, renderIndex, slot);
		this.icon = icon;
	}
}
