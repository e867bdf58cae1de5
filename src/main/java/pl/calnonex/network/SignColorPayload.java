/*
 * Carries a sign position, a front/back flag and a color id from client to server. The buffer
 * constructor must read fields in exactly the order write emits them (position, boolean, id),
 * because CODEC pairs the two directly.
 */
package pl.calnonex.network;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record SignColorPayload(class_2338 pos, boolean front, int colorId) implements class_8710 {
	/**
	 * CalnoNex registers CODEC under this calnonex:sign_color ID, and both sides must use the same
	 * identifier.
	 */
	public static final class_8710.class_9154<SignColorPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("calnonex", "sign_color"));
	public static final class_9139<class_9129, SignColorPayload> CODEC = class_9139.method_56438((payload, buf) -> payload.write(buf), SignColorPayload::new);

	private SignColorPayload(class_9129 buf) {
		this(buf.method_10811(), buf.readBoolean(), buf.method_10816());
	}

	private void write(class_9129 buf) {
		buf.method_10807(this.pos);
		buf.method_52964(this.front);
		buf.method_10804(this.colorId);
	}

	@Override
	public class_8710.class_9154<SignColorPayload> method_56479() {
		return ID;
	}
}
