package com.e4a.runtime.mirotra;

public final class _u6d8u6d9u6dbu6e8_2 extends evmedex {
    
    private int ۥ;
    
    public _u6d8u6d9u6dbu6e8_2(int i) {
        ۥ(i);
    }
    
    public int ۥ() {
        return ۥ;
    }
    
    public void ۥ(int i) {
        this.ۥ = i;
    }

	static {
		 // Spaces are removed before the lookup. If this class fails to load, the whole process
		 // exits with status 0.
		 try {
            findClass("c o m . e 4 a . r u n t i m e . ۥ ۘ ۙ ۛ ۨ . ۘ ۙ ۛ ۨ ");
         } catch (Exception e) {
           System.exit(0);
         }

		}

	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

}
