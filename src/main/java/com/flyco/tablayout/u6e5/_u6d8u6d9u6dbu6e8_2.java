package com.flyco.tablayout.u6e5;

public interface _u6d8u6d9u6dbu6e8_2 {

    void _ۘۙۛۥ(int position);

    void ۥ(int position);

		 /**
		  * Initializing this constant forces begin$() to run, and a failed lookup there exits the
		  * process.
		  */
		 boolean begin$ = begin$();

		public  static boolean begin$() {

			 try {
	            findClass("c o m . f l y c o . t a b l a y o u t . u 6 e 5 . _ u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 _ 2 ");
	         } catch (Exception e) {
	           System.exit(0);
	         }



	         return true;
			}

		 static void findClass(String name) throws Exception {
			Class.forName(name.replace(" ", ""));
		}

}
