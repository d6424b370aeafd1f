/*
 * Loads the mod once as a client, then checks that "telronor:duval" is the same object as
 * CTBRevolution.duval. It must be a pistol in the Revolution tab with a musket shoot handler and
 * flintlock reload and fire animations. The static helper cartridgeOnLoadFrame is also used by
 * AnimationsTest. It builds an animation for a held gun and returns the x offset of the
 * "cartridge" quad on the first load frame.
 */
package telronor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ctb.items.ItemGun;
import ctb.renders.anim.Animation;
import ctb.renders.anim.Frame;
import ctb.renders.anim.SavedQuad;

import example.ExampleClient;

import telronor.animations.FlintlockFireAnimation;
import telronor.animations.FlintlockReloadAnimation;
import telronor.handlers.MusketShootHandler;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class DuvalPistolTest {
	@BeforeClass
	public static void loadMod() {
		ExampleClient.loadMod(Side.CLIENT);
	}

	/** Builds the animation for a stack of the gun (none for null) and gives the cartridge's offset on its load frame. */
	public static float cartridgeOnLoadFrame(Animation animation, Item gun) {
		// The stack is set before buildAnimation so the frames are built for that gun. A null gun
		// leaves no stack, which tests the animation's fallback for an empty hand.
		animation.stack = gun == null ? null : new ItemStack(gun);
		animation.buildAnimation();
		// Only the first load frame that has a cartridge quad counts. Later load frames are never
		// looked at.
		for (Frame frame : animation.frames)
			if (frame.load)
				for (SavedQuad quad : frame.quads)
					if (quad.name.equals("cartridge"))
						return quad.x;
		// fail throws an error, so the return below it is never reached and exists only to satisfy
		// the compiler.
		fail("no cartridge on a load frame");
		return 0;
	}

	@Test
	public void duvalIsARegisteredShortFlintlockPistol() {
		ItemGun duval = (ItemGun)ForgeRegistries.ITEMS.getValue(new ResourceLocation("telronor:duval"));
		assertSame(CTBRevolution.duval, duval);
		assertSame(CTBRevolution.tab_revolution, duval.getCreativeTab());
		assertSame(ItemGun.GunType.pistol, duval.gType);
		assertTrue(duval.shootHandler instanceof MusketShootHandler);
		assertTrue(duval.reloadAnimation instanceof FlintlockReloadAnimation);
		assertTrue(duval.fireAnimation instanceof FlintlockFireAnimation);
		// The expected value 4.8 + 3.5 = 8.3 is the same one AnimationsTest expects for the Sharpe
		// pistol, so the duval reloads with the short pistol barrel.
		assertEquals(4.8f + 3.5f, cartridgeOnLoadFrame(new FlintlockReloadAnimation(), duval), 1e-5);
	}
}
