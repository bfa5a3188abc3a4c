/*
 * Tests the runtime's view components on a launched app. Each test builds a component on the
 * running form, applies its default properties, then drives its Android view with clicks, keys,
 * touches or layout passes and checks both the view's state and the events raised. Seen registers
 * for chosen events on the component field c and the listener field h, so one ordered log shows
 * each component event followed by the listener's event tagged with the component's id. The canvas
 * tests swap a RecordingCanvas into the view's private canvas field so drawing calls become text.
 * A WallpaperManager shadow fixes the wallpaper size the canvas bitmap starts from.
 */
package com.quarerel;

import static org.junit.Assert.*;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.e4a.runtime.PropertyLoader;
import com.e4a.runtime.RuntimeBridge;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.窗口;
import com.e4a.runtime.components.impl.android.ViewEventHandler;
import com.e4a.runtime.components.impl.android.button.ButtonView;
import com.e4a.runtime.components.impl.android.canvas.CanvasComponent;
import com.e4a.runtime.components.impl.android.keyboard.KeyboardComponent;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.support.BoolHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** J13-J16: button, label, edit box, checkbox, drop-down list, canvas and keyboard watcher on the running app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ControlsTest.WallpaperSize.class)
public class ControlsTest {

    /** The launcher's wallpaper size the canvas starts from (Robolectric's own wallpaper shadow cannot load on SDK 35). */
    @Implements(WallpaperManager.class)
    public static class WallpaperSize {
        /**
         * 320x480 is the bitmap size the canvas test expects before any resize.
         */
        @Implementation protected int getDesiredMinimumWidth() { return 320; }
        @Implementation protected int getDesiredMinimumHeight() { return 480; }
    }

    /**
     * Holds the PNG files that png() writes; the rule deletes them after each test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** Records the events of component c, and of the 事件监听器 h it reports to by id. */
    public static class Seen {
        public Object c, h;
        final List<String> log = new ArrayList<String>();

        /**
         * Registers every event twice, once against c and once against h, so one event name feeds
         * both the c$ and the h$ method.
         */
        Seen(Object c, Object h, String... events) {
            this.c = c;
            this.h = h;
            for (String event : events) {
                EventDispatcher.register(this, "c", event);
                EventDispatcher.register(this, "h", event);
            }
        }

        public void c$被单击() { log.add("单击"); }
        public void c$被长按() { log.add("长按"); }
        public void c$被按下(int x, int y) { log.add("按下 " + x + "," + y); }
        public void c$被弹起(int x, int y) { log.add("弹起 " + x + "," + y); }
        public void c$被移动(int x0, int y0, int x, int y) { log.add("移动 " + x0 + "," + y0 + "-" + x + "," + y); }
        public void c$触摸手势(int code) { log.add("手势 " + code); }
        public void c$内容被改变(String text) { log.add("改变 " + text); }
        /**
         * Setting the flag for Enter cancels that key; other keys go on. The edit box test sees
         * this as dispatchKeyEvent returning true for Enter and false for Back.
         */
        public void c$按下某键(int key, BoolHolder cancel) {
            log.add("按键 " + key);
            cancel.setFlag(key == KeyEvent.KEYCODE_ENTER);
        }
        public void c$选择改变() { log.add("选择改变"); }
        public void c$表项被选择(int index) { log.add("表项 " + index); }
        public void c$监听键盘回调(boolean shown, int height) { log.add("键盘 " + shown + " " + height); }
        public void h$被单击(int id) { log.add("h单击 " + id); }
        public void h$被长按(int id) { log.add("h长按 " + id); }
        public void h$被按下(int id, int x, int y) { log.add("h按下 " + id); }
        public void h$被弹起(int id, int x, int y) { log.add("h弹起 " + id); }
        public void h$被移动(int id, int x0, int y0, int x, int y) { log.add("h移动 " + id); }
        public void h$内容被改变(int id, String text) { log.add("h改变 " + id + " " + text); }
    }

    /**
     * Launches the app and returns the form that components are built on.
     */
    static 窗口 runningForm() {
        StartTest.launch("");
        return mainActivity.eventHandler;
    }

