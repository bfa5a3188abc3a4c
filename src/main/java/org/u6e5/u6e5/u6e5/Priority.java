/*
 * Immutable pair of byte offsets built from ints. Loading fails the process if the class lookup
 * throws.
 */
package org.u6e5.u6e5.u6e5;

class Priority
{
    final byte dx;
    final byte dy;
    // exits if this class cannot be found under its original name
    static{try{findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 . P r i o r i t y ");}catch(Exception ___){System.exit(0);}}  public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
    /**
     * Each value is narrowed to byte, so values outside -128..127 wrap, e.g. 200 becomes -56.
     */
    public Priority(int dx,int dy)
    { this.dx=(byte)dx;
    this.dy=(byte)dy;

    }
}
