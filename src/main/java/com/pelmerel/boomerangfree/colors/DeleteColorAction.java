/*
 * Removes the color at selectedColor from the selected palette and switches to the palette menu;
 * ColorDetailMenu adds this button only when the palette holds more than one color.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class DeleteColorAction extends TapListener {

    DeleteColorAction(ColorDetailMenu outer, WallpaperListener listener) {
        super(listener);
        this.outer = outer;
    }

    final ColorDetailMenu outer;

    @Override
    public final void onTap() {
        outer.game.preferences.palettes.getColors(outer.game.selectedPalette).removeIndex(outer.game.selectedColor);
        outer.game.setScreen(outer.game.paletteMenu);
    }

}
