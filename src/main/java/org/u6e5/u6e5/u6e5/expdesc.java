/*
 * Describes an expression by a state code, a Header and two Positions. reset prepares it for
 * reuse, copyFrom duplicates another descriptor field by field, and isDone and isDirty read the
 * two positions. Loading exits if the lookup by name fails.
 */
package org.u6e5.u6e5.u6e5;

class expdesc
{
        /**
         * Example: after reset(5, 0), isDone() is true. Setting current.pos to 2 then makes isDone
         * false and isDirty true.
         */
        int state;
        final Header header=new Header();
        final Position current=new Position();
        final Position last=new Position();
    // exits if this class cannot be found under its original name
    static{try{findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 . e x p d e s c ");}catch(Exception ___){System.exit(0);}}  public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}

    /**
     * Done only when state is 5 and both positions are back at -1.
     */
    boolean isDone()
    { return state==5&&current.pos==-1&&last.pos==-1;}

    /**
     * Clears both positions to -1 and sets state and offset; other header fields keep their old
     * values.
     */
    void reset(int state,int offset)
    {this.last.pos=-1;
    this.current.pos=-1;

    // Only state and header.offset come from the arguments; the positions are always cleared to
    // -1.
    this.state=state;
    this.header.offset=offset;}

    /**
     * Copies field values into this object's own final Position and Header objects, so the two
     * stay independent.
     */
    public void copyFrom(expdesc other)
    {
    // State and both positions are copied too, so the copy answers isDone and isDirty the same way
    // as the source.
    last.pos=other.last.pos;
    state=other.state;
    current.pos=other.current.pos;

    // Only these five Header fields are copied.
    header.column=other.header.column;
    header.width=other.header.width;
    header.height=other.header.height;
    header.span=other.header.span;
    header.offset=other.header.offset;
    }

    /**
     * False right after reset, since both positions are then -1.
     */
    boolean isDirty()
    { return current.pos!=last.pos;}
}
