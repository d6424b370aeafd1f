package net.minecraft.util.math;

/** Stand-in for Minecraft's MathHelper: sine, cosine and square root in floats. */
public class MathHelper {
	/**
	 * Exact sine here; Minecraft's reads a lookup table.
	 */
	public static float func_76126_a(float value) {
		return (float)Math.sin(value);
	}

	public static float func_76134_b(float value) {
		return (float)Math.cos(value);
	}

	public static float func_76133_a(double value) {
		return (float)Math.sqrt(value);
	}
}
