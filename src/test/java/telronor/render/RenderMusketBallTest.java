/*
 * Loads the mod as a client and takes the renderer registered for EntityMusketBall. It replaces
 * the renderer's private static model with a stub that counts draws. Another entity must bind no
 * texture and draw nothing. A musket ball must bind a texture that ships in the mod's assets, draw
 * the model once and leave the model-view stack as deep as before.
 */
package telronor.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ctb.models.ModelBeardieBase;

import example.ExampleClient;

import telronor.entity.EntityMusketBall;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class RenderMusketBallTest {
	@Test
	public void drawsOnlyMusketBallsWithTheShippedModelAndTexture() throws Exception {
		ExampleClient.loadMod(Side.CLIENT);
		RenderManager manager = Minecraft.func_71410_x().func_175598_ae();
		Render render = manager.entityRenderMap.get(EntityMusketBall.class);
		assertTrue(render instanceof RenderMusketBall);
		// roundModel is a private static field, so reflection is needed to check it and to replace
		// it.
		Field model = RenderMusketBall.class.getDeclaredField("roundModel");
		model.setAccessible(true);
		// The loaded model must be in place before the stub replaces it.
		assertNotNull(model.get(null));
		int[] renders = {0};
		model.set(null, new ModelBeardieBase() {
			@Override
			public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
				renders[0]++;
			}
		});
		World world = new World(true);
		// The stack depth is recorded so the check at the end shows every matrix push was matched
		// by a pop.
		int depth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);

		// Any entity that is not a musket ball is skipped: no texture is bound and the model is
		// not drawn.
		render.func_76986_a(new EntityPlayer(world), 0, 0, 0, 0, 1);
		assertNull(manager.boundTexture);
		assertEquals(0, renders[0]);

		render.func_76986_a(new EntityMusketBall(world), 1, 2, 3, 0, 1);
		ResourceLocation texture = new ResourceLocation("telronor:textures/model/musket_ball.png");
		assertEquals(texture, manager.boundTexture);
		// The texture path under "assets/telronor/" must be found on the classpath, which proves
		// it ships with the mod.
		assertNotNull(getClass().getClassLoader().getResource("assets/telronor/" + texture.func_110623_a()));
		assertEquals(1, renders[0]);
		// The stack depth is back to its value from before both draw calls.
		assertEquals(depth, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
	}
}
