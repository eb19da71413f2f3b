package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import db.RealmManager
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTextToSpeech
import testsupport.await
import java.time.Duration

/**
 * A GPS workout as the start page opens it (extra "model"), on the Google and on the Huawei
 * location stand-ins: after the 3-2-1 countdown the stand-in reports four fixes 100 m apart going
 * north; the screen draws the track and sums its distance, and the long press on the stop button
 * saves the workout with its track and opens the details screen, which finds that track.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GpsSportTrackTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    /** The countdown and the workout clock tick on RxJava's timer threads in real time. */
    private fun waitFor(what: String, done: () -> Boolean) = await(what, 10_000, done = done)

    /** Host step: the phone's speech engine answers the screen's TextToSpeech (Robolectric has none). */
    private fun speechEngineReady() {
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        Shadow.extract<ShadowTextToSpeech>(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Four fixes 0.0009 degrees of latitude (about 100 m) apart, one a second, at 2.5 m/s. */
    private fun walkNorth(report: (Location) -> Unit) {
        for (i in 0 until 4) {
            report(Location("gps").apply {
                latitude = 48.0 + i * 0.0009
                longitude = 11.0
                speed = 2.5f
                time = System.currentTimeMillis()
            })
            idle(1)
        }
    }

    /** Holds the stop button until its ring is full, as the user ends a workout. */
    private fun longPressStop(activity: Activity) {
        val stop = activity.findViewById<View>(R.id.lpv_long_click_end)!!
        val t = SystemClock.uptimeMillis()
        stop.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle(2)
    }

    private fun assertSavedTrack(distanceKm: Float) {
        val sport = RealmManager.db.query(SportModel::class).find().single()
        assertEquals(2, sport.sportType)
        assertEquals(distanceKm, sport.distance, 1e-6f)
        val track = RealmManager.db.query(GpsModel::class, "gpsIndex == $0", sport.sportId).find()
        assertEquals(4, track.size)
        val details = shadowOf(app).nextStartedActivity
        assertEquals(SportDetailsActivity::class.java.name, details.component?.className)
        // The details screen finds the run's track under the key the save gave it.
        val screen = Robolectric.buildActivity(SportDetailsActivity::class.java, details).setup().get()
        assertEquals(4, screen.sportRecords!!.size)
    }

    @Test
    fun googleLocationsBecomeTheSavedTrack() {
        val intent = Intent(app, GpsSportActivity::class.java).putExtra("model", 2)
        val activity = Robolectric.buildActivity(GpsSportActivity::class.java, intent).setup().get()
        speechEngineReady()
        waitFor("the countdown starts the timer") { activity.isTracking() }

        val client = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(app)
        walkNorth { client.setMockLocation(it) }
        assertEquals(4, activity.pathPoints.size)
        assertEquals(0.3f, activity.distanceSport, 0.005f)

        longPressStop(activity)
        assertSavedTrack(activity.distanceSport)
        assertTrue(activity.isFinishing)
    }

    /** Once the 3-2-1 countdown ends its panel is gone and the data panel shows (no ring device: its section hidden). */
    @Test
    fun theCountdownIsGoneOnceTheRunStarts() {
        // No ring device (an earlier test's watch may have left the setting on).
        com.dradanor.orunningplus.utils.PrefsStore.putValue(false, "device_ring")
        val intent = Intent(app, GpsSportActivity::class.java).putExtra("model", 2)
        val activity = Robolectric.buildActivity(GpsSportActivity::class.java, intent).setup().get()
        speechEngineReady()
        waitFor("the countdown starts the timer") { activity.isTracking() }

        assertEquals(View.GONE, activity.mBind.countdownLayout.countdownContainer.visibility)
        assertEquals(View.VISIBLE, activity.mBind.sportDataLayout.dataContainer.visibility)
        assertEquals(View.GONE, activity.mBind.sportDataLayout.ringContainer.visibility)
    }

    /** The map page starts hidden; the map icon reveals it, and the fixes' calories stand in its calories view. */
    @Test
    fun theMapIconRevealsTheMapPageWithItsCalories() {
        val intent = Intent(app, GpsSportActivity::class.java).putExtra("model", 2)
        val activity = Robolectric.buildActivity(GpsSportActivity::class.java, intent).setup().get()
        speechEngineReady()
        waitFor("the countdown starts the timer") { activity.isTracking() }
        val map = activity.mBind.includeSportMap
        assertEquals(View.GONE, map.rlMap.visibility)

        val client = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(app)
        walkNorth { client.setMockLocation(it) }
        activity.mBind.includeSportDetail.ivMap.performClick()
        assertEquals(View.VISIBLE, map.rlMap.visibility)
        assertEquals(com.dradanor.orunningplus.utils.ZenmefenUtils.formatFloatValue(activity.caloriesSport, "0"), map.tvCalories.text.toString())
        assertEquals("", map.tvDistance.text.toString())
    }

    /** Paused and resumed, the pause button is on screen and pauses again; the paused controls hold the stop button. */
    @Test
    fun aResumedRunCanBePausedAgainAndStopped() {
        val intent = Intent(app, GpsSportActivity::class.java).putExtra("model", 2)
        val activity = Robolectric.buildActivity(GpsSportActivity::class.java, intent).setup().visible().get()
        speechEngineReady()
        waitFor("the countdown starts the timer") { activity.isTracking() }
        val detail = activity.mBind.includeSportDetail
        detail.ivPause.performClick()
        idle(2)
        detail.ivResume.performClick()
        idle(2)
        assertTrue(activity.isTracking() && detail.ivPause.isShown)

        detail.ivPause.performClick()
        idle(2)
        assertFalse(activity.isTracking())
        assertTrue(detail.ivResume.isShown && detail.lpvLongClickEnd.isShown)
    }

    @Test
    fun huaweiLocationsBecomeTheSavedTrack() {
        val intent = Intent(app, GpsSportActivityHms::class.java).putExtra("model", 2)
        val activity = Robolectric.buildActivity(GpsSportActivityHms::class.java, intent).setup().get()
        speechEngineReady()
        waitFor("the countdown starts the timer") { activity.timerSubscription != null }

        val client = com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(app)
        walkNorth { client.setMockLocation(it) }
        assertEquals(0.3f, activity.totalDistance, 0.005f)

        longPressStop(activity)
        assertSavedTrack(activity.totalDistance)
        assertTrue(activity.isFinishing)
    }
}
