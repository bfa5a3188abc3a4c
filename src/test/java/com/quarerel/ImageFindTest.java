/*
 * Tests colour and template search on image files, on a captured screen frame and the OpenCV
 * loader's start. scene() builds a seeded noise picture with one marked pixel; write() saves it,
 * or a cut from it, as a temporary PNG, and bitmap() copies it into an Android Bitmap for the
 * frame shadow. Heard binds a component's events and polls the main looper until enough have been
 * recorded. The screen tests must first call capture(), which answers the capture consent request
 * so that later searches have a frame.
 */
package com.quarerel;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5.ScreenCaptureImpl;
import com.e4a.runtime.components.impl.android.opencv.OpenCvCameraComponent;
import com.e4a.runtime.events.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

/** J31 find colour / image in image files, J32 the screen finder, J33 the OpenCV loader component. */
@RunWith(RobolectricTestRunner.class)
public class ImageFindTest {

    /** The events a component raised, collected on the main looper while its worker threads run. */
    public static class Heard {
        /**
         * Each event is stored as the list of its arguments, in the order they were passed.
         */
        public final List<List<Object>> seen = new ArrayList<List<Object>>();
        public Object c;

        Heard(Object component, String... events) {
            c = component;
            for (String event : events) EventDispatcher.register(this, "c", event);
        }

        List<List<Object>> await(int count) throws InterruptedException {
            // Polls up to 500 rounds of 20 ms, about 10 s, and returns the list even when it is
            // short, leaving the check to the caller.
            for (int i = 0; i < 500 && seen.size() < count; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            return seen;
        }
    }

    public static class FileFinder extends Heard {
        FileFinder(Object component) {
            super(component, "找色完毕", "找图完毕");
        }

        public void c$找色完毕(boolean found, int x, int y, int id) { seen.add(Arrays.<Object>asList(found, x, y, id)); }
        public void c$找图完毕(boolean found, int x, int y, int w, int h, int id) {
            seen.add(Arrays.<Object>asList(found, x, y, w, h, id));
        }
    }

    public static class ScreenFinder extends Heard {
        ScreenFinder(Object component) {
            super(component, "初始化成功", "找色完毕", "收到处理消息");
        }

        public void c$初始化成功() { seen.add(Arrays.<Object>asList("初始化成功")); }
        public void c$收到处理消息(boolean saved, int id) { seen.add(Arrays.<Object>asList(saved, id)); }
        /**
         * The first x and y are relative to the searched region and the second pair is on the
         * screen: in the test, 41-30 gives 11 and 27-20 gives 7.
         */
        public void c$找色完毕(boolean found, int x, int y, int x2, int y2, int id) {
            seen.add(Arrays.<Object>asList(found, x, y, x2, y2, id));
        }
    }

    /** 60x40 noise in 100..180 per channel, one pixel of (10, 200, 30) at (41, 27). */
    static BufferedImage scene() {
        // The fixed seed makes the same picture on every run; nextInt(80) adds 0 to 79, so each
        // noise channel lies between 100 and 179.
        Random random = new Random(7);
        BufferedImage image = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 40; y++)
            for (int x = 0; x < 60; x++)
                image.setRGB(x, y, (100 + random.nextInt(80)) << 16 | (100 + random.nextInt(80)) << 8 | (100 + random.nextInt(80)));
        // Channels are packed as red<<16 | green<<8 | blue, so this pixel is the colour the tests
        // search for as 0x0AC81E.
        image.setRGB(41, 27, 10 << 16 | 200 << 8 | 30);
        return image;
    }

