package com.flyco.tablayout.u6e5;

public interface u6e5_2 {
    String _ۘۙۛۥ();

    int ۥ();

    int ۥۘۙۛۨ();


		 /**
		  * Initializing this constant runs begin$(), and a failed lookup there exits the process.
		  */
		 boolean begin$ = begin$();

		public  static boolean begin$() {

			 try {
	            findClass("c o m . f l y c o . t a b l a y o u t . u 6 e 5 . u 6 e 5 _ 2 ");
	         } catch (Exception e) {
	           System.exit(0);
	         }



	         return true;
			}

		 static void findClass(String name) throws Exception {
			Class.forName(name.replace(" ", ""));
		}

}
