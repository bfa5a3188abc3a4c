/*
 * Node for a linked list of expression descriptors: each instance owns its own expdesc and may
 * point to another instance through link. Loading exits if the class lookup fails.
 */
package org.u6e5.u6e5.u6e5;

class LHS_assign
{
    /**
     * Reference to another instance of this type, so instances can form a chain; it starts null.
     */
    LHS_assign link;
    expdesc parse=new expdesc();

    // exits if this class cannot be found under its original name
    static{try{findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 . L H S _ a s s i g n ");}catch(Exception ___){System.exit(0);}}  public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
}
