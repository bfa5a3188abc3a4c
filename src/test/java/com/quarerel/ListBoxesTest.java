/*
 * Drives two advanced list boxes, an image grid and an event relay on the launched app. Each test
 * adds rows and measures and lays out the list view at a fixed size with layout. It finds row
 * views by walking the view tree with find and texts, and fires clicks and scrolls through
 * Robolectric shadows. Seen registers itself through EventDispatcher for chosen events of one
 * component and records each event as a short string, so the tests compare recorded lists in
 * order. rowsRaiseTheirEvents reaches addItem and clearItems by reflection, so it can run on any
 * BaseViewComponent that has them.
 */
package com.quarerel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.e4a.runtime.ScreenUtils;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.components.impl.android.advancedlistview.未来高级列表框Impl;
import com.e4a.runtime.components.impl.android.imagelist.图片列表框Impl;
import com.e4a.runtime.components.impl.android.listbox.高级列表框Impl;
import com.e4a.runtime.components.impl.android.listview.ListViewComponent;
import com.e4a.runtime.events.EventDispatcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/** J22–J25: the two advanced list boxes, the image grid and the list event relay on the running app. */
@RunWith(RobolectricTestRunner.class)
public class ListBoxesTest {
    /**
     * Gives each test a fresh folder for the PNG files that rows and grid cells load.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** Records the events of the component held in c. */
    public static class Seen {
        /**
         * Handlers are named c$ followed by an event name, which matches the field name "c" passed
         * to EventDispatcher.register below.
         */
        public Object c;
        final List<String> seen = new ArrayList<String>();

        Seen(Object c, String... events) {
            this.c = c;
            for (String event : events) EventDispatcher.register(this, "c", event);
        }

        public void c$表项被单击(int i) { seen.add("单击 " + i); }
        public void c$选择框被单击(int i, boolean on) { seen.add("选择框 " + i + " " + on); }
        public void c$按钮被单击(int i) { seen.add("按钮 " + i); }
        /**
         * Records the first shown row, the row just past the last shown one, and the total. For
         * example, first 0 with 8 visible out of 20 rows is recorded as "滚动 0 8 20".
         */
        public void c$表项被滚动(int first, int visible, int total) { seen.add("滚动 " + first + " " + (first + visible) + " " + total); }
        public void c$滚动到顶部() { seen.add("顶部"); }
        public void c$滚动到底部() { seen.add("底部"); }
        /**
         * Records only whether the load succeeded and whether any image bytes came with it. The
         * uri is ignored.
         */
        public void c$图片加载完毕(boolean ok, String uri, byte[] png) { seen.add("图片 " + ok + " " + (png != null && png.length > 0)); }
        public void c$选择框单击事件(int i) { seen.add("选择框单击 " + i); }
        public void c$选择框状态事件(int i, boolean on) { seen.add("选择框状态 " + i + " " + on); }
        public void c$下拉列表框单击事件(int i, int item) { seen.add("下拉 " + i + " " + item); }
        public void c$高级列表框单击事件(int i, int item) { seen.add("列表单击 " + i + " " + item); }
        public void c$高级列表框子按钮事件(int id, int content) { seen.add("子按钮 " + id + " " + content); }
    }

    /**
     * These are the six events that rowsRaiseTheirEvents expects from both advanced list boxes.
     */
    static final String[] LIST_EVENTS = {"表项被单击", "选择框被单击", "按钮被单击", "表项被滚动", "滚动到顶部", "滚动到底部"};

    ComponentContainer form() {
        // Every caller launches afresh, so the returned container is the form shown by that
        // launch.
        StartTest.launch("");
        return mainActivity.eventHandler;
    }

