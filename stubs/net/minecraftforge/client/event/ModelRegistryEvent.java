package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge's event that asks mods for their item models. */
public class ModelRegistryEvent extends Event {
}
