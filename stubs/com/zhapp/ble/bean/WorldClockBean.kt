// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a world clock the app sends
// to the watch, the city's time zone (city index, daylight-saving and raw offsets in minutes, zone
// id) and how the face shows it (shown or not, its place); the older list form uses the city name and
// offset alone.
package com.zhapp.ble.bean

class WorldClockBean @JvmOverloads constructor(
    var timezoneInfo: Timezone? = null,
    var faceModel: WorldClockFaceModel? = null
) {
    var cityName: String? = null
    var offset: Int = 0

    data class Timezone(
        val cityindex: Int = 0,
        val dstoffset: Int = 0,
        val rawoffset: Int = 0,
        val timezone: String? = null
    )

    data class WorldClockFaceModel(val isShow: Boolean = false, val position: Int = 0)
}
