package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in for Minecraft's Block. Each block here has a single state, so a block is its own state. */
public class Block implements IBlockState {
	public static final AxisAlignedBB field_185506_k = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	public static final AxisAlignedBB FULL_BLOCK_AABB = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
	private static int nextId;

	private final int id = nextId++;
	private final Material material;
	private final boolean opaque;
	private final AxisAlignedBB collisionBox;

	public Block(Material material, boolean opaque, AxisAlignedBB collisionBox) {
		this.material = material;
		this.opaque = opaque;
		this.collisionBox = collisionBox;
	}

	/**
	 * Returns a number counted from the order in which blocks were created, with no metadata bits,
	 * unlike Minecraft, which adds the state's metadata shifted left by 12 to the block's registry
	 * id.
	 */
	public static int func_176210_f(IBlockState state) {
		return state.func_177230_c().id;
	}

	@Override
	public Block func_177230_c() {
		return this;
	}

	@Override
	public Material func_185904_a() {
		return material;
	}

	@Override
	public boolean func_185914_p() {
		return opaque;
	}

	@Override
	public AxisAlignedBB func_185890_d(World world, BlockPos pos) {
		return collisionBox;
	}
}
