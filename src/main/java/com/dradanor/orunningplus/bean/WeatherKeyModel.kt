package com.dradanor.orunningplus.bean

/**
 * The key server's answer for the weather, geocode and track keys: "success" in [status] and the
 * key with its expiry time in [data] (read by the three key callbacks through Gson).
 */
data class WeatherKeyModel(
    val status: String? = null,
    val data: Data = Data(),
) {
    data class Data(
        val owmKey: String = "",
        val expiry: Long? = 0L,
    )
}
