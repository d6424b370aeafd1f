package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** Stand-in for Minecraft's block list: air, and the vine, which has no collision box and is not opaque. */
public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a, false, Block.field_185506_k);
	public static final Block field_150395_bd = new Block(new Material(), false, Block.field_185506_k);
}
