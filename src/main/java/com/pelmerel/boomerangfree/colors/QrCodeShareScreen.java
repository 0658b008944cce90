/*
 * Draws a QR code over the wallpaper with a framed message on the shared stage. show() builds the
 * stage and sizes the code, and render() draws wallpaper, code and stage each frame. touchUp
 * redraws the code, captures and shares a screenshot, then leaves. Back or space also returns to
 * settings.
 */
package com.pelmerel.boomerangfree.colors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.pelmerel.boomerangfree.WallpaperScreen;
import com.pelmerel.boomerangfree.menu.WallpaperListener;
import com.pelmerel.boomerangfree.platform.WallpaperCallback;

/**
 * Full-screen prompt with the QR code in the bottom-right corner; any touch release shares a screenshot
 * and returns to the settings menu.
 */
public final class QrCodeShareScreen extends WallpaperScreen
		implements InputProcessor {

	private TextButton shareButton;
	private Table table;
	private Stack stack;
	private Image topImage;
	private Image bottomImage;
	private final String shareMessage = "Touch screen to\nshare a screenshot\nwith QRCODE.";
	private GlyphLayout textBounds;
	private TextureRegion qrRegion;
	/**
	 * Drawn size of the QR code in pixels, set in show() from the atlas region and screen width.
	 */
	float qrWidth, qrHeight;
	private float textX;
	private float textY;
	WallpaperListener game;

	public QrCodeShareScreen(WallpaperListener g, SpriteBatch b, Sprite p,
			WallpaperCallback c, OrthographicCamera o) {
		super(b, p, 1, c, o);
		game = g;
	}

	/**
	 * draws the QR code in the bottom-right corner
	 */
	private void drawQrCode() {
		// x is the screen width minus qrWidth, so the code's right edge meets the screen's; e.g.
		// 1080 - 256 = 824.
		batch.draw(qrRegion, Gdx.graphics.getWidth() - qrWidth, 0, qrWidth,
				qrHeight);
	}

	@Override
	public final void show() {
		super.show();
		game.stage.clear();

		stack = new Stack();
		topImage = new Image(game.buttonBorderPatch);
		topImage.setColor(game.secondaryColor);
		stack.add(topImage);
		bottomImage = new Image(game.buttonCenterPatch);
		bottomImage.setColor(game.primaryColor);
		stack.add(bottomImage);

		shareButton = new TextButton(shareMessage, game.buttonStyle);
		table = new Table();
		table.add(shareButton);
		table.pad(15);
		stack.add(table);
		stack.pack();
		game.stage.addActor(stack);

		stack.pack();

		Gdx.input.setCatchBackKey(true);
		Gdx.input.setInputProcessor(this);

		textBounds = new GlyphLayout(game.font, shareMessage);
		textX = Gdx.graphics.getWidth() / 2f - textBounds.width / 2;
		textY = Gdx.graphics.getHeight() / 2f + textBounds.height / 2;

		// get the qrCode ready
		qrRegion = game.mainMenuAtlas.findRegion("qrcode");
		// With min equal to the value, clamp acts as min(region size, 40% of screen width). A
		// 512-pixel region on a 1080-pixel screen becomes 432, and a 300-pixel one stays 300. Both
		// sides use the width cap, so a non-square region can change aspect when capped.
		qrWidth = MathUtils.clamp(qrRegion.getRegionWidth(), qrRegion.getRegionWidth(),
				Gdx.graphics.getWidth() * 0.4f);
		qrHeight = MathUtils.clamp(qrRegion.getRegionHeight(), qrRegion.getRegionHeight(), 
				Gdx.graphics.getWidth() * 0.4f);
	}

	@Override
	public final void render(float delta) {
		super.render(delta);

		// The QR code gets its own begin/end pair after super.render, so the stage draws on top of
		// it.
		batch.begin();

		drawQrCode();

		batch.end();
		game.stage.draw();
	}

	@Override
	public final boolean keyDown(int keyCode) {
		// back or space key
		if (keyCode == Keys.BACK || keyCode == Keys.SPACE) {
			// return to the settings menu
			game.setScreen(game.settingsMenuScreen);
		}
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
		// Touch-down is ignored; sharing waits for the release in touchUp.
		return false;
	}

	@Override
	public final boolean touchUp(int x, int y, int p, int button) {
		// Redraw one frame with the QR code, then capture before sharing and leaving.
		super.render(0);
		batch.begin();
		drawQrCode();
		batch.end();

		// Capture must follow the redraw to include the QR code and come before the screen switch.
		game.boomerangConfig.captureScreenshot();
		game.boomerangConfig.shareScreenshot();
		game.setScreen(game.settingsMenuScreen);
		return false;
	}

	@Override
	public final boolean touchDragged(int x, int y, int p) {
		return false;
	}

}
