/*
 * Change listener for the Max speed slider of the movement panel. It stores the slider value as
 * the maximum movement speed, narrows the Min speed slider to run from 1 up to that value so the
 * minimum cannot pass it, and relabels its own button with the value padded to two digits.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class MaxSpeedSliderListener extends ButtonChangeListener {
	final MovementSettingsPanel panel;

	MaxSpeedSliderListener (MovementSettingsPanel panel, WallpaperListener wallpaper, MenuButton button) {
		super(wallpaper, button);
		this.panel = panel;
	}

	@Override
	public final void changed (ChangeEvent event, Actor actor) {
		this.panel.game.preferences.settings.setMaxMovementSpeed((int)((Slider)actor).getValue());
		((MenuButton)this.panel.game.movementSettingsScreen.buttons.get(this.panel.speedIndex))
			.slider.setRange(1f, this.panel.game.preferences.settings.getMaxMovementSpeed());
		
		this.button.text = String.valueOf(this.panel.game.preferences.settings.getMaxMovementSpeed());
		// Pads to the length of 10, two characters, so 7 shows as 07 and 10 stays as is.
		while (this.button.text.length() < String.valueOf(10).length()) {
			this.button.text = '0' + this.button.text;
		}
		this.button.button.setText(this.button.name + ":    " + this.button.text);
	}
}
