/*
 * Groups one month's SportModel records with a selection flag.
 */
package com.dradanor.orunningplus.bean

import com.dradanor.db.model.SportModel

data class SportYearData(
    val month: String,
    val select: Boolean,
    val data: List<SportModel>
)
