package com.dradanor.orunningplus.function.details.sportDetails

import android.app.Application
import app.event.MessageEvent
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportTriathlonModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.TriathlonInfo
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Opens a workout's details as the sport list does (sticky "SPORT_DATE", then the screen); the
 * screen shows the summary and reads the workout's GPS points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class SportDetailsActivityTest {

    @Before
    fun openDatabase() {
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    @After
    fun clearSticky() {
        EventBus.getDefault().removeAllStickyEvents()
    }

    @Test
    fun showsThePostedWorkout() {
        val sport = SportModel().apply {
            oneLap = 3
            distance = 5f
            sportTime = 1500
            calories = 320f
            step = 6000
        }
        RealmManager.db.writeBlocking {
            copyToRealm(GpsModel().apply { gpsIndex = 3; time = 10; pace = 300 })
            copyToRealm(GpsModel().apply { gpsIndex = 3; time = 20; pace = 310 })
            copyToRealm(GpsModel().apply { gpsIndex = 4; time = 30; pace = 500 })
        }
        EventBus.getDefault().postSticky(MessageEvent("SPORT_DATE", sport))
        val activity = Robolectric.buildActivity(SportDetailsActivity::class.java).setup().get()

        assertEquals(sport, activity.currentSport)
        assertEquals(2, activity.sportRecords!!.size)
        assertEquals("5.00", activity.mBind.tvDistance.text.toString())
        assertEquals("00:25:00", activity.mBind.tvTime.text.toString())
        assertEquals("05'00\"", activity.avgPace)
    }

    /**
     * A triathlon the watch synced: its start (seconds) dates the screen, its duration shows under
     * the time label; the replay and a leg open their screens.
     */
    @Test
    fun aWatchTriathlonOpensItsReplayAndItsLegs() {
        val start = java.util.Calendar.getInstance().apply { set(2026, 2, 3, 7, 30, 0) }.timeInMillis / 1000
        val sport = SportModel().apply { id = 1; oneLap = 9; time = start; sportTime = 3600; distance = 20f }
        RealmManager.db.writeBlocking {
            copyToRealm(SportTriathlonModel().apply { index = 9; time = start; swimmingTime = 600; rideTime = 1800; runningTime = 900 })
        }
        EventBus.getDefault().postSticky(MessageEvent("SPORT_DATE", sport))
        val activity = Robolectric.buildActivity(SportDetailsActivity::class.java).setup().get()

        assertEquals("2026-03-03 07:30", activity.mBind.toolbarTitle.text.toString())
        assertEquals("01:00:00", activity.mBind.tvTime.text.toString())
        assertEquals("00:30:00", activity.mBind.triathlonChart.ttvTimeTypeCycling.text.toString())

        activity.mBind.endIcon.performClick()
        val replay = shadowOf(activity).nextStartedActivity
        assertEquals(SportPlayBackActivity::class.java.name, replay.component?.className)
        assertEquals("01:00:00", replay.getStringExtra("time"))

        activity.mBind.triathlonChart.rlTypeCycling.performClick()
        assertEquals(SportTriathlonDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val leg = EventBus.getDefault().getStickyEvent(MessageEvent::class.java).message as TriathlonInfo
        assertEquals(1800L, leg.sportTime)
    }

    /**
     * A tapped swim leg without calories: its page keeps the summary (time) shown and the sport's
     * name and the swum distance in their own views beside the user's name.
     */
    @Test
    fun aSwimLegShowsItsSummaryAndSportName() {
        val sport = SportModel().apply { id = 2; oneLap = 9; time = 1_770_000_000; sportTime = 3600; distance = 20f }
        RealmManager.db.writeBlocking {
            copyToRealm(SportTriathlonModel().apply { index = 9; time = 1_770_000_000; swimmingTime = 600; rideTime = 1800; runningTime = 900; totalDistance = 20400f; ridingDistance = 15000f; runningDistance = 5000f })
        }
        EventBus.getDefault().postSticky(MessageEvent("SPORT_DATE", sport))
        val details = Robolectric.buildActivity(SportDetailsActivity::class.java).setup().get()
        details.mBind.triathlonChart.rlTypeSwimming.performClick()

        val leg = Robolectric.buildActivity(SportTriathlonDetailsActivity::class.java).setup().get()
        assertEquals(android.view.View.VISIBLE, leg.mBind.chartsLayout.visibility)
        assertEquals("00:10:00", leg.mBind.tvTime.text.toString())
        assertEquals(com.dradanor.orunningplus.utils.ZenmefenUtils.getSportName(7), leg.mBind.tvActivityName.text.toString())
        assertEquals("0.40", leg.mBind.tvDhName.text.toString())
    }

    /** Stores workout [id] with a four-point track, taps its replay icon and opens the replay; [onMap] gets the replay's map. */
    private fun openReplay(id: Int, onMap: (com.google.android.gms.maps.GoogleMap) -> Unit): SportPlayBackActivity {
        val sport = SportModel().apply { this.id = id; sportTime = 600; distance = 0.3f }
        RealmManager.db.writeBlocking {
            for (i in 0..3) copyToRealm(GpsModel().apply { gpsIndex = id; lat = 47.0 + i * 0.001; lon = 8.0; time = i * 10L; pace = 300 })
        }
        EventBus.getDefault().postSticky(MessageEvent("SPORT_DATE", sport))
        val details = Robolectric.buildActivity(SportDetailsActivity::class.java).setup().get()
        details.mBind.endIcon.performClick()
        val replay = Robolectric.buildActivity(SportPlayBackActivity::class.java, shadowOf(details).nextStartedActivity).setup().visible().get()
        replay.supportFragmentManager.fragments.filterIsInstance<com.google.android.gms.maps.SupportMapFragment>().single().getMapAsync { onMap(it) }
        return replay
    }

    /** The replay icon of a workout with GPS points opens the replay, whose map shows the track. */
    @Test
    fun theReplayShowsTheTrackOnItsMap() {
        var map: com.google.android.gms.maps.GoogleMap? = null
        val replay = openReplay(5) { map = it }
        org.junit.Assert.assertTrue(testsupport.idleUntil { map?.polylines?.isNotEmpty() == true })
        assertEquals(47.003, map!!.polylines.last().points.last().latitude, 1e-9)
        replay.finish()
    }

    /** The replay's play button replays the track: its panel hides and the replay writes the time, distance and pace. */
    @Test
    fun thePlayButtonReplaysTheTrack() {
        var map: com.google.android.gms.maps.GoogleMap? = null
        val replay = openReplay(6) { map = it }
        // The map's pace line is drawn (it ends at the last point) once its pass has measured the track against the workout's distance.
        org.junit.Assert.assertTrue(testsupport.idleUntil { map?.polylines?.lastOrNull()?.points?.lastOrNull()?.latitude?.let { Math.abs(it - 47.003) < 1e-9 } == true })

        replay.mBind.ivPlay.performClick()
        assertEquals(android.view.View.GONE, replay.mBind.playPanel.visibility)
        org.junit.Assert.assertTrue(testsupport.idleUntil { replay.mBind.tvTime.text.toString() == "05:00" })
        assertEquals("0.20", replay.mBind.tvDistance.text.toString())
        assertEquals("5'00\"", replay.mBind.tvPace.text.toString())
        replay.finish()
    }

    /**
     * The replay's loading steps: the map's start location is the track's first point (route-marker
     * mode 1) before the totals are shown (mode 2).
     */
    @Test
    fun theReplayLoadingSetsTheStartLocationFirst() {
        var map: com.google.android.gms.maps.GoogleMap? = null
        val replay = openReplay(7) { map = it }
        org.junit.Assert.assertTrue(testsupport.idleUntil { map?.polylines?.lastOrNull()?.points?.lastOrNull()?.latitude?.let { Math.abs(it - 47.003) < 1e-9 } == true })

        val calls = java.util.Collections.synchronizedList(mutableListOf<String>())
        val holder = com.dradanor.orunningplus.utils.map.ConfigHolder.instance
        val before = holder.delegate
        holder.delegate = java.lang.reflect.Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(com.dradanor.orunningplus.utils.map.DispatchRunnable::class.java)
        ) { _, method, args ->
            if (method.name == "setLocation" || method.name == "setMode") calls.add("${method.name}${args.toList()}")
            when (method.returnType) { java.lang.Boolean.TYPE -> false; Integer.TYPE -> 0; java.lang.Long.TYPE -> 0L; java.lang.Float.TYPE -> 0f; java.lang.Double.TYPE -> 0.0; else -> null }
        } as com.dradanor.orunningplus.utils.map.DispatchRunnable
        try {
            replay.launch { PlayBackLoadCoroutine(replay) }
            org.junit.Assert.assertTrue(testsupport.idleUntil { "setMode[2]" in calls })
            assertEquals(listOf("setLocation[47.0, 8.0]", "setMode[1]", "setMode[2]"), calls.toList())
        } finally {
            holder.delegate = before
        }
        replay.finish()
    }

    /**
     * A tapped ride leg: its distance stands beside its unit, the distance at the leg's end in its
     * own row (not in the heart-rate row), and its date is the toolbar's title.
     */
    @Test
    fun aRideLegShowsItsDistancesAndDate() {
        val sport = SportModel().apply { id = 3; oneLap = 9; time = 1_770_000_000; startTime = 1_770_000_000; sportTime = 3600; distance = 20f }
        RealmManager.db.writeBlocking {
            copyToRealm(SportTriathlonModel().apply { index = 9; time = 1_770_000_000; swimmingTime = 600; rideTime = 1800; runningTime = 900; totalDistance = 20400f; ridingDistance = 15000f; runningDistance = 5000f })
        }
        EventBus.getDefault().postSticky(MessageEvent("SPORT_DATE", sport))
        val details = Robolectric.buildActivity(SportDetailsActivity::class.java).setup().get()
        details.mBind.triathlonChart.rlTypeCycling.performClick()

        val leg = Robolectric.buildActivity(SportTriathlonDetailsActivity::class.java).setup().get()
        fun text(id: Int) = leg.findViewById<android.widget.TextView>(id)!!.text.toString()
        assertEquals("15.00", text(R.id.tv_distance))
        assertEquals("15.40", text(R.id.tv_dh_value))
        assertEquals("", text(R.id.tv_sport_hr))
        assertEquals(java.text.SimpleDateFormat("dd-MM-yyyy HH:mm").format(java.util.Date(1_770_000_000_000L)), text(R.id.tv_sport_type))
    }

    /** A tapped ride leg in miles: 15 km in 50 minutes is 18 km/h, shown as 11.18 miles an hour. */
    @Test
    fun aRideLegInMilesShowsItsSpeedInMilesAnHour() {
        PrefsStore.putValue(1, "CURR_UNIT")
        try {
            val sport = SportModel().apply { id = 4; oneLap = 9; time = 1_770_000_000; startTime = 1_770_000_000; sportTime = 4500; distance = 20f }
            RealmManager.db.writeBlocking {
                copyToRealm(SportTriathlonModel().apply { index = 9; time = 1_770_000_000; swimmingTime = 600; rideTime = 3000; runningTime = 900; totalDistance = 20400f; ridingDistance = 15000f; runningDistance = 5000f })
            }
            EventBus.getDefault().postSticky(MessageEvent("SPORT_DATE", sport))
            val details = Robolectric.buildActivity(SportDetailsActivity::class.java).setup().get()
            details.mBind.triathlonChart.rlTypeCycling.performClick()

            val leg = Robolectric.buildActivity(SportTriathlonDetailsActivity::class.java).setup().get()
            assertEquals("11.18", leg.mBind.tvSpeedValue.text.toString())
        } finally {
            PrefsStore.putValue(0, "CURR_UNIT")
        }
    }

    @Test
    fun withoutAWorkoutNothingIsShown() {
        val activity = Robolectric.buildActivity(SportDetailsActivity::class.java).setup().get()
        assertNull(activity.currentSport)
        assertEquals("", activity.mBind.tvDistance.text.toString())
    }
}
