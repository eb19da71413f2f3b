package com.dradanor.orunningplus.function.main

import android.app.Application
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.function.main.fit4Kid.MacDateRangeQuery
import com.dradanor.orunningplus.function.main.remind.RemindDuplicateRemover
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.save
import db.RealmManager
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/** The screens' query blocks run on both stores with the predicates they pass. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class AppQueryBlocksTest {

    @Test
    fun duplicateReminderRemovesOnlyTheFirstExactMatch() {
        RealmManager.initRealm()
        val db = RealmManager.db
        db.writeBlocking { deleteAll() }
        fun remind(mac: String, hour: Int, repeat: String) =
            RemindModel().apply { bleMac = mac; type = 2; startHour = hour; startMinute = 30; this.repeat = repeat }
        db.writeBlocking {
            copyToRealm(remind("AA", 7, "1111100"))
            copyToRealm(remind("AA", 7, "1111100"))
            copyToRealm(remind("AA", 7, "0000011"))
            copyToRealm(remind("AA", 8, "1111100"))
            copyToRealm(remind("BB", 7, "1111100"))
        }

        db.writeBlocking(RemindDuplicateRemover(remind("AA", 7, "1111100")))
        assertEquals(1L, db.query<RemindModel>("bleMac == $0 AND startHour == $1 AND repeat == $2", "AA", 7, "1111100").count().find())
        assertEquals(4L, db.query<RemindModel>().count().find())

        // No match leaves the store as it was
        db.writeBlocking(RemindDuplicateRemover(remind("CC", 7, "1111100")))
        assertEquals(4L, db.query<RemindModel>().count().find())
    }

    @Test
    fun oldStoreDayQueryKeepsOneDevicesRecordsOfThatDay() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("oplayer-query-test.realm").build())
        HeartRateBean().deleteAll()
        val day = Calendar.getInstance().apply { set(2024, Calendar.MAY, 6, 9, 0, 0) }.time
        HeartRateBean(macAddress = "AA", heartrate = 70, year = 2024, month = 5, day = 6).save()
        HeartRateBean(macAddress = "AA", heartrate = 72, year = 2024, month = 5, day = 6).save()
        HeartRateBean(macAddress = "AA", heartrate = 80, year = 2024, month = 5, day = 7).save()
        HeartRateBean(macAddress = "AA", heartrate = 81, year = 2024, month = 6, day = 6).save()
        HeartRateBean(macAddress = "BB", heartrate = 90, year = 2024, month = 5, day = 6).save()

        val found = HeartRateBean().query(MacDateRangeQuery("AA", day))
        assertEquals(listOf(70, 72), found.map { it.heartrate }.sorted())
        HeartRateBean().deleteAll()
    }
}
