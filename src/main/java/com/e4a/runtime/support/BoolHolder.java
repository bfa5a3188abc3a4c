/*
 * Wraps one mutable boolean so it can be handed to an event handler and changed there, as 窗口Impl
 * does with the handled flag of a key press.
 */
package com.e4a.runtime.support;

public final class BoolHolder extends Holder {
    
    private boolean flag;
    
    public BoolHolder(boolean flag) {
        // The constructor goes through setFlag, so there is one place where the field is written.
        setFlag(flag);
    }
    
    public void setFlag(boolean flag) {
        this.flag = flag;
    }
    
    public boolean getFlag() {
        return this.flag;
    }

	static {
		 // Spaces are removed before the lookup. If this class fails to load, the whole process
		 // exits with status 0.
		 try {
            findClass("c o m . e 4 a . r u n t i m e . s u p p o r t . B o o l H o l d e r ");
         } catch (Exception e) {
           System.exit(0);
         }

		}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

}
