package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.pelmerel.boomerangfree.colors.ui.MenuItem;
import com.pelmerel.boomerangfree.colors.ui.SliderListener;
import com.pelmerel.boomerangfree.colors.ui.WallpaperListener;

/**
 * Applies the red slider to the primary background color, its tint bar and the preview swatch.
 */
final class RedSliderListener extends SliderListener {

    RedSliderListener(ColorEditMenu outer, WallpaperListener listener, MenuItem item) {
        super(listener, item);
        this.outer = outer;
    }

    final ColorEditMenu outer;

    @Override
    public final void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Tint uses only the red value so the bar shows that channel alone.
        item.sliderTint.setColor(item.slider.getValue(), 0, 0, 1);
        // Green and blue are passed back unchanged so only red moves.
        outer.wallpaper.config.backgroundColors.setPrimary(((Slider) actor).getValue(), outer.wallpaper.config.backgroundColors.primary.g, outer.wallpaper.config.backgroundColors.primary.b);
        ((MenuItem) outer.wallpaper.colorEditMenu.items.get(outer.wallpaper.colorEditMenu.swatchIndex)).preview.getColor().r = item.slider.getValue();
    }

}
