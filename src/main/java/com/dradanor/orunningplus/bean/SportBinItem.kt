package com.dradanor.orunningplus.bean

/**
 * The sport-push list answer: one entry per sport UI type with its icon and bin file URLs, and the
 * URL the list came from.
 */
data class SportBinItem(
    val data: List<Data>,
    val url: String?
) {
    data class Data(
        val sportUiType: Int,
        val iconUrl: String?,
        val binUrl: String?
    )
}
