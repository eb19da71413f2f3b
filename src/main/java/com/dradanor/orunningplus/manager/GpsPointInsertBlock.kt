/*
 * Realm write block that inserts one GPS point and returns the managed copy, or returns null
 * without writing when date is null. The coordinates are run through SegmentUtils.transform, whose
 * longitude and latitude fill lon and lat; a missing height, distance, pace or timeDifference is
 * stored as 0.
 */
package com.dradanor.orunningplus.manager

import app.util5.SegmentUtils
import io.realm.kotlin.MutableRealm as RealmWriteScope
import com.dradanor.db.model.GpsModel
import java.util.Date

class GpsPointInsertBlock(
    private val index: Int,
    private val lat: Double?,
    private val lon: Double?,
    private val height: Int?,
    private val distance: Int?,
    private val pace: Int?,
    private val timeDifference: Int?,
    private val date: Date?,
) : (RealmWriteScope) -> GpsModel? {
    override fun invoke(mutableRealm: RealmWriteScope): GpsModel? {
        return date?.let {
            mutableRealm.copyToRealm(
                GpsModel().apply {
                    this.gpsIndex = this@GpsPointInsertBlock.index
                    // The time is stored in epoch seconds, truncated, so 1_999 ms gives 1.
                    time = it.time / 1000
                    // lat and lon must be non-null whenever date is set, or the !! throws;
                    // transform is called twice with the same inputs, once per coordinate.
                    this.lon =
                        SegmentUtils.transform(this@GpsPointInsertBlock.lat!!, this@GpsPointInsertBlock.lon!!).longitude
                    this.lat =
                        SegmentUtils.transform(this@GpsPointInsertBlock.lat, this@GpsPointInsertBlock.lon).latitude
                    this.height = this@GpsPointInsertBlock.height ?: 0
                    this.distance = this@GpsPointInsertBlock.distance ?: 0
                    this.pace = this@GpsPointInsertBlock.pace ?: 0
                    this.timeDifference = this@GpsPointInsertBlock.timeDifference ?: 0
                },
            )
        }
    }
}
