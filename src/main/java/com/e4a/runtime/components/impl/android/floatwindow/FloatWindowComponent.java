/*
 * Shows app views as overlay windows through the activity's WindowManager and can slide them to
 * the nearer screen edge. addView2 detaches the view from its parent, builds
 * WindowManager.LayoutParams, adds the window and then stores those params as the view's tag.
 * updateLayout reads that tag back, so it works only on views already shown by addView2. The tag,
 * the drag listener and the snap listeners all share one params object, and each animation frame
 * writes params.x and pushes it with updateViewLayout. A snap pairs a 500 ms slide with a
 * SnapHandler message delayed by the same 500 ms, so the shake plays as the slide ends.
 */
package com.e4a.runtime.components.impl.android.floatwindow;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.e4a.runtime.AppContextHolder;
import com.e4a.runtime.ScreenUtils;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.events.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

public class FloatWindowComponent extends BaseComponent implements FloatWindowOps {
    public static int sentinelCode = 1234;

    /**
     * Fetched once from the activity at construction. The snap listeners reach it through this
     * package-private field to push each frame.
     */
    WindowManager windowManager = (WindowManager) mainActivity.getActivity().getSystemService(Context.WINDOW_SERVICE);
    /**
     * The real screen size is captured once at construction and never refreshed here. snapToEdge
     * picks one of the two values depending on orientation.
     */
    int screenWidth = ScreenUtils.getRealWidth();
    int screenHeight = queryScreenHeight();
    /**
     * Starts as portrait whatever the device is doing. Only the orientation broadcast changes it.
     */
    int orientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds this
     * component, so the delayed shake messages run on that thread.
     */
    private Handler handler = new SnapHandler(this);
    /** The snap slide of each floating view, cancelled when removeView2 takes the view off. */
    private final Map<View, ValueAnimator> snapAnimators = new HashMap<View, ValueAnimator>();

    public FloatWindowComponent(ComponentContainer container) {
        super(container);
        // Registered on the application context, so configuration broadcasts keep updating
        // orientation for as long as that registration lasts.
        registerOrientationReceiver();
    }

    public int queryScreenHeight() {
        WindowManager wm = (WindowManager) mainActivity.getActivity().getSystemService(Context.WINDOW_SERVICE);
        Point outPoint = new Point();
        // getRealSize counts the areas under system decorations, which the full-screen flags in
        // addView2 let the window cover.
        wm.getDefaultDisplay().getRealSize(outPoint);
        return outPoint.y;
    }

    /**
     * 组件被按下--事件
     */
    public void onPressed(int x, int y, int rawX, int rawY, int eventId) {
        // Forwards the press to EventDispatcher with this component as the source and the
        // arguments unchanged.
        EventDispatcher.dispatch(this, "\u7ec4\u4ef6\u88ab\u6309\u4e0b", x, y, rawX, rawY, eventId);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * 组件被弹起--事件
     */
    public void onReleased(int x, int y, int rawX, int rawY, int eventId) {
        EventDispatcher.dispatch(this, "\u7ec4\u4ef6\u88ab\u5f39\u8d77", x, y, rawX, rawY, eventId);
    }

    public void snapToEdge(WindowManager.LayoutParams params, View view) {
        // In portrait the stored width is the horizontal extent. Otherwise the height captured at
        // construction stands in for it.
        int snapWidth = orientation == Configuration.ORIENTATION_PORTRAIT ? screenWidth : screenHeight;
        // Compares the view's centre with the middle of the extent. Example: with an extent of
        // 1080 and a view 200 wide, x 500 gives 500 + 100 = 600 > 540, so the view slides right to
        // 1080 - 200 = 880. x 300 gives 400, so it slides left to 0.
        if (params.x + view.getWidth() / 2 > snapWidth / 2) {
            Message msg = new Message();
            // what = 0 selects the rightward shake in SnapHandler. The 500 ms delay matches the
            // slide duration.
            msg.what = 0;
            msg.obj = view;
            handler.sendMessageDelayed(msg, 500);
            /* 靠右边界吸附 */
            ValueAnimator rightAnim = ValueAnimator.ofFloat(params.x, snapWidth - view.getWidth());
            rightAnim.setDuration(500);
            rightAnim.addUpdateListener(new RightSnapListener(this, params, view));
            rightAnim.start();
            // Kept so removeView2 can stop the slide before the window goes away. A later snap of
            // the same view replaces this entry.
            snapAnimators.put(view, rightAnim);
        } else {
            Message msg = new Message();
            // what = 1 selects the leftward shake.
            msg.what = 1;
            msg.obj = view;
            handler.sendMessageDelayed(msg, 500);
            /* 靠左边界吸附 */
            ValueAnimator leftAnim = ValueAnimator.ofFloat(params.x, 0);
            leftAnim.setDuration(500);
            leftAnim.addUpdateListener(new LeftSnapListener(this, params, view));
            leftAnim.start();
            snapAnimators.put(view, leftAnim);
        }
    }

    @Override
    public void removeView2(BaseViewComponent view) {
        View oldView = view.getView();
        // Cancelling first stops further update callbacks. Otherwise they would call
        // updateViewLayout on a view that is no longer attached, and WindowManager would throw.
        ValueAnimator snap = snapAnimators.remove(oldView);
        if (snap != null) snap.cancel();
        windowManager.removeView(oldView);
    }

    @Override
    public void updateLayout(BaseViewComponent view, int x, int y, int width, int height) {
        View oldView = view.getView();
        // The view must have been shown by addView2, which stores its LayoutParams as this tag.
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) oldView.getTag();
        // -3 表示保持原值
        if (x != -3) layoutParams.x = x;
        if (y != -3) layoutParams.y = y;
        if (width != -3) layoutParams.width = width;
        if (height != -3) layoutParams.height = height;
        // Changes the same params object that the drag and snap listeners hold, so their next
        // frames start from these values.
        windowManager.updateViewLayout(oldView, layoutParams);
        oldView.setTag(layoutParams);
    }

