/*
 * Gson-mapped banner text content: a title, a body, an icon image and two buttons, each button
 * with its own label, text color and URL; every field is nullable.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class BannerText(
    @SerializedName("banner_text_title") val bannerTextTitle: String?,
    @SerializedName("banner_text_body") val bannerTextBody: String?,
    @SerializedName("button1_text") val button1Text: String?,
    @SerializedName("button1_text_color") val button1TextColor: String?,
    @SerializedName("button1_url") val button1Url: String?,
    @SerializedName("button2_text") val button2Text: String?,
    @SerializedName("button2_text_color") val button2TextColor: String?,
    @SerializedName("button2_url") val button2Url: String?,
    @SerializedName("iconImage") val iconImage: String?
)
