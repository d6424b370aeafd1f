package example;

import ctb.CTB;
import ctb.items.ItemGun;
import ctb.progression.CTB2Class;
import ctb.progression.ProgressionSystem;

import telronor.CTBRevolution;
import telronor.entity.EntityMusketBall;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Plays the host's part, and no more: Forge loading the mod, posting its events, and the game
 * using what it registered. Run with a game folder as its argument to load as a developer
 * environment, which writes the missing item model files.
 */
public class ExampleClient {
	/** Loads the mod as Forge does: preInit, the model event on a client, then load. */
	public static CTBRevolution loadMod(Side side) {
		CTBRevolution mod = new CTBRevolution();
		// The id comes from the @Mod annotation, so it always matches the class being loaded.
		String modId = CTBRevolution.class.getAnnotation(Mod.class).modid();
		// Each mod call runs with that id active, as Forge does for a mod's own handlers.
		Loader.runAs(modId, () -> mod.preInit(new FMLPreInitializationEvent(side)));
		// Only a client gets the model event; a server load must leave models unset.
		if (side == Side.CLIENT)
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		Loader.runAs(modId, () -> mod.load(new FMLInitializationEvent(side)));
		return mod;
	}

	public static void main(String[] args) {
		// Without an argument the developer flag and game folder keep whatever they already held.
		if (args.length > 0) {
			CTB.developerEnvironment = true;
			CTB.mcDir = new File(args[0]);
			// Created up front; an existing folder is left as it is.
			CTB.mcDir.mkdirs();
		}
		loadMod(Side.CLIENT);
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.println("Registered item " + item.getRegistryName() + (item instanceof ItemGun ? " (gun)" : ""));
		System.out.println("Registered entity " + EntityRegistry.getRegisteredName(EntityMusketBall.class));
		for (String faction : new String[] {"Britain", "Colonies"})
			for (CTB2Class playerClass : ProgressionSystem.classList.get(faction))
				System.out.println(faction + " class " + playerClass.name + ": " + playerClass.defaultGun.name + ", at level 5 " + playerClass.gunUnlocks.get(5).name);

		// A player holding the Dragoon Flintlock fires once at a player six blocks ahead (yaw 0 faces +z).
		World world = new World(false);
		EntityPlayer shooter = new EntityPlayer(world);
		shooter.func_70012_b(0.5, 64, 0.5, 0, 0);
		ItemStack pistol = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("telronor:dragoon_flintlock")));
		shooter.setItemStackToSlot(EntityEquipmentSlot.MAINHAND, pistol);
		EntityPlayer target = new EntityPlayer(world);
		target.func_70107_b(0.5, 64, 6.5);
		world.func_72838_d(shooter);
		world.func_72838_d(target);
		((ItemGun)pistol.func_77973_b()).shootHandler.shoot(pistol, shooter);
		RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
		// Index 2: the shooter and target were added first, so the ball is the third entity.
		// Adding another entity earlier would shift it.
		Entity ball = world.loadedEntityList.get(2);
		renderManager.getEntityRenderObject(ball).func_76986_a(ball, 0, 0, 0, 0, 0);
		System.out.println("Drew the ball with " + renderManager.boundTexture);

		int ticks = 0;
		// Steps the whole world until the ball dies, on a hit or when its flight runs out; the
		// count is the ticks that took.
		while (!ball.isDead) {
			world.updateEntities();
			ticks++;
		}
		System.out.println("Fired the " + pistol.func_77973_b().getRegistryName() + "; the ball was gone after " + ticks + " ticks");
		// A player starts at 20 health.
		System.out.println("Target health: " + target.getHealth() + " (was 20.0)");
	}
}
