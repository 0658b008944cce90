package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.math.MathUtils;
import com.pelmerel.boomerangfree.menu.MenuButton;
import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class RandomizeColorsListener extends TapListener {

	RandomizeColorsListener(ColorMenu parm, WallpaperListener g, int index) {
		super(g, index);
		owner = parm;
	}
	
	final ColorMenu owner;

	/**
	 * Sets the three sliders starting at firstSliderIndex; each setValue fires its change listeners,
	 * which update the colors.
	 */
	@Override
	public final void onTap ( ) {
		for (int i = owner.game.colorMenu.firstSliderIndex;
				i < owner.game.colorMenu.firstSliderIndex + 3; i++) {
			((MenuButton) owner.game.colorMenu.buttons.get(i))
					.slider.setValue(MathUtils.random(0f, 1f));
		}
	}
}
