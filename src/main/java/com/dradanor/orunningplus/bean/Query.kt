/*
 * Holds coordinates as nested double lists, plus profile and format strings.
 */
package com.dradanor.orunningplus.bean

data class Query(
    val coordinates: List<List<Double>>,
    val profile: String,
    val format: String
)
