// Stand-in for the game: a world, a player, a sign on each side and its edit screen.
package net.fabricmc.loader;

import java.util.Arrays;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public class Game {
	public final class_2338 pos = new class_2338(0, 64, 0);
	public final class_3218 world = new class_3218();
	public final class_2625 serverSign = new class_2625(pos), clientSign = new class_2625(pos);
	public final String[] lines = {"", "", "", ""};
	public final class_7743 screen;

	public Game(boolean front) {
		world.blockEntities.put(pos, serverSign);
		ClientPlayNetworking.connectedAs = new class_3222(world, 0.5, 64, 1.5);
		screen = new class_7743(clientSign, front, lines);
		screen.open(320);
	}

	public void act(String... actions) {
		for (String action : actions) {
			if (action.equals("space")) {
				screen.method_25404(32, 0, 0);
				screen.method_25400(' ', 0);
			}
			class_2561 label = Arrays.stream(class_1767.values()).filter(color -> color.name().equalsIgnoreCase(action)).findFirst()
					.map(color -> class_2561.method_43470("■").method_27694(style -> style.method_36139(color.method_16357()))).orElse(class_2561.method_43470(action));
			screen.children.stream().filter(button -> button.field_22764 && button.message.equals(label)).findFirst().ifPresent(class_4185::press);
		}
	}

	public String toString() {
		return "lines: " + Arrays.toString(lines) + "\nbuttons:" + screen.children.stream().filter(button -> button.field_22764).map(button -> " " + button.message.string()).reduce("", String::concat)
				+ "\nclient sign: " + clientSign + "\nserver sign: " + serverSign;
	}
}
