package com.dradanor.orunningplus

import android.graphics.Bitmap
import android.graphics.Canvas
import ble.remote.ServiceCallback
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.function.contact.ContactListAdapter
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.evmero.protocol.model.datas.SportModelGPSWatchOriginHeadData
import com.evmero.protocol.model.enums.DeviceManualDataType
import com.evmero.protocol.util.EcgUtil
import com.huawei.agconnect.appmessaging.display.SwitchClickListener
import com.meltelio.sdk.ble.keepfit.ecg.EcgView
import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Fixed in the watch protocols, the ECG views and the keepfit service: a pace of 100 minutes
 * shows the clamp text, a blood-composition request reaches the watch, a 24-bit ECG sample keeps
 * its millivolts, a trace view made in code draws, the keepfit replies give the stated value and
 * the sport-state failure, and a second delete tap on a removed contact row does not crash.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EcgCacheOtaMendsTest {

    /** 6000 s (100 minutes) would need three minute digits, so it shows the 00'00'' clamp. */
    @Test
    fun paceOfHundredMinutesShowsTheClamp() {
        val head = SportModelGPSWatchOriginHeadData()
        head.setAvgPace(6000)
        assertEquals("00'00''", head.getAvgPaceStr(false))
    }

    /** Bit 8 (blood composition) goes out in the second byte of the mask, not cut away. */
    @Test
    fun bloodCompositionRequestKeepsItsBit() {
        val bytes = DeviceManualDataType.toByteArray(
            listOf(DeviceManualDataType.HEART_RATE, DeviceManualDataType.BLOOD_COMPOSITION))
        assertArrayEquals(byteArrayOf(0x02, 0x01, 0, 0), bytes)
    }

    /** A 24-bit type 4 sample of 16777216 is 180 mV; the int multiply by 1000 overflowed. */
    @Test
    fun ecgSampleAboveTwoMillionKeepsItsMillivolts() {
        assertEquals(180f, EcgUtil.convertToMvWithValue(16777216, 4, false, 1), 0.01f)
    }

    /** A trace view built in code with only a context has its paints and draws. */
    @Test
    fun ecgViewMadeInCodeDraws() {
        val view = EcgView(RuntimeEnvironment.getApplication())
        view.setData(1.0)
        view.onDraw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))
    }

    /** A named value takes only its stated length; the watch's AA reply reports the sport-state failure. */
    @Test
    fun keepfitRepliesGiveTheStatedValueAndTheSportStateFailure() {
        val calls = ArrayList<String>()
        val service = BluetoothLeService()
        service.callback = Proxy.newProxyInstance(
            ServiceCallback::class.java.classLoader, arrayOf(ServiceCallback::class.java)
        ) { _, method, args ->
            calls.add(method.name + args.orEmpty().toList())
            if (method.returnType == Int::class.javaPrimitiveType) 0 else null
        } as ServiceCallback
        fun frame(vararg head: String) = (head.toList() + List(20 - head.size) { "00" }).joinToString(" ")

        service.parseResponse(frame("4D", "06", "01", "03", "61", "62", "63", "64"))
        service.parseResponse(frame("AA"))

        assertEquals(listOf("onNamedValue[1, abc]", "onGetSportState[0, 0]"), calls)
    }

    /** A second delete tap on a contact row already removed (holder unbound) changes nothing and does not throw. */
    @Test
    fun deleteTapOnRemovedContactRowDoesNotCrash() {
        val contact = ContactModel()
        val adapter = ContactListAdapter(0, arrayListOf<Any>(contact))
        var called = false
        adapter.callback = { _: Any? -> called = true }
        val holder = BaseViewHolder(LeftDeleteView(RuntimeEnvironment.getApplication()))

        SwitchClickListener(holder, adapter, 4, contact).onClick(null)

        assertEquals(1, adapter.data.size)
        assertEquals(false, called)
    }
}
