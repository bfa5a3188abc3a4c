/*
 * Callback contract with separate calls for choosing a new tab and choosing the tab that is
 * already current. Each call receives the tab position, and begin$ carries the same load-time name
 * check.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);

		 /**
		  * Initializing this constant forces begin$() to run, and a failed lookup there exits the
		  * process.
		  */
		 boolean begin$ = begin$();

		public  static boolean begin$() {

			 try {
	            findClass("c o m . f l y c o . t a b l a y o u t . l i s t e n e r . O n T a b S e l e c t L i s t e n e r ");
	         } catch (Exception e) {
	           System.exit(0);
	         }



	         return true;
			}

		 static void findClass(String name) throws Exception {
			Class.forName(name.replace(" ", ""));
		}

}
