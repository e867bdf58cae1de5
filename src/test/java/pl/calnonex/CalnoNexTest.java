package pl.calnonex;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class CalnoNexTest {
	private final Game game = new Game(true);

	@BeforeAll
	static void boot() throws Exception {
		Knot.boot(); // before any Minecraft class loads
	}

	@Test
	void bootLoadsTheMod() {
		assertEquals(38, game.screen.children.size());
		assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(new class_8710.class_9154<>(class_2960.method_60655("calnonex", "sign_color"))));
	}
}
