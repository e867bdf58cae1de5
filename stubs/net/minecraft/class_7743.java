// Stand-in for Minecraft's AbstractSignEditScreen.
package net.minecraft;

public class class_7743 extends class_437 {
	private class_3728 field_40429;
	private String[] field_40425;
	private class_8242 field_43362;
	protected final class_2625 field_40424;
	private final boolean field_43363;

	public class_7743(class_2625 sign, boolean front, String[] lines) {
		super(null);
		field_40424 = sign;
		field_43363 = front;
		field_43362 = sign.texts[front ? 0 : 1];
		// Keeps the caller's array, so edits show there; Minecraft builds this array from the
		// sign's text.
		field_40425 = lines;
	}

	protected void method_25426() { field_40429 = new class_3728(field_40425); }

	public boolean method_25400(char chr, int modifiers) {
		field_40429.method_16197("" + chr);
		return true;
	}

	// Space and enter press the focused button.
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		for (class_4185 child : children) {
			if (child.focused && (keyCode == 32 || keyCode == 257)) {
				child.press();
				return true;
			}
		}
		return false;
	}
}
