package app.ble.command

import android.app.Application
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.model.datas.TimeData
import com.evmero.protocol.model.datas.UIDataAGPS
import com.evmero.protocol.model.enums.EWomenStatus
import com.evmero.protocol.model.settings.WomenSetting
import com.inuker.bluetooth.library.BluetoothClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.watch.EvmeroWatch

/** Setting frames as they reach the stand-in watch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class WatchSettingFramesTest {

    private val mac = "AA:BB:CC:DD:EE:03"

    @After
    fun tearDown() {
        BluetoothClient.setTransport(null)
    }

    private fun connectedWatch(): Pair<EvmeroWatch, VPOperateManager> {
        val watch = EvmeroWatch()
        BluetoothClient.setTransport(watch)
        val manager = VPOperateManager.getMangerInstance(RuntimeEnvironment.getApplication())
        manager.connectDevice(mac, "watch", { _, _, _ -> }, { })
        return watch to manager
    }

    @Test
    fun theLastMensesDayCarriesItsYearHighByteFirst() {
        val (watch, manager) = connectedWatch()
        DeviceCommandHandler(4).sendWomenSetting(manager.client, mac, { }, WomenSetting(EWomenStatus.MENES, 5, 28, TimeData(2023, 3, 5)))
        // 0x85, mode 1, 2023 = 0x07E7, March 5th, interval 28, length 5
        assertArrayEquals(byteArrayOf(0x85.toByte(), 1, 0x07, 0xE7.toByte(), 3, 5, 28, 5), watch.written.last().copyOf(8))
    }

    @Test
    fun theAgpsFrameKeepsItsValidMinutesBeforeTheGpsTime() {
        val (watch, manager) = connectedWatch()
        UiDataSender().a(manager.client, mac, { }, UIDataAGPS(0, 0, 0, 0, 0, 0x12345678L), 90)
        // valid minutes at 11 and 12, the GPS time at 13 to 16, low bytes first
        assertArrayEquals(byteArrayOf(90, 0, 0x78, 0x56, 0x34, 0x12), watch.written.last().copyOfRange(11, 17))
    }
}
