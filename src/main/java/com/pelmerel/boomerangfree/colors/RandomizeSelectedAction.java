/*
 * Sets the detail menu's R, G and B sliders to random values from 0 to 1. The stored color is not
 * written here: each setValue fires that slider's change listener, which updates the palette color
 * and the preview.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.math.MathUtils;
import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class RandomizeSelectedAction extends TapListener {

    RandomizeSelectedAction(ColorDetailMenu outer, WallpaperListener listener, int index) {
        super(listener, index);
        this.outer = outer;
    }

    final ColorDetailMenu outer;

    @Override
    public final void onTap() {
        for (int c = outer.game.colorDetailMenu.firstSliderIndex; c < (outer.game.colorDetailMenu.firstSliderIndex + 3); c++) {
            ((MenuButton) outer.game.colorDetailMenu.buttons.get(c)).slider.setValue(MathUtils.random(0f, 1f));
        }
    }

}
