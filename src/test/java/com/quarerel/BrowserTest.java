/*
 * Tests the two browser components, WebComponent and PageView, on a launched mainActivity by
 * calling their WebView clients directly through Robolectric shadows. Heard registers itself with
 * EventDispatcher for every component event under the field name c. It records each raised event
 * as one line of text, so a test compares the lines in order. Script dialogs get JsResult objects
 * that track() keeps in results, and press and typeAndPress click the newest AlertDialog and idle
 * the looper. answers() then turns each result into what the page would receive and clears the
 * list.
 */
package com.quarerel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.dialog3.JsBridge;
import com.e4a.runtime.components.impl.android.dialog3.PageView;
import com.e4a.runtime.components.impl.android.webview.WebComponent;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.support.IntHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowJsResult;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** J30: the two browser components (webview/ and dialog3/) on the running mainActivity. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    /**
     * Each method named c$ plus an event name receives that event from the component held in field
     * c, which is the field named in every register call.
     */
    public static class Heard {
        /**
         * The list is synchronised because some events arrive from other threads, such as the size
         * report after progress 100.
         */
        public final List<String> seen = Collections.synchronizedList(new ArrayList<String>());
        public Object c;
        /** The flag a handler of 即将跳转 sets. */
        int navigation = 1;

        Heard(Object component) {
            c = component;
            for (String event : new String[] {"开始载入", "载入完毕", "信息框被单击", "触摸手势", "输入框被单击",
                    "进度改变", "即将跳转", "接口事件", "绘制完毕"}) {
                EventDispatcher.register(this, "c", event);
            }
        }

        public void c$开始载入(String url) { seen.add("开始 " + url); }
        public void c$载入完毕(String url) { seen.add("完毕 " + url); }
        public void c$信息框被单击(String message, String url) { seen.add("信息 " + message); }
        public void c$触摸手势(int code) { seen.add("手势 " + code); }
        public void c$输入框被单击(String url, String message, String text, int button) {
            seen.add("输入 " + message + " " + text + " " + button);
        }
        public void c$进度改变(int progress) { seen.add("进度 " + progress); }
        /**
         * Writes the navigation field into the component's flag, so a test changes how the next
         * link is handled by assigning heard.navigation.
         */
        public void c$即将跳转(String url, IntHolder flag) {
            seen.add("跳转 " + url);
            flag.setValue(navigation);
        }
        public void c$接口事件(String text) { seen.add("接口 " + text); }
        public void c$绘制完毕(int w, int h) { seen.add("绘制 " + w + "x" + h); }
    }

    /** The script dialogs' results, and those confirmed (Robolectric records a cancel on its own). */
    static final List<JsResult> results = new ArrayList<JsResult>(), confirmed = new ArrayList<JsResult>();

    /**
     * Results are recorded in call order, so answers() lines up with the dialogs in the order they
     * were shown.
     */
    static <T extends JsResult> T track(T result) {
        results.add(result);
        return result;
    }

    /** What the page gets from each dialog: ok, the prompt's text, or cancel. */
    static List<String> answers() {
        List<String> answers = new ArrayList<String>();
        for (JsResult r : results) {
            // A result the shadow recorded as cancelled counts as cancel first. An uncancelled
            // result that was never confirmed is reported as open, like a dialog still waiting for
            // an answer.
            boolean cancelled = ((ShadowJsResult) Shadow.extract(r)).wasCancelled();
            // A confirmed prompt reports the text it was confirmed with, for example Bob; any
            // other confirmed result reports ok.
            answers.add(cancelled ? "cancel" : !confirmed.contains(r) ? "open"
                    : r instanceof JsPromptResult ? ((JsPromptResult) r).getStringResult() : "ok");
        }
        // Only results is cleared, so each call reports just the dialogs opened since the previous
        // call; confirmed keeps growing across calls.
        results.clear();
        return answers;
    }

    static void press(int button) {
        // Always acts on the newest dialog, so dialogs must be answered in the order they were
        // opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Idling runs whatever the click posted to the main looper before the next step begins.
        ShadowLooper.idleMainLooper();
    }

    static void typeAndPress(String text, int button) {
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(text);
        press(button);
    }

    /** A tap, then a fling from x 300 to x 100 (leftward, code 4), each through the view's touches. */
    static void tapAndFling(WebView view) {
        // The tap's UP comes 50 ms after its DOWN at the same point. Idling for one second then
        // runs any delayed tap messages before the fling starts.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200, 200, 0));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        t = SystemClock.uptimeMillis();
        // The fling covers 200 px in 20 ms, a speed of 10,000 px/s.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 200, 0));
    }

    @Test
    public void webComponentLoadsPagesRaisesPageEventsKeepsItsLockAndWrapsItsHeight() {
        StartTest.launch("");
        // The view is built on the running form, so it is already attached to the window.
        WebComponent web = new WebComponent(mainActivity.eventHandler);
        Heard heard = new Heard(web);
        WebView view = (WebView) web.getView();
        assertTrue(view.isAttachedToWindow());
        // Makes the shadow run the client's page-start and page-finish callbacks on every load;
        // the two load events come from those callbacks.
        shadowOf(view).performSuccessfulPageLoadClientCallbacks();
        web.loadUrl("http://127.0.0.1/a.html");
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("开始 http://127.0.0.1/a.html", "完毕 http://127.0.0.1/a.html"), heard.seen);

        // A followed link loads in the view; once locked, a link loads nothing.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://127.0.0.1/b.html"));
        // shouldOverrideUrlLoading returning true means the component loads the link itself, so
        // the last loaded URL becomes b.
        assertEquals("http://127.0.0.1/b.html", shadowOf(view).getLastLoadedUrl());
        web.setNavigationLocked(true);
        // Once locked, the override still consumes the link but loads nothing, so the last URL
        // stays b.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://127.0.0.1/c.html"));
        assertEquals("http://127.0.0.1/b.html", shadowOf(view).getLastLoadedUrl());

        // HTML goes through loadDataWithBaseURL rather than loadUrl.
        web.loadHtml("<p>x</p>");
        assertEquals("<p>x</p>", shadowOf(view).getLastLoadDataWithBaseURL().data);

        // Measured at 100 high, it keeps 100 unless it takes its content's height.
        int exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        // By default the component keeps an exact height of 100.
        view.measure(exactly, exactly);
        assertEquals(100, view.getMeasuredHeight());
        web.setWrapContentHeight(true);
        view.measure(exactly, exactly);
        // With wrap content height on, the measured height follows the content instead, which is 0
        // here.
        assertEquals(0, view.getMeasuredHeight());
    }

    @Test
    public void webComponentAlertAndPromptAnswerThePageAndRaiseTheirButtons() {
        StartTest.launch("");
        WebComponent web = new WebComponent(mainActivity.eventHandler);
        Heard heard = new Heard(web);
        WebView view = (WebView) web.getView();
        // Takes the chrome client the component installed, so its script callbacks can be called
        // the way a page would trigger them.
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        // Returning true means the component handles the alert and shows its own dialog;
        // confirmed::add is the receiver the result reports to.
        assertTrue(chrome.onJsAlert(view, "u", "hi", track(new JsResult(confirmed::add))));
        assertEquals("hi", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        chrome.onJsPrompt(view, "u", "name?", "def", track(new JsPromptResult(confirmed::add)));
        typeAndPress("Bob", DialogInterface.BUTTON_POSITIVE);
        chrome.onJsPrompt(view, "u", "age?", "def", track(new JsPromptResult(confirmed::add)));
        // Cancelling a prompt still raises the event with the typed text and button 1, while OK
        // gives button 0. The page itself receives cancel.
        typeAndPress("9", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("ok", "Bob", "cancel"), answers());
        assertEquals(Arrays.asList("信息 hi", "输入 name? Bob 0", "输入 age? 9 1"), heard.seen);
    }

    @Test
    public void bothBrowsersRaiseTapAndFlingCodes() {
        StartTest.launch("");
        WebComponent web = new WebComponent(mainActivity.eventHandler);
        Heard webHeard = new Heard(web);
        tapAndFling((WebView) web.getView());
        PageView page = new PageView(mainActivity.eventHandler);
        Heard pageHeard = new Heard(page);
        tapAndFling((WebView) page.getView());
        // Both components must map the same touches to the same codes: the tap's code 0 is the
        // first line and the fling's code 4 the last, whatever lies between.
        for (Heard heard : Arrays.asList(webHeard, pageHeard)) {
            assertEquals("手势 0", heard.seen.get(0));
            assertEquals("手势 4", heard.seen.get(heard.seen.size() - 1));
        }
    }

    @Test
    public void pageViewScriptDialogsAnswerWithTheirButtonsUnlessSwitchedOff() {
        StartTest.launch("");
        PageView page = new PageView(mainActivity.eventHandler);
        Heard heard = new Heard(page);
        WebView view = (WebView) page.getView();
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        // PageView's alert and confirms raise no events here, unlike WebComponent's alert;
        // heard.seen ends up holding only the two prompts.
        chrome.onJsAlert(view, "u", "hi", track(new JsResult(confirmed::add)));
        press(DialogInterface.BUTTON_POSITIVE);
        chrome.onJsConfirm(view, "u", "sure?", track(new JsResult(confirmed::add)));
        press(DialogInterface.BUTTON_POSITIVE);
        chrome.onJsConfirm(view, "u", "sure?", track(new JsResult(confirmed::add)));
        press(DialogInterface.BUTTON_NEGATIVE);
        chrome.onJsPrompt(view, "u", "name?", "def", track(new JsPromptResult(confirmed::add)));
        typeAndPress("Bob", DialogInterface.BUTTON_POSITIVE);
        chrome.onJsPrompt(view, "u", "age?", "def", track(new JsPromptResult(confirmed::add)));
        typeAndPress("9", DialogInterface.BUTTON_NEGATIVE);
        // With dialogs switched off, the next prompt shows nothing and the page receives the
        // default text def at once.
        page.setDialogEnabled(false);
        chrome.onJsPrompt(view, "u", "name?", "def", track(new JsPromptResult(confirmed::add)));
        // Six results in order: alert ok, confirm ok, confirm cancelled, prompt Bob, prompt
        // cancelled, and def from the switched-off prompt.
        assertEquals(Arrays.asList("ok", "ok", "cancel", "Bob", "cancel", "def"), answers());
        assertEquals(Arrays.asList("输入 name? Bob 0", "输入 age? 9 1"), heard.seen);
    }

    @Test
    public void pageViewBridgeProgressSizePopupLinksAndFileChooser() throws Exception {
        StartTest.launch("");
        PageView page = new PageView(mainActivity.eventHandler);
        Heard heard = new Heard(page);
        WebView view = (WebView) page.getView();
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();

        // The bridge is called from a thread other than main, as a page's script would call it.
        // The thread is joined and the main looper idled so anything the call posted has run
        // before the check.
        Thread script = new Thread(() -> ((JsBridge) shadowOf(view).getJavascriptInterface("android")).jsAndroid("{\"a\":1}"));
        script.start();
        script.join();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("接口 {\"a\":1}"), heard.seen);

        // Progress 100 reports the view's size from a thread of its own.
        chrome.onProgressChanged(view, 100);
        // Polls up to about 2 s for the third event, which arrives from another thread.
        for (int i = 0; i < 100 && heard.seen.size() < 3; i++) Thread.sleep(20);
        // The size reported is the view's own width and height at that moment.
        assertEquals(Arrays.asList("接口 {\"a\":1}", "进度 100", "绘制 " + view.getWidth() + "x" + view.getHeight()),
                heard.seen);

        // A popup's link goes to the page's handler: 1 loads it in the page, 3 drops it.
        heard.seen.clear();
        // The transport carries a WebView back from onCreateWindow, which must put a popup into
        // it.
        WebView.WebViewTransport transport = view.new WebViewTransport();
        chrome.onCreateWindow(view, false, true, Message.obtain(new Handler(Looper.getMainLooper()), 0, transport));
        WebView popup = transport.getWebView();
        // For the popup's first link the handler answers 1: the override returns false and the
        // link loads in the main view, not in the popup.
        assertFalse(shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, "http://127.0.0.1/p.html"));
        assertEquals("http://127.0.0.1/p.html", shadowOf(view).getLastLoadedUrl());
        heard.navigation = 3;
        // With navigation set to 3 the override returns true and nothing loads, so the main view's
        // URL stays at p.
        assertTrue(shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, "http://127.0.0.1/q.html"));
        assertEquals("http://127.0.0.1/p.html", shadowOf(view).getLastLoadedUrl());
        // Both links raise the jump event, whatever the handler answers.
        assertEquals(Arrays.asList("跳转 http://127.0.0.1/p.html", "跳转 http://127.0.0.1/q.html"), heard.seen);

        // The file a page's chooser picks goes back to the page.
        List<Uri[]> picked = new ArrayList<Uri[]>();
        // The chooser asks for a plain GET_CONTENT intent in single-file mode, with no accepted
        // types, no capture and no title.
        chrome.onShowFileChooser(view, picked::add, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[0]; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT); }
        });
        // The chooser starts its intent from the running activity. receiveResult hands RESULT_OK
        // with a data URI back to that activity, as a system picker would.
        ShadowActivity activity = shadowOf(mainActivity.getInstance());
        activity.receiveResult(activity.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("file:///sdcard/a.txt")));
        // The page's callback receives an array whose first entry is the picked URI.
        assertEquals("file:///sdcard/a.txt", picked.get(0)[0].toString());
    }
}
