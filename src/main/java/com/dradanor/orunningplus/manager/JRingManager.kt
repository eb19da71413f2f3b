/*
 * Drives a ring device for the app's WatchDeviceService interface by forwarding setting, query and
 * bind calls to a RemoteService, while many interface methods have empty bodies.
 * startAndBindService starts and binds SampleBleService through serviceConnection, and onDestroy
 * unbinds and stops it, with listenerRegistered and serviceBound guarding both sides. bindBle
 * passes the scanned name and address to the service, and bindOrBond saves the address under the
 * "contact_call_bt_address" preference, which connect and disConnectBle read back. Most service
 * calls use a safe call, so they are skipped while remoteService is null. A shared instance is
 * kept in instanceLazy.
 */
package com.dradanor.orunningplus.manager

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.RemoteException
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.a_2
import app.binding.ConnectionDispatcher
import ble.remote.RemoteService
import com.google.android.gms.internal.measurement.a5_2
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.WatchDeviceService
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.manager.jring.SampleBleService
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.meltelio.sdk.ble.keepfit.aidl.BleClientOption
import com.meltelio.sdk.ble.keepfit.aidl.UserProfile
import logging.DebugLog
import kotlin.jvm.internal.j_2
import java.util.Calendar
import java.util.Date
import java.util.UUID

class JRingManager : WatchDeviceService {
    /**
     * Created by registerListener and used again by bindOrBond, unregisterListener and onDestroy;
     * until registerListener runs it is null and those calls are skipped.
     */
    var scheduler: a5_2? = null
    var remoteService: RemoteService? = null
    /** Bonds the ring's classic Bluetooth side (JRingBroadcastReceiver's retry-bond broadcast). */
    var mmtcService: ClassicBondService? = ClassicBondService(this)
    /**
     * Checked with listenerRegistered before unbinding in onDestroy, which resets it to false.
     */
    var serviceBound = false

    /**
     * Set by bindBle to the scanned device name and cleared by disconnectRemote after a successful
     * disconnect.
     */
    var classicBtDeviceName = ""
    /**
     * Address of the current ring: set by bindBle, read by bindOrBond for bonding and for the
     * saved preference, and reset to "" by disconnectRemote.
     */
    @JvmField var macAddress: String? = null
    val spareListF  = ArrayList<Any>()
    val spareListG  = ArrayList<Any>()
    val spareListH  = ArrayList<Any>()
    val spareListI  = ArrayList<Any>()

    /**
     * Unix seconds of the last todayQuery that actually sent requests, used to keep requests at
     * least 10 seconds apart.
     */
    var lastQueryDay = 0L
    var spareCounterK  = 0L
    var lastQueryDate = Date()
    /**
     * Cleared after the first batch of past-day requests, and nothing in this class sets it back
     * to true.
     */
    var beforeDataPending = true
    /**
     * The same instance must be passed to bindService and unbindService, or the unbind does not
     * match the bind.
     */
    val serviceConnection = ConnectionDispatcher(this, 4)

    val deviceEventCallback = DeviceEventCallback(this)
    val broadcastReceiver = JRingBroadcastReceiver(this)

    var spareCounterP = 0
    var spareCounterQ = 0
    var spareCounterR = 0
    var spareCounterS = 0
    var spareCounterT = 0
    var spareCounterU = 0
    var spareCounterV  = 0
    var spareFlagW = false
    /**
     * Set by startAndBindService to block a second start and cleared by onDestroy so the service
     * can be started again.
     */
    var listenerRegistered = false

    /**
     * 设置公制/英制.
     */
    override fun onMetricUnitChange(isMetric: Boolean) {

    }

    /**
     * 设置摄氏度/华氏度.
     */
    override fun onTempChange(isCelsius: Boolean) {

    }

    /**
     * 保存用户资料.
     */
    override fun saveUserInfo(data: UserInfoModel) {
        // The birthday is in seconds; multiplying by 1000L turns it into the milliseconds Date
        // expects, for example 946684800 becomes 946684800000.
        val isAfter = Date(data.birthday * 1000L)


        // 1、之前check birthDay，birthDay 不能晚于以后的时间
        val calendar = Calendar.getInstance()
        // The current time is compared as a Date, so a birthday later than now is rejected.
        val birthdayInFuture = calendar.time.before(isAfter)
        // require throws IllegalArgumentException, so a future birthday stops the method before
        // anything is sent to the device.
        require(!birthdayInFuture) { "The birthDay is before Now.It's unbelievable!" }

        // 2、获取年龄，getAge
        val curYear = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from zero, but both dates are read the same way, so the comparison
        // below is unaffected.
        val curMonth = calendar[Calendar.MONTH]
        val curDay = calendar[Calendar.DATE]

        calendar.time = isAfter
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DATE]

