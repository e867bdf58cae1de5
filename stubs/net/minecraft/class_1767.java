// Stand-in for Minecraft's DyeColor.
package net.minecraft;

public enum class_1767 {
	WHITE(0xFFFFFF), ORANGE(0xFF681F), MAGENTA(0xFF00FF), LIGHT_BLUE(0x9AC0CD), YELLOW(0xFFFF00), LIME(0xBFFF00), PINK(0xFF69B4), GRAY(0x808080),
	LIGHT_GRAY(0xD3D3D3), CYAN(0x00FFFF), PURPLE(0xA020F0), BLUE(0x0000FF), BROWN(0x8B4513), GREEN(0x00FF00), RED(0xFF0000), BLACK(0);

	private final int signColor;

	class_1767(int signColor) { this.signColor = signColor; }
	public int method_7789() { return ordinal(); }
	public int method_16357() { return signColor; }
	public static class_1767 method_7791(int id) { return id >= 0 && id < 16 ? values()[id] : WHITE; }
}
