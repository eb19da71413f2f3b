/*
 * Response envelope typing data as a Category list and wallpaper as WatchfaceItem entries.
 */
package com.dradanor.orunningplus.bean

data class WatchfaceCategoryResponse(
    val status: Int?,
    val msg: String?,
    val format: String?,
    val data: List<Category>?,
    val wallpaper: List<WatchfaceItem>?
)
