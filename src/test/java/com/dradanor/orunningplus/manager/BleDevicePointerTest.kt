package com.dradanor.orunningplus.manager

import app.bluetooth3.BluetoothCommandBuilder
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.watch.PointerWatch
import testsupport.await
import testsupport.bindDevice
import testsupport.grantBluetooth
import testsupport.joinWatch
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The FunDo pointer family (DEVICE_POINTER) against its stand-in watch over the platform GATT link:
 * through the selector (connect, step-history sync into the database, the time format pushed), and
 * through the family's own link, frame builder and parser (a setting written, the history read).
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
    fun connectSyncStepsAndPushTimeFormatThroughTheSelector() {
        val selector = BleDeviceManager.instance
        val manager = selector.getManager()
        assertSame(FundoBluetoothManager.getInstance(), manager)

        manager!!.connDevice(watchMac, "pointer")
        connectWatch()
        assertTrue(selector.isConnected())

        // Sync: the watch's step history lands in the database, found by the app's history query.
        val before = watch.written.size
        selector.queryToday(Date())
        exchange(before + 1)
        val dayStart = (today.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.time
        val steps = HealthRecordDao.queryHistorySteps(watchMac, dayStart, Date(dayStart.time + 86_399_000))
        assertEquals(listOf(1200, 345), steps.map { it.steps })
        assertEquals(8, Calendar.getInstance().apply { timeInMillis = steps[0].time * 1000 }.get(Calendar.HOUR_OF_DAY))

        // A setting: the 12-hour time format, which the watch then holds with the phone's clock.
        val sent = watch.written.size
        manager.switchTimeType(false)
        exchange(sent + 1)
        assertTrue(watch.twelveHour)
        assertEquals(today.get(Calendar.YEAR), watch.clock!![0])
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
