/*
 * Builds an Android window that owns a dialog component and a JSON reader. Its wrappers let
 * callers pass list items and disabled flags as single strings, and each dialog click is relayed
 * to EventForwarder as a parameter table. Construction applies loaded properties and then runs
 * $define. $define stores this instance in the static 类 field, sets window properties, creates
 * both components, registers event bindings and then calls 创建完毕 on the window and on each
 * component. The click handlers share one shape: each drops a click whose text matches a table
 * string and otherwise forwards that text with a 哈希表 of the callback's arguments and two decrypted
 * strings.
 */
package com.quarerel;

import app.strings.StringTable;
import app.util.crypto.StringDecryptor;

import com.e4a.runtime.types.ByteVariant;
import com.e4a.runtime.types.IntegerVariant;
import com.e4a.runtime.types.StringVariant;
import com.e4a.runtime.ArrayHelper;
import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.components.impl.android.窗口Impl;
import com.e4a.runtime.components.impl.android.dialog2.DialogComponent;
import com.e4a.runtime.components.窗口;
import com.e4a.runtime.PropertyLoader;

@com.e4a.runtime.ComponentInfo
public class 类 extends 窗口Impl {

	/**
	 * Holds the latest constructed instance, assigned at the start of $define; each later window
	 * call in $define goes through this field, so any newer instance replaces it.
	 */
	public static 窗口 类;
	/**
	 * Both component fields stay null until $define assigns them, and every show and split wrapper
	 * below calls through them.
	 */
	public com.e4a.runtime.components.impl.android.dialog2.DialogApi dialogApi;
	public com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8.JsonReaderApi jsonApi;

