/*
 * Registers the client-to-server SignColorPayload type and a global server receiver for it. The
 * receiver colors the chosen side of the class_2625 block entity at the sent position, and only
 * does so after the checks below pass.
 */
package pl.calnonex;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1767;
import net.minecraft.class_2586;
import net.minecraft.class_2625;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import pl.calnonex.network.SignColorPayload;

public class CalnoNex implements ModInitializer {
	@Override
	public void onInitialize() {
		PayloadTypeRegistry.playC2S().register(SignColorPayload.ID, SignColorPayload.CODEC);

		ServerPlayNetworking.registerGlobalReceiver(SignColorPayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			class_3218 world = player.method_51469();

			// Both checks must pass before the world is read. If either fails, the packet is
			// dropped silently and the client gets no reply.
			if (!player.method_56093(payload.pos(), 1.0) || !world.method_8505(player, payload.pos())) {
				return;
			}

			class_2586 blockEntity = world.method_8321(payload.pos());

			if (!(blockEntity instanceof class_2625 sign)) {
				return;
			}

			// When method_49855 is true, the color is not applied.
			if (sign.method_49855()) {
				return;
			}

			// colorId is turned back into a color here; the client produced it with method_7789.
			class_1767 color = class_1767.method_7791(payload.colorId());
			sign.method_49841((text) -> text.method_49862(color), payload.front());
		});
	}
}
