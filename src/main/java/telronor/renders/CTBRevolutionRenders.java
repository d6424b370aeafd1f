/*
 * Sets up client visuals for the mod's items and its musket ball. setupAnimations walks the mod's
 * item list and gives each gun shared animation instances. Pistols get the flintlock reload, the
 * flintlock fire and melee swapping, while other guns get the musket reload and the same flintlock
 * fire. setupRenders binds the musket ball renderer and sets its render distance weight. The
 * registerModels event handler gives an inventory model to each item that is not a gun.
 */
package telronor.renders;

import ctb.items.ItemGun;

import telronor.CTBRevolution;
import telronor.animations.FlintlockFireAnimation;
import telronor.animations.FlintlockReloadAnimation;
import telronor.animations.MeleeAnimation;
import telronor.animations.MeleeSwapAnimation;
import telronor.animations.MusketReloadAnimation;
import telronor.entity.EntityMusketBall;
import telronor.render.RenderMusketBall;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class CTBRevolutionRenders {
	/**
	 * A single instance of each animation is assigned by reference to every matching gun, so any
	 * state inside an animation is shared across those guns.
	 */
	private static FlintlockReloadAnimation flintlock_reload_animation = new FlintlockReloadAnimation();
	private static FlintlockFireAnimation flintlock_fire_animation = new FlintlockFireAnimation();
	private static MusketReloadAnimation musket_reload_animation = new MusketReloadAnimation();
	private static MeleeSwapAnimation melee_swap_animation = new MeleeSwapAnimation();
	private static MeleeAnimation swapped_melee_animation = new MeleeAnimation();

	
	@SideOnly(Side.CLIENT)
	public static void setupAnimations()
	{
		for (Item item : CTBRevolution.items)
			if (item instanceof ItemGun)
			{
				ItemGun gun = (ItemGun)item;
				if (gun.gType == ItemGun.GunType.pistol)
				{
					gun.reloadAnimation = flintlock_reload_animation;
					gun.fireAnimation = flintlock_fire_animation;
					
					// Melee swapping is switched on only for pistols. The else branch leaves
					// meleeSwap as it was.
					gun.meleeSwap = true;
					gun.meleeSwapAnimation = melee_swap_animation;
					gun.swappedMeleeAnimation = swapped_melee_animation;
				}
				else
				{
					gun.reloadAnimation = musket_reload_animation;
					gun.fireAnimation = flintlock_fire_animation;
				}
					
			}
	}
	
	@SideOnly(Side.CLIENT)
	public static void setupRenders()
	{
		// One renderer instance serves every musket ball, and constructing it also loads the ball
		// model.
		RenderingRegistry.registerEntityRenderingHandler(EntityMusketBall.class, new RenderMusketBall());
		// Sets the musket ball's render distance weight to 30, which scales how far away balls are
		// still drawn.
		EntityMusketBall.func_184227_b(30D);
	}

    /**
     * This is an instance method, so it runs only when an instance of this class is registered on
     * the event bus.
     */
    @SubscribeEvent
    public void registerModels(ModelRegistryEvent event) {
        // Guns are skipped here; only plain items get an inventory model
        for (Item i : CTBRevolution.items)
            if (!(i instanceof ItemGun))
                ModelLoader.setCustomModelResourceLocation(i, 0, new ModelResourceLocation(i.getRegistryName(), "inventory"));
    }
}
