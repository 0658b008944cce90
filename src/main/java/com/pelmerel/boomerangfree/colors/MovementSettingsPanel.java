/*
 * Builds the movement settings screen as three groups, speed, angle and rotation speed, each made
 * of a heading followed by a Min and a Max slider. Every slider starts from the stored settings
 * and gets a listener that writes its value back and narrows the range of its partner slider, so a
 * minimum cannot be dragged past its maximum. The speed and angle listeners find that partner
 * through speedIndex and angleIndex, each holding the position of a Min slider with its Max right
 * after it. Settings are saved when the screen is hidden.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.MenuScreen;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

/** Panel class shows buttons and events for configuring movement settings, like speed and angle.
 * @see SettingsMenuScreen */
public final class MovementSettingsPanel extends MenuScreen {
	/**
	 * Position of the Min speed slider; the Max speed slider takes the next position, and both
	 * speed listeners read this value.
	 */
	int speedIndex;
	/**
	 * Position of the Min angle slider; the Max angle slider takes the next position, and both
	 * angle listeners read this value.
	 */
	int angleIndex;
	/**
	 * Position of the Min rotation speed slider; the Max rotation speed slider follows it.
	 */
	int rotationSpeedIndex;
	/**
	 * Each heading takes one label and is followed by its Min and Max sliders, so buttons line up
	 * with label indices.
	 */
	final String[] labels =
		{ "Speed", "Min", "Max", "Angle", "Min", "Max", "Rotation Speed", "Min", "Max" };

	/** Creates a new movement settings menu panel.
	 * @param wallpaper The main screen for the app. */
	public MovementSettingsPanel (WallpaperListener wallpaper) {
		super(wallpaper);
	}
	
	@Override
	public final void hide () {
		// Saves before the parent hide, so values changed through the sliders on this screen reach
		// the stored preferences when the user leaves.
		this.game.preferences.saveSettings();
		super.hide();
	}

