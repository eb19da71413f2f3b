package com.dradanor.orunningplus.manager

import app.shared.AppConstants
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.melriTec.MelriTecStyle
import com.dradanor.orunningplus.melriTec.MelriTecStyleDownloader
import com.dradanor.orunningplus.melriTec.StyleList
import com.dradanor.orunningplus.utils.PrefsStore
import com.dravelio.ble.conn.bean.CRPSleepInfo
import com.dravelio.ble.conn.bean.CRPStepsDetailsInfo
import com.dravelio.ble.conn.type.CRPHistoryDay
import db.RealmManager
import io.realm.kotlin.ext.query
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.bindDevice
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Fixed in the device managers: what a watch or ring reports is stored once and at its own time
 * (a history heart-rate batch, an hour reported again, a night's sleep across midnight, a sleep
 * record of another mode, a live heart rate above 127, the prefab dials), a reminder switched off
 * and on again stays one record, an empty step day does not end the sync, and the custom dial's
 * style download answers once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ManagerMendsTest {

    private val mac = "AA:BB:CC:DD:EE:62"

    @Before
    fun boundWatch() {
        bindDevice(mac, "watch", "DEVICE_POINTER")
    }

    @After
    fun forgetPrefs() {
        PrefsStore.getPrefs().edit().remove("fit_cloud_gui").commit()
    }

    private fun at(year: Int, month: Int, day: Int, hour: Int, minute: Int): Date =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, minute) }.time

    // ---------------------------------------------------------------- heart rate

    /** A history batch of two readings is saved (the unused sort no longer throws); an empty batch is skipped. */
    @Test
    fun heartRateHistoryBatchIsSavedAndAnEmptyOneSkipped() {
        val observer = HeartRateHistoryObserver()
        fun reading(minute: Int, heart: Int) = hashMapOf<String, Any>(
            "year" to 2024, "month" to 5, "day" to 6, "hour" to 8, "minute" to minute, "second" to 0, "heart" to heart)
        observer.onNext(arrayOf(listOf(reading(0, 72), reading(5, 75))))
        observer.onNext(arrayOf(emptyList<HashMap<String, Any>>()))

        val rows = RealmManager.db.query<HeartRateModel>("mac == $0", mac).find().sortedBy { it.time }
        assertEquals(listOf(72, 75), rows.map { it.hrValue })
        assertEquals(at(2024, 5, 6, 8, 0).time / 1000, rows[0].time)
    }

    /** A live heart rate above 127 (a signed byte's range) is kept, not dropped as negative. */
    @Test
    fun liveHeartRateAbove127IsSaved() {
        val data = ByteArray(13)
        data[0] = 9
        data[6] = 150.toByte()
        WatchProtocolManager().handleReceivedData(data)

        val rows = RealmManager.db.query<HeartRateModel>("mac == $0", mac).find()
        assertEquals(listOf(150), rows.map { it.hrValue })
    }

    // ---------------------------------------------------------------- steps

    /** The same hour reported again with more steps replaces the hour's steps instead of adding a second row. */
    @Test
    fun hourReportedAgainUpdatesItsStepRow() {
        HealthRecordDao.saveHourlyStep(mac, 2024, 5, 6, 10, 500, 20f, 0.4f)
        HealthRecordDao.saveHourlyStep(mac, 2024, 5, 6, 10, 800, 30f, 0.6f)

        val rows = RealmManager.db.query<StepModel>("mac == $0 AND isHistory == true", mac).find()
        assertEquals(listOf(800), rows.map { it.steps })
        assertEquals(30f, rows[0].calorie, 0f)
    }

    /** A ring day whose step detail list is empty saves nothing and does not throw. */
    @Test
    fun emptyRingStepDayDoesNotThrow() {
        RingEventListener(CRPRingManager()).onHistoryStepsDetails(CRPStepsDetailsInfo(CRPHistoryDay.YESTERDAY, ArrayList()))

        assertEquals(0L, RealmManager.db.query<StepModel>().count().find())
    }

    // ---------------------------------------------------------------- sleep

    /** A night across midnight: the segments after midnight are filed on the next day, after the evening's. */
    @Test
    fun ringSleepAfterMidnightIsFiledOnTheNextDay() {
        val info = CRPSleepInfo().apply {
            details = listOf(
                detail(1, 22 * 60 + 30, 23 * 60 + 30, 60),
                detail(2, 30, 90, 60),
                detail(1, 90, 7 * 60, 330),
            )
        }
        RingSleepListener(CRPRingManager()).onHistorySleepChange(CRPHistoryDay.TODAY, info)

        val evening = Calendar.getInstance().apply {
            add(Calendar.DATE, -1); set(Calendar.HOUR_OF_DAY, 22); set(Calendar.MINUTE, 30)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        val expected = listOf(0, 2 * 60, 3 * 60).map { (evening.timeInMillis + it * 60_000L) / 1000 }
        val rows = RealmManager.db.query<SleepModel>("mac == $0 AND subsection == true", mac).find()
        assertEquals(expected, rows.map { it.time }.sorted())
    }

    private fun detail(type: Int, start: Int, end: Int, total: Int) = CRPSleepInfo.DetailBean().apply {
        this.type = type; startTime = start; endTime = end; totalTime = total
    }

    /** A sleep record of a non-default mode written twice stays one row. */
    @Test
    fun sleepRecordOfAModeIsWrittenOnce() {
        val start = at(2024, 5, 6, 23, 0)
        val mode = Ref.IntRef().apply { element = 2 }
        repeat(2) { RealmManager.db.writeBlocking(SleepRecordWriter(mac, start, at(2024, 5, 7, 7, 0), mode, 19)) }

        val rows = RealmManager.db.query<SleepModel>("mac == $0", mac).find()
        assertEquals(listOf(2), rows.map { it.sleepMode })
    }

    // ---------------------------------------------------------------- reminders and dials

    /** The temperature reminder switched off and on again stays one record, now on. */
    @Test
    fun temperatureReminderOffAndOnStaysOneRecord() {
        fun save(enable: Boolean) = RemindRepository.saveTempRemind(hashMapOf<String, Any?>(
            "enable" to enable, "startHour" to 8, "startMin" to 0, "endHour" to 22, "endMin" to 0, "interval" to 60))
        save(true)
        save(false)
        save(true)

        val rows = RealmManager.db.query<RemindModel>("bleMac == $0 AND type == $1", mac, T_REMIND).find()
        assertEquals(listOf(true), rows.map { it.remind })
    }

    /** The CRP prefab dials are stored, six of them with their previews. */
    @Test
    fun prefabDialsAreStored() {
        RealmManager.db.writeBlocking(InsertPrefabDials("MOY-7NG2"))

        val rows = RealmManager.db.query<PrefabDialModel>("adapterID == $0", "MOY-7NG2").find()
        assertEquals((1..6).map { "crpDial/$it.png" }, rows.map { it.dialPreviewPath ?: "" }.sorted())
    }

    /**
     * The style download answers once: with GUI dials on and two styles already on disk the first
     * path comes back (a second resume threw); with no White style and GUI dials off it answers
     * with no path instead of waiting for good.
     */
    @Test
    fun styleDownloadAnswersOnce() {
        val dir = File(AppConstants.filesDir, "MelriTecSource").apply { mkdirs() }
        val styles = arrayListOf<Any>(
            MelriTecStyle("Black", "https://dials.example/black.bin", 1),
            MelriTecStyle("Blue", "https://dials.example/blue.bin", 1))
        listOf("black.bin", "blue.bin").forEach { File(dir, it).writeBytes(ByteArray(1)) }
        val noAnswer = Continuation<Any?>(EmptyCoroutineContext) { }

        PrefsStore.putValue(true, "fit_cloud_gui")
        assertEquals(File(dir, "black.bin").path, MelriTecStyleDownloader.downloadStyles(StyleList(styles), noAnswer))

        PrefsStore.putValue(false, "fit_cloud_gui")
        val result = MelriTecStyleDownloader.downloadStyles(StyleList(styles), noAnswer)
        assertNotEquals(COROUTINE_SUSPENDED, result)
        assertNull(result)
    }
}
