/*
 * Checks two menus on the launched app. MenuComponentImpl shows a RecyclerView popup on one of
 * four sides of an anchor view and reports the row that was clicked. mainActivity's menuRelay
 * raises events when the options menu is created, when an item is selected and when the home icon
 * is clicked. Probe binds to the source held in c through EventDispatcher and records each event
 * it receives, in order.
 */
package com.quarerel;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.e4a.runtime.ScreenUtils;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.components.impl.android.menu.MenuComponentImpl;
import com.e4a.runtime.events.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** J26: the bubble popup menu, and the options-menu relay driven by mainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    public static class Probe {
        public final List<String> seen = new ArrayList<String>();
        public Object c;

        Probe(Object source, String... events) {
            c = source;
            for (String event : events) EventDispatcher.register(this, "c", event);
        }

        public void c$菜单被点击(int index) { seen.add("点击 " + index); }
        public void c$菜单被创建() { seen.add("创建"); }
        public void c$菜单被选择(int index) { seen.add("选择 " + index); }
        public void c$图标被单击() { seen.add("图标"); }
    }

    @Test
    public void bubbleMenuShowsItsItemsOnEachSideOfTheAnchorAndReportsTheClickedRow() {
        StartTest.launch("");
        BaseViewComponent form = (BaseViewComponent) mainActivity.eventHandler;
        MenuComponentImpl menu = new MenuComponentImpl((ComponentContainer) form);
        Probe probe = new Probe(menu, "菜单被点击");
        menu.addItem("", "复制", "c");
        menu.addItem("", "粘贴", "p");
        View anchor = form.getView();
        int[] at = new int[2];
        // The anchor's position in its window is the reference each placement check compares
        // against.
        anchor.getLocationInWindow(at);

        PopupWindow popup = null;
        for (int style = 0; style < 4; style++) {
            // 200 and 300 are the popup's width and height, as the side checks below use them.
            // Styles 0 to 3 must place the popup below, above, left of and right of the anchor.
            menu.showMenu(form, style, "8", 0xFF00FF00, 0xFF112233, 2, 200, 300);
            // Showing is posted to the main looper, so that work must run before the latest popup
            // is fetched.
            ShadowLooper.idleMainLooper();
            popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            // The layout params of the popup's root view carry the window position the popup was
            // shown at.
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams();
            boolean onItsSide = style == 0 ? lp.y >= at[1] + anchor.getHeight()
                    : style == 1 ? lp.y + 300 <= at[1]
                    : style == 2 ? lp.x + 200 <= at[0] : lp.x >= at[0] + anchor.getWidth();
            assertTrue("style " + style, onItsSide);
            RecyclerView list = (RecyclerView) popup.getContentView();
            // Both rows are bound as child views.
            assertEquals(2, list.getChildCount());
            TextView second = list.getChildAt(1).findViewById(ScreenUtils.getResourceId("lie_text", "id"));
            assertEquals("粘贴", second.getText().toString());
            // The text colour passed to showMenu is applied to each row's lie_text view.
            assertEquals(0xFF112233, second.getCurrentTextColor());
            // The last popup, style 3, stays open for the checks below.
            if (style < 3) popup.dismiss();
        }
        // On the open popup, the first row's lie_xian view is GONE.
        assertEquals(View.GONE, ((RecyclerView) popup.getContentView()).getChildAt(0)
                .findViewById(ScreenUtils.getResourceId("lie_xian", "id")).getVisibility());

        ((RecyclerView) popup.getContentView()).getChildAt(1).performClick();
        // Clicking a row closes the popup and reports the row's index, 1 for the second row.
        assertFalse(popup.isShowing());
        assertEquals(List.of("点击 1"), probe.seen);
    }

    @Test
    public void optionsMenuRaisesTheRelaysEvents() {
        mainActivity activity = StartTest.launch("").get();
        Probe probe = new Probe(activity.menuRelay, "菜单被创建", "菜单被选择", "图标被单击");
        mainActivity.eventHandler.添加菜单("设置", 0);
        mainActivity.eventHandler.添加菜单("关于", 0);
        // Invalidating the menu and idling the looper builds the options menu, which raises 菜单被创建.
        activity.invalidateOptionsMenu();
        ShadowLooper.idleMainLooper();

        // Index 1 selects the second item added. android.R.id.home is the action bar's home
        // button, and clicking it raises 图标被单击.
        assertTrue(Shadows.shadowOf(activity).clickMenuItem(1));
        assertTrue(Shadows.shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(List.of("创建", "选择 1", "图标"), probe.seen);
    }
}
