/*
 * Backs a list box component. createView builds the list, the row list and the selection set, and
 * wires this object as the list's click, long-click, selection and scroll listener. Rows are
 * string maps made by newRow and kept in items, which is handed to the adapter. Most setters store
 * a style value in a field and then either notify the adapter to rebuild rows or only invalidate
 * the view. Each list callback becomes a named event through EventDispatcher. createView must run
 * before any row or style method, because items, selectedKeys and adapter are created only there.
 */
package com.e4a.runtime.components.impl.android.listbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.e4a.runtime.RuntimeBridge;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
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

 /**
  * List box component: owns the row data and selection set, and turns list callbacks into named
  * runtime events.
  */
 public  class 高级列表框Impl extends BaseViewComponent implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, AdapterView.OnItemSelectedListener , ListBoxComponent{
	
	/**
	 * Holds the last value given to setImagePath, even when it is empty.
	 */
	private String imagePath="";
	// 装表项的动态数组
	private List items;
	private GroupListAdapter adapter;
	/**
	 * onScroll caches these three values, and they are read when scrolling stops.
	 */
	private int firstVisible,visibleCount,totalCount;
	private int lastScrollPosition=-1;
	boolean useHtml=false;
	private boolean checkable=true;
	/**
	 * Created empty in createView and emptied together with the rows in clearItems.
	 */
	Set selectedKeys;
	private boolean checkBoxVisible=true;
	private boolean dividerVisible=true;
	boolean useImageCache=false;
	DisplayImageOptions defaultImage;
	/**
	 * The style fields below are set by this class's setters, each followed by an adapter refresh
	 * or a list redraw. They are package-visible, not private.
	 */
	float titleSize = 9.0f;
	int titleColor =Color.BLACK;
	int progressBackColor = Color.LTGRAY;
	float infoSize = 9.0f;
	int infoColor = Color.BLACK;
	float buttonSize = 9.0f;
	int buttonColor = Color.BLACK;
	float titleBSize = 9.0f;
	/**
	 * Colors are packed ARGB ints, so the leading 0xFF byte makes this one fully opaque.
	 */
	int titleBColor = 0xFF8C8A8C;
	float titleCSize = 9.0f;
	int titleCColor = 0xFF8C8A8C;
	float groupSize = 9.0f;
	int groupColor = 0xFF8C8A8C;
	float textSize = 9.0f;
	int backgroundColor =Color.BLACK;
	/**
	 * setItemHeight, setMaxLines and setTitleMargin set alpha, alphaBase and opacity, and each one
	 * only invalidates the view.
	 */
	int alpha =50;
	int alphaBase =50;
	int opacity =55;
	/**
	 * setIconSize sets this value.
	 */
	int gap = 35;
	// 长按表项时是否消费事件
	private boolean longClickConsumed=true;
	int imageScaleType = 1;
	int progressForeColor = Color.GREEN;
	int titleAColor = Color.DKGRAY;
	int progressMode = 1;
	/**
	 * setShowCheckBox sets this flag and isCheckboxVisible returns it.
	 */
	boolean lineColorEnabled=false;
	boolean singleLine=false;
	// 为true时ListView按内容高度测量
	boolean noScroll=false;

	static {
		try {
			// The name is loaded with its spaces removed; if that class cannot be loaded, the
			// whole process exits before this class can be used.
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t b o x . 高 级 列 表 框 I m p l ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	/**
	 * Strips every space from the name and loads the class. A failure propagates to the static
	 * block above, which exits.
	 */
	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	public 高级列表框Impl(ComponentContainer container){
        super(container);
	}
	
	/**
	 * Encodes the bitmap as PNG, a lossless format, so the quality argument of 100 has no effect.
	 * The whole encoded image comes back as one byte array.
	 */
	byte[] bitmapToSafeBitmap(Bitmap mBitmap) {
		// 将Bitmap压缩为PNG格式的字节数组
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();    
		mBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
		return outputStream.toByteArray();
	}
    /**
     * Converts a dp value to pixels with the density of the current screen.
     */
    final int dp(int i){
        final float density = mainActivity.getContext().getResources().getDisplayMetrics().density;
        // The +0.5f rounds to the nearest pixel instead of truncating. At density 1.5, 3dp gives
        // 4.5 + 0.5 = 5.0, so 5px rather than 4.
        int px = (int) (i * density + 0.5f);
        return px;
    }

	// 表项点击事件
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		
		// Only the position is forwarded. The clicked view and the row id are ignored.
		onItemClicked((int)position);
	}

	@Override
	public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {

		// The event is dispatched before the consume decision, so it fires whether or not a popup
		// menu is bound.
		onItemLongPressed((int)position);
		// Returning false leaves the long press unconsumed, so a popup menu registered on the view
		// can still open.
		return  longClickConsumed;
	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int position, long id) {
		// Fires each time the list's selected row changes.
		onItemSelectedEvent(position);
	}

	/**
	 * Loss of selection raises no event.
	 */
	@Override
	public void onNothingSelected(AdapterView parent) {
		
		
	}
	

	// 滚动事件监听
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int wg_visibleItemCount, int wg_totalItemCount) {
		// These values are cached because the idle callback gets no positions. Before any scroll
		// they are all 0.
		this.firstVisible =firstVisibleItem;
		this.visibleCount = wg_visibleItemCount;
		this.totalCount = wg_totalItemCount;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Only the idle state reports. States reached while the list is still moving are ignored.
		if (scrollState == SCROLL_STATE_IDLE) {
			// The arguments are the first visible index, the visible count and the total count.
			onItemScrolled(firstVisible, visibleCount, totalCount);
			// Top is checked first, so a list that fits on one screen reports only the top.
			if (firstVisible == 0) {
				onScrollTop();
			} else if (firstVisible == totalCount - visibleCount) {
				// This is reached when the first visible row equals the total minus the visible
				// count. For example, with 20 rows and 8 visible, it fires when firstVisible is
				// 12.
				onScrollBottom();
			}
		}
	}
	/********************************************** 图片加载回调 ******************************************/
	ImageLoadingListener imageFlag=new ImageLoadListener(this);
	ImageLoader imageLoader;
    /**
     * Dispatches the image-loaded event with the success flag, the image name and the bytes as its
     * three arguments.
     */
    public void notifyImageLoaded(boolean state,String imageName,byte[] data) {
		com.e4a.runtime.events.EventDispatcher.dispatch(this, "图片加载完毕",new Object[]{state,imageName,data});
	};
	/*****************************************方法****************************/
	@Override
	protected View createView() {
		Context context=mainActivity.getContext();
		// The list keeps a reference to this component so it can read noScroll each time it
		// measures.
		高级列表框Impl$NoScrollListView listView = new 高级列表框Impl$NoScrollListView(this, context);
		
		listView.setFocusable(true);   
		// 2. 初始化数据源
		items = new ArrayList();
		selectedKeys=new HashSet();
		// 3. 配置适配器
		adapter = new GroupListAdapter(this, context, items);

		// items is passed to the adapter before any row is added. Later changes call
		// notifyDataSetChanged rather than setting a new adapter.
		listView.setAdapter(adapter);
		// 4. 设置事件监听
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		listView.setCacheColorHint(0x00000000);//背景透明
		listView.setOnScrollListener(this);
		listView.setOnItemSelectedListener(this);
		return listView;
	}
	
	/**
	 * Dispatches the check-box click event with the row position and its checked state as the two
	 * arguments.
	 */
	public void onDoubleTapped(int position, boolean isSelected){
		com.e4a.runtime.events.EventDispatcher.dispatch(this, "选择框被单击",new Object[]{position, isSelected});
	};
	
	/**
	 * Each event method below dispatches one named event on this component and passes any index or
	 * position in an Object array.
	 */
	public void onScrollTop(){
		com.e4a.runtime.events.EventDispatcher.dispatch(this, "滚动到顶部");
	};
	
	public void onItemClicked(int index){
		com.e4a.runtime.events.EventDispatcher.dispatch(this, "表项被单击",new Object[]{index});
	};
	
	public void onScrollBottom(){
		com.e4a.runtime.events.EventDispatcher.dispatch(this, "滚动到底部");
	};
	
	public void onItemLongPressed(int index){
		com.e4a.runtime.events.EventDispatcher.dispatch(this, "表项被长按",new Object[]{index});
	};
	
	public void onButtonClicked(int position){
		com.e4a.runtime.events.EventDispatcher.dispatch(this, "按钮被单击",new Object[]{position});
	};
	
	/**
	 * onScrollStateChanged passes the first visible index, the visible count and the total count
	 * as index, top and offset.
	 */
	public void onItemScrolled(int index, int top, int offset){
		com.e4a.runtime.events.EventDispatcher.dispatch(this, "表项被滚动",new Object[]{index, top, offset});
	};
	
	public void onItemSelectedEvent(int index){
		com.e4a.runtime.events.EventDispatcher.dispatch(this, "表项被选择",new Object[]{index});
	};
	
	@Override
	public void addItem(String image, String title, String info, String btnImage, String btnTitle){
		// The new row is appended at the end, so its index is the size before the call.
		Map map = newRow(image, title, info, btnImage, btnTitle);
		items.add(map);
		adapter.notifyDataSetChanged();
	};

	// A row as the adapters read it (the 未来 list box's too): every value a String
	public static Map newRow(String image, String title, String info, String btnImage, String btnTitle){
		// 创建表项数据
		Map map = new HashMap();
		// Defaults are an empty group title, empty extra titles and an empty tag, "-1" for color
		// and bgimg, and "0" for groupstate, value, count and check. A null passed for image,
		// title, info or the button fields is stored as null.
		map.put( "grouptitle" , "");
		map.put("groupstate", "0");
		map.put("image", image);
		map.put("title", title);
		map.put("info", info);
		map.put("titleA", "");
		map.put("titleB", "");
		map.put("titleC","");//标题C
		map.put("buttonimage", btnImage);
		map.put("buttontitle", btnTitle);
		map.put("tag", ""); // 标签
		map.put("color", "-1");
		map.put("value", "0");
		map.put("count", "0");
		map.put("bgimg", "-1");
		map.put("check", "0");
		return map;
	};
	
	@Override
	public void clearItems(){
		items.clear();
		// The selection is emptied along with the rows, so no selection outlives a clear.
		selectedKeys.clear();
		adapter.notifyDataSetChanged();
	};

	public void setItemChecked(int index, boolean checked){
		// index must be in 0..size-1, otherwise List.get throws. The flag is stored as "1" or "0".
		Map data = (Map) items.get(index);
		if(checked){
			data.put("check", "1");
		}else{
			data.put("check", "0");
		}
		// The adapter is told only after the flag is written, so the rebuilt rows see the new
		// value.
		adapter.notifyDataSetChanged();
	};

	@Override
	public void setTextSize(float value){
		// Stored in textSize, and the rows are then rebuilt.
		textSize=value;
		adapter.notifyDataSetChanged();
	};
	
	@Override
	public void setTitleSize(float size){
		// The size goes into groupSize. titleSize is not changed here.
		groupSize=size;
		adapter.notifyDataSetChanged();
	};
	
    @Override
	public void setDividerColor(int color){
		// The color goes into groupColor, next to groupSize, and is not used for the list's
		// divider here.
		groupColor=color;
		adapter.notifyDataSetChanged();
	};
	
	@Override
	public void setSubtitleSize(float size){
		// Stored in infoSize.
		infoSize=size;
		adapter.notifyDataSetChanged();
	};
	
	@Override
	public void setRange(int num, int rangeStart){
		// num must be a valid row index. The value is stored as a decimal string under "color".
		Map data = (Map) items.get(num);
		data.put("color",Integer.toString(rangeStart));
		adapter.notifyDataSetChanged();
	};

	@Override
	public void setIconSize(int value){
		gap=value;
		// Only a redraw is requested here. The adapter is not notified, so rows are not rebuilt.
		高级列表框Impl$NoScrollListView listView = (高级列表框Impl$NoScrollListView)getView();
		listView.invalidate();
	};

	@Override
	public void setTextColor(int width){
		// The int argument is stored as infoColor.
		infoColor=width;
		adapter.notifyDataSetChanged();
	};

	@Override
	public void setImagePath(String path){
		imagePath=path;
		// An empty path is stored, but the current background is left as it is.
		if (path.length() > 0) {
			Drawable drawable=null;
			if (imagePath.startsWith("/")) {//如果是绝对路径
				// A missing absolute file leaves drawable null, which also clears the background.
				if (new File(path).exists()) {
					// createFromPath can still return null for a file it cannot decode.
					drawable = Drawable.createFromPath(path);
				}
			} else {//如果不是绝对路径，则认为是安装包Assets中的
				try {
					InputStream in = mainActivity.getContext().getResources().getAssets().open(path);
					drawable = Drawable.createFromStream(in, path);
					in.close();
				} catch (IOException e) {
					// 读取失败时背景被清除
				}
			}
			高级列表框Impl$NoScrollListView listView = (高级列表框Impl$NoScrollListView) getView();
			// Both branches reach this call, including with a null drawable.
			listView.setBackgroundDrawable(drawable);
			listView.invalidate();
		}
	};
	
	@Override
	public void setCheckable(boolean visible) {
		// isImageVisible returns this flag. It starts true.
		checkable=visible;
        adapter.notifyDataSetChanged();
	}

	public boolean isImageVisible() {
		return checkable;
	}
	
	@Override
	public void setItemHeight(int alpha){
		// Stored in alpha. Only a redraw is requested, and rows are not rebuilt.
		this.alpha=alpha;
		高级列表框Impl$NoScrollListView listView = (高级列表框Impl$NoScrollListView)getView();
		listView.invalidate();
	};
	
	@Override
	public void setShowDivider(boolean visible) {
		dividerVisible=visible;
        adapter.notifyDataSetChanged();
	}

	/**
	 * Returns dividerVisible as setShowDivider set it. It starts true.
	 */
	public boolean isInfoVisible() {
		return dividerVisible;
	}

	/**
	 * checkBoxVisible keeps its initial true, because no method in this class assigns it.
	 */
	public boolean isButtonVisible() {
		return checkBoxVisible;
	}

	/**
	 * Returns lineColorEnabled as setShowCheckBox set it. It starts false.
	 */
	public boolean isCheckboxVisible() {
		return lineColorEnabled;
	}
	
	@Override
	public void setMaxLines(int size){
		// Stored in alphaBase, followed only by a redraw.
		alphaBase=size;
		高级列表框Impl$NoScrollListView listView = (高级列表框Impl$NoScrollListView)getView();
		listView.invalidate();
	};

	@Override
	public void setTitleMargin(int value){
		// Stored in opacity, followed only by a redraw.
		opacity=value;
		高级列表框Impl$NoScrollListView listView = (高级列表框Impl$NoScrollListView)getView();
		listView.invalidate();
	};
	
	@Override
	public void setBackgroundColor2(int color){
		// backgroundColor starts black, and rows are rebuilt after it changes.
		backgroundColor=color;
		adapter.notifyDataSetChanged();
	};
	
	@Override
	public void 绑定弹出菜单() {
		高级列表框Impl$NoScrollListView view=(高级列表框Impl$NoScrollListView) getView();
		// The list must already exist, because getView is cast to the list type and registered
		// with RuntimeBridge.
		RuntimeBridge.registerPopupMenu(view);
        longClickConsumed = false; // 长按不再消费事件，交由弹出菜单处理
	}
	
	@Override
	public void setShowCheckBox(boolean consume) {
		// Stored in lineColorEnabled, and the rows are rebuilt.
		lineColorEnabled=consume;
		adapter.notifyDataSetChanged();
	}
	
}
