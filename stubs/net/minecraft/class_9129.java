// Stand-in for Minecraft's RegistryByteBuf, on Netty's heap buffer.
package net.minecraft;

import io.netty.buffer.*;

public class class_9129 extends UnpooledHeapByteBuf {
	public class_9129() { super(UnpooledByteBufAllocator.DEFAULT, 16, 256); }

	public void method_10804(int value) {
		for (; (value & ~0x7F) != 0; value >>>= 7) {
			writeByte(value & 0x7F | 0x80);
		}
		writeByte(value);
	}

	/**
	 * Unbounded here; Minecraft's throws past five bytes.
	 */
	public int method_10816() {
		int value = 0, shift = 0;
		byte b;
		do {
			value |= ((b = readByte()) & 0x7F) << shift;
			shift += 7;
		} while (b < 0);
		return value;
	}

	public void method_52964(boolean value) { writeBoolean(value); }

	/**
	 * Minecraft's packs these into one long.
	 */
	public void method_10807(class_2338 pos) { writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); }

	public class_2338 method_10811() { return new class_2338(readInt(), readInt(), readInt()); }
}
