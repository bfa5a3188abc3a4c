/*
 * Builds a vertical LinearLayout holding a JazzyViewPager and, below it, a SlidingTabLayout
 * inflated from a named layout resource. The pager is laid out only one pixel tall, so the tab
 * strip fills the visible area. setTabTitles rebuilds one empty placeholder View per title,
 * installs a fresh PageAdapter and links the tabs to the pager. The setters dereference viewPager
 * and tabLayout, so createView must have run first or they throw NullPointerException.
 */
package com.e4a.runtime.components.impl.android.tabpager;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.e4a.runtime.ScreenUtils;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.events.EventDispatcher;
import com.flyco.tablayout.SlidingTabLayout;
import com.ok.sfanyexiaoguo.JazzyViewPager;

import java.util.ArrayList;

public class TabPagerComponent extends BaseViewComponent implements TabPagerApi {

	JazzyViewPager viewPager ;
	SlidingTabLayout tabLayout ;
	LinearLayout layout ;
	ArrayList pages; // filled by createView, which runs before the field initialisers
	String[] tabTitles ={"TABSAMPLE"};
	int defaultTabCount = 11;
	boolean initialized = false;
	int pageCount =0;
	
	public TabPagerComponent(ComponentContainer componentContainer) {
    super(componentContainer);
	}

	public static String versionTag = "tabsample";

	@Override
	protected View createView() {
		layout= new LinearLayout(mainActivity.getContext());
		layout.setGravity(Gravity.CENTER);
		layout.setOrientation(LinearLayout.VERTICAL);

		viewPager = new JazzyViewPager(mainActivity.getContext());
		pages = new ArrayList();
		// A single placeholder page gives the first adapter something to hold before any titles
		// arrive.
		pages.add( new View(mainActivity.getContext()) );

		viewPager.setAdapter(new PageAdapter( this ));

		// The resource is looked up by name and type at run time, and the cast throws
		// ClassCastException unless the inflated root is a SlidingTabLayout.
		tabLayout = (SlidingTabLayout)LinearLayout.inflate(mainActivity.getContext(), ScreenUtils.getResourceId("layout_tab_bj", "layout"), null);
		// A height of 1 pixel keeps the pager in the hierarchy, so it can still be driven, while
		// the tab layout below takes the rest of the space.
		layout.addView(viewPager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1));
		layout.addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

		tabLayout.setOnTabSelectListener(new TabSelectListener(this)  );

		return layout;
	}

	public void fireItemClick(int index) {
		// The event carries the index exactly as passed in, with no range check.
		EventDispatcher.dispatch(this, "项目被点击", index);
	}


	@Override
	public void setCurrentPage(int index) {
		viewPager.setCurrentItem(index);
	}

	@Override
	public void setTabTitles(String[] tabs) {
		// pageCount is updated even for an empty array, but then pages, titles and the adapter
		// keep their previous values; a null array throws NullPointerException here.
		pageCount=tabs.length;
		if (tabs.length>0){
			// For ["A","B","C"] this builds three placeholder Views and a three-entry copy of the
			// titles, with pageCount set to 3.
			pages = new ArrayList ();

			tabTitles = new String[tabs.length];
			for(int i=0;i<tabs.length;i++)
			{
				pages.add( new View(mainActivity.getContext()) );
				tabTitles[i] = tabs[i];
			}

			// The adapter is replaced before setViewPager, so the tab layout is handed a pager
			// whose page count matches the new titles.
			viewPager.setAdapter(new PageAdapter( this ));
			tabLayout.setViewPager(viewPager, tabTitles);

		}
	}

}
