/*
 * Describes one banner as Gson reads it from JSON: each @SerializedName maps a snake_case key such
 * as banner_push_url onto a property, and JSON arrays become lists of color strings, BannerImage
 * or BannerText objects.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves any key missing from the JSON as null instead of
 * failing, so callers must check each value before using it.
 */
data class Banner(
    @SerializedName("banner_id")
    val bannerId: String?,
    @SerializedName("banner_expiration")
    val bannerExpiration: Long?,
    @SerializedName("banner_page_name")
    val bannerPageName: String?,
    @SerializedName("banner_order")
    val bannerOrder: Int?,
    @SerializedName("banner_back_color")
    val bannerBackColor: List<String>?,
    @SerializedName("banner_back_color_direction")
    val bannerBackColorDirection: String?,
    @SerializedName("banner_back_width")
    val bannerBackWidth: Int?,
    @SerializedName("banner_back_height")
    val bannerBackHeight: Int?,
    @SerializedName("banner_push_url")
    val bannerPushUrl: String?,
    @SerializedName("banner_image")
    val bannerImage: List<BannerImage>?,
    @SerializedName("banner_text")
    val bannerText: List<BannerText>?,
){
    override fun toString(): String {
        return "Banner(bannerId=$bannerId, bannerExpiration=$bannerExpiration, bannerPageName=$bannerPageName, bannerOrder=$bannerOrder, bannerBackColor=$bannerBackColor, bannerBackColorDirection=$bannerBackColorDirection, bannerBackWidth=$bannerBackWidth, bannerBackHeight=$bannerBackHeight, bannerPushUrl=$bannerPushUrl, bannerImage=$bannerImage, bannerText=$bannerText)"
    }
}
