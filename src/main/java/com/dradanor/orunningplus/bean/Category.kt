package com.dradanor.orunningplus.bean

/**
 * One watch-face category of the category list: its name and its faces (absent keys give null).
 */
data class Category(
    val category: String?,
    val watchfaceList: List<Watchface>?
)
