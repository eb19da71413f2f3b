package standin.watch

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.ble.command.LowPowerHandler
import app.ble.command.SettingCommand
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.IFindDevicelistener
import com.evmero.protocol.listener.data.ILowPowerListener
import com.evmero.protocol.listener.data.IPwdDataListener
import com.evmero.protocol.model.datas.PwdData
import com.evmero.protocol.model.enums.EPwdStatus
import com.evmero.protocol.model.datas.LowPowerData
import com.evmero.protocol.model.enums.ETimeMode
import com.evmero.protocol.model.settings.DeviceTimeSetting
import com.evmero.protocol.model.settings.LowPowerSetting
import com.inuker.bluetooth.library.BluetoothClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The watch SDK's own handlers against the stand-in watch: connect, a clock setting written to the
 * watch, and the low-power state read back and parsed by LowPowerHandler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvmeroWatchTest {

    private val mac = "AA:BB:CC:DD:EE:01"

    @After
    fun tearDown() {
        BluetoothClient.setTransport(null)
    }

    @Test
    fun connectWriteSettingAndReadState() {
        val watch = EvmeroWatch().apply {
            powerSetting = 1
            activeRemindTime = 30
            screenRemindTime = 5
            screenTiming = 10
            shockStrength = 2
            shockCount = 3
            timeInterval = 60
        }
        BluetoothClient.setTransport(watch)
        val manager = VPOperateManager.getMangerInstance(RuntimeEnvironment.getApplication())

        var connectCode = -2
        var notifyCode = -2
        manager.connectDevice(mac, "watch", { code, _, _ -> connectCode = code }, { state -> notifyCode = state })
        assertEquals(0, connectCode)
        assertEquals(0, notifyCode)

        val writes = IntArray(2) { -2 }
        SettingCommand(0).a(manager.client, mac, { code -> writes[0] = code },
            DeviceTimeSetting(2024, 5, 6, 7, 8, 9, ETimeMode.MODE_24))
        assertEquals(0, writes[0])
        val clock = watch.clock
        assertNotNull(clock)
        assertArrayEquals(intArrayOf(2024, 5, 6, 7, 8, 9, 2), clock)

        var read: LowPowerData? = null
        val lowPower = LowPowerHandler()
        manager.registerHandler(0x03, lowPower, ILowPowerListener { data -> read = data })
        lowPower.a(manager.client, mac, { code -> writes[1] = code }, LowPowerSetting(2, 0, 0, 0, 0, 0, 0))
        assertEquals(0, writes[1])
        val data = read
        assertNotNull(data)
        assertEquals(1, data!!.bit)
        assertEquals(watch.powerSetting, data.powerSetting)
        assertEquals(watch.activeRemindTime, data.activeRemindTime)
        assertEquals(watch.screenRemindTime, data.screenRemindTime)
        assertEquals(watch.screenTiming, data.screenTiming)
        assertEquals(watch.shockStrength, data.shockStrength)
        assertEquals(watch.shockCount, data.shockCount)
        assertEquals(watch.timeInterval, data.timeInterval)
    }

    @Test
    fun passwordCheckAndFindDevice() {
        val watch = EvmeroWatch().apply {
            password = 1234
            deviceNumber = 0x0203
            firmwareVersion = intArrayOf(0, 1, 0x15, 3)
            findState = 2
        }
        BluetoothClient.setTransport(watch)
        val manager = VPOperateManager.getMangerInstance(RuntimeEnvironment.getApplication())
        manager.connectDevice(mac, "watch", { _, _, _ -> }, { })

        var pwd: PwdData? = null
        manager.confirmDevicePwd({ }, IPwdDataListener { data -> pwd = data }, null, null, null, "1234", true)
        assertEquals(EPwdStatus.CHECK_AND_TIME_SUCCESS, pwd!!.getmStatus())
        assertEquals(watch.deviceNumber, pwd!!.deviceNumber)
        assertEquals("00.01.15", pwd!!.deviceVersion)
        assertEquals("00.01.15.03", pwd!!.deviceTestVersion)

        manager.confirmDevicePwd({ }, IPwdDataListener { data -> pwd = data }, null, null, null, "4321", true)
        assertEquals(EPwdStatus.CHECK_FAIL, pwd!!.getmStatus())

        var found = false
        manager.startFindDeviceByPhone({ }, object : IFindDevicelistener {
            override fun findingDevice() {}
            override fun findedDevice() { found = true }
            override fun unFindDevice() {}
            override fun unSupportFindDeviceByPhone() {}
        })
        assertEquals(true, found)
    }
}
