// Stand-in for Minecraft's ServerPlayerEntity: the block's box within 4.5 + extra of its eyes.
package net.minecraft;

public record class_3222(class_3218 method_51469, double x, double y, double z) {
	public boolean method_56093(class_2338 pos, double extra) {
		double dx = gap(pos.x(), x), dy = gap(pos.y(), y + 1.62), dz = gap(pos.z(), z), range = 4.5 + extra;
		return dx * dx + dy * dy + dz * dz < range * range;
	}

	private static double gap(int block, double eye) { return Math.max(Math.max(block - eye, eye - block - 1), 0); }
}
