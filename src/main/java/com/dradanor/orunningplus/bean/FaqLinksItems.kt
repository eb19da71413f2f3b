/*
 * A nested entry in FaqLinks.items, bound by Gson key for key, which keeps the faq_url spelling as
 * the Kotlin name.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class FaqLinksItems(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("faq_url") val faq_url: String?
)
