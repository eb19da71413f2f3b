package com.dradanor.orunningplus.function

import android.content.Context
import android.telephony.TelephonyManager
import androidx.appcompat.app.AlertDialog
import app.event.MessageEvent
import app.resources.StringResources
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.NotificationModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.meldeTix.HealthIndicatorsActivity
import com.dradanor.orunningplus.function.meldeTix.MeldeTixActivity
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.github.mikephil.charting.data.LineDataSet
import db.RealmManager
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.bindDevice
import testsupport.whiteTheme
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Fixed on the AI health pages, the training plan, the notification settings and the call
 * listener: the health card shows a night's sleep in hours and minutes and rates a normal blood
 * pressure as normal; the health report's trend draws the sleep of each day under that day's date;
 * the plan page opens with no training day picked; the plan's share card counts its fourth week;
 * the notification page's "all off" switches every app off; a call's end reaches the watch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HealthPlanNotificationMendsTest {

    private val watch = "AA:BB:CC:DD:EE:60"
    private val events = CopyOnWriteArrayList<Any?>()

    @Subscribe
    fun onEvent(event: MessageEvent) {
        events.add(event.messageType)
    }

    @Before
    fun setUp() {
        // The preferences outlive the application: start from none.
        PrefsStore.prefs.edit().clear().commit()
        whiteTheme()
        bindDevice(watch, "watch", "DEVICE_CRP")
    }

    @After
    fun tearDown() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /** Today at the given time, in seconds. */
    private fun today(hour: Int, minute: Int = 0) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis / 1000

    @Test
    fun theHealthCardShowsANightOfSevenAndAHalfHoursAsSuchAndANormalPressureAsNormal() {
        PrefsStore.putValue(2L, "oplayer_device_function_long")
        PrefsStore.putValue(true, "support_fit_bp")
        RealmManager.db.writeBlocking {
            // 120 min deep and 330 light: 7 h 30 min.
            copyToRealm(SleepModel().apply { mac = watch; time = today(1); deep = 120; light = 330 })
            copyToRealm(BPModel().apply { mac = watch; time = today(0, 30); sbp = 115; dbp = 75 })
        }
        // Created only: the build's card layout (item_health_indicators_all) is an empty placeholder,
        // so the cards are read from the list's rows rather than from drawn views.
        val activity = Robolectric.buildActivity(HealthIndicatorsActivity::class.java).create().get()
        val cards = activity.adapter!!.data.map { it.value to it.appraise }

        val hours = MapTrackUtils.getString2(StringResources.time_unit_h)
        val minutes = MapTrackUtils.getString2(StringResources.minuteshort)
        assertTrue(cards.toString(), cards.any { it.first == "07 $hours 30$minutes" })
        val pressure = cards.single { it.first == "115/75" }
        assertEquals(activity.getString(StringResources.temp_nomal), pressure.second)
    }

    @Test
    fun theTrendDrawsEachDaysSleepUnderThatDaysDate() {
        RealmManager.db.writeBlocking {
            copyToRealm(SleepModel().apply { mac = watch; time = today(1); deep = 120; light = 330 })
        }
        val activity = Robolectric.buildActivity(MeldeTixActivity::class.java).setup().visible().get()
        val chart = activity.mBind.lcAnalyticsTrend
        // The last slot (9) is today, and so is its label.
        val now = Calendar.getInstance()
        assertEquals("${now.get(Calendar.MONTH) + 1}/${now.get(Calendar.DAY_OF_MONTH)}", chart.xAxis.valueFormatter.getFormattedValue(9f))

        activity.mBind.trendType.performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val list = picker.listView
        val sleepRow = (0 until list.adapter.count).single { list.adapter.getItem(it).toString() == activity.getString(R.string.manage_sleep) }
        list.performItemClick(null, sleepRow, 0)
        ShadowLooper.idleMainLooper()

        val sleep = chart.data.getDataSetByIndex(0) as LineDataSet
        assertEquals(10, sleep.entryCount)
        assertEquals(7.5f, sleep.getEntryForIndex(9).y, 0.001f)
    }

    @Test
    fun thePlanPageOpensWithNoTrainingDayPicked() {
        PrefsStore.putValue(0, "select_weeks_date")
        PrefsStore.putValue(1, "select_weeks_km_goals")
        PrefsStore.putValue(today(0) * 1000, "training_start_time")
        val activity = Robolectric.buildActivity(IntroductoryRunningPlanActivity::class.java).setup().get()
        assertEquals("0%", activity.mBind.G.text.toString())
    }

    @Test
    fun theShareCardCountsASportOfThePlansFourthWeek() {
        val day = 24 * 3600L
        PrefsStore.putValue(0, "CURR_UNIT")
        PrefsStore.putValue(1, "select_weeks_km_goals")
        // The plan started 23 days ago; the run was yesterday at noon, in its fourth week.
        PrefsStore.putValue((today(0) - 23 * day) * 1000, "training_start_time")
        RealmManager.db.writeBlocking {
            delete(query<SportModel>().find())
            copyToRealm(SportModel().apply { id = 1; model = 2; time = today(12) - day; sportTime = 1800; distance = 5f; calories = 300f })
        }
        val activity = Robolectric.buildActivity(PlanShareActivity::class.java).setup().get()
        assertEquals("5.00", activity.mBind.tvDistance.text.toString())
    }

    private fun isOpen(pkg: String) =
        RealmManager.db.query<NotificationModel>("pkg == $0", pkg).find().first().isOpen

    @Test
    fun allOffSwitchesEveryAppOff() {
        RealmManager.db.writeBlocking {
            copyToRealm(NotificationModel().apply { pkg = "com.whatsapp"; isOpen = true })
            copyToRealm(NotificationModel().apply { pkg = "com.tencent.mm"; isOpen = true })
        }
        val activity = Robolectric.buildActivity(NotifiManagerActivity::class.java).setup().get()
        val all = activity.mBind.includeToolbar.tvRight
        assertEquals(activity.getString(StringResources.notification_all_off), all.text.toString())
        // A tap within half a second of the start counts as a double tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        all.performClick()

        assertFalse(isOpen("com.whatsapp"))
        assertFalse(isOpen("com.tencent.mm"))
        assertEquals(activity.getString(StringResources.notification_all_on), all.text.toString())
    }

    @Test
    fun theEndOfACallIsPassedOn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        val service = Robolectric.buildService(com.dradanor.orunningplus.service.BleService::class.java).create()
        EventBus.getDefault().register(this)
        val phone = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)

        // The idle state after a call comes without a number.
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, "")
        ShadowLooper.idleMainLooper()

        assertTrue(events.toString(), events.contains("PHONE_STATE_IDLE"))
        service.destroy()
    }
}
