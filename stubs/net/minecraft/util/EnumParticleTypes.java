package net.minecraft.util;

/** Stand-in for Minecraft's particle types: the one the mod spawns. */
public enum EnumParticleTypes {
	WATER_BUBBLE
}