	@Override
	public final void resetButtons () {
		// The steps below rely on labelIndex and buttons advancing together, one button per label,
		// because the listeners look buttons up by label position.
		super.resetButtons();

		// Built with type 1 and no listener: the Speed heading.
		this.button = new MenuButton(this.game, 1, this.labels[this.labelIndex++]);
		this.buttons.add(this.button);
		// min movement speed
		this.speedIndex = this.labelIndex;
		this.button = new MenuButton(this.game, 2, this.labels[this.labelIndex++]);
		// The upper bound is the stored maximum; with a maximum of 6 the Min slider runs from 1 to
		// 6.
		this.button.slider.setRange(1f, this.game.preferences.settings.getMaxMovementSpeed());
		this.button.slider.setStepSize(1);
		this.button.slider.setValue(this.game.preferences.settings.getMinMovementSpeed());
		this.button.text = String.valueOf(this.game.preferences.settings.getMinMovementSpeed());
		// Pads to two characters, the length of 10, giving the same result as the string loops
		// below; 5 becomes 05.
		StringBuffer paddedText = new StringBuffer(3);
		paddedText.append(this.button.text);
		while (paddedText.length() < String.valueOf(10).length()) {
			paddedText.insert(0, '0');
		}
		this.button.text = paddedText.toString();
		paddedText.setLength(0);
		this.button.button.setText(this.button.name + ":    " + this.button.text);
		// Attached after setValue, so the initial value set above does not pass through this
		// listener.
		this.button.slider.addListener(new MinSpeedSliderListener(this, this.game, this.button));
		this.buttons.add(this.button);
		// max movement speed		
		this.button = new MenuButton(this.game, 2, this.labels[this.labelIndex++]);
		// The lower bound is the stored minimum and the upper bound stays at 10;
		// MinSpeedSliderListener moves the lower bound later.
		this.button.slider.setRange(
			this.game.preferences.settings.getMinMovementSpeed(), 10f);
		this.button.slider.setStepSize(1);
		this.button.slider.setValue(this.game.preferences.settings.getMaxMovementSpeed());
		this.button.text = String.valueOf(this.game.preferences.settings.getMaxMovementSpeed());
		while (this.button.text.length() < String.valueOf(10).length()) {
			this.button.text = '0' + this.button.text;
		}
		this.button.button.setText(this.button.name + ":    " + this.button.text);
		this.button.slider.addListener(new MaxSpeedSliderListener(this, this.game, this.button));
		this.buttons.add(this.button);
		// min movement angle
		this.button = new MenuButton(this.game, 1, this.labels[this.labelIndex++]);
		this.buttons.add(this.button);
		// The Angle heading was just added, so this is the position of the Min angle button.
		this.angleIndex = this.labelIndex;
		this.button = new MenuButton(this.game, 2, this.labels[this.labelIndex++]);
		// The Min angle runs from 0 up to the stored maximum angle.
		this.button.slider.setRange(0f, this.game.preferences.settings.getMaxMovementAngle());
		this.button.slider.setStepSize(1);
		this.button.slider.setValue(this.game.preferences.settings.getMinMovementAngle());
		this.button.text = String.valueOf(this.game.preferences.settings.getMinMovementAngle());
		// Pads to three characters, the length of 360; 45 becomes 045.
		while (this.button.text.length() < String.valueOf(360).length()) {
			this.button.text = '0' + this.button.text;
		}
		this.button.button.setText(this.button.name + ":    " + this.button.text);
		this.button.slider.addListener(new MinAngleSliderListener(this, this.game, this.button));
		this.buttons.add(this.button);
		// max movement angle
		this.button = new MenuButton(this.game, 2, this.labels[this.labelIndex++]);
		// The Max angle runs from the stored minimum up to 360.
		this.button.slider.setRange(
			this.game.preferences.settings.getMinMovementAngle(), 360f);
		this.button.slider.setStepSize(1);
		this.button.slider.setValue(this.game.preferences.settings.getMaxMovementAngle());
		this.button.text = String.valueOf(this.game.preferences.settings.getMaxMovementAngle());
		while (this.button.text.length() < String.valueOf(360).length()) {
			this.button.text = '0' + this.button.text;
		}
		this.button.button.setText(this.button.name + ":    " + this.button.text);
		this.button.slider.addListener(new MaxAngleSliderListener(this, this.game, this.button));
		this.buttons.add(this.button);
		// min rotation speed
		this.button = new MenuButton(this.game, 1, this.labels[this.labelIndex++]);
		this.buttons.add(this.button);
		// The Rotation Speed heading was just added, so this is the position of the Min rotation
		// speed button.
		this.rotationSpeedIndex = this.labelIndex;
		this.button = new MenuButton(this.game, 2, this.labels[this.labelIndex++]);
		// Unlike movement speed, the minimum rotation speed can go negative, down to -10, and up
		// to the stored maximum.
		this.button.slider.setRange(
			-10f, this.game.preferences.settings.getMaxRotationSpeed());
		this.button.slider.setStepSize(1);
		this.button.slider.setValue(this.game.preferences.settings.getMinRotationSpeed());
		this.button.text = String.valueOf(this.game.preferences.settings.getMinRotationSpeed());
		// A negative value such as -3 is already two characters and gets no padding, while 3
		// becomes 03.
		while (this.button.text.length() < String.valueOf(10).length()) {
			this.button.text = '0' + this.button.text;
		}
		this.button.button.setText(this.button.name + ":    " + this.button.text);
		this.button.slider.addListener(new MinRotationSpeedListener(this, this.game, this.button));
		this.buttons.add(this.button);
		// max rotation speed
		this.button = new MenuButton(this.game, 2, this.labels[this.labelIndex++]);
		// The Max rotation speed runs from the stored minimum up to 10.
		this.button.slider.setRange(
			this.game.preferences.settings.getMinRotationSpeed(), 10f);
		this.button.slider.setStepSize(1);
		this.button.slider.setValue(this.game.preferences.settings.getMaxRotationSpeed());
		this.button.text = String.valueOf(this.game.preferences.settings.getMaxRotationSpeed());
		while (this.button.text.length() < String.valueOf(10).length()) {
			this.button.text = '0' + this.button.text;
		}
		this.button.button.setText(this.button.name + ":    " + this.button.text);
		this.button.slider.addListener(new MaxRotationSpeedListener(this, this.game, this.button));
		this.buttons.add(this.button);
	}
}
