package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** Stand-in for Minecraft's EntityPlayer: a living entity 0.6 wide and 1.8 high, with its eyes at 1.62. */
public class EntityPlayer extends EntityLivingBase {
	public EntityPlayer(World world) {
		super(world);
		func_70105_a(0.6F, 1.8F);
	}

	/**
	 * Fixed in this stub; Minecraft lowers it while sneaking.
	 */
	@Override
	public float func_70047_e() {
		return 1.62F;
	}
}
