/*
 * Setter for string properties: the text goes through PropertyLoader.unquote before the reflective
 * call, and errors pass to PropertySetter.apply unwrapped.
 */
package com.e4a.runtime;

import java.lang.reflect.Method;

final class StringSetter extends PropertySetter {
	@Override
	void applyValue(Object instance, Method setter, String value) {
		try {
			// Converts the string with PropertyLoader.unquote first; any failure is rethrown
			// undeclared.
			setter.invoke(instance, PropertyLoader.unquote(value));
		} catch (Throwable $ex) {
			throw sneakyThrow($ex);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
		throw (T) ex;
	}

	
}
