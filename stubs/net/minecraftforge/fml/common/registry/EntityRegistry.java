package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Forge's entity registry: the name each mod entity class is registered under. */
public class EntityRegistry {
	private static final Map<Class<? extends Entity>, ResourceLocation> names = new HashMap<>();

	public static void registerModEntity(ResourceLocation name, Class<? extends Entity> entityClass, String entityName, int id, Object mod,
			int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		// Keeps only the name; the other arguments are ignored.
		names.put(entityClass, name);
	}

	public static ResourceLocation getRegisteredName(Class<? extends Entity> entityClass) {
		return names.get(entityClass);
	}
}
