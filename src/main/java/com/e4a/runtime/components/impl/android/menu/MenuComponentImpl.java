/*
 * Keeps a list of item maps and, on showMenu, configures the image loader and then builds a new
 * bubble popup whose vertical list is driven by a MenuAdapter over that list. Items are added with
 * addItem and dropped with clearItems, and the adapter reads the list at bind time. A row click
 * comes back through dispatchMenuClick, which raises the click event with the row index. A static
 * class check runs at load.
 */
package com.e4a.runtime.components.impl.android.menu;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.events.EventDispatcher;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuComponentImpl extends com.e4a.runtime.components.impl.BaseComponent implements MenuComponent {
    /**
     * Replaced by every showMenu call; the adapter dismisses whichever popup is current.
     */
    com.bubble.popup.widget.BubblePopup popup;
    /**
     * Holds the maps produced by buildItem, in insertion order, which is the row order.
     */
    List items;
    String[] keys = new String[]{"img", "biaoti", "canshu"};

    // 类名校验，找不到时退出程序
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . m e n u . M e n u C o m p o n e n t I m p l ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    // 初始化组件
    public MenuComponentImpl(ComponentContainer container) {
        super(container);
        items = new ArrayList();

    }

    /**
     * Maps 0→12, 1→13, 2→14, 3→15; any other input, e.g. 7 or -1, falls back to 12.
     */
    public int getStyleIndex(int _wang) {
        int i = 12;
        switch (_wang) {
            case 0:
                i = 12;
                break;
            case 1:
                i = 13;
                break;
            case 2:
                i = 14;
                break;
            case 3:
                i = 15;
                break;

        }
        return i;
    }

    // 组装数据
    public Map buildItem(String _imgurl, String _text, String _parm) {

        Map map = new HashMap<>();
        map.put("biaoti", _text);
        map.put("img", _imgurl);
        map.put("canshu", _parm);
        return map;
    }


    /**
     * Maps 0→688 and 1→689; every other input yields 670.
     */
    public int getAlignmentValue(int position) {
        int i = 670;
        switch (position) {
            case 0:
                i = 688;
                break;
            case 1:
                i = 689;
                break;
        }
        return i;
    }


    /**
     * Caches images on disk under a folder named after the app package; the loader uses three
     * threads, serves the newest request first and caches on disk by default.
     */
    public void initImageLoader(Context context) {
        //创建缓存文件夹
        File cacheDir = StorageUtils.getOwnCacheDirectory(context,"/Android/data/"+context.getPackageName()+"/Cache");
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)


                .threadPoolSize(3)

                .threadPriority(3)

                .imageDownloader(new BaseImageDownloader(context))

                .writeDebugLogs()

                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())

                .tasksProcessingOrder(QueueProcessingType.LIFO)

                .diskCache(new UnlimitedDiskCache(cacheDir))

                .defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheOnDisk(true).build())

                .diskCacheSize(50 * 1024 * 1024)
                .build();
        // Called from showMenu on each opening; the loader keeps its first configuration.
        ImageLoader.getInstance().init(config);

    }


    @Override
    public void showMenu(BaseViewComponent uiview, int _views, String _conerwidths, int _linecolor, int _textcolor, int _position, int _width, int _height) {
        //图片缓存
        initImageLoader(mainActivity.getContext());
        // Builds a new popup and adapter on each call with a fixed offset of 18; a non-numeric
        // _conerwidths makes parseFloat throw NumberFormatException before anything is shown.
        popup = new com.bubble.popup.widget.BubblePopupBuilder(mainActivity.getContext())
                .setWidth(_width)
                .setHeight(_height)
                .setStyle(getStyleIndex(_views))
                .setLineColor(_linecolor)
                .setAlignment(getAlignmentValue(_position))
                .setCornerRadius(Float.parseFloat(_conerwidths))
                .setOffset((int) 18)
                .setLayoutManager(new LinearLayoutManager(mainActivity.getContext(), LinearLayoutManager.VERTICAL, false))

                .setAdapter(new MenuAdapter(this, _textcolor)).build();
        popup.setCancelable(true);
        // Anchors the popup to the given component's view; with cancelable set, it can be
        // dismissed without choosing an item.
        popup.show(uiview.getView());
    }

    @Override
    public void addItem(String _imgurl, String _text, String _parm) {
        // The adapter is not notified, so an item added while a popup is open shows only once its
        // rows are bound again, e.g. on the next showMenu.
        items.add(buildItem(_imgurl, _text, _parm));


    }

    public void dispatchMenuClick(int n) {
        // Sends the zero-based row index, not the item's "canshu" value; handlers must look that
        // up themselves.
        EventDispatcher.dispatch(this, "菜单被点击", n);
    }

    @Override
    public void clearItems() {
        // Swaps in a new empty list instead of clearing in place; the adapter still sees it
        // because getItemCount reads owner.items on each call.
        items=new ArrayList();
    }


}
