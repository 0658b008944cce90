/*
 * Replaces every color of the selected palette in place with a random one, saves the palettes,
 * then recolors the palette menu's existing swatches instead of rebuilding the menu.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.graphics.Color;
import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;
import com.pelmerel.boomerangfree.colortheme.ColorThemeManager;

final class RandomizePaletteAction extends TapListener {

    RandomizePaletteAction(PaletteMenu outer, WallpaperListener listener, int index) {
        super(listener, index);
        this.outer = outer;
    }

    final PaletteMenu outer;

    @Override
    public final void onTap() {
        // Each Color is changed with set rather than replaced, so the list keeps its size and
        // order and color i still matches the swatch at buttons index i + 3.
        for (int i = 0; i < outer.game.preferences.palettes.getColors(outer.game.selectedPalette).size; i++) {
            ((Color) outer.game.preferences.palettes.getColors(outer.game.selectedPalette).get(i)).set(ColorThemeManager.randomColor());
        }
        outer.game.preferences.palettes.saveCustomThemes();
        // Fetched again so the loop below walks the same list that was just randomized.
        outer.colors = outer.game.preferences.palettes.getColors(outer.game.selectedPalette);
        // color swatches come after the three header items of the palette menu
        for (int i = 0; i < outer.colors.size; i++) {
            ((MenuButton) outer.game.paletteMenu.buttons.get(i + 3)).swatches[0].setColor((Color) outer.colors.get(i));
        }
    }

}
