package com.dradanor.orunningplus.bean

/**
 * One place of a geocode search; property names keep the response's snake_case keys, and lat/lon
 * hold numbers as text.
 */
data class GeocodeResponse(
    val place_id: Long?,
    val lat: String?,
    val lon: String?,
    val display_name: String?,
    val boundingbox: List<String>?
)
