package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft's entity renderer. */
public abstract class Render {
	protected final RenderManager field_76990_c;
	protected float field_76989_e;

	protected Render(RenderManager renderManager) {
		field_76990_c = renderManager;
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
	}

	/**
	 * Only records the texture, while Minecraft binds it through OpenGL.
	 */
	public void func_110776_a(ResourceLocation texture) {
		field_76990_c.boundTexture = texture;
	}

	protected abstract ResourceLocation func_110775_a(Entity entity);
}
