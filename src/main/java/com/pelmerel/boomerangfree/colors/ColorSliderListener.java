package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.pelmerel.boomerangfree.menu.ButtonChangeListener;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class ColorSliderListener extends ButtonChangeListener {

	ColorSliderListener(ColorMenu parm, WallpaperListener g, MenuButton b) {
		super(g, b);
		owner = parm;
	}
	
	final ColorMenu owner;

	/**
	 * One slider value goes to three places: the highlight's blue channel, the bottom-color
	 * gradient channel, and the blue of the colorMenu button at swatchIndex.
	 */
	@Override
	public final void changed ( final ChangeEvent event, Actor actor) {
		button.highlight.setColor(0,0,button.slider.getValue(),1);
		owner.game.preferences.backgroundTheme.setBottomRgb(
				owner.game.preferences.backgroundTheme.bottomColor.r,
				owner.game.preferences.backgroundTheme.bottomColor.g,
				((Slider) actor).getValue());
		((MenuButton) owner.game.colorMenu.buttons.get(
				owner.game.colorMenu.swatchIndex)).background
				.getColor().b = button.slider.getValue();
	}
}
