package com.dradanor.orunningplus.function.pointer

import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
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
import org.robolectric.shadows.ShadowLooper
import standin.watch.PointerWatch
import testsupport.addDevice
import testsupport.emptyDatabase
import testsupport.grantBluetooth
import testsupport.idleUntil
import testsupport.joinWatch
import testsupport.whiteTheme
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Hand calibration of an OPLAYER pointer watch (offered by the setup screen after the first connect,
 * and by the watch settings' pointer row): the screen puts the watch in its calibration mode and its
 * steps turn the hands, the direction chosen is stored, and "done" sets the watch's hands
 * to the phone's time, reports the calibration finished and goes on to the main screen; with no
 * watch bound, "done" sends nothing and only closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PointerActivityTest {

    private val watchMac = "AA:BB:CC:DD:EE:17"
    private val watch = PointerWatch()

    @Before
    fun pointerWatchOnItsLink() {
        whiteTheme()
        grantBluetooth()
        emptyDatabase()
        PrefsStore.putValue(false, "pointer_homing")
        // The link reads the repository's current device, which the app's start queries once.
        bindWatch()
        com.dradanor.orunningplus.manager.UserDeviceRepository.instance.getDeviceInfo()

        // The pointer screen writes through the FunDo link; the watch answers on it.
        FundoBluetoothManager.getInstance().connDevice(watchMac, "oplayer")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        joinWatch(app.bluetooth3.FundoBluetoothManager.getInstance().bleBluetooth.bluetoothGatt!!, watchMac, watch)
    }

    @After
    fun tearDown() {
        app.bluetooth3.FundoBluetoothManager.getInstance().disconnect(false)
        app.bluetooth3.FundoBluetoothManager.instance = null
        BleDeviceManager.instance.currManager = null
    }

    private fun bindWatch() = addDevice(watchMac, "oplayer", "DEVICE_OPLAYER")

    private fun waitForFrames(count: Int) = idleUntil { watch.written.size >= count }

    @Test
    fun calibrationAfterFirstConnectSetsTheHandsAndEndsOnTheMainScreen() {
        // After a pointer watch is connected the first time, its setup screen offers calibration.
        val first = Robolectric.buildActivity(PointerFirstActivity::class.java).setup().get()
        first.mBind.e.performClick()
        val next = shadowOf(first).nextStartedActivity
        assertEquals(PointerActivity::class.java.name, next.component!!.className)

        val activity = Robolectric.buildActivity(PointerActivity::class.java, next).setup().get()
        assertTrue(PrefsStore.getBoolean("pointer_homing", false))
        assertTrue(activity.mBind.j.isSelected)
        // The watch entered its calibration mode; a step of the hand (clockwise, back by one) reaches it.
        idleUntil { watch.pointerMode }
        assertTrue(watch.pointerMode)
        activity.mBind.c.performClick()
        idleUntil { watch.pointerTurns.isNotEmpty() }
        assertEquals(listOf(1, 2, 1), watch.pointerTurns.single().toList())
        val before = watch.written.size

        // Counter-clockwise, then done.
        activity.mBind.k.performClick()
        assertFalse(PrefsStore.getBoolean("whether_is_clockwise_not", true))
        assertEquals(2, activity.defaultPointerMode)
        activity.mBind.m.performClick()
        waitForFrames(before + 2)

        val now = Calendar.getInstance()
        val hands = watch.handsTime
        assertNotNull("the watch's hands were set", hands)
        assertEquals(listOf(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)), hands!!.take(3))
        assertNotNull("the calibration was reported done", watch.calibratedAt)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNoWatchBoundDoneSendsNothing() {
        RealmManager.db.writeBlocking { deleteAll() }
        com.dradanor.orunningplus.manager.UserDeviceRepository.instance.getDeviceInfo()
        val activity = Robolectric.buildActivity(PointerActivity::class.java).setup().get()
        idleUntil { watch.pointerMode }
        val before = watch.written.size
        activity.mBind.m.performClick()
        Thread.sleep(300)

        assertNull(watch.handsTime)
        assertEquals(before, watch.written.size)
        assertTrue(activity.isFinishing)
    }
}
