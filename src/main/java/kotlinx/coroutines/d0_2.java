// Misfiled obfuscated name that the decompiled code uses: the holder of the Maps SDK marker-icon
// factory's delegate, which the map renderer sets once. Only what the app uses.
package kotlinx.coroutines;

public final class d0_2 {
    /** The marker-icon factory's delegate, set once by the map renderer. */
    public static Object a;

    private d0_2() {
    }
}
