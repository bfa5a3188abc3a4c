/*
 * Off-screen drawing surface for a view: drawing goes into a Canvas that wraps a bitmap, and
 * onDraw copies that bitmap onto the screen at the top-left corner. The bitmap starts at the
 * context's desired minimum wallpaper size. resize swaps in a fresh, blank bitmap under the same
 * Canvas.
 */
package com.e4a.runtime.components.impl.android.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

class DrawView extends View {
    static {
        // Exits the process if this class cannot be found under its original name
        try {
            String str = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . c a n v a s . D r a w V i e w ";
            findClass(str);
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String str) throws Exception {
        // Spaces are stripped first, so the spaced-out name in the static block resolves as a
        // dotted class name.
        Class.forName(str.replace(" ", ""));
    }

    final CanvasComponent owner;
    protected Bitmap bitmap;
    protected Canvas canvas;

    public DrawView(CanvasComponent owner, Context context) {
        super(context);
        this.owner = owner;
        // ARGB_8888 takes four bytes per pixel, so a 1080 by 1920 bitmap needs about 8.3 MB.
        this.bitmap = Bitmap.createBitmap(context.getWallpaperDesiredMinimumWidth(), context.getWallpaperDesiredMinimumHeight(), Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(this.bitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.bitmap != null) {
            canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
        }
    }

    public void resize(int width, int height) {
        this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The existing Canvas is pointed at the new bitmap, so holders of canvas keep working, but
        // earlier drawing is not copied over and is lost.
        this.canvas.setBitmap(this.bitmap);
    }
}
