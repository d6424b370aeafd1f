package ctb.ctbplayer;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;

/** Stand-in for the base mod's per-player data: one object for each player. */
public class CTBPlayer {
	private static final Map<EntityPlayer, CTBPlayer> players = new WeakHashMap<>();

	public static CTBPlayer get(EntityPlayer player) {
		return players.computeIfAbsent(player, p -> new CTBPlayer());
	}
}
