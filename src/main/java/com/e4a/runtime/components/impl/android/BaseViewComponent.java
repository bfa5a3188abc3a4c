/*
 * Wraps one Android View as a runtime component. The constructor gets the view from the subclass's
 * createView, registers the component with its container, and turns the view's focus changes into
 * 获得焦点 and 失去焦点 events. Position and size are kept in fields that the getters return; they reach
 * the view through the container's layout or through LayoutSizeHelper, and row and column feed a
 * table layout. The effect methods wrap one animation in an AnimationSet, apply the shared repeat
 * settings from 置特效重复模式, and attach end listeners. Each of the *完毕 methods dispatches an event of
 * its own name.
 */
package com.e4a.runtime.components.impl.android;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.e4a.runtime.RuntimeBridge;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.Layout;
import com.e4a.runtime.components.VisibleComponent;
import com.e4a.runtime.components.面板;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e8.LayoutSizeHelper;
import com.e4a.runtime.errors.AlreadySetException;
import com.e4a.runtime.components.impl.android.layout.TableLayoutComponent;

public abstract class BaseViewComponent extends BaseComponent implements View.OnFocusChangeListener, VisibleComponent {

    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . B a s e V i e w C o m p o n e n t ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String className) throws Exception {
        Class.forName(className.replace(" ", ""));
    }

    /**
     * Null when createView returns null, in which case the constructor neither registers the
     * component nor sets the focus listener.
     */
    private final View view;
    /**
     * Left, top, width and height are the last values set through this class. The getters return
     * these values rather than the view's on-screen geometry, and some layouts store them without
     * moving the view.
     */
    private int left;
    private int topEdge;
    private int width;
    private int height;
    private int backgroundColor;
    /**
     * -1 means unset and leaves each animation's own repeat settings in place. Animation.INFINITE
     * is also -1, so endless repetition can never be applied through these fields.
     */
    private int repeatMode = -1, repeatCount = -1;
    /**
     * -1 means not yet set. Each can be set only once.
     */
    private int row = -1, column = -1;

    protected BaseViewComponent(ComponentContainer container) {
        super(container);

        // createView runs inside the constructor chain, before subclass field initializers and the
        // subclass constructor body, so it cannot rely on subclass fields. The component is also
        // registered with its container before the subclass constructor finishes.
        this.view = createView();
        if (view != null) {
            getContainer().addComponent(this);
            view.setOnFocusChangeListener(this);
        }
    }

    public View getView() {
        return view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            获得焦点();
        } else {
            失去焦点();
        }
    }

    protected abstract View createView();

    @Override
    public int 列() {
        return column;
    }

    @Override
    public void 列(int column) {
        // A second call throws even when it passes the same value. Example: 列(2) and then 行(3).
        // The first call stores 2 and stops because the row is still -1; the second sees column 2
        // and calls addToGrid, so the grid is told exactly once.
        if (this.column != -1) throw new AlreadySetException();
        this.column = column;
        if (this.row != -1) {
            Layout layout = getContainer().getLayout();
            if (layout instanceof TableLayoutComponent) {
                ((TableLayoutComponent) layout).addToGrid(this);
            }
        }
    }

    /**
     * bringToFront alone may not redraw, so visibility is toggled to force it. The view ends as
     * visible as it began.
     */
    @Override
    public void 到顶层() {
        View v = getView();
        v.bringToFront();
        // When the view starts as INVISIBLE or GONE, it is made VISIBLE briefly and then restored,
        // so the visibility changes in either branch.
        int visibility = v.getVisibility();
        if (visibility == View.VISIBLE) {
            v.setVisibility(View.INVISIBLE);
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.VISIBLE);
            v.setVisibility(visibility);
        }
    }

    @Override
    public void 刷新() {
        getView().invalidate();
    }

    @Override
    public int 取宽度() {
        View v = getView();
        // Measuring with UNSPECIFIED in both directions yields the view's natural size and ignores
        // the parent's limits and the stored 宽度. The view's measured size is replaced until the
        // next layout pass.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return v.getMeasuredWidth();
    }

    @Override
    public int 取高度() {
        View v = getView();
        // Same unconstrained measure as 取宽度, reading the height instead.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return v.getMeasuredHeight();
    }

    @Override
    public void 可停留焦点(boolean enable) {
        getView().setFocusable(enable);
    }

    @Override
    public boolean 可停留焦点() {
        return getView().isFocusable();
    }

    @Override
    public void 可用(boolean enable) {
        getView().setEnabled(enable);
    }

    @Override
    public boolean 可用() {
        return getView().isEnabled();
    }

    @Override
    public void 可视(boolean t) {
        View v = getView();
        if (t) {
            v.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the view's space in the layout. 可视() reports false for both
            // INVISIBLE and GONE.
            v.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean 可视() {
        return getView().getVisibility() == View.VISIBLE;
    }

    @Override
    public void 失去焦点() {
        EventDispatcher.dispatch(this, "失去焦点");
    }

    @Override
    public int 宽度() {
        return width;
    }

    @Override
    public void 宽度(int width) {
        this.width = width;
        // Width and height go to a ContentLayoutHolder when the layout is one, and otherwise
        // straight to the view. The position setters act only under a ViewGroupLayout.
        Layout layout = getContainer().getLayout();
        if (layout instanceof ContentLayoutHolder) {
            ((ContentLayoutHolder) layout).update(this);
        } else {
            LayoutSizeHelper.setWidth(getView(), width);
        }

    }

    @Override
    public int 左边() {
        return left;
    }

    /**
     * The parameter holds the left edge despite its name. A linear or table layout only stores
     * the value and the view does not move.
     */
    @Override
    public void 左边(int y) {
        this.left = y;
        Layout layout = getContainer().getLayout();
        if (layout instanceof ViewGroupLayout) {
            ((ViewGroupLayout) layout).update(this);
        }
    }

    @Override
    public void 开启特效(int type, int n, boolean z) {
        // type picks the effect: 1 spins from 0 to 360 degrees about the centre, 2 shrinks to
        // nothing, 3 fades out, 4 spins back from 360 to 0, 5 grows from nothing, and 6 fades in.
        // Any other type does nothing. n is the duration in milliseconds, and z keeps the last
        // frame drawn, so type 3 with z true leaves the view fully transparent.
        switch (type) {
            case 1: {
                AnimationSet animationSet = new AnimationSet(true);
                RotateAnimation rotateAnima = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animationSet.addAnimation(rotateAnima);
                rotateAnima.setDuration(n);
                animationSet.setFillAfter(z);
                //重复模式
                if (repeatMode > -1) {
                    rotateAnima.setRepeatMode(repeatMode);
                }
                //重复计数
                if (repeatCount > -1) {
                    rotateAnima.setRepeatCount(repeatCount);
                }
                rotateAnima.setAnimationListener(new AnimationEndListener2(this));//设置监听事件
                getView().startAnimation(animationSet);
            }
            break;
            case 2: {
                AnimationSet animationSet = new AnimationSet(true);
                //缩小动画（xy初始比都是1，最终比都是0，相对自身，相对自身坐标0.5）
                ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animationSet.addAnimation(scaleAnimation);

                scaleAnimation.setDuration(n);
                animationSet.setFillAfter(z);

                //重复模式
                if (repeatMode > -1) {
                    scaleAnimation.setRepeatMode(repeatMode);
                }
                //重复计数
                if (repeatCount > -1) {
                    scaleAnimation.setRepeatCount(repeatCount);
                }
                // onAnimationEnd fires once, after all repeats, and leads to the 开启特效完毕 event.
                scaleAnimation.setAnimationListener(new AnimationEndListener(this));//设置监听事件
                getView().startAnimation(animationSet);
            }
            break;
            case 3: {
                AnimationSet animationSet = new AnimationSet(true);
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                animationSet.addAnimation(alphaAnimation);

                alphaAnimation.setDuration(n);
                animationSet.setFillAfter(z);

                //重复模式
                if (repeatMode > -1) {
                    alphaAnimation.setRepeatMode(repeatMode);
                }
                //重复计数
                if (repeatCount > -1) {
                    alphaAnimation.setRepeatCount(repeatCount);
                }
                alphaAnimation.setAnimationListener(new AnimationEndListener(this));//设置监听事件
                getView().startAnimation(animationSet);
            }
            break;
            case 4: {
                AnimationSet animationSet = new AnimationSet(true);
                RotateAnimation rotateAnima = new RotateAnimation(360, 0,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animationSet.addAnimation(rotateAnima);
                rotateAnima.setDuration(n);
                animationSet.setFillAfter(z);
                //重复模式
                if (repeatMode > -1) {
                    rotateAnima.setRepeatMode(repeatMode);
                }
                //重复计数
                if (repeatCount > -1) {
                    rotateAnima.setRepeatCount(repeatCount);
                }
                rotateAnima.setAnimationListener(new AnimationEndListener(this));//设置监听事件
                getView().startAnimation(animationSet);
            }
            break;
            case 5: {
                AnimationSet animationSet = new AnimationSet(true);
                //放大动画（xy初始比都是0，最终比都是1，相对自身，相对自身坐标0.5）
                ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animationSet.addAnimation(scaleAnimation);

                scaleAnimation.setDuration(n);
                animationSet.setFillAfter(z);

                //重复模式
                if (repeatMode > -1) {
                    scaleAnimation.setRepeatMode(repeatMode);
                }
                //重复计数
                if (repeatCount > -1) {
                    scaleAnimation.setRepeatCount(repeatCount);
                }
                scaleAnimation.setAnimationListener(new AnimationEndListener(this));//设置监听事件
                getView().startAnimation(animationSet);
            }
            break;
            case 6: {
                AnimationSet animationSet = new AnimationSet(true);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                animationSet.addAnimation(alphaAnimation);

                alphaAnimation.setDuration(n);
                animationSet.setFillAfter(z);

                //重复模式
                if (repeatMode > -1) {
                    alphaAnimation.setRepeatMode(repeatMode);
                }
                //重复计数
                if (repeatCount > -1) {
                    alphaAnimation.setRepeatCount(repeatCount);
                }
                alphaAnimation.setAnimationListener(new AnimationEndListener(this));//设置监听事件
                getView().startAnimation(animationSet);
            }
            break;
        }
    }

    @Override
    public void 开启特效完毕() {
        EventDispatcher.dispatch(this, "开启特效完毕");
    }

    @Override
    public void 旋转特效(float fromDegrees, float toDegrees, int duration, boolean fillAfter) {
        AnimationSet animationSet = new AnimationSet(true);
        // Angles are in degrees, and the view turns about its centre.
        RotateAnimation rotateAnima = new RotateAnimation(fromDegrees, toDegrees,//起始 结束角度
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);// 自身中心点 比例0.5
        animationSet.addAnimation(rotateAnima);
        rotateAnima.setDuration(duration);
        animationSet.setFillAfter(fillAfter);
        //重复模式
        if (repeatMode > -1) {
            rotateAnima.setRepeatMode(repeatMode);
        }
        //重复计数
        if (repeatCount > -1) {
            rotateAnima.setRepeatCount(repeatCount);
        }
        // This reuses AnimationEndListener, so the end of the rotation is reported as 开启特效完毕, the
        // same event as the preset effects.
        rotateAnima.setAnimationListener(new AnimationEndListener(this));//设置监听事件
        getView().startAnimation(animationSet);
    }

    @Override
    public void 清除焦点() {
        getView().clearFocus();
    }

    /**
     * The parent must be a ComponentContainer whose layout is a ViewGroupLayout, or the casts
     * throw ClassCastException. The stored position and size are not applied, because the view is
     * added to fill the parent.
     */
    @Override
    public void 父组件(面板 parent) {
        ComponentContainer component = (ComponentContainer) parent;

        // The view is detached first because addView throws IllegalStateException for a child that
        // already has a parent.
        if (getView().getParent() != null) {
            ((ViewGroup) (getView().getParent())).removeView(getView());
        }

        ViewGroupLayout layout = (ViewGroupLayout) component.getLayout();
        ViewGroup cv = layout.getContainer();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The container field is not changed here, so later size and position setters still go
        // through the old container's layout.
        cv.addView(getView(), layoutParams);
    }

    @Override
    public void 电视机关闭特效() {
        // No listener is attached, so this effect reports no end event.
        Animation animation = new SqueezeAnimation();
        getView().startAnimation(animation);
    }

    @Override
    public void 监听绘制() {
        View view = getView();
        ViewTreeObserver observer = view.getViewTreeObserver();
        // Each call adds another global layout listener, and none is removed here.
        observer.addOnGlobalLayoutListener(new LayoutDoneListener(this, view));
    }

    @Override
    public void 移动(int x, int y, int w, int h) {
        // All four values are stored before a single layout update. Under any layout other than
        // ViewGroupLayout nothing visible changes, because width and height are not pushed to the
        // view here as 宽度 and 高度 do.
        this.left = x;
        this.topEdge = y;
        this.width = w;
        this.height = h;

        Layout layout = getContainer().getLayout();
        if (layout instanceof ViewGroupLayout) {
            ((ViewGroupLayout) layout).update(this);
        }

    }

    @Override
    public void 移动特效(int xFrom, int xTo, int yFrom, int yTo, int duration, boolean fillAfter) {
        AnimationSet animationSet = new AnimationSet(true);
        // Offsets are in pixels from the view's laid-out position. 移动特效(0, 100, 0, 0, 500, true)
        // slides the view 100 px right over half a second and keeps drawing it there, while its
        // real bounds and touch area stay where they were.
        TranslateAnimation translateAnimation = new TranslateAnimation(xFrom, xTo, yFrom, yTo);
        animationSet.addAnimation(translateAnimation);
        translateAnimation.setDuration(duration);
        animationSet.setFillAfter(fillAfter);
        //重复模式
        if (repeatMode > -1) {
            translateAnimation.setRepeatMode(repeatMode);
        }
        //重复计数
        if (repeatCount > -1) {
            translateAnimation.setRepeatCount(repeatCount);
        }
        translateAnimation.setAnimationListener(new MoveEffectListener(this));//设置监听事件
        getView().startAnimation(animationSet);
    }

    @Override
    public void 移动特效完毕() {
        EventDispatcher.dispatch(this, "移动特效完毕");
    }

    @Override
    public void 绑定弹出菜单() {
        RuntimeBridge.registerPopupMenu(getView());
    }

    @Override
    public void 绘制完毕(int w, int h) {
        EventDispatcher.dispatch(this, "绘制完毕", w, h);
    }

    @Override
    public void 置特效重复模式(int mode, int i) {
        // Stored for later effects only; an animation already running is unaffected, and passing
        // -1 restores the defaults.
        this.repeatMode = mode;
        this.repeatCount = i;
    }

    @Override
    public int 背景颜色() {
        return backgroundColor;
    }

    @Override
    public void 背景颜色(int color) {
        // The getter returns this stored value, so a background set on the view elsewhere is not
        // reflected. The int is ARGB; for example, 0xFFFF0000 is opaque red.
        backgroundColor = color;
        getView().setBackgroundColor(color);
    }

    @Override
    public void 获取焦点() {
        getView().requestFocus();
    }

    @Override
    public void 获得焦点() {
        EventDispatcher.dispatch(this, "获得焦点");
    }

    @Override
    public int 行() {
        return row;
    }

    @Override
    public void 行(int row) {
        // Works like 列: a second call throws, and whichever of row and column is set last triggers
        // addToGrid.
        if (this.row != -1) throw new AlreadySetException();

        this.row = row;
        if (this.column != -1) {
            Layout layout = getContainer().getLayout();
            if (layout instanceof TableLayoutComponent) {
                ((TableLayoutComponent) layout).addToGrid(BaseViewComponent.this);
            }
        }
    }

    @Override
    public View 销毁() {
        View view = getView();
        // Detaches the view and returns it for reuse. A view with no parent is returned as it is,
        // and nothing here undoes the container's addComponent.
        if (view.getParent() != null) {
            ((ViewGroup) (getView().getParent())).removeView(view);
        }
        return view;
    }

    @Override
    public int 顶边() {
        return topEdge;
    }

    /**
     * The parameter holds the top edge despite its name. A linear or table layout only stores
     * the value.
     */
    @Override
    public void 顶边(int x) {
        // Only a ViewGroupLayout repositions the view; other layouts just keep the stored value.
        this.topEdge = x;
        Layout layout = getContainer().getLayout();
        if (layout instanceof ViewGroupLayout) {
            ((ViewGroupLayout) layout).update(BaseViewComponent.this);
        }
    }

    @Override
    public int 高度() {
        return height;
    }

    @Override
    public void 高度(int height) {
        // Routed like 宽度: a ContentLayoutHolder gets the update, and otherwise the height goes
        // straight to the view.
        this.height = height;
        Layout layout = getContainer().getLayout();
        if (layout instanceof ContentLayoutHolder) {
            ((ContentLayoutHolder) layout).update(this);
        } else {
            LayoutSizeHelper.setHeight(getView(), height);
        }
    }

}
