package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.pelmerel.boomerangfree.colors.ui.MenuItem;
import com.pelmerel.boomerangfree.colors.ui.SliderListener;
import com.pelmerel.boomerangfree.colors.ui.WallpaperListener;

/**
 * Writes the blue slider into the selected palette color and the preview swatch.
 */
final class SelectedBlueListener extends SliderListener {

    SelectedBlueListener(ColorDetailMenu outer, WallpaperListener listener, MenuItem item) {
        super(listener, item);
        this.outer = outer;
    }

    final ColorDetailMenu outer;

    @Override
    public final void changed(ChangeListener.ChangeEvent event, Actor actor) {
        // Tint uses only the blue value so the bar shows that channel alone.
        item.sliderTint.setColor(0, 0, item.slider.getValue(), 1);
        ((Color) outer.wallpaper.config.palettes.getColors(outer.wallpaper.selectedPalette).get(outer.wallpaper.selectedColor)).b = ((Slider) actor).getValue();
        ((MenuItem) outer.wallpaper.colorDetailMenu.items.get(outer.wallpaper.colorDetailMenu.swatchIndex)).preview.getColor().b = item.slider.getValue();
    }
}
