/*
 * Handles a tap on the palette menu's add button: adds a color to the palette selected at tap
 * time, then rebuilds the theme, theme picker and palette menus so each lists it.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class AddColorAction extends TapListener {

    AddColorAction(PaletteMenu outer, WallpaperListener listener, int index) {
        super(listener, index);
        this.outer = outer;
    }

    final PaletteMenu outer;

    @Override
    public final void onTap() {
        outer.game.preferences.palettes.addColorToTheme(outer.game.selectedPalette);
        outer.game.themeMenu.rebuildLayout();
        outer.game.themePickerMenu.rebuildLayout();
        outer.game.paletteMenu.rebuildLayout();
    }

}
