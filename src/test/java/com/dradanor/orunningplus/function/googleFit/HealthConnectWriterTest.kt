package com.dradanor.orunningplus.function.googleFit

import android.app.Application
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.permission.HealthPermission
import org.robolectric.RuntimeEnvironment
import com.dradanor.db.model.HeartRateModel
import db.RealmManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.ZonedDateTime

/**
 * The writer as the weight screen and the sync use it: it writes through the Health Connect
 * stand-in, and reports what the stand-in grants (nothing), so callers that check first skip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthConnectWriterTest {
    private val writer = HealthConnectWriter(RuntimeEnvironment.getApplication())

    @Test
    fun writesWeightAndSteps() = runBlocking {
        val before = HealthConnectClient.writtenRecords().size
        val start = ZonedDateTime.now().minusHours(1)
        writer.insertWeight(start, 61.5)
        writer.insertStepsDistanceCalories(start, start.plusMinutes(30), 1200L, 900.0, 45.0)

        val written = HealthConnectClient.writtenRecords().drop(before)
        assertEquals(61.5, (written[0] as WeightRecord).weight.inKilograms, 0.0)
        assertEquals(1200L, (written[1] as StepsRecord).count)
        assertEquals(4, written.size)
    }

    @Test
    fun heartRateComesFromTheStoredReadingsSinceStart() = runBlocking {
        RealmManager.initRealm()
        val start = ZonedDateTime.now().minusHours(2)
        val t0 = start.toEpochSecond()
        RealmManager.db.writeBlocking {
            deleteAll()
            listOf(t0 - 60 to 50, t0 + 60 to 70, t0 + 120 to 80).forEach { (t, v) ->
                copyToRealm(HeartRateModel().apply { time = t; hrValue = v })
            }
        }
        val before = HealthConnectClient.writtenRecords().size
        writer.insertHeartRate(start)

        val record = HealthConnectClient.writtenRecords().drop(before).single() as HeartRateRecord
        assertEquals(listOf(70L, 80L), record.samples.map { it.beatsPerMinute })
    }

    @Test
    fun nothingGrantedSoChecksRefuse() = runBlocking {
        assertFalse(writer.hasAllPermissions(setOf(HealthPermission.getWritePermission(WeightRecord::class))))
        assertEquals(0, writer.countGrantedPermissions())
        assertTrue(writer.permissions.size == 11)
        assertEquals(0, writer.sdkStatus)
    }
}
