package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft's render manager: the renderer of each entity class, and the texture bound last. No OpenGL context exists here. */
public class RenderManager {
	public final Map<Class<? extends Entity>, Render> entityRenderMap = new HashMap<>();
	public ResourceLocation boundTexture;

	public Render getEntityRenderObject(Entity entity) {
		// Exact class only; Minecraft tries superclasses.
		return entityRenderMap.get(entity.getClass());
	}
}