	// 校验本类能按原名加载,否则退出
	static {
		// Runs once when the class is initialised; any exception from the lookup, such as
		// ClassNotFoundException, ends the process with status 0 before any instance exists.
		try {
			findClass("c o m . q u a r e r e l . \u7c7b ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	/**
	 * Removes every space before loading, so "a . b" becomes "a.b"; Class.forName throws when no
	 * class has that name, which the static block turns into an exit.
	 */
	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	/**
	 * Properties are applied to this window before $define runs, so the window settings in $define
	 * are made after them.
	 */
	public 类() {
		PropertyLoader.applyProperties(this);
		$define();
	}
 

	
	/**
	 * Each textNN method decrypts a fixed hex string with the same key argument on every call,
	 * with nothing cached. text01, text04, text08, text15, text16, text17 and text20 pass
	 * identical arguments. Each of the 22 results is used exactly once, either as a binding value
	 * in $define or as a parameter value in a click handler.
	 */
	public static String text01()
	{
		return StringDecryptor.decrypt("168dc57893e18af2ef41895f1c75a86c", "5899b40c0c404409");
	}
	public static String text02()
	{
		return StringDecryptor.decrypt("54cbaed6ceb5f82ec5f38c30896e37f68cdd4886b2b8a984356d5c66b9d50873", "5899b40c0c404409");
	}
	public static String text03()
	{
		return StringDecryptor.decrypt("b75caa51a42c12773348184001bf7fab8cdd4886b2b8a984356d5c66b9d50873", "5899b40c0c404409");
	}
	public static String text04()
	{
		return StringDecryptor.decrypt("168dc57893e18af2ef41895f1c75a86c", "5899b40c0c404409");
	}
	public static String text05()
	{
		return StringDecryptor.decrypt("a29eb3a0a3755023fb1a5cc6bb2023439595bb2b165276879f9cfc5f26a8141b", "5899b40c0c404409");
	}
	public static String text06()
	{
		return StringDecryptor.decrypt("4d3df4b19efb1d85efcf5c2b06c43e2d82c8a02fab592f5686668af81c40108f", "5899b40c0c404409");
	}
	public static String text07()
	{
		return StringDecryptor.decrypt("890c6eb7d88a4e32fb5500e8c78c30299595bb2b165276879f9cfc5f26a8141b", "5899b40c0c404409");
	}
	public static String text08()
	{
		return StringDecryptor.decrypt("168dc57893e18af2ef41895f1c75a86c", "5899b40c0c404409");
	}
	public static String text09()
	{
		return StringDecryptor.decrypt("80a3bc6593e05454bbb9f0d932e7e9b0f1e87a7c192e435da45daac3993eb9ea", "5899b40c0c404409");
	}
	public static String text10()
	{
		return StringDecryptor.decrypt("de17076669b872a1bd902da0b3159611020886a7987a282bb97c69d297e54bf5", "5899b40c0c404409");
	}
	public static String text11()
	{
		return StringDecryptor.decrypt("14c1abb3cdc2006be355ef231fd8ee219595bb2b165276879f9cfc5f26a8141b", "5899b40c0c404409");
	}
	public static String text12()
	{
		return StringDecryptor.decrypt("d5747ffb3d7bd405d328b3744a9c8be56baf18485beed4b48408d8e96b70eef2", "5899b40c0c404409");
	}
	public static String text13()
	{
		return StringDecryptor.decrypt("1ec5534329c34057b11fc8f7ebbd42f29595bb2b165276879f9cfc5f26a8141b", "5899b40c0c404409");
	}
	public static String text14()
	{
		return StringDecryptor.decrypt("c053d187c4c731a86b0c1bca1e2bf0ec", "5899b40c0c404409");
	}
	public static String text15()
	{
		return StringDecryptor.decrypt("168dc57893e18af2ef41895f1c75a86c", "5899b40c0c404409");
	}
	public static String text16()
	{
		return StringDecryptor.decrypt("168dc57893e18af2ef41895f1c75a86c", "5899b40c0c404409");
	}
	public static String text17()
	{
		return StringDecryptor.decrypt("168dc57893e18af2ef41895f1c75a86c", "5899b40c0c404409");
	}
	public static String text18()
	{
		return StringDecryptor.decrypt("e01cf79ede7a28855ea68f48caed979ef1e87a7c192e435da45daac3993eb9ea", "5899b40c0c404409");
	}
	public static String text19()
	{
		return StringDecryptor.decrypt("32c86d855c3b246cdfe6508f1c782a8c6339844c3b4c5c690168476c41d9e616", "5899b40c0c404409");
	}
	public static String text20()
	{
		return StringDecryptor.decrypt("168dc57893e18af2ef41895f1c75a86c", "5899b40c0c404409");
	}
	public static String text21()
	{
		return StringDecryptor.decrypt("93aeba172ec4b78184739c5ef7782992f1e87a7c192e435da45daac3993eb9ea", "5899b40c0c404409");
	}
	public static String text22()
	{
		return StringDecryptor.decrypt("bbfce3e1d7355282e4eeff8c7138a7846339844c3b4c5c690168476c41d9e616", "5899b40c0c404409");
	}

	public 	void $define(){
		// Must come first: the following window calls go through the static field, which would
		// otherwise be null or point at an older instance.
		类 = this;
		类.标题(StringTable.decodeString01());    // 标题
		类.背景颜色(-1);    // 背景颜色
		类.布局(IntegerVariant.ofInt(4));    // 布局
		类.显示方式(1);    // 显示方式
		类.可否滚动(false);    // 可否滚动

		// 创建和引用组件
		DialogComponent dialogComponent = new DialogComponent(类);
		// Each component gets its loaded properties before it is stored in its field and before
		// its 创建完毕 call.
		PropertyLoader.applyProperties(dialogComponent);
		dialogApi = dialogComponent;
		
		com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8.JsonReaderComponent jsonComponent = new com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8.JsonReaderComponent(类);
		PropertyLoader.applyProperties(jsonComponent);
		jsonApi = jsonComponent;

		// 关联事件
		com.e4a.runtime.events.EventDispatcher.register(this, StringTable.decodeString02(), text14());
		com.e4a.runtime.events.EventDispatcher.register(this, StringTable.decodeString03(), text03());
		com.e4a.runtime.events.EventDispatcher.register(this, StringTable.decodeString04(), text02());
		com.e4a.runtime.events.EventDispatcher.register(this, StringTable.decodeString05(), text18());
		com.e4a.runtime.events.EventDispatcher.register(this, StringTable.decodeString07(), text22());
		com.e4a.runtime.events.EventDispatcher.register(this, StringTable.decodeString08(), text19());
		com.e4a.runtime.events.EventDispatcher.register(this, StringTable.decodeString09(), text21());
		com.e4a.runtime.events.EventDispatcher.register(this, StringTable.decodeString10(), text09());
		// Finishes the window first, then the dialog component, then the JSON reader.
		类.创建完毕();
		dialogApi.创建完毕();
		jsonApi.创建完毕();
	}
	
	/**
	 * Nothing is forwarded when the clicked text equals decodeString11, and a null text throws
	 * NullPointerException at equals. Otherwise the button index, the text and two decrypted
	 * strings go into a fresh table, which is forwarded with the text as its first argument.
	 */
	public void dialogApi$信息框2被单击(String _文本,int _按钮索引){
		if ( !_文本.equals(StringTable.decodeString11())){
			
			哈希表 params = new 哈希表();
			PropertyLoader.applyProperties(params);
			params.putEntry(StringTable.decodeString12(),IntegerVariant.ofInt(_按钮索引));
			params.putEntry(StringTable.decodeString13(),StringVariant.ofString(_文本));
			params.putEntry(StringTable.decodeString06(),StringVariant.ofString(text07()));
			params.putEntry(StringTable.decodeString14(),StringVariant.ofString(text20()));
			EventForwarder.forward(_文本,params);
		}
	}

	/**
	 * Same shape as the 信息框2 handler, with its own filter string and keys.
	 */
	public void dialogApi$信息框3被单击(String _文本,int _按钮索引){
		if ( !_文本.equals(StringTable.decodeString15())){
			
			哈希表 params = new 哈希表();
			PropertyLoader.applyProperties(params);
			params.putEntry(StringTable.decodeString16(),IntegerVariant.ofInt(_按钮索引));
			params.putEntry(StringTable.decodeString17(),StringVariant.ofString(_文本));
			params.putEntry(StringTable.decodeString18(),StringVariant.ofString(text13()));
			params.putEntry(StringTable.decodeString19(),StringVariant.ofString(text16()));
			EventForwarder.forward(_文本,params);
		}
	}

	/**
	 * Like the other button handlers, but it also adds the checkbox state as a boolean variant,
	 * giving five entries.
	 */
	public void dialogApi$信息框4被单击(String _文本,int _按钮索引,boolean _是否勾选){
		if ( !_文本.equals(StringTable.decodeString20())){
			
			哈希表 params = new 哈希表();
			PropertyLoader.applyProperties(params);
			params.putEntry(StringTable.decodeString21(),IntegerVariant.ofInt(_按钮索引));
			params.putEntry(StringTable.decodeString22(),com.e4a.runtime.types.BooleanVariant.ofBoolean(_是否勾选));
			params.putEntry(StringTable.decodeString24(),StringVariant.ofString(_文本));
			params.putEntry(StringTable.decodeString25(),StringVariant.ofString(text11()));
			params.putEntry(StringTable.decodeString26(),StringVariant.ofString(text17()));
			EventForwarder.forward(_文本,params);
		}
	}

	/**
	 * Has no button index, so the table holds only the text and two decrypted strings.
	 */
	public void dialogApi$信息框被单击(String _文本){
		if ( !_文本.equals(StringTable.decodeString27())){
			
			哈希表 params = new 哈希表();
			PropertyLoader.applyProperties(params);
			params.putEntry(StringTable.decodeString28(),StringVariant.ofString(_文本));
			params.putEntry(StringTable.decodeString29(),StringVariant.ofString(text05()));
			params.putEntry(StringTable.decodeString30(),StringVariant.ofString(text08()));
			EventForwarder.forward(_文本,params);
		}
	}

	/**
	 * Filters and forwards on the title rather than on the chosen item text, which goes into the
	 * table as a value.
	 */
	public void dialogApi$单选对话框被单击(String _标题,String _项目文本){
		if ( !_标题.equals(StringTable.decodeString31())){
			
			哈希表 params = new 哈希表();
			PropertyLoader.applyProperties(params);
			params.putEntry(StringTable.decodeString32(),StringVariant.ofString(_项目文本));
			params.putEntry(StringTable.decodeString33(),StringVariant.ofString(_标题));
			params.putEntry(StringTable.decodeString34(),StringVariant.ofString(text06()));
			params.putEntry(StringTable.decodeString35(),StringVariant.ofString(text15()));
			EventForwarder.forward(_标题,params);
		}
	}

	/**
	 * Mirrors the single-choice handler, with the selected items' text as the value and the title
	 * as the forwarding argument.
	 */
	public void dialogApi$多选对话框被单击(String _标题,String _选中的项目文本){
		if ( !_标题.equals(StringTable.decodeString36())){
			
			哈希表 params = new 哈希表();
			PropertyLoader.applyProperties(params);
			params.putEntry(StringTable.decodeString37(),StringVariant.ofString(_选中的项目文本));
			params.putEntry(StringTable.decodeString38(),StringVariant.ofString(_标题));
			params.putEntry(StringTable.decodeString39(),StringVariant.ofString(text10()));
			params.putEntry(StringTable.decodeString40(),StringVariant.ofString(text01()));
			EventForwarder.forward(_标题,params);
		}
	}

	/**
	 * Filters and forwards on the label. The input text, the cancel flag and the label go into the
	 * table, so a cancelled input is still forwarded with its flag set.
	 */
	public void dialogApi$输入框被单击(String _标签,boolean _是否取消,String _输入内容){
		if ( !_标签.equals(StringTable.decodeString41())){
			
			哈希表 params = new 哈希表();
			PropertyLoader.applyProperties(params);
			params.putEntry(StringTable.decodeString42(),StringVariant.ofString(_输入内容));
			params.putEntry(StringTable.decodeString43(),com.e4a.runtime.types.BooleanVariant.ofBoolean(_是否取消));
			params.putEntry(StringTable.decodeString44(),StringVariant.ofString(_标签));
			params.putEntry(StringTable.decodeString45(),StringVariant.ofString(text12()));
			params.putEntry(StringTable.decodeString46(),StringVariant.ofString(text04()));
			EventForwarder.forward(_标签,params);
		}
	}

	/**
	 * 内容 and 禁用索引 are parsed separately, and nothing here checks that the two resulting arrays
	 * have the same length.
	 */
	public void showSingleChoice (String 标题 ,String 项目文本 ,String 内容 ,String 禁用索引 )
	{
		dialogApi.showSingleChoice(标题, 项目文本, splitItems(内容), splitBooleans(禁用索引));
	}

	public String[] splitItems (String 内容 )
	{
		// Returns whatever getJsonArray yields for the string, with a table string as its second
		// argument.
		return jsonApi.getJsonArray(内容, StringTable.decodeString47());
	}

	/**
	 * This and the show wrappers below pass their arguments to dialogApi unchanged.
	 */
	public void setInputType (int 类型 )
	{
		dialogApi.setInputType(类型);
	}

	public void showInput (String 标题 ,String 提示 ,String 默认文本 )
	{
		dialogApi.showInput(标题, 提示, 默认文本);
	}

	public void showConfirm (String 标题 ,String 提示 ,String 确定按钮文字 ,String 取消按钮文字 )
	{
		dialogApi.showConfirm(标题, 提示, 确定按钮文字, 取消按钮文字);
	}

	public void showTwoButtons (String 标题 ,String 提示 ,String 按钮A文字 ,String 按钮B文字 ,String 取消按钮文字 )
	{
		dialogApi.showTwoButtons(标题, 提示, 按钮A文字, 按钮B文字, 取消按钮文字);
	}

	public void showThreeButtons (String 标题 ,String 提示 ,String 按钮A文字 ,String 按钮B文字 ,String 按钮C文字 ,String 取消按钮文字 )
	{
		dialogApi.showThreeButtons(标题, 提示, 按钮A文字, 按钮B文字, 按钮C文字, 取消按钮文字);
	}

	public void showCheckBoxDialog (String 标准文本 ,String 勾选文本 ,String 确定按钮文字 ,String 取消按钮文字 ,String 按钮A文字 ,String 按钮B文字 ,boolean 是否勾选 )
	{
		dialogApi.showCheckBoxDialog(标准文本, 勾选文本, 确定按钮文字, 取消按钮文字, 按钮A文字, 按钮B文字, 是否勾选);
	}

	public boolean[] splitBooleans (String 内容 )
	{
		// Each parsed element becomes one flag, so the flags array always matches the parsed
		// array's length.
		String[] parts = jsonApi.getJsonArray(内容, StringTable.decodeString48());
		boolean[] flags = new boolean[ArrayHelper.length(com.e4a.runtime.types.ObjectVariant.ofObject(parts))];
		// Computes length minus one through variant arithmetic; with 3 parts lastIndex is 2, and
		// with an empty array it is -1.
		int lastIndex = IntegerVariant.ofInt(ArrayHelper.length(com.e4a.runtime.types.ObjectVariant.ofObject(parts)))
				.subtract(ByteVariant.ofByte((byte) 1)).intValue();
		// The bound is inclusive. For 3 parts i runs 0, 1, 2, and for 0 parts the loop body never
		// runs, so an empty flags array is returned.
		for ( int i = 0; i<=lastIndex; i++ ) {
			// Only an exact match with decodeString49 sets a flag; any other text, including
			// differing case or extra spaces, gives false.
			if (parts[i].equals(StringTable.decodeString49())){
				flags[i] = true;
			} else {
				flags[i] = false;
			}
		}

		return flags;
	}

	public void showMultiChoice (String 标题 ,String 项目文本 ,String 内容 ,String 禁用索引 )
	{
		// Uses the same two parsers as showSingleChoice, so the same item and flag formats apply.
		dialogApi.showMultiChoice(标题, 项目文本, splitItems(内容), splitBooleans(禁用索引));
	}


	/**
	 * Named in the field$event form used by the dialog handlers; it makes this window
	 * EventForwarder's mainWindow, replacing any earlier value.
	 */
	public void 类$创建完毕(){
		EventForwarder.mainWindow = this;
	}	

}
