package app.ble.command

import android.app.Application
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.ICountDownListener
import com.evmero.protocol.model.datas.CountDownData
import com.evmero.protocol.model.enums.ECountDownStatus
import com.evmero.protocol.model.settings.CountDownSetting
import com.inuker.bluetooth.library.BluetoothClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.watch.EvmeroWatch

/**
 * The Evmero SDK's countdown: the setting and query frames reach the stand-in watch as the handler
 * builds them, and the watch's answer, handed out by the manager to the registered handler, parses
 * into the countdown state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class CountDownOperationTest {

    private val mac = "AA:BB:CC:DD:EE:02"

    @After
    fun tearDown() {
        BluetoothClient.setTransport(null)
    }

    @Test
    fun settingAndQueryFramesAndTheWatchAnswer() {
        val watch = EvmeroWatch()
        BluetoothClient.setTransport(watch)
        val manager = VPOperateManager.getMangerInstance(RuntimeEnvironment.getApplication())
        manager.connectDevice(mac, "watch", { _, _, _ -> }, { })

        val operation = CountDownOperation()
        var read: CountDownData? = null
        manager.registerHandler(0xB2.toByte(), operation, ICountDownListener { data -> read = data })

        // 300 seconds on the watch's countdown 5, its countdown screen shown
        operation.sendCountDown(manager.client, mac, { }, CountDownSetting(5, 300, true, true))
        operation.sendCountDownQuery(manager.client, mac, { })
        val setting = watch.written[watch.written.size - 2]
        assertEquals(20, setting.size)
        assertArrayEquals(byteArrayOf(0xB2.toByte(), 1, 5, 0x2C, 0x01, 0, 1), setting.copyOf(7))
        assertArrayEquals(byteArrayOf(0xB2.toByte(), 2) + ByteArray(18), watch.written.last())

        // The watch's answer: counting, id 5, 120 s left on the watch, screen shown, 300 s on the app, run by the watch
        val answer = ByteArray(20)
        byteArrayOf(0xB2.toByte(), 3, 1, 5, 0x78, 0, 0, 1, 0x2C, 0x01, 0, 1).copyInto(answer)
        manager.dispatch(answer)
        val data = read!!
        assertTrue(data.isOprateSuccess)
        assertEquals(ECountDownStatus.COUNT_ING, data.status)
        assertEquals(5, data.countDownID)
        assertEquals(120, data.countDownSecondWatch)
        assertEquals(300, data.countDownSecondApp)
        assertTrue(data.isOpenWatchUI)
        assertTrue(data.isCountDownByWatch)

        // A failed operation (byte 2 zero) reports only the failure
        answer[2] = 0
        manager.dispatch(answer)
        assertFalse(read!!.isOprateSuccess)
    }
}
