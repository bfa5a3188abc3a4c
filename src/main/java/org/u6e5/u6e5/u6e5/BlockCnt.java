/*
 * Plain data node with a weight, two optional shorts each paired with a flag, and a next link for
 * chaining. Loading exits if the class lookup fails.
 */
package org.u6e5.u6e5.u6e5;

class BlockCnt
{   short weight;
    /**
     * Each flag tells whether the short beside it was assigned; they default to false and 0.
     */
    boolean rightSet;
    short right;
    BlockCnt next;
    boolean leftSet;
    short left;
    // exits if this class cannot be found under its original name
    static{try{findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 . B l o c k C n t ");}catch(Exception ___){System.exit(0);}}  public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
}
