package com.dradanor.orunningplus.manager

import app.bluetooth3.BluetoothCommandBuilder
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.watch.PointerWatch
import standin.watch.UetWatch
import com.dradanor.orunningplus.function.pointer.PointerActivity
import org.robolectric.Robolectric
import testsupport.releaseWatchLinks
import testsupport.whiteTheme
import watch.BleConnection
import testsupport.await
import testsupport.bindDevice
import testsupport.grantBluetooth
import testsupport.joinWatch
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The pointer watches (DEVICE_POINTER) through the selector: their link is WatchProtocolManager's,
 * on which the pointer screen's steps and done reach the watch; and the FunDo link (the pointer
 * link of FundoBluetoothManager) with its frame builder and parser (a setting written, the history
 * read) against the FunDo-protocol stand-in watch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BleDevicePointerTest {

    private val watchMac = "AA:BB:CC:DD:EE:07"
    private val watch = PointerWatch()
    private val today: Calendar = Calendar.getInstance()

    @Before
    fun bindPointerDevice() {
        grantBluetooth()
        bindDevice(watchMac, "pointer", "DEVICE_POINTER")
        watch.stepHistory.add(PointerWatch.StepDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)).apply {
            hourSteps[8] = 1200
            hourSteps[9] = 345
        })
    }

    @After
    fun tearDown() {
        // The link holder outlives the application; the next test's application makes its own.
        app.bluetooth3.FundoBluetoothManager.getInstance().disconnect(false)
        app.bluetooth3.FundoBluetoothManager.instance = null
        BleDeviceManager.instance.currManager = null
    }

    /** Runs the link's delayed connect, then joins the stand-in watch to the GATT link it opened. */
    private fun connectWatch() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        joinWatch(app.bluetooth3.FundoBluetoothManager.getInstance().bleBluetooth.bluetoothGatt!!, watchMac, watch)
    }

    /** Lets the link's write queue send what was queued, then delivers the watch's answers. */
    private fun exchange(frames: Int) {
        await("the watch got $frames frames") { watch.written.size >= frames }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun thePointerScreenCalibratesThroughTheSelectorsLink() {
        // The pointer watches run on WatchProtocolManager's link, whose frames the screen sends.
        val uet = UetWatch()
        val selector = BleDeviceManager.instance
        val manager = selector.getManager()
        assertTrue(manager is WatchProtocolManager)
        try {
            manager!!.connDevice(watchMac, "pointer")
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            joinWatch(BleConnection.instance.gatt!!, watchMac, uet)
            assertTrue(selector.isConnected())

            // A step of the hand (clockwise mode, backwards by one), then done.
            whiteTheme()
            val activity = Robolectric.buildActivity(PointerActivity::class.java).setup().get()
            activity.mBind.c.performClick()
            // A user's next tap comes after the step went out (each frame leaves on its own timer).
            await("the step reached the watch", 8000) { synchronized(uet) { uet.pointerSteps.size == 1 } }
            activity.mBind.m.performClick()
            await("the step and the calibration reached the watch", 8000) {
                synchronized(uet) { uet.pointerSteps.size == 1 && uet.calibrationsDone == 1 }
            }
            assertEquals(listOf(3, 1, 0), uet.pointerSteps[0].toList())
            assertTrue(activity.isFinishing)
        } finally {
            releaseWatchLinks()
        }
    }

    @Test
    fun familyLinkWritesSettingAndParsesHistory() {
        val subscriber = FamilyMessages()
        EventBus.getDefault().register(subscriber)
        try {
            FundoBluetoothManager.getInstance().connDevice(watchMac, "pointer")
            connectWatch()
            val link = app.bluetooth3.FundoBluetoothManager.getInstance()
            assertEquals(2, link.bleBluetooth.connectionState)

            val builder = BluetoothCommandBuilder.getInstance()
            val before = watch.written.size
            link.writeData(builder.buildCurrentTimePacket(true))
            link.writeData(builder.buildSimpleCommand(0x05, 0xA3.toByte()))
            exchange(before + 2)
            assertFalse(watch.twelveHour)
            assertNotNull(watch.clock)

            val day = subscriber.parsed.filterIsInstance<List<*>>().single()
            val hours = day.map { it as Map<*, *> }
            assertEquals(listOf(8, 9), hours.map { it["hour"] })
            assertEquals(listOf(1200, 345), hours.map { it["step"] })
            assertEquals(today.get(Calendar.YEAR).toString(), hours[0]["year"])
            assertEquals(today.get(Calendar.MONTH) + 1, hours[0]["month"])
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    /** What the family manager hands on from the parser (FUNDO_MESSAGE events). */
    class FamilyMessages {
        val parsed = ArrayList<Any?>()

        @Subscribe
        fun onEvent(event: MessageEvent) {
            if (event.messageType == "FUNDO_MESSAGE") parsed.add(event.message)
        }
    }
}
