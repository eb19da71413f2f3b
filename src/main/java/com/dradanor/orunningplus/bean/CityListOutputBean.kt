/*
 * Holds a city's id and names; Gson's SerializedName maps the hyphenated JSON key onto nameKo.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class CityListOutputBean(
    val id: Int,
    val name: String,
    @SerializedName("name-ko") val nameKo: String
)
