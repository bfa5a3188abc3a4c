/*
 * Serves as one event source for rows built from checkboxes, spinners, list views and
 * browser-style views. The bind methods attach listener objects that each carry an integer index.
 * When Android fires one of the listeners shown, it calls an on method here with that index first,
 * and each on method raises a named event through EventDispatcher with this component as source.
 * The constructor also registers a receiver for one fixed broadcast action.
 */
package com.e4a.runtime.components.impl.android.listview;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;

import com.e4a.runtime.AppContextHolder;
import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;
import com.e4a.runtime.components.impl.android.BaseViewComponent;
import com.e4a.runtime.support.IntHolder;

/** 
 *  ListView组件 
 */
public class ListViewComponent extends BaseComponent implements ListItemFactory {
/**
 * Holds the receiver made by the latest registerBroadcast call, registered on the application
 * context rather than an activity.
 */
private BroadcastReceiver receiver;

// Exits the process when the expected class cannot be loaded.
static {try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . l i s t v i e w . L i s t V i e w C o m p o n e n t ");}catch(Exception e){System.exit(0);}}
public static void findClass(java.lang.String className) throws Exception {
java.lang.Class.<ListViewComponent>forName(className.replace(" ", ""));
}

/**
 * Creates a SubButtonReceiver for the given action and a filter matching only that action, then
 * registers both on the context from AppContextHolder.
 */
public void registerBroadcast(java.lang.String 广播名称)
{
receiver=new SubButtonReceiver(this, 广播名称);
IntentFilter filter = new IntentFilter();
filter.addAction(广播名称);
// From Android 14 a receiver of an app's own action must say whether it is exported; the sender
// (ScreenUtils.sendBroadcastWithExtras) limits the broadcast to this package.
if (android.os.Build.VERSION.SDK_INT >= 33) {
// RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from the receiver; the constant
// exists only from API 33, hence the version check.
AppContextHolder.getContext().registerReceiver(receiver, filter, android.content.Context.RECEIVER_NOT_EXPORTED);
} else {
AppContextHolder.getContext().registerReceiver(receiver, filter);
}
}
/**
 * Registration runs in the constructor, so every instance listens for the same fixed action and
 * each one receives every such broadcast.
 */
public ListViewComponent(ComponentContainer container){
super(container);
registerBroadcast("设置高级列表框子按钮事件");
}
@Override
public java.lang.Object createResultCallback(int i)
{
return new RowResultCallback(this, i);
}
@Override
public void bindCheckBox(BaseViewComponent component, int i)
{
CheckBox view = (CheckBox) component.getView();
view.setOnClickListener(new CheckBoxClickListener(this, i));
view.setOnCheckedChangeListener(new CheckBoxStateListener(this, i));
}
@Override
public java.lang.Object createSpinnerItem(int i)
{
return new RowBrowserListener(this, i);
}
	/** 
	 *  下拉列表框单击事件
	 */
public void onDropdownItemClick(int lfj,int chm)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"下拉列表框单击事件",lfj,chm);
}
	/** 
	 *  浏览框绘制完毕事件
	 */
public void onBrowserDrawFinished(int lfj,int dz,int nr)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"浏览框绘制完毕事件",lfj,dz,nr);
}
	/** 
	 *  高级列表框滚动事件
	 */
public void onAdvancedListScroll(int cbj,int fbcj,int pbcj,int ch)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"高级列表框滚动事件",cbj,fbcj,pbcj,ch);
}
	/** 
	 *  浏览框载入失败时发生
	 */
public void onBrowserLoadFailed(int sbj,int clm,java.lang.String sbyy)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"浏览框载入失败",sbj,clm,sbyy);
}
	/** 
	 *  取网页源码完毕事件
	 */
public void onPageSourceFetched(int sbj,int clsbf,java.lang.String yms,int ztm,哈希表 toxx)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"取网页源码完毕",sbj,clsbf,yms,ztm,toxx);
}
	/** 
	 *  取网页资源完毕事件
	 */
public void onPageResourceFetched(int sbj,int clsbf,byte[] byte1,int ztm,哈希表 toxx)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"取网页资源完毕",sbj,clsbf,byte1,ztm,toxx);
}
	/** 
	 *  浏览框图片被长按时发生
	 */
public void onBrowserImageLongPress(int sbj,java.lang.String nr)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"浏览框图片被长按",sbj,nr);
}
	/** 
	 *  浏览框即将跳转时发生
	 */
public void onBrowserNavigating(int sbj,java.lang.String tzdz,IntHolder cbj)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"浏览框即将跳转",sbj,tzdz,cbj);
}
	/** 
	 *  浏览框输入框被单击时发生
	 */
public void onBrowserInputClicked(int go,java.lang.String fbc,java.lang.String lx,java.lang.String ys,int bs)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"浏览框输入框被单击",go,fbc,lx,ys,bs);
}
	/** 
	 *  选择框状态事件，当选择框状态发生变化时发生
	 */
public void onCheckBoxStateChanged(int go,boolean gou)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"选择框状态事件",go,gou);
}
@Override
public void bindSpinner(BaseViewComponent component, int i){
((Spinner) component.getView()).setOnItemSelectedListener(new SpinnerItemSelectedListener(this,i));
}
@Override
public void bindListView(BaseViewComponent component, int i){
ListView view = (ListView) component.getView();
view.setOnItemClickListener(new ListItemClickListener(this, i));
view.setOnItemLongClickListener(new ListItemLongClickListener(this, i));
view.setOnScrollListener(new ListScrollListener(this, i));
}
	/** 
	 *  高级列表框子按钮事件
	 */
public void onSubButtonClicked(int sbj,int i)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"高级列表框子按钮事件",sbj,i);
}
	/** 
	 *  浏览框接口事件
	 */
public void onBrowserInterfaceEvent(int sbj,java.lang.String csz)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"浏览框接口事件",sbj,csz);
}
	/** 
	 *  浏览框进度改变时发生
	 */
public void onBrowserProgressChanged(int cbj,int tt)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"浏览框进度改变",cbj,tt);
}
	/** 
	 *  浏览框开始下载时发生
	 */
public void onBrowserDownloadStarted(int cbj,java.lang.String gglj)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"浏览框开始下载",cbj,gglj);
}
	/** 
	 *  高级列表框长按事件
	 */
public void onAdvancedListLongPress(int cbj,int slm)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"高级列表框长按事件",cbj,slm);
}
	/** 
	 *  浏览框载入完毕时发生
	 */
public void onBrowserLoadFinished(int sbj,java.lang.String dz)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"浏览框载入完毕",sbj,dz);
}
	/** 
	 *  选择框单击事件，当选择框被单击时发生
	 */
public void onCheckBoxClicked(int go)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"选择框单击事件",go);
}
	/** 
	 *  高级列表框单击事件，当列表框列表项目被点击时发生
	 */
public void onAdvancedListClicked(int cbj,int xm)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"高级列表框单击事件",cbj,xm);
}
	/** 
	 *  浏览框开始载入时发生
	 */
public void onBrowserLoadStarted(int sbj,java.lang.String yb)
{
com.e4a.runtime.events.EventDispatcher.dispatch(this,"浏览框开始载入",sbj,yb);
}
}
