package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

/** Stand-in for Forge's buffer helpers: a string as its length, then its UTF-8 bytes. */
public class ByteBufUtils {
	public static void writeUTF8String(ByteBuf to, String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		// A plain int length here; Forge writes a varint.
		to.writeInt(bytes.length);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from) {
		return from.readBytes(from.readInt()).toString(StandardCharsets.UTF_8);
	}
}
