// Misfiled obfuscated name that the decompiled code calls: kotlinx.coroutines.Dispatchers. Only the
// members the app uses, taken from the library.
package kotlinx.coroutines;

public final class m0_2 {
    /** Dispatchers.Default */
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    /** Dispatchers.IO */
    public static final CoroutineDispatcher c_3 = Dispatchers.getIO();

    private m0_2() {
    }
}
