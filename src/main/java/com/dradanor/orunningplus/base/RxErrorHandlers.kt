package com.dradanor.orunningplus.base

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shared error consumers for RxJava subscriptions whose failures need no handling beyond a log
 * line: the error is logged with the name of the handler that caught it.
 */
object RxErrorHandlers {
    /** The general one, for one-off requests started from the screens. */
    @JvmField
    val errorConsumer: Consumer<Throwable> = LoggingConsumer("rx")

    /** Failures while the synced sleep data is handed on and stored. */
    @JvmField
    val SLEEP_SYNC: Consumer<Throwable> = LoggingConsumer("SLEEP_SYNC")

    private class LoggingConsumer(private val name: String) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            MainEventHandler.logErrorObject("$name error: $t")
        }
    }
}
