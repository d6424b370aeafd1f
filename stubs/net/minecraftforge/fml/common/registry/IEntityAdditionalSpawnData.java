package net.minecraftforge.fml.common.registry;

import io.netty.buffer.ByteBuf;

/** Stand-in for Forge's extra spawn data that an entity sends to clients. */
public interface IEntityAdditionalSpawnData {
	void writeSpawnData(ByteBuf buffer);

	void readSpawnData(ByteBuf buffer);
}
