/*
 * Gson fills this class from JSON using the annotated keys, so faq_url maps onto faqUrl, and every
 * field is nullable.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class FaqLinks(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("faq_url") val faqUrl: String?,
    @SerializedName("items") val items:List<FaqLinksItems>?
)
