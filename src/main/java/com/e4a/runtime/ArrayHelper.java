/*
 * Measures arrays held in an Element: either the outermost array, or a deeper dimension reached by
 * stepping into element 0 at each level. Both overloads end in java.lang.reflect.Array, so
 * primitive and object arrays work alike.
 */
package com.e4a.runtime;

import com.e4a.runtime.types.Element;

import java.lang.reflect.Array;

/**
 * 类型助手类
 */

@ComponentInfo
public final class ArrayHelper {

    //取数组第一维的长度
    public static int length(Element 列表) {
        return length(列表,1);
    }
    
	
    //取数组指定维的长度(沿每维的第一个元素向下取)
    public static int length(Element 列表, int 第几维) {
        int 长度 = 0;
        // A dimension of 0 or below, or an Element holding null, gives 0. Dimension 3 on an
        // int[2][4][5] steps into [0] twice and returns 5. An empty level makes Array.get throw.
        if (第几维 > 0) {
            Object 数组 = 列表.getObject();
            if (数组 != null) {
                while (--第几维 > 0) {
                    数组 = Array.get(数组, 0);
                }
                长度 = Array.getLength(数组);
            }
        }
        return 长度;
    }
    
    // 加载时按名称查找类，找不到则退出进程
    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . A r r a y H e l p e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }
    
}
