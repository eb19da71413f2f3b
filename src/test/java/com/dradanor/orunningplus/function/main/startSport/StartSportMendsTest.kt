package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import org.junit.After
import org.junit.Assert.assertEquals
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
import sport.SportFormatter
import testsupport.await
import testsupport.whiteTheme
import java.time.Duration

/**
 * Fixed on the start-sport and text-reminder screens: the Huawei workout shows its distance
 * with the distance unit and measures an eastward walk by its true length, the start page keeps
 * the sport-mode order that the user picked, and the reminder editor opens its time picker after
 * the user has left the app and come back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartSportMendsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        whiteTheme()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
        PrefsStore.putValue(0, "CURR_UNIT")
        PrefsStore.putInt(1, "SPORT_CURR_DISPLAY")
        forgetHuaweiLocations()
    }

    @After
    fun tearDown() = forgetHuaweiLocations()

    /**
     * The Huawei location stand-in keeps, for the whole test JVM, the last fix a test set and the
     * callbacks registered; a new screen gets that fix at once. Forgotten here, as a new process
     * has none, so no test's walk starts from another's last fix.
     */
    private fun forgetHuaweiLocations() {
        val feed = com.huawei.hms.location.FusedLocationProviderClient::class.java.getDeclaredField("FEED")
            .apply { isAccessible = true }.get(null)
        feed.javaClass.getDeclaredField("last").apply { isAccessible = true }.set(feed, null)
        (feed.javaClass.getDeclaredField("callbacks").apply { isAccessible = true }.get(feed) as MutableMap<*, *>).clear()
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** A Huawei GPS workout past its countdown (the phone's speech engine answers, as in GpsSportTrackTest). */
    private fun huaweiWorkout(): GpsSportActivityHms {
        val intent = Intent(app, GpsSportActivityHms::class.java).putExtra("model", 2)
        val activity = Robolectric.buildActivity(GpsSportActivityHms::class.java, intent).setup().get()
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        Shadow.extract<ShadowTextToSpeech>(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        await("the countdown starts the timer", 10_000) { activity.timerSubscription != null }
        return activity
    }

    /** Four fixes one a second, each [dLat], [dLon] degrees on from the last. */
    private fun walk(lat: Double, lon: Double, dLat: Double, dLon: Double) {
        val client = com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(app)
        for (i in 0 until 4) {
            client.setMockLocation(Location("gps").apply {
                latitude = lat + i * dLat
                longitude = lon + i * dLon
                speed = 2.5f
                time = System.currentTimeMillis()
            })
            idle(1)
        }
    }

    /** The distance row (the selected display, 1) stands with the distance unit, not the speed unit. */
    @Test
    fun theHuaweiWorkoutShowsItsDistanceWithTheDistanceUnit() {
        val activity = huaweiWorkout()
        walk(48.0, 11.0, 0.0009, 0.0)
        assertEquals(SportFormatter.getDistanceUnitLabel(), activity.mBind.includeSportDetail.tvDataUnit.text.toString())
        activity.finish()
    }

    /** Three legs of 0.0018 degrees of longitude at 60 degrees north are about 100 m each: 0.30 km. */
    @Test
    fun anEastwardHuaweiWorkoutShowsItsTrueDistance() {
        val activity = huaweiWorkout()
        walk(60.0, 11.0, 0.0, 0.0018)
        assertEquals("0.30", activity.mBind.includeSportDetail.tvDataValue.text.toString())
        activity.finish()
    }

    /** The start page lists the sport modes in the order the user saved, and leaves that order stored. */
    @Test
    fun theStartPageKeepsThePickedSportModes() {
        // The theme colours that the sport tabs read (the app's theme table, emptied above).
        RealmManager.db.writeBlocking { copyToRealm(DataColorModel().apply { themeName = "white"; globalTextColor = "#000000" }) }
        PrefsStore.putValue("1:4", "SPORT_MODEL")
        host(StartSportFragment())
        val again = host(StartSportFragment())
        val tabs: RecyclerView = again.getMBind().sportModelRecycler
        tabs.measure(0, 0)
        tabs.layout(0, 0, 1080, 200)
        assertEquals(2, tabs.adapter!!.itemCount)
        assertEquals("1:4", PrefsStore.getString("SPORT_MODEL", ""))
    }

    /** After the user leaves the app and comes back, a tap on the time opens the time picker. */
    @Test
    fun theReminderTimePickerOpensAfterTheUserComesBack() {
        val controller = Robolectric.buildActivity(AddTextRemindActivity::class.java).setup()
        controller.pause().stop().restart().start().resume()
        val activity = controller.get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val before = content.childCount
        activity.mBind.tvTime.performClick()
        assertEquals(before + 1, content.childCount)
        controller.pause().stop().destroy()
    }

    private fun host(fragment: StartSportFragment): StartSportFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }
}