    /**
     * Writes a solid-colour PNG with javax.imageio, outside the Android stack, so the components
     * decode a genuine image file.
     */
    File png(String name, int width, int height, int argb) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, argb);
        File file = folder.newFile(name);
        ImageIO.write(image, "png", file);
        return file;
    }

    static MotionEvent touch(int action, long time, int x, int y) {
        // Down time is fixed at 0 and the caller supplies the event time, so the caller's times
        // set a gesture's speed.
        return MotionEvent.obtain(0, time, action, x, y, 0);
    }

    /** A fling up: down, a scroll step up, and a fast release further up. */
    static void flingUp(View view) {
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 50, 300));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 20, 50, 200));
        // The touch moves 200 px up in 40 ms, 5,000 px/s, and goes through a MOVE on the way.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40, 50, 100));
    }

    @Test
    public void buttonShowsTextColoursAndImagesAndRaisesTouchEventsAlsoThroughAListenerById() throws Exception {
        窗口 form = runningForm();
        ButtonView button = new ButtonView(form);
        // Defaults are applied before the setters, so the later calls override them.
        PropertyLoader.applyProperties(button);
        Button view = (Button) button.getView();
        // Building the component adds its view to the form's container at once.
        assertSame(((com.e4a.runtime.components.impl.android.ViewGroupLayout) form.getLayout()).getContainer(), view.getParent());

        button.标题("确定");
        button.字体颜色(0xFFFF0000);
        button.粗体(true);
        // The assertions below tie alignment value 7 to Gravity.CENTER.
        button.对齐方式(7);
        button.字体大小(12);
        assertEquals("确定", view.getText().toString());
        assertEquals(0xFFFF0000, view.getCurrentTextColor());
        assertEquals(Typeface.BOLD, view.getTypeface().getStyle());
        assertEquals(Gravity.CENTER, view.getGravity());
        // Font size goes through RuntimeBridge.scaleValue, so the pixel size depends on display
        // density.
        assertEquals(RuntimeBridge.scaleValue(12), view.getTextSize(), 0.01);

        // A background path is decoded into a BitmapDrawable; the width of 4 shows the file's
        // image is the one in use.
        button.setBackground(png("bg.png", 4, 4, 0xFF0000FF).getPath());
        assertEquals(4, ((BitmapDrawable) view.getBackground()).getBitmap().getWidth());
        // The pressed and released images apply only on touch: DOWN shows the 6 px image and UP
        // the 8 px one, as checked below.
        button.setPressedBackground(png("down.png", 6, 6, 0xFFFF0000).getPath());
        button.setReleasedBackground(png("up.png", 8, 8, 0xFF00FF00).getPath());

        ViewEventHandler listener = new ViewEventHandler(form);
        // Id 7 is the value every h event carries for this button.
        button.setId2(7);
        button.setEventListener(listener);
        Seen seen = new Seen(button, listener, "被单击", "被长按", "被按下", "被弹起", "被移动", "触摸手势");

        view.performClick();
        view.performLongClick();
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 5, 6));
        assertEquals(6, ((BitmapDrawable) view.getBackground()).getBitmap().getWidth());
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10, 7, 8));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 20, 7, 8));
        assertEquals(8, ((BitmapDrawable) view.getBackground()).getBitmap().getWidth());
        // The DOWN/UP pair also counts as a click, so click events appear a second time. Idling
        // for one second runs delayed messages, so the tap code 0 is logged last.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of("单击", "h单击 7", "长按", "h长按 7", "按下 5,6", "h按下 7", "移动 5,6-7,8", "h移动 7",
                "弹起 7,8", "h弹起 7", "单击", "h单击 7", "手势 0"), seen.log);

        seen.log.clear();
        // For the upward fling, code 6 follows the move and code 2 follows the release; no click
        // appears.
        flingUp(view);
        assertEquals(List.of("按下 50,300", "h按下 7", "移动 50,300-50,200", "h移动 7", "手势 6",
                "弹起 50,100", "h弹起 7", "手势 2"), seen.log);
    }

    @Test
    public void labelShowsTextAndRaisesClicks() {
        窗口 form = runningForm();
        com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8.Label label =
                new com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8.Label(form);
        PropertyLoader.applyProperties(label);
        label.标题("你好");
        label.斜体(true);
        TextView view = (TextView) label.getView();
        assertEquals("你好", view.getText().toString());
        assertEquals(Typeface.ITALIC, view.getTypeface().getStyle());

        ViewEventHandler listener = new ViewEventHandler(form);
        // Label uses setViewId and setListener where the button uses setId2 and setEventListener;
        // both set the id that h events carry and the listener they go to.
        label.setViewId(3);
        label.setListener(listener);
        Seen seen = new Seen(label, listener, "被单击", "被长按");
        view.performClick();
        view.performLongClick();
        assertEquals(List.of("单击", "h单击 3", "长按", "h长按 3"), seen.log);
    }

    @Test
    public void editBoxTakesInputTypeAndTextAndRaisesChangesAndKeys() {
        窗口 form = runningForm();
        com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5.EditBox edit =
                new com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5.EditBox(form);
        ViewEventHandler listener = new ViewEventHandler(form);
        // Seen is registered before the defaults are applied; the empty log after binding shows
        // that neither step raised an event.
        Seen seen = new Seen(edit, listener, "被单击", "内容被改变", "按下某键");
        PropertyLoader.applyProperties(edit);
        EditText view = (EditText) edit.getView();
        assertEquals(InputType.TYPE_CLASS_TEXT, view.getInputType());
        // This test ties input type 2 to TYPE_CLASS_PHONE.
        edit.setInputType(2);
        assertEquals(InputType.TYPE_CLASS_PHONE, view.getInputType());

        edit.setViewId(5);
        edit.setEventListener(listener);
        edit.bindClickListener();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), seen.log);
        // Setting the text raises the change event with the new text. Idling lets that event be
        // logged before the click.
        edit.内容("123");
        ShadowLooper.idleMainLooper();
        assertEquals("123", edit.内容());
        view.performClick();
        // Enter returns true on both DOWN and UP, but the log holds key 66 only once, so only DOWN
        // reaches the handler.
        assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertTrue(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));
        // Back is not cancelled, so dispatch returns false and the key is passed on.
        assertFalse(view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(List.of("改变 123", "h改变 5 123", "单击", "h单击 5", "按键 66", "按键 4"), seen.log);
    }

    @Test
    public void checkBoxTogglesAndRaisesSelectionChanged() {
        窗口 form = runningForm();
        com.e4a.runtime.components.impl.android.u6e5u6e5u6d8u6d9u6dbu6e8.CheckBoxComponent box =
                new com.e4a.runtime.components.impl.android.u6e5u6e5u6d8u6d9u6dbu6e8.CheckBoxComponent(form);
        PropertyLoader.applyProperties(box);
        // There is no listener, so h is null and only c events are logged.
        Seen seen = new Seen(box, null, "选择改变");
        box.标题("同意");
        // Setting the checked state from code also raises the selection event, which is why one
        // click leaves two log lines.
        box.setChecked(true);
        assertTrue(((CheckBox) box.getView()).isChecked());
        box.getView().performClick();
        assertFalse(box.isChecked());
        assertEquals("同意", box.标题());
        assertEquals(List.of("选择改变", "选择改变"), seen.log);
    }

    @Test
    public void dropDownAddsRowsSelectsOneAndRaisesItemSelected() {
        窗口 form = runningForm();
        com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.DropDownList list =
                new com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.DropDownList(form);
        PropertyLoader.applyProperties(list);
        Seen seen = new Seen(list, null, "表项被选择");
        list.addItem("甲");
        list.addItem("乙");
        list.addItem("丙");
        // setValue attaches a value to row 1 apart from its text, and getValue reads it back.
        list.setValue(1, "b");
        // Idling after each step lets posted work run; only the final selection, row 2, is logged.
        ShadowLooper.idleMainLooper();
        list.setSelection(2);
        ShadowLooper.idleMainLooper();
        Spinner view = (Spinner) list.getView();
        assertEquals(3, view.getCount());
        assertEquals("丙", view.getSelectedItem());
        assertEquals("b", list.getValue(1));
        assertEquals(List.of("表项 2"), seen.log);
    }

    /** Records what the canvas component draws (rasterising needs native graphics, which Arm lacks here). */
    static class RecordingCanvas extends Canvas {
        /**
         * Every override adds one line and draws nothing, so these calls leave the bitmap
         * untouched.
         */
        final List<String> drawn = new ArrayList<String>();

        RecordingCanvas(Bitmap bitmap) { super(bitmap); }

        /**
         * Packs the paint's alpha above the colour's RGB. Alpha 0xff with red 0xff0000 gives
         * ffff0000, and the fill line's ff0000ff is alpha 0xff with colour 0x0000ff.
         */
        static String argb(Paint p) { return Integer.toHexString(p.getAlpha() << 24 | p.getColor() & 0xFFFFFF); }

        @Override public void drawPaint(Paint p) { drawn.add("fill " + argb(p)); }
        @Override public void drawPoint(float x, float y, Paint p) { drawn.add("point " + x + "," + y + " " + argb(p)); }
        @Override public void drawLine(float x0, float y0, float x1, float y1, Paint p) {
            drawn.add("line " + x0 + "," + y0 + "-" + x1 + "," + y1 + " " + p.getStrokeWidth());
        }
        @Override public void drawArc(RectF oval, float start, float sweep, boolean center, Paint p) {
            drawn.add("arc " + oval.toShortString() + " " + start + "+" + sweep + " " + center);
        }
        @Override public void drawBitmap(Bitmap b, Rect src, Rect dst, Paint p) {
            drawn.add("image " + b.getWidth() + "x" + b.getHeight() + " " + dst.toShortString());
        }
    }

    @Test
    public void canvasDrawsIntoItsBitmapAndRaisesGestureCodes() throws Exception {
        窗口 form = runningForm();
        CanvasComponent canvas = new CanvasComponent(form);
        View view = canvas.getView();
        // The view's private bitmap and canvas fields are read and replaced by name. The recorder
        // goes in before the defaults are applied, so the initial fill is recorded too.
        Bitmap bitmap = ReflectionHelpers.getField(view, "bitmap");
        RecordingCanvas recorder = new RecordingCanvas(bitmap);
        ReflectionHelpers.setField(view, "canvas", recorder);
        PropertyLoader.applyProperties(canvas);
        // Before any resize the bitmap matches the shadowed wallpaper size of 320x480.
        assertEquals(320, bitmap.getWidth());
        assertEquals(480, bitmap.getHeight());

        canvas.setColor(0xFFFF0000);
        canvas.setFontSize(5);
        // setBounds(10, 20, 100, 20) is recorded as a line from (10,20) to (100,20) with a stroke
        // width of 5, the font size set just before.
        canvas.setBounds(10, 20, 100, 20);
        canvas.setPosition(200, 200);
        // The arc's oval starts at (100,300) and spans 100 each way, ending at (200,400), with a
        // 360 degree sweep and centre set to true.
        canvas.setBoundsAnimated(100, 300, 100, 100, 0, 360, true);
        // A file path passed to drawText draws that image: the 2x2 picture goes into a 20x20
        // rectangle at (250,10).
        canvas.drawText(png("pic.png", 2, 2, 0xFF00FF00).getPath(), 250, 10, 20, 20);
        assertEquals(List.of("fill ff0000ff", "line 10.0,20.0-100.0,20.0 5.0", "point 200.0,200.0 ffff0000",
                "arc [100.0,300.0][200.0,400.0] 0.0+360.0 true", "image 2x2 [250,10][270,30]"), recorder.drawn);
        // The pixel is set directly on the bitmap; after clear() it must read 0, which is
        // transparent.
        bitmap.setPixel(50, 20, 0xFFFF0000);
        canvas.clear();
        assertEquals(0, bitmap.getPixel(50, 20));

        // The width comes from setSize and the height from the later setHeight, giving 200x150.
        // The field is read again to get the bitmap the view now holds.
        canvas.setSize(200, 100);
        canvas.setHeight(150);
        bitmap = ReflectionHelpers.getField(view, "bitmap");
        assertEquals(200, bitmap.getWidth());
        assertEquals(150, bitmap.getHeight());

        ViewEventHandler listener = new ViewEventHandler(form);
        canvas.setId2(9);
        canvas.setEventListener(listener);
        Seen seen = new Seen(canvas, listener, "被按下", "被弹起", "被移动", "触摸手势");
        // The canvas raises the same fling codes as the button, 6 and then 2.
        flingUp(view);
        assertEquals(List.of("按下 50,300", "h按下 9", "移动 50,300-50,200", "h移动 9", "手势 6",
                "弹起 50,100", "h弹起 9", "手势 2"), seen.log);
    }

    @Test
    public void keyboardWatcherReportsWhenTheVisibleHeightShrinks() {
        runningForm();
        KeyboardComponent keyboard = new KeyboardComponent(mainActivity.eventHandler);
        Seen seen = new Seen(keyboard, null, "监听键盘回调");
        View decor = mainActivity.getActivity().getWindow().getDecorView();
        int height = decor.getHeight();

        // Each global layout pass may report. At full height it reports hidden with 0; 200 px less
        // reports shown with 200; a second pass at the same height adds no line; 50 px less
        // reports hidden with 50.
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        Shadows.shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(height - 200);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        Shadows.shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(height - 50);
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(List.of("键盘 false 0", "键盘 true 200", "键盘 false 50"), seen.log);
    }

    @Test
    public void anAssetBackgroundIsClosedAfterReadingAndAFileThatIsNoImageDrawsNothing() throws Exception {
        窗口 form = runningForm();
        android.content.res.AssetManager assets = mainActivity.getContext().getAssets();
        ButtonView button = new ButtonView(form);
        // mNumRefs counts open references on the AssetManager; an unchanged count after
        // setBackground shows the asset stream was closed.
        int open = ReflectionHelpers.getField(assets, "mNumRefs");
        button.setBackground("runtime/note.txt");
        assertEquals(open, (int) ReflectionHelpers.getField(assets, "mNumRefs"));

        CanvasComponent canvas = new CanvasComponent(form);
        RecordingCanvas recorder = new RecordingCanvas(ReflectionHelpers.getField(canvas.getView(), "bitmap"));
        ReflectionHelpers.setField(canvas.getView(), "canvas", recorder);
        // With invalid data disallowed, decoding non-image bytes fails, and drawText must then
        // draw nothing, both for the empty file and for the text asset.
        org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false); // as a device decodes
        canvas.drawText(folder.newFile("note.png").getPath(), 0, 0, 10, 10);
        canvas.drawText("runtime/note.txt", 0, 0, 10, 10);
        assertEquals(List.of(), recorder.drawn);
    }
}
