/*
 * Wraps a horizontally scrolling view around an absolute-layout content group so it can act as a
 * container component. createView builds the layout component, puts its view group inside a
 * BaseHorizontalScrollView and hooks up a ScrollEventBridge that turns scroll reports into 被滚动
 * events. Children go into the content group, while the scroll, scrollbar and background methods
 * act on the outer view from getView.
 */
package com.e4a.runtime.components.impl.android;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.HorizontalScrollView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.Layout;
import com.e4a.runtime.components.impl.android.layout.AbsoluteLayoutComponent;
import com.e4a.runtime.components.水平滚动框;
import com.e4a.runtime.events.EventDispatcher;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class HorizontalScrollComponent extends BaseViewComponent implements ComponentContainer, 
水平滚动框 {
	/**
	 * Set only in createView, so addComponent, getLayout, getContentGroup and 清空组件 need the view
	 * to have been created first.
	 */
	public AbsoluteLayoutComponent container;

	// Exits the app when this class cannot be resolved by name.
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . H o r i z o n t a l S c r o l l C o m p o n e n t ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	public HorizontalScrollComponent(ComponentContainer container) {
		super(container);
	}

	@Override
	public void addComponent(Component component) {
		// The cast throws ClassCastException for any Component that is not a BaseViewComponent.
		container.arrange((BaseViewComponent)component);
	}

	@Override
	public Layout getLayout() {
		return container;
	}
	
	@Override
	protected View createView() {
		// The layout component must exist before getContentGroup is called two lines below,
		// because that method reads the component's view group.
		container = new AbsoluteLayoutComponent(this);
        BaseHorizontalScrollView scrollView = new BaseHorizontalScrollView(mainActivity.getContext());
        // WRAP_CONTENT lets the content group grow wider than the visible area, which is what
        // gives the view something to scroll.
        scrollView.addView(getContentGroup(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView.setOnScrollToBottomLintener(new ScrollEventBridge(this));
		return scrollView;
	}

	public ViewGroup getContentGroup() {
		return container.getContainer();
	}
	
	@Override
	public int 取最大滚动位置() {
		return ((BaseHorizontalScrollView)getView()).maxScroll();
	}

	@Override
	public void 显示滚动条() {
		((HorizontalScrollView)getView()).setHorizontalScrollBarEnabled(true);
	}

	@Override
	public void 添加组件(final BaseViewComponent componentContainer) {
		// Runs the child's 销毁, then records this component as its container before the layout
		// arranges it.
		componentContainer.销毁();
		componentContainer.setContainer(this);
		container.arrange(componentContainer);
		
		// Replaces the params that arrange set with AbsoluteLayout params, so sizes 100 and 50
		// with 左边 10 and 顶边 20 put a 100×50 view at x=10, y=20.
		componentContainer.getView().setLayoutParams(new AbsoluteLayout.LayoutParams(
	                componentContainer.宽度(), componentContainer.高度(), componentContainer.左边(), componentContainer.顶边()
	        ));
	}

	@Override
	public void 清空组件() {
		container.getContainer().removeAllViews();
	}

	@Override
	public void 滚动(int 滚动到) {
		((HorizontalScrollView)getView()).smoothScrollTo(滚动到, 0);
	}

	@Override
	public void 滚动到右边() {
		HorizontalScrollView scroll = (HorizontalScrollView)getView(); 
		// The Handler binds to the calling thread's looper, and posting runs fullScroll after the
		// messages already queued there instead of at once.
		Handler handler = new Handler();
	    handler.post(new ScrollRightRunnable(this, scroll));
	}

	@Override
	public void 滚动到左边() {
		HorizontalScrollView scroll = (HorizontalScrollView)getView(); 
		Handler handler = new Handler();
	    handler.post(new ScrollLeftRunnable(this, scroll));
	}

	@Override
	public void 置背景图片(String path) {
		// An empty path is ignored. A path starting with "/" is read from disk only if the file
		// exists, and any other path is opened as an asset.
		if (path.length() > 0) {
			Drawable background = null;
			if (path.startsWith("/")) {
				File file = new File(path);
				if (file.exists()) {
					background = Drawable.createFromPath(path);
				}
			} else {
				AssetManager am = mainActivity.getContext().getResources().getAssets();
				try {
					InputStream in = am.open(path);
					background = Drawable.createFromStream(in, path);
					in.close();
				} catch (IOException e) {
				}
			}
			
			HorizontalScrollView scroll = (HorizontalScrollView)getView();
			// If the file was missing or the asset threw IOException, background is still null
			// here and the view's background is cleared.
			scroll.setBackgroundDrawable(background);
			scroll.invalidate();
		}
	}

	@Override
	public void 置背景颜色(int 背景颜色) {
		HorizontalScrollView scroll = (HorizontalScrollView)getView();
		scroll.setBackgroundColor(背景颜色);
		scroll.invalidate();
	}

	@Override
	public void 被滚动(int 滚动位置, boolean toBottom) {
		EventDispatcher.dispatch(this, "被滚动", 滚动位置, toBottom);
	}

	@Override
	public void 隐藏滚动条() {
		((HorizontalScrollView)getView()).setHorizontalScrollBarEnabled(false);
	}

}
