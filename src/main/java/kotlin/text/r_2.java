// Misfiled obfuscated name that the decompiled code calls: Kotlin's string extension functions
// (StringsKt). Only the members the app calls, delegating to the Kotlin standard library.
package kotlin.text;

import java.util.List;

public final class r_2 {
    private r_2() {
    }

    /** startsWith */
    public static boolean A0(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** trim */
    public static String I0(String s) {
        return StringsKt.trim((CharSequence) s).toString();
    }

    /** trim */
    public static CharSequence L0(CharSequence s) {
        return StringsKt.trim(s);
    }

    /** contains */
    public static boolean V(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** contains a char */
    public static boolean W(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    /** endsWith */
    public static boolean Z(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /** equals */
    public static boolean b0(String s, String other, boolean ignoreCase) {
        return StringsKt.equals(s, other, ignoreCase);
    }

    /** indexOf a char, with the default arguments whose bits are set in mask */
    public static int f0(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf a string, with the default arguments whose bits are set in mask */
    public static int g0(CharSequence s, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** isBlank */
    public static boolean i0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** lastIndexOf a string, from the end */
    public static int k0(CharSequence s, String other, int mask) {
        return StringsKt.lastIndexOf(s, other, s.length() - 1, false);
    }

    /** padStart */
    public static String m0(String s, int length) {
        return StringsKt.padStart(s, length, ' ');
    }

    /** replace */
    public static String u0(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    /** split */
    public static List<String> y0(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }
}
