package com.dradanor.orunningplus.bean

/**
 * The watch-face list answer (format "1"): the faces and the wallpapers, both nullable, so an
 * absent key gives null.
 */
data class WatchfaceResponse(
    val status: Int?,
    val msg: String?,
    val format: String?,
    val data: List<WatchfaceItem>?,
    val wallpaper: List<WatchfaceItem>?
)
