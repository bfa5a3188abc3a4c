package org.keplerproject.luajava;

import java.util.ArrayList;
import java.util.List;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LoadState;
import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.compiler.LuaC;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.JsePlatform;

/**
 * Stand-in for LuaJava's LuaState (org.keplerproject.luajava is not served and needs a native Lua
 * library): the members the LuaJava component calls, handed on to LuaJ. The Lua stack is a list of
 * LuaJ values, the globals a LuaJ Globals that compiles chunks; openLibs() gives it LuaJ's standard
 * libraries.
 */
public class LuaState {
	/** Pseudo-index of the globals table. */
	public static final int LUA_GLOBALSINDEX = -10002;
	/** call(): keep every result. */
	public static final int LUA_MULTRET = -1;

	private Globals globals = new Globals();
	private final List<LuaValue> stack = new ArrayList<>();

	LuaState() {
		LoadState.install(globals);
		LuaC.install(globals);
	}

	/** Frees the state: its stack is emptied and its globals dropped. */
	public void close() {
		stack.clear();
		globals = null;
	}

	/**
	 * Replaces the globals with a fresh set, losing any set earlier; lua_openlibs instead adds to
	 * the existing state.
	 */
	public void openLibs() {
		globals = JsePlatform.standardGlobals();
	}

	/** Runs the chunk: 0 when it ran, else 1 with the error message pushed. */
	public int LdoString(String str) {
		try {
			// The chunk's results are dropped, whereas Lua's dostring leaves them on the stack.
			globals.load(str).call();
			return 0;
		} catch (LuaError e) {
			stack.add(LuaValue.valueOf(String.valueOf(e.getMessage())));
			return 1;
		}
	}

	/** Pushes t[k], t being the globals or the value at the given stack index. */
	public void getField(int index, String k) {
		LuaValue t = index == LUA_GLOBALSINDEX ? globals : stack.get(index > 0 ? index - 1 : stack.size() + index);
		stack.add(t.get(k));
	}

	public void pushNumber(double db) {
		stack.add(LuaValue.valueOf(db));
	}

	public void pushJavaObject(Object obj) {
		stack.add(CoerceJavaToLua.coerce(obj));
	}

	/** Calls the function below the nArgs pushed arguments and pushes nResults results (LUA_MULTRET: all). */
	public void call(int nArgs, int nResults) {
		List<LuaValue> top = stack.subList(stack.size() - nArgs - 1, stack.size());
		LuaValue function = top.get(0);
		LuaValue[] args = top.subList(1, top.size()).toArray(new LuaValue[0]);
		top.clear();
		Varargs results = function.invoke(args);
		int n = nResults == LUA_MULTRET ? results.narg() : nResults;
		for (int i = 1; i <= n; i++) {
			stack.add(results.arg(i));
		}
	}
}
