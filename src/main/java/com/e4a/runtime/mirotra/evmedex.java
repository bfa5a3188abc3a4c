package com.e4a.runtime.mirotra;

public abstract class evmedex {

	static {
		 // This runs before any subclass initializer, so a failed lookup exits the process.
		 try {
            findClass("c o m . e 4 a . r u n t i m e . ۥ ۘ ۙ ۛ ۨ . ۥ ۘ ۙ ۛ ۥ ");
         } catch (Exception e) {
           System.exit(0);
         }

		}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

}
