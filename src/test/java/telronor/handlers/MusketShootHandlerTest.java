/*
 * Loads the mod as a client and fires guns through their shoot handlers from a level player facing
 * +z. Each shot must spawn exactly one musket ball owned by the shooter. The ball must carry the
 * gun's damage, a drop that depends on the gun and a z speed of 4. Its spread must stay within the
 * gun's accuracy and lean both ways over 40 shots. A target at either 2.5 or 6 blocks must lose
 * the pistol's damage exactly once.
 */
package telronor.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ctb.items.ItemGun;

import example.ExampleClient;

import telronor.CTBRevolution;
import telronor.entity.EntityMusketBall;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class MusketShootHandlerTest {
	@BeforeClass
	public static void loadMod() {
		ExampleClient.loadMod(Side.CLIENT);
	}

	@Test
	public void eachShotSpawnsOneBallWithTheGunsDamageDropAndSpread() {
		// The expected drop is 0.01 for the Sharpe pistol and 0.005 for the long Brown Bess.
		checkShots((ItemGun)CTBRevolution.sharpe_pistol, 0.01F);
		checkShots((ItemGun)CTBRevolution.brownbess_long, 0.005F);
	}

	/** A player at (0.5, 64, 0.5) facing +z (yaw 0) and level. */
	private static EntityPlayer shooterIn(World world) {
		EntityPlayer shooter = new EntityPlayer(world);
		shooter.func_70012_b(0.5, 64, 0.5, 0, 0);
		// The shooter is spawned first so that it is entity 0 and the n-th shot's ball is entity
		// n.
		world.func_72838_d(shooter);
		return shooter;
	}

	private static void checkShots(ItemGun gun, float drop) {
		World world = new World(false);
		EntityPlayer shooter = shooterIn(world);
		boolean left = false;
		boolean right = false;
		// Forty shots are enough for the random spread to give at least one negative and one
		// positive direction.
		for (int shot = 1; shot <= 40; shot++) {
			gun.shootHandler.shoot(new ItemStack(gun), shooter);
			assertEquals(shot + 1, world.loadedEntityList.size());
			EntityMusketBall ball = (EntityMusketBall)world.loadedEntityList.get(shot);
			assertSame(shooter, ball.shootingEntity);
			assertEquals(gun.stats.balDamage[0][0], ball.damage, 0);
			assertEquals(drop, ball.dropAmount, 0);
			// A level shooter at yaw 0 fires at 4 blocks a tick along +z.
			assertEquals(4.0, ball.field_70179_y, 1e-4);
			// direction is the ball's spread, and its size never exceeds the gun's accuracy.
			assertTrue(Math.abs(ball.direction) <= gun.stats.accuracy);
			left |= ball.direction < 0;
			right |= ball.direction > 0;
		}
		assertTrue(left && right);
	}

	@Test
	public void aTargetNearOrFarLosesTheGunsDamageOnce() {
		// At 4 blocks a tick, the 2.5-block target is reached within the first step and the
		// 6-block one within the second.
		for (double distance : new double[] {2.5, 6}) {
			World world = new World(false);
			EntityPlayer shooter = shooterIn(world);
			EntityPlayer target = new EntityPlayer(world);
			target.func_70107_b(0.5, 64, 0.5 + distance);
			world.func_72838_d(target);
			((ItemGun)CTBRevolution.sharpe_pistol).shootHandler.shoot(new ItemStack(CTBRevolution.sharpe_pistol), shooter);
			for (int tick = 0; tick < 5; tick++)
				world.updateEntities();
			// The Sharpe pistol's shot costs the target 28 at both distances.
			assertEquals(28, 20 - target.getHealth(), 1e-4);
		}
	}
}
