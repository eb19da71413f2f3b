/*
 * Holds one watch face entry's fields, each nullable, with value equality and copy generated.
 */
package com.dradanor.orunningplus.bean

data class Watchface(
    val id: String?,
    val adapterID: String?,
    val dialName: String?,
    val dialSize: String?,
    val dialPreviewPath: String?,
    val filePath: String?,
    val appDescribe: Long?
)
