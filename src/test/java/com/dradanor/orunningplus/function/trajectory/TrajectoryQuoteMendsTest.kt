package com.dradanor.orunningplus.function.trajectory

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.dispatch3.BackgroundCallback
import app.event.MessageEvent
import app.util4.EmptyPlanningBean
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.bean.AutomaticExitTimePointBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteSettingActivity
import com.dradanor.orunningplus.utils.PrefsStore
import com.google.android.gms.maps.model.LatLng
import com.vicpin.krealmextensions.save
import db.RealmManager
import io.realm.RealmList
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.connectOplayerWatch
import testsupport.releaseOplayerLink
import testsupport.whiteTheme

/**
 * Fixed on the daily quote and route planning screens: the quote settings' save with the watch
 * option and no unused quote, a changed reminder time replacing the queued reminder; a stored plan
 * with a one-value route opening, two label points added in one session saved once each; a route
 * send cancelled showing no success, and a finished send letting the next tap send again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TrajectoryQuoteMendsTest {

    @Before
    fun clean() {
        whiteTheme()
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    @After
    fun tearDown() {
        EmptyPlanningBean.bean = null
        EmptyPlanningBean.currentBean = null
        EventBus.getDefault().removeAllStickyEvents()
        releaseOplayerLink()
    }

    /** The quote settings screen, in English, with no quote refill asked of the server. */
    private fun quoteSettings(): TodayQuoteSettingActivity {
        PrefsStore.putValue("en_English", "today_quote_notfication_lang")
        BackgroundCallback.lastRequestTime = System.currentTimeMillis()
        BackgroundCallback.requestInFlight = false
        return Robolectric.buildActivity(TodayQuoteSettingActivity::class.java).setup().get()
    }

    /** Every English quote already used: saving with the watch option on closes the screen. */
    @Test
    fun quoteSettingsSavedWithTheWatchOptionAndNoUnusedQuote() {
        PrefsStore.putBoolean(false, "today_quote_home_open")
        PrefsStore.putBoolean(true, "today_quote_smart_watch_is_open")
        RealmManager.db.writeBlocking {
            copyToRealm(TodayQuoteTextModel().apply { id = 1; catchphrase = "q"; quoteLang = "en"; isUse = true })
        }
        val activity = quoteSettings()

        activity.mBind.includeToolbar.tvRight.performClick()

        assertTrue(activity.isFinishing)
    }

    /** A reminder saved for 8:00, then for 9:30: one reminder stays queued, the new one. */
    @Test
    fun aChangedQuoteReminderTimeReplacesTheQueuedReminder() {
        PrefsStore.putBoolean(true, "today_quote_home_open")
        PrefsStore.putBoolean(false, "today_quote_smart_watch_is_open")
        fun queued() = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosByTag("com.dradanor.orunningplusTodayQuote").get()
            .filter { it.state == WorkInfo.State.ENQUEUED }.map { it.id }

        PrefsStore.putValue(8 * 60, "today_quote_notfication_time")
        quoteSettings().mBind.includeToolbar.tvRight.performClick()
        val first = queued()
        assertEquals(1, first.size)

        PrefsStore.putValue(9 * 60 + 30, "today_quote_notfication_time")
        quoteSettings().mBind.includeToolbar.tvRight.performClick()
        val second = queued()
        assertEquals(1, second.size)
        assertNotEquals(first, second)
    }

    /** A stored plan whose route holds a single value: its details screen opens and shows it. */
    @Test
    fun aPlanWithAOneValueRouteOpensItsDetails() {
        EmptyPlanningBean.currentBean = GpsAutomaticPlanningBean(name = "Lake", siteName = "Lake", distance = 1200).apply {
            latLngDataBean = RealmList(48.1)
        }
        val activity = Robolectric.buildActivity(AutomaticPlanningDetailedHistoryPointActivity::class.java).setup().get()

        assertEquals("Lake", activity.mBind.tvAutomaticPlanningName.text.toString())
    }

    /** Two label points added one after the other: the saved plan holds each path once. */
    @Test
    fun twoLabelPointsAddedInOneSessionAreSavedOnceEach() {
        GpsAutomaticPlanningBean(name = "Lake", siteName = "Lake", distance = 1200).apply {
            latLngDataBean = RealmList(48.1, 11.5, 48.2, 11.6)
        }.also { it.save(); EmptyPlanningBean.currentBean = it }
        val activity = Robolectric.buildActivity(AutomaticPlanningDetailedHistoryPointActivity::class.java).setup().get()

        activity.currentLatLng = LatLng(48.1, 11.5)
        EventBus.getDefault().post(MessageEvent("end_type_gps_point_add_points_save", AutomaticExitTimePointBean("Gate", false, "", "/a.jpg")))
        activity.currentLatLng = LatLng(48.2, 11.6)
        EventBus.getDefault().post(MessageEvent("end_type_gps_point_add_points_save", AutomaticExitTimePointBean("Bridge", true, "", "/b.jpg")))

        val saved = activity.planningBean!!
        assertEquals(listOf("Gate", "Bridge"), saved.labelPointName!!.toList())
        assertEquals(listOf("/a.jpg", "/b.jpg"), saved.labelPointPath!!.toList())
        assertEquals(listOf(0, 1), saved.labelPointIsClosingTime!!.toList())
    }

    /** The route save screen with a watch that takes route files. */
    private fun saveTrackScreen(): AutomaticPlanningSaveTrackActivity {
        connectOplayerWatch("AA:BB:CC:DD:EE:62")
        RealmManager.db.writeBlocking {
            query(com.dradanor.db.model.DeviceInfoModel::class).first().find()!!.braceletType = "100"
        }
        EmptyPlanningBean.bean = GpsAutomaticPlanningBean(name = "Lake", siteName = "Lake", distance = 5200).apply {
            latLngDataBean = RealmList(48.1, 11.5, 48.2, 11.6, 48.3, 11.55)
        }
        val activity = Robolectric.buildActivity(AutomaticPlanningSaveTrackActivity::class.java).setup().get()
        activity.mBind.etTrackName.setText("Lake loop")
        return activity
    }

    /** A send cancelled by a second tap: its end shows no success and opens no route list. */
    @Test
    fun aCancelledRouteSendShowsNoSuccess() {
        val activity = saveTrackScreen()
        activity.mBind.tvSaveTrack.performClick()
        activity.mBind.tvSaveTrack.performClick()

        EventBus.getDefault().post(MessageEvent("TRAJECTORY_SEND_END" as Any, true as Any))

        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    /** A send that ended: the next tap on the button sends again (the progress dialog shows). */
    @Test
    fun aFinishedRouteSendLetsTheNextTapSendAgain() {
        val activity = saveTrackScreen()
        activity.mBind.tvSaveTrack.performClick()
        EventBus.getDefault().post(MessageEvent("TRAJECTORY_SEND_END" as Any, true as Any))
        assertEquals(TrajectoryPlanningDetailsActivity::class.java.name, shadowOf(activity).peekNextStartedActivity()!!.component!!.className)

        activity.mBind.tvSaveTrack.performClick()

        assertTrue(activity.progressDialog.isShowing())
    }
}
