package com.dradanor.orunningplus.manager

import app.event.MessageEvent
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.base.IBleWriteResponse
import com.evmero.protocol.listener.data.ITemptureDataListener
import com.evmero.protocol.model.datas.TemptureData
import com.evmero.protocol.model.settings.ReadOriginSetting
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.watch.EvmeroWatch
import testsupport.connectEvmeroWatch
import testsupport.releaseWatchLinks
import java.util.Calendar

/**
 * Evmero replies handed to the SDK's readers once BleDeviceManager has connected the stand-in
 * watch: the temperature records read day by day (TemptureOriginReader, 0x88) and the heart-rate
 * measurement (HeartRateOperation, 0xD0), the blood-pressure measurement (BloodPressureOperation,
 * 0x90) and the ECG measurement (EcgDetectHandler, 0x93) that the
 * measuring pages start through EvmeroManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BleDeviceEvmeroOriginTest {

    private val watchMac = "AA:BB:CC:DD:EE:02"
    private lateinit var watch: EvmeroWatch
    private val events = Events()

    class Events {
        val seen = ArrayList<MessageEvent>()

        @Subscribe
        fun onEvent(event: MessageEvent) {
            seen.add(event)
        }
    }

    @Before
    fun connectWatch() {
        watch = connectEvmeroWatch(watchMac)
        EventBus.getDefault().register(events)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(events)
        EvmeroManager.instance.sendDetectHeart(false)
        EvmeroManager.instance.sendDetectBp(false)
        releaseWatchLinks()
    }

    @Test
    fun temperatureRecordsReadDayByDay() {
        val today = Calendar.getInstance()
        val month = today.get(Calendar.MONTH) + 1
        val day = today.get(Calendar.DAY_OF_MONTH)
        // Day 0 holds 36.5 (base 36.2) at 00:00 and a reading of 60.0, which the reader refuses
        // as no body temperature; day 1 holds none.
        watch.temperatureRecords.add(intArrayOf(0, month, day, 0, 0, 365, 362))
        watch.temperatureRecords.add(intArrayOf(0, month, day, 0, 0, 600, 362))
        val read = ArrayList<TemptureData>()
        var completed = 0
        VPOperateManager.getInstance().readTemptureDataBySetting(IBleWriteResponse { }, object : ITemptureDataListener {
            override fun onTemptureDataListDataChange(list: List<TemptureData>) { read.addAll(list) }
            override fun onReadOriginProgress(progress: Float) {}
            override fun onReadOriginProgressDetail(day: Int, date: String, allPackage: Int, currentPackage: Int) {}
            override fun onReadOriginComplete() { completed++ }
        }, ReadOriginSetting(0, 1, false, 2))
        ShadowLooper.idleMainLooper()

        assertEquals(1, read.size)
        assertEquals(36.5f, read[0].tempture, 0.001f)
        assertEquals(36.2f, read[0].baseTempture, 0.001f)
        assertEquals(day, read[0].getmTime().day)
        assertEquals(1, completed)
        // Both days were asked for, the second after the first one ended.
        assertEquals(listOf(0, 1), watch.written.filter { it[0] == 0x88.toByte() }.map { it[2].toInt() })
    }

    @Test
    fun heartRateMeasuredReachesTheMeasuringPage() {
        watch.heartRate = 72
        EvmeroManager.instance.sendDetectHeart(true)
        ShadowLooper.idleMainLooper()
        val detected = events.seen.filter { it.messageType == "update_type_hr_detect" }
        assertEquals(listOf<Any?>(72), detected.map { it.message })
    }

    @Test
    fun ecgMeasuringStateReachesThePageAndTheIdleWatchIsStopped() {
        watch.ecgHeartRate = 75
        // The function packets of a second password check report the ECG.
        watch.ecgType = 1
        BleDeviceManager.instance.getManager()!!.connDevice(watchMac, "watch")
        ShadowLooper.idleMainLooper()
        EvmeroManager.instance.startECGMesure()
        ShadowLooper.idleMainLooper()
        val hr = events.seen.filter { it.messageType == "ECG_INFO_HR_DATA" }
        assertEquals(listOf<Any?>(75), hr.map { it.message })
        // The state said the watch is idle, so the page's stop reaches it (0x93 01 02).
        EvmeroManager.instance.stopECGMesure()
        val ecg = watch.written.filter { it[0] == 0x93.toByte() && it[1] == 1.toByte() }.map { it[2].toInt() }
        assertEquals(listOf(1, 2), ecg)
    }

    @Test
    fun bloodPressureMeasuredReachesTheMeasuringPage() {
        watch.bpHigh = 121
        watch.bpLow = 79
        EvmeroManager.instance.sendDetectBp(true)
        ShadowLooper.idleMainLooper()
        val ended = events.seen.filter { it.messageType == "end_type_bp_detect" }
        assertEquals(listOf<Any?>("121/79"), ended.map { it.message })
    }

    @Test
    fun heartRateWearErrorEndsTheMeasurement() {
        watch.heartRate = 1
        EvmeroManager.instance.sendDetectHeart(true)
        ShadowLooper.idleMainLooper()
        val types = events.seen.map { it.messageType }
        assertTrue(types.contains("end_type_hr_wearing_error"))
        assertTrue(!types.contains("update_type_hr_detect"))
    }

    @Test
    fun ecgDiagnosisWithAnRmssdOfAllOnesIsKept() {
        val handler = app.ble.command.EcgDetectHandler()
        handler.multiDiagnosis = true
        handler.ecgListener = object : com.evmero.protocol.listener.data.IECGDetectListener {
            override fun onEcgADCChange(values: IntArray?, flags: IntArray?) {}
            override fun onEcgDetectInfoChange(info: com.evmero.protocol.model.datas.EcgDetectInfo?) {}
            override fun onEcgDetectStateChange(state: com.evmero.protocol.model.datas.EcgDetectState?) {}
            override fun onEcgDetectResultChange(result: com.evmero.protocol.model.datas.EcgDetectResult?) {}
            override fun onEcgDetectDiagnosisChange(diagnosis: com.evmero.protocol.model.datas.EcgDiagnosis?) {}
        }
        // Five diagnosis frames (0x93 01, subtype 5, frame id and count at 4 and 5) of 14 payload
        // bytes each from byte 6; heart rate 70 at payload 9, rmssd 0xFFFFFFFF at payload 64 to 67.
        for (id in 1..5) {
            val frame = ByteArray(20)
            frame[0] = 0x93.toByte(); frame[1] = 1; frame[3] = 5
            frame[4] = id.toByte(); frame[5] = 5
            if (id == 1) frame[6 + 9] = 70
            if (id == 5) for (i in 14..17) frame[i] = 0xFF.toByte()
            handler.handleEcgResponse(frame)
        }
        assertEquals(70, handler.diagnosis.heartRate)
        assertEquals(-1, handler.diagnosis.diseaseRmssd)
    }
}
