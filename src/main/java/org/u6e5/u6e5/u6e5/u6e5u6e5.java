package org.u6e5.u6e5.u6e5;

class u6e5u6e5
{   short weight;
    /**
     * Each flag tells whether the short beside it was assigned; they default to false and 0.
     */
    boolean rightSet;
    short right;
    u6e5u6e5 next;
    boolean leftSet;
    short left;
    // exits if this class cannot be found under its original name
    static{try{findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 . u 6 e 5 u 6 e 5 ");}catch(Exception ___){System.exit(0);}}  public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
}
