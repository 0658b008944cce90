/*
 * Central libGDX Game that creates the shared camera, sprite batch, atlases, font, stage, patches
 * and UI styles, then builds and registers the settings, color and wallpaper screens in a fixed
 * order. create runs loadAssets once; pause disposes and nulls these objects, and resize or resume
 * call loadAssets again when spriteBatch is null. On the first load the start screen follows the
 * constructor flags, and on later loads currentScreenIndex, recorded by MenuScreen.show, brings
 * back the last screen shown. upgradeLicense raises the license level, persists it and rebuilds
 * three screens.
 */
package com.pelmerel.boomerangfree.menu;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Array;
import com.pelmerel.boomerangfree.WallpaperScreen;
import com.pelmerel.boomerangfree.colors.ColorDetailMenu;
import com.pelmerel.boomerangfree.colors.ColorEditMenu;
import com.pelmerel.boomerangfree.colors.ColorMenu;
import com.pelmerel.boomerangfree.colors.ColorScreen;
import com.pelmerel.boomerangfree.colors.ColorThemeActivateMenu;
import com.pelmerel.boomerangfree.colors.ColorThemeMenu;
import com.pelmerel.boomerangfree.colors.ConfirmDefaultMenu;
import com.pelmerel.boomerangfree.colors.DeleteSettingsMenu;
import com.pelmerel.boomerangfree.colors.GiftScreen;
import com.pelmerel.boomerangfree.colors.ImportActivateScreen;
import com.pelmerel.boomerangfree.colors.LoadSettingsMenu;
import com.pelmerel.boomerangfree.colors.MainMenu;
import com.pelmerel.boomerangfree.colors.MovementSettingsPanel;
import com.pelmerel.boomerangfree.colors.PaletteMenu;
import com.pelmerel.boomerangfree.colors.PurchaseMenu;
import com.pelmerel.boomerangfree.colors.QrCodeShareScreen;
import com.pelmerel.boomerangfree.colors.RandomSettingsScreen;
import com.pelmerel.boomerangfree.colors.SaveSettingsMenu;
import com.pelmerel.boomerangfree.colors.SettingsMenuScreen;
import com.pelmerel.boomerangfree.colors.ShapeColorSettingsMenu;
import com.pelmerel.boomerangfree.colors.ShapeSettingsPage;
import com.pelmerel.boomerangfree.colors.ThemeMenu;
import com.pelmerel.boomerangfree.colors.ThemePickerMenu;
import com.pelmerel.boomerangfree.preferences.SettingsStore;
import com.pelmerel.boomerangfree.platform.WallpaperCallback;

/**
 * Game that owns the shared assets, styles and every screen. Screens are stored in registration
 * order, and currentScreenIndex and lastScreenAtDepth index into that order.
 */
public final class WallpaperListener extends Game {
      /**
       * Registered screens in registration order; a screen's position here is the index stored in
       * currentScreenIndex and lastScreenAtDepth. Null from pause until the next load.
       */
      Array screens;
      public SettingsStore preferences;
      public int startupScreenIndex;
      /**
       * screenCounter is advanced by each MenuScreen constructor and never reset; addScreen then
       * replaces that value with screenIndexCounter.
       */
      int currentScreenIndex, screenCounter = 0;
      //Screen index last shown at each menu depth; the back key returns to the one above.
      int[] lastScreenAtDepth = {0, 0, 0, 0, 0, 0};
      public String importedSettings;
      /**
       * Set only by the second constructor; on the first load it outranks both other start
       * choices.
       */
      private boolean startInStartMenu;
      public final WallpaperCallback boomerangConfig;
      public int licenseType;
      /**
       * False until create() has run loadAssets once; after that a reload restores currentScreenIndex
       * instead of choosing a start screen.
       */
      boolean screenReady;
      /**
       * Next index handed out by addScreen, reset to 0 before each round of screen registration.
       */
      int screenIndexCounter = 0;


      private OrthographicCamera camera;
      public SpriteBatch spriteBatch;
      private Texture fontTexture;
      public TextureAtlas wallpaperAtlas;
      public TextureAtlas mainMenuAtlas;
      public BitmapFont font;

