/*
 * Change listener for the Max angle slider of the movement panel. It stores the slider value as
 * the maximum movement angle, narrows the Min angle slider to run from 0 up to that value so the
 * minimum cannot pass it, and relabels its own button with the value padded to three digits.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class MaxAngleSliderListener extends ButtonChangeListener {
	final MovementSettingsPanel panel;

	MaxAngleSliderListener (MovementSettingsPanel panel, WallpaperListener wallpaper, MenuButton button) {
		super(wallpaper, button);
		this.panel = panel;
	}

	@Override
	public final void changed (ChangeEvent event, Actor actor) {
		this.panel.game.preferences.settings.setMaxMovementAngle((int)((Slider)actor).getValue());
		((MenuButton)this.panel.game.movementSettingsScreen.buttons.get(this.panel.angleIndex))
			.slider.setRange(0f, this.panel.game.preferences.settings.getMaxMovementAngle());

		this.button.text = String.valueOf(this.panel.game.preferences.settings.getMaxMovementAngle());
		// Pads to the length of 360, three characters, so 45 shows as 045 and 360 stays as is.
		while (this.button.text.length() < String.valueOf(360).length()) {
			this.button.text = '0' + this.button.text;
		}
		this.button.button.setText(this.button.name + ":    " + this.button.text);
	}
}
