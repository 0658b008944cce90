package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.Input.TextInputListener;

final class GiftMessageListener implements TextInputListener {

	GiftMessageListener(GiftScreen parm) {
		owner = parm;
	}
	
	final GiftScreen owner;

	@Override
	public final void input ( final String textInput) {
		owner.game.boomerangConfig.shareApp(owner.game.preferences, textInput);
	}

	/**
	 * Cancelling sends nothing; only confirmed input, even empty text, reaches shareApp.
	 */
	@Override
	public final void canceled ( ) {
	}
}
