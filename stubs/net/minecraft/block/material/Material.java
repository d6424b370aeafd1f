package net.minecraft.block.material;

/** Stand-in for Minecraft's Material: compared by identity; the three the mod names, and any other a block is made of. */
public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151586_h = new Material();
	public static final Material field_151592_s = new Material();
}
