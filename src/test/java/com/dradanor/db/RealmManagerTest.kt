package com.dradanor.db

import android.app.Application
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.PressureBean
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.RemindRepository
import com.dradanor.orunningplus.realmUpdate.HeartRateMigrationAction
import com.dradanor.orunningplus.realmUpdate.RealmMigrator
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.save
import io.realm.Realm
import io.realm.RealmConfiguration
import db.RealmManager
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.isValid
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

/**
 * Writes, queries, updates, sorts and deletes records through the app's RealmManager, its
 * repositories (RemindRepository, HealthRecordDao) and a migration step, on the Realm stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealmManagerTest {

    @Test
    fun writeQuerySortUpdateDelete() {
        RealmManager.initRealm()
        val db = RealmManager.db
        db.writeBlocking { deleteAll() }
        db.writeBlocking {
            listOf(30L to 70, 10L to 60, 20L to 80).forEach { (t, v) ->
                copyToRealm(HeartRateModel().apply { mac = "AA"; time = t; hrValue = v; isHistory = true })
            }
            copyToRealm(HeartRateModel().apply { mac = "BB"; time = 15; hrValue = 90 })
        }

        val aa = db.query<HeartRateModel>("mac == $0 AND time >= $1 AND isHistory == true", "AA", 10L)
            .sort("time", Sort.DESCENDING).find()
        assertEquals(listOf(30L, 20L, 10L), aa.map { it.time })
        assertEquals(listOf(10L, 20L), db.query<HeartRateModel>("mac == 'AA' SORT(time ASC) LIMIT(2)").find().map { it.time })
        assertEquals(2L, db.query<HeartRateModel>("hrValue > $0 OR NOT (mac == $1)", 75, "AA").count().find())
        assertEquals(210, db.query<HeartRateModel>("mac == $0", "AA").sum("hrValue", Int::class).find())

        // Update a stored object through findLatest inside a write
        db.writeBlocking { findLatest(aa.first())?.hrValue = 75 }
        assertEquals(75, db.query<HeartRateModel>("time == $0", 30L).first().find()?.hrValue)

        // Upsert by primary key replaces the stored row
        val user = UserInfoModel().apply { name = "first" }
        db.writeBlocking { copyToRealm(user) }
        db.writeBlocking { copyToRealm(UserInfoModel().apply { _id = user._id; name = "second" }, UpdatePolicy.ALL) }
        val users = db.query<UserInfoModel>().find()
        assertEquals(listOf("second"), users.map { it.name })

        // Delete
        val bb = db.query<HeartRateModel>("mac == $0", "BB").first().find()!!
        db.writeBlocking { delete(findLatest(bb)!!) }
        assertFalse(bb.isValid())
        assertNull(db.query<HeartRateModel>("mac == $0", "BB").first().find())

        // Reopening the database keeps what was written
        RealmManager.initRealm()
        assertEquals(3L, RealmManager.db.query<HeartRateModel>().count().find())
    }

    @Test
    fun oldStoreBeansThroughTheirHelpers() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("oplayer-test.realm").build())
        PressureBean().deleteAll()
        PressureBean(id = 1, macAddress = "AA", pressureValue = 30).save()
        PressureBean(id = 2, macAddress = "BB", pressureValue = 40, migrated = 1).save()

        // The old store's own id helper reads the stored rows
        assertEquals(2, PressureBean().IncrementaID())
        val unmigrated = PressureBean().query { equalTo("migrated", 0).and().equalTo("macAddress", "AA") }
        assertEquals(listOf(30), unmigrated.map { it.pressureValue })
        PressureBean().deleteAll()
        assertEquals(0, PressureBean().query { equalTo("macAddress", "AA") }.size)
    }

    /** Opens the app's database empty, with a watch "AA:BB" bound (the repositories key records by it). */
    private fun databaseWithBoundWatch(): io.realm.kotlin.internal.d2_2 {
        RealmManager.initRealm()
        val db = RealmManager.db
        db.writeBlocking { deleteAll() }
        db.writeBlocking { copyToRealm(DeviceInfoModel().apply { bleAddress = "AA:BB" }) }
        return db
    }

    private fun dayAt(hour: Int, minute: Int = 0): Date =
        Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, hour, minute, 0); set(Calendar.MILLISECOND, 0) }.time

    @Test
    fun sitReminderIsKeptOncePerWatchAndUpdated() {
        databaseWithBoundWatch()
        fun sit(enable: Boolean, time: Int) = RemindRepository.saveSitRemind(
            hashMapOf<String, Any?>("enable" to enable, "start" to 9, "end" to 18, "repeat" to "1111100", "time" to time, "threshold" to 50)
        )
        sit(true, 4)
        val on = RemindRepository.queryRemindsByType(9).single()
        // The watch's week starts on Sunday: the last day moves to the front; 15-minute units
        assertEquals("0111110", on.repeat)
        assertEquals(60, on.remindTime)
        assertEquals("AA:BB", on.bleMac)

        sit(false, 2)
        assertTrue(RemindRepository.queryRemindsByType(9).isEmpty())
        assertEquals(listOf(30), RemindRepository.queryRemindsOff().map { it.remindTime })
    }

    @Test
    fun bloodPressureRepeatsEmptyReadingsAndSecondDailyHistoryAreNotStored() {
        val db = databaseWithBoundWatch()
        RemindRepository.saveBloodPressure(120, 80)
        RemindRepository.saveBloodPressure(120, 80)
        RemindRepository.saveBloodPressure(0, 70)
        assertEquals(listOf(120 to 80), db.query<BPModel>("isHistory == false").find().map { it.sbp to it.dbp })

        HealthRecordDao.saveHistoryBloodPressure(dayAt(12), 130, 85)
        HealthRecordDao.saveHistoryBloodPressure(dayAt(13), 140, 90)
        assertEquals(listOf(130), RemindRepository.getBloodPressureByDay("AA:BB", dayAt(8)).map { it.sbp })
    }

    @Test
    fun heartRatesOfADayComeBackOldestFirst() {
        databaseWithBoundWatch()
        HealthRecordDao.saveTimedRecord("AA:BB", 10, 2024, 3, 5, 10, 30, 72)
        HealthRecordDao.saveTimedRecord("AA:BB", 10, 2024, 3, 5, 8, 15, 65)
        HealthRecordDao.saveTimedRecord("AA:BB", 10, 2024, 3, 4, 23, 59, 90)
        HealthRecordDao.saveTimedRecord("CC:DD", 10, 2024, 3, 5, 9, 0, 80)
        val day = HealthRecordDao.getHeartRateRecords("AA:BB", dayAt(0), dayAt(23, 59))
        assertEquals(listOf(65, 72), day.map { it.hrValue })
        assertEquals(dayAt(8, 15).time / 1000, day.first().time)
    }

    @Test
    fun heartRateMigrationCopiesTheOldStoreAndEmptiesIt() {
        val db = databaseWithBoundWatch()
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("oplayer-test.realm").build())
        HeartRateBean().deleteAll()
        HeartRateBean(macAddress = "AA:BB", heartrate = 70, date = Date(1_700_000_002_500L)).save()
        HeartRateBean(macAddress = "AA:BB", heartrate = 99, migrated = 1).save()

        val migrator = RealmMigrator()
        migrator.database.writeBlocking(HeartRateMigrationAction(migrator))

        val copied = db.query<HeartRateModel>().find()
        assertEquals(listOf(70), copied.map { it.hrValue })
        assertEquals(1_700_000_002L, copied.first().time)
        assertEquals(0, HeartRateBean().query { equalTo("macAddress", "AA:BB") }.size)
    }

    @Test
    fun heartRateMigrationCopiesEveryRowBeforeEmptyingTheOldStore() {
        RealmManager.initRealm()
        val db = RealmManager.db
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("oplayer-test.realm").build())
        HeartRateBean().deleteAll()
        repeat(1001) { HeartRateBean(macAddress = "EE:FF", heartrate = 70, date = Date(1_700_000_000_000L + it * 1000L)).save() }

        val migrator = RealmMigrator()
        migrator.database.writeBlocking(HeartRateMigrationAction(migrator))

        val copied = db.query<HeartRateModel>("mac == $0", "EE:FF").count().find()
        db.writeBlocking { delete(query<HeartRateModel>("mac == $0", "EE:FF").find()) }
        assertEquals(1001L, copied)
    }
}
