// Misfiled obfuscated name that the decompiled code calls: Kotlin's lastIndexOf with the defaults
// chosen by a mask (StringsKt has no call with these arguments). Only the member the app calls.
package kotlin.text;

public final class r_2 {
    private r_2() {
    }

    /** lastIndexOf a string, from the end */
    public static int k0(CharSequence s, String other, int mask) {
        return StringsKt.lastIndexOf(s, other, s.length() - 1, false);
    }
}
