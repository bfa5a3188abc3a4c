/*
 * Runs a JavaScript text with Rhino and returns the result of one of its functions as Java text.
 * evaluate forwards to evaluateWithArgs, which enters a context bound to the current thread and
 * builds a fresh global scope. It exposes this component to the script, then evaluates the text so
 * that its top-level functions land in that scope. Finally it calls the named function and
 * converts the result to text according to its type.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.BaseComponent;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * Component that runs a JavaScript text with Rhino and calls one of its functions by name,
 * returning the result as a string.
 */
public class JavaScriptEvaluator extends BaseComponent implements JavaScriptApi {
	static{
		// Spaces are stripped from the name before the class lookup, and any failure ends the
		// whole process.
		try{findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 . J a v a S c r i p t E v a l u a t o r ");}catch(Exception e){System.exit(0);}
	}
	/**
	 * When the static block calls this on its own class, that class is already being initialized
	 * on this thread, so forName returns without running the block again.
	 */
	public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
	public JavaScriptEvaluator(ComponentContainer javaloader) {
		super(javaloader);
	}

	/**
	 * Nothing is kept between calls. Syntax errors and script exceptions are not caught here, and
	 * they reach the caller after the context exits.
	 */
	public String evaluateWithArgs(String script, String fun, Object[] args) {
		// Context.enter ties a Rhino context to the current thread, and the finally block's
		// Context.exit must pair with it on every path, including script errors.
		Context javascriptContext = Context.enter();
		// Level -1 makes Rhino interpret the script instead of compiling it to Java bytecode.
		javascriptContext.setOptimizationLevel(-1);
		Scriptable ao = null;
		try {
			ao = javascriptContext.initStandardObjects();
			// Both names give the script the same Java object, this component.
			ScriptableObject.putProperty(ao, "javaContext", Context.javaToJS(this, ao));
			ScriptableObject.putProperty(ao, "javaLoader", Context.javaToJS(this, ao));
			// The name "asvv" and the number 1 are the source name and first line that Rhino shows
			// in its error messages.
			javascriptContext.evaluateString(ao, script, "asvv", 1, null);
			// The function must be a global the script defines; a missing name or a non-function
			// value makes the cast throw.
			Object obj = ((Function)ao.get(fun, ao)).call(javascriptContext, ao, ao, args);
			
			if(obj instanceof String) {
				return (String) obj;
				
			}
			else if(obj instanceof NativeJavaObject) {
				return ((String)((NativeJavaObject) obj).getDefaultValue(String.class));
				
			}
			else if(obj instanceof NativeObject) {
				// A plain script object converts through its toString, so returning {a:1} gives
				// "[object Object]".
				return ((String)((NativeObject) obj).getDefaultValue(String.class));
				
			}else{
				
				// A JavaScript null result arrives here as null and becomes the text "null", while undefined
				// becomes the text "undefined".
				return String.valueOf(obj);
			}
			
		} finally {
			Context.exit();
		}
	}

	@Override
	public String evaluate(String script, String fun, String[] args) {
		// Java arrays are covariant, so the String[] is accepted as the Object[] parameter.
		return evaluateWithArgs(script, fun, args);
	}

}
