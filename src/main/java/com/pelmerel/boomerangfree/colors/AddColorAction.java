package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.colors.ui.ClickAction;
import com.pelmerel.boomerangfree.colors.ui.WallpaperListener;

/**
 * Adds a color to the selected palette and rebuilds every menu that shows palette contents.
 */
final class AddColorAction extends ClickAction {

    AddColorAction(PaletteMenu outer, WallpaperListener listener, int index) {
        super(listener, index);
        this.outer = outer;
    }

    final PaletteMenu outer;

    @Override
    public final void onClick() {
        outer.wallpaper.config.palettes.addColor(outer.wallpaper.selectedPalette);
        // The main and palette list menus are rebuilt too, as they also show palette contents.
        outer.wallpaper.mainMenu.rebuild();
        outer.wallpaper.paletteListMenu.rebuild();
        outer.wallpaper.paletteMenu.rebuild();
    }

}
