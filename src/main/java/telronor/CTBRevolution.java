/*
 * Registers a Revolutionary War addon's guns, armor, faction separator items, a musket-ball entity
 * and client renders with Forge, on top of the ctb mod. preInit builds each item and passes it to
 * registerItem. registerItem puts the item in the addon's creative tab, gives armor its ids and
 * names, gives guns a MusketShootHandler, registers the item and adds it to the shared items list.
 * The ctb global resource-location fields hold this addon's domain only while its items are built.
 * load then calls RevolutionProgression.registerClasses, sets up client renders and animations,
 * and in a ctb developer environment writes a default model JSON for any listed item that lacks
 * one.
 */
package telronor;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ctb.CTB;
import ctb.items.GunBuilder;
import ctb.items.ItemCTBArmor;
import ctb.items.ItemCountrySeperator;
import ctb.items.ItemGun;
import ctb.loading.ItemLoader;
import ctb.misc.CTBTab;

import telronor.entity.EntityMusketBall;
import telronor.handlers.MusketShootHandler;
import telronor.handlers.RevolutionProgression;
import telronor.renders.CTBRevolutionRenders;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The required-after dependency makes Forge load ctb first, so ctb statics such as CTB.acp45,
 * CTB.ARMORLIGHT and CTB.instance exist by the time preInit runs.
 */
@Mod(modid = "telronor", name = "Call to Battle Revolutionary War Addon", version = "1.0", dependencies = "required-after:ctb", acceptedMinecraftVersions = "[1.12.2]")
public class CTBRevolution {
	/**
	 * Takes the next free creative-tab id when the class is loaded; its display item is assigned
	 * only at the end of preInit.
	 */
	public static CTBTab tab_revolution = new CTBTab(CreativeTabs.getNextID(), "telronor.revolution");
	public static final String telronor_version = "1.0";
	public static final String RESOURCE_LOCATION = "telronor";
	public static Item britainIcon;
	public static Item coloniesIcon;
	public static Item dragoon_flintlock;
	public static Item sharpe_pistol;
	public static Item brownbess_long;
	public static Item brownbess_short;
	public static Item kentucky_pistol;
	public static Item duval;
	
	//British Gear
	public static Item englishCap;
	public static Item englishCoat;
	public static Item englishPants;
	public static Item englishBoots;
	
	//Colonial Gear
	public static Item angry;
	public static Item angryCollar;
	public static Item angryPants;
	public static Item angryBoots;
	
	
	/**
	 * Every item that goes through registerItem is appended here; load walks this list to generate
	 * missing model files.
	 */
	public static ArrayList<Item> items = new ArrayList<Item>();
	
	@Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
		// Guns and armor created from here to the reset further down are built while these shared
		// ctb static fields hold "telronor" instead of "ctb".
		ItemGun.GLOBAL_GUN_RESOURCE_LOCATION = "telronor";
		ItemCTBArmor.GLOBAL_ARMOR_RESOURCE_LOCATION = "telronor";
		britainIcon = new ItemCountrySeperator("Britain", "Great Britain");
		britainIcon.func_77637_a(tab_revolution);
		registerItem(britainIcon);
		dragoon_flintlock = GunBuilder.createGun("dragoon_flintlock", "Dragoon Flintlock", ItemGun.GunType.pistol).addAmmo(CTB.acp45).addFireMode(GunBuilder.FireModes.single).setDamage(28, 17, 10).setRecoil(8, 0.6f).setLength(0.5).setWeight(2).setAccuracy(20).build();
		registerItem(dragoon_flintlock);
		sharpe_pistol = GunBuilder.createGun("sharpe_pistol", "Sharpe Pistol", ItemGun.GunType.pistol).addAmmo(CTB.acp45).addFireMode(GunBuilder.FireModes.single).setDamage(28, 17, 10).setRecoil(8, 0.6f).setLength(0.5).setWeight(2).setAccuracy(22).build();
		registerItem(sharpe_pistol);
		brownbess_long = GunBuilder.createGun("brownbess._long", "Long Land Pattern Brown Bess", ItemGun.GunType.rifle).addAmmo(CTB.acp45).addFireMode(GunBuilder.FireModes.single).setDamage(35, 20, 12).setRecoil(4, 0.2f).setLength(2.2f).setWeight(7.72f).setAccuracy(12).setHasBayonet().build();
		registerItem(brownbess_long);
		brownbess_short = GunBuilder.createGun("brownbess._short", "Short Land Pattern Brown Bess", ItemGun.GunType.rifle).addAmmo(CTB.acp45).addFireMode(GunBuilder.FireModes.single).setDamage(35, 20, 12).setRecoil(4, 0.2f).setLength(2.2f).setWeight(7.72f).setAccuracy(12).setHasBayonet().build();
		registerItem(brownbess_short);
		
		
		englishCap = new ItemCTBArmor(CTB.ARMORLIGHT, 1, EntityEquipmentSlot.HEAD, "english/englishTricorn", "english/tricorn", "english/tricorn").func_77655_b("englishTricorn");
		registerItem(englishCap, "British Regular Tricorn Cap");
		
