/*
 * Package-access holder of a CharMapping and a LuaValue, filled in field by field by other classes
 * such as Token. Loading exits if the lookup fails.
 */
package org.u6e5.u6e5.u6e5;

import org.belrerel.CharMapping;
import org.luaj.vm2.LuaValue;

/**
 * Both references start null until assigned, for example by copyFrom in the class that owns one.
 */
class SemInfo
{
    CharMapping mapping;
 LuaValue target;
    // exits if this class cannot be found under its original name
    static{try{findClass("o r g . u 6 e 5 . u 6 e 5 . u 6 e 5 . S e m I n f o ");}catch(Exception ___){System.exit(0);}}  public static void findClass(String name)throws Exception{Class.forName(name.replace(" ",""));}
}
