package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DataColorModel
import db.RealmManager

/**
 * Reads the colour model of a theme: the theme index picks the row among the stored colour models,
 * in the order they were written.
 */
object ThemeColorManager {

    /** The colour model at the theme's index; null when no row stands there. */
    @JvmStatic
    fun getDataColorModel(theme: Int): DataColorModel? =
        RealmManager.db.query(DataColorModel::class, "TRUEPREDICATE").find().getOrNull(theme)
}

/** The colour model of this theme index (see ThemeColorManager.getDataColorModel). */
fun Int.getDate(): DataColorModel? = ThemeColorManager.getDataColorModel(this)
