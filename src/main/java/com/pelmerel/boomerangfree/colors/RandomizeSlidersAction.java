package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.math.MathUtils;
import com.pelmerel.boomerangfree.colors.ui.ClickAction;
import com.pelmerel.boomerangfree.colors.ui.MenuItem;
import com.pelmerel.boomerangfree.colors.ui.WallpaperListener;

/**
 * Sets the three color sliders to random values in 0 to 1.
 */
final class RandomizeSlidersAction extends ClickAction {

    RandomizeSlidersAction(ColorEditMenu outer, WallpaperListener listener, int index) {
        super(listener, index);
        this.outer = outer;
    }

    final ColorEditMenu outer;

    /**
     * Setting slider values fires their change listeners, which update the color and preview; no
     * direct write is needed here.
     */
    @Override
    public final void onClick() {
        // the R, G and B sliders follow each other
        for (int c = outer.wallpaper.colorEditMenu.firstSliderIndex; c < (outer.wallpaper.colorEditMenu.firstSliderIndex + 3); c++) {
            ((MenuItem) outer.wallpaper.colorEditMenu.items.get(c)).slider.setValue(MathUtils.random(0f, 1f));
        }
    }
}
