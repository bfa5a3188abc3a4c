/*
 * Owns the whole capture pipeline. requestCapture asks the user for screen-capture consent,
 * startVirtualDisplay then mirrors the display into an ImageReader, and captureScreen turns the
 * newest image into a Bitmap. Colour searches threshold the RGBA channels with OpenCV inRange and
 * take the first non-zero pixel, while image searches go to TemplateMatcher. Synchronous calls
 * return maps or values directly. Each start method spawns one worker thread per request, and the
 * workers post their results to handler. lastBitmap and activeReader are read by all of these
 * threads through captureScreen.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;

import com.e4a.runtime.RuntimeBridge;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.components.impl.android.imagefind.TemplateMatcher;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.types.BooleanVariant;
import com.e4a.runtime.types.IntegerVariant;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;

/**
 * Screen-capture component: frames come from a MediaProjection mirrored into an ImageReader, and
 * OpenCV searches them for a colour or a template image. Synchronous lookups return a result map,
 * and the background variants report back through the handler as messages.
 */
public class ScreenCaptureImpl extends BaseComponent implements ScreenCapture {
    /**
     * Identifies the consent request passed to startActivityForResult.
     */
    private static final int REQUEST_CODE = 8964;
    private static final String VIRTUAL_DISPLAY_NAME = "screen-mirror";
    /**
     * Result-map keys. The colour and image sets share 结果, x, y, 屏幕x and 屏幕y, and the image set
     * adds w and h.
     */
    private static final String COLOR_ALPHA = "结果";
    private static final String COLOR_X = "x";
    private static final String COLOR_Y = "y";
    private static final String COLOR_DEV_X = "屏幕x";
    private static final String COLOR_DEV_Y = "屏幕y";
    private static final String IMG_ALPHA = "结果";
    private static final String IMG_X = "x";
    private static final String IMG_Y = "y";
    private static final String IMG_WIDTH = "w";
    private static final String IMG_HEIGHT = "h";
    private static final String IMG_DEV_X = "屏幕x";
    private static final String IMG_DEV_Y = "屏幕y";
    /**
     * Used as both the lower and the upper bound of the fourth channel in every inRange call.
     */
    private static final double FULL_ALPHA = 255.0;
    private 哈希表 imageFailure;
    private 哈希表 colorFailure;
    private MediaProjectionManager projectionManager;
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    private ImageReader imageReader;
    /**
     * Holds the most recent frame, or the blank placeholder before the first image arrives.
     * captureScreen returns it when no new image is ready, and toMat never recycles it.
     */
    private Bitmap lastBitmap;
    /**
     * The size requested in requestCapture. The landscape switch passes them swapped.
     */
    private int captureWidth, captureHeight;
    /**
     * Together with resultCode, this is the stored consent result, so the orientation switches can
     * create a new projection without asking the user again.
     */
    private Intent projectionIntent;
    private int resultCode;
    /**
     * Reader sized height by width for landscape. activeReader always points at either this reader
     * or imageReader once capture has started.
     */
    private ImageReader rotatedReader;
    private ImageReader activeReader;
    private boolean listening = false;
    /** Android 14 (the app's target) refuses to capture before a callback is registered. */
    private final MediaProjection.Callback projectionCallback = new MediaProjection.Callback() {
    };
    /**
     * Background matches post their results here. The shown codes are 4/5 (image hit/miss with
     * arg), 6/7 (colour hit/miss with arg) and 101 (hit with click coordinates).
     */
    Handler handler = new CaptureMessageHandler(this);

