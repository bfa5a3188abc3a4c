/*
 * Groups two Labeldesc arrays, a Vardesc array and three counters, none of them sized or filled
 * here. Loading exits if the lookup by name fails.
 */
package org.u6e5.u6e5.u6e5;

class Dyndata
{
    Labeldesc[]cells;
    Vardesc[]columns;
    Labeldesc[]items;
    /**
     * All three counters start at zero, and the arrays stay null until assigned.
     */
    int count=0;
    int size=0;
    int capacity=0;
    // exits if this class cannot be found under its original name
    static{try{findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 . D y n d a t a ");}catch(Exception ___){System.exit(0);}}  public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
}
