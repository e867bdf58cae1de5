// Stand-in for Minecraft's SignBlockEntity.
package net.minecraft;

public class class_2625 extends class_2586 {
	final class_8242[] texts = {new class_8242(), new class_8242()};
	private final class_2338 pos;
	public boolean waxed;

	public class_2625(class_2338 pos) { this.pos = pos; }
	public class_2338 method_11016() { return pos; }
	/**
	 * Only stores the text; Minecraft's notifies listeners on a change and returns whether the
	 * text changed.
	 */
	public void method_49840(class_8242 text, boolean front) { texts[front ? 0 : 1] = text; }
	public void method_49841(java.util.function.UnaryOperator<class_8242> change, boolean front) { method_49840(change.apply(texts[front ? 0 : 1]), front); }
	public boolean method_49855() { return waxed; }
	public String toString() { return "front " + texts[0].color() + ", back " + texts[1].color(); }
}
