package com.dradanor.orunningplus.function.key

import android.os.Looper
import app.resources.StringResources
import com.dradanor.orunningplus.utils.PrefsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import testsupport.idleUntil
import testsupport.stopStandInServer
import testsupport.whiteTheme

/**
 * The test-key screen (opened from About's hidden entries): a key checked with the vendor server
 * (checkKey.php, answered by the stand-in server) is kept as TEST_KEY_VALUE, which the firmware
 * check sends and the screen shows when opened again; an empty field asks nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class KeyCheckActivityTest {

    @Before
    fun setUp() {
        whiteTheme()
        PrefsStore.putValue("", "TEST_KEY_VALUE")
        val port = StandInServer.start(0)
        // The key check goes to the dial base URL of the remote-config defaults (port 18080).
        StandInServer.routeHttpHere(port)
    }

    @After
    fun tearDown() {
        // The firmware check sends the stored key: leave none behind.
        PrefsStore.putValue("", "TEST_KEY_VALUE")
        stopStandInServer()
    }

    @Test
    fun aCheckedKeyIsKeptAndShownNextTime() {
        StandInServer.put("checkKey.php", """{"key":"FW-TEST-7"}""")
        val activity = Robolectric.buildActivity(KeyCheckActivity::class.java).setup().get()
        activity.mBind.etContent.setText("FW-TEST-7")
        activity.mBind.tvCheck.performClick()
        idleUntil(10_000, 50) { PrefsStore.getString("TEST_KEY_VALUE", "").isNotEmpty() }
        assertEquals("FW-TEST-7", PrefsStore.getString("TEST_KEY_VALUE", ""))
        assertEquals(activity.getString(StringResources.key_test_success), ShadowToast.getTextOfLatestToast())

        val again = Robolectric.buildActivity(KeyCheckActivity::class.java).setup().get()
        assertEquals("FW-TEST-7", again.mBind.tvKeyValue.text.toString())
    }

    @Test
    fun anEmptyKeyIsRefused() {
        StandInServer.put("checkKey.php", """{"key":"FW-TEST-7"}""")
        val activity = Robolectric.buildActivity(KeyCheckActivity::class.java).setup().get()
        activity.mBind.tvCheck.performClick()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(StringResources.cant_null), ShadowToast.getTextOfLatestToast())
        assertEquals("", PrefsStore.getString("TEST_KEY_VALUE", ""))
    }
}
