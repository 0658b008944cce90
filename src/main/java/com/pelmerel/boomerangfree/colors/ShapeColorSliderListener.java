package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/**
 * Slider listener for the first component of the bottom color; it updates the preview, the
 * settings and the selected swatch.
 */
final class ShapeColorSliderListener extends ButtonChangeListener {
	final ColorMenu screen;

	ShapeColorSliderListener (ColorMenu screen, WallpaperListener wallpaper, MenuButton button) {
		super(wallpaper, button);
		this.screen = screen;
	}

	@Override
	public final void changed (ChangeEvent event, Actor actor) {
		// The preview shows only this slider's component, with the other two channels set to zero.
		this.button.highlight.setColor(this.button.slider.getValue(), 0f, 0f, 1f);
		// Only the first component is replaced; g and b are passed back unchanged from the current
		// bottom color.
		this.screen.game.preferences.backgroundTheme
		// sets new bottom color
			.setBottomRgb(((Slider)actor).getValue(), this.screen.game.preferences.backgroundTheme.bottomColor.g,
				this.screen.game.preferences.backgroundTheme.bottomColor.b);
		// changes the shape color swatch for feedback
		((MenuButton)this.screen.game.colorMenu.buttons.get(this.screen.game.colorMenu.swatchIndex))
			.background.getColor().r = this.button.slider.getValue();
	}
}
