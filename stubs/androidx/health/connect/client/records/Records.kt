// Stand-in for Health Connect (androidx.health.connect.client), which no registry here serves: only
// the members this app calls. There is no Health Connect provider: nothing is granted, and a write
// is kept in memory for a run to read.
package androidx.health.connect.client.records

import androidx.health.connect.client.units.BloodGlucose
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Percentage
import androidx.health.connect.client.units.Pressure
import androidx.health.connect.client.units.Temperature
import java.time.Instant
import java.time.ZoneOffset

interface Record

class OxygenSaturationRecord(val time: Instant, val zoneOffset: ZoneOffset?, val percentage: Percentage) : Record

class BloodPressureRecord(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    val systolic: Pressure,
    val diastolic: Pressure,
    val bodyPosition: Int = 0,
    val measurementLocation: Int = 0,
) : Record

class BodyTemperatureRecord(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    val temperature: Temperature,
    val measurementLocation: Int = 0,
) : Record

class HeartRateRecord(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    val samples: List<Sample>,
) : Record {
    class Sample(val time: Instant, val beatsPerMinute: Long)
}

class StepsRecord(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    val count: Long,
) : Record

class DistanceRecord(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    val distance: Length,
) : Record

class ActiveCaloriesBurnedRecord(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    val energy: Energy,
) : Record

class WeightRecord(val time: Instant, val zoneOffset: ZoneOffset?, val weight: Mass) : Record

class BloodGlucoseRecord(
    val time: Instant,
    val zoneOffset: ZoneOffset?,
    val level: BloodGlucose,
    val specimenSource: Int = 0,
    val mealType: Int = 0,
    val relationToMeal: Int = 0,
) : Record

class SleepSessionRecord(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    val title: String? = null,
    val notes: String? = null,
    val stages: List<Stage> = emptyList(),
) : Record {
    class Stage(val startTime: Instant, val endTime: Instant, val stage: Int)

    companion object {
        const val STAGE_TYPE_AWAKE = 1
        const val STAGE_TYPE_SLEEPING = 2
        const val STAGE_TYPE_LIGHT = 4
        const val STAGE_TYPE_DEEP = 5
        const val STAGE_TYPE_REM = 6
    }
}

class ExerciseSessionRecord(
    val startTime: Instant,
    val startZoneOffset: ZoneOffset?,
    val endTime: Instant,
    val endZoneOffset: ZoneOffset?,
    val exerciseType: Int,
    val title: String? = null,
) : Record
