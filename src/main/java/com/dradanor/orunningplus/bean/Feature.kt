/*
 * Bundles a list of doubles for bbox, a type string, properties and geometry, all declared
 * non-null.
 */
package com.dradanor.orunningplus.bean

data class Feature(
    val bbox: List<Double>,
    val type: String,
    val properties: Properties,
    val geometry: Geometry
)