        // The year difference is reduced by one when this year's birthday has not come yet, for
        // example 34 years apart with current month 2 day 10 and birth month 2 day 15 gives 33.
        var age = curYear - year
        if (curMonth <= month) {
            if (curMonth == month) {
                if (curDay < day) age--
            } else age--
        }

        // The unit preference defaults to 0 when it has never been saved.
        val unit = PrefsStore.getInt("CURR_UNIT", 0)


        // Height, weight and stride are truncated by toInt, so 175.8 becomes 175.
        val userProfile = UserProfile(
            data.stepGoal,
            data.height.toInt(),
            data.weight.toInt(),
            data.walkingStride.toInt(),
            unit,
            data.gender,
            age
        )

        val bleClientOption = BleClientOption(userProfile, null)

        // Both the connect and the step request are skipped when remoteService is null.
        remoteService?.connect(bleClientOption)

        remoteService?.getStep()
    }

    /**
     * 保存预约提醒.
     */
    override fun saveReminds(list: List<RemindModel>) {

    }

    override fun saveTempRemidns(reminds: RemindModel) {

    }

    /**
     * 删除预约提醒.
     */
    override fun delReminds(model: RemindModel) {

    }

    /**
     * 保存饮水提醒.
     */
    override fun saveDrinkRemidns(reminds: RemindModel) {
        remoteService?.updateSettings(
            reminds.interval, reminds.startHour, reminds.startMinute, reminds.endHour, reminds.endMinute,
            0, 1
        )
    }

    /**
     * 保存心率检测时间间隔.
     */
    override fun saveHRRemidns(reminds: RemindModel) {
        remoteService?.setAutoHeartMode(
            reminds.startHour,
            reminds.startMinute,
            reminds.endHour,
            reminds.isOpen,
            reminds.endMinute,
            reminds.interval,
            2
        )
    }

    /**
     * 保存勿扰时段.
     */
    override fun saveDisturbRemidns(reminds: RemindModel) {

    }

    /**
     * 保存久坐提醒.
     */
    override fun saveSedentaryRemidns(reminds: RemindModel) {
        remoteService?.configure(
            5, reminds.startHour, reminds.startMinute, reminds.endHour, reminds.endMinute
        )
    }

    /**
     * 保存女性健康.
     */
    override fun saveMenstruation(data: MenstruationModel) {

    }

    /**
     * 同步AGPS.
     */
    override fun syncAgps() {

    }

    override fun syncWorldClock(list: List<*>) {

    }

    /**
     * 绑定蓝牙.
     */
    override fun bindBle(bleDeviceInfo: BluetoothDeviceInfo) {
        // Any earlier device is disconnected first, which clears macAddress and
        // classicBtDeviceName when the service exists.
        disconnectRemote(this)
        // macAddress is taken from the scan before any checks, so it keeps the scanned address
        // even when the service turns out to be missing.
        macAddress = bleDeviceInfo!!.scanResult.bleDevice.macAddress
        var mBlueToothName = bleDeviceInfo.scanResult.bleDevice.name

        // A null scan name is replaced so sendMessage and classicBtDeviceName always receive a
        // non-null string.
        if (mBlueToothName == null) {
            mBlueToothName = "UNKOWN"
        }

        var btmac = bleDeviceInfo.scanResult.bleDevice.macAddress


        if (btmac == null || btmac.isEmpty()) {
            MainEventHandler.logDebugObject("ble device mac address is not correctly!")
        } else if (remoteService != null) {
            try {
                macAddress = btmac
                // The log prints the previous name, because the new name is assigned only on the
                // next line.
                MainEventHandler.logDebugObject("callRemoteConnect mClassicBtDeviceBtName " + classicBtDeviceName)
                classicBtDeviceName = mBlueToothName
                remoteService!!.sendMessage(mBlueToothName, btmac)
            } catch (e: RemoteException) {
                // By the time the remote call fails, macAddress and classicBtDeviceName already
                // hold the new device's values.
                e.printStackTrace()
                MainEventHandler.logDebugWithError("Remote call error!", 0)
            }
        } else {
            MainEventHandler.logDebugObject("Service is not available yet!")
        }

    }

    /**
     * 类型为2时向服务发送应用唯一ID，否则与经典蓝牙设备配对.
     */
    fun bindOrBond() {
        // Only a result of 2 takes the unique-ID path, and any other value goes on to classic
        // bonding.
        if (j_2.o(PrefsStore.getString("contact_call_bt_address", "")) == 2) {
            scheduler?.x()
            val share = OSportApplication.getAppContext().getSharedPreferences("data", Context.MODE_PRIVATE)

            // In this branch a null remoteService throws a NullPointerException.
            val service = remoteService!!
            // The ID is generated once and stored with a synchronous commit, so later calls send
            // the same ID.
            var keyuid = share.getString("APP_UNIQUEID", "")!!
            if (keyuid.isEmpty()) {
                keyuid = UUID.randomUUID().toString()
                val editor = share.edit()
                editor.putString("APP_UNIQUEID", keyuid)
                editor.commit()
            }
            service.sendCommand(keyuid)

        } else {
            // The delayed task is queued before the adapter and permission checks, so it is
            // scheduled even when bonding stops early.
            scheduler?.w(5000, DelayedCallTask(this, 1))
            val bluetoothManager = OSportApplication.getAppContext()
                .getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.adapter
            // getRemoteDevice throws IllegalArgumentException for an address that is not a valid
            // Bluetooth address.
            val device = bluetoothAdapter.getRemoteDevice(macAddress)
            if (device == null) {
                DebugLog.log("not Device")
                return
            }

            // Takes the value first and the key second, so the address is stored under
            // "contact_call_bt_address" for connect and disConnectBle.
            PrefsStore.putValue(macAddress!!, "contact_call_bt_address")
            val checkSelfPermission = ContextCompat.checkSelfPermission(
                OSportApplication.getAppContext(),
                Manifest.permission.BLUETOOTH_CONNECT
            )

            // Without BLUETOOTH_CONNECT on Android 12 and later, createBond cannot be called, so
            // the method quietly stops; earlier versions have no such permission to grant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                return
            }
            // createBond only starts bonding asynchronously, and its boolean result is ignored
            // here.
            device.createBond()
        }
    }

    /**
     * Connects the ring's classic Bluetooth (call) side saved by bindOrBond, through the shared
     * classic connector; run 5 s after bonding started or the ring reported its connection
     * (DelayedCallTask).
     */
    fun connect() {
        val address = PrefsStore.getString("contact_call_bt_address", "")
        // An empty or malformed saved address ends the method, so getRemoteDevice below never
        // receives an invalid address.
        if (address.isEmpty() || !android.bluetooth.BluetoothAdapter.checkBluetoothAddress(address)) return
        val adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter() ?: return
        BluetoothConnector.getInstance().connect(OSportApplication.getAppContext(), adapter.getRemoteDevice(address))
    }

    /**
     * 断开蓝牙连接.
     */
    override fun disConnectBle() {
        val mac: String = PrefsStore.getString("contact_call_bt_address", "")
        // The saved address is read before the preference is cleared, so it can still be used
        // below.
        PrefsStore.putValue("", "contact_call_bt_address")
        if (mac.isNotEmpty()) {
            j_2.p(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac).address)
        }
        disconnectRemote(this)
    }

    /**
     * 重启手表.
     */
    override fun resetWatch() {

        remoteService?.setDeviceMode(4)
    }

    /**
     * 开启/关闭相机.
     */
    override fun isOpenCamera(open: Boolean) {
        remoteService?.setVibration(open)
    }

    /**
     * 查询电池电量.
     */
    override fun queryPower() {
        remoteService?.getCount()
    }

    /**
     * 注册回调方法.
     */
    override fun registerListener() {
        MainEventHandler.logDebugObject("JRINGManager registerListener")
        // A new scheduler replaces any earlier one on each call, while the service itself is bound
        // by startAndBindService.
        scheduler = a5_2(17,0)

    }

    /**
     * 注销回调方法.
     */
    override fun unregisterListener() {
        MainEventHandler.logDebugObject("JRINGManager unregisterListener")
        scheduler?.x()
    }

    /**
     * 发送联系人消息.
     */
    override fun sendNotification(data: NotificationDate?) {
    }

    /**
     * 寻找设备.
     */
    override fun findDevice() {
        remoteService?.setMode(5)
    }

    /**
     * 相机是否在拍照界面.
     */
    override fun isCameraActivityTop(): Boolean {
        return app.util6.isCameraActivityTop()
    }

    /**
     * 推送天气.
     */
    override fun SendWeather2Device(cityName: String, minTemp: Double, maxTemp: Double, currentTemp: Double, unit: Int, weatherForecasts: List<*>) {
    }

    override fun onDestroy() {
        scheduler?.x()
        try {
            // Teardown runs only if a service exists or startAndBindService ran.
            if (remoteService != null || listenerRegistered) {
                if (serviceBound || listenerRegistered) {
                    // unbindService throws IllegalArgumentException when nothing is bound, and
                    // that exception is caught below.
                    OSportApplication.getAppContext().unbindService(serviceConnection)
                    serviceBound = false
                }
                val gattServiceIntent =
                    Intent(OSportApplication.getAppContext(), SampleBleService::class.java)
                OSportApplication.getAppContext().stopService(gattServiceIntent)
                // Clearing the flag lets a later startAndBindService start and bind the service
                // again.
                listenerRegistered = false
            }

        } catch (e: Exception) {
            e.printStackTrace()
            a_2.q("JRingManager onDestroy Exception ", e.message)
        }
    }

    override fun todayQuery(date: Date) {
        MainEventHandler.logDebugObject("todayQuery JRing " + MainEventHandler.dateToUnixSeconds(date))
        // If countDaysBetween returns 3, offset is 2, which falls within the accepted 0..5 range.
        val offset = MainEventHandler.countDaysBetween(date, Date()).toInt() - 1
        val currentTime = MainEventHandler.dateToUnixSeconds(Date())
        //启动缓存数据
        if (offset in 0..5 && currentTime - lastQueryDay >= 10 && beforeDataPending) {
            this.lastQueryDay = currentTime
            MainEventHandler.logDebugObject("todayQuery JRing before { $offset } day $currentTime")
            this.lastQueryDate = MainEventHandler.getYesterday(date)
            this.beforeDataPending = false

            MainEventHandler.logDebugObject("getBeforeDayData JRing before { $offset } day")
            // The three status requests, types 1, 2 and 0xC, all use the same day offset.
            remoteService?.getStatus(1, offset)
            remoteService?.getStatus(2, offset)
            remoteService?.getStatus(0xC, offset)
        }
    }

    override fun connDevice(mac: String, name: String?) {
    }

    /**
     * 切换时间格式
     */
    override fun switchTimeType(is24H: Boolean) {
    }

    override fun phoneIDLE() {
    }

    /**
     * 社交软件消息提醒、是否打开瞬间拍相机.
     */
    override fun editDialActivity(msgReminds: Boolean, isOpenCameraPictures: Boolean) {
    }

    /**
     * bt关闭状态.
     */
    override fun onBTOff() {
    }

    //here is ota method
    override suspend fun reConnDfuDevice(mac: String) {
    }

    override suspend fun updateFirmware(imgUri: String) {
    }


    override fun chageLanguage() {
        remoteService?.getSignal()
    }

    /**
     * whether ble is connected.
     */
    override fun isConnected(): Boolean {
        return isRemoteConnected()
    }



    companion object {

        /**
         * Name and address are cleared only after disconnect succeeds, so a RemoteException leaves
         * them unchanged.
         */
        fun disconnectRemote(jRingManager: JRingManager) {
            a_2.q("callRemoteDisconnect mClassicBtDeviceBtName ", jRingManager.classicBtDeviceName)
            if (jRingManager.remoteService != null && jRingManager.macAddress != "") {
                //service isn't null and a device address is set
                try {
                    jRingManager.remoteService!!.disconnect(true)
                    jRingManager.classicBtDeviceName = ""
                    jRingManager.macAddress=""
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    MainEventHandler.logDebugObject("Remote call error!")
                }

            } else {
                MainEventHandler.logDebugObject("Service is not available yet!")
            }
        }


        /**
         * The SYNCHRONIZED mode builds one instance even when several threads read it first at the
         * same time.
         */
        val instanceLazy: JRingManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            JRingManager()
        }

    }


    fun startAndBindService(context: Context) {
        // Repeated calls return here until onDestroy clears the flag.
        if (listenerRegistered) return
        listenerRegistered = true
        MainEventHandler.logDebugObject("jringManager registerListener")
        val cName: ComponentName?
        val gattServiceIntent =
            Intent(OSportApplication.getAppContext(), SampleBleService::class.java)
        // startService keeps the service running on its own, and bindService with BIND_AUTO_CREATE
        // attaches serviceConnection to it.
        cName = OSportApplication.getAppContext().startService(gattServiceIntent)
        context.bindService(
            gattServiceIntent, serviceConnection,
            Context.BIND_AUTO_CREATE
        )
        MainEventHandler.logDebugObject("jringManager gattServiceIntent $gattServiceIntent")
        MainEventHandler.logDebugObject("jringManager cName $cName")
    }

  

    /**
     * Returns the service's isReady value, and false when the service is null or the remote call
     * throws.
     */
    fun isRemoteConnected(): Boolean {
        if (remoteService != null) {
            try {
                return remoteService!!.isReady
            } catch (e: RemoteException) {
                e.printStackTrace()
                MainEventHandler.logDebugObject("Remote call error!")
            }

        } else {
            MainEventHandler.logDebugObject("Service is not available yet!")
        }
        return false
    }

}
