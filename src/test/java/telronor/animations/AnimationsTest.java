/*
 * Loads the mod as a client and builds each of the five animations. Each must fill its frames and
 * sounds from the first frame, and building it a second time must not add anything. The reload
 * animations must play their cartridge and load sounds on the right frames. They must also place
 * the cartridge according to the barrel length of the held gun.
 */
package telronor.animations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ctb.renders.anim.Animation;
import ctb.renders.anim.Frame;

import example.ExampleClient;

import telronor.CTBRevolution;
import telronor.DuvalPistolTest;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class AnimationsTest {
	@BeforeClass
	public static void loadMod() {
		ExampleClient.loadMod(Side.CLIENT);
	}

	@Test
	public void eachAnimationBuildsItsFramesAndSoundsOnceFromTheStart() {
		Animation[] animations = {new FlintlockReloadAnimation(), new MusketReloadAnimation(), new FlintlockFireAnimation(), new MeleeAnimation(),
				new MeleeSwapAnimation()};
		for (Animation animation : animations) {
			// The frame is set to 5 beforehand to prove that buildAnimation resets it to 0.
			animation.frame = 5;
			animation.buildAnimation();
			int frames = animation.frames.size();
			// The sounds are copied because the rebuild below replaces or changes the map that
			// holds them.
			Map<Integer, String> sounds = new HashMap<>(animation.sounds);
			assertTrue(frames > 1);
			assertEquals(frames, animation.length);
			assertEquals(0, animation.frame, 0);
			// Every sound must be keyed to a frame index that exists.
			for (int index : sounds.keySet())
				assertTrue(index < frames);

			// A second build must give the same frame count and sounds, so building clears old
			// data instead of appending to it.
			animation.buildAnimation();
			assertEquals(frames, animation.frames.size());
			assertEquals(sounds, animation.sounds);
		}
		for (Animation reload : new Animation[] {animations[0], animations[1]}) {
			// Both reload animations play "ALL.grab_cartridge" on frame 2.
			assertEquals("ALL.grab_cartridge", reload.sounds.get(2));
			int loadFrame = -1;
			// The loop overwrites loadFrame, so it keeps the last frame marked as a load frame.
			for (Frame frame : reload.frames)
				if (frame.load)
					loadFrame = reload.frames.indexOf(frame);
			assertEquals("ALL.flintlock_load", reload.sounds.get(loadFrame));
		}
	}

	@Test
	public void barrelLengthFollowsTheHeldGun() {
		// The cartridge's x is the barrel length plus 3.5. The values are 4.8 for the Sharpe, 7.0
		// for the Dragoon, 7.0 again with no gun held, 26.5 for the short Brown Bess and 27.3 for
		// the long one.
		assertEquals(4.8f + 3.5f, DuvalPistolTest.cartridgeOnLoadFrame(new FlintlockReloadAnimation(), CTBRevolution.sharpe_pistol), 1e-5);
		assertEquals(7.0f + 3.5f, DuvalPistolTest.cartridgeOnLoadFrame(new FlintlockReloadAnimation(), CTBRevolution.dragoon_flintlock), 1e-5);
		assertEquals(7.0f + 3.5f, DuvalPistolTest.cartridgeOnLoadFrame(new FlintlockReloadAnimation(), null), 1e-5);
		assertEquals(26.5f + 3.5f, DuvalPistolTest.cartridgeOnLoadFrame(new MusketReloadAnimation(), CTBRevolution.brownbess_short), 1e-5);
		assertEquals(27.3f + 3.5f, DuvalPistolTest.cartridgeOnLoadFrame(new MusketReloadAnimation(), CTBRevolution.brownbess_long), 1e-5);
	}
}
