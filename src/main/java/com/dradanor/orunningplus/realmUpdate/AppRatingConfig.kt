package com.dradanor.orunningplus.realmUpdate

import com.dradanor.orunningplus.bean.AppRatingData
import com.google.gson.Gson

/**
 * The app-rating rules from the remote "app_ratings" config: the config version, the intervals
 * after a good, bad or later answer, and the event thresholds (AI dials, dials, step days,
 * activities) that may bring up the rating prompt. Writers hold [lock] while they apply a new set,
 * so a reader never sees half of one.
 */
object AppRatingConfig {
    @JvmField
    val lock = Any()

    @Volatile @JvmStatic var version: Int = 0
    @Volatile @JvmStatic var goodInterval: Int = 0
    @Volatile @JvmStatic var badInterval: Int = 0
    @Volatile @JvmStatic var laterInterval: Int = 0
    @Volatile @JvmStatic var aiWatchfaceCount: Int = 0
    @Volatile @JvmStatic var aiWatchfaceInterval: Int = 0
    @Volatile @JvmStatic var watchfaceCount: Int = 0
    @Volatile @JvmStatic var watchfaceInterval: Int = 0
    @Volatile @JvmStatic var stepDaysCount: Int = 0
    @Volatile @JvmStatic var activityCount: Int = 0
    @Volatile @JvmStatic var activityInterval: Int = 0

    /** Reads the config JSON; absent keys come back as null. Throws on malformed JSON. */
    @JvmStatic
    fun parse(json: String): AppRatingData = Gson().fromJson(json, AppRatingData::class.java)
}
