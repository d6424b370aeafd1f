package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

/**
 * Stand-in for Minecraft's World: the blocks that were set (air elsewhere) and the spawned
 * entities, ticked as the game ticks them. Effects and particles have nothing to show them here.
 */
public class World {
	public final boolean field_72995_K;
	public final List<Entity> loadedEntityList = new ArrayList<>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a);
	}

	/**
	 * Returns nothing and updates no neighbours, unlike Minecraft's.
	 */
	public void setBlockState(BlockPos pos, IBlockState state) {
		blocks.put(pos, state);
	}

	/**
	 * dropBlock is ignored, so nothing ever drops.
	 */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		return blocks.remove(pos) != null;
	}

	public void func_175718_b(int type, BlockPos pos, int data) {
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... parameters) {
	}

	public boolean func_72838_d(Entity entity) {
		return loadedEntityList.add(entity);
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : loadedEntityList)
			if (entity != except && entity.func_174813_aQ().intersects(box))
				found.add(entity);
		return found;
	}

	/**
	 * The nearest block along the segment that the trace may stop on, with the point where the
	 * segment enters it. Liquids are passed unless stopOnLiquid is set; blocks without a collision
	 * box are passed when ignoreBlockWithoutBoundingBox is set, and traced as whole blocks otherwise.
	 */
	public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
		// returnLastUncollidableBlock is ignored, and the hit has no side, unlike Minecraft's.
		RayTraceResult nearest = null;
		double nearestDistance = Double.POSITIVE_INFINITY;
		for (Map.Entry<BlockPos, IBlockState> entry : blocks.entrySet()) {
			IBlockState state = entry.getValue();
			Material material = state.func_185904_a();
			AxisAlignedBB box = state.func_185890_d(this, entry.getKey());
			if (material == Material.field_151579_a || (material == Material.field_151586_h && !stopOnLiquid)
					|| (box == Block.field_185506_k && ignoreBlockWithoutBoundingBox))
				continue;
			if (box == Block.field_185506_k)
				box = Block.FULL_BLOCK_AABB;
			RayTraceResult hit = box.func_186670_a(entry.getKey()).func_72327_a(start, end);
			double distance = hit == null ? Double.POSITIVE_INFINITY : start.func_72438_d(hit.field_72307_f);
			if (distance < nearestDistance) {
				nearestDistance = distance;
				nearest = new RayTraceResult(hit.field_72307_f, entry.getKey());
			}
		}
		return nearest;
	}

	/** One game tick: each living entity's age rises by one before its update; dead ones are dropped. */
	public void updateEntities() {
		for (Entity entity : new ArrayList<>(loadedEntityList)) {
			if (!entity.isDead) {
				entity.field_70173_aa++;
				entity.func_70071_h_();
			}
		}
		loadedEntityList.removeIf(entity -> entity.isDead);
	}
}
