package org.u6e5.u6e5.u6e5;

class u6e5u6d8u6d9u6dbu6e8u6e5
{
    u6e5u6e5u6d8u6d9u6dbu6e8[]cells;
    u6e5u6d8u6d9u6dbu6e5u6e5[]columns;
    u6e5u6e5u6d8u6d9u6dbu6e8[]items;
    /**
     * All three counters start at zero, and the arrays stay null until assigned.
     */
    int count=0;
    int size=0;
    int capacity=0;
    // exits if this class cannot be found under its original name
    static{try{findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 e 5 ");}catch(Exception ___){System.exit(0);}}  public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
}
