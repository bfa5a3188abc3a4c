/*
 * Wraps one fixed element of an int array behind getValue and setValue. Both fields are final, so
 * a pointer always targets the same array and position. Class loading ends the process if its own
 * lookup fails.
 */
package org.u6e5.u6e5.u6e5;

/**
 * A view of one slot in a shared int array, so writes land in that array and every holder of it
 * sees them.
 */
class InstructionPtr
{
    final int[]values;
    final int index;
    // exits if this class cannot be found under its original name
    static{try{findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 . I n s t r u c t i o n P t r ");}catch(Exception ___){System.exit(0);}}  public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
    InstructionPtr(int[] values,int index)
    {this.values=values;
    this.index=index;}
    /**
     * The index is only checked here, on access; an out-of-range index throws on get or set.
     */
    int getValue()
    { return values[index]; }
    void setValue(int value)
    {values[index]=value;}
}
