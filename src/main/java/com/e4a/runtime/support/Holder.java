/*
 * Abstract base of the value holders. It has no state, only a class lookup that exits the process
 * if the name fails to resolve.
 */
package com.e4a.runtime.support;

public abstract class Holder {

	static {
		 // This runs before any subclass initializer, so a failed lookup exits the process.
		 try {
            findClass("c o m . e 4 a . r u n t i m e . s u p p o r t . H o l d e r ");
         } catch (Exception e) {
           System.exit(0);
         }

		}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

}
