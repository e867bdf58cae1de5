// Stand-in for Minecraft's SelectionManager: a selection up to the cursor in the first line, the one being edited.
package net.minecraft;

public class class_3728 {
	private final String[] lines;
	private int start, cursor;

	public class_3728(String[] lines) {
		this.lines = lines;
		method_35729();
	}

	public void method_16197(String text) {
		String line = lines[0];
		int from = Math.min(start, line.length());
		lines[0] = line.substring(0, from) + text + line.substring(Math.min(cursor, line.length()));
		start = cursor = from + text.length();
	}

	public void method_27563() {
		start = 0;
		cursor = lines[0].length();
	}

	public void method_35729() { start = cursor = lines[0].length(); }
}
