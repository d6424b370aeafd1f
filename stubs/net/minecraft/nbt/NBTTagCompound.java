package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's NBTTagCompound: named values, zero for a missing name. */
public class NBTTagCompound {
	private final Map<String, Number> values = new HashMap<>();

	public void func_74777_a(String key, short value) {
		values.put(key, value);
	}

	public void func_74774_a(String key, byte value) {
		values.put(key, value);
	}

	public void func_74776_a(String key, float value) {
		values.put(key, value);
	}

	public short func_74765_d(String key) {
		return values.getOrDefault(key, 0).shortValue();
	}

	public byte func_74771_c(String key) {
		return values.getOrDefault(key, 0).byteValue();
	}

	public float func_74760_g(String key) {
		return values.getOrDefault(key, 0).floatValue();
	}
}
