/*
 * Boots the mod once through Knot, then drives the sign edit screen by pressing buttons by their
 * labels through Game.act, and checks Game's text dump of the four lines, the visible buttons and
 * both signs' colors. Each Game constructor resets the static client connection, so a test that
 * changes the connection must do so after its Game exists.
 */
package pl.calnonex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class CalnoNexTest {
	private final Game game = new Game(true);

	@BeforeAll
	static void boot() throws Exception {
		Knot.boot();
	}

	private static void assertShows(Game game, String state) {
		assertTrue(game.toString().contains(state), game::toString);
	}

	@Test
	void bootLoadsTheMod() {
		assertEquals(38, game.screen.children.size());
		assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(new class_8710.class_9154<>(class_2960.method_60655("calnonex", "sign_color"))));
	}

	@Test
	void symbols() {
		game.act("★", "☆");
		assertShows(game, "[★☆, , , ]");
	}

	@Test
	void pagesWrapBothWaysAndSurviveReinit() {
		game.act("<", "✔", ">", ">", "↑", "COLOR");
		game.screen.open(320);
		assertShows(game, "[✔↑, , , ]\nbuttons: ← ↑");
		assertShows(game, "➤ < > CLEAR COLOR\n");
	}

	@Test
	void clear() {
		game.lines[3] = "four";
		game.act("★", "CLEAR");
		assertShows(game, "[, , , ]");
	}

	@Test
	void colorToggles() {
		game.act("COLOR");
		assertShows(game, "COLOR" + " ■".repeat(16) + "\n");
		game.act("COLOR");
		assertShows(game, "COLOR\n");
	}

	@Test
	void pickWithoutConnection() {
		ClientPlayNetworking.connectedAs = null;
		game.act("COLOR", "red");
		assertShows(game, "COLOR\nclient sign: front RED, back BLACK\nserver sign: front BLACK");
	}

	@Test
	void spacePressesNoFocusedButton() {
		// Even with the ★ button focused, the expected first line holds only the typed space.
		game.screen.children.get(0).method_25365(true); // ★
		game.act("space");
		assertShows(game, "[ , , , ]");
	}

	@Test
	void pickReachesTheServerSignsSide() {
		Game back = new Game(false);
		back.act("COLOR", "light_blue");
		assertShows(back, "server sign: front BLACK, back LIGHT_BLUE");
	}

	@Test
	void refusals() {
		// Eyes at z 7 leave 6 blocks along z to the sign's box at z 0.
		assertRefused(game -> ClientPlayNetworking.connectedAs = new class_3222(game.world, 0.5, 64, 7));
		// A half size of 0.4 fails the border check, since the sign's centre lies 0.5 from the
		// origin on both x and z.
		assertRefused(game -> game.world.borderHalfSize = 0.4);
		assertRefused(game -> game.world.blockEntities.put(game.pos, new class_2586()));
		assertRefused(game -> game.serverSign.waxed = true);
	}

	private static void assertRefused(Consumer<Game> refusal) {
		Game game = new Game(true);
		refusal.accept(game);
		game.act("COLOR", "red");
		assertShows(game, "server sign: front BLACK");
	}
}
