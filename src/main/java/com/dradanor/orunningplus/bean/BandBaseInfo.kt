package com.dradanor.orunningplus.bean

/**
 * The band's base information reply: the platform code, and the battery level and firmware
 * version as text (either may be absent).
 */
data class BandBaseInfo(
    val code: Int?,
    val data: Data?
) {
    data class Data(
        val deviceBatteryValue: String?,
        val deviceVersion: String?
    )
}
