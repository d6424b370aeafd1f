package ctb.handlers;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

/** Stand-in for the base mod's shot: what a gun does when it fires. */
public interface IShootHandler {
	void shoot(ItemStack stack, EntityLivingBase player);
}
