/*
 * Component that reformats a JSON string with fastjson by parsing it and serializing it again with
 * indentation. A static initializer runs findClass on this class's own name with the spaces
 * removed. If that lookup throws, it ends the process. formatJson keeps no state, so each call is
 * independent of the others.
 */
package com.e4a.runtime.components.impl.android._u6d8u6d9u6dbu6e5;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

public class JsonFormatter extends BaseComponent implements JsonFormatterApi
{
	// exits unless this class can be found under its expected name
	static {
	try {
		findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . J s o n F o r m a t t e r ");}
	catch(Exception e){
		// System.exit ends the whole app with status 0, not just this component.
		System.exit(0);
	}
	}
	/**
	 * Spaces are removed before the lookup, so the name may be written with spaces between its
	 * characters. A missing class throws, and the static block above turns that into an exit.
	 */
	public static void findClass(String className) throws Exception
	{
	  Class.forName(className.replace(" ",""));
	}






	public JsonFormatter(ComponentContainer componentContainer) {
    super(componentContainer);
	}


	/**
	 * Input that fastjson cannot parse throws out of this method. Nothing is caught here.
	 */
	@Override
	public String formatJson(String arg0) {
		// Parses the input and writes it back with the PrettyFormat, WriteMapNullValue and
		// WriteDateUseDateFormat options.
		return JSON.toJSONString(JSON.parse(arg0), SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue, SerializerFeature.WriteDateUseDateFormat);
	}
}
