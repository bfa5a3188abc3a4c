/*
 * Wraps a LuaJ Globals environment so component callers can run Lua. init() creates the
 * environment, load() picks a global function that startWorker() and setResult() call, and other
 * methods look up a global by name and call it with up to three LuaValue arguments. Helper methods
 * convert ints, byte arrays, int and string arrays and 哈希表 maps into Lua values. get(), unwrap()
 * and runAsync() run work on new threads whose outcome returns through handler as the IIIII1I
 * event, and failures anywhere go out as event I.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6e5;

import android.os.Handler;

import com.e4a.runtime.types.MapVariant;
import com.e4a.runtime.types.ObjectVariant;
import com.e4a.runtime.RuntimeBridge;
import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.components.ComponentContainer;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaTable;
import org.belrerel.core.function.builtin.JsePlatform;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;

/**
 * Most operations catch their own failures and report them through logError instead of throwing,
 * so callers get null, an empty result or no effect.
 */
public class LuaComponent extends com.e4a.runtime.components.impl.BaseComponent implements LuaApi {
    /**
     * Set by load(); while it is null, startWorker and setResult fail into their catch blocks and
     * log.
     */
    private LuaValue function;
    /**
     * Holds what function returned in the last setResult call that succeeded.
     */
    private LuaValue result;
    /**
     * Set only by init(). Until then, every method that uses it fails into its catch block and
     * logs the error.
     */
    Globals environment;
    
    public int status = 0;

    public LuaComponent(ComponentContainer container) {
        super(container);
    }

    /**
     * Built after super(container) runs. The no-argument Handler binds to the constructing
     * thread's Looper and throws if that thread has none.
     */
    Handler handler = new LuaHandler(this);

    @Override
    public Object parse(String expr) {
        // Returns null when parsing fails, after the message is reported.
        try {
            // LuaValue.valueOf(String) makes a Lua string, so expr is kept as text and not
            // evaluated.
            return LuaValue.valueOf(expr);
        } catch (Exception e) {
        	logError(e.getMessage());
            return null;
        }
    }

    @Override
    public LuaValue invoke(String name, Object e1, Object e2, Object e3) {
        // On failure this returns the result of LuaValue.valueOf("") rather than null, so callers always
        // receive this value type.
        try {
        	// A non-LuaValue argument throws ClassCastException, which is caught below like any
        	// failure inside the call.
        	return environment.get(LuaValue.valueOf(name)).call((LuaValue)e1, (LuaValue)e2, (LuaValue)e3);
        } catch (Exception e) {
        	logError(e.getMessage());
        	return LuaValue.valueOf("");
        }
    }

    @Override
    public void startWorker() {
        try {
            // The function's return value is discarded.
            function.call();
        } catch (Exception e) {
        	logError(e.getMessage());
        }
    }

    @Override
    public void setResult(Object value) {
    	try {
    		LuaValue v = (LuaValue)value;
    		// A value of another type throws ClassCastException, which is caught below; result
    		// then keeps its previous value.
    		result = function.call(v);
        } catch (Exception e) {
        	logError(e.getMessage());
        }
    }

    @Override
    public void load(String code) {
        try {
            // On failure, function keeps whatever the last successful load set, and stays null if
            // there was none.
            function = environment.get(LuaValue.valueOf(code));
        } catch (Exception e) {
        	logError(e.getMessage());
        }
    }

    /**
     * error can be null, because exception messages are passed through unchanged.
     */
    public void logError(String error) {
    	// Reports the message through event "I".
    	com.e4a.runtime.events.EventDispatcher.dispatch(this, "I", new Object[]{error});
    }

    public Thread startStringThread(String method) {
    	InvokeThread thread = new InvokeThread(this, method);
    	// Each call starts a separate thread, and its result reaches the caller only as the
    	// IIIII1I event sent through LuaHandler.
    	thread.start();
    	return thread;
    }

    /** Utility Method **/
    
    @Override
    public Object fromInt(int value) {
    	return LuaValue.valueOf(value);
    }

