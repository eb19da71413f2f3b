/*
 * Carries a reply's status and message strings and an optional string list; all three start as
 * null.
 */
package com.dradanor.orunningplus.bean

class TodayQuoteBackgroundResponse {
    var status: String? = null
    var msg: String? = null
    var data: List<String>? = null

    override fun toString(): String {
        return "TodayQuoteBackgroundResponse(status=$status, msg=$msg, data=$data)"
    }

}