    /**
     * 显示一个悬浮窗 -- 方法
     *
     * @param view           组件
     * @param pattern        拖动模式
     * @param isPenetrable   是否允许触摸穿透
     * @param allowDrag      是否允许拖动
     * @param x              水平偏移
     * @param y              竖直偏移
     * @param width          宽度
     * @param height         高度
     * @param isFixedToWidth 是否吸附边界
     */
    @Override
    public void addView2(BaseViewComponent view, int pattern,
                         boolean isPenetrable, boolean allowDrag,
                         int x, int y, int width, int height, boolean isFixedToWidth) {
        View oldView = view.getView();
        ViewGroup parent = (ViewGroup) oldView.getParent();
        // A view still in its container is detached here because a view can have only
        // one parent before WindowManager.addView.
        // A view that removeView2 took off the screen has no parent.
        if (parent != null) parent.removeView(oldView);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= 26) {
            // Android 8.0+ 使用 TYPE_APPLICATION_OVERLAY
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            // Older releases use the system alert type. Either type needs the draw-over-other-apps
            // permission, or addView is rejected.
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Top-left gravity makes x and y offsets from the screen's top-left corner. snapToEdge
        // relies on this for its targets of 0 and extent minus view width.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // -3 表示沿用组件当前的值
        if (x != -3) layoutParams.x = x;
        else layoutParams.x = (int) oldView.getX();
        if (y != -3) layoutParams.y = y;
        else layoutParams.y = (int) oldView.getY();
        if (width != -3) layoutParams.width = width;
        else layoutParams.width = oldView.getWidth();
        if (height != -3) layoutParams.height = height;
        else layoutParams.height = oldView.getHeight();
        // A penetrable window ignores all touches, so they reach whatever lies beneath it.
        // Otherwise the window takes its own touches, and NOT_TOUCH_MODAL passes touches outside
        // its bounds to other windows. This assignment replaces the flags set above.
        layoutParams.flags = isPenetrable ?
                (
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                ) : (
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        );
        // Lets the window lay out over the whole screen, including the status bar area.
        layoutParams.flags |=
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        // Hides the status and navigation bars for this window's content. Sticky immersive shows
        // them only briefly after a swipe.
        layoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android 9 and later, lets the window extend into a display cutout on the short
            // edges.
            layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        windowManager.addView(oldView, layoutParams);

        if (isFixedToWidth) {
            // Runs right after addView and starts from the x chosen above.
            snapToEdge(layoutParams, oldView);
        }
        // Stored for updateLayout. The touch listener receives the same object.
        oldView.setTag(layoutParams);
        oldView.setOnTouchListener(new DragTouchListener(this, layoutParams, pattern, isFixedToWidth, oldView, allowDrag));
    }

    @Override
    public void setVisible(BaseViewComponent view, boolean visible) {
        View oldView = view.getView();
        if (visible) {
            oldView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the view but keeps the window and its layout. Only removeView2 takes
            // the window off.
            oldView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 组件被移动--事件
     */
    public void onMoved(boolean isUp, int x, int y, int tagWidth, int tagHeight, int scaleWidth,
                        int rawX, int rawY, int x1Point, int y1Point, int x2Point, int y2Point) {
        EventDispatcher.dispatch(this, "\u7ec4\u4ef6\u88ab\u79fb\u52a8", isUp, x, y, tagWidth, tagHeight, scaleWidth,
                rawX, rawY, x1Point, y1Point, x2Point, y2Point);
    }

    public void registerOrientationReceiver() {
        // The receiver holds this component and only calls setOrientation on it.
        configReceiver = new OrientationReceiver(this);
        IntentFilter configFilter = new IntentFilter();
        configFilter.addAction("android.intent.action.CONFIGURATION_CHANGED");
        AppContextHolder.getContext().registerReceiver(configReceiver, configFilter);
    }

    private BroadcastReceiver configReceiver;
}
