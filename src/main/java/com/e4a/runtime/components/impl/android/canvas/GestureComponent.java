/*
 * Component contract for a gesture-aware drawing surface. Setters marked @ComponentMethod carry a
 * property type and a default value written as text. Color defaults are signed ARGB ints, for
 * example "-16777216" is 0xFF000000, fully opaque with zero red, green and blue. Unannotated
 * methods such as drawText and setBounds are plain interface methods.
 */
package com.e4a.runtime.components.impl.android.canvas;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.ComponentMethod;
import com.e4a.runtime.components.VisibleComponent;

@ComponentInfo
public interface GestureComponent extends VisibleComponent {
    /**
     * The field is not a compile-time constant, so evaluating it calls begin$ when the interface
     * is initialized. If the check fails, the process has already exited, so the field only ever
     * ends up true.
     */
    boolean begin$ = begin$();

    static boolean begin$() {
        // Exits the process if this class cannot be found under its original name
        try {
            String str = "c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . c a n v a s . G e s t u r e C o m p o n e n t ";
            findClass(str);
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String str) throws Exception {
        Class.forName(str.replace(" ", ""));
    }

    void clear();

    @ComponentMethod
    void setTapSensitivity(int value);

    @ComponentMethod(type = "simple.integer", defaultValue = "1")
    void setStyle(int value);

    @ComponentMethod(type = "simple.single", defaultValue = "9")
    void setStrokeWidth2(float value);

    @ComponentMethod(type = "simple.color", defaultValue = "-16777216")
    void setColor(int value);

    @Override
    @ComponentMethod(type = "simple.color", defaultValue = "-16776961")
    void 背景颜色(int value);

    @ComponentMethod
    void setHeight(int value);

    @ComponentMethod(type = "simple.integer", defaultValue = "1")
    void setFontSize(int value);

    void drawText(String string, int x, int y, int right, int bottom);

    void setPosition(int leftPos, int topPos);

    void setBounds(int left, int top, int right, int bottom);

    void setBoundsAnimated(int helpLine11, int helpLine12, int helpLine21, int helpLine22, float helpLine3, float helpLine4, boolean imgPathfont);

    void setSize(int right, int bottom);
}
