// Stand-in for Minecraft's ServerWorld, its border around 0, 0.
package net.minecraft;

public class class_3218 {
	public final java.util.Map<class_2338, class_2586> blockEntities = new java.util.HashMap<>();
	public double borderHalfSize = 1000;

	public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
	/**
	 * Skips spawn protection, which Minecraft's also checks.
	 */
	public boolean method_8505(class_3222 player, class_2338 pos) { return Math.max(Math.abs(pos.x() + 0.5), Math.abs(pos.z() + 0.5)) < borderHalfSize; }
}
