/*
 * Same fields as Watchface plus a category string, all nullable and compared by value.
 */
package com.dradanor.orunningplus.bean

data class WatchfaceItem(
    val id: String?,
    val adapterID: String?,
    val dialName: String?,
    val category: String?,
    val dialSize: String?,
    val dialPreviewPath: String?,
    val filePath: String?,
    val appDescribe: Long?
)
