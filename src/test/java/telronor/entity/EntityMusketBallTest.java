/*
 * Drives EntityMusketBall through bare test worlds. The helpers spawn a ball moving along +z at
 * one block a tick, tick the world, place entities in the ball's column and measure the health a
 * target loses. The tests cover flight, drop, sinking in water and the 80-tick life, and what
 * blocks do to the ball. They also cover damage by hit height, armour rolls, sparing the shooter,
 * walls that shelter, hitting only the nearest target and setting off grenades. The last two tests
 * read back saved NBT state and spawn data.
 */
package telronor.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ctb.CTB;
import ctb.entity.EntityGrenade;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class EntityMusketBallTest {
	/**
	 * The block at z 2 fills z 2 to 3. A ball starting at z 0.5 is at z 2.5, inside it, after two
	 * ticks.
	 */
	private static final BlockPos WALL = new BlockPos(0, 64, 2);
	/**
	 * A solid full cube of a new material, used below as the block that stops the ball and
	 * shelters a target.
	 */
	private static final Block STONE = new Block(new Material(), true, Block.FULL_BLOCK_AABB);

	/** A ball flying along +z at one block a tick from (0.5, y, 0.5); a target at z 3 is reached on the second tick. */
	private static EntityMusketBall fire(World world, Entity shooter, double y, float damage) {
		EntityMusketBall ball = new EntityMusketBall(world);
		ball.shootingEntity = shooter;
		ball.damage = damage;
		// x 0.5 centres the ball in column x 0, the same column that place and the test blocks
		// use.
		ball.func_70107_b(0.5, y, 0.5);
		// This is the ball's z motion, so its z goes 0.5, 1.5, 2.5, 3.5 over three ticks.
		ball.field_70179_y = 1.0;
		world.func_72838_d(ball);
		return ball;
	}

	private static void tick(World world, int ticks) {
		for (int i = 0; i < ticks; i++)
			world.updateEntities();
	}

	private static <T extends Entity> T place(T entity, double y, double z) {
		entity.func_70107_b(0.5, y, z);
		// The entity joins its own world, so it must be created with the world the ball is fired
		// in.
		entity.field_70170_p.func_72838_d(entity);
		return entity;
	}

	/** Fires at a target standing at z 3 and gives the health it lost. */
	private static float healthLost(EntityLivingBase target, double heightAboveFeet, float damage, Random random) {
		// The target's feet are at z 3, so the ball reaches it on the second tick. The third tick
		// gives some margin.
		World world = place(target, 64, 3).field_70170_p;
		EntityMusketBall ball = fire(world, new EntityPlayer(world), 64 + heightAboveFeet, damage);
		// The ball's random decides the armour check. A fixed random forces that outcome.
		if (random != null)
			ball.field_70146_Z = random;
		tick(world, 3);
		// The target is assumed to start at full health of 20.
		return 20 - target.getHealth();
	}

	private static EntityPlayer wearing(EntityEquipmentSlot slot, int reduction) {
		EntityPlayer player = new EntityPlayer(new World(false));
		// All four values of the material equal reduction, so the piece gives the same value
		// whatever slot it sits in.
		ItemArmor armor = new ItemArmor(new ItemArmor.ArmorMaterial(reduction, reduction, reduction, reduction), 0, slot);
		player.setItemStackToSlot(slot, new ItemStack(armor));
		return player;
	}

	/**
	 * Every nextInt returns roll whatever the bound, so each armour check takes a known branch.
	 */
	private static Random rolling(int roll) {
		return new Random() {
			@Override
			public int nextInt(int bound) {
				return roll;
			}
		};
	}

	@Test
	public void flightMovesByMotionFallsByDropSinksInWaterAndEndsAfter80Ticks() {
		World world = new World(false);
		EntityMusketBall ball = fire(world, null, 64.5, 10);
		// Each tick the ball moves by its old motion and then loses dropAmount. Tick 1: y stays
		// 64.5 and motion becomes -0.01. Tick 2: y becomes 64.49 and motion becomes -0.02.
		ball.dropAmount = 0.01F;
		tick(world, 2);
		assertEquals(2.5, ball.field_70161_v, 1e-6);
		assertEquals(64.49, ball.field_70163_u, 1e-6);
		assertEquals(-0.02, ball.field_70181_x, 1e-6);

		World pond = new World(false);
		// The water sits at z 1, the cell the ball enters on its first tick. That single tick sets
		// its y motion to -0.4.
		pond.setBlockState(new BlockPos(0, 64, 1), new Block(Material.field_151586_h, false, Block.field_185506_k));
		EntityMusketBall sinking = fire(pond, null, 64.5, 10);
		tick(pond, 1);
		assertEquals(-0.4, sinking.field_70181_x, 1e-6);

		// After 2 + 78 = 80 ticks the ball is still in the world. The 81st tick removes it.
		tick(world, 78);
		assertTrue(world.loadedEntityList.contains(ball));
		tick(world, 1);
		assertFalse(world.loadedEntityList.contains(ball));
	}

	private static EntityMusketBall throughBlock(boolean client, Block block) {
		// The client flag decides whether glass is broken: a server world replaces it and a client
		// world leaves it.
		World world = new World(client);
		world.setBlockState(WALL, block);
		EntityMusketBall ball = fire(world, new EntityPlayer(world), 64.5, 10);
		tick(world, 2);
		return ball;
	}

	@Test
	public void solidBlocksStopTheBallGlassBreaksAndOthersAreFlownThrough() {
		// Stone and sandbags kill the ball. The Blocks field used here and a non-solid block of a
		// new material are flown through.
		assertTrue(throughBlock(false, STONE).isDead);
		assertTrue(throughBlock(false, CTB.sandbag).isDead);
		assertFalse(throughBlock(false, Blocks.field_150395_bd).isDead);
		assertFalse(throughBlock(false, new Block(new Material(), false, Block.FULL_BLOCK_AABB)).isDead);

		Block glass = new Block(Material.field_151592_s, false, Block.FULL_BLOCK_AABB);
		EntityMusketBall throughGlass = throughBlock(false, glass);
		assertFalse(throughGlass.isDead);
		// On a server the glass is broken and the ball flies on. On a client the glass stays.
		assertSame(Blocks.field_150350_a, throughGlass.field_70170_p.func_180495_p(WALL));
		assertSame(glass, throughBlock(true, glass).field_70170_p.func_180495_p(WALL));
	}

	@Test
	public void aPlayerSizedTargetTakesDamageByHitZone() {
		EntityPlayer target = new EntityPlayer(new World(false));
		// The hit must clear this x motion. The other two fields checked after it must read 10 and
		// 1.
		target.field_70159_w = 1.0;
		assertEquals(12, healthLost(target, 1.2, 12, null), 1e-4);
		// Only the target is left in the world, because the ball is removed on impact and the
		// helper's shooter was never spawned.
		assertEquals(Arrays.asList(target), target.field_70170_p.loadedEntityList);
		assertEquals(0, target.field_70159_w, 0);
		assertEquals(10, target.field_70172_ad);
		assertEquals(1, target.field_70720_be);

		// Damage 12 at each height above the feet: 1.6 gives 18 (×1.5), 1.2 gives 12 (×1), 0.8
		// gives 8 (×2/3) and 0.3 gives 6 (×0.5).
		assertEquals(18, healthLost(new EntityPlayer(new World(false)), 1.6, 12, null), 1e-4);
		assertEquals(8, healthLost(new EntityPlayer(new World(false)), 0.8, 12, null), 1e-4);
		assertEquals(6, healthLost(new EntityPlayer(new World(false)), 0.3, 12, null), 1e-4);
		// An entity sized by func_70105_a(1, 2) takes a plain 12 at a height of 1.6, so the head
		// multiplier does not apply to it.
		EntityLivingBase large = new EntityLivingBase(new World(false)) {
			{
				func_70105_a(1.0F, 2.0F);
			}
		};
		assertEquals(12, healthLost(large, 1.6, 12, null), 1e-4);
	}

	@Test
	public void wornArmourCanQuarterTheDamage() {
		// Head armour of 1 with roll 0 cuts the 18 head damage to a quarter, 4.5. Roll 1 leaves
		// the full 18, and a hit at chest height ignores the helmet. With a helmet of 2 and damage
		// 16, the full 24 goes through. Chest 5 gives 16 → 4, legs 3 give 8 → 2 and feet 1 give 6
		// → 1.5.
		assertEquals(4.5, healthLost(wearing(EntityEquipmentSlot.HEAD, 1), 1.6, 12, rolling(0)), 1e-4);
		assertEquals(18, healthLost(wearing(EntityEquipmentSlot.HEAD, 1), 1.6, 12, rolling(1)), 1e-4);
		assertEquals(12, healthLost(wearing(EntityEquipmentSlot.HEAD, 1), 1.2, 12, rolling(0)), 1e-4);
		assertEquals(24, healthLost(wearing(EntityEquipmentSlot.HEAD, 2), 1.6, 16, rolling(0)), 1e-4);
		assertEquals(4, healthLost(wearing(EntityEquipmentSlot.CHEST, 5), 1.2, 16, rolling(0)), 1e-4);
		assertEquals(2, healthLost(wearing(EntityEquipmentSlot.LEGS, 3), 0.8, 12, rolling(0)), 1e-4);
		assertEquals(1.5, healthLost(wearing(EntityEquipmentSlot.FEET, 1), 0.3, 12, rolling(0)), 1e-4);
	}

	@Test
	public void theShooterTargetsBehindWallsAndAllButTheNearestTargetAreSpared() {
		World world = new World(false);
		// The shooter stands in the ball's path but loses nothing, and the ball flies on past.
		EntityPlayer shooter = place(new EntityPlayer(world), 64, 3);
		EntityMusketBall ball = fire(world, shooter, 65.2, 12);
		tick(world, 3);
		assertEquals(20, shooter.getHealth(), 0);
		assertFalse(ball.isDead);

		EntityPlayer sheltered = new EntityPlayer(new World(false));
		// Stone in the ball's path at height 65 shields a target hit at 65.2, so it takes no
		// damage.
		sheltered.field_70170_p.setBlockState(new BlockPos(0, 65, 2), STONE);
		assertEquals(0, healthLost(sheltered, 1.2, 12, null), 0);
		// Blocks that the ball flies through give no cover, so the full 12 is lost.
		for (Block flownThrough : new Block[] {Blocks.field_150395_bd, new Block(Material.field_151592_s, false, Block.FULL_BLOCK_AABB)}) {
			EntityPlayer behind = new EntityPlayer(new World(false));
			behind.field_70170_p.setBlockState(new BlockPos(0, 65, 2), flownThrough);
			assertEquals(12, healthLost(behind, 1.2, 12, null), 1e-4);
		}

		World crowd = new World(false);
		// The back target is spawned first and sits 0.05 further away. Only the nearest one is
		// hit: front goes from 20 to 8 and back keeps 20.
		EntityPlayer back = place(new EntityPlayer(crowd), 64, 3.05);
		EntityPlayer front = place(new EntityPlayer(crowd), 64, 3);
		fire(crowd, new EntityPlayer(crowd), 65.2, 12);
		tick(crowd, 3);
		assertEquals(8, front.getHealth(), 1e-4);
		assertEquals(20, back.getHealth(), 0);
	}

	@Test
	public void aGrenadeInThePathExplodes() {
		World world = new World(false);
		// The grenade sits at the ball's height in its column, so it is in the flight path.
		EntityGrenade grenade = place(new EntityGrenade(world), 65.2, 3);
		fire(world, new EntityPlayer(world), 65.2, 12);
		tick(world, 3);
		assertTrue(grenade.isDead);
	}

	@Test
	public void savedStateReadsBack() {
		NBTTagCompound saved = new NBTTagCompound();
		saved.func_74777_a("xTile", (short)-7);
		saved.func_74777_a("yTile", (short)300);
		saved.func_74777_a("zTile", (short)12);
		// As a byte, 200 is stored as -56. arrowShake reading 200 shows the value is read back as
		// unsigned.
		saved.func_74774_a("shake", (byte)200);
		saved.func_74774_a("inGround", (byte)1);
		saved.func_74776_a("damage", 17.5F);
		EntityMusketBall ball = new EntityMusketBall(new World(false));
		ball.func_70037_a(saved);
		assertEquals(200, ball.arrowShake);
		assertEquals(17.5F, ball.damage, 0);

		NBTTagCompound again = new NBTTagCompound();
		ball.func_70014_b(again);
		for (String key : new String[] {"xTile", "yTile", "zTile"})
			assertEquals(key, saved.func_74765_d(key), again.func_74765_d(key));
		assertEquals(saved.func_74771_c("shake"), again.func_74771_c("shake"));
		// inGround is written back as 1.
		assertEquals(1, again.func_74771_c("inGround"));
		assertEquals(17.5F, again.func_74760_g("damage"), 0);
	}

	@Test
	public void spawnDataReadsBackAndAShortBufferRemovesTheBall() {
		// A client world, the side that receives spawn data.
		World world = new World(true);
		EntityMusketBall sent = new EntityMusketBall(world);
		sent.impact = true;
		sent.destructionPhysics = false;
		sent.direction = -3.5F;
		ByteBuf buffer = Unpooled.buffer();
		sent.writeSpawnData(buffer);
		EntityMusketBall received = new EntityMusketBall(world);
		received.readSpawnData(buffer);
		assertTrue(received.impact);
		assertFalse(received.destructionPhysics);
		// resource was never set on the sent ball, yet the receiver reads "missing".
		assertEquals("missing", received.resource);
		assertEquals(-3.5F, received.direction, 0);
		assertFalse(received.isDead);

		EntityMusketBall cut = new EntityMusketBall(world);
		// This buffer holds a single boolean, far short of a full spawn record. Reading it marks
		// the ball dead instead of throwing.
		cut.readSpawnData(Unpooled.buffer().writeBoolean(true));
		assertTrue(cut.isDead);
	}
}
