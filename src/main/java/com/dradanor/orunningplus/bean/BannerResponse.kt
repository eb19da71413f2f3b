/*
 * Gson-mapped banner sync payload, holding a digest, a sync interval and a list of banners, all
 * nullable.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("digest") val digest: String?,
    @SerializedName("syncInterval") val syncInterval: Int?,
    @SerializedName("bannerList") val bannerList: List<Banner>?
)
