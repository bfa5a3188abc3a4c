/*
 * Immutable holder of one short offset, narrowed from the int given. Loading exits if the class
 * cannot be found by its own name.
 */
package org.u6e5.u6e5.u6e5;

class Vardesc
{
    final short offset;
    // exits if this class cannot be found under its original name
    static{try{findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 . V a r d e s c ");}catch(Exception ___){System.exit(0);}}  public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
    /**
     * The value is narrowed to short, so values outside -32768..32767 wrap, e.g. 40000 becomes
     * -25536.
     */
    Vardesc(int offset)
    { this.offset=(short)offset;}
}
