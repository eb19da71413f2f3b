// Misfiled obfuscated name that the decompiled code calls: the app's outlined helpers (string
// building, a linear blend, an element from the end of a list) under one name. Only the members
// the app calls.
package androidx.constraintlayout.core;

import java.util.List;

public final class a_2 {
    private a_2() {
    }

    /** Linear blend: (to - from) * fraction + base. */
    public static double a(double to, double from, double fraction, double base) {
        return (to - from) * fraction + base;
    }

    /** (size * scale - expected) / divisor. */
    public static float b(float size, float scale, float expected, float divisor) {
        return (size * scale - expected) / divisor;
    }

    /** The element count places from the end of the list. */
    public static Object e(List list, int count) {
        return list.get(list.size() - count);
    }

    public static String f(int value, String suffix) {
        return value + suffix;
    }

    /** Appends the value in hex digits and returns the whole text. */
    public static String g(int value, StringBuilder builder) {
        return builder.append(Integer.toHexString(value)).toString();
    }

    public static String i(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String k(String first, Object firstValue, String second, Object secondValue) {
        return first + firstValue + second + secondValue;
    }

    public static String m(String prefix, Object value) {
        return prefix + value;
    }

    public static String n(String prefix, Object value) {
        return prefix + value;
    }

    public static String o(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends the value and the character and returns the whole text. */
    public static String s(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static StringBuilder t(String first, Object firstValue, String second, Object secondValue, String third) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third);
    }

    public static StringBuilder u(String first, Object firstValue, String second, Object secondValue, String third) {
        return t(first, firstValue, second, secondValue, third);
    }

    public static StringBuilder v(String first, Object firstValue, String second, Object secondValue, String third) {
        return t(first, firstValue, second, secondValue, third);
    }

    public static StringBuilder w(String first, Object firstValue, String second, Object secondValue, String third) {
        return t(first, firstValue, second, secondValue, third);
    }

    /** Appends a value, a label, a value and a label. */
    public static StringBuilder y(StringBuilder builder, Object firstValue, String label, Object secondValue, String nextLabel) {
        return builder.append(firstValue).append(label).append(secondValue).append(nextLabel);
    }
}
