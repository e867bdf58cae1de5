// Stand-in for Minecraft's ButtonWidget, its own builder here.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
	public boolean field_22764 = true;
	public class_2561 message;
	boolean focused;
	private Consumer<class_4185> onPress;

	public static class_4185 method_46430(class_2561 message, Consumer<class_4185> onPress) {
		class_4185 button = new class_4185();
		button.message = message;
		button.onPress = onPress;
		return button;
	}

	// Layout is left to the renderer.
	public class_4185 method_46434(int x, int y, int width, int height) { return this; }
	/**
	 * Returns this same button, while Minecraft's builder makes a new button on build.
	 */
	public class_4185 method_46431() { return this; }
	public void method_25365(boolean focused) { this.focused = focused; }
	public void method_25355(class_2561 message) { this.message = message; }
	public void press() { onPress.accept(this); }
}
