package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.colors.menu.MenuButton;
import com.pelmerel.boomerangfree.colors.menu.SliderChangeListener;
import com.pelmerel.boomerangfree.colors.menu.WallpaperListener;

final class MaxSpeedSliderListener extends SliderChangeListener {
	final MovementSettingsPanel panel;

	MaxSpeedSliderListener (MovementSettingsPanel panel, WallpaperListener wallpaper, MenuButton button) {
		super(wallpaper, button);
		this.panel = panel;
	}

	@Override
	public final void changed (ChangeEvent event, Actor actor) {
		// The max is stored first, so the range below reads the new value.
		this.panel.wallpaper.settings.movement.setMaxMovementSpeed((int)((Slider)actor).getValue());
		((MenuButton)this.panel.wallpaper.movementSettingsScreen.items.get(this.panel.speedIndex))
			.slider.setRange(1f, (float)this.panel.wallpaper.settings.movement.getMaxMovementSpeed());
		
		this.button.valueText = String.valueOf(this.panel.wallpaper.settings.movement.getMaxMovementSpeed());
		// Pads to two digits, so 9 is shown as "09" and 10 stays "10".
		while (this.button.valueText.length() < String.valueOf(10).length()) {
			this.button.valueText = '0' + this.button.valueText;
		}
		this.button.valueLabel.setText(this.button.title + ":    " + this.button.valueText);
	}
}
