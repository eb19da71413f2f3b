/*
 * Immutable holder that pairs a map URL with a user ID and token.
 */
package com.dradanor.orunningplus.bean

data class MapAuthData(val mapUrl: String, val userId: String, val token: String)
