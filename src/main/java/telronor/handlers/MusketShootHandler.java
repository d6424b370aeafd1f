/*
 * Fires one musket ball per shot. The ball takes the gun's first damage value, gets a larger drop
 * if the gun is a pistol, and gets a random sideways spread bounded by the gun's accuracy. It is
 * then spawned in the shooter's world.
 */
package telronor.handlers;

import ctb.handlers.IShootHandler;
import ctb.items.ItemGun;

import telronor.entity.EntityMusketBall;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class MusketShootHandler implements IShootHandler
{
	private float xOffset = 0.0F;
	
	public MusketShootHandler(float xOffset)
	{
		this.xOffset = xOffset;
	}
	
	@Override
	public void shoot(ItemStack stack, EntityLivingBase player) 
	{
		Random random = new Random();
		ItemGun gun = (ItemGun)stack.func_77973_b();

		EntityMusketBall musketBall = new EntityMusketBall(player.field_70170_p, player, 4.0F, 0.0F, gun.stats.balDamage[0][0], 0);
		// Pistol balls drop twice as fast as other guns' balls: 0.01 against 0.005.
		if (gun.gType == ItemGun.GunType.pistol)
			musketBall.dropAmount = 0.01F;
		else
			musketBall.dropAmount = 0.005F;
		// Random spread within the gun's accuracy, to either side
		musketBall.direction = random.nextFloat() * gun.stats.accuracy * (random.nextInt(2) == 0 ? 1 : -1);
		player.field_70170_p.func_72838_d(musketBall);
	}

}
