/*
 * Hosts one form at a time and turns activity callbacks into events on it. onCreate stores the
 * single instance, sets up the runtime bridge, the dialog owner and the gesture detector, then
 * attaches the start form and raises 程序被启动. attach swaps the shown view and makes that form the
 * static eventHandler that every later callback uses. Options menus, context menus and the pickers
 * are built from lists on the current form. Activity and permission results go to the registered
 * listeners. Because instance and eventHandler are static, the newest activity and form replace
 * earlier ones.
 */
package com.e4a.runtime.android;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.e4a.runtime.DialogFacade;
import com.e4a.runtime.ExtensionHost;
import com.e4a.runtime.RuntimeBridge;
import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.Layout;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.components.impl.android.menu2.MenuComponent;
import com.e4a.runtime.components.impl.android.窗口Impl;
import com.e4a.runtime.components.窗口;
import com.e4a.runtime.support.BoolHolder;
import com.quarerel.类;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity that hosts the forms: it shows one form (eventHandler) at a time and raises the
 * activity's events on it. Dialog 0 picks a date and dialog 1 a time.
 */
public class mainActivity extends Activity implements ExtensionHost, ComponentContainer {

    /**
     * Set in onCreate. Until the first onCreate runs it is null, so getInstance, getContext and
     * getActivity return null.
     */
    private static mainActivity instance;
    /**
     * The form that attach showed last. Most callbacks use it without a null check, so attach must
     * have run first.
     */
    public static 窗口 eventHandler;
    static boolean dateSetHandled;
    /**
     * TimeSetListener toggles this flag so that for dialog id 16 only every other time callback is
     * handled. It is static, so every listener shares it.
     */
    static boolean timeSetHandled;

    private GestureDetector gestures;
    /**
     * Listeners run in the order they were added, and the same listener added twice runs twice.
     */
    private final List<ActivityResultListener> activityResultListeners = new ArrayList<ActivityResultListener>();
    private final List<PermissionResultListener> permissionResultListeners = new ArrayList<PermissionResultListener>();
    /**
     * bindComponent fills this map. Binding the same name again replaces the earlier component.
     */
    private final Map<String, BaseComponent> components = new HashMap<String, BaseComponent>();
    private final Map<String, Object> properties = new HashMap<String, Object>();
    /** The options-menu relay (menu2): raises 菜单被创建, 菜单被选择(index) and 图标被单击 (the home icon). */
    public final MenuComponent menuRelay = new MenuComponent() {};

    public static mainActivity getInstance() {
        return instance;
    }

    public static mainActivity getContext() {
        return instance;
    }