		englishCoat = new ItemCTBArmor(CTB.ARMORLIGHT, 1, EntityEquipmentSlot.CHEST, "english/englishRedcoat", "english/redcoat", "english/redcoat").func_77655_b("englishRedcoat");
		registerItem(englishCoat, "British Regular Redcoat");
		
		englishPants = new ItemCTBArmor(CTB.ARMORLIGHT, 1, EntityEquipmentSlot.LEGS, "english/englishTrousers", "english/tricorn", "english/trousers").func_77655_b("englishTrousers");
		registerItem(englishPants, "British Regular Trousers");
		
		englishBoots = new ItemCTBArmor(CTB.ARMORLIGHT, 1, EntityEquipmentSlot.FEET, "english/englishBoots", "english/tricorn", "english/trousers").func_77655_b("englishBoots");
		registerItem(englishBoots, "British Regular Boots");
		
		
		coloniesIcon = new ItemCountrySeperator("Colonies", "Thirteen Colonies");
		coloniesIcon.func_77637_a(tab_revolution);
		registerItem(coloniesIcon);
		kentucky_pistol = GunBuilder.createGun("kentucky_pistol", "Kentucky Pistol", ItemGun.GunType.pistol).addAmmo(CTB.acp45).addFireMode(GunBuilder.FireModes.single).setDamage(28, 17, 10).setRecoil(8, 0.6f).setLength(0.5).setWeight(2).setAccuracy(20).build();
		registerItem(kentucky_pistol);
		duval = GunBuilder.createGun("duval", "Duval Model 1765", ItemGun.GunType.pistol).addAmmo(CTB.acp45).addFireMode(GunBuilder.FireModes.single).setDamage(28, 17, 10).setRecoil(8, 0.6f).setLength(0.5).setWeight(2).setAccuracy(22).build();
		registerItem(duval);
		
		
		angryCollar = new ItemCTBArmor(CTB.ARMORLIGHT, 1, EntityEquipmentSlot.HEAD, "co/angryCollar", "co/angry", "co/angryCollar").func_77655_b("angryCollar");
		registerItem(angryCollar, "Angry's Collar");
		
		angry = new ItemCTBArmor(CTB.ARMORLIGHT, 1, EntityEquipmentSlot.CHEST, "co/angry", "co/angry", "co/angry").func_77655_b("angry");
		registerItem(angry, "Angry's Costume");
		
		angryPants = new ItemCTBArmor(CTB.ARMORLIGHT, 1, EntityEquipmentSlot.LEGS, "co/angryPants", "co/angry", "generic/trousers").func_77655_b("angryPants");
		registerItem(angryPants, "Angry's Pants");
		
		angryBoots = new ItemCTBArmor(CTB.ARMORLIGHT, 1, EntityEquipmentSlot.FEET, "co/angryBoots", "co/angry", "generic/trousers").func_77655_b("angryBoots");
		registerItem(angryBoots, "Angry's Boots");
		
		
		// Restores ctb's own domain, so later ctb code that reads these static fields is not
		// pointed at this addon's assets.
		ItemGun.GLOBAL_GUN_RESOURCE_LOCATION = "ctb";
		ItemCTBArmor.GLOBAL_ARMOR_RESOURCE_LOCATION = "ctb";
		// Must follow the creation of britainIcon; assigned any earlier, the tab would get a null
		// item.
		tab_revolution.item = britainIcon;
		
