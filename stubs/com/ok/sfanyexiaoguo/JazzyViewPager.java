package com.ok.sfanyexiaoguo;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for JazzyViewPager, which no registry serves: a support ViewPager that remembers the
 * object its adapter made for each position, so the adapter can find a page's view again. It has
 * no transition effects.
 */
public class JazzyViewPager extends ViewPager {
    private final Map<Integer, Object> objects = new HashMap<Integer, Object>();

    public JazzyViewPager(Context context) {
        super(context);
    }

    /** The adapter made page for position. */
    public void setObjectForPosition(View page, int position) {
        objects.put(position, page);
    }

    /** The child holding position's object, or null. */
    public View findViewFromObject(int position) {
        Object object = objects.get(position);
        PagerAdapter adapter = getAdapter();
        if (object == null || adapter == null) return null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (adapter.isViewFromObject(child, object)) return child;
        }
        return null;
    }
}
