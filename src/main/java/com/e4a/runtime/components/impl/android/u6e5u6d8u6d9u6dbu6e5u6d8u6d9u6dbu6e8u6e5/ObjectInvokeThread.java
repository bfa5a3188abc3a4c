/*
 * Lets the worker run a Lua function the caller already holds instead of one found by global name.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6e5;

import org.luaj.vm2.LuaValue;

/**
 * Like InvokeThread, but calls the Lua value it is given (started by unwrap()).
 */
class ObjectInvokeThread extends InvokeThread {
	final Object operation;

	ObjectInvokeThread(LuaComponent owner, Object operation) {
		// The inherited name is null, because work() here uses operation instead.
		super(owner, null);
		this.operation = operation;
	}

	@Override
	void work() {
		((LuaValue) operation).call();
	}
}
