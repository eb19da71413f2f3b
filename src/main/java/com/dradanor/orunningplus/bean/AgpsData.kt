package com.dradanor.orunningplus.bean

/**
 * One entry of the AGPS file list; entries are matched to the watch by their gpsVersion.
 */
data class AgpsData(
    val gpsVersion: String?
)
