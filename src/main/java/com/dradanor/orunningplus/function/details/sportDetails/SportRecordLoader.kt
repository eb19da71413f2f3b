package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportStepModel
import com.dradanor.db.model.SportTriathlonModel
import com.github.mikephil.charting.data.Entry
import db.RealmManager
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort

/**
 * Reads the records that belong to one sport from the database, for the sport detail screens.
 * GPS points and step segments carry the sport's lap index (gpsIndex / index = sport.oneLap, as
 * the sync writes them); when the sport has a start and end time, only the points inside it count.
 */
object SportRecordLoader {

    /** Seconds since the epoch, whether [time] is in seconds or milliseconds. */
    private fun toSeconds(time: Long): Long = if (time > 100_000_000_000L) time / 1000 else time

    /** The key of the sport's GPS points: the watch's lap index, or the phone workout's sportId (GpsSportActivity). */
    private fun gpsKey(sport: SportModel): Int = if (sport.oneLap != 0) sport.oneLap else sport.sportId

    fun gpsRecords(sport: SportModel): List<GpsModel> {
        val points = RealmManager.db.query<GpsModel>("gpsIndex == $0", gpsKey(sport))
            .sort("time", Sort.ASCENDING).find().toList()
        val start = toSeconds(sport.startTime)
        val end = toSeconds(sport.endTime)
        return if (start > 0 && end > start) points.filter { it.time in start..end } else points
    }

    fun stepRecords(sport: SportModel): List<SportStepModel> {
        val steps = RealmManager.db.query<SportStepModel>("index == $0", sport.oneLap)
            .sort("startTime", Sort.ASCENDING).find().toList()
        val start = toSeconds(sport.startTime)
        val end = toSeconds(sport.endTime)
        return if (start > 0 && end > start) steps.filter { toSeconds(it.startTime) in start..end } else steps
    }

    /** One chart entry per GPS point that has a pace (seconds per km), x = point number. */
    fun paceEntries(records: List<GpsModel>): List<Entry> =
        records.filter { it.pace > 0 }.mapIndexed { i, gps -> Entry(i.toFloat(), gps.pace.toFloat()) }

    /** The triathlon legs the watch stored with the sport (index = sport.oneLap), or null. */
    fun triathlon(sport: SportModel): SportTriathlonModel? =
        if (sport.oneLap == 0) null
        else RealmManager.db.query<SportTriathlonModel>("index == $0", sport.oneLap).first().find()

    /** The bound watch's record, or an empty one when no watch was bound. */
    fun deviceInfo(): DeviceInfoModel =
        RealmManager.db.query<DeviceInfoModel>("TRUEPREDICATE").first().find() ?: DeviceInfoModel()
}
