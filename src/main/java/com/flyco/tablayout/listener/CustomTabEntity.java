/*
 * Contract for tab data: a title plus the icon ids for the selected and unselected states. The
 * constant begin$ ties a class-name check to interface initialisation.
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();


		 /**
		  * Initializing this constant runs begin$(), and a failed lookup there exits the process.
		  */
		 boolean begin$ = begin$();

		public  static boolean begin$() {

			 try {
	            findClass("c o m . f l y c o . t a b l a y o u t . l i s t e n e r . C u s t o m T a b E n t i t y ");
	         } catch (Exception e) {
	           System.exit(0);
	         }



	         return true;
			}

		 static void findClass(String name) throws Exception {
			Class.forName(name.replace(" ", ""));
		}

}
