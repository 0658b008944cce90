package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.colors.ui.ClickAction;
import com.pelmerel.boomerangfree.colors.ui.WallpaperListener;

/**
 * Removes the selected color from its palette.
 */
final class DeleteColorAction extends ClickAction {

    DeleteColorAction(ColorDetailMenu outer, WallpaperListener listener) {
        super(listener);
        this.outer = outer;
    }

    final ColorDetailMenu outer;

    @Override
    public final void onClick() {
        // selectedColor is left as is and may now point one past the end; only the palette menu,
        // which reads no selected color, is shown next.
        outer.wallpaper.config.palettes.getColors(outer.wallpaper.selectedPalette).removeIndex(outer.wallpaper.selectedColor);
        outer.wallpaper.showMenu(outer.wallpaper.paletteMenu);
    }

}
