/*
 * Adds extra controls to the sign edit screen: a two-row grid of 18 symbol buttons over three
 * pages, page arrows, a CLEAR button, and a COLOR toggle that shows one button per class_1767
 * value. Symbol buttons keep their positions and are only relabelled when the page changes; a
 * click inserts the current page's symbol through field_40429. Picking a color updates
 * field_43362, pushes it onto the sign locally, and sends a SignColorPayload so the server applies
 * the same color. The unique lists and the palette flag are reset on each init, because init can
 * run again on the same screen.
 */
package pl.calnonex.mixin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1767;
import net.minecraft.class_2561;
import net.minecraft.class_2625;
import net.minecraft.class_3728;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7743;
import net.minecraft.class_8242;

import org.jetbrains.annotations.Nullable;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import pl.calnonex.network.SignColorPayload;

@Mixin(class_7743.class)
public abstract class AbstractSignEditScreenMixin extends class_437 {
	@Shadow @Nullable private class_3728 field_40429;
	@Shadow private String[] field_40425;
	@Shadow private class_8242 field_43362;
	@Shadow @Final protected class_2625 field_40424;
	@Shadow @Final private boolean field_43363;

	/**
	 * Each page must hold exactly 18 entries. init reads indices 0 to 17 of the current page, and
	 * refreshButtons indexes by button count, so a shorter page throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Unique private static final String[][] BETTER_SIGNS_PAGES = {
			{
					"★", "☆", "✦", "✧", "❤", "♡",
					"☀", "☾", "♠", "♣", "♦", "♛",
					"✿", "❀", "◆", "◇", "●", "○"
			},
			{
					"←", "↑", "↓", "→", "↔", "↕",
					"⇐", "⇑", "⇓", "⇒", "⇔", "⇕",
					"↖", "↗", "↘", "↙", "➜", "➤"
			},
			{
					"✓", "✔", "✗", "✘", "⚠", "☠",
					"⚔", "⚑", "⚐", "♫", "♪", "∞",
					"©", "®", "™", "※", "±", "÷"
			}
	};

	/**
	 * init never resets this, so a repeated init rebuilds the grid on the same page.
	 */
	@Unique private int calnoNex$currentPage = 0;
	@Unique private final List<class_4185> calnoNex$symbolButtons = new ArrayList<>();
	@Unique private final List<class_4185> calnoNex$colorButtons = new ArrayList<>();
	@Unique private boolean calnoNex$colorPaletteOpen = false;

	protected AbstractSignEditScreenMixin(class_2561 title) {
		super(title);
	}

	@Inject(method = "init", at = @At("TAIL"))
	private void calnoNex$addSymbolPalette(CallbackInfo ci) {
		// Clearing here stops buttons from an earlier init from piling up next to the new ones in
		// these lists.
		this.calnoNex$symbolButtons.clear();
		this.calnoNex$colorButtons.clear();
		this.calnoNex$colorPaletteOpen = false;

		int columns = 9;
		int buttonWidth = 18;
		int buttonHeight = 16;
		int gap = 2;
		// With 9 columns this is 9*18 + 8*2 = 178 pixels, so if field_22789 is 320, startX = (320
		// - 178) / 2 = 71.
		int totalWidth = columns * buttonWidth + (columns - 1) * gap;
		int startX = (this.field_22789 - totalWidth) / 2;
		int startY = 2;

		// Index i maps to column i % 9 and row i / 9. For example, i = 10 gives column 1 and row
		// 1, at x = startX + 20 and y = 2 + 18 = 20.
		for (int i = 0; i < 18; i++) {
			// The index is captured instead of the symbol, so a click resolves the page that is
			// current at click time.
			final int symbolIndex = i;
			int column = i % columns;
			int row = i / columns;
			int x = startX + column * (buttonWidth + gap);
			int y = startY + row * (buttonHeight + gap);
			String symbol = BETTER_SIGNS_PAGES[this.calnoNex$currentPage][i];

			class_4185 symbolButton = class_4185.method_46430(class_2561.method_43470(symbol), button -> this.calnoNex$insertCurrentSymbol(symbolIndex))
					.method_46434(x, y, buttonWidth, buttonHeight)
					.method_46431();
			symbolButton.method_25365(false);
			this.calnoNex$symbolButtons.add(symbolButton);
			this.method_37063(symbolButton);
		}

		// The arrows sit halfway between the two rows (startY + 9), just outside the grid: 23 px
		// left of it and 5 px right of its end.
		this.method_37063(class_4185.method_46430(class_2561.method_43470("<"), button -> this.calnoNex$previousPage())
				.method_46434(startX - 23, startY + 9, buttonWidth, buttonHeight)
				.method_46431());

		this.method_37063(class_4185.method_46430(class_2561.method_43470(">"), button -> this.calnoNex$nextPage())
				.method_46434(startX + totalWidth + 5, startY + 9, buttonWidth, buttonHeight)
				.method_46431());

		this.method_37063(class_4185.method_46430(class_2561.method_43470("CLEAR"), button -> this.calnoNex$clearSign())
				.method_46434(8, 8, 50, 20)
				.method_46431());

		this.method_37063(class_4185.method_46430(class_2561.method_43470("COLOR"), button -> this.calnoNex$toggleColorPalette())
				.method_46434(this.field_22789 - 58, 8, 50, 20)
				.method_46431());

		// The palette uses 4 columns of 12-px squares at a 14-px pitch. For example, i = 5 lands
		// in column 1, row 1, at x = field_22789 - 46 and y = 45.
		class_1767[] paletteColors = class_1767.values();
		int colorButtonSize = 12;
		int colorGap = 2;
		int colorColumns = 4;
		int colorStartX = this.field_22789 - 60;
		int colorStartY = 31;

		for (int i = 0; i < paletteColors.length; i++) {
			class_1767 color = paletteColors[i];
			int column = i % colorColumns;
			int row = i / colorColumns;
			int x = colorStartX + column * (colorButtonSize + colorGap);
			int y = colorStartY + row * (colorButtonSize + colorGap);

			// The ■ label is styled with the button's own color, and the same color is captured
			// for calnoNex$setColor.
			class_4185 colorButton = class_4185.method_46430(class_2561.method_43470("■").method_27694((style) -> style.method_36139(color.method_16357())), button -> this.calnoNex$setColor(color))
					.method_46434(x, y, colorButtonSize, colorButtonSize)
					.method_46431();
			// The buttons start hidden. The toggle and calnoNex$setColor keep field_22764 equal to
			// calnoNex$colorPaletteOpen.
			colorButton.field_22764 = false;
			this.calnoNex$colorButtons.add(colorButton);
			this.method_37063(colorButton);
		}
	}