    String png(String name) throws Exception {
        File file = dir.newFile(name);
        // Writes an 8 by 8 picture whose pixels are all zero, so it is all black. That is enough
        // for a decoder to accept it as an image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    static void layout(View view, int width, int height) {
        // Measuring with EXACTLY specs and then laying out makes a list or grid create child views
        // for the rows that fit. getChildAt and getChildCount see only those rows afterwards.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** The shown views of exactly this class below view. */
    static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<T>();
        // A view that is hidden or gone is skipped together with its whole subtree, so views that
        // a row hides are not counted.
        if (view.getVisibility() != View.VISIBLE) return found;
        // Matches the exact class only. CheckBox and Button are subclasses of TextView, so they
        // are not returned when looking for TextView, and texts therefore reads plain text views
        // only.
        if (view.getClass() == type) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(find(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    static List<String> texts(View row) {
        List<String> texts = new ArrayList<String>();
        for (TextView text : find(row, TextView.class)) texts.add(text.getText().toString());
        return texts;
    }

    /** Adds 20 rows, then clicks row 2, its checkbox and its button, scrolls to the end and clears. */
    void rowsRaiseTheirEvents(BaseViewComponent list) throws Exception {
        Seen seen = new Seen(list, LIST_EVENTS);
        String image = png("row.png");
        // Each row takes five strings: image path, title, info, an empty fourth value and the
        // button text.
        for (int i = 0; i < 20; i++) {
            list.getClass().getMethod("addItem", String.class, String.class, String.class, String.class, String.class)
                    .invoke(list, image, "标题" + i, "信息" + i, "", "按钮" + i);
        }
        ListView view = (ListView) list.getView();
        // A 480 by 400 pixel view holds only part of the 20 rows, so scrolling to the end changes
        // which row is shown first.
        layout(view, 480, 400);
        View row = view.getChildAt(2);
        assertTrue(texts(row).containsAll(List.of("标题2", "信息2")));
        // The row's picture is set as the image view's background, not as its drawable.
        assertTrue(find(row, ImageView.class).get(0).getBackground() instanceof BitmapDrawable);
        CheckBox box = find(row, CheckBox.class).get(0);
        Button button = find(row, Button.class).get(0);
        assertEquals("按钮2", button.getText().toString());

        // Clicks the third row. The checkbox starts unchecked, so clicking it turns it on and the
        // event reports true.
        shadowOf(view).performItemClick(2);
        box.performClick();
        button.performClick();
        AbsListView.OnScrollListener scroll = shadowOf(view).getOnScrollListener();
        // An idle scroll state at the top reports the scroll and then 顶部.
        scroll.onScrollStateChanged(view, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Selecting the last row and laying out again moves the shown window to the end. The next
        // idle report then ends at row 20 and adds 底部.
        view.setSelection(19);
        layout(view, 480, 400);
        scroll.onScrollStateChanged(view, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // shown is read after the second layout, and the expected list assumes the same number of
        // rows fit at the top. For example, with 8 rows shown it expects "滚动 0 8 20" and then "滚动
        // 12 20 20".
        int shown = view.getChildCount();
        assertEquals(List.of("单击 2", "选择框 2 true", "按钮 2", "滚动 0 " + shown + " 20", "顶部",
                "滚动 " + (20 - shown) + " 20 20", "底部"), seen.seen);

        // clearItems empties the adapter that the ListView already holds, so the same view reports
        // a count of zero.
        list.getClass().getMethod("clearItems").invoke(list);
        assertEquals(0, view.getAdapter().getCount());
    }

    @Test
    public void advancedListBoxRowsRaiseTheirEvents() throws Exception {
        高级列表框Impl list = new 高级列表框Impl(form());
        // The checkbox is switched on before any rows are added, because the shared steps look for
        // a CheckBox in row 2.
        list.setShowCheckBox(true);
        rowsRaiseTheirEvents(list);
    }

    @Test
    public void futureAdvancedListBoxRowsRaiseTheirEvents() throws Exception {
        rowsRaiseTheirEvents(new 未来高级列表框Impl(form()));
    }

    @Test
    public void imageGridShowsImagesAndRaisesClicksAndLoads() throws Exception {
        // The bubble menu may have started the shared loader with a disk cache on external storage,
        // which Robolectric's file system does not offer: the grid starts it afresh here.
        com.nostra13.universalimageloader.core.ImageLoader loader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        // Resets the loader only if it was already initialised, leaving the first start to the
        // grid.
        if (loader.isInited()) loader.destroy();
        图片列表框Impl grid = new 图片列表框Impl(form());
        Seen seen = new Seen(grid, "表项被单击", "图片加载完毕");
        // One readable image and one path to a file that does not exist, so one load succeeds and
        // one fails.
        grid.addItem(png("a.png"), "甲");
        grid.addItem(dir.getRoot() + "/missing.png", "");
        GridView view = (GridView) grid.getView();
        layout(view, 480, 800);
        // At 480 pixels wide the grid lays out three columns.
        assertEquals(3, view.getNumColumns());
        // Waits for the loads by polling up to 200 times, 10 ms apart. Each pass runs pending
        // main-looper work, and polling stops once two events are in.
        for (int i = 0; i < 200 && seen.seen.size() < 2; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // The failure message prints everything seen. A failed load arrives with no bytes, hence
        // "false false".
        assertTrue(seen.seen.toString(), seen.seen.containsAll(List.of("图片 true true", "图片 false false")));
        // Each cell is a group: its first child shows the picture and its second child shows the
        // caption.
        assertNotNull(((ImageView) ((ViewGroup) view.getChildAt(0)).getChildAt(0)).getDrawable());
        assertEquals("甲", ((TextView) ((ViewGroup) view.getChildAt(0)).getChildAt(1)).getText().toString());

        shadowOf(view).performItemClick(1);
        // Only the last event is checked, because the two load events may arrive in either order
        // before it.
        assertEquals("单击 1", seen.seen.get(seen.seen.size() - 1));
        grid.clearItems();
        assertEquals(0, view.getAdapter().getCount());
    }

    @Test
    public void relayRaisesOtherComponentsEventsWithTheirIndex() throws Exception {
        ComponentContainer form = form();
        // Only receivers registered while the relay is built are checked against Robolectric's
        // export-flag rule. The property is cleared right after, so later code is not affected.
        System.setProperty("robolectric.validateReceiverExportFlags", "true"); // as Android 14 does
        ListViewComponent relay = new ListViewComponent(form);
        System.clearProperty("robolectric.validateReceiverExportFlags");
        Seen seen = new Seen(relay, "选择框单击事件", "选择框状态事件", "下拉列表框单击事件", "高级列表框单击事件", "高级列表框子按钮事件");
        com.e4a.runtime.components.impl.android.u6e5u6e5u6d8u6d9u6dbu6e8.CheckBoxComponent box =
                new com.e4a.runtime.components.impl.android.u6e5u6e5u6d8u6d9u6dbu6e8.CheckBoxComponent(form);
        // Each bound component gets an index (7, 8 or 9), and the relay passes that index back as
        // the first argument of its events.
        relay.bindCheckBox(box, 7);
        com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.DropDownList dropDown =
                new com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.DropDownList(form);
        dropDown.addItem("a");
        dropDown.addItem("b");
        relay.bindSpinner(dropDown, 8);
        高级列表框Impl list = new 高级列表框Impl(form);
        // A single row, so an item click at position 0 lands on it.
        list.addItem("", "t", "", "", "");
        relay.bindListView(list, 9);

        // One click yields both the state event and the click event, with the state event first.
        box.getView().performClick();
        // The spinner's selection callback is posted, and idling the main looper below delivers it
        // as "下拉 8 1".
        dropDown.setSelection(1);
        ShadowLooper.idleMainLooper();
        ListView view = (ListView) list.getView();
        layout(view, 480, 400);
        shadowOf(view).performItemClick(0);
        // Sends the broadcast through ScreenUtils with 3 and "2", which the relay reports as "子按钮
        // 3 2". The direct send below carries only an ID extra, so its content is reported as 0.
        ScreenUtils.sendBroadcastWithExtras("设置高级列表框子按钮事件", 3, "2");
        // setPackage limits the broadcast to this app's own receivers.
        mainActivity.getInstance().sendBroadcast(new Intent("设置高级列表框子按钮事件")
                .setPackage(mainActivity.getInstance().getPackageName()).putExtra("ID", 4));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("选择框状态 7 true", "选择框单击 7", "下拉 8 1", "列表单击 9 0", "子按钮 3 2", "子按钮 4 0"), seen.seen);
    }

    @Test
    public void futureAdvancedListBoxClosesARowsAssetImageAfterReadingIt() throws Exception {
        未来高级列表框Impl list = new 未来高级列表框Impl(form());
        android.content.res.AssetManager assets = mainActivity.getContext().getAssets();
        // mNumRefs counts the open references on the AssetManager. Reading it before and after the
        // row is built shows whether opening the row's asset was matched by a close.
        int open = org.robolectric.util.ReflectionHelpers.getField(assets, "mNumRefs");
        // The first argument is an asset path. Only the reference count is checked, not what the
        // row shows.
        list.addItem("runtime/note.txt", "标题", "", "", "");
        layout(list.getView(), 480, 400);
        // A child exists only after the row view has been built, and the asset is read while it is
        // built.
        assertEquals(1, ((ListView) list.getView()).getChildCount());
        assertEquals(open, (int) org.robolectric.util.ReflectionHelpers.getField(assets, "mNumRefs"));
    }
}
