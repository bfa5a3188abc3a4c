/*
 * Tests that components placed on the running main form take the positions, sizes and parents the
 * layouts give them, and that scroll boxes and effects raise their events. Each test first
 * launches the form through form(), then builds panels with made() or panel(), which apply
 * designer defaults before the requested move. It reads the resulting geometry with box(), which
 * idles the main looper so that pending layout passes have run. Events binds a recorder to the
 * component in its field c, and settle() advances virtual time so that posted scrolls complete.
 */
package com.quarerel;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import com.e4a.runtime.PropertyLoader;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.线性布局;
import com.e4a.runtime.components.窗口;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.components.impl.android.HorizontalScrollComponent;
import com.e4a.runtime.components.impl.android.VerticalScrollComponent;
import com.e4a.runtime.components.impl.android.ViewGroupLayout;
import com.e4a.runtime.components.impl.android.layout.LayoutContainerImpl;
import com.e4a.runtime.errors.AlreadySetException;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.types.IntegerVariant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** J11 and J12: panels, layouts and scroll boxes on the running main form, and the view base. */
@RunWith(RobolectricTestRunner.class)
public class FormContainersTest {

    /** Records the events of the component held in c. */
    public static class Events {
        /**
         * The field named when registering; the handler methods below follow the c$ plus event
         * name pattern to match it.
         */
        public Object c;
        public final List<String> seen = new ArrayList<String>();

        Events(Object source, String... events) {
            c = source;
            // Each listed event is bound to this recorder through the field name "c", so only
            // events named here reach the seen list.
            for (String event : events) EventDispatcher.register(this, "c", event);
        }

        /**
         * Records a scroll as "position atEnd", for example "200 true" when a box reaches its
         * largest position.
         */
        public void c$被滚动(int position, boolean atEnd) { seen.add(position + " " + atEnd); }
        public void c$开启特效完毕() { seen.add("开启"); }
        public void c$移动特效完毕() { seen.add("移动"); }
    }

    static 窗口 form() {
        StartTest.launch("");
        // After launch the running form is taken from mainActivity.eventHandler, so every test
        // shares the form that the launch created.
        return mainActivity.eventHandler;
    }

    /** A component made as a form makes it: with its container, then its designer defaults. */
    static <T extends BaseViewComponent> T made(T component, int x, int y, int w, int h) {
        // Defaults go in first, so the position and size passed to 移动 next are the ones the tests
        // check.
        PropertyLoader.applyProperties(component);
        component.移动(x, y, w, h);
        return component;
    }

    static LayoutContainerImpl panel(Object container, int x, int y, int w, int h) {
        return made(new LayoutContainerImpl((ComponentContainer) container), x, y, w, h);
    }

    /**
     * Sets only width and height, for children whose position comes from a linear or table layout
     * rather than from 移动.
     */
    static LayoutContainerImpl sized(LayoutContainerImpl c, int w, int h) {
        c.宽度(w);
        c.高度(h);
        return c;
    }

    static String box(BaseViewComponent c) {
        // Layout runs on the main looper, so it is idled before the view's left, top, width and
        // height are read as "left,top WxH".
        ShadowLooper.idleMainLooper();
        View v = c.getView();
        return v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight();
    }

    @Test
    public void aPanelAndEachLayoutKindPlaceComponentsByPositionAndSize() {
        窗口 form = form();
        LayoutContainerImpl linear = panel(form, 10, 20, 200, 100);
        // A fresh panel reports layout kind 1, the linear layout that the next checks rely on.
        assertEquals(1, linear.布局().intValue());
        LayoutContainerImpl a = sized(panel(linear, 0, 0, 0, 0), 50, 30);
        LayoutContainerImpl b = sized(panel(linear, 0, 0, 0, 0), 60, 40);
        assertEquals("10,20 200x100", box(linear));
        assertEquals("0,0 50x30", box(a));
        // b is stacked below a: its top of 30 is a's height, so the linear layout starts out
        // vertical.
        assertEquals("0,30 60x40", box(b));
        ((线性布局) linear.getLayout()).方向(0);
        assertEquals("50,0 60x40", box(b));
        a.宽度(70);
        assertEquals("0,0 70x30", box(a));

        LayoutContainerImpl table = panel(form, 0, 130, 200, 60);
        // Kind 2 makes this panel a table, whose children are placed by the row and column set on
        // them.
        table.布局(IntegerVariant.ofInt(2));
        LayoutContainerImpl c01 = sized(panel(table, 0, 0, 0, 0), 40, 20);
        c01.行(0);
        c01.列(1);
        // Row and column are set in either order, and c00 is added after c01 yet still lands in
        // column 0.
        LayoutContainerImpl c00 = sized(panel(table, 0, 0, 0, 0), 30, 20);
        c00.列(0);
        c00.行(0);
        LayoutContainerImpl c10 = sized(panel(table, 0, 0, 0, 0), 30, 25);
        c10.行(1);
        c10.列(0);
        // The 200 wide row holds column widths 30 and 40, and the spare 130 is split evenly: 30+65
        // gives 95, and 40+65 gives 105 starting at x 95.
        assertEquals("0,0 95x20", box(c00));
        assertEquals("95,0 105x20", box(c01));
        // c10 sits inside a row view, so its top on the table is its own top plus its row's top,
        // which is 20, the height of row 0.
        assertEquals(20, c10.getView().getTop() + ((View) c10.getView().getParent()).getTop());
        // Setting the row again on an already placed cell throws AlreadySetException.
        assertThrows(AlreadySetException.class, () -> c10.行(2));

        LayoutContainerImpl absolute = panel(form, 0, 200, 200, 100);
        // Kind 3 is absolute: children keep the x and y given to 移动.
        absolute.布局(IntegerVariant.ofInt(3));
        LayoutContainerImpl inside = panel(absolute, 5, 6, 20, 10);
        LayoutContainerImpl moved = panel(form, 15, 25, 40, 30);
        // moved was made on the form and then added here, keeping its 15,25 position and 40x30
        // size inside the absolute panel.
        absolute.添加组件(moved);
        assertEquals("5,6 20x10", box(inside));
        assertEquals("15,25 40x30", box(moved));
        moved.移动(1, 2, 30, 20);
        assertEquals("1,2 30x20", box(moved));
        // Clearing removes every child view, so moved is left with no parent.
        absolute.清空组件();
        assertNull(moved.getView().getParent());
    }

