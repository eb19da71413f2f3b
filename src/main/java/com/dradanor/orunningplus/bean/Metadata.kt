/*
 * Immutable record grouping attribution, service, a Long timestamp, a query and an engine.
 */
package com.dradanor.orunningplus.bean

data class Metadata(
    val attribution: String,
    val service: String,
    val timestamp: Long,
    val query: Query,
    val engine: Engine
)
