/*
 * Declares a visible component carrying text as pairs of same-named methods: a setter whose
 * ComponentMethod annotation gives a simple type and a default written as source text (an empty
 * quoted string, 9.09 for font size, 255 for transparency, False for bold), and a plain getter. It
 * also runs the same startup class-lookup check as the other interfaces here.
 */
package com.e4a.runtime.components;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.ComponentMethod;

/**
 * 带文本的组件接口
 */
@ComponentInfo
public interface TextComponent extends VisibleComponent {

    /**
     * @simpleProperty string
     */
    @ComponentMethod(type = "simple.string", defaultValue = "\"\"")
    void 标题(String $s);
    
    /**
     * @simpleProperty string
     */
    @ComponentMethod
    String 标题();
    
    /**
     * @simpleProperty string
     */
    @ComponentMethod(type = "simple.string", defaultValue = "\"\"")
    void 内容(String $s);
    
    /**
     * @simpleProperty string
     */
    @ComponentMethod
    String 内容();

    /**
     * @simpleProperty justification
     */
    @ComponentMethod(type = "simple.justification", defaultValue = "0")
    void 对齐方式(int $i);
    
    /**
     * @simpleProperty justification
     */
    @ComponentMethod
    int 对齐方式();

    /**
     * @simpleProperty single
     */
    @ComponentMethod(type = "simple.single", defaultValue = "9.09")
    void 字体大小(float $f);

    /**
     * @simpleProperty single
     */
    @ComponentMethod
    float 字体大小();

    /**
     * @simpleProperty boolean
     */
    @ComponentMethod(type = "simple.boolean", defaultValue = "False")
    void 粗体(boolean $b);

    /**
     * @simpleProperty boolean
     */
    @ComponentMethod
    boolean 粗体();

    /**
     * @simpleProperty boolean
     */
    @ComponentMethod(type = "simple.boolean", defaultValue = "False")
    void 斜体(boolean $b);

    /**
     * @simpleProperty boolean
     */
    @ComponentMethod
    boolean 斜体();

    /**
     * @simpleProperty typeface
     */
    @ComponentMethod(type = "simple.typeface", defaultValue = "0")
    void FontTypeface(int $i);

    /**
     * @simpleProperty typeface
     */
    @ComponentMethod
    int FontTypeface();

    /**
     * @simpleProperty integer
     */
    @ComponentMethod(type = "simple.integer", defaultValue = "255")
    void 透明度(int $i);

    /**
     * @simpleProperty integer
     */
    @ComponentMethod
    int 透明度();

    /**
     * @simpleProperty color
     */
    @ComponentMethod(type = "simple.color", defaultValue = "-16777216")
    void 字体颜色(int $i);

    /**
     * @simpleProperty color
     */
    @ComponentMethod
    int 字体颜色();

    /**
     * Being implicitly static and final, this constant is computed once by begin$() when the
     * interface is initialized.
     */
    boolean begin$ = begin$();
    static boolean begin$() {
        try {
            // With its spaces removed, the string is this interface's own fully qualified name,
            // which Class.forName loads and initializes.
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . T e x t C o m p o n e n t ");
        } catch (Exception e) {
            // Any Exception from the lookup, such as ClassNotFoundException, stops the whole
            // process with exit status 0 instead of propagating.
            System.exit(0);
        }
        return true;
    }

    static void findClass(String className) throws Exception {
        // Errors such as LinkageError are not Exceptions, so they escape the catch in begin$().
        Class.forName(className.replace(" ", ""));
    }
}
