package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.pelmerel.boomerangfree.colors.ui.MenuItem;
import com.pelmerel.boomerangfree.colors.ui.SliderListener;
import com.pelmerel.boomerangfree.colors.ui.WallpaperListener;

/**
 * Applies the green slider to the primary background color, its tint bar and the preview swatch.
 */
final class GreenSliderListener extends SliderListener {

    GreenSliderListener(ColorEditMenu outer, WallpaperListener listener, MenuItem item) {
        super(listener, item);
        this.outer = outer;
    }

    final ColorEditMenu outer;

    @Override
    public final void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Tint uses only the green value so the bar shows that channel alone.
        item.sliderTint.setColor(0, item.slider.getValue(), 0, 1);
        // Red and blue are passed back unchanged so only green moves.
        outer.wallpaper.config.backgroundColors.setPrimary(outer.wallpaper.config.backgroundColors.primary.r, ((Slider) actor).getValue(), outer.wallpaper.config.backgroundColors.primary.b);
        ((MenuItem) outer.wallpaper.colorEditMenu.items.get(outer.wallpaper.colorEditMenu.swatchIndex)).preview.getColor().g = item.slider.getValue();
    }

}