    /**
     * Runs posted scrolls and lets a smooth scroll finish. It moves on each drawn frame and
     * Robolectric draws none, so the frame's computeScroll is run here.
     */
    static void settle(BaseViewComponent... boxes) {
        // One second of virtual time lets posted scroll runnables and their timers run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (BaseViewComponent box : boxes) box.getView().computeScroll();
    }

    @Test
    public void scrollBoxesHoldComponentsWhereTheySayAndScrollToAPositionAndTheirEnd() {
        窗口 form = form();
        VerticalScrollComponent v = made(new VerticalScrollComponent(form), 0, 0, 100, 100);
        HorizontalScrollComponent h = made(new HorizontalScrollComponent(form), 100, 0, 100, 100);
        LayoutContainerImpl tall = panel(form, 5, 250, 40, 50);
        LayoutContainerImpl wide = panel(form, 300, 10, 40, 50);
        v.添加组件(tall);
        h.添加组件(wide);
        assertEquals("5,250 40x50", box(tall));
        assertEquals("300,10 40x50", box(wide));
        // The largest scroll position is the content's far edge minus the box size: 250+50-100
        // gives 200 vertically, and 300+40-100 gives 240 horizontally.
        assertEquals(200, v.取最大滚动位置());
        assertEquals(240, h.取最大滚动位置());

        Events vertical = new Events(v, "被滚动");
        Events horizontal = new Events(h, "被滚动");
        // A first settle lets layout finish before scrolling; the expected lists show it adds no
        // event.
        settle(v, h);
        v.滚动(50);
        h.滚动(30);
        settle(v, h);
        v.滚动到底部();
        h.滚动到右边();
        settle(v, h);
        v.滚动到顶部();
        h.滚动到左边();
        settle(v, h);
        // Each scroll raises one 被滚动 event, and only the end position reports true, so the return
        // to 0 gives "0 false".
        assertEquals(List.of("50 false", "200 true", "0 false"), vertical.seen);
        assertEquals(List.of("30 false", "240 true", "0 false"), horizontal.seen);

        v.清空组件();
        ShadowLooper.idleMainLooper();
        // With no content left, the largest scroll position falls to 0.
        assertEquals(0, v.取最大滚动位置());
    }

    @Test
    public void eachEffectRaisesItsEndEvent() {
        LayoutContainerImpl p = panel(form(), 0, 0, 50, 50);
        Events events = new Events(p, "开启特效完毕", "移动特效完毕");
        // Effect kinds 1 to 6, each 100 ms long; 300 ms of idling lets each finish before the next
        // starts.
        for (int type = 1; type <= 6; type++) {
            p.开启特效(type, 100, false);
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
        // The rotation also raises 开启特效完毕, which is why the expected list holds seven 开启 entries:
        // six from the loop and one from the rotation.
        p.旋转特效(0, 90, 100, true);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        p.移动特效(0, 10, 0, 10, 100, true);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(List.of("开启", "开启", "开启", "开启", "开启", "开启", "开启", "移动"), events.seen);
    }

    @Test
    public void toFrontKeepsVisibilityDestroyDetachesAndParentMovesIntoAPanel() {
        窗口 form = form();
        LayoutContainerImpl back = panel(form, 0, 0, 50, 50);
        LayoutContainerImpl front = panel(form, 0, 0, 50, 50);
        // The form's child views live in this ViewGroup, so its last child is the one drawn on
        // top.
        ViewGroup holder = ((ViewGroupLayout) form.getLayout()).getContainer();
        back.getView().setVisibility(View.GONE);
        // Bringing a view to the front moves it to the last child slot without changing its GONE
        // visibility.
        back.到顶层();
        assertSame(back.getView(), holder.getChildAt(holder.getChildCount() - 1));
        assertEquals(View.GONE, back.getView().getVisibility());
        front.可视(false);
        front.到顶层();
        // 可视(false) gives INVISIBLE rather than GONE, and the move to the front keeps it.
        assertEquals(View.INVISIBLE, front.getView().getVisibility());

        // 销毁 returns the component's own view and detaches it from the form.
        assertSame(front.getView(), front.销毁());
        assertNull(front.getView().getParent());

        LayoutContainerImpl target = panel(form, 60, 0, 80, 40);
        // Re-parenting moves back's view into target's container, where it takes MATCH_PARENT
        // width.
        back.父组件(target);
        assertSame(((ViewGroupLayout) target.getLayout()).getContainer(), back.getView().getParent());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, back.getView().getLayoutParams().width);
    }
}
