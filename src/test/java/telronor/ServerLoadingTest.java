/*
 * Loads the mod as a dedicated server and checks that it registers its items but nothing used for
 * drawing: no item model, no gun animation and no entity renderer.
 */
package telronor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ctb.items.ItemGun;

import example.ExampleClient;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

public class ServerLoadingTest {
	@Test
	public void aServerRegistersItemsButNoRenderingParts() {
		ExampleClient.loadMod(Side.SERVER);
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("telronor:britain")));
		// loadMod posts the model event only on a client, so posting it here shows the mod did not
		// subscribe to it on a server.
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		assertNull(ModelLoader.getCustomModel(CTBRevolution.britainIcon, 0));
		// Gun animations are left null on a server, so server code must not assume they exist.
		assertNull(((ItemGun)CTBRevolution.kentucky_pistol).reloadAnimation);
		// The render manager's map staying empty shows no musket ball renderer was registered.
		assertTrue(Minecraft.func_71410_x().func_175598_ae().entityRenderMap.isEmpty());
	}
}
