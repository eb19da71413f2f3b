package com.dradanor.orunningplus.bean

/**
 * One quote of the daily-quote list; either field may be absent.
 */
data class Quotes(
    val quote: String?,
    val author: String?
)