    // Integrity check: the process exits when this class cannot be found under its original name.
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . S c r e e n C a p t u r e I m p l ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        // Spaces are stripped before the lookup, so the literal in the static block is written
        // with a space between every character.
        Class.forName(name.replace(" ", ""));
    }

    /**
     * Starts the OpenCV load and builds the two failure maps. No capture begins until
     * requestCapture is called.
     */
    public ScreenCaptureImpl(ComponentContainer container) {
        super(container);
        // OpenCV is loaded asynchronously, and LoaderCallback is told when loading completes.
        OpenCVLoader.initAsync("2.4.13", mainActivity.getContext(), new LoaderCallback(this, mainActivity.getContext()));
        // These two maps are shared and returned as-is for every failure, so callers must treat
        // them as read-only. The keys match the IMG_ and COLOR_ constants.
        imageFailure = new 哈希表();
        imageFailure.putEntry("结果", BooleanVariant.ofBoolean(false));
        imageFailure.putEntry("x", IntegerVariant.ofInt(0));
        imageFailure.putEntry("y", IntegerVariant.ofInt(0));
        imageFailure.putEntry("w", IntegerVariant.ofInt(0));
        imageFailure.putEntry("h", IntegerVariant.ofInt(0));
        imageFailure.putEntry("屏幕x", IntegerVariant.ofInt(0));
        imageFailure.putEntry("屏幕y", IntegerVariant.ofInt(0));
        colorFailure = new 哈希表();
        colorFailure.putEntry("结果", BooleanVariant.ofBoolean(false));
        colorFailure.putEntry("x", IntegerVariant.ofInt(0));
        colorFailure.putEntry("y", IntegerVariant.ofInt(0));
        colorFailure.putEntry("屏幕x", IntegerVariant.ofInt(0));
        colorFailure.putEntry("屏幕y", IntegerVariant.ofInt(0));
    }

    /**
     * Converts the bitmap to an RGBA Mat with Utils.bitmapToMat and then frees the input bitmap's
     * pixels. Callers must therefore not use a bitmap after passing it here, unless it is the
     * cached frame.
     */
    private Mat toMat(Bitmap bitmap) {
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        // The bitmap is recycled here, except the frame captureScreen keeps: it is returned again
        // until a new frame arrives.
        if (bitmap != lastBitmap) {
            bitmap.recycle();
        }
        return mat;
    }

    /**
     * Takes the consent result and the capture size, and connects a new projection to
     * activeReader's surface. On success it raises 初始化成功 through onInitSuccess.
     */
    void startVirtualDisplay(Intent data, int resultCode, int w, int h) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Only densityDpi is taken from the real display. The virtual display itself uses the
        // requested w and h, not the screen size.
        mainActivity.getContext().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Both readers hold at most two images. The second has width and height swapped for the
        // landscape display.
        imageReader = ImageReader.newInstance(w, h, PixelFormat.RGBA_8888, 2);
        rotatedReader = ImageReader.newInstance(h, w, PixelFormat.RGBA_8888, 2);
        projectionIntent = data;
        this.resultCode = resultCode;
        // Capture starts in portrait orientation, and the switch methods swap activeReader later.
        activeReader = imageReader;
        try {
            // getMediaProjection throws SecurityException when the consent result cannot be used.
            // mediaProjection then stays null, so isCapturing reports false and requestCapture2
            // can run again.
            mediaProjection = projectionManager.getMediaProjection(resultCode, data);
            mediaProjection.registerCallback(projectionCallback, null);
            // AUTO_MIRROR copies the default display's content into the reader's surface, so
            // frames keep arriving without further calls.
            virtualDisplay = mediaProjection.createVirtualDisplay(VIRTUAL_DISPLAY_NAME, w, h, metrics.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, activeReader.getSurface(), null, null);
            onInitSuccess();
        } catch (SecurityException e) {
            mediaProjection = null;
            RuntimeBridge.logMessage("初始化录屏服务错误,原因:无效的媒体服务(Invalid media projection)，可能被其它含有录屏的app抢占了，请重新关闭重启");
        }
    }

    /**
     * Static, so worker threads can call it with any bitmap. The stream is closed in finally even
     * when compress fails, and I/O errors only print a stack trace and leave the result false.
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, File file) {
        boolean compressResult = false;
        OutputStream outputStream = null;
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
            // PNG is lossless, so the quality value 100 has no effect. If the file cannot be
            // opened, the method returns false without compressing.
            compressResult = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return compressResult;
    }

    /**
     * Starts the consent flow and returns before the user answers, so isCapturing stays false
     * until startVirtualDisplay succeeds.
     */
    private void requestCapture2(int w, int h) {
        // Only one projection is requested. Further calls are ignored while one is active.
        if (mediaProjection != null) {
            return;
        }
        // This is a placeholder frame the size of the capture. captureScreen returns it until the
        // reader delivers its first image.
        lastBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        captureWidth = w;
        captureHeight = h;
        // The manager is kept for startVirtualDisplay and for both orientation switches, which
        // create new projections from it.
        projectionManager = (MediaProjectionManager) mainActivity.getContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        mainActivity.getContext().startActivityForResult(projectionManager.createScreenCaptureIntent(), REQUEST_CODE);
        // The listener carries w and h so it can start the virtual display once the consent screen
        // returns with REQUEST_CODE.
        mainActivity.getContext().addActivityResultListener(new CaptureConsentListener(this, w, h));
    }

    @Override
    public 哈希表 findColor(int rgb, int tolerance) {
        try {
            return findColorInBitmap(captureScreen(), rgb, tolerance, 0, 0);
        } catch (Exception e) {
            return colorFailure;
        }
    }

    /**
     * Sends what 101 with {hitX, hitY, clickX, clickY} only when a pixel matches. A miss or any
     * exception produces no message, unlike matchColorAsync, and arg1 is never set.
     */
    public void matchColorPoint(Bitmap bitmap, int color, int tolerance, int clickX, int clickY) {
        try {

            Mat mat = toMat(bitmap);
            int r = android.graphics.Color.red(color);
            int g = android.graphics.Color.green(color);
            int b = android.graphics.Color.blue(color);
            // bitmapToMat yields RGBA channels. The alpha bounds are both 255, so only fully
            // opaque pixels match. For example, red 200 with tolerance 10 accepts red values from
            // 190 to 210.
            Scalar lower = new Scalar(r - tolerance, g - tolerance, b - tolerance, FULL_ALPHA);
            Scalar upper = new Scalar(r + tolerance, g + tolerance, b + tolerance, FULL_ALPHA);
            Mat mask = new Mat();
            // inRange sets a mask byte to 255 only where every channel of the pixel lies within
            // its bounds, inclusive.
            Core.inRange(mat, lower, upper, mask);
            Mat whitePixels = new Mat();
            // findNonZero writes the coordinates of the non-zero mask entries as a column of
            // two-channel points.
            Core.findNonZero(mask, whitePixels);
            Message msg = new Message();

            // findNonZero leaves an empty Mat when nothing matched. Otherwise the first point is
            // the first hit in row-major order, topmost and then leftmost. A miss sends no
            // message.
            if (!(whitePixels.rows() == 0 && whitePixels.cols() == 0)) {
                msg.what = 101;
                // Wrapping the result in MatOfPoint lets toArray convert the coordinates. Only
                // element 0 is used.
                MatOfPoint pointMat = new MatOfPoint(whitePixels);
                Point hitPoint = pointMat.toArray()[0];
                pointMat.release();

                int x = (int) hitPoint.x;
                int y = (int) hitPoint.y;

                msg.obj = new int[]{x, y, clickX, clickY};
                handler.sendMessage(msg);
            }
            mat.release();
            mask.release();
            whitePixels.release();
        } catch (Exception e) {
        }

    }

    /**
     * Returns a fresh map on a hit and the shared colorFailure on a miss or an error. offsetX and
     * offsetY affect only the 屏幕 keys.
     */
    public 哈希表 findColorInBitmap(Bitmap bitmap, int rgb, int tolerance, int offsetX, int offsetY) {
        哈希表 result = new 哈希表();

        try {

            Mat mat = toMat(bitmap);
            int r = android.graphics.Color.red(rgb);
            int g = android.graphics.Color.green(rgb);
            int b = android.graphics.Color.blue(rgb);
            // The bounds may fall below 0 or rise above 255. For example, red 250 with tolerance
            // 10 gives 240 to 260, which in practice accepts 240 to 255.
            Scalar lower = new Scalar(r - tolerance, g - tolerance, b - tolerance, FULL_ALPHA);
            Scalar upper = new Scalar(r + tolerance, g + tolerance, b + tolerance, FULL_ALPHA);
            Mat mask = new Mat();
            Core.inRange(mat, lower, upper, mask);
            Mat whitePixels = new Mat();
            Core.findNonZero(mask, whitePixels);
            // An empty result means no pixel fell inside all four channel ranges.
            if (whitePixels.rows() == 0 && whitePixels.cols() == 0) {
                result = colorFailure;
            } else {
                MatOfPoint pointMat = new MatOfPoint(whitePixels);
                Point hitPoint = pointMat.toArray()[0];
                pointMat.release();
                result.putEntry(COLOR_ALPHA, BooleanVariant.ofBoolean(true));
                result.putEntry(COLOR_X, IntegerVariant.ofInt((int) hitPoint.x));
                result.putEntry(COLOR_Y, IntegerVariant.ofInt((int) hitPoint.y));
                // The screen fields add the crop origin. For example, a hit at x 5 in a region
                // starting at x 100 gives 屏幕x 105, while x stays 5.
                result.putEntry(COLOR_DEV_X, IntegerVariant.ofInt((int) hitPoint.x + offsetX));
                result.putEntry(COLOR_DEV_Y, IntegerVariant.ofInt((int) hitPoint.y + offsetY));
            }
            mat.release();
            mask.release();
            whitePixels.release();
        } catch (Exception e) {
            result = colorFailure;
        }
        return result;
    }

    @Override
    public 哈希表 findImageInRegion(int x, int y, int w, int h, String templatePath, float threshold) {
        try {
            Bitmap screenBitmap = captureScreen();
            Bitmap croppedBitmap = cropBitmap(screenBitmap, x, y, w, h);
            // x and y are passed as the offset so that 屏幕x and 屏幕y are screen coordinates, while x
            // and y stay relative to the cropped region.
            return findImageIn(templatePath, croppedBitmap, threshold, x, y);
        } catch (Exception e) {
            return imageFailure;
        }
    }

    @Override
    public 哈希表 findImage(String templatePath, float threshold) {
        try {
            return findImageIn(templatePath, captureScreen(), threshold, 0, 0);
        } catch (Exception e) {
            return imageFailure;
        }
    }

    /**
     * The same fixed extra arguments to TemplateMatcher.matchTemplate appear in all three template
     * searches here, so they must be changed together to keep the searches consistent.
     */
    public 哈希表 findImageIn(String templatePath, Bitmap bitmap, float threshold, int offsetX, int offsetY) {
        哈希表 result = new 哈希表();

        try {

            Mat mat = toMat(bitmap);
            // A path that cannot be decoded gives a null bitmap. Converting it throws, and the
            // method returns imageFailure.
            Bitmap tmplBitmap = BitmapFactory.decodeFile(templatePath);
            Mat tmpl = toMat(tmplBitmap);

            // A null result means no location met the threshold.
            Point matchPoint = TemplateMatcher.matchTemplate(mat, tmpl, 5, 0.75f, threshold, -1);
            // The source Mat is released right away. The template is kept until its cols and rows
            // have been read for w and h.
            mat.release();
            if (matchPoint != null) {
                result.putEntry(IMG_ALPHA, BooleanVariant.ofBoolean(true));
                result.putEntry(IMG_X, IntegerVariant.ofInt((int) matchPoint.x));
                result.putEntry(IMG_Y, IntegerVariant.ofInt((int) matchPoint.y));
                result.putEntry(IMG_WIDTH, IntegerVariant.ofInt(tmpl.cols()));
                result.putEntry(IMG_HEIGHT, IntegerVariant.ofInt(tmpl.rows()));
                result.putEntry(IMG_DEV_X, IntegerVariant.ofInt((int) matchPoint.x + offsetX));
                result.putEntry(IMG_DEV_Y, IntegerVariant.ofInt((int) matchPoint.y + offsetY));
                tmpl.release();
            } else {
                tmpl.release();
                result = imageFailure;
            }
        } catch (Exception e) {
            result = imageFailure;
        }
        return result;
    }

    /**
     * Click-style template search. It posts what 101 only on a match, sets no arg1 tag, and
     * reports the template centre shifted by i and i1 rather than by the match position.
     */
    public void matchImageAsync(String templatePath, Bitmap bitmap, float threshold, int i, int i1) {
        try {
            Mat mat = toMat(bitmap);
            Bitmap templateBitmap = BitmapFactory.decodeFile(templatePath);
            // The decoded template bitmap is recycled by toMat once it has been converted.
            Mat templateMat = toMat(templateBitmap);
            Point matchPoint = TemplateMatcher.matchTemplate(mat, templateMat, 5, 0.75f, threshold, -1);
            mat.release();
            if (matchPoint != null) {
                int x = (int) matchPoint.x;
                int y = (int) matchPoint.y;
                // The message carries half the template size plus i and i1. For example, a 40x20
                // template with i=100 and i1=50 gives {x, y, 120, 60}. A miss or an error sends
                // nothing.
                int ox = templateMat.cols() / 2;
                int oy = templateMat.rows() / 2;
                Message msg = new Message();
                msg.what = 101;
                msg.obj = new int[]{x, y, ox + i, oy + i1};
                handler.sendMessage(msg);
            }
            templateMat.release();
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean isCapturing() {
        return mediaProjection != null;
    }

    @Override
    public byte[] captureRegionBytes(int x, int y, int w, int h) {
        // An empty array is returned both when not capturing and on any failure.
        if (mediaProjection == null) return new byte[0];
        try {
            Bitmap screenBitmap = captureScreen();
            Bitmap croppedBitmap = cropBitmap(screenBitmap, x, y, w, h);
            return bitmapToPng(croppedBitmap);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    @Override
    public void startFindImage(int x, int y, int w, int h, String templatePath, float threshold, int offset, int i1) {
        // Arguments pass straight to the region click worker, where offset and i1 become its dx
        // and dy.
        RegionImageClickThread thread = new RegionImageClickThread(this, templatePath, x, y, w, h, threshold, offset, i1);
        thread.start();
    }

    @Override
    public void startReadBytes(int x, int y, int w, int h, int offset) {
        // offset becomes the request id that is echoed in the reply's arg1.
        RegionBytesThread thread = new RegionBytesThread(this, x, y, w, h, offset);
        thread.start();
    }

    /**
     * Raises 初始化成功 once the virtual display has been created in startVirtualDisplay.
     */
    public void onInitSuccess() {
        EventDispatcher.dispatch(this, "初始化成功");
    }

    /**
     * Returns a new bitmap cut from the source at x, y. For example, x 100, y 50, w 20 and h 10
     * copy source columns 100 to 119 and rows 50 to 59.
     */
    public Bitmap cropBitmap(Bitmap bitmap, int x, int y, int w, int h) {
        // Bitmap.createBitmap throws when the region extends past the source bitmap. The callers
        // shown catch this and return their failure value.
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    @Override
    public void startDrawText(int x, int y, int w, int h, String text, float threshold, int offset) {
        RegionImageSearchThread task = new RegionImageSearchThread(this, text, x, y, w, h, threshold, offset);
        task.start();
    }

    @Override
    public 哈希表 findColorInRegion(int x, int y, int w, int h, int rgb, int tolerance) {
        try {
            Bitmap screenBitmap = captureScreen();
            Bitmap croppedBitmap = cropBitmap(screenBitmap, x, y, w, h);
            return findColorInBitmap(croppedBitmap, rgb, tolerance, x, y);
        } catch (Exception e) {
            return colorFailure;
        }
    }

    @Override
    public void startLoop(int loopCount) {
        ScreenBytesThread thread = new ScreenBytesThread(this, loopCount);
        thread.start();
    }

    @Override
    public void requestCapture(int w, int h) {
        requestCapture2(w, h);
    }

    @Override
    public void startClick(int ms, int x, int i1) {
        ColorSearchThread thread = new ColorSearchThread(this, ms, x, i1);
        thread.start();
    }

    @Override
    public void startClear(int x, int y, int w, int h) {
        ColorClickThread task = new ColorClickThread(this, x, y, w, h);
        task.start();
    }

    @Override
    public void startDrawBitmap(int x, int y, int w, int h, int color, int i1, int offset, int i2) {
        RegionColorClickThread task = new RegionColorClickThread(this, x, y, w, h, color, i1, offset, i2);
        task.start();
    }

    @Override
    public void startDrawRect(int x, int y, int w, int h, int color, int i, int offset) {
        RegionColorSearchThread task = new RegionColorSearchThread(this, x, y, w, h, color, i, offset);
        task.start();
    }

    @Override
    public void startSaveFile(String path, int ms) {
        SaveScreenshotThread thread = new SaveScreenshotThread(this, path, ms);
        thread.start();
    }

    /**
     * Exactly one message is always sent, with arg1 echoing arg: what 6 with {x, y, x+offsetX,
     * y+offsetY} on a hit, and what 7 with zeros on a miss or an exception.
     */
    public void matchColorAsync(Bitmap bitmap, int color, int tolerance, int arg, int offsetX, int offsetY) {
        try {
            Mat mat = toMat(bitmap);

            int r = android.graphics.Color.red(color);
            int g = android.graphics.Color.green(color);
            int b = android.graphics.Color.blue(color);
            Scalar lower = new Scalar(r - tolerance, g - tolerance, b - tolerance, FULL_ALPHA);
            Scalar upper = new Scalar(r + tolerance, g + tolerance, b + tolerance, FULL_ALPHA);

            Mat mask = new Mat();
            Core.inRange(mat, lower, upper, mask);
            Mat whitePixels = new Mat();
            Core.findNonZero(mask, whitePixels);
            // One Message is built before the branch and sent exactly once in either branch.
            Message msg = new Message();
            msg.arg1 = arg;

            // The miss reply keeps the four-int shape of the hit reply, so receivers can read obj
            // the same way for both codes.
            if (whitePixels.rows() == 0 && whitePixels.cols() == 0) {
                msg.what = 7;
                msg.obj = new int[]{0, 0, 0, 0};
                handler.sendMessage(msg);
            } else {
                msg.what = 6;
                MatOfPoint pointMat = new MatOfPoint(whitePixels);
                Point hitPoint = pointMat.toArray()[0];
                pointMat.release();
                int x = (int) hitPoint.x;
                int y = (int) hitPoint.y;
                // For example, a hit at 5,7 in a crop taken at 100,200 gives x2 105 and y2 207.
                int x2 = x + offsetX;
                int y2 = y + offsetY;
                msg.obj = new int[]{x, y, x2, y2};
                handler.sendMessage(msg);
            }
            mat.release();
            mask.release();
            whitePixels.release();
        } catch (Exception e) {
            Message msg = new Message();
            msg.arg1 = arg;
            msg.what = 7;
            msg.obj = new int[]{0, 0, 0, 0};
            handler.sendMessage(msg);
        }
    }

    @Override
    public void startMatchImageWithArg(String templatePath, float threshold, int offset) {
        ImageSearchThread thread = new ImageSearchThread(this, templatePath, threshold, offset);
        thread.start();
    }

    @Override
    public void startMatchImage(String templatePath, float threshold, int offset, int i1) {
        ImageClickThread thread = new ImageClickThread(this, templatePath, threshold, offset, i1);
        thread.start();
    }

    @Override
    public void startFindRegion(String templatePath, int x, int y, int w, int h, int offset) {
        SaveRegionThread task = new SaveRegionThread(this, templatePath, x, y, w, h, offset);
        task.start();
    }

    /**
     * Exactly one message is always sent, with arg1 echoing arg: what 4 with {x, y, w, h, screenX,
     * screenY} on a match, and what 5 with six zeros otherwise.
     */
    public void matchImageWithArg(String templatePath, Bitmap bitmap, float threshold, int arg, int offsetX, int offsetY) {
        try {
            Mat mat = toMat(bitmap);
            Mat templateMat = toMat(BitmapFactory.decodeFile(templatePath));
            Point matchPoint = TemplateMatcher.matchTemplate(mat, templateMat, 5, 0.75f, threshold, -1);
            mat.release();
            if (matchPoint != null) {
                int x = (int) matchPoint.x;
                int y = (int) matchPoint.y;
                int width = templateMat.cols();
                int height = templateMat.rows();
                // screenX and screenY start equal to x and y. The offset is added only when the
                // message is built, so the first pair stays relative to the crop.
                int screenX = (int) matchPoint.x;
                int screenY = (int) matchPoint.y;
                templateMat.release();
                Message msg = new Message();
                msg.arg1 = arg;
                msg.what = 4;
                // For example, a match at 3,4 with a 30 by 20 template in a crop at 100,200 gives
                // {3, 4, 30, 20, 103, 204}.
                msg.obj = new int[]{x, y, width, height, screenX + offsetX, screenY + offsetY};
                handler.sendMessage(msg);
            } else {
                templateMat.release();
                Message msg = new Message();
                msg.arg1 = arg;
                msg.what = 5;
                msg.obj = new int[]{0, 0, 0, 0, 0, 0};
                handler.sendMessage(msg);
            }
        } catch (Exception e) {
            Message msg = new Message();
            msg.arg1 = arg;
            msg.what = 5;
            msg.obj = new int[]{0, 0, 0, 0, 0, 0};
            handler.sendMessage(msg);
        }
    }

    @Override
    public void setListening(boolean listening) {
        this.listening = listening;
    }

    /**
     * The notify methods forward their arguments unchanged and in order to the named event through
     * EventDispatcher, so reordering parameters changes what the event handlers receive.
     */
    public void notifyMessage(boolean success, int msgType) {
        EventDispatcher.dispatch(this, "收到处理消息", success, msgType);
    }

    public void notifyColorFound(boolean success, int x, int y, int x2, int y2, int offset) {
        EventDispatcher.dispatch(this, "找色完毕", success, x, y, x2, y2, offset);
    }

    public void notifyImageFound(boolean success, int x, int y, int w, int h, int x2, int y2, int offset) {
        EventDispatcher.dispatch(this, "找图完毕", success, x, y, w, h, x2, y2, offset);
    }

    public void notifyMessageWithBytes(boolean success, int msgType, byte[] imageBytes) {
        EventDispatcher.dispatch(this, "收到处理消息2", success, msgType, imageBytes);
    }

    @Override
    public boolean saveScreenshot(String path) {
        if (mediaProjection == null) return false;
        try {
            File file = new File(path);
            return saveBitmapToFile(captureScreen(), file);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean saveRegionScreenshot(String path, int x, int y, int w, int h) {
        if (mediaProjection == null) return false;
        try {
            File file = new File(path);
            return saveBitmapToFile(cropBitmap(captureScreen(), x, y, w, h), file);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Encodes the bitmap in memory as lossless PNG and returns the whole buffer. The bitmap itself
     * is neither recycled nor modified.
     */
    public byte[] bitmapToPng(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Returns either a newly built bitmap or the cached lastBitmap, so callers may receive the
     * same object several times. With no reader set, it throws NullPointerException.
     */
    public Bitmap captureScreen() {
        // acquireLatestImage returns null when no new frame has arrived since the last acquire.
        // The previous bitmap is reused in that case.
        Image image = activeReader.acquireLatestImage();
        if (image == null) {
            return lastBitmap;
        }
        // Row padding can make the buffer wider than the image. For example, a width of 1080, a
        // pixelStride of 4 and a rowStride of 4352 give (4352-4320)/4 = 8 extra columns of padding,
        // which are cut off, so the returned bitmap has the screen's own width.
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        // RGBA_8888 has a single plane, so plane 0 holds all four channels of every pixel.
        ByteBuffer buffer = planes[0].getBuffer();
        int pixelStride = planes[0].getPixelStride();
        int rowStride = planes[0].getRowStride();
        // Row padding is folded into the bitmap width so the buffer can be copied directly.
        Bitmap bitmap = Bitmap.createBitmap(width + (rowStride - pixelStride * width) / pixelStride, height,
                Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
        // Closing hands the image back to the reader. With maxImages 2, images left open would
        // stop further acquires.
        image.close();
        lastBitmap = bitmap;
        return bitmap;
    }

    @Override
    public byte[] captureBytes() {
        if (mediaProjection == null) return new byte[0];
        try {
            Bitmap bitmap = captureScreen();
            return bitmapToPng(bitmap);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    @Override
    public int getPixelColor(int x, int y) {
        // 0 is returned when not capturing or when x,y is out of range, which is indistinguishable
        // from black.
        if (mediaProjection == null) return 0;
        try {
            Bitmap bitmap = captureScreen();
            int pixel = bitmap.getPixel(x, y);
            int red = android.graphics.Color.red(pixel);
            int green = android.graphics.Color.green(pixel);
            int blue = android.graphics.Color.blue(pixel);
            // The result is 0xRRGGBB with alpha dropped. For example, r 0x12, g 0x34, b 0x56 gives
            // 0x123456.
            int colorInt = (red * 256 + green) * 256 + blue;
            return colorInt;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void switchToLandscapeDisplay() {
        if (mediaProjection == null) return;
        // Switching stops the current projection and builds a new one from the saved consent
        // result, feeding the reader whose dimensions match the new orientation.
        activeReader = rotatedReader;
        DisplayMetrics metrics = new DisplayMetrics();
        mainActivity.getContext().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mediaProjection.stop();
        mediaProjection = projectionManager.getMediaProjection(resultCode, projectionIntent);
        mediaProjection.registerCallback(projectionCallback, null);
        // Width and height are swapped to match rotatedReader, which was created as h by w.
        virtualDisplay = mediaProjection.createVirtualDisplay(VIRTUAL_DISPLAY_NAME, captureHeight, captureWidth,
                metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, activeReader.getSurface(), null, null);
    }

    /**
     * Raises 回调点击 with msgType first, followed by the point and the offset.
     */
    public void notifyClick(int msgType, int x, int y, int offset) {
        EventDispatcher.dispatch(this, "回调点击", msgType, x, y, offset);
    }

    @Override
    public void switchToPortraitDisplay() {
        if (mediaProjection == null) return;
        activeReader = imageReader;
        DisplayMetrics metrics = new DisplayMetrics();
        mainActivity.getContext().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mediaProjection.stop();
        mediaProjection = projectionManager.getMediaProjection(resultCode, projectionIntent);
        mediaProjection.registerCallback(projectionCallback, null);
        // This restores the original capture size, which imageReader was created with.
        virtualDisplay = mediaProjection.createVirtualDisplay(VIRTUAL_DISPLAY_NAME, captureWidth, captureHeight,
                metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, activeReader.getSurface(), null, null);
    }
}
