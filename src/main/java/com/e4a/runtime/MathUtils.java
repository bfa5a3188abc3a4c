/*
 * Small numeric helpers: a random integer within inclusive bounds, and reading a runtime Element
 * as a long.
 */
package com.e4a.runtime;

import com.e4a.runtime.ComponentInfo;
import com.e4a.runtime.types.Element;

@ComponentInfo
public final class MathUtils
{
	static{
		try {
           findClass("c o m . e 4 a . r u n t i m e . M a t h U t i l s ");
        } catch (Exception e) {
                System.exit(0);
        }
    }
    public static void findClass(String s)throws Exception{
        Class.forName(s.replace(" ", ""));
    }

	public static int randomInt(int min, int max) {
        if (min > max || min < 0 || max < 0) {
            return -1;
        }
        // Math.random() is below 1, so for min=2 and max=5 the value falls in [2,6) and truncates
        // to 2 to 5.
        return (int) (Math.random()*(max-min+1)+min);
    }

	public static long currentTime(Element mathAPI)
	{
		long result = mathAPI.longValue();
		return result;
	}

}
