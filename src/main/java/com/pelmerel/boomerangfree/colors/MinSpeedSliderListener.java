package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.colors.menu.MenuButton;
import com.pelmerel.boomerangfree.colors.menu.SliderChangeListener;
import com.pelmerel.boomerangfree.colors.menu.WallpaperListener;

final class MinSpeedSliderListener extends SliderChangeListener {
	final MovementSettingsPanel panel;

	MinSpeedSliderListener (MovementSettingsPanel panel, WallpaperListener wallpaper, MenuButton button) {
		super(wallpaper, button);
		this.panel = panel;
	}

	@Override
	public final void changed (ChangeEvent event, Actor actor) {
		// The slider value is truncated to int, matching step size 1.
		this.panel.wallpaper.settings.movement.setMinMovementSpeed((int)((Slider)actor).getValue());
		((MenuButton)this.panel.wallpaper.movementSettingsScreen.items.get(this.panel.speedIndex + 1))
			.slider.setRange(this.panel.wallpaper.settings.movement.getMinMovementSpeed(), 10f);

		this.button.valueText = String.valueOf(this.panel.wallpaper.settings.movement.getMinMovementSpeed());
		// Pads to two digits, so 7 is shown as "07".
		while (this.button.valueText.length() < String.valueOf(10).length()) {
			this.button.valueText = '0' + this.button.valueText;
		}
		this.button.valueLabel.setText(this.button.title + ":    " + this.button.valueText);
	}
}
