/*
 * Applies an integer designer property by parsing the text with Integer.valueOf and invoking the
 * reflected setter. A value outside int range, such as "3000000000", throws NumberFormatException,
 * which is rethrown unchanged like every other failure.
 */
package com.e4a.runtime;

import java.lang.reflect.Method;

// 【runtime】反射调用整数属性设置方法
final class IntegerSetter extends PropertySetter {
	// 完整性校验：找不到该类名时退出进程
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . I n t e g e r S e t t e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	@Override
	void applyValue(Object target, Method method, String value) {
		try {
			method.invoke(target, Integer.valueOf(value));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// 原样抛出异常（包括受检异常），不做包装
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
