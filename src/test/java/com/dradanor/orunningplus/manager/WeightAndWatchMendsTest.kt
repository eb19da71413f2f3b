package com.dradanor.orunningplus.manager

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.event.MessageEvent
import app.resources.StringResources
import com.crrepa.ble.conn.bean.CRPMovementHeartRateInfo
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.bean.CityEntity
import com.dradanor.orunningplus.function.weight.WeightAddActivity
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import com.google.gson.Gson
import db.RealmManager
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testsupport.bindDevice
import testsupport.releaseWatchLinks
import testsupport.serveEvmeroWatch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Fixed on the weight screens and the watch managers: a stone weight picked again keeps its
 * pounds, a year-end weight row shows its calendar year, a CRP workout batch with an invalid
 * record still saves the rest (at their start, with their pace), a YC night is found on the first
 * of a month, a weather answer's date is today's, a JRing fatigue reading reaches its event, and
 * the Evmero watch gets the minute of the hour.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WeightAndWatchMendsTest {

    private val mac = "AA:BB:CC:DD:EE:62"
    private val events = Events()

    class Events {
        val seen = ArrayList<MessageEvent>()

        @Subscribe
        fun onEvent(event: MessageEvent) {
            seen.add(event)
        }
    }

    @Before
    fun start() {
        PrefsStore.putValue(0, "CURR_UNIT_WEIGHT")
        RealmManager.db.writeBlocking {
            delete(query<WeightModel>().find())
            delete(query<SportModel>().find())
            delete(query<SleepModel>().find())
        }
    }

    @After
    fun tearDown() {
        if (EventBus.getDefault().isRegistered(events)) EventBus.getDefault().unregister(events)
        PrefsStore.putValue(0, "CURR_UNIT_WEIGHT")
        releaseWatchLinks()
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun seconds(year: Int, month: Int, day: Int, hour: Int, minute: Int): Long =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, minute, 0) }.timeInMillis / 1000

    // ---- Weight screens ----

    /** Stone: 11 st 3 lb opens on 3 lb in the second column, and confirming keeps the weight. */
    @Test
    fun aStoneWeightPickedAgainKeepsItsPounds() {
        PrefsStore.putValue(2, "CURR_UNIT_WEIGHT")
        val kg = 0.45359236f * (11 * 14 + 3)
        RealmManager.db.writeBlocking { copyToRealm(WeightModel().apply { weight = kg; time = 1_760_000_000L }) }
        val activity = Robolectric.buildActivity(WeightAddActivity::class.java).setup().visible().get()

        activity.mBind.tvWeight.performClick()
        val picker = activity.findViewById<ViewGroup>(android.R.id.content)!!.let { it.getChildAt(it.childCount - 1) }
        val wheels = picker.all().filterIsInstance<MyWheelView>().filter { it.visibility == View.VISIBLE }
        assertEquals(3, wheels[1].currentItem)
        picker.all().single { it is TextView && it.text.toString() == activity.getString(StringResources.ok) }.performClick()

        assertEquals(kg, activity.weight, 0.01f)
    }

    /** A weight taken on 30 December 2024 lists under 2024, not the week-based year 2025. */
    @Test
    fun aYearEndWeightRowShowsItsCalendarYear() {
        PrefsStore.putValue(3, "time_format")
        RealmManager.db.writeBlocking { copyToRealm(WeightModel().apply { weight = 70f; time = seconds(2024, 12, 30, 12, 0) }) }
        val activity = Robolectric.buildActivity(WeightShowAllActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        val dates = activity.window.decorView.all().filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(dates.toString(), "30-12-2024,12:00" in dates)
    }

    // ---- CRP workouts ----

    private fun workout(start: Long, validTime: Int, distance: Int) = CRPMovementHeartRateInfo().apply {
        type = 1
        startTime = start * 1000
        endTime = (start + validTime) * 1000
        this.validTime = validTime
        steps = 1200
        this.distance = distance
        calories = 50
    }

    /** A record with no valid time is skipped; the workout after it in the batch is still saved. */
    @Test
    fun aCrpBatchWithAnInvalidRecordSavesTheNext() {
        bindDevice(mac, "crp watch", "DEVICE_CRP")
        val start = seconds(2025, 3, 10, 8, 0)
        CrpHeartRateCallback(CrpManager.getInstance()).onMovementMeasureResult(
            listOf(workout(start - 3600, 0, 0), workout(start, 300, 1000))
        )

        assertEquals(1, RealmManager.db.query<SportModel>().find().size)
    }

    /** 1000 m in 300 s is saved at its start minute (not midnight) with a pace of 300 s/km. */
    @Test
    fun aCrpWorkoutKeepsItsStartAndPace() {
        bindDevice(mac, "crp watch", "DEVICE_CRP")
        val start = seconds(2025, 3, 10, 8, 0)
        CrpHeartRateCallback(CrpManager.getInstance()).onMovementMeasureResult(listOf(workout(start, 300, 1000)))

        val sport = RealmManager.db.query<SportModel>().find().single()
        assertEquals(start, sport.time)
        assertEquals(300, sport.avgPace)
    }

    // ---- Sleep and weather records ----

    /** A YC night stamped 23:00 on 28 February belongs to 1 March's sleep. */
    @Test
    fun aYcNightIsFoundOnTheFirstOfTheMonth() {
        bindDevice(mac, "yc watch", "DEVICE_YC")
        val night = seconds(2025, 2, 28, 23, 0)
        RealmManager.db.writeBlocking {
            copyToRealm(SleepModel().apply { this.mac = this@WeightAndWatchMendsTest.mac; time = night; subsection = true })
        }

        val found = HealthRecordDao.querySleepSegments(Date(seconds(2025, 3, 1, 9, 0) * 1000), false)
        assertEquals(listOf(night), found.map { it.time })
    }

    /** The weather answer's dt is in seconds: the stored weather is dated today. */
    @Test
    fun aWeatherAnswerIsDatedToday() {
        val json = """{"list":[{"id":1,"name":"Berlin","dt":${System.currentTimeMillis() / 1000},
            "coord":{"lat":52.5,"lon":13.4},"main":{"temp":10,"temp_min":5,"temp_max":12},
            "weather":[{"id":800,"main":"Clear","description":"clear"}],"sys":{"country":"DE"}}]}"""
        val weather = HealthRecordDao.convertCityToWeather(Gson().fromJson(json, CityEntity::class.java))

        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()), weather[0].date)
    }

    // ---- Readings the watches send ----

    /** A JRing sensor reading's fatigue (35) is the value of the fatigue event, not its heart rate. */
    @Test
    fun aJRingFatigueReadingReachesItsEvent() {
        bindDevice(mac, "ring", "DEVICE_JRING")
        EventBus.getDefault().register(events)
        DeviceEventCallback(JRingManager.instanceLazy).onReceiveSensorData(72, 0, 0, 0, 35)

        val fatigue = events.seen.single { it.messageType == "update_type_fatigue" }
        assertEquals(35, fatigue.message)
    }

    /** The time pushed to an Evmero watch carries the minute of the hour, not minutes since midnight. */
    @Test
    fun theEvmeroWatchGetsTheMinuteOfTheHour() {
        bindDevice(mac, "watch", "DEVICE_EVMERO")
        val watch = serveEvmeroWatch { deviceNumber = 0x0203; firmwareVersion = intArrayOf(0, 1, 0x15, 3) }
        val manager = BleDeviceManager.instance.getManager()!!
        manager.connDevice(mac, "watch")
        ShadowLooper.idleMainLooper()

        manager.syncTime()
        ShadowLooper.idleMainLooper()
        val minute = Calendar.getInstance().get(Calendar.MINUTE)
        assertTrue("clock ${watch.clock!!.toList()} at minute $minute", watch.clock!![4] == minute || watch.clock!![4] == (minute + 59) % 60)
    }
}
