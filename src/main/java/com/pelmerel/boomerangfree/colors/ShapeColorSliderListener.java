package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.colors.menu.MenuButton;
import com.pelmerel.boomerangfree.colors.menu.SliderChangeListener;
import com.pelmerel.boomerangfree.colors.menu.WallpaperListener;

/**
 * Slider listener for the first component of the shape line color; it updates the preview, the
 * settings and the selected swatch.
 */
final class ShapeColorSliderListener extends SliderChangeListener {
	final ColorPickerScreen screen;

	ShapeColorSliderListener (ColorPickerScreen screen, WallpaperListener wallpaper, MenuButton button) {
		super(wallpaper, button);
		this.screen = screen;
	}

	@Override
	public final void changed (ChangeEvent event, Actor actor) {
		// The preview shows only this slider's component, with the other two channels set to zero.
		this.button.preview.setColor(this.button.slider.getValue(), 0f, 0f, 1f);
		// Only the first component is replaced; q and r are passed back unchanged from the current
		// line color.
		this.screen.wallpaper.settings.shapeColor
		// sets new shape line color
			.setLineColor(((Slider)actor).getValue(), this.screen.wallpaper.settings.shapeColor.lineColor.q,
				this.screen.wallpaper.settings.shapeColor.lineColor.r);
		// changes the shape color swatch for feedback
		((MenuButton)this.screen.wallpaper.colorScreen.items.get(this.screen.wallpaper.colorScreen.selectedIndex))
			.swatch.getColor().p = this.button.slider.getValue();
	}
}
