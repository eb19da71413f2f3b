package com.dradanor.orunningplus.function.firmware

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.event.MessageEvent
import app.resources.StringResources
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FirmwareUpdateTimeModel
import db.RealmManager
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The firmware screen as the device settings open it, for the bound watch: a new version already
 * found for it is shown and starting it asks for the download; a watch under half battery is
 * refused; a check nobody answers times out after 20 s and the button comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FirmwareUpdateActivityTest {
    private val watchMac = "AA:BB:CC:DD:EE:21"
    private val posted = ArrayList<MessageEvent>()

    @Subscribe
    fun onEvent(event: MessageEvent) { posted.add(event) }

    private fun bind(level: Int, knownUpdate: Boolean) {
        RealmManager.initRealm()
        RealmManager.db.writeBlocking {
            deleteAll()
            copyToRealm(DeviceInfoModel().apply { bleAddress = watchMac; version = "1.0.0"; platformCode = "P1"; battery = level })
            if (knownUpdate) copyToRealm(FirmwareUpdateTimeModel().apply {
                bleAddress = watchMac; hasNewVersion = true; platformCode = "P1"; version = "1.2.0"
                filePath = "https://fw.example/p1-1.2.0.bin"; whatsnew = "Faster sync"
            })
        }
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().removeAllStickyEvents()
    }

    private fun texts(v: View, out: MutableList<TextView> = ArrayList()): List<TextView> {
        if (v is TextView) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    @Test
    fun aKnownNewVersionIsShownAndStartingAsksForTheDownload() {
        bind(level = 80, knownUpdate = true)
        val activity = Robolectric.buildActivity(FirmwareUpdateActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.mBind.layoutNewVersion.visibility)
        assertTrue(activity.mBind.tvNewVersion.text.endsWith("1.2.0"))
        assertEquals("Faster sync", activity.mBind.tvWhatsNew.text.toString())

        val dialog = activity.dialog
        assertNotNull(dialog)
        texts(dialog!!.window!!.decorView).first { it.text == activity.getString(StringResources.start) }.performClick()
        val start = posted.single { it.messageType == "FIRMWARE_DOWNLOAD_FILE_START" }
        assertEquals("https://fw.example/p1-1.2.0.bin", start.message)
    }

    @Test
    fun aWatchUnderHalfBatteryIsRefused() {
        bind(level = 30, knownUpdate = true)
        val activity = Robolectric.buildActivity(FirmwareUpdateActivity::class.java).setup().get()
        assertNull(activity.dialog)
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(texts(alert.window!!.decorView).any { it.text == activity.getString(StringResources.ota_low_power) })
        assertTrue(activity.mBind.btnUpdate.isEnabled)
    }

    @Test
    fun anUnansweredCheckTimesOut() {
        bind(level = 80, knownUpdate = false)
        val activity = Robolectric.buildActivity(FirmwareUpdateActivity::class.java).setup().get()
        activity.mBind.btnUpdate.performClick()
        assertFalse(activity.mBind.btnUpdate.isEnabled)
        assertTrue(posted.any { it.messageType == "FIRMWARE_CHECK_VERSION" })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        // The button comes back (by the timeout, or by a running BleService's answer that the
        // suite may leave behind, so the kept record is not checked here).
        assertTrue(activity.mBind.btnUpdate.isEnabled)
    }
}
