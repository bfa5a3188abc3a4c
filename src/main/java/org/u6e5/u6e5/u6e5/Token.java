/*
 * Pairs an int state with a SemInfo that the token owns for its whole life. copyFrom overwrites
 * the state and both references, but keeps this token's own SemInfo object.
 */
package org.u6e5.u6e5.u6e5;

class Token
{
    int state;
    /**
     * Final, so copyFrom has to copy fields into it rather than swap in the other holder.
     */
    final SemInfo holder=new SemInfo();
    // exits if this class cannot be found under its original name
    static{try{findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 . T o k e n ");}catch(Exception ___){System.exit(0);}}  public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
    /**
     * Copies the two references into this object's own holder, so both holders then share the same
     * mapping and target.
     */
    public void copyFrom(Token other)
    { state=other.state;
    holder.target=other.holder.target;
    holder.mapping=other.holder.mapping;}
}
