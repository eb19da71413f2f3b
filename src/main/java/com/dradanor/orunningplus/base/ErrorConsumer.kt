package com.dradanor.orunningplus.base

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

/** Error end of an Rx chain: logs the failure with the number of the chain that failed ([kind]). */
class ErrorConsumer(val kind: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.w("ErrorConsumer", "chain $kind failed", t)
    }
}