      public Stage stage;
      public InputMultiplexer inputMultiplexer;
      /**
       * Border and center halves of each MenuButton's background, tinted secondaryColor and
       * primaryColor there.
       */
      public NinePatch buttonBorderPatch, buttonCenterPatch;
      public TextButton.TextButtonStyle buttonStyle;
      public NinePatch sliderBarPatch;
      public NinePatchDrawable sliderBarDrawable;
      public Slider.SliderStyle sliderStyle;
      public NinePatchDrawable blankDrawable;
      ScrollPane.ScrollPaneStyle scrollPaneStyle;
      private Texture blankTexture;
      public Pixmap pixmap;
      protected Sprite wallpaperSprite;
      /**
       * Used as the pressed-text offset and as the slider background's minimum height before
       * density scaling.
       */
      public final float buttonPadding = 5f;
      public final Color primaryColor = new Color( 0.298039216f, 0.42745098f, 0.623529412f, 1f), //#4C6D9F
              secondaryColor = new Color( 0.4f, 0.525490196f, 0.698039216f, 1f ), //#6686B2
              grayColor =  new Color( 0.380392157f, 0.380392157f, 0.380392157f, 1f), //#616161
              lightGrayColor = new Color( 0.8352941f, 0.8352941f, 0.8352941f, 1f ); //#D5D5D5
      public int selectedPalette, selectedColor, lastColorIndex;

      /**
       * Starts on the import screen; the start menu start is off.
       */
      public WallpaperListener(WallpaperCallback c, int _licenseType, String _importedSettings)
      {
          super();
          importedSettings = _importedSettings;
          startInStartMenu = false;
          boomerangConfig = c;
          licenseType = _licenseType;
          // False here, so the first loadAssets chooses a start screen from the flags.
          screenReady = false;
          startInImport = true;
      }
       /**
        * Only the first constructor sets this, so the other constructor with bStartInStartMenu
        * false starts on settingsMenuScreen. importedSettings also stays null there.
        */
       boolean startInImport;
      public WallpaperListener(WallpaperCallback c, int _licenseType, boolean bStartInStartMenu)
      {
          super();
          startInStartMenu = bStartInStartMenu;
          boomerangConfig = c;
          licenseType = _licenseType;
          screenReady = false;
      }

      /**
       * Rows get the screen width less 4 × 6 = 24.
       */
      final int sideMargin = 6;
      /**
       * Placeholder until loadAssets measures the font and sets it to five times the sample text
       * height.
       */
      float buttonHeight = 100f;
      //Registers a screen; menu screens also record their menu depth, used by the back key.
      private void addScreen(Screen s, int m)
      {
          // Positions match screenIndex only while every registered screen is a MenuScreen or
          // WallpaperScreen, since another type would take a slot without advancing the counter.
          screens.add(s);
          if (s instanceof  MenuScreen)
          {
              ((MenuScreen) s).screenIndex = screenIndexCounter++;
              ((MenuScreen) s).menuDepth = m;
          }
          else if (s instanceof  WallpaperScreen)
          {
              ((WallpaperScreen) s).screenIndex = screenIndexCounter++;
          }
      }

