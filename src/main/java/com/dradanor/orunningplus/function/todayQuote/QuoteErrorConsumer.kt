package com.dradanor.orunningplus.function.todayQuote

import io.reactivex.rxjava3.functions.Consumer

/**
 * The quote and background list requests' error consumer: the failure goes to [onError] (kind 0,
 * the only kind the settings screen uses).
 */
class QuoteErrorConsumer(
    private val kind: Int,
    private val onError: (Any?) -> Unit,
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        onError(throwable)
    }
}
