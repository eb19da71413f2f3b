package com.dradanor.orunningplus.bean

/**
 * The region-map file answer; data is null when no file was made.
 */
data class GenerateFileResponse(
    val code: Int?,
    val msg: String?,
    val data: Data?
) {
    data class Data(
        val downloadUrl: String?
    )
}
