package com.dradanor.orunningplus.bean

/**
 * The route line: its type and its points, each a [longitude, latitude] pair.
 */
data class Geometry(
    val type: String,
    val coordinates: List<List<Double>>
)
