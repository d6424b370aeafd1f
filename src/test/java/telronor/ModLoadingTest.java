/*
 * Loads the mod once as a client, outside a developer environment, and then reads the shared
 * static state that load leaves behind. The tests check the registered ids and their creative tab,
 * the musket ball's entity name, and how uniform pieces are named after their icon path. They also
 * check that resource prefixes are restored afterwards, and that each gun's shoot handler and
 * animations match its type. Finally they check which items get inventory models and that no model
 * files appear. Each test depends on the single load done in @BeforeClass.
 */
package telronor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ctb.CTB;
import ctb.items.ItemCTBArmor;
import ctb.items.ItemGun;
import ctb.loading.ItemLoader;

import example.ExampleClient;

import telronor.animations.FlintlockFireAnimation;
import telronor.animations.FlintlockReloadAnimation;
import telronor.animations.MeleeAnimation;
import telronor.animations.MeleeSwapAnimation;
import telronor.animations.MusketReloadAnimation;
import telronor.entity.EntityMusketBall;
import telronor.handlers.MusketShootHandler;

import java.io.File;
import java.io.IOException;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The mod loaded on a client, outside a developer environment. */
public class ModLoadingTest {
	@ClassRule
	public static final TemporaryFolder workspace = new TemporaryFolder();

	@BeforeClass
	public static void loadMod() throws IOException {
		// mcDir points inside the workspace so the last test can check that nothing was written
		// under its root.
		CTB.mcDir = workspace.newFolder("run");
		ExampleClient.loadMod(Side.CLIENT);
	}

	@Test
	public void registersSeparatorsGunsAndUniformsInTheRevolutionTab() {
		// The ids are the literal registry paths, dots included, as in "brownbess._long".
		String[] ids = {"britain", "colonies", "dragoon_flintlock", "sharpe_pistol", "brownbess._long", "brownbess._short", "kentucky_pistol",
				"englishtricorn", "englishredcoat", "englishtrousers", "englishboots", "angrycollar", "angry", "angrypants", "angryboots"};
		for (String id : ids) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("telronor:" + id));
			assertNotNull(id, item);
			assertSame(id, CTBRevolution.tab_revolution, item.getCreativeTab());
			assertTrue(id, CTBRevolution.items.contains(item));
		}
		// The tab's icon is the Britain separator item.
		assertSame(CTBRevolution.britainIcon, CTBRevolution.tab_revolution.item);
		assertEquals(new ResourceLocation("telronor:ctbr_musket_ball"), EntityRegistry.getRegisteredName(EntityMusketBall.class));
	}

	@Test
	public void namesUniformPiecesAfterTheirIconPath() {
		Item cap = CTBRevolution.englishCap;
		assertEquals(new ResourceLocation("telronor:englishtricorn"), cap.getRegistryName());
		// The unlocalized key is built from the mod id and the icon's file name. The display name
		// is stored in ItemLoader.names under that key plus ".name".
		assertEquals("item.telronor.englishtricorn", cap.func_77658_a());
		assertEquals("British Regular Tricorn Cap", ItemLoader.names.get("item.telronor.englishtricorn.name"));

		// The icon path "co/cockade" becomes the registry name "cockade", while the name
		// "militiaHat" set through func_77655_b is not used. So only the part of the icon path
		// after the slash names the item.
		Item hat = new ItemCTBArmor(CTB.ARMORLIGHT, 1, EntityEquipmentSlot.HEAD, "co/cockade", "co/cockade", "co/cockade").func_77655_b("militiaHat");
		// runAs makes "telronor" the active mod, so the registration takes its namespace, as it
		// does during a real load.
		Loader.runAs("telronor", () -> CTBRevolution.registerItem(hat, "Militia Hat"));
		// Removing the hat keeps CTBRevolution.items as it was loaded, for the tests that walk the
		// list, such as the count of six guns and the model checks.
		CTBRevolution.items.remove(hat);
		assertEquals(new ResourceLocation("telronor:cockade"), hat.getRegistryName());
	}

	@Test
	public void itemsTakeTheModsAssetsAndThePrefixesAreRestoredAfterwards() {
		// Items built during the load keep "telronor", while the global defaults read "ctb" again.
		// The load must therefore switch the globals only while it builds the mod's items.
		assertEquals("telronor", ((ItemCTBArmor)CTBRevolution.angryBoots).resourceLocation);
		assertEquals("telronor", ((ItemGun)CTBRevolution.kentucky_pistol).resourceLocation);
		assertEquals("ctb", ItemGun.GLOBAL_GUN_RESOURCE_LOCATION);
		assertEquals("ctb", ItemCTBArmor.GLOBAL_ARMOR_RESOURCE_LOCATION);
	}

	@Test
	public void everyGunShootsMusketBallsAndAnimatesByItsType() {
		int guns = 0;
		for (Item item : CTBRevolution.items) {
			if (!(item instanceof ItemGun))
				continue;
			ItemGun gun = (ItemGun)item;
			guns++;
			assertTrue(gun.shootHandler instanceof MusketShootHandler);
			assertTrue(gun.fireAnimation instanceof FlintlockFireAnimation);
			// Pistols get the flintlock reload, a melee swap and both melee animations. Every
			// other gun type gets the musket reload and none of the melee parts.
			boolean pistol = gun.gType == ItemGun.GunType.pistol;
			assertEquals(pistol, gun.reloadAnimation instanceof FlintlockReloadAnimation);
			assertEquals(!pistol, gun.reloadAnimation instanceof MusketReloadAnimation);
			assertEquals(pistol, gun.meleeSwap);
			assertEquals(pistol, gun.meleeSwapAnimation instanceof MeleeSwapAnimation);
			assertEquals(pistol, gun.swappedMeleeAnimation instanceof MeleeAnimation);
		}
		// The loaded mod must hold exactly six guns.
		assertEquals(6, guns);
	}

	@Test
	public void modelEventGivesEveryItemButGunsAnInventoryModel() {
		for (Item item : CTBRevolution.items) {
			// Guns get no custom model at metadata 0. Every other item maps to "<registry
			// name>#inventory".
			if (item instanceof ItemGun)
				assertNull(ModelLoader.getCustomModel(item, 0));
			else
				assertEquals(item.getRegistryName() + "#inventory", ModelLoader.getCustomModel(item, 0).toString());
		}
	}

	@Test
	public void writesNoModelFilesOutsideADeveloperEnvironment() {
		// No "src" folder at the workspace root means none of the files DeveloperEnvironmentTest
		// expects were written.
		assertFalse(new File(workspace.getRoot(), "src").exists());
	}
}
