package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.graphics.Color;
import com.pelmerel.boomerangfree.colors.ui.ClickAction;
import com.pelmerel.boomerangfree.colors.ui.MenuItem;
import com.pelmerel.boomerangfree.colors.ui.WallpaperListener;
import com.pelmerel.boomerangfree.colortheme.ColorThemeManager;

/**
 * Replaces every color of the selected palette with a random one, saves, and repaints the swatches
 * in place.
 */
final class RandomizePaletteAction extends ClickAction {

    RandomizePaletteAction(PaletteMenu outer, WallpaperListener listener, int index) {
        super(listener, index);
        this.outer = outer;
    }

    final PaletteMenu outer;

    @Override
    public final void onClick() {
        // Colors are changed in place with set, so the menu's existing swatch items stay valid
        // without a rebuild.
        for (int i = 0; i < outer.wallpaper.config.palettes.getColors(outer.wallpaper.selectedPalette).size; i++) {
            ((Color) outer.wallpaper.config.palettes.getColors(outer.wallpaper.selectedPalette).get(i)).set(ColorThemeManager.randomColor());
        }
        outer.wallpaper.config.palettes.save();
        // Re-reads the array so the loop below uses the saved palette.
        outer.colors = outer.wallpaper.config.palettes.getColors(outer.wallpaper.selectedPalette);
        // color swatches come after the three header items of the palette menu
        for (int i = 0; i < outer.colors.size; i++) {
            ((MenuItem) outer.wallpaper.paletteMenu.items.get(i + 3)).swatches[0].setColor((Color) outer.colors.get(i));
        }
    }

}
