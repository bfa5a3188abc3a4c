/*
 * Base for runtime components. It keeps the ComponentContainer given at construction, which
 * subclasses read through getContainer and setContainer can replace. It also turns the 创建完毕
 * callback into an EventDispatcher event of the same name.
 */
package com.e4a.runtime.components.impl;

import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.ComponentContainer;

public abstract class BaseComponent implements Component {

	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . B a s e C o m p o n e n t ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	/**
	 * Spaces are removed from the name before the class is loaded.
	 */
	public static void findClass(String className) throws Exception {
		Class.forName(className.replace(" ", ""));
	}

	private ComponentContainer container;
	
	protected BaseComponent(ComponentContainer container) {
		this.container = container;
	}
	
	protected ComponentContainer getContainer() {
		return container;
	}

	/** A component moved into another container follows that container's layout from then on. */
	public void setContainer(ComponentContainer container) {
		this.container = container;
	}

	@Override
	public void 创建完毕() {
		EventDispatcher.dispatch(this, "创建完毕");
	}
}
