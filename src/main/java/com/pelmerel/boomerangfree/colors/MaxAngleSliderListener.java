package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.colors.menu.MenuButton;
import com.pelmerel.boomerangfree.colors.menu.SliderChangeListener;
import com.pelmerel.boomerangfree.colors.menu.WallpaperListener;

final class MaxAngleSliderListener extends SliderChangeListener {
	final MovementSettingsPanel panel;

	MaxAngleSliderListener (MovementSettingsPanel panel, WallpaperListener wallpaper, MenuButton button) {
		super(wallpaper, button);
		this.panel = panel;
	}

	@Override
	public final void changed (ChangeEvent event, Actor actor) {
		// The new max angle becomes the ceiling of the min slider.
		this.panel.wallpaper.settings.movement.setMaxMovementAngle((int)((Slider)actor).getValue());
		((MenuButton)this.panel.wallpaper.movementSettingsScreen.items.get(this.panel.angleIndex))
			.slider.setRange(0f, (float)this.panel.wallpaper.settings.movement.getMaxMovementAngle());

		this.button.valueText = String.valueOf(this.panel.wallpaper.settings.movement.getMaxMovementAngle());
		// Pads to three digits, so 90 is shown as "090".
		while (this.button.valueText.length() < String.valueOf(360).length()) {
			this.button.valueText = '0' + this.button.valueText;
		}
		this.button.valueLabel.setText(this.button.title + ":    " + this.button.valueText);
	}
}
