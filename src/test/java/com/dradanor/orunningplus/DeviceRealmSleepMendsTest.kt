package com.dradanor.orunningplus

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Intent
import android.os.Looper
import app.event.MessageEvent
import ble.BleManager
import com.dradanor.db.model.HrvModel
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.hrvDetails.day.HrvDetailsDayFragment
import com.dradanor.orunningplus.utils.PrefsStore
import com.evmero.protocol.listener.data.ISleepDataListener
import com.evmero.protocol.model.datas.InsomniaTimeData
import com.evmero.protocol.model.datas.SleepData
import com.evmero.protocol.model.datas.SleepPrecisionData
import db.RealmManager
import device.DeviceCommandQueue
import device.QueueItem
import device.bridge.ColorTable
import device.bridge.OtaEventCallback
import listener.DataListener
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothGatt
import ota.OtaImageChecker
import ota.OtaParams
import sleep.SleepDataParser
import sleep.SleepRecordParser
import sport.SportFormatter
import testsupport.addDevice
import testsupport.emptyDatabase
import testsupport.whiteTheme
import java.io.File
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * Fixed in the YC command queue, the JieLi and Realtek updates, the sleep parsers, the speed
 * text and the HRV day page: what the watch is sent or sends, and what the user is shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeviceRealmSleepMendsTest {

    /** A transfer above 100000 bytes goes out as a 100000-byte chunk and then only its 5-byte tail. */
    @Test
    fun aLongTransferSendsItsTailNotTheWholeDataAgain() {
        val ble = BleManager.getInstance()
        val gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:64"))
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {})
        ble.gatt = gatt
        ble.otaCharacteristic = BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, 0)
            .also { BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY).addCharacteristic(it) }
        val queue = DeviceCommandQueue.getInstance()
        queue.queue = arrayListOf<Any?>(QueueItem(ByteArray(100_005), 2, null).apply { command = 2305 })
        queue.connectState = 10
        try {
            val frames = (1..2).map {
                queue.writeCallbackFinished = true
                queue.sendFrontFrame()
                shadowOf(gatt).latestWrittenBytes.size
            }
            // Each frame adds 6 bytes: type, length and CRC.
            assertEquals(listOf(100_006, 11), frames)
        } finally {
            queue.queue.clear()
            queue.connectState = 3
            ble.gatt = null
            ble.otaCharacteristic = null
        }
    }

    /** The watch's realtime frame of subtype 6 reaches the listener as type 1542, not as a heart rate (1537). */
    @Test
    fun realtimeSubtype6IsHeardAsItsOwnType() {
        val queue = DeviceCommandQueue.getInstance()
        val types = mutableListOf<Int>()
        queue.dataListener = DataListener { _, type -> types.add(type) }
        try {
            queue.handleRealtimeData(6, ByteArray(8))
        } finally {
            queue.dataListener = null
        }
        assertEquals(listOf(1542), types)
    }

    /** The JieLi OTA library reporting its start while no update is pending does not crash. */
    @Test
    fun jieliOtaStartWithNoPendingUpdateIsNoCrash() {
        val host = ColorTable()
        OtaEventCallback(host).onConnection(null, 1)
        assertTrue(host.initialized)
    }

    /** A single image (not a pack) for a protocol 16 dual-bank update is checked and kept. */
    @Test
    fun aSingleImageForADualBankUpdateIsKept() {
        val image = File.createTempFile("image", ".bin").apply { deleteOnExit() }
        // Header: ic type 5, image id 0x2701.
        image.writeBytes(ByteArray(1024).also { it[0] = 5; it[4] = 0x01; it[5] = 0x27 })
        val result = OtaImageChecker.buildOtaResult(OtaParams().apply { filePath = image.path; protocolType = 16; otaVersion = 5; dualBank = true })
        assertTrue(result.success)
        assertEquals(1, result.upgradeImages.size)
    }

    /** Synced in January, a night within January and one from New Year's Eve keep their years. */
    @Test
    fun aJanuarySyncDatesEachNightInItsYear() {
        val today = LocalDate.now()
        val january = LocalDate.of(today.year, 1, 15).let { if (it.isAfter(today)) it.minusYears(1) else it }
        val daysBack = ChronoUnit.DAYS.between(january, today).toInt()
        // Bytes 1-4: bedtime month, day, hour, minute; 5-8: wake-up.
        fun night(vararg head: Int) = SleepDataParser.parseSleepData(daysBack, Array(96) { "%02X".format(head.getOrElse(it) { 0 }) })
        val year = january.year
        val inJanuary = night(0, 1, 1, 0, 30, 1, 1, 7, 10)
        assertEquals(listOf(year, year), listOf(inJanuary.sleepDown?.year, inJanuary.sleepUp?.year))
        val newYearsEve = night(0, 12, 31, 23, 0, 1, 1, 7, 0)
        assertEquals(listOf(year - 1, year), listOf(newYearsEve.sleepDown?.year, newYearsEve.sleepUp?.year))
    }

    /** A sleep record sent as its 0xA1 frame in 20-byte packets; the nights the listener hears. */
    private fun syncSleepRecord(vararg blocks: Pair<Int, ByteArray>): List<SleepPrecisionData> {
        val record = blocks.flatMap { (tag, bytes) -> listOf(tag.toByte(), bytes.size.toByte()) + bytes.toList() }
        val frame = listOf(0xA1.toByte(), (record.size + 3).toByte(), ((record.size + 3) shr 8).toByte()) + record
        val nights = mutableListOf<SleepPrecisionData>()
        SleepRecordParser(object : ISleepDataListener {
            override fun onSleepDataChange(day: String?, sleepData: SleepData?) { nights.add(sleepData as SleepPrecisionData) }
            override fun onSleepProgress(progress: Float) {}
            override fun onSleepProgressDetail(day: String?, progress: Int) {}
            override fun onReadSleepComplete() {}
        }).onPacketsReceived(0, ArrayList<Any>(frame.chunked(16).map { ByteArray(4) + it.toByteArray() }))
        return nights
    }

    /** A precision block of 35 bytes (the shortest the parser takes) gives its night. */
    @Test
    fun aSleepRecordWithA35BytePrecisionBlockIsKept() {
        val precision = ByteArray(35).also { it[0] = 3; it[1] = 3; it[2] = 23; it[4] = 3; it[5] = 4; it[6] = 7 }
        assertEquals(1, syncSleepRecord(0xA3 to precision).size)
    }

    /** An insomnia stretch from 06:00 (360 min, 0x0168) to 06:30 (0x0186) reads both bytes of each time. */
    @Test
    fun insomniaTimesReadBothBytes() {
        val insomnia = ByteArray(44).also { it[0] = 1; it[2] = 1; it[4] = 0x68; it[5] = 0x01; it[24] = 0x86.toByte(); it[25] = 0x01 }
        val first = syncSleepRecord(0xA4 to insomnia).single().insomniaBeanList[0] as InsomniaTimeData
        assertEquals("06:00-06:30", "%02d:%02d-%02d:%02d".format(first.startTime.hour, first.startTime.minute, first.stopTime.hour, first.stopTime.minute))
    }

    /** With miles chosen, 10 km in an hour shows 6.21 (mph), converted once. */
    @Test
    fun imperialSpeedConvertsTheDistanceOnce() {
        PrefsStore.put(1, "CURR_UNIT")
        try {
            assertEquals(6.21, SportFormatter.formatSpeed(3600.0, 10f).toDouble(), 0.01)
        } finally {
            PrefsStore.put(0, "CURR_UNIT")
        }
    }

    /** The HRV day page averages the readings it counts: 40, 0 (no reading) and 50 give 45. */
    @Test
    fun hrvDayAverageLeavesOutEmptyReadings() {
        val mac = "AA:BB:CC:DD:EE:65"
        PrefsStore.prefs.edit().clear().commit()
        whiteTheme()
        emptyDatabase()
        addDevice(mac, "watch", "DEVICE_POINTER")
        val day = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 3, 9, 0, 0) }.timeInMillis / 1000
        RealmManager.db.writeBlocking {
            listOf(40, 0, 50).forEachIndexed { i, value -> copyToRealm(HrvModel().apply { this.mac = mac; time = day + i * 600; hrv = value }) }
        }
        EventBus.getDefault().postSticky(MessageEvent("TodayDate", Date((day + 3 * 3600) * 1000)))
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 15)
            val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().visible().get()
            activity.mBind.viewPager.currentItem = 0
            shadowOf(Looper.getMainLooper()).idle()
            val page = activity.supportFragmentManager.fragments.filterIsInstance<HrvDetailsDayFragment>().single().mBind
            assertEquals("45", page.tvHrvAvg.text.toString())
        } finally {
            EventBus.getDefault().removeAllStickyEvents()
        }
    }
}
