package com.pelmerel.boomerangfree;

import android.service.wallpaper.WallpaperService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** What Robolectric lacks for libGDX's Android backend to start: a GPU and a bound wallpaper engine. */
public final class GdxShadows {

	/** Lets libGDX's Android graphics start without checking for GLES 2. */
	@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
	public static class Graphics {
		@Implementation
		protected boolean checkGL20() {
			// Always reports GLES 2 support, so the backend goes on to create its graphics.
			return true;
		}
	}

	/** An engine that no wallpaper manager has bound is not a preview. */
	@Implements(WallpaperService.Engine.class)
	public static class WallpaperEngine {
		@Implementation
		protected boolean isPreview() {
			// Always false, so the engine runs as the wallpaper itself rather than as a preview.
			return false;
		}
	}
}