		// Entity network id 1776, tracking range 250, an update every tick and velocity updates
		// on, registered under CTB.instance rather than this mod object.
		EntityRegistry.registerModEntity(new ResourceLocation("telronor:ctbr_musket_ball"), EntityMusketBall.class, "ctbr_musket_ball", 1776, CTB.instance, 250, 1, true);
		
		// Render handlers are only registered on the client side, because a dedicated server has
		// no renderer.
		if(event.getSide() == Side.CLIENT)
		{
			MinecraftForge.EVENT_BUS.register(new CTBRevolutionRenders());
		}
    }
	
	@Mod.EventHandler
	public void load(FMLInitializationEvent event)
	{
		RevolutionProgression.registerClasses();
		if(event.getSide() == Side.CLIENT)
		{
			CTBRevolutionRenders.setupRenders();
			CTBRevolutionRenders.setupAnimations();
		}
		// The model files are written relative to CTB.mcDir at ../src/main/resources, so this only
		// makes sense when run from a source checkout. For example, path "dragoon_flintlock"
		// yields models/item/dragoon_flintlock.json with layer0
		// "telronor:items/dragoon_flintlock".
		if(event.getSide() == Side.CLIENT && CTB.developerEnvironment)
		{
			Gson gson = new Gson();
			System.out.println("Generating missing item json files");
			for(Item item : items)
			{
				ResourceLocation registryName = item.getRegistryName();
				// Items without a registry name get no file and are skipped.
				if (registryName == null) continue;
				String path = registryName.func_110623_a(); 
				File outputFile = new File(CTB.mcDir, "../src/main/resources/assets/telronor/models/item/" + path + ".json");
				// Existing files are never overwritten, so edited models survive later runs.
				if(outputFile.exists()) continue;
	
				JsonObject modelJson = new JsonObject();
				modelJson.addProperty("parent", "item/generated");
	
				JsonObject textures = new JsonObject();
				textures.addProperty("layer0", RESOURCE_LOCATION + ":items/" + path);
				modelJson.add("textures", textures);
	
				outputFile.getParentFile().mkdirs();
	
				// A write failure only prints the stack trace, and the loop goes on to the next
				// item.
				try (FileWriter writer = new FileWriter(outputFile)) {
					gson.toJson(modelJson, writer);
					System.out.println("Generated: " + outputFile.getAbsolutePath());
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * The empty display name is never used for guns or separator items, because registerItem skips
	 * naming for them. Those are the only items passed to this overload here.
	 */
	public static void registerItem(Item item)
	{
		registerItem(item, "");
	}
	
	/**
	 * The order matters here: the id and names are set before ForgeRegistries.ITEMS.register, and
	 * the item is added to items only after registration succeeds.
	 */
	public static void registerItem(Item item, String name)
	{
		item.func_77637_a(tab_revolution);
		if(!(item instanceof ItemGun) && !(item instanceof ItemCountrySeperator))
		{
			// Takes the second dot-separated segment of the item's current name. A name without a
			// dot makes index 1 out of range and throws.
			String id = item.func_77658_a().split("\\.")[1].toLowerCase();
			if(item instanceof ItemCTBArmor)
			{
				ItemCTBArmor ctbArmor = (ItemCTBArmor)item;
				// Armor ids come from the icon text after its first "/". If icon were
				// "english/englishTricorn", the id would be "englishtricorn".
				id = ctbArmor.icon.substring(ctbArmor.icon.indexOf("/") + 1).toLowerCase();
			}
			item.setRegistryName(id);                       
	        String unlocalname = RESOURCE_LOCATION+"."+id;
	        item.func_77655_b(unlocalname);
	        // Records the display name under the "telronor" domain and this id, the same id used
	        // for the registry and unlocalized names.
	        ItemLoader.addName("telronor", id, name);
		}
		// Each gun gets its own MusketShootHandler built with 0, replacing whatever handler the
		// builder set.
		if(item instanceof ItemGun)
			((ItemGun)item).shootHandler = new MusketShootHandler(0);
			
		
		ForgeRegistries.ITEMS.register(item);
		items.add(item);
	}
}
