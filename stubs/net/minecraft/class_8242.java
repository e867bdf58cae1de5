// Stand-in for Minecraft's SignText: the color of one side.
package net.minecraft;

public record class_8242(class_1767 color) {
	public class_8242() { this(class_1767.BLACK); }
	public class_8242 method_49862(class_1767 color) { return new class_8242(color); }
}
