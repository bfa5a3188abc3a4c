/*
 * A callback whose one abstract method, onStateChanged, passes a boolean state. The begin$
 * constant makes begin$() run when the interface is initialised.
 */
package com.valbevan.Yinying;

public interface SwitchCallback {
	boolean begin$ = begin$();
	
	// Exits when the named class cannot be loaded
	static boolean begin$(){
		try {
            findClass("c o m . v a l b e v a n . Y i n y i n g . S w i t c h C a l l b a c k ");
        } catch (Exception exception) {
            System.exit(0);
        }
		return true;
	}
	
	
	static void findClass(String s)
			throws Exception
		{
			Class.forName(s.replace(" ", ""));
		}

    public void onStateChanged(boolean state);
    
}
