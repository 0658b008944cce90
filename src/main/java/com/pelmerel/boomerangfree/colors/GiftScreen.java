/*
 * Shows a full-screen prompt for giving the theme to a friend. show() rebuilds the shared stage
 * with a framed text button and routes keys to this screen. Each render draws the stage and, on a
 * new touch, opens a text dialog whose confirmed text goes to GiftMessageListener. Back or space
 * returns to settings.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.pelmerel.boomerangfree.WallpaperScreen;
import com.pelmerel.boomerangfree.menu.WallpaperListener;
import com.pelmerel.boomerangfree.platform.WallpaperCallback;

public final class GiftScreen extends WallpaperScreen
		implements InputProcessor {

	private TextButton giftButton;
	private Table table;
	private Stack stack;
	private Image topImage;
	private Image bottomImage;
	private final String giftMessage = "Touch screen to give\nthis theme as a present\nto a friend.";
	private GlyphLayout textBounds;
	private float textX;
	private float textY;
	WallpaperListener game;

	public GiftScreen(WallpaperListener g, SpriteBatch b, Sprite p,
			WallpaperCallback c, OrthographicCamera o) {
		super(b, p, 1, c, o);
		game = g;
	}

	@Override
	public final void show() {
		super.show();
		// The stage is shared through game, so it is cleared first to drop the previous screen's
		// actors.
		game.stage.clear();

		stack = new Stack();
		topImage = new Image(game.buttonBorderPatch);
		topImage.setColor(game.secondaryColor);
		stack.add(topImage);
		bottomImage = new Image(game.buttonCenterPatch);
		bottomImage.setColor(game.primaryColor);
		stack.add(bottomImage);

		giftButton = new TextButton(giftMessage, game.buttonStyle);
		table = new Table();
		table.add(giftButton);
		table.pad(15);
		stack.add(table);
		stack.pack();
		game.stage.addActor(stack);

		stack.pack();

		// Catching back keeps the system from acting on it, and making this screen the processor
		// sends it to keyDown. The stage's actors get no events while this is set.
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setInputProcessor(this);

		// Computes the point that centers the message: half the width minus half the text width,
		// e.g. 480 - 150 = 330 for a 960-pixel screen and 300-pixel text.
		textBounds = new GlyphLayout(game.font, giftMessage);
		textX = Gdx.graphics.getWidth() / 2f - textBounds.width / 2;
		textY = Gdx.graphics.getHeight() / 2f + textBounds.height / 2;
	}

	@Override
	public final void render(float delta) {
		super.render(delta);
		game.stage.draw();
		// justTouched is true only on the first frame of a touch, so holding a finger opens one
		// dialog, not one per frame.
		if (Gdx.input.justTouched()) {
			Gdx.input.getTextInput(new GiftMessageListener(this), 
					"Write message to a friend", "", "");
		}
	}

	@Override
	public final boolean keyDown(int keyCode) {
		// back or space key
		if (keyCode == Keys.BACK || keyCode == Keys.SPACE) {
			// return to the settings menu
			game.setScreen(game.settingsMenuScreen);
		}
		// Returning false leaves the key unhandled even after the screen switch.
		return false;
	}

	@Override
	public final boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public final boolean keyTyped(char character) {
		return false;
	}

	@Override
	public final boolean touchDown(int x, int y, int p, int button) {
		return false;
	}

	@Override
	public final boolean touchUp(int x, int y, int p, int button) {
		return false;
	}

	@Override
	public final boolean touchDragged(int x, int y, int p) {
		return false;
	}

}
