/*
 * Uses the inherited name as Lua source text: load compiles it, call runs it, and the outcome
 * reaches LuaHandler as true or false.
 */
package com.e4a.runtime.components.impl.android.u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8u6e5;

/**
 * Like InvokeThread, but compiles and runs the text it is given as a Lua chunk (started by
 * runAsync(), the threaded form of isValid()).
 */
class TextResultThread extends InvokeThread {

	TextResultThread(LuaComponent owner, String text) {
		super(owner, text);
	}

	@Override
	void work() {
		owner.environment.load(name).call();
	}
}
