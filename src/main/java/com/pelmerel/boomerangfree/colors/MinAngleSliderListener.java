package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.colors.menu.MenuButton;
import com.pelmerel.boomerangfree.colors.menu.SliderChangeListener;
import com.pelmerel.boomerangfree.colors.menu.WallpaperListener;

final class MinAngleSliderListener extends SliderChangeListener {
	final MovementSettingsPanel panel;

	MinAngleSliderListener (MovementSettingsPanel panel, WallpaperListener wallpaper, MenuButton button) {
		super(wallpaper, button);
		this.panel = panel;
	}

	@Override
	public final void changed (ChangeEvent event, Actor actor) {
		// The stored min angle is used as the floor of the max angle slider.
		this.panel.wallpaper.settings.movement.setMinMovementAngle((int)((Slider)actor).getValue());
		((MenuButton)this.panel.wallpaper.movementSettingsScreen.items.get(this.panel.angleIndex + 1))
			.slider.setRange(this.panel.wallpaper.settings.movement.getMinMovementAngle(), 360f);

		this.button.valueText = String.valueOf(this.panel.wallpaper.settings.movement.getMinMovementAngle());
		// Pads to three digits, so 30 is shown as "030".
		while (this.button.valueText.length() < String.valueOf(360).length()) {
			this.button.valueText = '0' + this.button.valueText;
		}
		this.button.valueLabel.setText(this.button.title + ":    " + this.button.valueText);
	}
}
