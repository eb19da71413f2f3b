package rxcallbacks

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

/** The error end of a sync load that gave up retrying: the failure is logged. */
class ErrorConsumer private constructor() : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.w("Fc#Sync", "load failed", t)
    }

    companion object {
        @JvmField
        val instance = ErrorConsumer()
    }
}
