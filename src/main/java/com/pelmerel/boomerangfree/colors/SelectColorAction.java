/*
 * Opens the detail menu for the color this swatch was built for: stores the swatch's index as
 * game.selectedColor, rebuilds the palette menu, then switches to game.colorDetailMenu.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class SelectColorAction extends TapListener {

    SelectColorAction(PaletteMenu outer, int index, WallpaperListener listener) {
        super(index, listener);
        this.outer = outer;
    }

    final PaletteMenu outer;

    @Override
    public final void onTap() {
        // Set before setScreen so the detail menu builds for this color.
        outer.game.selectedColor = index;
        outer.game.paletteMenu.rebuildLayout();
        outer.game.setScreen(outer.game.colorDetailMenu);
    }

}
