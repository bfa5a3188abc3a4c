/*
 * Reads image dimensions and crops images through Android's BitmapFactory. Sources are an absolute
 * file path, an asset name resolved through AppContextHolder's Context, or raw encoded bytes.
 * Dimension queries decode only the header, so no pixel memory is allocated. cropImage decodes the
 * full bitmap, cuts a rectangle and re-encodes it as PNG bytes.
 */
package com.e4a.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

@ComponentInfo
public final class BitmapUtils {
    // Loads a class by name after removing all spaces from it.
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * A leading '/' means a filesystem path; any other string is opened as an asset, which needs
     * AppContextHolder's Context to have been set already. An IOException, such as a missing file,
     * leaves the result at 0.
     */
    public static int getImageHeight(String str) {
        int imageHeight = 0;
        try {
            InputStream inputStream = str.startsWith("/") ? new FileInputStream(str) : AppContextHolder.getContext().getResources().getAssets().open(str);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Header-only decoding fills outHeight without building the bitmap, so large images
            // are cheap to measure.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            imageHeight = options.outHeight;
        } catch (IOException e) {
        }
        return imageHeight;
    }

    /**
     * Same header-only decode as the path version, but with no try: a null array throws instead of
     * returning 0.
     */
    public static int getImageHeightFromBytes(byte[] imageData) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
        return options.outHeight;
    }

    /**
     * Mirrors getImageHeight but reports outWidth, with the same path-or-asset rule and 0 on
     * IOException.
     */
    public static int getImageWidth(String str) {
        int imageWidth = 0;
        try {
            InputStream inputStream = str.startsWith("/") ? new FileInputStream(str) : AppContextHolder.getContext().getResources().getAssets().open(str);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
            imageWidth = options.outWidth;
        } catch (IOException e) {
        }
        return imageWidth;
    }

    public static int getImageWidthFromBytes(byte[] imageData) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
        return options.outWidth;
    }

    /**
     * The rectangle starts at (offsetX, offsetY) and must lie inside the decoded bitmap, or
     * Bitmap.createBitmap throws. For example, a 100x50 image accepts (10, 10, 90, 40) but not
     * (10, 10, 91, 40).
     */
    public static byte[] cropImage(byte[] imageData, int offsetX, int offsetY, int width, int height) {
        Bitmap bitmap = decodeBitmap(imageData);
        Bitmap cropped = Bitmap.createBitmap(
                bitmap,
                offsetX,
                offsetY,
                width,
                height);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 0x64 is 100, which PNG ignores because it is lossless, so the output is always
        // PNG whatever format came in.
        cropped.compress(Bitmap.CompressFormat.PNG, 0x64, output);
        return output.toByteArray();
    }

    private static Bitmap decodeBitmap(byte[] imageData) {
        return BitmapFactory.decodeByteArray(imageData, 0x0, imageData.length);
    }

}
