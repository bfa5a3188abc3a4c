/*
 * Static wrappers that expose Java's int bitwise and shift operators as callable methods. Every
 * result is a 32-bit int with Java's overflow and shift rules.
 */
package com.e4a.runtime;

@ComponentInfo
public final class BitOps {
    // Loads a class by name after removing all spaces from it.
    public static void findClass(String name) throws Exception {
        Class.forName(name.replace(" ", ""));
    }

    public static int bitAnd(int leftOperand, int rightOperand) {
        return leftOperand & rightOperand;
    }

    public static int bitNot(int operand) {
        return (~operand);
    }

    public static int bitOr(int leftOperand, int rightOperand) {
        return leftOperand | rightOperand;
    }

    public static int bitXor(int leftOperand, int rightOperand) {
        return leftOperand ^ rightOperand;
    }

    /**
     * Java uses only the low five bits of shiftSize, so shiftLeft(1, 33) returns 2, and bits
     * pushed past bit 31 are lost.
     */
    public static int shiftLeft(int value, int shiftSize) {
        return value << shiftSize;
    }

    /**
     * Arithmetic shift copies the sign bit, so shiftRight(-8, 1) returns -4.
     */
    public static int shiftRight(int value, int shiftSize) {
        return value >> shiftSize;
    }

    /**
     * Fills with zeros regardless of sign, so unsignedShiftRight(-8, 28) returns 15 (0xFFFFFFF8
     * shifted down to 0xF).
     */
    public static int unsignedShiftRight(int value, int shiftSize) {
        return value >>> shiftSize;
    }
}
