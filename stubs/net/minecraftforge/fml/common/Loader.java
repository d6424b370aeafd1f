package net.minecraftforge.fml.common;

/** Stand-in for Forge's mod loader: which mod's loading event is running ("minecraft" when none is). */
public class Loader {
	private static String activeModId = "minecraft";

	public static String activeModId() {
		return activeModId;
	}

	/** Runs one of a mod's loading events as that mod. */
	public static void runAs(String modId, Runnable event) {
		activeModId = modId;
		try {
			event.run();
		} finally {
			activeModId = "minecraft";
		}
	}
}
