package com.dradanor.orunningplus.function.googleDrive

import android.graphics.Color
import android.view.View
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.goal.GoalActivity
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.service.ScheduleGoogleDriveSync
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ThemeManager
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obvelio.fundo.DeviceManager
import db.RealmManager
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import testsupport.await
import testsupport.whiteTheme

/**
 * Fixed: the Drive backup keeps every day's sleep, a restored backup keeps each record's time
 * and adds no steps to a day that has them already, a sync whose Drive listing fails says so, and a theme without a toolbar text colour leaves the
 * goal screen's title white; a weekly Drive sync last done a day ago waits six days, then runs every seven.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DriveMendsTest {

    @Before
    fun clean() {
        whiteTheme()
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    @After
    fun plainThemeNoDrive() {
        whiteTheme()
        DeviceManager.getDriveBackupManager().driveClient = null
    }

    @Test
    fun theBackupKeepsEachDaysSleep() {
        RealmManager.db.writeBlocking {
            copyToRealm(SleepModel().apply { mac = "AA"; time = 1_700_000_000L; sleepMode = 1; subTime = 60 })
            copyToRealm(SleepModel().apply { mac = "AA"; time = 1_700_000_000L + 86_400; sleepMode = 2; subTime = 30 })
        }
        val days = JsonArray()
        RealmManager.db.writeBlocking(SleepJsonWriter(Ref.ObjectRef<String>().apply { element = "" }, days,
            Ref.ObjectRef<JsonArray>().apply { element = JsonArray() }))

        assertEquals(listOf(1, 1), days.map { it.asJsonArray.size() })
    }

    @Test
    fun aRestoredBackupKeepsEachRecordsTime() {
        val time = 1_700_000_000L
        RealmManager.db.writeBlocking {
            copyToRealm(BOModel().apply { mac = "AA"; this.time = time; bloodOxygen = 97 })
            copyToRealm(BPModel().apply { mac = "AA"; this.time = time; sbp = 120; dbp = 80 })
            copyToRealm(HeartRateModel().apply { mac = "AA"; this.time = time; hrValue = 70 })
            copyToRealm(TempModel().apply { mac = "AA"; this.time = time; tempValue = 36.5f })
            copyToRealm(SleepModel().apply { mac = "AA"; this.time = time; sleepMode = 1; subTime = 60 })
        }
        // The sections as the backup upload writes them (no steps or sports here).
        val data = JsonObject().apply { add("step", JsonArray()); add("activity", JsonArray()) }
        val sleep = JsonArray()
        RealmManager.db.writeBlocking(SleepJsonWriter(Ref.ObjectRef<String>().apply { element = "" }, sleep,
            Ref.ObjectRef<JsonArray>().apply { element = JsonArray() }))
        data.add("sleep", sleep)
        data.add("heartRate", JsonArray().also { RealmManager.db.writeBlocking(HeartRateJsonWriter(it)) })
        data.add("bodyTemperature", JsonArray().also { RealmManager.db.writeBlocking(TempJsonWriter(it)) })
        data.add("bloodPressure", JsonArray().also { RealmManager.db.writeBlocking(BloodPressureJsonWriter(it)) })
        data.add("bloodOxygen", JsonArray().also { RealmManager.db.writeBlocking(BloodOxygenJsonWriter(it)) })
        RealmManager.db.writeBlocking { deleteAll() }

        runBlocking { DriveBackupManager().formJsonToDataCoroutine(JsonObject().apply { add("data", data) }.toString()) }

        val restored = with(RealmManager.db) {
            listOf(query(BOModel::class).find().map { it.time }, query(BPModel::class).find().map { it.time },
                query(HeartRateModel::class).find().map { it.time }, query(TempModel::class).find().map { it.time },
                query(SleepModel::class).find().map { it.time })
        }
        assertEquals(List(5) { listOf(time) }, restored)
    }

    @Test
    fun aRestoredDayOfStepsIsNotAddedTwice() {
        val time = 1_700_000_000L
        RealmManager.db.writeBlocking { copyToRealm(StepModel().apply { mac = "AA"; this.time = time; steps = 500 }) }
        val day = JsonObject().apply {
            addProperty("date", (time * 1000).toString()); addProperty("macString", "AA")
            addProperty("steps", "500"); addProperty("distance", "0.4"); addProperty("calories", "20")
            add("subStepsLists", JsonArray().apply { add(500) })
        }

        DriveBackupManager().saveStepRecords(JsonArray().apply { add(day) })

        assertEquals(1, RealmManager.db.query(StepModel::class).find().size)
    }

    @Test
    fun aSyncWhoseListingFailsSaysItFailed() {
        val activity = Robolectric.buildActivity(GoogleDirveActivity::class.java).setup().get()
        // The network fails as the listing starts (the Drive client's own HTTP stack can't run on this host).
        val drive = object : Drive(NetHttpTransport(), GsonFactory(), null) {
            override fun files(): Files = throw IOException("network is unreachable")
        }
        DeviceManager.getDriveBackupManager().driveClient = DriveTaskManager(drive)
        activity.mBind.e.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()

        await("the sync's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.drive_syning_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWeeklySyncLastDoneADayAgoWaitsSixDaysThenRunsEverySeven() {
        val day = 86_400_000L
        RealmManager.db.writeBlocking {
            copyToRealm(GoogleDirveSynModel().apply { sync_enable = true; sync_day_type = 1; time = System.currentTimeMillis() / 1000 - 86_400 })
        }
        ShadowLog.clear()
        val logging = LogConfig.logEnabled
        LogConfig.logEnabled = true
        RealmManager.db.writeBlocking(ScheduleGoogleDriveSync(Robolectric.buildService(BleService::class.java).get()))
        LogConfig.logEnabled = logging
        RealmManager.db.writeBlocking { delete(query(GoogleDirveSynModel::class).find()) }
        // The schedule as the service logs it (its only trace): the period, then the delay before the first run.
        val logged = ShadowLog.getLogs().map { it.msg }
        assertTrue(logged.toString(), "googleDriveSync: period = ${7 * day}" in logged)
        val delay = logged.single { it.startsWith("googleDriveSync: = delay = ") }.substringAfterLast(' ').toLong()
        assertEquals(6.0 * day, delay.toDouble(), 60_000.0)
    }

    @Test
    fun aThemeWithoutToolbarTextColourLeavesTheGoalTitleWhite() {
        RealmManager.db.writeBlocking { copyToRealm(UserInfoModel()) }
        ThemeManager.colorModel = DataColorModel().apply {
            themeName = "dark"; globalTextColor = "#000000"; backGroundColorLists.add("#202020")
        }
        val activity = Robolectric.buildActivity(GoalActivity::class.java).setup().get()

        assertEquals(Color.WHITE, activity.mBind.includeToolbar.toolbarTitle.currentTextColor)
    }
}
