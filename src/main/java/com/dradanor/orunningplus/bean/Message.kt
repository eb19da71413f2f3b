/*
 * Gson fills these from the named JSON keys, and either field stays null when its key is missing.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("timeInterval") val timeInterval: Int?,
    @SerializedName("message") val message: String?
)
