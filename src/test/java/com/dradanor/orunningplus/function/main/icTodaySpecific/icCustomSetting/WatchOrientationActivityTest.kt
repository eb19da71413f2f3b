package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.DeviceController
import com.dradanor.orunningplus.utils.PrefsStore
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.watch.MelriTecWatch
import testsupport.await
import testsupport.bindDevice
import testsupport.grantBluetooth
import testsupport.joinWatch
import testsupport.whiteTheme

/**
 * The wearing wrist, from a connected MelriTec watch's settings: the right wrist tapped is stored
 * and written to the watch's config.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WatchOrientationActivityTest {

    private val mac = "AA:BB:CC:DD:EE:4A"
    private val watch = MelriTecWatch()
    private lateinit var controller: DeviceController

    @After
    fun tearDown() {
        controller.disConnectBle()
        BleDeviceManager.instance.currManager = null
    }

    @Test
    fun theRightWristReachesTheWatch() {
        grantBluetooth()
        bindDevice(mac, "melritec", "DEVICE_MELRITEC")
        whiteTheme()
        controller = BleDeviceManager.instance.getManager() as DeviceController
        controller.connDevice(mac, "melritec")
        joinWatch(shadowOf(controller.melriTecHub.connectorCore.device.bluetoothDevice).bluetoothGatts.last(), mac, watch)
        await("connected", 15_000) { BleDeviceManager.instance.isConnected() }

        val settings = Robolectric.buildActivity(WatchSettingsActivity::class.java).setup().get()
        settings.mBind.llWatchOrientation.performClick()
        val wrist = Robolectric.buildActivity(WatchOrientationActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        wrist.mBind.optionTwo.performClick()

        assertTrue(PrefsStore.getBoolean("WATCH_WEAR", false))
        await("the wrist written", 15_000) { watch.config[DeviceController.WEAR_CONFIG_KEY] != null }
        assertArrayEquals(byteArrayOf(1), watch.config[DeviceController.WEAR_CONFIG_KEY])
    }
}
