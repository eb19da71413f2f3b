// Misfiled obfuscated name that the decompiled code calls: kotlinx.coroutines.GlobalScope. Only the
// member the app uses, taken from the library.
package kotlinx.coroutines;

public final class w0_2 {
    /** GlobalScope */
    public static final CoroutineScope b = GlobalScope.INSTANCE;

    private w0_2() {
    }
}
