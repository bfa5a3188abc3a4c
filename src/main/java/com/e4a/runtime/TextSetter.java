/*
 * Setter that passes the initializer text to the method exactly as given, with no parsing or
 * unquoting. Errors reach PropertySetter.apply unwrapped.
 */
package com.e4a.runtime;

import java.lang.reflect.Method;

final class TextSetter extends PropertySetter {
	@Override
	void applyValue(Object instance, Method setter, String value) {
		try {
			setter.invoke(instance, value);
		} catch (Throwable $ex) {
			throw sneakyThrow($ex);
		}
	}

	/**
	 * The unchecked cast lets a checked exception escape undeclared; the return type allows "throw
	 * sneakyThrow(...)".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
		throw (T) ex;
	}

	
}
