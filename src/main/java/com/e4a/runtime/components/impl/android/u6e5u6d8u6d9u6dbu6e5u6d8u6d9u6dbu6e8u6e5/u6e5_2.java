package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6e5;

import com.e4a.runtime.collections.u54c8u5e0cu8868;
import com.e4a.runtime.components.Component;

import org.belrerel.u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5;

/**
* E4A Components public interface
*/
@com.e4a.runtime.u6e5.u6e5_2
public interface u6e5_2 extends Component {

	Object fromMap(   u54c8u5e0cu8868 map  );

	Object wrap(   Object value  );

	Object fromBytes(   byte[] bytes  );

	Object parse(   String expr  );

	/**
	 * Implementations return a value of this type even on failure, rather than null.
	 */
	u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5 invoke(   String code, Object e1, Object e2, Object e3  );

	void startWorker();

	void setResult(   Object value  );

	void load(   String code  );
	
	Object fromInt(   int value  );
	
	Object fromStrings(   String[] values  );
	
	String toText(   u6e5u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5 value  );
	
	void release(   String codekey  );

	void setValue(   String codekey, Object value  );

	void call2(   String codekey, Object e1, Object e2  );

	void call3(   String codekey, Object e1, Object e2, Object e3  );

	Object get(   String codekey  );

	Object unwrap(   Object operation  );
	
	/**
	 * Implementations report false instead of throwing when the lookup fails.
	 */
	boolean isValid(   String code  );

	void runAsync(   String value  );

	void init();

	// Exits unless this interface is present under its expected name
	boolean begin$ = begin$();

	/**
	 * Runs when this interface is initialized. A failed lookup ends the process with exit code 0
	 * instead of throwing.
	 */
	static boolean begin$() {try {	findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . \u06e5 \u06d8 \u06d9 \u06db \u06e5 \u06d8 \u06d9 \u06db \u06e8 \u06e5 . \u06e5 ");} catch (Exception e) {System.exit(0);}return true;}

	static void findClass(String ClsStr) throws Exception{Class.forName(ClsStr.replace(" ", ""));}
}
