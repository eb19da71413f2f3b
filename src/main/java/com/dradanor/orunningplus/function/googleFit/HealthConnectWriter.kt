package com.dradanor.orunningplus.function.googleFit

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Percentage
import androidx.health.connect.client.units.Pressure
import androidx.health.connect.client.units.Temperature
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import db.RealmManager
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import java.time.Instant
import java.time.ZonedDateTime

/**
 * The app's Health Connect writer, one per application (OSportApplication.getGoogleFitManager).
 * The single-time inserts write the readings stored in the database from that time on, since the
 * callers save a sync to the database first and then hand over only the start of its window.
 */
class HealthConnectWriter(val context: Context) {

    /** Built on first use by HealthConnectClientProvider. */
    val clientHolder: Lazy<HealthConnectClient> = lazy(HealthConnectClientProvider(this))

    val client: HealthConnectClient
        get() = clientHolder.value

    /** 1 when Health Connect is available; the callers write only then. Java callers read the field. */
    @JvmField
    val sdkStatus: Int = if (HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE) 1 else 0

    /** The write permissions the app asks for. */
    val permissions: Set<String> = setOf(
        HealthPermission.getWritePermission(StepsRecord::class),
        HealthPermission.getWritePermission(HeartRateRecord::class),
        HealthPermission.getWritePermission(WeightRecord::class),
        HealthPermission.getWritePermission(SleepSessionRecord::class),
        HealthPermission.getWritePermission(DistanceRecord::class),
        HealthPermission.getWritePermission(ActiveCaloriesBurnedRecord::class),
        HealthPermission.getWritePermission(OxygenSaturationRecord::class),
        HealthPermission.getWritePermission(BloodPressureRecord::class),
        HealthPermission.getWritePermission(BloodGlucoseRecord::class),
        HealthPermission.getWritePermission(BodyTemperatureRecord::class),
        HealthPermission.getWritePermission(ExerciseSessionRecord::class)
    )

    suspend fun hasAllPermissions(permissions: Set<String>): Boolean =
        client.permissionController.getGrantedPermissions().containsAll(permissions)

    suspend fun hasPermission(permission: String): Boolean =
        client.permissionController.getGrantedPermissions().contains(permission)

    /** How many of the app's permissions are granted. */
    suspend fun countGrantedPermissions(): Int {
        val granted = client.permissionController.getGrantedPermissions()
        return permissions.count { it in granted }
    }

    /** The Health Connect switch, kept under the key the sync code reads ("OSport_config" is PrefsStore's file). */
    fun saveSwitchState(open: Boolean) {
        context.getSharedPreferences("OSport_config", Context.MODE_PRIVATE).edit()
            .putBoolean("is_open_health_connect", open).apply()
    }

