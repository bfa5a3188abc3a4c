/*
 * Subtracts one decimal number given as text from another using exact BigDecimal arithmetic.
 */
package com.e4a.runtime;

import java.math.BigDecimal;

@ComponentInfo
public final class DecimalMath {
    // Loads a class by name after removing all spaces from it.
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    /**
     * Exact arithmetic avoids binary rounding, so "0.3" minus "0.1" gives "0.2". toPlainString
     * keeps exponent notation out of the result. Non-numeric text throws NumberFormatException.
     */
    public static String subtract2(String leftOperand, String rightOperand) {
        return new BigDecimal(leftOperand)
            .subtract(new BigDecimal(rightOperand))
            .toPlainString();
    }
}