    static String write(BufferedImage image, String name) throws Exception {
        // Temporary files are deleted when the JVM exits.
        File file = File.createTempFile(name, ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    static Bitmap bitmap(BufferedImage image) {
        // getRGB gives opaque ARGB for an RGB image, so setPixel copies each pixel unchanged.
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++) bitmap.setPixel(x, y, image.getRGB(x, y));
        return bitmap;
    }

    static String values(哈希表 result, String... keys) {
        StringBuilder values = new StringBuilder();
        // Joins each key's string value with spaces, for example "True 41 27".
        for (String key : keys) values.append(' ').append(result.getEntry(key).stringValue());
        return values.toString().trim();
    }

    @Test
    public void findsAColourAndATemplateInAnImageFileAndMissesAnAbsentColour() throws Exception {
        StartTest.launch("");
        BufferedImage scene = scene();
        String path = write(scene, "scene");
        // The template is the 12x10 cut at (25,15), so a match must report 25, 15, 12, 10.
        String template = write(scene.getSubimage(25, 15, 12, 10), "template");
        com.e4a.runtime.components.impl.android.imagefind.ImageFinderImpl finder =
                new com.e4a.runtime.components.impl.android.imagefind.ImageFinderImpl(mainActivity.eventHandler);
        Heard heard = new FileFinder(finder);

        // Searches for the marked pixel with tolerance 5 under id 1; it is found at 41,27.
        finder.detectColor(0x0AC81E, path, 5, 1);
        assertEquals(Arrays.<Object>asList(true, 41, 27, 1), heard.await(1).get(0));
        // A near-white colour lies far above the noise range, so the search reports false with
        // 0,0.
        finder.detectColor(0xFAFAFA, path, 3, 2);
        assertEquals(Arrays.<Object>asList(false, 0, 0, 2), heard.await(2).get(1));
        finder.detectColorIn(template, path, 0.9f, 3);
        assertEquals(Arrays.<Object>asList(true, 25, 15, 12, 10, 3), heard.await(3).get(2));
        BufferedImage elsewhere = scene().getSubimage(25, 15, 12, 10);
        // Writing 30 zeros blanks the template's left three columns to black, which drops its
        // match below the 0.9 threshold, so every value comes back 0.
        elsewhere.setRGB(0, 0, 3, 10, new int[30], 0, 3);
        finder.detectColorIn(write(elsewhere, "other"), path, 0.9f, 4);
        assertEquals("below the threshold", Arrays.<Object>asList(false, 0, 0, 0, 0, 4), heard.await(4).get(3));
    }

    /** Starts the screen finder and grants the capture consent it asks for (request 8964). */
    static ScreenCaptureImpl capture(Heard heard) {
        mainActivity activity = StartTest.launch("").get();
        ScreenCaptureImpl finder = new ScreenCaptureImpl(mainActivity.eventHandler);
        heard.c = finder;
        // The capture size matches the 60x40 scene that the shadow returns as the frame.
        finder.requestCapture(60, 40);
        ShadowActivity.IntentForResult consent = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // Consent is requested under code 8964; the result answers it with RESULT_OK and a
        // projection extra holding a Binder.
        assertEquals(8964, consent.requestCode);
        Shadows.shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK,
                new Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", new Binder()));
        return finder;
    }

    @Test
    @Config(shadows = ScreenFrameShadow.class)
    public void screenFinderCapturesAFrameAndFindsAColourAndAnImageInARegion() throws Exception {
        Heard heard = new ScreenFinder(null);
        ScreenCaptureImpl finder = capture(heard);
        BufferedImage scene = scene();
        String template = write(scene.getSubimage(25, 15, 12, 10), "template");
        // The shadow hands this bitmap to the finder as the captured frame.
        ScreenFrameShadow.frame = bitmap(scene);

        assertEquals("True 41 27", values(finder.findColor(0x0AC81E, 5), "结果", "x", "y"));
        assertFalse("the frame is searched again until a new one comes", finder.captureScreen().isRecycled());
        assertEquals(60, finder.captureScreen().getWidth());
        // The region starting at 30,20 and 20x15 in size holds the pixel at 11,7 within it, which
        // is 41,27 on the screen.
        assertEquals("True 11 7 41 27",
                values(finder.findColorInRegion(30, 20, 20, 15, 0x0AC81E, 5), "结果", "x", "y", "屏幕x", "屏幕y"));
        // The region starting at 20,10 finds the template at 5,5 within it, which is 25,15 on the
        // screen.
        assertEquals("True 5 5 12 10 25 15",
                values(finder.findImageInRegion(20, 10, 30, 20, template, 0.9f), "结果", "x", "y", "w", "h", "屏幕x", "屏幕y"));
        // The drawing search under id 9 raises 初始化成功 first and then its 找色完毕 result.
        finder.startDrawRect(30, 20, 20, 15, 0x0AC81E, 5, 9);
        assertEquals(Arrays.<Object>asList("初始化成功"), heard.await(2).get(0));
        assertEquals(Arrays.<Object>asList(true, 11, 7, 41, 27, 9), heard.seen.get(1));
        // Saving into a directory that does not exist reports false with the given id 42.
        finder.startSaveFile("/no/such/dir/whole.png", 42);
        assertEquals(Arrays.<Object>asList(false, 42), heard.await(3).get(2));
    }

    @Test
    public void openCvLoaderComponentInitialisesAndItsCallbackReportsSuccess() {
        StartTest.launch("");
        // Clearing the log leaves only lines written while this component starts.
        ShadowLog.clear();
        new OpenCvCameraComponent(mainActivity.eventHandler);
        ShadowLooper.idleMainLooper();
        boolean success = false;
        // Any OpenCVLoader line mentioning success counts, whatever else the log holds.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OpenCVLoader")) success |= item.msg.contains("success");
        assertTrue(success);
    }
}
