/*
 * Maps a fixed integer index to a Fragment, a device manager or SDK client, a Health Connect
 * writer, or a weather failure log, and exposes one pre-built instance per index as a static
 * field. Callers keep these function objects and invoke them when they need the value, for example
 * as lazy initializers. Each call runs that index's branch again, so a constructor branch yields a
 * new object every time, while an accessor branch returns whatever that accessor returns.
 */
package com.dradanor.orunningplus.function.main

import ble.BleManagerHolder
import app.bluetooth3.BluetoothCommandBuilder
import app.bluetooth3.PacketBuffer
import com.crrepa.ble.CRPBleClient
import com.valbelia.bluetooth.KCTBluetoothManager
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.googleFit.HealthConnectWriter
import com.dradanor.orunningplus.function.main.todaySort.TodaySortFragment
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.BluetoothConnector
import com.dradanor.orunningplus.manager.CRPRingManager
import com.dradanor.orunningplus.manager.CrpManager
import com.dradanor.orunningplus.manager.FcSdkHolder
import com.dradanor.orunningplus.manager.MelriTecManager
import com.dradanor.orunningplus.manager.FunDoManager
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.manager.JRingManager
import com.dradanor.orunningplus.manager.OplayerBluetoothManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.manager.WatchProtocolManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.evmero.protocol.VPOperateManager
import app.fc.connector.FcComponent
import sdk.DeviceHolder

// Shared instances chosen by index: manager and client factories, plus weather request failure handlers
class ManagerFactory(private val index: Int) : () -> Any? {
    /**
     * Index 0 builds a new TodaySortFragment. Indices 1, 2, 3, 5 and 6 only report a failure and
     * return Unit. Other indices return a manager or client, and any index above 28 falls to
     * the EvmeroManager singleton.
     */
    override fun invoke(): Any? {
        // A negative index reaches the else branch just as an index above 28 does; index 29
        // (evmeroManager below) exists only through that branch.
        return when (index) {
            0 -> TodaySortFragment()
            1 -> {
                reportFailure()
                Unit
            }
            2 -> {
                reportFailure()
                Unit
            }
            3 -> {
                reportFailure()
                Unit
            }
            // getHealthConnectWriter in the companion casts this result to HealthConnectWriter,
            // and that cast throws if the holder returns any other type.
            4 -> OSportApplication.appContextHolder.instance2.getGoogleFitManager()
            5 -> {
                reportFailure()
                Unit
            }
            6 -> {
                reportFailure()
                Unit
            }
            7 -> BluetoothConnector()
            8 -> BleDeviceManager()
            9 -> CRPBleClient.create(AppContextHolder.appContext)
            10 -> CrpManager()
            // This is the same create(context) call as index 9, but on the CRPBleClient of a
            // different package, so the two indices give different client types.
            11 -> com.dravelio.ble.CRPBleClient.create(AppContextHolder.appContext)
            12 -> CRPRingManager()
            13 -> UserDeviceRepository()
            // The `as` cast throws ClassCastException if the SDK object is not an FcComponent, so
            // this index fails instead of returning null.
            14 -> (FcSdkHolder.getFcSdk(OSportApplication.appContextHolder.instance2) as FcComponent).connector
            15 -> MelriTecManager()
            16 -> KCTBluetoothManager.getInstance()
            17 -> FunDoManager()
            18 -> JRingManager()
            19 -> DeviceHolder.getInstance()
            20 -> BluetoothCommandBuilder.getInstance()
            21 -> OplayerBluetoothManager()
            // Index 22 asks the app.bluetooth3 FundoBluetoothManager for its instance, while index
            // 24 constructs the FundoBluetoothManager imported from the manager package.
            22 -> app.bluetooth3.FundoBluetoothManager.getInstance()
            // Indices 20 and 23 run the same getInstance call.
            23 -> BluetoothCommandBuilder.getInstance()
            24 -> FundoBluetoothManager()
            25 -> PacketBuffer()
            26 -> WatchProtocolManager()
            27 -> BleManagerHolder.instanceLazy.value
            28 -> VPOperateManager.getMangerInstance(AppContextHolder.appContext)
            else -> EvmeroManager.instance
        }
    }

    companion object {
        @JvmField
        val todaySortFragmentFactory = ManagerFactory(0)

        @JvmField
        val weatherLogFirst = ManagerFactory(1)
        @JvmField
        val weatherLogSecond = ManagerFactory(2)
        @JvmField
        val weatherLogThird = ManagerFactory(3)
        @JvmField
        val applicationComponent = ManagerFactory(4)

        @JvmField
        val cityWeatherError = ManagerFactory(5)

        @JvmField
        val futureWeatherError = ManagerFactory(6)

        @JvmField
        val bluetoothConnector = ManagerFactory(7)
        @JvmField
        val bleDeviceManager = ManagerFactory(8)
        @JvmField
        val crpBleClient = ManagerFactory(9)
        @JvmField
        val crpManager = ManagerFactory(10)
        @JvmField
        val dravelioBleClient = ManagerFactory(11)
        @JvmField
        val crpRingManager = ManagerFactory(12)
        @JvmField
        val userDeviceRepository = ManagerFactory(13)
        @JvmField
        val fcComponent = ManagerFactory(14)
        @JvmField
        val melriTecManager = ManagerFactory(15)
        @JvmField
        val kctBluetoothManager = ManagerFactory(16)
        @JvmField
        val funDoManager = ManagerFactory(17)
        @JvmField
        val jRingManager = ManagerFactory(18)
        @JvmField
        val deviceHolder = ManagerFactory(19)
        @JvmField
        val commandBuilder = ManagerFactory(20)
        @JvmField
        val oplayerBluetoothManager = ManagerFactory(21)
        @JvmField
        val fundoBluetoothManager = ManagerFactory(22)
        @JvmField
        val commandBuilderAlt = ManagerFactory(23)
        @JvmField
        val fundoBluetoothManagerAlt = ManagerFactory(24)
        @JvmField
        val packetBuffer = ManagerFactory(25)
        @JvmField
        val watchProtocolManager = ManagerFactory(26)
        @JvmField
        val bleManagerHolder = ManagerFactory(27)
        @JvmField
        val evmeroOperateManager = ManagerFactory(28)
        @JvmField
        val evmeroManager = ManagerFactory(29)

        /** The names the Java managers take their lazy initializers by (CRPRingManager, BluetoothConnector). */
        @JvmField
        val bleClientFactory = crpBleClient
        /**
         * These three fields point to the same objects as crpBleClient, dravelioBleClient and
         * bluetoothConnector, so invoking either name runs the same branch.
         */
        @JvmField
        val bleHelperFactory = dravelioBleClient
        @JvmField
        val connectorInitializer = bluetoothConnector

        /** The end of a watch weather fetch (the presenter's forecast path): index 6's future-weather log. */
        val sharedCallback: () -> Unit = { futureWeatherError() }

        /** Index 4: the process's Health Connect writer. */
        fun getHealthConnectWriter(): HealthConnectWriter = applicationComponent() as HealthConnectWriter
    }

    /**
     * Chooses the message by the same index as invoke. Indices 1 to 3 log nothing, 5 logs an error
     * for the city-name weather request, and 6 (also what sharedCallback triggers) logs a debug
     * message for the forecast request. invoke calls this only for 1, 2, 3, 5 and 6, so the else
     * branch stands for 6 alone.
     */
    private fun reportFailure() {
        when (index) {
            1, 2, 3 -> Unit
            5 -> MainEventHandler.logErrorObject("按城市名请求天气失败！！")
            else -> MainEventHandler.logDebugObject("请求未来天气失败！！")
        }
    }
}