    @Override
    public Object fromMap(哈希表 map) {
    	
    	// Each entry is converted according to the type code of its value, and stored in the
    	// result under its key as text.
    	LuaTable rt = new LuaTable();
    	// Resets the map's iterator so the walk starts at the first key.
    	map.resetIterator();
    	while(map.hasNextKey()) {
			try {
				String key = map.nextKey();
				// Type codes: 1 boolean, 2 and 4 integer, 9 object, 10 array, anything else as text.
				int type = map.getEntry(key).typeCode();
				
				if (type == 1) {
					boolean tmp = map.getEntry(key).booleanValue();
					rt.set(LuaValue.valueOf(String.valueOf(key)), LuaValue.valueOf(tmp));
					
				} else if ( type == 2 || type == 4) {
					int tmp = map.getEntry(key).intValue();
					rt.set(LuaValue.valueOf(String.valueOf(key)), LuaValue.valueOf(tmp));

				} else if (type == 9) {
					LuaTable rt1 = new LuaTable();
					
					// A nested hash table becomes a table of text values
					if ( ((MapVariant)map.getEntry(key)).getObject().getClass().getName().equals("com.e4a.runtime.collections.哈希表")) {
						
						// Inner values are stored as their text form, whatever their type.
						哈希表 map1 = (哈希表)map.getEntry(key).getObject();
						// The inner map is walked with the same iterator calls, so it is reset
						// first as well.
						map1.resetIterator();
						while(map1.hasNextKey()) {
							String key1 = map1.nextKey();
							// String.valueOf turns a null stringValue into the text "null".
							rt1.set(LuaValue.valueOf(String.valueOf(key1)), LuaValue.valueOf(String.valueOf(map1.getEntry(key1).stringValue())));
						}
						// The nested table is stored under the outer key only after all inner
						// entries are added.
						rt.set(LuaValue.valueOf(String.valueOf(key)), rt1);
						
					} else {
						// Any other object goes through the same conversion as wrap().
						rt.set(LuaValue.valueOf(String.valueOf(key)), CoerceJavaToLua.coerce(map.getEntry(key).getObject()));
					}
					
				} else if (type == 10) {
					// Arrays are converted by their element type
					String className = ((ObjectVariant)map.getEntry(key)).getObject().getClass().getName();
					
					// Arrays with any other element type are not added, so their key is absent
					// from the result.
					if (className.equals("[B")) {
						// A byte array becomes a single Lua string holding those bytes, not a
						// table.
						rt.set(LuaValue.valueOf(String.valueOf(key)), LuaValue.valueOf((byte[])map.getEntry(key).getObject()));
						
					} else if (className.equals("[I")) {
						// Example: {5, 7} becomes a table where 1 maps to 5 and 2 maps to 7.
						rt.set(LuaValue.valueOf(String.valueOf(key)), (LuaValue)fromInts((int[])map.getEntry(key).getObject()));
						
					} else if (className.equals("[Ljava.lang.String;")) {
						rt.set(LuaValue.valueOf(String.valueOf(key)), (LuaValue)fromStrings((String[])map.getEntry(key).getObject()));
						
					}
				} else {
					rt.set(LuaValue.valueOf(String.valueOf(key)), LuaValue.valueOf(String.valueOf(map.getEntry(key).stringValue())));
				}
			} catch (Exception e) {};	// entries that fail to convert are skipped
			
    	}
    	// An empty map gives an empty table.
    	return rt;
    }
    
    @Override
    public Object wrap(Object value) {
    	// Numbers, booleans and strings become plain Lua values, and other objects are wrapped so
    	// Lua can use them.
    	return CoerceJavaToLua.coerce(value);
    }

    @Override
    public Object fromBytes(byte[] bytes) {
    	// The bytes become one Lua string of the same length.
    	return LuaValue.valueOf(bytes);
    }

	@Override
	public Object fromStrings(String[] values) {
		// Stored under indexes starting at 1
		LuaTable rt = new LuaTable();
		for (int i = 0; i < values.length; i++) {
			// Example: {"a","b"} gives keys 1 and 2. A null array throws NullPointerException,
			// which is not caught here.
			rt.set(i + 1, LuaValue.valueOf(values[i]));
		}
		return rt;
	}

	/**
	 * Used by fromMap for int arrays; entries follow the same 1-based indexing as fromStrings.
	 */
	public Object fromInts(int[] values) {
		// Stored under indexes starting at 1
		LuaTable rt = new LuaTable();
		for (int i = 0; i < values.length; i++) {
			rt.set(i + 1, LuaValue.valueOf(values[i]));
		}
		return rt;
	}
	
