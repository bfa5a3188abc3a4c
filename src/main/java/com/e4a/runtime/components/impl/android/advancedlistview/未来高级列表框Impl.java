/*
 * Hosts a ListView whose rows come from ListViewAdapter over a list of row maps that this class
 * and the adapter share. createView builds the list, the adapter and the listeners. It must run
 * before addItem, clearItems or setItemChecked, which change the shared list and then call
 * notifyDataSetChanged so the rows redraw. List clicks, long presses, scroll stops, checkbox and
 * button clicks and image loads all leave as named events through EventDispatcher.
 */
package com.e4a.runtime.components.impl.android.advancedlistview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.e4a.runtime.ScreenUtils;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.components.impl.android.listbox.高级列表框Impl;
import com.e4a.runtime.events.EventDispatcher;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 未来高级列表框: a ListView whose rows ListViewAdapter builds from maps of strings (group header,
 * checkbox, image with a count badge, title, info over a progress bar, titles A to C, a button),
 * raising the rows' clicks and the list's scrolling as events. Row images come from files or
 * assets; the image loader is used only once imageLoader and imagePlaceholder are set.
 */
public class 未来高级列表框Impl extends BaseViewComponent implements AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, 未来高级列表框 {
    /**
     * Row maps, one per row; the adapter holds this same list, so changes made here are what it
     * shows. Null until createView runs.
     */
    private List items;
    private ListViewAdapter adapter;
    /**
     * Latest values from onScroll, kept only so the idle-state events can report them.
     */
    private int firstVisible, visibleCount, totalCount;

    // What the adapter reads for each row
    float groupTextSize = 9.0f, titleSize = 9.0f, infoSize = 9.0f, buttonTextSize = 9.0f;
    float titleASize = 9.0f, titleBSize = 9.0f, titleCSize = 9.0f;
    int groupTextColor = 0xFF8C8A8C, groupBackgroundColor = Color.LTGRAY;
    int titleColor = Color.BLACK, infoColor = Color.BLACK, buttonTextColor = Color.BLACK;
    int titleAColor = Color.DKGRAY, titleBColor = 0xFF8C8A8C, titleCColor = 0xFF8C8A8C;
    int progressTrackColor = Color.LTGRAY, progressFillColor = Color.GREEN;
    int imageWidth = 50, imageHeight = 50, buttonWidth = 55, buttonHeight = 35;
    // 1 FIT_XY, 2 CENTER_INSIDE, else FIT_CENTER; progress 1 hidden, 2 fill only, else both
    int imageScaleType = 1, progressMode = 1;
    boolean useHtml, singleLine, useImageCache;
    ImageLoader imageLoader;
    DisplayImageOptions imagePlaceholder;
    /**
     * Row positions; clearItems empties this set together with the rows, so old positions do not
     * outlive their rows.
     */
    Set loadedPositions = new HashSet();
    ImageLoadingListener imageListener = new ImageLoadListener(this);

    public 未来高级列表框Impl(ComponentContainer container) {
        super(container);
    }

    @Override
    protected View createView() {
        Context context = mainActivity.getContext();
        ListView listView = new ListView(context);
        items = new ArrayList();
        adapter = new ListViewAdapter(this, context, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        listView.setOnScrollListener(this);
        // A transparent cache color hint lets the list background show through while scrolling
        // instead of a solid fill.
        listView.setCacheColorHint(0);
        return listView;
    }

    /**
     * Converts a dp count into pixels for the current screen through ScreenUtils.
     */
    int dp(int value) {
        return ScreenUtils.dpToPixels(value);
    }

    /**
     * Each of these four visibility queries returns true in this class.
     */
    boolean isCheckBoxVisible() {
        return true;
    }

    boolean isImageVisible() {
        return true;
    }

    boolean isInfoVisible() {
        return true;
    }

    boolean isButtonVisible() {
        return true;
    }

    // PNG bytes of a loaded image, for 图片加载完毕
    static byte[] convertBitmap(未来高级列表框Impl impl, Bitmap bitmap) {
        // For PNG the quality argument 100 is ignored because the format is lossless; the whole
        // encoded image comes back as a new byte array.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Override
    public void addItem(String image, String title, String info, String buttonImage, String buttonTitle) {
        // The row map comes from 高级列表框Impl.newRow; the new row goes last, so its index equals the
        // old row count.
        items.add(高级列表框Impl.newRow(image, title, info, buttonImage, buttonTitle));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearItems() {
        items.clear();
        loadedPositions.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setItemChecked(int index, boolean checked) {
        ((Map) items.get(index)).put("check", checked ? "1" : "0");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        EventDispatcher.dispatch(this, "表项被单击", position);
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        EventDispatcher.dispatch(this, "表项被长按", position);
        // Returning true marks the long press as handled.
        return true;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only records the visible range; no event is raised until scrolling stops.
        firstVisible = firstVisibleItem;
        visibleCount = visibleItemCount;
        totalCount = totalItemCount;
    }

    // Once scrolling stops: 表项被滚动(first, visible, total), then 滚动到顶部 or 滚动到底部
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            EventDispatcher.dispatch(this, "表项被滚动", firstVisible, visibleCount, totalCount);
            // Top is tested first, so a list that fits on screen (first 0, visible equal to total)
            // reports only 滚动到顶部. Bottom example: total 20, visible 8 and first 12 give 12 == 20 -
            // 8.
            if (firstVisible == 0) {
                EventDispatcher.dispatch(this, "滚动到顶部");
            } else if (firstVisible == totalCount - visibleCount) {
                EventDispatcher.dispatch(this, "滚动到底部");
            }
        }
    }

    /**
     * Package-level hooks for row checkbox and button clicks; index is the row position, passed
     * straight into the event.
     */
    void onCheckBoxClicked(int index, boolean checked) {
        EventDispatcher.dispatch(this, "选择框被单击", index, checked);
    }

    void onButtonClicked(int index) {
        EventDispatcher.dispatch(this, "按钮被单击", index);
    }

    /**
     * ok, the image URI and the bytes go into 图片加载完毕 unchanged.
     */
    void onLoadResult(boolean ok, String imageUri, byte[] data) {
        EventDispatcher.dispatch(this, "图片加载完毕", ok, imageUri, data);
    }
}
