package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.math.MathUtils;
import com.pelmerel.boomerangfree.colors.ui.ClickAction;
import com.pelmerel.boomerangfree.colors.ui.MenuItem;
import com.pelmerel.boomerangfree.colors.ui.WallpaperListener;

/**
 * Sets the detail menu's three color sliders to random values in 0 to 1.
 */
final class RandomizeSelectedAction extends ClickAction {

    RandomizeSelectedAction(ColorDetailMenu outer, WallpaperListener listener, int index) {
        super(listener, index);
        this.outer = outer;
    }

    final ColorDetailMenu outer;

    @Override
    public final void onClick() {
        // Setting each slider fires its listener, which writes the channel into the palette color
        // and preview.
        for (int c = outer.wallpaper.colorDetailMenu.firstSliderIndex; c < (outer.wallpaper.colorDetailMenu.firstSliderIndex + 3); c++) {
            ((MenuItem) outer.wallpaper.colorDetailMenu.items.get(c)).slider.setValue(MathUtils.random(0f, 1f));
        }
    }

}
