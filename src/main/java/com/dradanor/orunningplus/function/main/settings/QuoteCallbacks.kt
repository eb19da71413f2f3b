package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.utils.LogConfig

/**
 * The callbacks handed to TodayQuoteManager.refresh. The loader stores today's quote itself (and
 * hands it to the notification and watch features), so the main screen's start-up refresh only
 * logs what it got (null when the quote features are off).
 */
object QuoteCallbacks {
    @JvmField
    val TODAY_QUOTE: (Any?) -> Unit = { quote -> LogConfig.d("today quote refreshed: $quote") }
}
