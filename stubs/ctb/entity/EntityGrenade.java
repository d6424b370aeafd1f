package ctb.entity;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Stand-in for the base mod's grenade: exploding removes it; no blast is simulated here. */
public class EntityGrenade extends Entity {
	public EntityGrenade(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public void explode() {
		func_70106_y();
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
	}
}
