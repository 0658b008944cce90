package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.graphics.Color;
import com.pelmerel.boomerangfree.colors.ui.ClickAction;
import com.pelmerel.boomerangfree.colors.ui.WallpaperListener;

/**
 * Inserts a copy of the selected color at the front of the palette.
 */
final class DuplicateColorAction extends ClickAction {

    DuplicateColorAction(ColorDetailMenu outer, WallpaperListener listener) {
        super(listener);
        this.outer = outer;
    }

    final ColorDetailMenu outer;

    @Override
    public final void onClick() {
        // A new Color is made so the copy does not share state with the original.
        outer.wallpaper.config.palettes.getColors(outer.wallpaper.selectedPalette).insert(0, new Color((Color) outer.wallpaper.config.palettes.getColors(outer.wallpaper.selectedPalette).get(outer.wallpaper.selectedColor)));
        // Switching menus runs the detail menu's exit, which saves and rebuilds the palette views.
        outer.wallpaper.showMenu(outer.wallpaper.paletteMenu);
    }

}
