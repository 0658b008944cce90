/*
 * Change listener for the Min speed slider of the movement panel. It stores the slider value as
 * the minimum movement speed, moves the lower bound of the Max speed slider up to that value so
 * the maximum cannot drop below it, and relabels its own button padded to two digits.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class MinSpeedSliderListener extends ButtonChangeListener {
	final MovementSettingsPanel panel;

	MinSpeedSliderListener (MovementSettingsPanel panel, WallpaperListener wallpaper, MenuButton button) {
		super(wallpaper, button);
		this.panel = panel;
	}

	@Override
	public final void changed (ChangeEvent event, Actor actor) {
		this.panel.game.preferences.settings.setMinMovementSpeed((int)((Slider)actor).getValue());
		((MenuButton)this.panel.game.movementSettingsScreen.buttons.get(this.panel.speedIndex + 1))
			.slider.setRange(this.panel.game.preferences.settings.getMinMovementSpeed(), 10f);

		this.button.text = String.valueOf(this.panel.game.preferences.settings.getMinMovementSpeed());
		// Pads to two characters, the length of 10; for example 3 becomes 03.
		while (this.button.text.length() < String.valueOf(10).length()) {
			this.button.text = '0' + this.button.text;
		}
		this.button.button.setText(this.button.name + ":    " + this.button.text);
	}
}
