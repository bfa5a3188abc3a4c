package com.e4a.runtime.mirotra;

public final class u6e5_2 extends evmedex {
    
    private boolean ۥ;
    
    public u6e5_2(boolean flag) {
        ۥ(flag);
    }
    
    public void ۥ(boolean flag) {
        this.ۥ = flag;
    }
    
    public boolean ۥ() {
        return this.ۥ;
    }

	static {
		 // Spaces are removed before the lookup. If this class fails to load, the whole process
		 // exits with status 0.
		 try {
            findClass("c o m . e 4 a . r u n t i m e . ۥ ۘ ۙ ۛ ۨ . ۥ ");
         } catch (Exception e) {
           System.exit(0);
         }

		}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

}
