package com.dradanor.orunningplus.function.diagnostics

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import app.util5.ContinuationResumer
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.bindDevice
import testsupport.whiteTheme

/**
 * The diagnostics run (opened from the settings tab): with a watch bound, the permissions, the
 * system settings the watch needs, the app update and the firmware are checked; each row shows
 * its result and the overall result is stored for the support page (IS_DIAGNOSTICS_SUCCESS).
 * A setting that is off (Bluetooth) fails the run; a newer firmware flags its row, whose tap opens
 * the firmware list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DiagnosticsActivityTest {

    private val watchMac = "AA:BB:CC:DD:EE:51"
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun boundWatchWithEverythingGranted() {
        whiteTheme()
        bindDevice(watchMac, "watch", "DEVICE_EVMERO")
        PrefsStore.putValue(false, "firm_check_new_version")
        val permissions = ContinuationResumer.basePermissions.toList() + permission.DevicePermissions.requiredPermissions() +
            listOf("android.permission.FOREGROUND_SERVICE", "android.permission.ANSWER_PHONE_CALLS",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        shadowOf(app).grantPermissions(*permissions.toTypedArray())
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/app.NotificationListener")
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, true)
    }

    @After
    fun noWatch() {
        RealmManager.db.writeBlocking { deleteAll() }
    }

    private fun run(): DiagnosticsActivity {
        val activity = Robolectric.buildActivity(DiagnosticsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun shows(res: Int, view: View) {
        val expected: Drawable = ContextCompat.getDrawable(app, res)!!
        assertSame(expected.constantState, view.background.constantState)
    }

    @Test
    fun everythingInPlacePassesTheRunAndStoresTheResult() {
        PrefsStore.putValue(false, "IS_DIAGNOSTICS_SUCCESS")

        val activity = run()

        shows(DrawableRes.icon_ok, activity.mBind.ivPermissons)
        shows(DrawableRes.icon_ok, activity.mBind.ivApp)
        assertTrue(PrefsStore.getBoolean("IS_DIAGNOSTICS_SUCCESS", false))
        // no newer firmware: its row opens nothing
        activity.mBind.ivFirm.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun bluetoothOffFailsThePermissionRowAndTheRun() {
        PrefsStore.putValue(true, "IS_DIAGNOSTICS_SUCCESS")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)

        val activity = run()

        shows(DrawableRes.fix_feed, activity.mBind.ivPermissons)
        shows(DrawableRes.icon_ok, activity.mBind.ivApp)
        assertFalse(PrefsStore.getBoolean("IS_DIAGNOSTICS_SUCCESS", true))
    }

    @Test
    fun aNewerFirmwareFlagsTheRowThatOpensTheList() {
        RealmManager.db.writeBlocking {
            copyToRealm(FirmwareUpdateTimeModel().apply { bleAddress = watchMac; hasNewVersion = true })
        }
        val activity = run()
        shows(DrawableRes.fix_feed, activity.mBind.ivFirm)
        assertFalse(PrefsStore.getBoolean("IS_DIAGNOSTICS_SUCCESS", true))

        activity.mBind.ivFirm.performClick()
        assertEquals(FirmwareListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
