package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.pelmerel.boomerangfree.colors.ui.MenuItem;
import com.pelmerel.boomerangfree.colors.ui.SliderListener;
import com.pelmerel.boomerangfree.colors.ui.WallpaperListener;

/**
 * Applies the blue slider to the primary background color, its tint bar and the preview swatch.
 */
final class BlueSliderListener extends SliderListener {

    BlueSliderListener(ColorEditMenu outer, WallpaperListener listener, MenuItem item) {
        super(listener, item);
        this.outer = outer;
    }

    final ColorEditMenu outer;

    @Override
    public final void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Tint uses only the blue value so the bar shows that channel alone.
        item.sliderTint.setColor(0, 0, item.slider.getValue(), 1);
        // Red and green are passed back unchanged so only blue moves.
        outer.wallpaper.config.backgroundColors.setPrimary(outer.wallpaper.config.backgroundColors.primary.r, outer.wallpaper.config.backgroundColors.primary.g, ((Slider) actor).getValue());
        ((MenuItem) outer.wallpaper.colorEditMenu.items.get(outer.wallpaper.colorEditMenu.swatchIndex)).preview.getColor().b = item.slider.getValue();
    }

}
