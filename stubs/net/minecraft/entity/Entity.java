package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in for Minecraft's Entity: position, motion, rotation and a bounding box that follows them. */
public abstract class Entity {
	protected static double renderDistanceWeight = 1.0D;

	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public Random field_70146_Z = new Random();
	public int field_70173_aa;
	public int field_70172_ad;
	public boolean isDead;
	public boolean sneaking;
	public Entity ridingEntity;
	private AxisAlignedBB boundingBox;

	public Entity(World world) {
		field_70170_p = world;
		func_70107_b(0, 0, 0);
		func_70088_a();
	}

	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		double half = field_70130_N / 2.0F;
		boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + field_70131_O, z + half);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70126_B = field_70177_z = yaw;
		field_70127_C = field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public boolean func_70067_L() {
		return false;
	}

	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70106_y() {
		isDead = true;
	}

	/**
	 * Only keeps the previous yaw and pitch; Minecraft's update also counts ticks, saves the
	 * previous position and handles water, fire and falling.
	 */
	public void func_70071_h_() {
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
	}

	protected abstract void func_70088_a();

	/**
	 * Checks only the block at the entity's position, while Minecraft returns a flag it sets each
	 * tick from water found in the entity's shrunken bounding box.
	 */
	public boolean func_70090_H() {
		return field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_185904_a() == Material.field_151586_h;
	}

	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
	}

	public void func_70016_h(double x, double y, double z) {
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
	}

	/** No block here reacts to an entity inside it. */
	protected void func_145775_I() {
	}

	public abstract void func_70014_b(NBTTagCompound compound);

	public abstract void func_70037_a(NBTTagCompound compound);

	public static void func_184227_b(double weight) {
		renderDistanceWeight = weight;
	}
}