      /**
       * Builds everything pause() releases. Styles must exist before the screens below are made,
       * because MenuScreen and MenuButton constructors read scrollPaneStyle, buttonStyle and the
       * patches.
       */
      private void loadAssets()
      {
          // Styles are recreated on every load because pause nulls them.
          buttonStyle = new TextButton.TextButtonStyle();
          sliderStyle = new Slider.SliderStyle();
          screens = new Array();

          // Sized to the screen now; resize later resets it with setToOrtho and applies it to the
          // sprite batch.
          camera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
          spriteBatch = new SpriteBatch();
          // Atlases are loaded again on every load, since pause disposes them.
          mainMenuAtlas = new TextureAtlas(Gdx.files.internal("data/mainmenu.atlas"));
          wallpaperAtlas = new TextureAtlas(Gdx.files.internal("data/wallpaper.atlas"));
          // Shared with the four screens built below with the sprite batch and camera.
          wallpaperSprite = wallpaperAtlas.createSprite("1");
          // True builds mipmaps, which the MipMapLinearNearest minification filter samples.
          fontTexture = new Texture(Gdx.files.internal("data/font.png"), true);
          fontTexture.setFilter(Texture.TextureFilter.MipMapLinearNearest, Texture.TextureFilter.Nearest);
          font = new BitmapFont(Gdx.files.internal("data/font.fnt"));

          stage = new Stage();
          // Created anew on each load; licenseType reads from it just below.
          preferences = new SettingsStore( 4 );

          // A value of 1 is replaced by the stored one, defaulting to 1, so an upgrade saved by
          // upgradeLicense survives a restart; other values passed in are kept.
          if (licenseType == 1)
          {
              licenseType = preferences.getIntegerPreference("typeoflicense", 1 );
          }
          preferences.setFlag("restartmain");
          preferences.setFlag("restartpreview");


          // Blending lets translucent tints and patches mix with what is already drawn.
          Gdx.gl.glEnable( GL20.GL_BLEND );

          //Texture atlas includes two parts for the image button.
          buttonBorderPatch = mainMenuAtlas.createPatch("buttonborder");
          buttonCenterPatch = mainMenuAtlas.createPatch("buttoncenter");

          buttonStyle.font = font;
          // Button text is almost white, and slightly darker while pressed.
          buttonStyle.fontColor  = new Color( 0.995f, 0.995f, 0.99f, 1f );
          // The text shifts by buttonPadding, 5 units, on both axes while pressed.
          buttonStyle.pressedOffsetY = buttonPadding;
          buttonStyle.pressedOffsetX = buttonPadding;
          buttonStyle.downFontColor = new Color( 0.9f, 0.95f, 0.95f, 1f );


          //Slider bar is a long button without text.
          sliderBarPatch = mainMenuAtlas.createPatch("sliderbar");
          sliderBarDrawable = new NinePatchDrawable(sliderBarPatch);
          sliderStyle.background = sliderBarDrawable;
          // Divided by screen density, e.g. density 2 gives a minimum of 2.5.
          sliderStyle.background.setMinHeight( buttonPadding / Gdx.graphics.getDensity());

          sliderStyle.knob = new NinePatchDrawable( mainMenuAtlas.createPatch("sliderknob") );
          // Replaced below by half of buttonHeight once the font size is known.
          sliderStyle.knob.setMinHeight( buttonPadding );
          sliderStyle.knob.setMinWidth( 8f );
          // A 1×1 texture inside a NinePatch stretches to any size. It serves as the scroll knob
          // and as the MenuButton swatches. pixmap stays a field and is disposed in pause().
          pixmap = new Pixmap( 1, 1, Pixmap.Format.RGBA8888);
          pixmap.setColor( Color.WHITE );
          pixmap.fill();
          blankTexture = new Texture( pixmap );
          blankDrawable = new NinePatchDrawable( new NinePatch(blankTexture) );
          scrollPaneStyle = new ScrollPane.ScrollPaneStyle();
          scrollPaneStyle.vScrollKnob = blankDrawable;
          // The drawable is shared, so this minimum width also applies to the MenuButton swatches
          // built from blankDrawable.
          scrollPaneStyle.vScrollKnob.setMinWidth(3f);

          //Shrink the font until the sample text fits the screen width.
          buttonStyle.font.getData().setScale( Gdx.graphics.getWidth() / 250f );
          GlyphLayout bounds;
          // Portrait screens allow the sample half the width, landscape ones 30 percent, e.g. 540
          // on a 1080 by 1920 screen.
          float maxWidth = Gdx.graphics.getWidth() < Gdx.graphics.getHeight() ? 0.5f : 0.3f;
          while (true)
          {
              // The same sample is measured on every pass, so the last layout also gives the
              // height used for buttonHeight.
              bounds = new GlyphLayout(buttonStyle.font, "QAZXSWEDCVFRTGBNHy");
              if (bounds.width < Gdx.graphics.getWidth() * maxWidth)
              {
                  break;
              }
              // Each pass shrinks the scale by 1 percent and measures the sample again.
              buttonStyle.font.getData().setScale(buttonStyle.font.getScaleX() * 0.99f );
          }


          // Five times bounds.height of the last measured sample, e.g. 40 gives 200 and a knob value of
          // 100.
          buttonHeight = bounds.height * 5f;
          sliderStyle.knob.setMinHeight( buttonHeight * 0.5f );



          // Reset so a reload numbers screens from 0 again. settingsMenuScreen lands at index 0, which
          // the back key reaches from depth 1. The second addScreen argument is the menu depth.
          screenIndexCounter = 0;

             settingsMenuScreen = new SettingsMenuScreen(this);
             addScreen(settingsMenuScreen, 1);
             colorThemeMenu = new ColorThemeMenu(this);
              addScreen(colorThemeMenu, 2);
             themePickerMenu = new ThemePickerMenu(this);
              addScreen(themePickerMenu, 2);
             movementSettingsScreen = new MovementSettingsPanel(this);
             addScreen(movementSettingsScreen, 1);
             shapeSettingsScreen = new ShapeSettingsPage(this);
             addScreen(shapeSettingsScreen, 1);
          colorThemeActivateMenu = new ColorThemeActivateMenu(this);
          addScreen(colorThemeActivateMenu, 3);
          themeMenu = new ThemeMenu(this);
          addScreen(themeMenu, 3);
          // PaletteMenu at depth 4 and ColorDetailMenu at depth 5 sit deepest, so back from
          // ColorDetailMenu returns to the screen last shown at depth 4.
          paletteMenu = new PaletteMenu(this);
          addScreen(paletteMenu, 4);
          colorDetailMenu = new ColorDetailMenu(this);
          addScreen(colorDetailMenu, 5);
         defaultSettingsScreen = new ConfirmDefaultMenu(this);
         addScreen(defaultSettingsScreen, 1);
         purchaseMenu = new PurchaseMenu(this);
         addScreen(purchaseMenu, 2);
         startMenu = new MainMenu(this);
         addScreen(startMenu, 1);
         backgroundColorsScreen = new ColorScreen(this);
         addScreen(backgroundColorsScreen, 1);
         colorEditMenu = new ColorEditMenu(this);
         addScreen(colorEditMenu, 2);
         colorMenu = new ColorMenu(this);
         addScreen(colorMenu, 2);
         // These four screens receive this game's sprite batch, sprite, callback and camera, so
         // they are built after those exist.
         screenshotScreen = new QrCodeShareScreen(this, spriteBatch, wallpaperSprite,
                 boomerangConfig, camera);
         addScreen(screenshotScreen, 1);
         randomSettingsScreen = new RandomSettingsScreen(this, spriteBatch, wallpaperSprite,
                 boomerangConfig, camera);
         addScreen(randomSettingsScreen, 1);
         giftScreen = new GiftScreen(this, spriteBatch, wallpaperSprite,
                 boomerangConfig, camera);
         addScreen(giftScreen, 1);
         importScreen = new ImportActivateScreen(this, spriteBatch, wallpaperSprite,
                 boomerangConfig, camera);
         addScreen(importScreen, 1);
         shapeColorScreen = new ShapeColorSettingsMenu(this);
         addScreen(shapeColorScreen, 1);
         saveSettingsScreen = new SaveSettingsMenu(this);
         addScreen(saveSettingsScreen, 1);
         loadSettingsScreen = new LoadSettingsMenu(this);
         addScreen(loadSettingsScreen, 1);
         deleteSettingsScreen = new DeleteSettingsMenu(this);
         addScreen(deleteSettingsScreen, 1);

         //After a reload, return to the screen that was last shown.
         if (screenReady)
         {
             // Registration order is the same on every load, so the saved index finds the same
             // kind of screen in the new list.
             setScreen((Screen)screens.get(currentScreenIndex ));
         }
        else {
             // The start menu start takes priority over import.
             if (startInStartMenu)
             {
                 setScreen(startMenu);
             } else if (startInImport)
             {
                 setScreen(importScreen);
             }
             else {
                 setScreen(settingsMenuScreen);
             }
         }




      }

