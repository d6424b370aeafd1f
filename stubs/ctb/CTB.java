package ctb;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.util.DamageSource;

/**
 * Stand-in for the base mod's main class: the items, blocks and armour material that the addon
 * uses, its settings, and its damage sources.
 */
public class CTB {
	public static CTB instance = new CTB();
	/** On in a developer's workspace, where mcDir is the game folder inside the source tree. */
	public static boolean developerEnvironment;
	public static File mcDir;

	public static final ArmorMaterial ARMORLIGHT = new ArmorMaterial(1, 2, 3, 1);

	public static Item acp45 = item("acp45");
	public static Item magPouch = item("magPouch");
	public static Item medPouch = item("medPouch");
	public static Item psaber = item("psaber");
	public static Item plance = item("plance");
	public static Item fedora = item("fedora");
	public static Item fedoraB2 = item("fedoraB2");
	public static Item fedoraBlack = item("fedoraBlack");
	public static Item fedoraTan = item("fedoraTan");
	public static Item vsShirt = item("vsShirt");
	public static Item vsJ1 = item("vsJ1");
	public static Item vsJ1DGray = item("vsJ1DGray");
	public static Item vsJ1Black = item("vsJ1Black");
	public static Item usPants = item("usPants");
	public static Item usLPants = item("usLPants");
	public static Item vsPants = item("vsPants");
	public static Item vsPantsBlack = item("vsPantsBlack");
	public static Item usBoots = item("usBoots");

	// Defensive blocks: solid to bullets, though not full opaque cubes.
	public static Block hedgehog = defence();
	public static Block sandbag = defence();
	public static Block sandbaghf = defence();
	public static Block hitbox = defence();
	public static Block spawnProtect = defence();

	public static DamageSource causeGunDamage(Entity shooter) {
		return new DamageSource("gun", shooter);
	}

	public static DamageSource causeIndirectDamage(Entity bullet, Entity shooter) {
		return new DamageSource("bullet", shooter);
	}

	private static Item item(String name) {
		return new Item().func_77655_b(name);
	}

	private static Block defence() {
		return new Block(new Material(), false, Block.FULL_BLOCK_AABB);
	}
}
