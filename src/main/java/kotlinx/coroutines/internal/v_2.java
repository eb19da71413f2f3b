// Misfiled obfuscated name that the decompiled code calls: kotlinx.coroutines' main-dispatcher
// holder (MainDispatcherLoader). Only the member the app uses, taken from the library.
package kotlinx.coroutines.internal;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class v_2 {
    /** MainDispatcherLoader.dispatcher, i.e. Dispatchers.Main */
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private v_2() {
    }
}
