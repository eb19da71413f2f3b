/*
 * Connects the app to one family of watches over Bluetooth LE through the ControlBleTools
 * singleton, implementing the WatchDeviceService contract. App-side models such as reminders, user
 * profile, cycle data, world clocks and weather are copied into the SDK's bean types and sent.
 * Most calls pass a null callback, so replies arrive only through the handler objects that
 * registerListener installs on CallBackUtils. After a link is up, onConnectSuccess pushes time,
 * language, settings and world clocks, and writes capability flags into PrefsStore. Later calls
 * read those flags; syncAgps, for example, depends on one of them.
 */
package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.a_2

import app.dynamite.DynamiteLoaderUtil
import app.shared.AppConstants
import app.shared.ExcludedPackages
import app.storage.StorageUtil

import com.obvelio.fundo.q_2
import com.garmetor.wristband2.callback.BleResponseCallback
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.WatchDeviceService
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.polidea.rxandroidble3.RxBleDevice
import com.zhapp.ble.BleBCManager
import com.zhapp.ble.ControlBleTools
import com.zhapp.ble.agps.DFUHelper
import com.zhapp.ble.agps.GPSInjectHelper
import com.zhapp.ble.agps.InjectUtils
import com.zhapp.ble.utils.OtaDownDsp
import com.zhapp.ble.bean.ClassicBluetoothStateBean
import com.zhapp.ble.bean.CommonReminderBean
import com.zhapp.ble.bean.DoNotDisturbModeBean
import com.zhapp.ble.bean.HeartRateMonitorBean
import com.zhapp.ble.bean.PhysiologicalCycleBean
import com.zhapp.ble.bean.ClockInfoBean
import com.zhapp.ble.bean.RealTimeHeartRateConfigBean
import com.zhapp.ble.bean.SettingTimeBean
import com.zhapp.ble.bean.UserInfo
import com.zhapp.ble.bean.WeatherDayBean
import com.zhapp.ble.bean.WeatherPerHourBean
import com.zhapp.ble.bean.WorldClockBean
import com.zhapp.ble.bean.WristScreenBean
import com.zhapp.ble.callback.CallBackUtils

import db.RealmManager
import bus.EventDispatcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds state across calls. bleDevice keeps the device chosen in bindBle so that onConnectSuccess
 * can bond with its MAC. dfuReceiver is registered at most once. scope runs reminder syncing on
 * the IO dispatcher.
 */
class ZHManager : WatchDeviceService {
    val tag = ""
    override fun isCameraActivityTop(): Boolean {
        return app.util6.isCameraActivityTop()

    }

    override fun isConnected(): Boolean {
        return ControlBleTools.getInstance().isConnect()
    }