    fun navigateToHealthConnectComplete(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, HealthConnectWriter::class.java.`package`!!.name + ".HealthConnectCompleteActivity"))
    }

    suspend fun insertHeartRate(start: ZonedDateTime) {
        val rows = RealmManager.db.query<HeartRateModel>("time >= $0", start.toEpochSecond()).sort("time", Sort.ASCENDING).find()
        if (rows.isEmpty()) return
        val samples = rows.map { HeartRateRecord.Sample(Instant.ofEpochSecond(it.time), it.hrValue.toLong()) }
        client.insertRecords(
            listOf(HeartRateRecord(samples.first().time, start.offset, samples.last().time, start.offset, samples))
        )
    }

    /** Writes the given heart-rate samples as one record over the window from start to end. */
    suspend fun writeHeartRateSamples(start: ZonedDateTime, end: ZonedDateTime, samples: List<HeartRateRecord.Sample>) {
        if (samples.isEmpty()) return
        client.insertRecords(listOf(HeartRateRecord(start.toInstant(), start.offset, end.toInstant(), end.offset, samples)))
    }

    suspend fun insertBloodPressure(start: ZonedDateTime) {
        val rows = RealmManager.db.query<BPModel>("time >= $0", start.toEpochSecond()).find()
        client.insertRecords(rows.map {
            BloodPressureRecord(
                Instant.ofEpochSecond(it.time), start.offset,
                Pressure.millimetersOfMercury(it.sbp.toDouble()), Pressure.millimetersOfMercury(it.dbp.toDouble())
            )
        })
    }

    suspend fun insertOxygenSaturation(start: ZonedDateTime) {
        val rows = RealmManager.db.query<BOModel>("time >= $0", start.toEpochSecond()).find()
        client.insertRecords(rows.map {
            OxygenSaturationRecord(Instant.ofEpochSecond(it.time), start.offset, Percentage(it.bloodOxygen.toDouble()))
        })
    }

    suspend fun insertBodyTemperature(start: ZonedDateTime) {
        val rows = RealmManager.db.query<TempModel>("time >= $0", start.toEpochSecond()).find()
        client.insertRecords(rows.map {
            BodyTemperatureRecord(Instant.ofEpochSecond(it.time), start.offset, Temperature.celsius(it.tempValue.toDouble()))
        })
    }

    suspend fun insertSleepSession(start: ZonedDateTime, end: ZonedDateTime) {
        client.insertRecords(listOf(SleepSessionRecord(start.toInstant(), start.offset, end.toInstant(), end.offset)))
    }

    /**
     * A night's sleep from its first to its last stored segment (HealthRecordDao's sleep save):
     * the session runs from [start] to [end], the zoned times the caller made of those segments.
     */
    suspend fun insertSleepSession(first: com.dradanor.db.model.SleepModel, last: com.dradanor.db.model.SleepModel, start: ZonedDateTime, end: ZonedDateTime) {
        insertSleepSession(start, end)
    }

    /**
     * One finished workout (HealthRecordDao's sport save) as an exercise session from [start] to
     * [end]; the app's sport types have no Health Connect counterpart here, so it is written as
     * type 0 (other workout). [startTime] and [sport] are the saved row's own values.
     */
    suspend fun saveExerciseSession(startTime: java.util.Date, endTime: java.util.Date, start: ZonedDateTime, end: ZonedDateTime, sport: com.dradanor.db.model.SportModel) {
        client.insertRecords(listOf(ExerciseSessionRecord(start.toInstant(), start.offset, end.toInstant(), end.offset, 0)))
    }

    /** One workout from [start] to [end] as an exercise session (the resumable form of the sport save). */
    suspend fun insertExerciseSession(start: ZonedDateTime, end: ZonedDateTime, sport: com.dradanor.db.model.SportModel) =
        saveExerciseSession(java.util.Date.from(start.toInstant()), java.util.Date.from(end.toInstant()), start, end, sport)

    suspend fun insertWeight(time: ZonedDateTime, weight: Double) {
        client.insertRecords(listOf(WeightRecord(time.toInstant(), time.offset, Mass.kilograms(weight))))
    }

    /** Whether the user turned Health Connect syncing on (the switch saveSwitchState keeps). */
    fun isSyncEnabled(): Boolean =
        context.getSharedPreferences("OSport_config", Context.MODE_PRIVATE).getBoolean("is_open_health_connect", false)

    /**
     * The watch's step rows (time in epoch seconds, sorted) as step records: each row counts from
     * its time to the next row's, the last one up to now.
     */
    suspend fun insertSteps(rows: List<StepModel>) {
        val sorted = rows.sortedBy { it.time }
        val now = Instant.now()
        val records = sorted.mapIndexedNotNull { i, row ->
            val start = Instant.ofEpochSecond(row.time)
            val next = sorted.getOrNull(i + 1)?.let { Instant.ofEpochSecond(it.time) } ?: now
            val end = if (next.isAfter(start)) next else start.plusSeconds(1)
            if (row.steps > 0) StepsRecord(start, null, end, null, row.steps.toLong()) else null
        }
        if (records.isNotEmpty()) {
            client.insertRecords(records)
        }
    }

    /** Steps, distance (metres) and active calories (kcal) of one window. */
    suspend fun insertStepsDistanceCalories(start: ZonedDateTime, end: ZonedDateTime, steps: Long, distance: Double, calories: Double) {
        client.insertRecords(
            listOf(
                StepsRecord(start.toInstant(), start.offset, end.toInstant(), end.offset, steps),
                DistanceRecord(start.toInstant(), start.offset, end.toInstant(), end.offset, Length.meters(distance)),
                ActiveCaloriesBurnedRecord(start.toInstant(), start.offset, end.toInstant(), end.offset, Energy.kilocalories(calories))
            )
        )
    }
}
