package com.pelmerel.boomerangfree.menu;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Captures the current frame and saves it as a JPEG in external storage.
 */

public final class ScreenshotSaver {

    ByteBuffer colorBuffer;
    ShortBuffer shortBuffer;

    private ScreenshotSaver(){
    }
    private static ScreenshotSaver instance = null;

    public static ScreenshotSaver getInstance() {
        if (instance == null) {
            instance = new ScreenshotSaver();
        }
        return instance;
    }

    /**
     * Folder name is the package name minus its last 4 characters, then the part after the last
     * dot, e.g. "a.b.namefree" gives "name". Every capture writes the same file name. Returns the
     * media store's content uri of the image, which other apps can open, or the file's path when
     * writing or adding it failed.
     */
    private static String saveBitmap(Bitmap bm, Context c) {

        String folderName = c.getPackageName();
        folderName = folderName.substring(0, folderName.length() - 4 );
        int dot = folderName.lastIndexOf( '.' );
        folderName = folderName.substring(dot + 1, folderName.length());
        String path = Environment.getExternalStorageDirectory().toString() + "/ExampleStudio/" +  folderName + "/";
        File dir = new File( path );

        if (!dir.exists())
            dir.mkdirs();

        File file = new File( path + folderName + ".jpg");
        try (FileOutputStream fOut = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            // Recycled after the file is written; insertImage reads from the file, not the bitmap.
            bm.recycle();
            String uri = MediaStore.Images.Media.insertImage( c.getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName() );
            if ( uri != null )
                return uri;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    public final String captureScreen( Context c)
    {

        int width = Gdx.graphics.getWidth();
        int height = Gdx.graphics.getHeight();
        int size = width * height;
        // Four bytes per RGBA pixel; 1080×1920 needs about 8.3 MB.
        colorBuffer = ByteBuffer.allocate(size*4);

        // Native order so the int view reads each pixel's bytes as stored.
        colorBuffer.order(ByteOrder.nativeOrder());

        Gdx.gl.glReadPixels(
                0, 0,
                width, height,
                GL20.GL_RGBA,
                GL20.GL_UNSIGNED_BYTE,
                colorBuffer
        );

        int pixels[] = new int[size];
        colorBuffer.asIntBuffer().get(pixels);

        //Now let's clear memory as much as possible.
        colorBuffer.clear();
        colorBuffer = null;
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565 );
        //Negative stride flips the image, since GL rows start at the bottom.
        bm.setPixels(pixels, size-width, -width, 0, 0, width, height);
        // Pixels are copied out as RGB565 shorts, one per pixel.
        short[] rgb = new short[size];
        shortBuffer = ShortBuffer.wrap(rgb);
        bm.copyPixelsToBuffer(shortBuffer);
        for (int i = 0; i < size; i++) {
            short pixel = rgb[i];
            //Swap the red and blue channels of each RGB565 pixel.
            rgb[i] = (short) (((pixel & 0x0000F800) >> 11) | (pixel & 0x000007E0) | ((pixel & 0x0000001F) << 11));
        }
        // copyPixelsToBuffer advanced the position, so it must be rewound before copying back.
        shortBuffer.rewind();
        bm.copyPixelsFromBuffer(shortBuffer);
        shortBuffer.clear();
        shortBuffer = null;

        return saveBitmap( bm, c );
    }

}
