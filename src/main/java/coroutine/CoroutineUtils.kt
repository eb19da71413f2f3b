package coroutine

import com.dradanor.orunningplus.function.childAward.AwardListRefresher
import com.dradanor.orunningplus.function.childAward.RedeemHistorySaveLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Starts the screens' background jobs without waiting for them. */
object CoroutineUtils {

    /** Launches the block in the scope on the given context (dispatcher). */
    @JvmStatic
    fun normal(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(context, block = block)

    /** Launches the block in a scope of its own on the given context; the caller does not wait. */
    @JvmStatic
    fun launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        CoroutineScope(context).launch(block = block)

    /** Launches the block in the given scope (GlobalScope for the wizard's background import). */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Reloads the award page's lists in the page's scope. */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: AwardListRefresher): Job = scope.launch { block.refresh() }

    /** Saves the redeem history of the exchange page in the page's scope. */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: RedeemHistorySaveLauncher): Job = scope.launch { block.save() }
}
