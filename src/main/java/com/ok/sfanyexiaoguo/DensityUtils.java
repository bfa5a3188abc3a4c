/*
 * Converts a dp value to whole pixels with TypedValue.applyDimension, using unit 1
 * (COMPLEX_UNIT_DIP) and the given display metrics.
 */
package com.ok.sfanyexiaoguo;

import android.content.res.Resources;
import android.util.TypedValue;

public class DensityUtils
{
	// Exits when the named class cannot be loaded
	static {
        try {
            findClass("c o m . o k . s f a n y e x i a o g u o . D e n s i t y U t i l s ");
        } catch (Exception exception) {
            System.exit(0);
        }
    }

    public static void findClass(String s)
        throws Exception
    {
        Class.forName(s.replace(" ", ""));
    }

    public static int dpToPx(Resources resources, int i)
    {
        // The cast truncates: at density 1.5, 10 dp gives 15, and 3 dp gives 4.5 and returns 4.
        return (int)TypedValue.applyDimension(1, i, resources.getDisplayMetrics());
    }
    
}
