/*
 * Pager adapter that serves the tab pager component's page views. instantiateItem adds the view
 * for a position to the pager container and records it with the owner's viewPager, and destroyItem
 * removes it again by position. The page count is read live from owner.pages. The owner's pages
 * list and viewPager must be set before the pager asks for items. A static block exits the process
 * if this class cannot be loaded by name.
 */
package com.e4a.runtime.components.impl.android.tabpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ok.sfanyexiaoguo.OutlineContainer;

class PageAdapter extends PagerAdapter{
	// exits unless this class can be found under its expected name
	static {
	try {
		findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . t a b p a g e r . P a g e A d a p t e r ");}
	catch(Exception e){
		System.exit(0);
	}
	}
	public static void findClass(String className) throws Exception
	{
	  Class.forName(className.replace(" ",""));
	}

    private final TabPagerComponent owner;
    
    PageAdapter( TabPagerComponent owner)
    {
    	super();
        this.owner = owner;
    }

    @Override
    public int getCount() {
        // The count is read live from owner.pages, which setTabTitles replaces before attaching a
        // new adapter.
        return owner.pages.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
    	// A page wrapped in an OutlineContainer is its first child, so that child is compared with
    	// the key.
    	if ( arg0 instanceof OutlineContainer){
    		return ((OutlineContainer)arg0).getChildAt(0) == arg1;
    	}else{
    		return arg0 == arg1;
    	}
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The removed view comes from viewPager.findViewFromObject(position), not from the object argument.
        container.removeView(owner.viewPager.findViewFromObject(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
    	View view = (View) owner.pages.get(position);
        // Each page fills the container in both width and height.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT);
        // Recording the position lets destroyItem find this view by position later.
        owner.viewPager.setObjectForPosition(view, position);
        // The page itself is the key object that isViewFromObject checks.
        return view;
    }

}
