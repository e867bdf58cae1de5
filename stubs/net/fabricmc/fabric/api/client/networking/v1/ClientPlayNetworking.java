// Stand-in for Fabric API's ClientPlayNetworking: a connection to the server in this JVM.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

public final class ClientPlayNetworking {
	// null when not connected.
	public static class_3222 connectedAs;

	public static boolean canSend(class_8710.class_9154<?> id) { return connectedAs != null && ServerPlayNetworking.RECEIVERS.containsKey(id); }

	public static void send(class_8710 payload) {
		class_9139 codec = PayloadTypeRegistry.C2S.get(payload.method_56479());
		class_9129 buf = new class_9129();
		codec.encoder().accept(payload, buf);
		((BiConsumer) ServerPlayNetworking.RECEIVERS.get(payload.method_56479())).accept(codec.decoder().apply(buf), new ServerPlayNetworking.Context(connectedAs));
	}
}
