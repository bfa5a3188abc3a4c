/*
 * A test posts a bitmap into frame. The next acquireLatestImage takes that bitmap, clears frame
 * and returns a one-plane Image whose buffer holds a padded copy. A later call returns null until
 * another bitmap is posted.
 */
package com.quarerel;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageReader;

import java.nio.ByteBuffer;

/**
 * The screen the capture mirrors: Robolectric's ImageReader hands out images without pixel planes, so
 * a frame posted here comes back once from acquireLatestImage as an RGBA image of the bitmap, its rows
 * padded.
 */
@Implements(ImageReader.class)
public class ScreenFrameShadow extends ShadowImageReader {
    static Bitmap frame;

    @Implementation
    protected Image acquireLatestImage() {
        final Bitmap screen = frame;
        // Clearing frame here is what makes each posted frame come back only once.
        frame = null;
        if (screen == null) return null;
        // Each row is padded with 8 more pixels, as a device's reader pads them.
        int width = screen.getWidth(), height = screen.getHeight();
        // The padded bitmap is 8 pixels wider, so its row stride is larger than width times 4. For
        // example, a frame 100 pixels wide gets rows of 432 bytes instead of 400.
        final Bitmap padded = Bitmap.createBitmap(width + 8, height, Bitmap.Config.ARGB_8888);
        int[] colours = new int[width * height];
        screen.getPixels(colours, 0, width, 0, 0, width, height);
        // Copies the frame into the left part of each row. The 8 extra pixels keep the new
        // bitmap's zero, transparent, value.
        padded.setPixels(colours, 0, width, 0, 0, width, height);
        final ByteBuffer pixels = ByteBuffer.allocate(padded.getByteCount());
        padded.copyPixelsToBuffer(pixels);
        // copyPixelsToBuffer leaves the position at the end of the buffer, so rewinding it lets a
        // reader start at the first pixel.
        pixels.rewind();
        final Image.Plane plane = new Image.Plane() {
            @Override public int getRowStride() { return padded.getRowBytes(); }
            @Override public int getPixelStride() { return 4; }
            @Override public ByteBuffer getBuffer() { return pixels; }
        };
        return new Image() {
            @Override public int getFormat() { return PixelFormat.RGBA_8888; }
            // Width and height are the frame's, not the padded bitmap's, so a reader has to use
            // the row stride to step past the padding.
            @Override public int getWidth() { return screen.getWidth(); }
            @Override public int getHeight() { return screen.getHeight(); }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Plane[] getPlanes() { return new Plane[] {plane}; }
            @Override public void close() { }
        };
    }
}
