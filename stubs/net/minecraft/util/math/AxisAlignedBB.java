package net.minecraft.util.math;

/** Stand-in for Minecraft's AxisAlignedBB: an immutable box. */
public class AxisAlignedBB {
	public final double minX;
	public final double minY;
	public final double minZ;
	public final double maxX;
	public final double maxY;
	public final double maxZ;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}

	public AxisAlignedBB func_186670_a(BlockPos pos) {
		return new AxisAlignedBB(minX + pos.func_177958_n(), minY + pos.func_177956_o(), minZ + pos.func_177952_p(),
				maxX + pos.func_177958_n(), maxY + pos.func_177956_o(), maxZ + pos.func_177952_p());
	}

	/** Whether the point lies strictly inside the box. */
	public boolean func_72318_a(Vec3d vec) {
		return vec.field_72450_a > minX && vec.field_72450_a < maxX && vec.field_72448_b > minY && vec.field_72448_b < maxY
				&& vec.field_72449_c > minZ && vec.field_72449_c < maxZ;
	}

	/** Stretches the box toward the signs of x, y and z. */
	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		return new AxisAlignedBB(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0),
				maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
	}

	/** Grows the box on every side. */
	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}

	public boolean intersects(AxisAlignedBB other) {
		return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
	}

	/**
	 * Where the segment from start to end first crosses a face of the box, or null when it crosses
	 * none. A segment that starts inside the box crosses it where it leaves.
	 */
	public RayTraceResult func_72327_a(Vec3d start, Vec3d end) {
		double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
		double[] delta = {end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2]};
		double[] min = {minX, minY, minZ};
		double[] max = {maxX, maxY, maxZ};
		double enter = Double.NEGATIVE_INFINITY;
		double exit = Double.POSITIVE_INFINITY;
		for (int axis = 0; axis < 3; axis++) {
			if (delta[axis] == 0) {
				if (from[axis] < min[axis] || from[axis] > max[axis])
					return null;
				continue;
			}
			double t1 = (min[axis] - from[axis]) / delta[axis];
			double t2 = (max[axis] - from[axis]) / delta[axis];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		double t = enter >= 0 ? enter : exit;
		if (enter > exit || t < 0 || t > 1)
			return null;
		// The hit side is null in this stub; Minecraft reports the face struck.
		return new RayTraceResult(new Vec3d(from[0] + delta[0] * t, from[1] + delta[1] * t, from[2] + delta[2] * t), null);
	}
}
