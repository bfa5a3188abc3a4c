package org.u6e5.u6e5.u6e5;

class u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8
{
    int state;
    final u6e5u6e5u6d8u6d9u6dbu6e5 holder=new u6e5u6e5u6d8u6d9u6dbu6e5();
    // exits if this class cannot be found under its original name
    static{try{findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 . u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 8 ");}catch(Exception ___){System.exit(0);}}  public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
    /**
     * Copies the two references into this object's own holder, so both holders then share the same
     * mapping and target.
     */
    public void copyFrom(u6e5u6d8u6d9u6dbu6e5u6d8u6d9u6dbu6e8 other)
    { state=other.state;
    holder.target=other.holder.target;
    holder.mapping=other.holder.mapping;}
}
