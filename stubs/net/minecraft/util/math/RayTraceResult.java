package net.minecraft.util.math;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft's RayTraceResult: where a trace hit, and the block or entity it hit. */
public class RayTraceResult {
	public Vec3d field_72307_f;
	public Entity field_72308_g;
	private final BlockPos blockPos;

	/** A hit at a point; the block position is null when no block was hit. */
	public RayTraceResult(Vec3d hitVec, BlockPos blockPos) {
		this.field_72307_f = hitVec;
		this.blockPos = blockPos;
	}

	/** An entity hit, at the entity's position. */
	public RayTraceResult(Entity entity) {
		this(new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), null);
		this.field_72308_g = entity;
	}

	public BlockPos func_178782_a() {
		return blockPos;
	}
}