      @Override
      public final void create() {
          // screenReady is set only after the first load, so that load picks the start screen and
          // later reloads from resize or resume restore the current one.
          loadAssets();

          screenReady = true;
      }

    /**
     * Only raises the license: 0 (full) ranks above 2 (five themes) above 1 (free); an equal or
     * lower one is ignored. The new value is persisted, and the three screens are rebuilt.
     */
    public final void upgradeLicense(int newLicense)
    {
        // From 1, any other value is accepted; from 2, only 0; from 0, nothing. E.g. 1 to 2
        // upgrades, 2 to 1 is ignored, 2 to 0 upgrades.
        if (newLicense != licenseType && (newLicense == 0 || licenseType == 1))
        {
            licenseType = newLicense;
            // Stored under the key that loadAssets reads back.
            preferences.putInteger("typeoflicense", licenseType );
            colorThemeMenu.rebuildLayout();
            purchaseMenu.rebuildLayout();
            settingsMenuScreen.rebuildLayout();
        }
    }

    //Assets are reloaded here if they were disposed.
    @Override
      public final void resize( int width, int height ) {
          // A null sprite batch means pause disposed the assets and no resume has reloaded them
          // yet.
          if (spriteBatch == null) {
              loadAssets();
          }
          // super.resize forwards the new size to the current screen.
          super.resize( width, height );
          camera.setToOrtho( false, Gdx.graphics.getWidth(), Gdx.graphics.getHeight() );
          spriteBatch.setProjectionMatrix( camera.combined );
      }

