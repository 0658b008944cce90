package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.colors.ui.ClickAction;
import com.pelmerel.boomerangfree.colors.ui.WallpaperListener;

/**
 * Makes a palette color current and opens its detail editor.
 */
final class SelectColorAction extends ClickAction {

    SelectColorAction(PaletteMenu outer, int index, WallpaperListener listener) {
        super(index, listener);
        this.outer = outer;
    }

    final PaletteMenu outer;

    @Override
    public final void onClick() {
        // Set before showMenu so the detail menu builds for this color.
        outer.wallpaper.selectedColor = index;
        outer.wallpaper.paletteMenu.rebuild();
        outer.wallpaper.showMenu(outer.wallpaper.colorDetailMenu);
    }

}
