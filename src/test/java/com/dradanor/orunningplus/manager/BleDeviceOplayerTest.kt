package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.bluetooth.transport.WatchProtocolHandler
import app.bluetooth3.BluetoothCommandBuilder
import com.manridy.sdk_mrd2019.install.MrdPushCore
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import legacy.LegacyBleBluetooth
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.watch.PointerWatch
import testsupport.bindDevice
import testsupport.grantBluetooth
import testsupport.joinWatch
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The OPLAYER family against its stand-in watch over the legacy GATT link: through the selector
 * (connect, step-history sync into the database, the time format pushed), and through the link,
 * the frame builder and the parser themselves (a setting written, the history read back).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BleDeviceOplayerTest {

    private val watchMac = "AA:BB:CC:DD:EE:08"
    private val watch = PointerWatch()
    private val today: Calendar = Calendar.getInstance()

    @Before
    fun bindOplayerDevice() {
        grantBluetooth()
        bindDevice(watchMac, "oplayer", "DEVICE_OPLAYER")
        watch.stepHistory.add(PointerWatch.StepDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)).apply {
            hourSteps[7] = 2500
            hourSteps[18] = 610
        })
    }

    @After
    fun tearDown() {
        // The link outlives the application; the next test's application makes its own.
        MainEventHandler.getLegacyBleManager().bluetooth?.disconnect()
        MainEventHandler.getLegacyBleManager().bluetooth = null
        BleDeviceManager.instance.currManager = null
    }

    /** Joins the stand-in watch to the GATT link the app opened and lets the link find its service. */
    private fun connectWatch(): LegacyBleBluetooth {
        val link = MainEventHandler.getLegacyBleManager().bluetooth!!
        joinWatch(link.bluetoothGatt!!, watchMac, watch)
        return link
    }

    /** Delivers the watch's answers to the frames written so far. */
    private fun exchange(frames: Int) {
        assertTrue("the watch got ${watch.written.size} of $frames frames", watch.written.size >= frames)
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun connectSyncStepsAndPushTimeFormatThroughTheSelector() {
        val selector = BleDeviceManager.instance
        val manager = selector.getManager()
        assertTrue(manager is OplayerBluetoothManager)

        manager!!.connDevice(watchMac, "oplayer")
        connectWatch()
        assertTrue(selector.isConnected())

        selector.queryToday(Date())
        exchange(1)
        val dayStart = (today.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }.time
        val steps = HealthRecordDao.queryHistorySteps(watchMac, dayStart, Date(dayStart.time + 86_399_000))
        assertEquals(listOf(2500, 610), steps.map { it.steps })

        manager.switchTimeType(false)
        exchange(2)
        assertTrue(watch.twelveHour)
        assertEquals(today.get(Calendar.YEAR), watch.clock!![0])
    }

    @Test
    fun legacyLinkWritesSettingAndParsesHistory() {
        // The link, its connect task, the frame builder and the parser, without the family manager.
        val link = MainEventHandler.getLegacyBleManager().init(RuntimeEnvironment.getApplication())
        val frames = ArrayList<ByteArray>()
        link.listeners.add(object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == LegacyBleBluetooth.DATA_RECEIVED) frames.add(msg.obj as ByteArray)
            }
        })
        ConnectTask(watchMac, false, 0).run()
        connectWatch()
        assertEquals(2, link.connectionState)

        val builder = BluetoothCommandBuilder.getInstance()
        assertTrue(link.writePacket(builder.buildCurrentTimePacket(true)))
        assertTrue(link.writePacket(builder.buildSimpleCommand(0x05, 0xA3.toByte())))
        exchange(2)
        assertFalse(watch.twelveHour)
        assertNotNull(watch.clock)

        val messages = BleDevicePointerTest.FamilyMessages()
        EventBus.getDefault().register(messages)
        try {
            val parser = WatchProtocolHandler(RuntimeEnvironment.getApplication())
            frames.forEach { parser.dispatchCommand(it, UnbindTimeoutTask(FundoBluetoothManager.getInstance())) }
        } finally {
            EventBus.getDefault().unregister(messages)
        }
        val hours = messages.parsed.filterIsInstance<List<*>>().single().map { it as Map<*, *> }
        assertEquals(listOf(7, 18), hours.map { it["hour"] })
        assertEquals(listOf(2500, 610), hours.map { it["step"] })
        assertEquals(today.get(Calendar.DAY_OF_MONTH), hours[0]["day"])
    }

    @Test
    fun bondedWatchIsConnectedAfterTheDelayAndThePushCoreGetsThatLink() {
        val link = MainEventHandler.getLegacyBleManager().init(RuntimeEnvironment.getApplication())
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setBondedDevices(setOf(adapter.getRemoteDevice(watchMac)))
        ConnectTask(watchMac, false, 0).run()
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        assertNotNull(link.bluetoothGatt)
        assertSame(link.bluetoothGatt, MrdPushCore.getInstance().gatt)
        connectWatch()
        assertEquals(2, link.connectionState)
    }

    @Test
    fun halfHourTimeZoneIsSentInTenthsOfAnHour() {
        // The clock frame's last payload byte (before the sum byte) is the zone in tenths of an hour.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val packet = BluetoothCommandBuilder.getInstance().buildCurrentTimePacket(true)
            assertEquals(55, packet[packet.size - 2].toInt())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun emergencyCallNumberIsReadAfterItsLength() {
        // The watch asks the phone to dial its emergency contact (0xA3/7): a flag, the number's
        // length, the number; framed as the watch frames its answers (0xBA, length, sum check).
        val number = "112233".toByteArray()
        val data = byteArrayOf(0xA3.toByte(), 0, 7, 0, (2 + number.size).toByte(), 1, number.size.toByte()) + number
        val frame = byteArrayOf(0xBA.toByte(), 0, 0, data.size.toByte(), 0, data.sumOf { it.toInt() and 0xff }.toByte(), 0, 0) + data
        val messages = BleDevicePointerTest.FamilyMessages()
        EventBus.getDefault().register(messages)
        try {
            WatchProtocolHandler(RuntimeEnvironment.getApplication()).dispatchCommand(frame, UnbindTimeoutTask(FundoBluetoothManager.getInstance()))
        } finally {
            EventBus.getDefault().unregister(messages)
        }
        assertEquals(listOf("112233"), messages.parsed)
    }
}
