package ctb.progression;

import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for the base mod's progression system: each faction's uniforms, equipment, classes, melee weapons and sidearms. */
public class ProgressionSystem {
	public static final HashMap<String, ArrayList<CTBClassArmor>> uniformList = new HashMap<>();
	public static final HashMap<String, ArrayList<CTBClassItem>> equipmentList = new HashMap<>();
	public static final HashMap<String, ArrayList<CTB2Class>> classList = new HashMap<>();
	public static final HashMap<String, ArrayList<CTBClassItem>> meleeList = new HashMap<>();
	public static final HashMap<String, ArrayList<CTBClassGun>> sidearmList = new HashMap<>();

	public static void addUniform(String faction, CTBClassArmor uniform) {
		uniformList.computeIfAbsent(faction, f -> new ArrayList<>()).add(uniform);
	}

	public static void addEquipment(String faction, CTBClassItem equipment) {
		equipmentList.computeIfAbsent(faction, f -> new ArrayList<>()).add(equipment);
	}

	public static void addClass(String faction, CTB2Class playerClass) {
		classList.computeIfAbsent(faction, f -> new ArrayList<>()).add(playerClass);
	}

	public static void addMelee(String faction, CTBClassItem melee) {
		meleeList.computeIfAbsent(faction, f -> new ArrayList<>()).add(melee);
	}
}
