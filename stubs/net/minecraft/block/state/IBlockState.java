package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in for Minecraft's block state: what the mod asks of a block in the world. */
public interface IBlockState {
	Block func_177230_c();

	Material func_185904_a();

	boolean func_185914_p();

	/** The collision box relative to the block, or Block.field_185506_k where it has none. */
	AxisAlignedBB func_185890_d(World world, BlockPos pos);
}
