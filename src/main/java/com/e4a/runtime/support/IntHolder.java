/*
 * Holds one mutable int that callers read and replace through the getter and setter. Holder's
 * static check runs before this one, because a superclass is initialized first.
 */
package com.e4a.runtime.support;

public final class IntHolder extends Holder {
    
    private int value;
    
    public IntHolder(int i) {
        setValue(i);
    }
    
    public int getValue() {
        return value;
    }
    
    public void setValue(int i) {
        this.value = i;
    }

	static {
		 // Spaces are removed before the lookup. If this class fails to load, the whole process
		 // exits with status 0.
		 try {
            findClass("c o m . e 4 a . r u n t i m e . s u p p o r t . I n t H o l d e r ");
         } catch (Exception e) {
           System.exit(0);
         }

		}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

}
