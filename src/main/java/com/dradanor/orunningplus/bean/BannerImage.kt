/*
 * Gson-mapped image entry for a banner, with its URLs and position and size; every field is
 * nullable, so missing JSON keys stay null.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class BannerImage(
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("image_push_url") val imagePushUrl: String?,
    @SerializedName("image_x") val imageX: Int?,
    @SerializedName("image_y") val imageY: Int?,
    @SerializedName("image_w") val imageW: Int?,
    @SerializedName("image_h") val imageH: Int?
)
