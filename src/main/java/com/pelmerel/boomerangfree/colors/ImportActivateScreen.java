/*
 * Previews imported settings and asks for confirmation. show wraps owner.importedSettings in a new
 * SettingsStore for this screen, lays out a bordered message panel on the owner's stage and takes
 * over input. Releasing a touch anywhere saves that store, loads the imported string into the
 * owner's live settings and returns to the settings menu. Back or space returns without loading.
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
import com.pelmerel.boomerangfree.preferences.SettingsStore;

public final class ImportActivateScreen extends WallpaperScreen implements InputProcessor {
	private GlyphLayout textBounds;
	private float textX;
	private float textY;
	private Stack stack;
	private Image backgroundImage;
	private Image overlayImage;
	private TextButton button;
	private Table table;
	private final String message = "Touch screen to activate\nthe imported theme or\npress back to cancel.";

	com.pelmerel.boomerangfree.menu.WallpaperListener owner;

	public ImportActivateScreen( com.pelmerel.boomerangfree.menu.WallpaperListener game, SpriteBatch batch, Sprite sprite, WallpaperCallback callback, OrthographicCamera camera ) {
		super( batch, sprite, 4, callback, camera );
		this.resetPending = true;
		this.owner = game;
	}

	@Override
	public final void show() {
		// Assigned before super.show() so the base screen's show already sees the imported store
		// rather than the current one.
		this.preferences = new SettingsStore( owner.importedSettings );
		super.show();
		owner.stage.clear();
		// Stack draws its children in the order added, so the border lies under the tinted centre
		// and the message table sits on top.
		stack = new Stack();

		// add background borderPatch to stack actor
		backgroundImage = new Image( owner.buttonBorderPatch );
		backgroundImage.setColor( owner.secondaryColor );
		stack.add( backgroundImage );

		// add color overlay to top of stack actor
		overlayImage = new Image( owner.buttonCenterPatch );
		overlayImage.setColor( owner.primaryColor );
		stack.add( overlayImage );

		// add text button to top of stack
		button = new TextButton( this.message, owner.buttonStyle );

		table = new Table();
		table.add( button );
		table.pad( 15f );

		stack.add( table );
		stack.pack();
		owner.stage.addActor( stack );
		stack.pack();

		// Catching BACK keeps the system from handling it, so keyDown receives it. Making this
		// screen the input processor means the stage and its TextButton get no touches.
		Gdx.input.setCatchBackKey( true );
		Gdx.input.setInputProcessor( this );

		// set text position
		textBounds = new GlyphLayout(owner.font, message);
		// Centres the message: on a screen 1080 pixels wide with text 400 pixels wide, x is 540 -
		// 200 = 340.
		textX = Gdx.graphics.getWidth() / 2f - textBounds.width / 2;
		textY = Gdx.graphics.getHeight() / 2f + textBounds.height / 2;
	}

	@Override
	public final void render( float delta ) {
		super.render( delta );

		owner.stage.draw();
	}

	@Override
	public final boolean keyDown( int keycode ) {
		if ( keycode == Keys.BACK || keycode == Keys.SPACE )
			owner.setScreen( owner.settingsMenuScreen );
		return false;
	}

	@Override
	public final boolean keyTyped( char character ) {
		return false;
	}

	@Override
	public final boolean keyUp( int keycode ) {
		return false;
	}

	@Override
	public final boolean touchDown( int screenX, int screenY, int pointer, int button ) {
		return false;
	}

	@Override
	public final boolean touchDragged( int screenX, int screenY, int pointer ) {
		return false;
	}

	@Override
	public final boolean touchUp( int screenX, int screenY, int pointer, int button ) {

		// Activation runs on release; touchDown does nothing.
		this.preferences.saveSettings();
		owner.preferences.loadSettings( owner.importedSettings );
		owner.setScreen( owner.settingsMenuScreen );
		return false;
	}
}