	@Unique
	private void calnoNex$nextPage() {
		this.calnoNex$currentPage++;
		if (this.calnoNex$currentPage >= BETTER_SIGNS_PAGES.length) {
			this.calnoNex$currentPage = 0;
		}
		this.calnoNex$refreshButtons();
	}

	@Unique
	private void calnoNex$previousPage() {
		this.calnoNex$currentPage--;
		if (this.calnoNex$currentPage < 0) {
			this.calnoNex$currentPage = BETTER_SIGNS_PAGES.length - 1;
		}
		this.calnoNex$refreshButtons();
	}

	@Unique
	private void calnoNex$refreshButtons() {
		String[] symbols = BETTER_SIGNS_PAGES[this.calnoNex$currentPage];
		for (int i = 0; i < this.calnoNex$symbolButtons.size(); i++) {
			this.calnoNex$symbolButtons.get(i).method_25355(class_2561.method_43470(symbols[i]));
		}
	}

	@Unique
	private void calnoNex$insertCurrentSymbol(int index) {
		// Does nothing while field_40429 is null.
		if (this.field_40429 != null) {
			// Wstawiamy bezpośrednio string tylko z wybranym symbolem
			String symbol = BETTER_SIGNS_PAGES[this.calnoNex$currentPage][index];
			this.field_40429.method_16197(symbol);
		}
	}

	@Unique
	private void calnoNex$clearSign() {
		// Empties every string in field_40425 in place; the array length stays the same.
		Arrays.fill(this.field_40425, "");

		if (this.field_40429 != null) {
			this.field_40429.method_27563();
			this.field_40429.method_16197("");
			this.field_40429.method_35729();
		}
	}

	@Unique
	private void calnoNex$toggleColorPalette() {
		// Flips the flag and copies the new value to every color button.
		this.calnoNex$colorPaletteOpen = !this.calnoNex$colorPaletteOpen;
		for (class_4185 button : this.calnoNex$colorButtons) {
			button.field_22764 = this.calnoNex$colorPaletteOpen;
		}
	}

	@Unique
	private void calnoNex$setColor(class_1767 color) {
		// Stores the recolored text back into field_43362, then applies it to field_40424 on the
		// side given by field_43363. This updates the local view before the server answers.
		this.field_43362 = this.field_43362.method_49862(color);
		this.field_40424.method_49840(this.field_43362, this.field_43363);

		// The packet is sent only when the server accepts this payload ID. Otherwise the color
		// change stays in this client's copy of the sign.
		if (ClientPlayNetworking.canSend(SignColorPayload.ID)) {
			ClientPlayNetworking.send(new SignColorPayload(this.field_40424.method_11016(), this.field_43363, color.method_7789()));
		}

		// A pick always closes the palette.
		this.calnoNex$colorPaletteOpen = false;
		for (class_4185 button : this.calnoNex$colorButtons) {
			button.field_22764 = false;
		}
	}

	@Inject(method = "keyPressed", at = @At("HEAD"), cancellable = true)
	private void calnoNex$fixSpaceKey(int keyCode, int scanCode, int modifiers, CallbackInfoReturnable<Boolean> cir) {
		// Consumes space whenever field_40429 is non-null, returning true so the original
		// keyPressed does not run for that key.
		if (keyCode == GLFW.GLFW_KEY_SPACE && this.field_40429 != null) {
			cir.setReturnValue(true);
		}
	}
}
