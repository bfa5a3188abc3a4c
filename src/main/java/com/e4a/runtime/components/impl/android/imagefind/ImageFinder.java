/*
 * Declares the image-search component's two public calls. Both return at once and report their
 * result later, identified by the int passed in the last position. Initialising the interface
 * evaluates begin$, which exits the process when the named class cannot be found.
 */
package com.e4a.runtime.components.impl.android.imagefind;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.components.Component;

@ComponentInfo
public abstract interface ImageFinder extends Component {

    /**
     * Initialising this constant runs begin$. It looks up a class by name and exits the process if
     * that fails.
     */
    boolean begin$ = begin$();

    static boolean begin$() {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . i m a g e f i n d . I m a g e F i n d e r ");
        } catch (Exception e) {
            System.exit(0);
        }
        return true;
    }

    static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    //<editor-fold desc="公开方法">
    public abstract void detectColor(final int colorRGB, final String path, final int colorRange, final int token);
    public abstract void detectColorIn(final String path, final String topPercent, final float colorRange, final int token);
    //</editor-fold>
}