    /**
     * Builds the BluetoothDevice from the MAC through the default adapter. An invalid MAC string
     * makes getRemoteDevice throw IllegalArgumentException before any connect is attempted.
     */
    override fun connDevice(mac: String, addrType: String?) {
        val remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)
        ControlBleTools.getInstance().connect(remoteDevice.name,remoteDevice.address)
    }


    override fun disConnectBle() {
        """ZHManager -> disConnectBle()""".logDebug()
        // The unbind handler is installed before the request so the reply has a receiver. When the
        // link is down, only the handler is set and no unbind is sent.
        CallBackUtils.unbindDeviceCallBack = ZhBindCallbackHandler(this)
        if(ControlBleTools.getInstance().isConnect)
            ControlBleTools.getInstance().unbindDevice(null)
    }

    override fun registerListener() {
        val timePattern = "yyyy-MM-dd HH:mm:ss"
        // SimpleDateFormat built with only a pattern uses the default locale and time zone. This
        // single instance is handed to FitnessDataListener.
        val f = SimpleDateFormat(timePattern)
        //bind
        ControlBleTools.getInstance().setBleStateCallBack(BleResponseCallback(6))
        CallBackUtils.requestDeviceBindStateCallBack = BleResponseCallback(7)
        // Each slot gets its own ZhBindCallbackHandler, and every one of them refers back to this
        // manager.
        CallBackUtils.verifyUserIdCallBack = ZhBindCallbackHandler(this)
        CallBackUtils.bindDeviceStateCallBack = ZhBindCallbackHandler(this)


        CallBackUtils.realTimeDataCallback = DeviceDataCallback()
        CallBackUtils.physiologicalCycleCallBack = BleResponseCallback(8)



        CallBackUtils.fitnessDataCallBack = FitnessDataListener(this, f)
        CallBackUtils.languageCallback = BleResponseCallback(9)
        CallBackUtils.deviceInfoCallBack = ZhSettingCallbackHandler(this)
        CallBackUtils.settingMenuCallBack = ZhSettingCallbackHandler(this)
        CallBackUtils.setSportCallBack(ZhSportCallback())
        CallBackUtils.setMicroCallBack(MicroCallbackHandler(this))
        CallBackUtils.setWatchFaceInstallCallBack(BleResponseCallback(10))
    }

    override fun unregisterListener() {


    }

    override suspend fun reConnDfuDevice(dfuAddress: String?) {

    }

    override suspend fun updateFirmware(path: String?) {

    }

    override fun onDestroy() {


    }

    /**
     * After storing, the whole reminder set is read back and resent instead of only the changed
     * entry.
     */
    override fun saveReminds(reminds: List<RemindModel>) {
        app.util6.saveReminds(reminds)
        refreshReminders()
    }

    /**
     * Sends the device every reminder the DAO query returns, as one clock list, so the watch ends
     * up holding exactly that set. delReminds uses the same path.
     */
    private fun refreshReminders() {
        //也是同步当前所有的闹钟信息
        val query = HealthRecordDao.queryRemindsOff()
        // A single mutable counter is shared by every mapRemindToClock call, so its value carries
        // over from one flow element to the next.
        val index = kotlin.jvm.internal.Ref.IntRef()

        // With no reminds an empty set is sent, so the device clears the alarms it holds.
        if(query.isNotEmpty()){
            val list = ArrayList<ClockInfoBean>()
            // Each element is mapped into list as a side effect. onCompletion then sends the list
            // once, after the last element. For example, three reminders give three map calls and
            // one sendClockInfo with three entries.
            query.asFlow()
                .flowOn(Dispatchers.IO)
                .map { mapRemindToClock(it, index, list) }
                .onCompletion { sendClockInfo(list) }
                .launchIn(scope)
        } else {
            // This branch also goes through scope, so sendClockInfo runs on the IO dispatcher
            // either way.
            scope.launch { sendClockInfo(ArrayList<ClockInfoBean>()) }
        }
    }

    /**
     * Routes by source package. The first excluded package sends a system notification of type 0
     * with the text before the title. The second sends type 2 with the title twice and then the
     * text. Every other package is sent as an app notification carrying its package name.
     */
    override fun sendNotification(notifitationData: NotificationDate) {
        if (notifitationData?.pkg == ExcludedPackages.appPackageName) {
            ControlBleTools.getInstance().sendSystemNotification(
                0,
                notifitationData.contentText,
                notifitationData.contentTitle,
                "",
                null
            )
        } else if (notifitationData?.pkg == ExcludedPackages.secondaryPackageName) {
            ControlBleTools.getInstance().sendSystemNotification(
                2,
                notifitationData.contentTitle,
                notifitationData.contentTitle,
                notifitationData.contentText,
                null
            )
        } else {
            ControlBleTools.getInstance().sendAppNotification(
                "",
                notifitationData?.pkg,
                notifitationData?.contentTitle,
                notifitationData?.contentText,
                "",
                null
            )
        }
    }


    /**
     * The battery level is not returned here. It arrives later through a registered callback, and
     * nothing is sent while disconnected.
     */
    override fun queryPower() {
        if (ControlBleTools.getInstance().isConnect) {
            """ZHManager -> queryPower()""".logDebug()
            ControlBleTools.getInstance().getDeviceBattery(null)

        }
    }

    override fun bindBle(scanInfo: BluetoothDeviceInfo) {
        """ZHManage start connecting !""".logDebug()

        // The device is stored before connecting so that onConnectSuccess can bond with it. If the
        // scan result holds no device, bleDevice becomes null and only an error is logged.
        bleDevice = scanInfo.scanResult.bleDevice
        bleDevice?.let { device ->
            ControlBleTools.getInstance().connect(device.name, device.bluetoothDevice.address)
        } ?: "Ble Device is Null!".logError()
    }

    override fun resetWatch() {


    }


    override fun switchTimeType(is24h: Boolean) {
        // The flag sent to the watch comes from the IS_12HOURFORMAT preference, which defaults to
        // false.
        ControlBleTools.getInstance().setTimeFormat(PrefsStore.getBoolean("IS_12HOURFORMAT", false), null)

    }

    /**
     * Fires three requests in a row: battery (only when connected), daily history and fitness
     * sport ids. Their data comes back through the callbacks installed in registerListener.
     */
    override fun todayQuery(date: Date) {
        """ZHManager -> todayQuery()""".logDebug()
        queryPower()

        ControlBleTools.getInstance().getDailyHistoryData(null)
        ControlBleTools.getInstance().getFitnessSportIdsData(null)
    }

    override fun phoneIDLE() {
        ControlBleTools.getInstance().sendCallState(1, null)

    }

    override fun chageLanguage() {
        val local = ZenmefenUtils.getLanguageType()
        ControlBleTools.getInstance().setLanguage(local, null)
    }

    override fun isOpenCamera(openFlag: Boolean) {
        // true is sent as 0 and false as 1.
        ControlBleTools.getInstance().sendPhonePhotogragh(if (openFlag) 0 else 1, null)
    }

    override fun saveDrinkRemidns(drinkWaterRemidns: RemindModel) {
        // Copies the on flag, the start and end hour and minute, and the interval as frequency.
        // Do-not-disturb during the reminder is always off.
        val bean1 = CommonReminderBean()
        bean1.isOn = drinkWaterRemidns.isOpen
        bean1.noDisturbInLaunch = false
        bean1.startTime = SettingTimeBean(drinkWaterRemidns.startHour, drinkWaterRemidns.startMinute)
        bean1.endTime = SettingTimeBean(drinkWaterRemidns.endHour, drinkWaterRemidns.endMinute)
        bean1.frequency = drinkWaterRemidns.interval
        ControlBleTools.getInstance().setDrinkWaterReminder(bean1, null)
    }

    override fun saveSedentaryRemidns(sedentaryRemidns: RemindModel) {
        // Uses the same field mapping as the drink-water reminder but sends it with
        // setSedentaryReminder.
        val bean1 = CommonReminderBean()
        bean1.isOn = sedentaryRemidns.isOpen
        bean1.noDisturbInLaunch = false
        bean1.startTime = SettingTimeBean(sedentaryRemidns.startHour, sedentaryRemidns.startMinute)
        bean1.endTime = SettingTimeBean(sedentaryRemidns.endHour, sedentaryRemidns.endMinute)
        bean1.frequency = sedentaryRemidns.interval
        ControlBleTools.getInstance().setSedentaryReminder(bean1, null)
    }

    override fun saveHRRemidns(hrRemidns: RemindModel) {
        val bean1 = HeartRateMonitorBean()

        // Only isOpen is taken from the model: 0 when open, 1 when closed. The warning thresholds
        // below are the fixed values 180 and 200.
        bean1.mode = if (hrRemidns.isOpen) 0 else 1

        bean1.isWarning = true
        bean1.warningValue = 180
        bean1.isSportWarning = true
        bean1.sportWarningValue = 200
        ControlBleTools.getInstance().setHeartRateMonitor(bean1, null)
    }

    override fun onBTOff() {


    }

    override fun onTempChange(temp: Boolean) {

        // The unit is read from the CURR_UNIT_TEMP preference (default 0) rather than from the
        // argument.
        var state = PrefsStore.getInt("CURR_UNIT_TEMP", 0)
        ControlBleTools.getInstance().setTemperatureUnit(state, null)



    }

    override fun onMetricUnitChange(state: Boolean) {
        // The distance unit comes from the CURR_UNIT preference, the same key saveUserInfo sends.
        var int = PrefsStore.getInt("CURR_UNIT", 0)
        ControlBleTools.getInstance().setDistanceUnit(int, null)


    }

    override fun saveDisturbRemidns(disturbRemidns: RemindModel) {
        val bean = DoNotDisturbModeBean()
        // Both the main switch and the smart switch follow the single isOpen flag.
        bean.isSwitch = disturbRemidns.isOpen
        bean.isSmartSwitch = disturbRemidns.isOpen
        bean.startTime = SettingTimeBean(disturbRemidns.startHour,disturbRemidns.startMinute)
        bean.endTime = SettingTimeBean(disturbRemidns.endHour,disturbRemidns.endMinute)
        ControlBleTools.getInstance().setDoNotDisturbMode(bean, null)
    }

    override fun saveTempRemidns(tempRemidns: RemindModel) {
    }

    fun syncTime2() {
        """ZHManager -> syncTime()""".logDebug()

        // Sends the phone's current epoch milliseconds along with the 12-hour flag from
        // preferences.
        ControlBleTools.getInstance().setTime(System.currentTimeMillis(), PrefsStore.getBoolean("IS_12HOURFORMAT", false), null)
    }

    fun sendWatchFace(path: String) {
        // Reads a bundled asset binary fully into memory. The device is then asked about a watch
        // face of that byte size, and WatchFaceFileStatusListener receives the path and the bytes
        // for the next steps.
        var array: ByteArray? = null
        try {
            var imageStream: InputStream? = null
            val context:Context = OSportApplication.getAppContext()
            val s = "sifli/A501FF0010001" + File.separator + "A501FF0010001.bin"
            imageStream = context.assets.open(s)
            array = ByteArray(imageStream.available())
            imageStream.read(array)
            imageStream.close()
        } catch (e: IOException) {
            e.printStackTrace()

        }

        ControlBleTools.getInstance().getDeviceWatchFace(
            "watch face id",
            array!!.size,
            true,
            WatchFaceFileStatusListener(this, path, array)
        )

    }

    fun registerDfuReceiver(context: Context) {
        // The null check keeps a second call from registering another receiver.
        // LocalBroadcastManager delivers only broadcasts sent inside this process with the two
        // listed actions.
        if (dfuReceiver == null) {
            val filter = IntentFilter()
            filter.addAction("com.lordanix.watchfacelibrary.broadcast.BROADCAST_WATCHFACE_STATE")
            filter.addAction("com.lordanix.watchfacelibrary.broadcast.BROADCAST_PROGRESS")
            dfuReceiver = DfuReceiver()
            LocalBroadcastManager.getInstance(context).registerReceiver(dfuReceiver!!, filter)
        }
    }

    override fun findDevice() {
        //触发手机查找手表
        ControlBleTools.getInstance().sendFindWear(null)
    }

    override fun syncAgps() {
        try {
            // onConnectSuccess writes true here, so AGPS syncing only proceeds after a connection
            // has stored that flag.
            val isSupportAgps = PrefsStore.getBoolean("device_support_agps", false)
            """是否支持Agps：$isSupportAgps""".logDebug()

            if (!isSupportAgps) {
                return
            }
            val agpsSwitchInfoJson: String? = m_2.k()
            """apgs json-> $agpsSwitchInfoJson""".logDebug()

            // A null or malformed config string throws here. The outer catch only logs it, so
            // nothing is downloaded.
            val jsonObject = JSONObject(agpsSwitchInfoJson)
            val agpsArray: JSONArray = jsonObject.getJSONArray("6")
            val agpsType: Int = PrefsStore.getInt("agps_type", 0)
            """APGS类型：$agpsType""".logDebug()
            // The array under key "6" is indexed by the agps_type preference. An index outside the
            // array throws JSONException, which ends in the outer catch.
            val agpsInfo: JSONObject = agpsArray.getJSONObject(agpsType)
            var baseUrl: String = agpsInfo.getString("url")
            val lastAgpsUpdateTime: Long = PrefsStore.getLong("device_sync_apgs_time", 0)
            val syncInterval = agpsInfo.getLong("syncInterval")
            // syncInterval is in seconds. For example, 86400 becomes 86,400,000 ms, and a download
            // starts only once more time than that has passed since the last stored success.
            val intervalTime = syncInterval * 1000 // 时间间隔，单位：ms

            //判断时间间隔是否超过同步间隔
            val currentTime: Long = Date().time
            // With no stored time (default 0), diffTime is the full current epoch time, so the
            // first sync always passes the check.
            val diffTime = currentTime - lastAgpsUpdateTime
            if (diffTime > intervalTime) {
                val dirFile = AppConstants.filesDir
                if (!dirFile.exists() && dirFile.isDirectory) {
                    dirFile.mkdirs()
                }
                // Each download gets its own subdirectory named by the current millisecond, so
                // earlier files are not overwritten.
                val dirPath = (dirFile.absolutePath + File.separator + "AgpsFile" + File.separator + System.currentTimeMillis())
                if (!StorageUtil.is_existing_dir(dirPath)) {
                    StorageUtil.create_sd_dir(dirPath)
                }

                //根据地址获取具体的agps文件，进行数据更新监测
                val lastLocation = ZenmefenUtils.getBestLastLocation()
                // Returning here leaves the stored time unchanged, so the next call tries again.
                lastLocation ?: let {
                    """Gps坐标为null！！！""".logError()
                    return
                }
                val longitude = lastLocation.longitude

                val latitude = lastLocation.latitude
                """获取的地址：$baseUrl""".logDebug()
                """获取的坐标：$longitude, $latitude""".logDebug()
                // The parameter is appended with "?" when the URL has no query yet and with "&"
                // otherwise. For example, a base ending in /agps becomes /agps?ast_pos=lon,lat,
                // while /agps?k=1 becomes /agps?k=1&ast_pos=lon,lat.
                val symbol: String = if (baseUrl.contains("?")) "&" else "?"
                // A gpsVersion of "0" puts the last known longitude and latitude in the URL. Any
                // other value sends the device id instead.
                val isGpsVersion = agpsInfo.getString("gpsVersion") == "0"
                if (isGpsVersion) { //依赖GPS定位的agps版本
                    baseUrl = "$baseUrl${symbol}ast_pos=${longitude},${latitude}"
                } else {
                    val appId = OSportApplication.defaultServerParameter.androidId
                    baseUrl = "$baseUrl${symbol}device_id=${appId}"
                }
                // formatUrl runs only when the host passes isUrlHostAllowed. Otherwise the URL is
                // downloaded as built.
                if (ZenmefenUtils.isUrlHostAllowed(baseUrl)) {
                    baseUrl = ZenmefenUtils.formatUrl(baseUrl, true)
                }
                q_2.A().fileDownload(baseUrl, dirPath, object : OtaDownDsp.OtaListener {
                    override fun onSuccess(file: File?) {
                        // fileFilter yields null for a missing or empty result. Whatever it
                        // returns is passed on to adjust4G.
                        val file1 = fileFilter(file)

                        val list = DFUHelper.adjust4G(file1)

                        // map is used only for its side effects. For every file, the result
                        // listener is registered again and that file's path is injected into the
                        // device.
                        list.map {
                            GPSInjectHelper.registerAgpsResultListener(app.dispatch3.BackgroundCallback.agpsUploadListener)
                            "为设备推送Agps文件".logDebug()
                            InjectUtils.injectAgpsFile(it.absolutePath)
                        }
                        //保存这次更新的时间，根据时间间隔，判断是否需要下载agps文件
                        PrefsStore.putValue(System.currentTimeMillis(), "device_sync_apgs_time")
                    }

                    override fun onProgress(current: Int, total: Int, percent: Float) {}

                    override fun onFailed(exception: java.lang.Exception) {}
                })
            } else {
                """时间间隔未超过24小时，不同步Agps！！！""".logDebug()

            }
        } catch (e: Exception) {
            // Every failure in the method, JSON errors included, is logged and swallowed, and the
            // caller gets no signal.
            e.logError()
        }
    }


    /** The downloaded AGPS file, or null when the download left nothing usable (missing or empty). */
    private fun fileFilter(file: File?): File? =
        file?.takeIf { it.exists() && (it.isDirectory || it.length() > 0) }

    override fun saveMenstruation(menstruation: MenstruationModel) {
        // The values come from the record stored in UserDeviceRepository, not from the argument.
        // lastTimeMenstruation is scaled by 1000 into milliseconds before being split into year,
        // month and day.
        val menstruation = UserDeviceRepository.instance.getMenstruation()
        val timeStamp = menstruation.lastTimeMenstruation * 1000
        val date = Date(timeStamp)
        val year = DateUtilsHolder.getYear(date)
        val month = DateUtilsHolder.getMonthOfYear(date)
        val day = DateUtilsHolder.getDayOfMonth(date)
        val cycleDay: Int = menstruation.period
        // The repository is read a second time here. periodMenstruation fills totalCycleDay, and
        // period fills physiologicalCycleDay.
        val clooectDays: Int = UserDeviceRepository.instance.getMenstruation().periodMenstruation
        // The number of days' advance notice comes from the REMINDTIMEDAY preference, defaulting
        // to 0.
        val remindDay: Int = PrefsStore.getInt(
            "REMINDTIMEDAY",
            0
        )
        val menstruationDate = PhysiologicalCycleBean.DateBean(year, month, day)
        val physiologicalCycleBean = PhysiologicalCycleBean()
        physiologicalCycleBean.remindSwitch = true
        physiologicalCycleBean.preset = true
        physiologicalCycleBean.physiologicalStartDate = menstruationDate
        physiologicalCycleBean.totalCycleDay = clooectDays
        physiologicalCycleBean.physiologicalCycleDay = cycleDay
        physiologicalCycleBean.advanceDay = remindDay
        physiologicalCycleBean.physiologicalCycleSwitch = menstruation.isOpen
        ControlBleTools.getInstance().setPhysiologicalCycle(
            physiologicalCycleBean,
            ZHManagerSaveMenstruationListener()
        )

    }

    override fun saveUserInfo(userInfo: UserInfoModel) {
        // Both units are read from preferences and sent next to the profile, the same keys used by
        // onMetricUnitChange and onTempChange.
        val distanceunit: Int = PrefsStore.getInt("CURR_UNIT", 0)
        val temperatureUnit: Int = PrefsStore.getInt("CURR_UNIT_TEMP", 0)
        var userInfobean = UserInfo()

        userInfobean.userName = userInfo.name
        // Age, maximum heart rate and standing goal are fixed values and do not come from the
        // model.
        userInfobean.age = 20
        userInfobean.height = userInfo.height.toInt()
        userInfobean.weight = userInfo.weight
        // The birthday is turned into an Int and multiplied by 1000 in Int arithmetic.
        userInfobean.birthday = userInfo.birthday.toInt()*1000

        // A gender of 0 is sent as 2, and any other gender as 1.
        userInfobean.sex = if (userInfo.gender ==0) 2 else 1

        userInfobean.maxHr = 200
        userInfobean.stepGoal = userInfo.stepGoal
        userInfobean.calGoal = userInfo.caloriesGoal.toInt()
        // The distance goal is multiplied by 1000 and truncated. For example, 5.5 becomes 5500.
        userInfobean.distanceGoal = (userInfo.distanceGoal * 1000).toInt()
        userInfobean.standingTimesGoal = 18
        userInfobean.goalSleepMinute = userInfo.sleepGoal
        userInfobean.appWeatherSwitch = true
        ControlBleTools.getInstance().setUserInformation(
            distanceunit,
            temperatureUnit,
            userInfobean,
            null
        )
    }

    override fun syncWorldClock(data: List<*>) {
        // At most the first five entries are sent. For example, seven clocks yield entries 0 to 4
        // with face positions 1 to 5.
        val subList: List<Any?> = data.subList(0, min(5, data.size))
        val wc = mutableListOf<WorldClockBean>()

        RealmManager.db.writeBlocking {
            subList.mapIndexed { index, clock ->
                val item = clock as WorldClockModel
                // The raw offset is looked up by city name through MainEventHandler.getCityOffset,
                // and the DST offset is always 0.
                WorldClockBean(WorldClockBean.Timezone(cityindex = item.id,
                    dstoffset = 0,rawoffset = MainEventHandler.getCityOffset(item.name), timezone = item.name),
                    WorldClockBean.WorldClockFaceModel(true,(index+1))
                    ) }
                .also { wc.addAll(it) }
            // The send happens inside the writeBlocking block. The callback only logs whether it
            // succeeded.
            ControlBleTools.getInstance().sendWorldClock(wc) {
                """同步世界时钟------${if (it.isSuccess) "成功" else "失败"}""".logDebug()
            }
        }
    }

    override fun editDialActivity(isEdit: Boolean,isOpen: Boolean) {

        // The same fixed settings are sent whatever the arguments: timing mode 3, 08:00 to 22:00,
        // sensitivity 1.
        val bean = WristScreenBean()
        bean.timingMode = 3
        bean.startTime = SettingTimeBean(8, 0)
        bean.endTime = SettingTimeBean(22, 0)
        bean.sensitivityMode = 1
        ControlBleTools.getInstance().setWristScreen(bean, null)
    }

    override fun delReminds(data: RemindModel) {
        // Removal works through the full resend in refreshReminders, which sends whatever the DAO
        // still returns. The data argument is not read here.
        refreshReminders()
    }

    /**
     * Runs the setup that follows a successful link. It first turns on the classic Bluetooth state
     * and bonds with the MAC stored by bindBle; that MAC is null if bindBle was not used. It then
     * reports the event, resaves the user profile and pushes device settings.
     */
    fun onConnectSuccess(){
        val b = ClassicBluetoothStateBean(true, false)

        ControlBleTools.getInstance().setClassicBluetoothState(b, null)

        BleBCManager.getInstance().scanlessCreateBond(bleDevice?.macAddress, BondStateLogger())


        BleDeviceManager.instance.handleEvent("CONNECTION_SUCCESS")

        UserDeviceRepository.instance.saveUserInfo(UserDeviceRepository.getUserInfo(), true)
        if (ControlBleTools.getInstance().isConnect)
            ControlBleTools.getInstance().getDeviceInfo(null)
        syncTime2()
        ControlBleTools.getInstance().setLanguage(ZenmefenUtils.getLanguageType(),null)
        ControlBleTools.getInstance().realTimeDataSwitch(true, null)
        ControlBleTools.getInstance().setAppWeatherSwitch(true, null)
        ControlBleTools.getInstance().getWristScreen(null)
        // These capability flags are written on every connection without asking the device. Other
        // code, such as syncAgps, reads them back.
        PrefsStore.putValue(true, "device_support_agps")
        DynamiteLoaderUtil.setDeviceSupportHr(true)
        PrefsStore.putValue(10241L, "oplayer_device_function_long")
        PrefsStore.putValue(true, "women_pressure")
        PrefsStore.putValue(true, "world_clock")
        PrefsStore.putValue(true, "device_support_contact")
        PrefsStore.putValue(10, "device_support_contact_number")
        ControlBleTools.getInstance().getDoNotDisturbMode(null)
        ControlBleTools.getInstance().getHeartRateMonitor(null)
        // Only clocks shown on the face, not the local city and with reference left_clock are
        // selected. syncWorldClock then trims them to five.
        val worldClocks = RealmManager.db.writeBlocking {
            query<WorldClockModel>(WorldClockModel::class, "showInFace == true and isLocalCity == false and reference == 'left_clock'").find()
        }

        if (worldClocks.isNotEmpty()){
            syncWorldClock(worldClocks)
        }
        ControlBleTools.getInstance().getFitnessSportIdsData(null)
        ControlBleTools.getInstance().getPhysiologicalCycle(null)
        val realTimeHeartRateConfigBean = RealTimeHeartRateConfigBean(true, 3, 60)
        ControlBleTools.getInstance().setRealTimeHeartRateConfig(realTimeHeartRateConfigBean, null)


        a_2.s("FIRMWARE_CHECK_VERSION_AUTO", EventDispatcher.getDefault())
    }

    companion object {

        /**
         * The instance is created on first access under a lock, so concurrent first calls receive
         * the same object.
         */
        val lazyHolder: ZHManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZHManager() }
    }
    /**
     * Set only by bindBle and read by onConnectSuccess for bonding. connDevice does not update it.
     */
    @JvmField var bleDevice : RxBleDevice?= null
    var dfuReceiver: DfuReceiver? = null
    /**
     * Because of the SupervisorJob, a failed child coroutine does not cancel the scope, so later
     * reminder syncs can still launch.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    class DfuReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    override fun SendWeather2Device(
        locationName: String?,
        currentTemperature: Double,
        maxTemperature: Double,
        minTemperature: Double,
        weatherCode: Int,
        forecastList: List<*>
    ) {
        // An unchecked cast does not inspect the elements. A wrong element type fails later, when
        // an item's fields are read in the loop.
        @Suppress("UNCHECKED_CAST") val data = forecastList as MutableList<LocalWeatherModel?>
        if (!ControlBleTools.getInstance().isConnect()) return
        val weatherDayBean = WeatherDayBean()
        val instance = Calendar.getInstance()
        instance.timeInMillis = System.currentTimeMillis()
        weatherDayBean.year = instance[Calendar.YEAR]
        // Calendar months are zero-based, so 1 is added. For example, March reads as 2 and is sent
        // as 3.
        weatherDayBean.month = instance[Calendar.MONTH] + 1
        weatherDayBean.day = instance[Calendar.DAY_OF_MONTH]
        weatherDayBean.hour = instance[Calendar.HOUR_OF_DAY]
        weatherDayBean.minute = instance[Calendar.MINUTE]
        weatherDayBean.second = instance[Calendar.SECOND]
        weatherDayBean.cityName = locationName
        weatherDayBean.locationName = locationName
        val data1 = WeatherDayBean.Data()
        data1.now_temperature = currentTemperature.toInt()
        val nowTemperature = data1.now_temperature
        data1.low_temperature = minTemperature.toInt()
        data1.high_temperature = maxTemperature.toInt()
        // Weather codes 0 to 3 are mapped to the device's ids, and any other code is sent as 0.
        // The same mapping is repeated for the forecast and the hourly entries.
        data1.weather_id = when (weatherCode) {
            0 -> 800
            1 -> 801
            2 -> 500
            3 -> 600
            else -> 0
        }
        data1.aqi = 80
        data1.humidity = 70
        data1.weather_name = ""
        data1.Wind_speed = 2
        data1.wind_info = 252
        data1.Probability_of_rainfall = 4
        data1.sun_rise = "1568958164"
        data1.sun_set = "1569002733"
        // The first daily entry holds the current conditions. Each forecast item is appended after
        // it, so three forecast items give a list of four.
        weatherDayBean.list.add(data1)
        for (info in data) {
            val data2 = WeatherDayBean.Data()
            data2.aqi = 80
            // A null forecast item gives 0 for all three temperatures.
            data2.now_temperature = (info?.currTemp ?: 0.toDouble()).toInt()
            data2.low_temperature = (info?.minTemp?: 0.toDouble()).toInt()
            data2.high_temperature = (info?.maxTemp?: 0.toDouble()).toInt()
            data2.humidity = 70
            data2.weather_name = ""
            data2.weather_id = when (info?.weatherCode) {
                0 -> 800
                1 -> 801
                2 -> 500
                3 -> 600
                else -> 0
            }
            data2.Wind_speed = 2
            data2.wind_info = 252
            data2.Probability_of_rainfall = 4
            data2.sun_rise = "1568958164"
            data2.sun_set = "1569002733"
            weatherDayBean.list.add(data2)
        }
        ControlBleTools.getInstance().sendWeatherDailyForecast(weatherDayBean, null)
        val weatherPerHourBean = WeatherPerHourBean()
        val instance1h = Calendar.getInstance()
        instance1h.timeInMillis = System.currentTimeMillis()
        weatherPerHourBean.year = instance1h[Calendar.YEAR]
        weatherPerHourBean.month = instance1h[Calendar.MONTH] + 1
        weatherPerHourBean.day = instance1h[Calendar.DAY_OF_MONTH]
        weatherPerHourBean.hour = instance1h[Calendar.HOUR_OF_DAY]
        weatherPerHourBean.minute = instance1h[Calendar.MINUTE]
        weatherPerHourBean.second = instance1h[Calendar.SECOND]
        // Builds exactly 24 hourly entries. All of them carry the current temperature and today's
        // weather id, while humidity, wind and rain values rise with the hour index, e.g. humidity
        // runs from 60 to 83.
        for (i in 0..23) {
            val data2 = WeatherPerHourBean.Data()
            data2.now_temperature = nowTemperature
            data2.humidity = i + 60
            data2.weather_id = when (weatherCode) {
                0 -> 800
                1 -> 801
                2 -> 500
                3 -> 600
                else -> 0
            }
            data2.Wind_speed = i + 2
            data2.wind_info = i + 252
            data2.Probability_of_rainfall = i + 4
            weatherPerHourBean.list.add(data2)
        }
        val callback = ZHManagerSet4DayHourWeatherListener()
        ControlBleTools.getInstance().sendWeatherPreHour(weatherPerHourBean, callback)
    }
}
