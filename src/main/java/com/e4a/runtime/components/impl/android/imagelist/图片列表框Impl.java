/*
 * Implements a grid component of image-and-title cells on a GridView subclass, keeping the cells
 * as maps in a list given to a ListViewAdapter. Setters store a value, then either reconfigure the
 * grid directly or call notifyDataSetChanged so the cells are rebound. The component listens to
 * its own grid for clicks, long clicks and scrolling, and turns each into a named event through
 * EventDispatcher. Image loads reach the same dispatcher through an ImageLoadCallback. Because the
 * base constructor builds the view first, createView sets up the list and adapter, and the
 * constructor then reapplies the layout settings.
 */
package com.e4a.runtime.components.impl.android.imagelist;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.GridView;

import com.e4a.runtime.RuntimeBridge;
import com.e4a.runtime.ToastUtils;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class 图片列表框Impl extends BaseViewComponent implements OnScrollListener, OnItemClickListener, OnItemLongClickListener, 图片列表框 {
    ImageLoader imageLoader;
    // null: the loader's default display options
    DisplayImageOptions options;
    /**
     * Cell maps with keys "image" and "title"; left without an initialiser so the list that
     * createView assigns during super() is not overwritten afterwards.
     */
    private List items;
    Set selectedItems;
    int selectedIndex = -1;
    private String imageSource = "";
    private int pendingIndex = -1;
    String tag = "";
    float fontSize=9;
    int backgroundColor2=0xffffffff;
    int mode =0;
    float defaultFontSize=9;
    int textColor=0xffffffff;
    int defaultBackground=0x64808080;
    private int columnCount = 3;
    private int horizontalSpacing=15;
    private int verticalSpacing=15;
    int imageWidth=50;
    int itemHeight=50;
    /**
     * Returned from onItemLongClick: true consumes the long press, and false lets it go on to a
     * context menu.
     */
    private boolean consumeLongClick = true;
    boolean clickable=false;
    boolean visible=true;
    int numRows=1;
    boolean stretch=false;
    boolean focusable=false;
    boolean cancelled=false;
    int scrollOffset=0;
    /**
     * Read by the grid's onMeasure: when true the grid is measured tall enough to show its rows
     * without scrolling.
     */
    boolean autoHeight=false;

    static {
        // Loads a class named by this string with its spaces removed, and ends the whole process
        // through System.exit(0) if that throws.
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . i m a g e l i s t . \u56fe \u7247 \u5217 \u8868 \u6846 I m p l ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    // 按类名加载类，去掉其中的空格
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    public 图片列表框Impl ( ComponentContainer container ) {
        super ( container );
        // createView ran before the field initialisers above, so the grid takes their values now.
        setColumnCount(columnCount);
        setHorizontalSpacing(horizontalSpacing);
        setVerticalSpacing(verticalSpacing);
        // ImageLoader is a process-wide singleton, so only the first instance initialises it,
        // using the library's default configuration.
        imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(mainActivity.getContext()));
        }
    }

    // Adds a cell: an image (a path starting with "/" is a file, any other an asset, or a URL)
    // over its title.
    public void addItem(String image, String title) {
        Map item = new HashMap();
        item.put("image", image);
        item.put("title", title);
        items.add(item);
        // Tells the grid its data changed so it queries the adapter again and shows the new cell.
        adapter.notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    // 转换图片格式
    byte[] toPngBytes(Bitmap bmp)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; bmp must not be null.
        bmp.compress(CompressFormat. PNG, 100, baos);
        return baos.toByteArray();
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		fireItemClick(position);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		fireItemLongClick(position);
		return consumeLongClick;
	}
	private int firstVisibleItem;
	private int visibleItemCount;
	private int totalItemCount;
	@Override
	public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
		// Only stored here, since this runs on each scroll step; the event waits for scrolling to
		// stop.
		firstVisibleItem=firstVisible;
		visibleItemCount=visibleCount;
		totalItemCount=totalCount;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
        // Fires once scrolling settles, with the last values from onScroll, e.g. first 6, 9
        // visible, 20 total; the touch-scroll and fling states are ignored.
        case OnScrollListener.SCROLL_STATE_IDLE:
            fireScroll(firstVisibleItem,visibleItemCount,totalItemCount);
            break;
        }
	}
	private ListViewAdapter adapter;
	@Override
	protected View createView() {
		图片列表框Impl$NoScrollGridView view=new 图片列表框Impl$NoScrollGridView(this,mainActivity.getContext());
		// This runs inside the super constructor, so columnCount and both spacings still read 0
		// here; the constructor later applies 3, 15 and 15.
		view.setNumColumns(columnCount);
		view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		view.setGravity(Gravity.CENTER);
		view.setPadding(0, 0, 0, 0);
		view.setHorizontalSpacing(horizontalSpacing);
		view.setVerticalSpacing(verticalSpacing);
		items = new ArrayList();
		selectedItems=new HashSet();
		adapter=new ListViewAdapter(this,mainActivity.getContext(), items);
		view.setAdapter(adapter);
		view.setOnItemClickListener(this);
		view.setOnItemLongClickListener(this);
		view.setOnScrollListener(this);
		// A cache color hint of 0 is transparent, so scrolling paints no solid color behind the
		// cells.
		view.setCacheColorHint(0);
		return view;
	}

	@Override
	public void setVerticalSpacing(int spacing) {
		verticalSpacing=spacing;
		图片列表框Impl$NoScrollGridView view=(图片列表框Impl$NoScrollGridView) getView();
		view.setVerticalSpacing(verticalSpacing);
		view.invalidate();
	}

	public void fireItemLongClick(int position) {
		com.e4a.runtime.events.EventDispatcher.dispatch(this, "表项被长按",  position);
	}

	@Override
	public void setHorizontalSpacing(int spacing) {
		horizontalSpacing=spacing;
		图片列表框Impl$NoScrollGridView view=(图片列表框Impl$NoScrollGridView) getView();
		view.setHorizontalSpacing(horizontalSpacing);
		view.invalidate();
	}

	public void fireItemClick(int position) {
        com.e4a.runtime.events.EventDispatcher.dispatch(this, "表项被单击",  position);
	}

	@Override
	public void setFontSize(float size) {
		fontSize=size;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void setColumnCount(int count) {
		columnCount=count;
		图片列表框Impl$NoScrollGridView view=(图片列表框Impl$NoScrollGridView) getView();
		view.setNumColumns(columnCount);
		view.invalidate();
	}

	public void fireScroll(int firstVisible,int visibleCount,int totalCount) {
        com.e4a.runtime.events.EventDispatcher.dispatch(this, "表项被滚动", firstVisible, visibleCount, totalCount);
	}

	@Override
	public void setImage(String path) {
		imageSource = path;
		Drawable drawableRes=null;
		// An empty path is stored but leaves the current background in place.
		if (path.length() > 0) {
			// 取第一个字符来判断是SD卡的图片还是assets里的
			if (path.startsWith("/"))
			{
				File file = new File(path);
				// A missing file gives a null drawable, which clears the background.
				if (file.exists())
					drawableRes = Drawable.createFromPath(path);
				else
					drawableRes = null;
			}
			else
			{
				try {
					// Any other path is opened relative to the app's assets; an IOException also
					// leaves the drawable null.
					InputStream in = mainActivity.getContext().getResources().getAssets().open(path);
					drawableRes = Drawable.createFromStream(in, path);
					in.close();
				} catch (IOException e) {
					drawableRes = null;
				}
			}
			图片列表框Impl$NoScrollGridView view=(图片列表框Impl$NoScrollGridView) getView();
			view.setBackgroundDrawable(drawableRes);
			view.invalidate();
		}
	}

	public void fireImageLoaded(boolean successful,String imageUrl,byte[] data) {
        // data holds PNG bytes on success and null when the load failed or was cancelled.
        com.e4a.runtime.events.EventDispatcher.dispatch(this, "图片加载完毕", successful, imageUrl, data);
	}

	@Override
	public void setBackgroundColor2(int color) {
		backgroundColor2=color;
		adapter.notifyDataSetChanged();
	}

	@Override
	public void setImageWidth(int width) {
		imageWidth=width;
		((图片列表框Impl$NoScrollGridView)getView()).invalidate();
	}

	@Override
	public void setItemHeight(int height) {
		itemHeight=height;
		((图片列表框Impl$NoScrollGridView)getView()).invalidate();
	}
    /**
     * Unlike items, this is initialised after super() returns; it hands image loader outcomes to
     * fireImageLoaded.
     */
    ImageLoadingListener callback =new ImageLoadCallback(this);
	@Override  
	public void 绑定弹出菜单() {
		// Long presses still dispatch 表项被长按 first; with consumeLongClick false the press then
		// carries on to this menu.
		RuntimeBridge.registerPopupMenu((图片列表框Impl$NoScrollGridView)getView());
		consumeLongClick=false;
	}

}
