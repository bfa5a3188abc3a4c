/*
 * Reads values out of JSON text with org.json. Each method parses the text into a JSONObject and
 * reads only its top level. On any JSONException it prints the stack trace and returns an empty
 * result, so callers can't tell bad input from empty input.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonReaderComponent extends BaseComponent implements JsonReaderApi {
	static{
		try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 . J s o n R e a d e r C o m p o n e n t ");}catch(Exception e){System.exit(0);}
	}
	public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
	public JsonReaderComponent(ComponentContainer javaloader) {
		super(javaloader);
	}
	/**
	 * 获取数组
	 */
	@Override
	public String[] getJsonArray(String array,String key) {
		try {
		    // The first argument must be a JSON object, not an array, and the key must name an
		    // array inside it; otherwise the result is empty.
		    JSONObject jsonObject = new JSONObject(array);
		    JSONArray jsonArray = jsonObject.getJSONArray(key);
		    // For {"a":[1,"x",{"b":2}]} with key "a", the result is ["1", "x", "{\"b\":2}"].
		    String[] arr=new String[jsonArray.length()];
		    for(int i=0;i < jsonArray.length();i++){  
		    	// Nested objects and arrays come back as their JSON text, and numbers and booleans
		    	// as their string form.
		    	arr[i]=jsonArray.get(i).toString();
		     }
		    return arr;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return new String[] {};
	}
	/**
	 * 获取项目文本
	 */
	@Override
	public String getJsonString(String json, String key) {
		// Stays empty when parsing fails or the key is missing.
		String aa="";
		// A missing key makes get throw, so it lands in the catch just like malformed text does.
		try {
			//生成JSON对象
			 JSONObject jsonObject = new JSONObject(json);
			 // A JSON null value gives the text "null", so {"a":null} with key "a" returns "null".
			 aa=jsonObject.get(key).toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return aa;
	}

	@Override
	public String[] getJsonKeys(String json) {
		try {
			// Only the top-level keys are listed; malformed JSON gives an empty array.
			JSONObject jsonObject = new JSONObject(json);
			// The keys are collected into a list first because the iterator gives no count up
			// front.
			Iterator<String> iter = jsonObject.keys();
			List<String> sList = new ArrayList<>();
			while (iter.hasNext()) {
				String key = iter.next();
				sList.add(key);
			}
			String[] keys = new String[sList.size()];
			for (int i = 0; i < sList.size(); i++) {
				keys[i] = sList.get(i);
			}
			return keys;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return new String[] {};
	}

}
