package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Starts a coroutine in a screen's scope (the same builder as CoroutineUtils.launch). */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** mask bit 1: no context given, the scope's own is used. */
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineUtils.launch(scope, context, block, mask);
    }
}