    public static mainActivity getActivity() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before attach, because the listeners and dialogs reach the activity
        // through getInstance.
        instance = this;
        RuntimeBridge.installDelegate(this);
        DialogFacade.setOwner(new AndroidLogger(this));
        gestures = new GestureDetector(this, new GestureListener(this));
        attach(new 类());
        // The start form comes from 类. 程序被启动 gets the intent's "参数" extra, which is null when the
        // intent carries no such extra.
        eventHandler.程序被启动(getIntent().getStringExtra("参数"));
    }

    /** Shows the form and raises 切换完毕 on it. */
    @Override
    public void attach(窗口 form) {
        eventHandler = form;
        // The cast requires every form to be a BaseViewComponent.
        View view = ((BaseViewComponent) form).getView();
        // A view can have only one parent. Detaching it first lets a form be shown again without
        // setContentView throwing IllegalStateException.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        setContentView(view);
        setTitle(form.标题());
        // Makes the framework call onPrepareOptionsMenu again, so the menu follows the new form.
        invalidateOptionsMenu();
        form.切换完毕();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (eventHandler != null) eventHandler.程序被暂停();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (eventHandler != null) eventHandler.程序被重启();
    }

    @Override
    protected void onDestroy() {
        // The event is raised before super.onDestroy, while the activity is still alive.
        if (eventHandler != null) eventHandler.程序被销毁();
        super.onDestroy();
    }

    /** A handler that sets the holder's flag consumes the key. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BoolHolder handled = new BoolHolder(false);
        eventHandler.按下某键(keyCode, handled);
        // If the form sets the flag, super is never called, so default handling such as Back
        // finishing the activity is skipped.
        return handled.getFlag() || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        eventHandler.屏幕方向被改变(newConfig.orientation);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector sees the event first. super runs only when the detector did not
        // consume it.
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menuRelay.setMenu(menu);
        menuRelay.onMenuCreated();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is rebuilt from the form's lists each time it is shown. Each item's id and
        // order equal its index in menuTitles, and onOptionsItemSelected relies on that.
        menu.clear();
        窗口Impl form = (窗口Impl) eventHandler;
        for (int i = 0; i < form.menuTitles.size(); i++) {
            MenuItem item = menu.add(0, i, i, form.menuTitles.get(i));
            // An icon value of 0 means the item has no icon.
            if (form.menuIcons.get(i) != 0) item.setIcon(form.menuIcons.get(i));
        }
        // Returning false for an empty list keeps the menu from showing.
        return !form.menuTitles.isEmpty();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home icon is checked first, since its id is not an index into menuTitles.
        if (item.getItemId() == android.R.id.home) {
            menuRelay.onIconClicked();
            return true;
        }
        menuRelay.onMenuSelected(item.getItemId());
        // The item id is the index given in onPrepareOptionsMenu, so the third item has id 2 and
        // reads menuTitles.get(2).
        eventHandler.菜单被选择(((窗口Impl) eventHandler).menuTitles.get(item.getItemId()));
        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Every view registered through 注册弹出菜单 gets the same titles from the current form.
        for (String title : ((窗口Impl) eventHandler).popupMenuTitles) {
            menu.add(title);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Items are told apart only by title, so two items with the same title raise the same
        // event.
        eventHandler.弹出菜单被选择(item.getTitle().toString());
        return true;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Both pickers start at the time they are created. The listeners remove the dialog after
        // use, so each later show rebuilds it with the current time.
        Calendar now = Calendar.getInstance();
        if (id == 0) {
            DatePickerDialog dialog = new DatePickerDialog(this, new DateSetListener(this, id),
                    now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            dialog.setOnCancelListener(new DateDialogCancelListener(this));
            dialog.setOnDismissListener(new DateDialogDismissListener(this));
            return dialog;
        }
        if (id == 1) {
            TimePickerDialog dialog = new TimePickerDialog(this, new TimeSetListener(this, id),
                    now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true);
            dialog.setOnCancelListener(new TimeDialogCancelListener(this));
            dialog.setOnDismissListener(new TimeDialogDismissListener(this));
            return dialog;
        }
        // Any id other than 0 or 1 falls through to the framework.
        return super.onCreateDialog(id);
    }

    public void addActivityResultListener(ActivityResultListener listener) {
        activityResultListeners.add(listener);
    }

    public void addPermissionResultListener(PermissionResultListener listener) {
        permissionResultListeners.add(listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loop walks a copy, so a listener that adds another listener during the callback does
        // not cause a ConcurrentModificationException.
        for (ActivityResultListener listener : new ArrayList<ActivityResultListener>(activityResultListeners)) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permissions and grantResults arrays are passed to every listener unchanged.
        for (PermissionResultListener listener : new ArrayList<PermissionResultListener>(permissionResultListeners)) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /** Forms are shown by attach; the activity lays out nothing itself. */
    @Override
    public Layout getLayout() {
        return null;
    }

    @Override
    public void addComponent(Component component) {
    }

    @Override
    public void bindComponent(String name, BaseComponent component) {
        components.put(name, component);
    }

    @Override
    public BaseComponent getComponent(String name) {
        return components.get(name);
    }

    /** Font sizes are given in sp; the components set them in pixels. */
    @Override
    public float getScaledSize(float value) {
        // For example, 16 sp with a font scale density of 2 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void release() {
        // Finishing the activity leads to onDestroy, which raises 程序被销毁.
        finish();
    }

    @Override
    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    @Override
    public void setText(String text) {
        // The text goes only to the log, under the tag mainActivity.
        Log.i("mainActivity", text);
    }

    @Override
    public void 注册弹出菜单(View view) {
        // Long-pressing the view opens the context menu that onCreateContextMenu builds.
        registerForContextMenu(view);
    }
}
