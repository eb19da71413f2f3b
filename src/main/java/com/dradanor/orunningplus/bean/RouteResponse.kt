/*
 * Holds a route result: a bounding box of doubles plus a feature list.
 */
package com.dradanor.orunningplus.bean

data class RouteResponse(
    val type: String,
    val metadata: Metadata,
    val bbox: List<Double>,
    val features: List<Feature>
){
    companion object{

    }
}
