package com.dradanor.orunningplus.bean

/**
 * The region-map file request: the map box, the watch and the room it keeps free.
 */
data class GenerateFileRequest(
    var type: Int = 0,
    var minLongitude: Double = 0.0,
    var minLatitude: Double = 0.0,
    var maxLongitude: Double = 0.0,
    var maxLatitude: Double = 0.0,
    var deviceUuid: String = "",
    var manufacturer: String = "",
    var model: String? = null,
    var reservedStorage: Long = 0L,
    var locationLat: Double = 0.0,
    var locationLon: Double = 0.0
)
