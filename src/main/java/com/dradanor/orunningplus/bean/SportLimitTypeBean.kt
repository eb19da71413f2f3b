package com.dradanor.orunningplus.bean

/**
 * One sport in the limited start-workout list: its icon and its name.
 */
data class SportLimitTypeBean(
    val image: Int,
    val text: String
)
