/*
 * Loads the mod as a client and checks the progression lists it fills for "Britain" and
 * "Colonies". Each faction must have one "Standard" uniform, the magazine and medical pouches in
 * that order, and a Rifleman and an Officer class. Each class needs a default gun, a level-5
 * unlock and at least one armour piece per slot. Each faction also needs a sabre and a lance as
 * melee weapons and an empty sidearm list. The two factions differ only in uniform key and officer
 * guns, so one helper checks both.
 */
package telronor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ctb.CTB;
import ctb.progression.CTB2Class;
import ctb.progression.CTBClassArmor;
import ctb.progression.ProgressionSystem;

import example.ExampleClient;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.Test;

public class RevolutionProgressionTest {
	@BeforeClass
	public static void loadMod() {
		ExampleClient.loadMod(Side.CLIENT);
	}

	@Test
	public void bothFactionsGetTheirUniformEquipmentClassesAndMelee() {
		checkFaction("Britain", CTBRevolution.englishCoat, CTBRevolution.dragoon_flintlock, CTBRevolution.sharpe_pistol);
		// The Colonies uniform is keyed by CTB's own vsShirt, not by an item of this mod.
		checkFaction("Colonies", CTB.vsShirt, CTBRevolution.kentucky_pistol, CTBRevolution.duval);
		CTB2Class britRifleman = ProgressionSystem.classList.get("Britain").get(0);
		// The British rifleman's shirt list holds the English coat and nothing else.
		assertEquals(Arrays.asList(CTBRevolution.englishCoat), britRifleman.shirts);
		// The first Colonies class also offers the British tricorn cap among its helmets.
		assertTrue(ProgressionSystem.classList.get("Colonies").get(0).helmets.contains(CTBRevolution.englishCap));
	}

	/**
	 * List positions matter here: index 0 must be the rifleman and index 1 the officer. The same
	 * holds for the two equipment and two melee entries.
	 */
	private static void checkFaction(String faction, Item uniformKey, Item officerGun, Item officerUnlock) {
		List<CTBClassArmor> uniforms = ProgressionSystem.uniformList.get(faction);
		assertEquals(1, uniforms.size());
		assertEquals("Standard", uniforms.get(0).name);
		assertSame(uniformKey, uniforms.get(0).item);

		assertSame(CTB.magPouch, ProgressionSystem.equipmentList.get(faction).get(0).item);
		assertSame(CTB.medPouch, ProgressionSystem.equipmentList.get(faction).get(1).item);
		assertEquals(2, ProgressionSystem.equipmentList.get(faction).size());

		List<CTB2Class> classes = ProgressionSystem.classList.get(faction);
		assertEquals(2, classes.size());
		CTB2Class rifleman = classes.get(0);
		CTB2Class officer = classes.get(1);
		assertEquals("Rifleman", rifleman.name);
		assertSame(CTBRevolution.brownbess_long, rifleman.defaultGun.item);
		// gunUnlocks is keyed by level, and both factions' riflemen unlock the short Brown Bess at
		// level 5.
		assertSame(CTBRevolution.brownbess_short, rifleman.gunUnlocks.get(5).item);
		assertEquals("Officer", officer.name);
		assertSame(officerGun, officer.defaultGun.item);
		assertSame(officerUnlock, officer.gunUnlocks.get(5).item);
		for (CTB2Class playerClass : classes)
			for (List<Item> pieces : Arrays.asList(playerClass.helmets, playerClass.shirts, playerClass.pants, playerClass.boots))
				assertFalse(pieces.isEmpty());

		assertSame(CTB.psaber, ProgressionSystem.meleeList.get(faction).get(0).item);
		assertSame(CTB.plance, ProgressionSystem.meleeList.get(faction).get(1).item);
		assertEquals(2, ProgressionSystem.meleeList.get(faction).size());
		// The sidearm list must exist but hold nothing, because calling get on a missing entry
		// would fail at isEmpty.
		assertTrue(ProgressionSystem.sidearmList.get(faction).isEmpty());
	}
}
