package org.u6e5.u6e5.u6e5;

class u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5
{
    /**
     * Reference to another instance of this type, so instances can form a chain; it starts null.
     */
    u6e5u6d8u6d9u6dbu6e8u6d8u6d9u6dbu6e5 link;
    u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5 parse=new u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e5();

    // exits if this class cannot be found under its original name
    static{try{findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 ");}catch(Exception ___){System.exit(0);}}  public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
}
