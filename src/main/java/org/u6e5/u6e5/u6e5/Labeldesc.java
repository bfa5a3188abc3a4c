/*
 * Record of a CharMapping reference, two int coordinates and a short kind, all set once by the
 * constructor. Loading exits the process if the class lookup throws.
 */
package org.u6e5.u6e5.u6e5;

import org.belrerel.CharMapping;

class Labeldesc
{
    CharMapping mapping;
    int x;
    int y;
    short kind;
    // exits if this class cannot be found under its original name
    static{try{findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 . L a b e l d e s c ");}catch(Exception ___){System.exit(0);}}  public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
    /**
     * The mapping is kept as a reference, so later changes to it show here.
     */
    public Labeldesc(CharMapping mapping,int x,int y,short kind)
    {this.mapping=mapping;
    this.x=x;
    this.y=y;

        // The cast changes nothing, because the parameter is already a short.
        this.kind=(short)kind;}
}
