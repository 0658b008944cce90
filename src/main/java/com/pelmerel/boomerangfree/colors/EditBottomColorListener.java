/*
 * Opens colorMenu when the bottom-color swatch row of ColorScreen is tapped; onTap reads only the
 * owner's game.
 */
package com.pelmerel.boomerangfree.colors;

import com.pelmerel.boomerangfree.menu.TapListener;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

final class EditBottomColorListener extends TapListener {

	EditBottomColorListener(ColorScreen parm, WallpaperListener g) {
		super(g);
		owner = parm;
	}
	
	final ColorScreen owner;

	@Override
	public final void onTap ( ) {
		owner.game.setScreen(owner.game.colorMenu);
	}
}
