package com.dradanor.orunningplus.bean

/**
 * The address part of a reverse-geocode answer; keys as the response names them.
 */
data class AddressInfo(
    val road: String?,
    val city: String,
    val city_district: String,
    val county: String,
    val state: String?,
    val postcode: String?,
    val country: String?,
    val country_code: String?
)
