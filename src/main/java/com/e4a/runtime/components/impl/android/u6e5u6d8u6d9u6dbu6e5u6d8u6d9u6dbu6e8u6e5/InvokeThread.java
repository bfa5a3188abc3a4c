/*
 * Base worker thread for LuaComponent: run() calls work() off the calling thread and reports the
 * outcome through the owner's handler, and subclasses replace only work().
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6e5;

/**
 * Calls the Lua function held by the global of the given name on its own thread (started by get()),
 * then tells the owner's handler: what 1 when the call returned, what 2 when it failed, after its
 * message went out on the main thread as the error event.
 */
class InvokeThread extends Thread {
	final LuaComponent owner;
	final String name;

	InvokeThread(LuaComponent owner, String name) {
		this.owner = owner;
		this.name = name;
	}

	void work() {
		owner.environment.get(name).call();
	}

	@Override
	public void run() {
		try {
			work();
			owner.handler.sendEmptyMessage(1);
		} catch (Exception e) {
			// The error text is posted ahead of message 2, so logError's event is dispatched on
			// the handler's thread before the false state.
			owner.handler.post(() -> owner.logError(e.getMessage()));
			owner.handler.sendEmptyMessage(2);
		}
	}
}
