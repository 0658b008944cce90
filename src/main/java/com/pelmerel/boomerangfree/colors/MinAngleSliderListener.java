/*
 * Change listener for the Min angle slider of the movement panel. It stores the slider value as
 * the minimum movement angle, moves the lower bound of the Max angle slider up to that value so
 * the maximum cannot drop below it, and relabels its own button padded to three digits.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class MinAngleSliderListener extends ButtonChangeListener {
	final MovementSettingsPanel panel;

	MinAngleSliderListener (MovementSettingsPanel panel, WallpaperListener wallpaper, MenuButton button) {
		super(wallpaper, button);
		this.panel = panel;
	}

	@Override
	public final void changed (ChangeEvent event, Actor actor) {
		this.panel.game.preferences.settings.setMinMovementAngle((int)((Slider)actor).getValue());
		((MenuButton)this.panel.game.movementSettingsScreen.buttons.get(this.panel.angleIndex + 1))
			.slider.setRange(this.panel.game.preferences.settings.getMinMovementAngle(), 360f);

		this.button.text = String.valueOf(this.panel.game.preferences.settings.getMinMovementAngle());
		// Pads to three characters, the length of 360; for example 5 becomes 005.
		while (this.button.text.length() < String.valueOf(360).length()) {
			this.button.text = '0' + this.button.text;
		}
		this.button.button.setText(this.button.name + ":    " + this.button.text);
	}
}
