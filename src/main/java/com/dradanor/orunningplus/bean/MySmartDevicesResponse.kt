/*
 * Gson-mapped response model in which each field is read from its snake_case JSON key and is
 * nullable, so a missing key leaves null.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class MySmartDevicesResponse (

    @SerializedName("digest") val digest : String?,
    @SerializedName("sync_interval") val syncInterval : Long?,
    @SerializedName("device_preview_image") val devicePreviewImage : String?,
    @SerializedName("app_notifications") val appNotification : AppNotification?,
    @SerializedName("faq_links") val faqLinks : List<FaqLinks>?
)
