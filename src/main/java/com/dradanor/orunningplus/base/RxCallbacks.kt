package com.dradanor.orunningplus.base

import com.dradanor.orunningplus.utils.LogConfig
import io.reactivex.rxjava3.functions.Consumer

/**
 * The shared callbacks of the screens' timeout timers: a tick needs no handling (the completion
 * action does the work), an error is logged.
 */
object RxCallbacks {
    @JvmField
    val onNext: Consumer<Any> = Consumer { }

    @JvmField
    val onError: Consumer<Throwable> = Consumer { LogConfig.LogDebugE("timer error: $it") }
}
