package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft's DamageSource: the kind of damage and the entity behind it. */
public class DamageSource {
	public final String damageType;
	public final Entity source;

	public DamageSource(String damageType, Entity source) {
		this.damageType = damageType;
		this.source = source;
	}
}
