/*
 * Holds two int bounds, a length and two expdesc slots. The class has no methods apart from its
 * load-time lookup, which exits on failure.
 */
package org.u6e5.u6e5.u6e5;

class ConsControl
{
int start;
  int end;
    /**
     * from starts null, while to is created here, so code reading from must allow for null.
     */
    expdesc from;
    int length;

    expdesc to=new expdesc();
    // exits if this class cannot be found under its original name
    static{try{findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 . C o n s C o n t r o l ");}catch(Exception ___){System.exit(0);}}  public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
}
