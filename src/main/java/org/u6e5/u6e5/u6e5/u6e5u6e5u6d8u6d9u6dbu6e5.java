package org.u6e5.u6e5.u6e5;

import org.belrerel.CharMapping;
import org.luaj.vm2.LuaValue;

/**
 * Both references start null until assigned, for example by copyFrom in the class that owns one.
 */
class u6e5u6e5u6d8u6d9u6dbu6e5
{
    CharMapping mapping;
 LuaValue target;
    // exits if this class cannot be found under its original name
    static{try{findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 . u 6 e 5 u 6 e 5 u 6 d 8 u 6 d 9 u 6 d b u 6 e 5 ");}catch(Exception ___){System.exit(0);}}  public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
}
