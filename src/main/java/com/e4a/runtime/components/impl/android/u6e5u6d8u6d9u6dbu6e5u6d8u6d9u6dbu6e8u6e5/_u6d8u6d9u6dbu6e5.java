package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6e5;

import android.os.Handler;

import com.e4a.runtime.types._u6d8u6d9u6dbu6e5u6e5;
import com.e4a.runtime._u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5;
import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.components.ComponentContainer;

import org.belrerel._u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5u6e5;
import org.belrerel.core.function.builtin.u6e5u6d8u6d9u6dbu6e8u6e5u6e5;
import org.belrerel.u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5;

/**
 * Most operations catch their own failures and report them through logError instead of throwing,
 * so callers get null, an empty result or no effect.
 */
public class _u6d8u6d9u6dbu6e5 extends com.e4a.runtime.components.impl.u6e5_2 implements u6e5_2 {
    private u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5 function;
    private u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5 result;
    /**
     * Set only by init(). Until then, every method that uses it fails into its catch block and
     * logs the error.
     */
    org.u6e5.u6e5._u6d8u6d9u6dbu6e5 environment;
    
    public int status = 0;

    public _u6d8u6d9u6dbu6e5(ComponentContainer container) {
        super(container);
    }

    /**
     * Built after super(container) runs. The no-argument Handler binds to the constructing
     * thread's Looper and throws if that thread has none.
     */
    Handler handler = new _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8(this);

    @Override
    public Object parse(String expr) {
        // Returns null when parsing fails, after the message is reported.
        try {
            return u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(expr);
        } catch (Exception e) {
        	logError(e.getMessage());
            return null;
        }
    }

    @Override
    public u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5 invoke(String name, Object e1, Object e2, Object e3) {
        // On failure this returns the result of ۥۘۙۛۥ("") rather than null, so callers always
        // receive this value type.
        try {
        	return environment._ۘۙۛۥۘۙۛۨ_2(u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(name)).ۥ((u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5)e1, (u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5)e2, (u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5)e3);
        } catch (Exception e) {
        	logError(e.getMessage());
        	return u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ("");
        }
    }

    @Override
    public void startWorker() {
        try {
            function._ۘۙۛۥۥ_3();
        } catch (Exception e) {
        	logError(e.getMessage());
        }
    }

    @Override
    public void setResult(Object value) {
    	try {
    		u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5 v = (u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5)value;
    		// A value of another type throws ClassCastException, which is caught below; result
    		// then keeps its previous value.
    		result = function.ۥ(v);
        } catch (Exception e) {
        	logError(e.getMessage());
        }
    }

