package ve

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The coroutine builders of the sport playback page, in the argument order its callers use. */
object CoroutineUtils {

    /**
     * Starts the block in the scope on the context and returns at once. mask is the default-argument
     * mask of the compiled call (2: the start mode is the default one).
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context, block = block)

    /** Runs the block on the context and suspends until it has finished. */
    @JvmStatic
    suspend fun <T> withContext(block: suspend CoroutineScope.() -> T, context: CoroutineContext): T =
        kotlinx.coroutines.withContext(context, block)
}
