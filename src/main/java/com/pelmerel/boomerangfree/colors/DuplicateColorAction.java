/*
 * Inserts a new Color copied from the selected one at the front of the selected palette, then
 * opens the palette menu; inserting at 0 shifts the original to selectedColor + 1.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.graphics.Color;
import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class DuplicateColorAction extends TapListener {

    DuplicateColorAction(ColorDetailMenu outer, WallpaperListener listener) {
        super(listener);
        this.outer = outer;
    }

    final ColorDetailMenu outer;

    @Override
    public final void onTap() {
        outer.game.preferences.palettes.getColors(outer.game.selectedPalette).insert(0, new Color((Color) outer.game.preferences.palettes.getColors(outer.game.selectedPalette).get(outer.game.selectedColor)));
        outer.game.setScreen(outer.game.paletteMenu);
    }

}
