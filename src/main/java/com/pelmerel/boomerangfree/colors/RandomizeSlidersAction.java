/*
 * Sets the color edit menu's R, G and B sliders to random values from 0 to 1, the items from
 * firstSliderIndex to firstSliderIndex + 2. Each setValue fires that slider's change listener,
 * which updates the background's top color and the preview.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.math.MathUtils;
import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class RandomizeSlidersAction extends TapListener {

    RandomizeSlidersAction(ColorEditMenu outer, WallpaperListener listener, int index) {
        super(listener, index);
        this.outer = outer;
    }

    final ColorEditMenu outer;

    @Override
    public final void onTap() {
        // the R, G and B sliders follow each other
        for (int c = outer.game.colorEditMenu.firstSliderIndex; c < (outer.game.colorEditMenu.firstSliderIndex + 3); c++) {
            ((MenuButton) outer.game.colorEditMenu.buttons.get(c)).slider.setValue(MathUtils.random(0f, 1f));
        }
    }
}
