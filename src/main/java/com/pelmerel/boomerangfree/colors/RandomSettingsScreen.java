/*
 * Shows a single framed message button on a cleared stage and handles input itself: each touch
 * release randomizes the stored preferences and rebuilds the screen, while BACK or SPACE returns
 * to the settings menu. The button is made of three layered actors in one Stack: a border image
 * tinted with the secondary color, a center image in the primary color, and a padded table holding
 * the text.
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
import com.pelmerel.boomerangfree.platform.WallpaperCallback;
import com.pelmerel.boomerangfree.menu.WallpaperListener;

public final class RandomSettingsScreen extends WallpaperScreen implements InputProcessor
{
	private GlyphLayout	textBounds;
	private float					textX, textY;
	private Stack					stack;
	private Image					topImage, bottomImage;
	private TextButton				button;
	private final String			text	= "Touch screen to\nmake random\nsettings.";
	private Table					table;

    WallpaperListener game;

	public RandomSettingsScreen(final WallpaperListener game, final SpriteBatch sb,
			final Sprite sp, final WallpaperCallback wc, final OrthographicCamera oc)
	{
		super(sb, sp, 1, wc, oc);
        this.game = game;
	}

	@Override
	public void show ()
	{
		super.show();
        // Clearing first drops actors left by the previous screen, so only this stack is drawn.
        game.stage.clear();
		stack = new Stack();
		topImage = new Image(game.buttonBorderPatch);
		topImage.setColor(game.secondaryColor);
		stack.add(topImage);
		bottomImage = new Image(game.buttonCenterPatch);
		bottomImage.setColor(game.primaryColor);
		stack.add(bottomImage);
		button = new TextButton(text, game.buttonStyle);
		table = new Table();
		table.add(button);
		table.pad(15);
		stack.add(table);
		stack.pack();
        game.stage.addActor(stack);
		stack.pack();
		// Catching the back key lets keyDown send BACK to the settings menu instead of leaving it to
		// the system.
		Gdx.input.setCatchBackKey(true);
		// From here on the screen, not the stage, receives input, so touches reach touchUp below
		// directly.
		Gdx.input.setInputProcessor(this);
		textBounds = new GlyphLayout(game.font, text);
		// Centers the text block horizontally: on a screen 1080 pixels wide with text 300 pixels
		// wide, textX is 540 - 150 = 390.
		textX = Gdx.graphics.getWidth() / 2.0f - textBounds.width / 2.0f;
		// Adding half the height puts textY at the top edge of the vertically centered block.
		textY = Gdx.graphics.getHeight() / 2.0f + textBounds.height / 2.0f;
	}

	@Override
	public void render (final float delta)
	{
		super.render(delta);
		game.stage.draw();
	}

	@Override
	public boolean keyDown(final int keycode)
	{
		// BACK and SPACE both return to the settings menu; returning false leaves the key unconsumed.
		if (keycode == Keys.BACK || keycode == Keys.SPACE)
			game.setScreen(game.settingsMenuScreen);
		return false;
	}

	@Override
	public boolean keyUp (final int keycode)
	{
		return false;
	}

	@Override
	public boolean keyTyped (final char v)
	{
		return false;
	}

	@Override
	public boolean touchDown (final int x, final int y, final int pointer, final int button)
	{
		return false;
	}

	@Override
	public boolean touchDragged (final int x, final int y, final int pointer)
	{
		return false;
	}

	@Override
	public boolean touchUp (final int x, final int y, final int pointer, final int button)
	{
		// Only the release acts; touchDown and touchDragged return false and do nothing.
		game.preferences.randomizeSettings();
		hide();
        rebuild();
		return false;
	}
}
