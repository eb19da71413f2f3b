/*
 * Immutable description of a downloadable map file: checksum, URL, and compressed and uncompressed
 * sizes.
 */
package com.dradanor.orunningplus.bean

data class MapData(
    val md5: String,
    val downloadUrl: String,
    val uncompressedSize: Long,
    val compressedSize: Long
)
