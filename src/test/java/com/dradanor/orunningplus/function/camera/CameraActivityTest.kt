package com.dradanor.orunningplus.function.camera

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.dradanor.orunningplus.R
import android.media.AudioManager
import android.view.View
import com.crrepa.ble.CRPBleClient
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
import org.robolectric.shadows.ShadowMediaPlayer
import standin.watch.CrpWatch
import testsupport.bindDevice
import testsupport.connectBoundWatch
import testsupport.idleUntil
import testsupport.releaseWatchLinks
import testsupport.whiteTheme

/**
 * The remote camera as the watch settings open it (camera permission granted, isPhoneOPen), with a
 * CRP stand-in watch connected: the watch's shutter key (its CAMERA frame) runs the countdown, takes
 * the picture and plays the shutter sound from the app's assets; the watch leaving the camera closes
 * the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CameraActivityTest {

    @Before
    fun setUp() {
        whiteTheme()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0)
        // FileProvider keeps its path table for the process, but each test has its own data dir.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        // The platform player plays whatever it is handed: a short sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        bindDevice("AA:BB:CC:DD:EE:3F", "crp watch", "DEVICE_CRP")
        CRPBleClient.setTransport(watch)
        connectBoundWatch("AA:BB:CC:DD:EE:3F", "crp watch")
    }

    private val watch = CrpWatch().apply { firmwareVersion = "MOY-QHC5-1.7.6" }

    private val controllers = ArrayList<org.robolectric.android.controller.ActivityController<CameraActivity>>()

    @After
    fun tearDown() {
        // A screen left open stays subscribed to the event bus.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        ShadowMediaPlayer.resetStaticState()
        releaseWatchLinks()
    }

    private fun open(): CameraActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CameraActivity::class.java).putExtra("isPhoneOPen", true)
        val activity = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().also { controllers.add(it) }.get()
        // The system reports the app's task with the camera screen on top, as the watch's manager asks.
        val top = ActivityManager.RunningTaskInfo().apply { topActivity = activity.componentName }
        shadowOf(activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setTasks(listOf(top))
        return activity
    }

    @Test
    fun theWatchShutterTakesThePicture() {
        val activity = open()
        assertTrue(activity.camera != null)
        watch.camera(true)
        assertEquals(View.VISIBLE, activity.getMBind()!!.i.visibility)

        idleUntil(8_000, 100) { activity.shutterPlayer != null }
        assertEquals(View.GONE, activity.getMBind()!!.i.visibility)
        assertTrue(activity.shutterPlayer!!.isPlaying)
        // The picture came back, so the next shutter is taken again.
        assertTrue(activity.canTakePicture)
        assertTrue(shadowOf(activity.camera).isPreviewing)
    }

    @Test
    fun theWatchClosingTheCameraClosesTheScreen() {
        val activity = open()
        assertFalse(activity.isFinishing)
        watch.camera(false)
        assertTrue(activity.isCameraClosed)
        assertTrue(activity.isFinishing)
    }
}