    @Override
    public void load(String code) {
        try {
            // On failure, function keeps whatever the last successful load set, and stays null if
            // there was none.
            function = environment._ۘۙۛۥۘۙۛۨ_2(u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(code));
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
    	thread.start();
    	return thread;
    }

    /** Utility Method **/
    
    @Override
    public Object fromInt(int value) {
    	return u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۨۘۙۛۥ(value);
    }

    @Override
    public Object fromMap(哈希表 map) {
    	
    	// Each entry is converted according to the type code of its value, and stored in the
    	// result under its key as text.
    	_u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5u6e5 rt = new _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5u6e5();
    	map._ۘۙۛۥ_2();
    	while(map.ۥۘۙۛۨ()) {
			try {
				String key = map.ۥ();
				// Type codes: 1 boolean, 2 and 4 integer, 9 object, 10 array, anything else as text.
				int type = map._ۘۙۛۥ(key).ۥۘۙۛۥۘۙۛۨ();
				
				if (type == 1) {
					boolean tmp = map._ۘۙۛۥ(key)._ۘۙۛۥ();
					rt.ۥۥ(u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(String.valueOf(key)), u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥ(tmp));
					
				} else if ( type == 2 || type == 4) {
					int tmp = map._ۘۙۛۥ(key).ۥۘۙۛۥ();
					rt.ۥۥ(u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(String.valueOf(key)), u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۨۘۙۛۥ(tmp));

				} else if (type == 9) {
					_u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5u6e5 rt1 = new _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5u6e5();
					
					// A nested hash table becomes a table of text values
					if ( ((_u6d8u6d9u6dbu6e5u6e5)map._ۘۙۛۥ(key))._ۘۙۛۥۥ().getClass().getName().equals("com.e4a.runtime.collections.哈希表")) {
						
						// Inner values are stored as their text form, whatever their type.
						哈希表 map1 = (哈希表)map._ۘۙۛۥ(key)._ۘۙۛۥۥ();
						while(map1.ۥۘۙۛۨ()) {
							String key1 = map1.ۥ();
							rt1.ۥۥ(u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(String.valueOf(key1)), u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(String.valueOf(map1._ۘۙۛۥ(key1)._ۘۙۛۨۘۙۛۥ())));
						}
						rt.ۥۥ(u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(String.valueOf(key)), rt1);
						
					} else {
						// Any other object goes through the same conversion as wrap().
						rt.ۥۥ(u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(String.valueOf(key)), org.u6e5.u6e5._u6d8u6d9u6dbu6e8.u6e5.u6e5_2.ۥ(map._ۘۙۛۥ(key)._ۘۙۛۥۥ()));
					}
					
				} else if (type == 10) {
					// Arrays are converted by their element type
					String className = ((com.e4a.runtime._u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5.u6e5_2)map._ۘۙۛۥ(key)).ۥ().getClass().getName();
					
					// Arrays with any other element type are not added, so their key is absent
					// from the result.
					if (className.equals("[B")) {
						rt.ۥۥ(u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(String.valueOf(key)), u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۨ((byte[])map._ۘۙۛۥ(key).ۥ()));
						
					} else if (className.equals("[I")) {
						rt.ۥۥ(u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(String.valueOf(key)), (u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5)fromInts((int[])map._ۘۙۛۥ(key).ۥ()));
						
					} else if (className.equals("[Ljava.lang.String;")) {
						rt.ۥۥ(u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(String.valueOf(key)), (u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5)fromStrings((String[])map._ۘۙۛۥ(key).ۥ()));
						
					}
				} else {
					rt.ۥۥ(u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(String.valueOf(key)), u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(String.valueOf(map._ۘۙۛۥ(key)._ۘۙۛۨۘۙۛۥ())));
				}
			} catch (Exception e) {};	// entries that fail to convert are skipped
			
    	}
    	return rt;
    }
    
    @Override
    public Object wrap(Object value) {
    	return org.u6e5.u6e5._u6d8u6d9u6dbu6e8.u6e5.u6e5_2.ۥ(value);
    }

    @Override
    public Object fromBytes(byte[] bytes) {
    	return u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۨ(bytes);
    }

	@Override
	public Object fromStrings(String[] values) {
		// Stored under indexes starting at 1
		_u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5u6e5 rt = new _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5u6e5();
		for (int i = 0; i < values.length; i++) {
			// Example: {"a","b"} gives keys 1 and 2. A null array throws NullPointerException,
			// which is not caught here.
			rt.ۥۘۙۛۨ(i + 1, u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(values[i]));
		}
		return rt;
	}

	/**
	 * Used by fromMap for int arrays; entries follow the same 1-based indexing as fromStrings.
	 */
	public Object fromInts(int[] values) {
		// Stored under indexes starting at 1
		_u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5u6e5 rt = new _u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5u6e5();
		for (int i = 0; i < values.length; i++) {
			rt.ۥۘۙۛۨ(i + 1, u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۨۘۙۛۥ(values[i]));
		}
		return rt;
	}
	
	@Override
	public String toText(u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5 value) {
		try {
			return value.toString();
		} catch (Exception e) {
			logError(e.getMessage());
			return "";
		}
	}

	@Override
	public void release(String codekey) {
    	try {
    		environment._ۘۙۛۥۘۙۛۨ_2(u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(codekey))._ۘۙۛۥۥ_3();
    	} catch (Exception e) {
    		logError(e.getMessage());
    	}
	}

	@Override
	public void setValue(String codekey, Object value) {
    	try {
    		u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5 op = environment._ۘۙۛۥۘۙۛۨ_2(u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(codekey));
    		op.ۥ((u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5)value);
    	} catch (Exception e) {
    		logError(e.getMessage());
    	}
	}

	@Override
	public void call2(String codekey, Object e1, Object e2) {
    	try {
    		u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5 op = environment._ۘۙۛۥۘۙۛۨ_2(u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(codekey));
    		op.ۥ((u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5)e1, (u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5)e2);
    	} catch (Exception e) {
    		logError(e.getMessage());
    	}
	}

	@Override
	public void call3(String codekey, Object e1, Object e2, Object e3) {
    	try {
    		u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5 op = environment._ۘۙۛۥۘۙۛۨ_2(u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5.ۥۘۙۛۥ(codekey));
    		op.ۥ((u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5)e1, (u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5)e2, (u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5)e3);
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
			org.u6e5.u6e5._u6d8u6d9u6dbu6e5 factory = environment;
			// toString() forces the lookup result to be used, so any RuntimeException along the
			// way yields false.
			factory.ۥ(codekey)._ۘۙۛۥۥ_3().toString();
			return true;
		} catch (RuntimeException e) {
			logError(e.getMessage());
			return false;
		}
	}

	@Override
	public void init() {
    	try {
    		 environment = u6e5u6d8u6d9u6dbu6e8u6e5u6e5.ۥ();
    	} catch (RuntimeException e) {
    		// Logs the underlying cause, then reports the error
    		if (e.getCause() != null) {
    			_u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e8u6e5u6d8u6d9u6dbu6e5.ۥ(e.getCause().getMessage());
    		}
    		logError(e.getMessage());
    	}
	}

    public Thread startThread(Object operation) {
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
		com.e4a.runtime.events.EventDispatcher.dispatch(this, "IIIII1I", state);
	}
	
	// Exits unless this class is present under its expected name
	static {
		// Runs at class initialization, so moving or renaming this class ends the process the
		// first time it loads.
		try {	
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 ");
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
