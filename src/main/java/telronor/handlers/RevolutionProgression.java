/*
 * Registers two factions, "Colonies" and "Britain", with the inherited progression registries.
 * Each faction gets a standard uniform and a Rifleman class and an Officer class, and shares two
 * equipment items and two melee items with the other. Each class gets a default gun and one gun
 * unlock under key 5. Its helmet, shirt, pants and boots lists are filled only after the class is
 * added. Both sidearm lists are then set to empty lists.
 */
package telronor.handlers;

import ctb.CTB;
import ctb.progression.CTB2Class;
import ctb.progression.CTBClassArmor;
import ctb.progression.CTBClassGun;
import ctb.progression.CTBClassItem;
import ctb.progression.ProgressionSystem;

import telronor.CTBRevolution;

import java.util.ArrayList;

public class RevolutionProgression extends ProgressionSystem 
{
	
	/**
	 * Each call adds every entry again. Whether repeats are ignored depends on the inherited add
	 * methods.
	 */
	public static void registerClasses()
	{
		CTBClassArmor colonialUniform = new CTBClassArmor(CTB.vsShirt, "Standard");
		addUniform("Colonies", colonialUniform);
		
		CTBClassArmor britishUniform = new CTBClassArmor(CTBRevolution.englishCoat, "Standard");
		addUniform("Britain", britishUniform);
		
		// The same pouch object goes to both factions, so any later change to it shows on both
		// sides.
		CTBClassItem pouch = new CTBClassItem(CTB.magPouch, "Ammunition Pouches", "Ammo Pouches", 1.0D);
		pouch.setDescription("Carry an extra set of ammo pouches to have more ammunition on the battlefield.");
		addEquipment("Colonies", pouch);
		addEquipment("Britain", pouch);
		
		CTBClassItem medPouch = new CTBClassItem(CTB.medPouch, "Medical Pouches", "Medical Pouches", 0.5D);
		medPouch.setDescription("Extra pouches of field dressing to patch up yourself or comrades. Also comes with a morphine.");
		addEquipment("Colonies", medPouch);
		addEquipment("Britain", medPouch);
		
		// Each faction gets its own class object with the same name, so the wearable lists filled
		// below can differ per side.
		CTB2Class colonistRifleman = new CTB2Class("Rifleman");
		CTB2Class britRifleman = new CTB2Class("Rifleman");
		
		// This one gun object is the default for both factions' riflemen.
		CTBClassGun brownbess = new CTBClassGun(CTBRevolution.brownbess_long, "Long Land Pattern Brown Bess", "LLP Brown Bess", 0.0D, 1722);
		brownbess.setDescription("The Land Pattern Musket, or 'Brown Bess' was the primary musket of Great Britain. The law also required most male colonists"
				+ " to own one for militia duty. So when war broke out, both sides were mainly armed with the Brown Bess, of which the Long Land Pattern was the"
				+ " most common");
		// Every gun registered here uses the same ammo item and count, 30.
		brownbess.setAmmo(CTB.acp45, 30);
		colonistRifleman.setDefaultGun(brownbess);
		britRifleman.setDefaultGun(brownbess);
		
		CTBClassGun brownbessShort = new CTBClassGun(CTBRevolution.brownbess_short, "Short Land Pattern Brown Bess", "SLP Brown Bess", 0.0D, 1768);
		brownbessShort.setDescription("The Short Land Pattern 'Brown Bess' was developed in 1768, after finding that shortening the barrel a bit did not detract from accuracy."
				+ " Despite being called 'Short', the barrel length was only 4 inches less than the Long Land Pattern.");
		brownbessShort.setAmmo(CTB.acp45, 30);
		// Both riflemen unlock the short musket under the same key 5, the key every officer unlock
		// below also uses.
		colonistRifleman.setGunUnlock(5, brownbessShort);
		britRifleman.setGunUnlock(5, brownbessShort);
		
		addClass("Colonies", colonistRifleman);
		addClass("Britain", britRifleman);
		
		// Officers are split per faction because their pistols differ: colonists start with the
		// Kentucky pistol and Britain with the dragoon flintlock.
		CTB2Class colonistOfficer = new CTB2Class("Officer");

		CTBClassGun kentucky = new CTBClassGun(CTBRevolution.kentucky_pistol, "Kentucky Pistol", "Kentucky Pistol", 0.0D, 1750);
		// The officer pistols get empty descriptions, unlike the two muskets.
		kentucky.setDescription("");
		kentucky.setAmmo(CTB.acp45, 30);
		colonistOfficer.setDefaultGun(kentucky);
		
		CTBClassGun duval = new CTBClassGun(CTBRevolution.duval, "Duval Model 1765", "Duval Model 1765", 0.0D, 1765);
		duval.setDescription("");
		duval.setAmmo(CTB.acp45, 30);
		colonistOfficer.setGunUnlock(5, duval);

		addClass("Colonies", colonistOfficer);
		
		CTB2Class britOfficer = new CTB2Class("Officer");

		CTBClassGun dragoon = new CTBClassGun(CTBRevolution.dragoon_flintlock, "Dragoon Flintlock", "Dragoon Pistol", 0.0D, 1750);
		dragoon.setDescription("");
		dragoon.setAmmo(CTB.acp45, 30);
		britOfficer.setDefaultGun(dragoon);
		
		CTBClassGun sharpe = new CTBClassGun(CTBRevolution.sharpe_pistol, "Sharpe Pistol", "Sharpe Pistol", 0.0D, 1765);
		sharpe.setDescription("");
		sharpe.setAmmo(CTB.acp45, 30);
		britOfficer.setGunUnlock(5, sharpe);

		addClass("Britain", britOfficer);
		
		//Melee Weapons
		CTBClassItem sabre = new CTBClassItem(CTB.psaber, "Sabre", "Sabre", 1.0D);
		sabre.setDescription("Pretend this is not a Polish Sabre.");
		addMelee("Colonies", sabre);
		addMelee("Britain", sabre);
		
		CTBClassItem pontoon = new CTBClassItem(CTB.plance, "Pontoon", "Pontoon", 1.0D);
		pontoon.setDescription("Pretend this is a pontoon.");
		addMelee("Colonies", pontoon);
		addMelee("Britain", pontoon);
		
		//Vanilla soldier uniform
		colonistRifleman.helmets.add(CTB.fedora);
		colonistRifleman.helmets.add(CTB.fedoraB2);
		colonistRifleman.helmets.add(CTB.fedoraBlack);
		colonistRifleman.helmets.add(CTB.fedoraTan);
		// Colonist riflemen can also wear the British cap alongside the fedoras. The colonist
		// officer below repeats this exact set.
		colonistRifleman.helmets.add(CTBRevolution.englishCap);
		colonistRifleman.shirts.add(CTB.vsJ1);
		colonistRifleman.shirts.add(CTB.vsJ1DGray);
		colonistRifleman.shirts.add(CTB.vsJ1Black);
		colonistRifleman.pants.add(CTB.usPants);
		colonistRifleman.pants.add(CTB.usLPants);
		colonistRifleman.pants.add(CTB.vsPants);
		colonistRifleman.pants.add(CTB.vsPantsBlack);
		colonistRifleman.boots.add(CTB.usBoots);
		
		//English uniform
		britRifleman.helmets.add(CTBRevolution.englishCap);
		// British classes get one choice per slot, and the coat is the same item used as Britain's
		// standard uniform.
		britRifleman.shirts.add(CTBRevolution.englishCoat);
		britRifleman.pants.add(CTBRevolution.englishPants);
		britRifleman.boots.add(CTBRevolution.englishBoots);
		
		//Vanilla Officer Uniform
		colonistOfficer.helmets.add(CTB.fedora);
		colonistOfficer.helmets.add(CTB.fedoraB2);
		colonistOfficer.helmets.add(CTB.fedoraBlack);
		colonistOfficer.helmets.add(CTB.fedoraTan);
		colonistOfficer.helmets.add(CTBRevolution.englishCap);
		colonistOfficer.shirts.add(CTB.vsJ1);
		colonistOfficer.shirts.add(CTB.vsJ1DGray);
		colonistOfficer.shirts.add(CTB.vsJ1Black);
		colonistOfficer.pants.add(CTB.usPants);
		colonistOfficer.pants.add(CTB.usLPants);
		colonistOfficer.pants.add(CTB.vsPants);
		colonistOfficer.pants.add(CTB.vsPantsBlack);
		colonistOfficer.boots.add(CTB.usBoots);
		
		britOfficer.helmets.add(CTBRevolution.englishCap);
		britOfficer.shirts.add(CTBRevolution.englishCoat);
		britOfficer.pants.add(CTBRevolution.englishPants);
		britOfficer.boots.add(CTBRevolution.englishBoots);
		
		// An empty list is stored under each faction key, so neither side is given sidearm choices
		// here.
		sidearmList.put("Britain", new ArrayList<>());
		sidearmList.put("Colonies", new ArrayList<>());
	}

}