      @Override
      public final void pause() {
          // The current screen is paused first, before its shared assets are disposed.
          super.pause();
          spriteBatch.dispose();
          spriteBatch = null;
          wallpaperSprite = null;
          mainMenuAtlas.dispose();
          mainMenuAtlas = null;
          wallpaperAtlas.dispose();
          wallpaperAtlas = null;
          fontTexture.dispose();
          fontTexture = null;
          font.dispose();
          font = null;


          stage.dispose();
          stage = null;

          // pixmap and blankTexture are the 1×1 white image behind blankDrawable.
          pixmap.dispose(); pixmap = null;
          blankTexture.dispose(); blankTexture = null;
          camera = null;
          // MenuScreen.resume builds a new multiplexer, since this one is gone.
          inputMultiplexer = null;
          buttonBorderPatch = null;
          buttonCenterPatch = null;
          buttonStyle = null;
          sliderBarPatch = null;
          sliderBarDrawable = null;
          sliderStyle = null;
          blankDrawable = null;
          scrollPaneStyle = null;





          // MenuScreen.dispose is final and empty, so only screens of other types can release
          // anything here.
          for (int i = 0; i < screens.size; i++ )
          {
              Screen s = (Screen)screens.get(i);
              s.dispose();
          }
          screens.clear();
          screens = null;


          // Clearing the named references leaves no field pointing at a disposed screen until
          // loadAssets builds new ones.
          settingsMenuScreen = null;
          colorThemeMenu = null;
          themePickerMenu = null;
          movementSettingsScreen = null;
          shapeSettingsScreen = null;
          colorThemeActivateMenu = null;
          themeMenu = null;
          paletteMenu = null;
          colorDetailMenu = null;
          defaultSettingsScreen = null;
          purchaseMenu = null;
          startMenu = null;
          backgroundColorsScreen = null;
          colorEditMenu = null;
          colorMenu = null;
          screenshotScreen = null;
          randomSettingsScreen = null;
          giftScreen = null;
          importScreen = null;
          shapeColorScreen = null;
          saveSettingsScreen = null;
          loadSettingsScreen = null;
          deleteSettingsScreen = null;

      }
      //Reload assets if they were disposed.
      @Override
      public final void resume() {
          // Assets and screens are rebuilt before super.resume, which passes resume to the newly
          // set screen, so MenuScreen.resume routes input to the new stage.
          if (spriteBatch == null) {
              loadAssets();
          }
          super.resume();
      }
      /**
       * Named handles to the registered screens, assigned in loadAssets and nulled in pause.
       */
      public SettingsMenuScreen settingsMenuScreen;
      public ColorThemeMenu colorThemeMenu;
      public ThemePickerMenu themePickerMenu;
      public MovementSettingsPanel movementSettingsScreen;
      public ShapeSettingsPage shapeSettingsScreen;
      public ColorThemeActivateMenu colorThemeActivateMenu;
      public ThemeMenu themeMenu;
      public PaletteMenu paletteMenu;
      public ColorDetailMenu colorDetailMenu;
      public ConfirmDefaultMenu defaultSettingsScreen;
      public PurchaseMenu purchaseMenu;
      public MainMenu startMenu;
    public ColorScreen backgroundColorsScreen;
    public ColorEditMenu colorEditMenu;
    public ColorMenu colorMenu;
    public QrCodeShareScreen screenshotScreen;
      public RandomSettingsScreen randomSettingsScreen;
      public GiftScreen giftScreen;
    public ImportActivateScreen importScreen;
    public ShapeColorSettingsMenu shapeColorScreen;
    public SaveSettingsMenu saveSettingsScreen;
    public LoadSettingsMenu loadSettingsScreen;
    public DeleteSettingsMenu deleteSettingsScreen;
    }
