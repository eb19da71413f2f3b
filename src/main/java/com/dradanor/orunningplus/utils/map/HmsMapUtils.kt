package com.dradanor.orunningplus.utils.map

/**
 * Converts points between the HMS maps (the screens' map on Huawei devices) and the Google maps
 * types that the stored search records use.
 */
class HmsMapUtils private constructor() {

    /** The same point as a Google maps LatLng; null stays null. */
    fun toGoogleLatLng(latLng: com.huawei.hms.maps.model.LatLng?): com.google.android.gms.maps.model.LatLng? =
        latLng?.let { com.google.android.gms.maps.model.LatLng(it.latitude, it.longitude) }

    /** The same point as an HMS LatLng; null stays null. */
    fun toHmsLatLng(latLng: com.google.android.gms.maps.model.LatLng?): com.huawei.hms.maps.model.LatLng? =
        latLng?.let { com.huawei.hms.maps.model.LatLng(it.latitude, it.longitude) }

    companion object {
        @JvmField
        val instance: HmsMapUtils = HmsMapUtils()
    }
}
