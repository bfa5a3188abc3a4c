package com.valbevan.Yinying;

public interface SwitchCallback {
	/**
	 * Interface fields are static, so this check runs when the interface is initialized.
	 */
	boolean begin$ = begin$();
	
	// Exits when the named class cannot be loaded
	static boolean begin$(){
		try {
            findClass("c o m . o k k e s h i . Y i n y i n g . \u06e5 ");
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
