// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.*;

public final class ServerPlayNetworking {
	public static final Map<class_8710.class_9154<?>, BiConsumer<?, Context>> RECEIVERS = new HashMap<>();

	/**
	 * Replaces an existing receiver; Fabric's keeps it and returns false.
	 */
	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, BiConsumer<T, Context> handler) { RECEIVERS.put(id, handler); }

	public record Context(class_3222 player) {
	}
}
