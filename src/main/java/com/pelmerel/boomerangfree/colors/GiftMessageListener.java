package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.Input.TextInputListener;

final class GiftMessageListener implements TextInputListener {

	GiftMessageListener(GiftScreen parm) {
		owner = parm;
	}
	
	final GiftScreen owner;

	@Override
	public final void input ( final String textInput) {
		owner.game.boomerangConfig.sendGift(owner.shareData, textInput);
	}

	/**
	 * Cancelling sends nothing; only confirmed input, even empty text, reaches sendGift.
	 */
	@Override
	public final void canceled ( ) {
	}
}
