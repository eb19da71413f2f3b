/*
 * Response envelope whose data and wallpaper stay untyped and non-nullable.
 */
package com.dradanor.orunningplus.bean

data class WatchfaceBaseResponse(
    val status: Int?,
    val digest: String?,
    val msg: String?,
    val format: String?,
    val data: Any,
    val wallpaper: Any
)
