/*
 * Checks the tab pager component on the launched main form, and separately the
 * FragmentChangeManager fragment switcher. The first test registers a Probe for 项目被点击 and gives
 * the component three titles. It then reaches into the component's view: child 0 of the root is
 * the ViewPager and child 1 holds the row of tab views. Taps and setCurrentPage must both move the
 * pager, but only a tap on a tab that is not already current raises the event. The second test
 * runs FragmentChangeManager on its own, on a plain FragmentActivity.
 */
package com.quarerel;

import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.tabpager.TabPagerComponent;
import com.e4a.runtime.events.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** J27: the tab pager on the main form. */
@RunWith(RobolectricTestRunner.class)
public class TabPagerTest {

    /**
     * Registered by hand rather than in a constructor; c$项目被点击 records each index it is given.
     */
    public static class Probe {
        public final List<Integer> clicked = new ArrayList<Integer>();
        public Object c;

        public void c$项目被点击(int index) { clicked.add(index); }
    }

    @Test
    public void tabPagerShowsItsTitlesAndMovesOnATapAndOnSetCurrentPage() {
        StartTest.launch("");
        TabPagerComponent tabs = new TabPagerComponent((ComponentContainer) mainActivity.eventHandler);
        Probe probe = new Probe();
        probe.c = tabs;
        EventDispatcher.register(probe, "c", "项目被点击");
        ShadowLooper.idleMainLooper(); // laid out with the one blank page createView made

        tabs.setTabTitles(new String[]{"新闻", "视频", "图片"});
        ShadowLooper.idleMainLooper();
        ViewGroup root = (ViewGroup) tabs.getView();
        ViewPager pager = (ViewPager) root.getChildAt(0);
        // Child 1 is the tab layout, and its child 0 is the row with one TextView per title.
        ViewGroup strip = (ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < strip.getChildCount(); i++) titles.add(((TextView) strip.getChildAt(i)).getText().toString());
        assertEquals(List.of("新闻", "视频", "图片"), titles);
        assertEquals(3, pager.getAdapter().getCount());

        // Two taps on tab 2. The first moves the pager and raises 项目被点击 with 2. The second finds
        // the pager already on 2 and raises nothing, so clicked ends as [2].
        strip.getChildAt(2).performClick();
        strip.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        // setCurrentPage moves the pager in code. The tab row follows the page change and selects
        // tab 1, and no click event is raised.
        tabs.setCurrentPage(1);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(strip.getChildAt(1).isSelected());
        assertEquals(List.of(2), probe.clicked);
    }

    @Test
    public void fragmentSwitcherShowsTheChosenFragmentAndHidesTheOthers() {
        FragmentManager manager = Robolectric.setupActivity(FragmentActivity.class).getSupportFragmentManager();
        ArrayList<Fragment> fragments = new ArrayList<Fragment>(List.of(new Fragment(), new Fragment()));
        for (Fragment fragment : fragments) manager.beginTransaction().add(fragment, null).commit();
        new com.flyco.tablayout.utils.FragmentChangeManager(manager, fragments).setFragments(1);
        // Commits run later, so executing them here lets the hidden flags be read.
        manager.executePendingTransactions();
        assertTrue(fragments.get(0).isHidden());
        assertFalse(fragments.get(1).isHidden());
    }
}