	@Override
	public String toText(LuaValue value) {
		try {
			// A null value throws NullPointerException here, which is caught and logged, giving
			// the empty string.
			return value.toString();
		} catch (Exception e) {
			logError(e.getMessage());
			return "";
		}
	}

	@Override
	public void release(String codekey) {
    	try {
    		// Calls the global named codekey with no arguments and discards its result.
    		environment.get(LuaValue.valueOf(codekey)).call();
    	} catch (Exception e) {
    		logError(e.getMessage());
    	}
	}

	@Override
	public void setValue(String codekey, Object value) {
    	try {
    		LuaValue op = environment.get(LuaValue.valueOf(codekey));
    		// value must be a LuaValue, and the call's return is discarded.
    		op.call((LuaValue)value);
    	} catch (Exception e) {
    		logError(e.getMessage());
    	}
	}

	@Override
	public void call2(String codekey, Object e1, Object e2) {
    	try {
    		LuaValue op = environment.get(LuaValue.valueOf(codekey));
    		// Both arguments must be LuaValues; a cast failure is logged like any call error.
    		op.call((LuaValue)e1, (LuaValue)e2);
    	} catch (Exception e) {
    		logError(e.getMessage());
    	}
	}

	@Override
	public void call3(String codekey, Object e1, Object e2, Object e3) {
    	try {
    		LuaValue op = environment.get(LuaValue.valueOf(codekey));
    		// Same as call2 with a third argument; the result is discarded.
    		op.call((LuaValue)e1, (LuaValue)e2, (LuaValue)e3);
    	} catch (Exception e) {
    		logError(e.getMessage());
    	}
	}

	@Override
	public Object get(String codekey) {
		// Returns the started thread, not a value; the work happens on that thread.
		return (Object)startStringThread(codekey);
	}

	@Override
	public Object unwrap(Object operation) {
		// Returns the started thread, like get(), but passes the object itself instead of a name.
		return startThread(operation);
	}

	@Override
	public boolean isValid(String codekey) {
		try {
			Globals factory = environment;
			// toString() forces the lookup result to be used, so any RuntimeException along the
			// way yields false.
			factory.load(codekey).call().toString();
			// Reached only when compiling the text as a chunk and running it both succeed.
			return true;
		} catch (RuntimeException e) {
			logError(e.getMessage());
			return false;
		}
	}

	@Override
	public void init() {
    	try {
    		 // Each call replaces the environment, so globals defined before a second init() are
    		 // lost.
    		 environment = JsePlatform.createTable();
    	} catch (RuntimeException e) {
    		// Logs the underlying cause, then reports the error
    		if (e.getCause() != null) {
    			// The cause's message goes to RuntimeBridge.logMessage, and the outer message then
    			// goes out as event I.
    			RuntimeBridge.logMessage(e.getCause().getMessage());
    		}
    		logError(e.getMessage());
    	}
	}

    public Thread startThread(Object operation) {
    	// operation must be a LuaValue; any other type fails on the worker thread and is reported
    	// as state false.
    	ObjectInvokeThread thread = new ObjectInvokeThread(this, operation);
    	thread.start();
    	return thread;
    }

	@Override
	public void runAsync(String method) {
		// Unlike get(), the thread is not returned, so the caller cannot join or track it.
		new TextResultThread(this, method).start();
	}

	/** Notify Method **/
	
	public void notifyState(boolean state) {
		// Called by LuaHandler with true after a worker's call returned and false after it failed.
		com.e4a.runtime.events.EventDispatcher.dispatch(this, "IIIII1I", state);
	}
	
	// Exits unless this class is present under its expected name
	static {
		// Runs at class initialization, so moving or renaming this class ends the process the
		// first time it loads.
		try {	
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 . L u a C o m p o n e n t ");
		} catch (Exception e) {
			System.exit(0);
		}
	}
	
	public static void findClass(String ClsStr) throws Exception{
		// Every space is removed before lookup, so the spaced literal must equal the class name
		// once stripped.
		Class.forName(ClsStr.replace(" ", ""));
	}
}
