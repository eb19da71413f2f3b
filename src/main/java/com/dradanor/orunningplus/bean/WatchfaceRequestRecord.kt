/*
 * Open, mutable record pairing a mac and JSON string with a time and digest.
 */
package com.dradanor.orunningplus.bean

open class WatchfaceRequestRecord(
    open var mac: String? = "",
    open var jsonStr: String? = "",
    open var time: Long = 0,
    open var digest: String? = ""
) {
    override fun toString(): String {
        // Prints jsonStr under the label massiveJson.
        return "WatchfaceRequest(mac='$mac', massiveJson='$jsonStr', time=$time, digest='$digest')"
    }
}
