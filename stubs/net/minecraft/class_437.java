// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.*;

public abstract class class_437 {
	public int field_22789;
	public final List<class_4185> children = new ArrayList<>();

	protected class_437(class_2561 title) {
	}

	// Also on a resize.
	public void open(int width) {
		field_22789 = width;
		children.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	/**
	 * Returns nothing; Minecraft's returns the added widget.
	 */
	protected void method_37063(class_4185 child) { children.add(child); }
}
