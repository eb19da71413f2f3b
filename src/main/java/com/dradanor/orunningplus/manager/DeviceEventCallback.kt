/*
 * Receives callbacks from a bound BLE ring service through ServiceCallbackStub and turns them into
 * app state: Realm writes, preference values, EventBus events, Android broadcasts, and commands
 * sent back through deviceState.remoteService. Every value that must outlive one callback lives on
 * the JRingManager passed in, including its connection fields, buffer lists and spare counters.
 * Daily history arrives as onGetDataByDay records, which are only buffered in lists. onLongValue
 * later flushes them to storage when it receives the matching end type. Live sport figures in
 * onExtendedRecord are measured against baseline counters captured while spareFlagW is set. Many
 * other callbacks only log their arguments.
 */
package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.RemoteException
import androidx.viewpager.widget.a_2
import bytes.ByteUtils
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.RxErrorHandlers
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.meltelio.sdk.ble.keepfit.aidl.BleClientOption
import com.meltelio.sdk.ble.keepfit.aidl.DeviceProfile
import com.meltelio.sdk.ble.keepfit.aidl.ECardInfo
import com.meltelio.sdk.ble.keepfit.aidl.ECardInfoItem
import com.meltelio.sdk.ble.keepfit.aidl.SmsRspInfo
import com.meltelio.sdk.ble.keepfit.aidl.SmsRspInfoItem
import db.RealmManager
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import app.handlers.SwitchedConsumer
import io.reactivex.rxjava3.core.Observable
import app.util6.openCamera
import ble.remote.RemoteService
import ble.remote.ServiceCallbackStub
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * The class keeps no fields beyond deviceState, so handlers cooperate only by reading and writing
 * deviceState's fields, lists and counters.
 */
class DeviceEventCallback(val deviceState: JRingManager) : ServiceCallbackStub() {

    override fun onFirmwareVersion(result: Int) {
    }

    override fun onNotifyClassicBtName(deviceBtName: String) {
        MainEventHandler.logDebugObject("onNotifyClassicBtName $deviceBtName")
        // Only kept in memory on deviceState; nothing is persisted here.
        deviceState.classicBtDeviceName = deviceBtName
    }

    override fun onSetIdleTime(result: Int) {
        a_2.o("onSetIdleTime result:", result)
    }

    override fun onGetEcgHistoryData(id: Int, values: IntArray) {
        MainEventHandler.logDebug("onGetEcgHistoryData", "id $id values ${values.size}")
    }

    override fun onSetDeviceName(result: Int) {
        MainEventHandler.logDebug("onSetDeviceName", "result $result")
    }

    /**
     * Returns 0 for any input, as computeIntArray does.
     */
    override fun processIntValues(i: Int, value1: Int, value2: Int, values: IntArray?): Int {
        return 0
    }

    override fun onDataPair(step: Int, progress: Int) {
        MainEventHandler.logDebug("onGetOtaUpdate", "step $step progress $progress")
    }

    override fun onGetDeviceBattery(battery: Int, status: Int) {
        a_2.p("onGetDeviceBatery batery:", battery, ", statu ", status)
        // Only an upper bound is checked, so 0 to 100 pass, a negative value would also pass, and
        // 101 or more is dropped with no write and no event.
        if (battery < 101) {
            val model = UserDeviceRepository.instance.getDeviceInfo()
            // The device row is fetched before the write block and changed inside it. When
            // getDeviceInfo returns null the assignment is skipped, but the transaction still runs
            // and the event is still posted.
            RealmManager.db.writeBlocking {
                model?.battery = battery
            }
            // Posted sticky, so a subscriber that registers later still receives the last battery
            // level.
            EventBus.getDefault().postSticky(MessageEvent("UPDATE_TYPE_BATTERY", battery))
        }
    }

    override fun onGetBandFunction(result: Int, results: BooleanArray) {
        a_2.p("onGetBandFunction result : ", result, ", results :", results.size)
        // Indexes 5, 6, 9 and 10 are read before any check. results therefore needs at least 11
        // entries, or ArrayIndexOutOfBoundsException is thrown before anything is stored.
        val support5 = results[5]
        val support6 = results[6]
        val support9 = results[9]
        val support10 = results[10]
        MainEventHandler.logDebugObject("onGetBandFunction results[6] :$support5   results[7] :$support6  results[10] :$support9  results[11] :$support10")
        // A result of zero or below logs and stores nothing.
        if (result > 0) {
            // feature bit mask built from the reported flags
            val functionFlags = (if (results[5]) 4L else 0L) + (if (results[6]) 1L else 0L) + (if (results[10]) 8L else 0L)
            PrefsStore.putValue(false, "support_fit_bp")
            PrefsStore.putValue(functionFlags, "oplayer_device_function_long")
            // results[5] drives both the 4 bit above and the value 16 here.
            PrefsStore.putValue(if (results[5]) 16 else 0, "is_support_health_data_type")
            PrefsStore.putValue(results[6], "device_support_hr")
        }
    }

    override fun onDeviceStatus(status: Int) {
    }

    override fun onAccountSync(version: String, path: String, isUpdate: Boolean) {
        MainEventHandler.logDebug("onGetOtaInfo", "isUpdate $isUpdate version $version path $path")
    }

    override fun onGetEcgValue(state: Int, values: IntArray) {
        MainEventHandler.logDebug("onGetEcgValue", "state $state value ${values.size}")
    }

    override fun onGetDataByDay(type: Int, step: Int, heartrate: Int, timestamp: Long) {
        // The timestamp is in seconds and Date needs milliseconds; the stored models divide by
        // 1000 again, so their time equals the incoming timestamp.
        val date = Date(timestamp * 1000)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val datastring = simpleDateFormat.format(date)
        MainEventHandler.logDebugObject("onGetDataByDay type:$type,time::$datastring,step:$step,heartrate:$heartrate  date$date")

        // Types 1 to 3 are only buffered on deviceState. They are saved when onLongValue receives
        // end type 1 (steps) or end type 3 (heart rate and the buffered sleep entries).
        when (type) {
            1 -> {
                // Zero-step intervals are dropped, so the list holds only intervals with movement.
                if (step > 0) {
                    val map = HashMap<String, Any>()
                    map["date"] = date
                    map["step"] = step
                    deviceState.spareListG.add(map)
                }
            }
            2 -> {
                val map = HashMap<String, Any>()
                // step is read as a sleep level: 80 or more gives 2, exactly 0 gives 0, and
                // anything else, negatives included, gives 1. For example, 35 gives 1. Unlike
                // steps, a zero entry is still buffered.
                val sleepMode = if (step > 79) 2 else if (step == 0) 0 else 1
                map["sleepMode"] = sleepMode
                map["sleepHour"] = DateUtilsHolder.instance.getHourOfDay(date)
                map["sleepMinute"] = DateUtilsHolder.instance.getMinute(date)
                deviceState.spareListH.add(map)
            }
            3 -> {
                if (heartrate > 0) {
                    val map = HashMap<String, Any>()
                    map["date"] = date
                    map["heartrate"] = heartrate
                    deviceState.spareListF.add(map)
                }
            }
            12 -> {
                // heartrate carries the temperature for type 12; 1 to 300 inclusive is accepted.
                // The row is written at once rather than buffered, and no event is posted.
                if (heartrate in 1..300) {
                    val temperatureValue = heartrate.toFloat()
                    if (temperatureValue > 0f) {
                        val mac = a_2.f()
                        val weekOfYear = DateUtilsHolder.instance.getWeekOfYear(date)
                        var tempData: TempModel? = null
                        RealmManager.db.writeBlocking {
                            tempData = copyToRealm(TempModel().apply {
                                week = weekOfYear
                                tempValue = temperatureValue
                                this.mac = mac
                                time = date.time / 1000
                            })
                        }
                    }
                }
            }
        }
    }

    override fun onResetDevice() {
        MainEventHandler.logDebug("onSetDeviceWallpaperState", "")
    }

    override fun onConnectionReady() {
    }

    override fun onCameraState(state: Int) {

        MainEventHandler.logDebug("onSetDeviceHeartRateArea", "result:$state")

    }

    override fun onVolumeLevel(volume: Int) {
        a_2.o("onAuthDeviceResult ", volume)

    }

    override fun onSongTitle(songTitle: String?) {
        a_2.q("onNotifyContactCrc ", songTitle)
    }

    override fun onRouteInfo(version: Int, crcResult: Int, macaddress: String, vendorCode: String, productCode: String) {

        val builder = StringBuilder("onGetDeviceInfo version :").append(version).append(",macaddress : ")
            .append(macaddress).append(",vendorCode : ")
        builder.append(vendorCode).append(",productCode :").append(productCode).append(" , CRCresult :")
        a_2.u(builder, crcResult)

        val realm = UserDeviceRepository.instance.getDeviceInfo()

        // When a device row exists but appDeviceFrontData is null, the !! throws inside the write
        // block. vendorCode is written to firmwareVersion and productCode to mainBoardVersion.
        RealmManager.db.writeBlocking {
            if (realm != null) {
                realm.appDeviceFrontData!!.mainBoardVersion = productCode
                realm.appDeviceFrontData!!.firmwareVersion = vendorCode
            }
        }
    }

    override fun onStartMeasure() {
        MainEventHandler.logDebugObject("onGetPhoneVolume")

    }

    /**
     * heartRate here is a connection state code: 0 means failed, 1 connecting, 2 connected.
     */
    override fun onTargetSteps(heartRate: Int) {

        deviceState.apply {
            MainEventHandler.logDebugObject("onConnectStateChanged $macAddress state $heartRate connectFlag  0")

            // States 0 and 1 only update the connection state. Only state 2 does further work.
            if (!macAddress.isNullOrEmpty()) {
                when (heartRate) {
                    0 -> BleDeviceManager.instance.updateConnectionState("CONNECTION_FAILED")
                    1 -> BleDeviceManager.instance.updateConnectionState("CONNECTIONNTING")
                    2 -> {
                        // State 2 runs in a fixed order: it marks success, queries state and
                        // option 0, writes feature defaults, schedules the delayed task, connects
                        // with a new profile, sets ecgMode, requests info and temperature, runs
                        // todayQuery for the current date, and binds the service once.
                        BleDeviceManager.instance.updateConnectionState("CONNECTION_SUCCESS")
                        remoteService?.getState()
                        remoteService?.queryOption(0)

                        // The one value true is written to three keys.
                        val isSupportAMPM = true

                        PrefsStore.putValue(isSupportAMPM, "device_ring")
                        PrefsStore.putValue(isSupportAMPM, "support_fit_bp")
                        PrefsStore.putValue(isSupportAMPM, "device_support_hr")
                        // 0x0d is 13, that is 8 + 4 + 1: the bits onGetBandFunction sets when
                        // results[10], results[5] and results[6] all hold. Whichever of the two
                        // writes last sets the stored value.
                        val hasFiveGSensor = 0x0d.toLong()

                        PrefsStore.putValue(hasFiveGSensor, "oplayer_device_function_long")
                        // 0x10 is 16, the value onGetBandFunction stores when results[5] holds.
                        val supportPressure = 0x10

                        PrefsStore.putValue(supportPressure, "is_support_health_data_type")

                        scheduler?.x()
                        scheduler?.w(5000L, DelayedCallTask(deviceState, 0))

                        if (HealthRecordDao.queryRemindsByType(3).firstOrNull() == null) {
                            RemindModel()
                        }

                        // The option is built with a null first argument and a new DeviceProfile,
                        // then passed to connect.
                        val rsp = BleClientOption(null, DeviceProfile())
                        remoteService?.connect(rsp)
                        remoteService?.getProgress()

                        val device2 = BleDeviceManager.instance.queryDevice()

                        // ecgMode is set to 1 on every successful connection. It is skipped when
                        // queryDevice returns null.
                        RealmManager.db.writeBlocking {
                            if (device2 != null) {
                                device2.ecgMode = 1
                            }
                        }

                        // Set before the info and temperature requests go out. onLongValue sets it
                        // true again after a heart-rate end record.
                        beforeDataPending = true
                        remoteService?.getDeviceInfo()
                        remoteService?.getTemperature()

                        deviceState.todayQuery(Date())

                        // serviceBound becomes true before bindService runs, so even a false
                        // bResult does not lead to a second bind attempt from this class.
                        if (!serviceBound) {
                            serviceBound = true
                            // The action is the RemoteService class name and the component is
                            // given explicitly by package and class name, so the intent is
                            // explicit.
                            val intent = Intent(RemoteService::class.java.name)
                            intent.setClassName(
                                "com.dradanor.tikkers",
                                "com.dradanor.orunningplus.manager.jring.SampleBleService"
                            )

                            // BIND_AUTO_CREATE starts the service if it is not running.
                            // deviceState's serviceConnection receives the binder.
                            val bResult = OSportApplication.getAppContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)

                            a_2.t("bResult=", bResult)
                        }
                    }
                }
            }
        }

    }

    override fun onPairingResult(percent: Int) {

        MainEventHandler.logDebug("onSetReminder", "result $percent")

    }


    override fun onSyncProgress(progress: Int) {
        a_2.o("onSetDeviceMode result:", progress)

    }

    override fun computeIntArray(i: Int, value1: Int, value2: Int, values: IntArray?): Int {
        return 0
    }

    // The service's readings below are not used by the app: each is dropped, as the empty handlers
    // above drop theirs.
    override fun onAltitudeGain(arg1: Int) {
    }

    override fun onBatteryLevel(value: Int) {
    }

    override fun onHeartRateArray(arg1: Int, arg2: IntArray?) {
    }

    override fun onHeartRateZone(arg1: Int) {
    }

    override fun onIntArrayData(arg1: Int, arg2: IntArray?) {
    }

    override fun onPressure(arg1: Int, arg2: Int) {
    }

    override fun onSampleRate(type: Int) {
    }

    override fun onSensorState(arg1: Int) {
    }

    override fun onSportMode(arg1: Int, arg2: Int) {
    }

    override fun onStepCount(arg1: Int) {
    }

    override fun onWeatherState(arg1: Int) {
    }

    @Throws(RemoteException::class)
    override fun onRawPacket(bytes: ByteArray?) {

        // The incoming bytes are not read. Each call builds a one-item ECardInfo with card type 1
        // and sends it. A RemoteException from sendCard propagates to the caller, as declared.
        val codeList = ArrayList<ECardInfoItem>()

        val item = ECardInfoItem()
        item.cardType = 1
        item.cardNumber = "111"
        item.cardName = "111..."
        codeList.add(item)
        val cardInfo = ECardInfo(codeList)
        deviceState.remoteService?.sendCard(cardInfo)
    }

    override fun onTemperature(status: Int) {
    }

    override fun onStopMeasure() {
        MainEventHandler.logDebug("onEditDeviceDialCustom", "")

    }

    override fun onSensorStateChange(type: Int, state: Int) {
        MainEventHandler.logDebug("onSensorStateChange", "type:$type , state : $state")
        // Only state 0 posts an event: type 1 ends heart-rate detection and type 2 ends SpO2
        // detection. Other types, or a nonzero state, are only logged.
        if (state == 0) {
            if (type == 1) {

                EventBus.getDefault()
                    .post(MessageEvent("end_type_hr_detect", 0))

            } else if (type == 2) {
                EventBus.getDefault()
                    .post(MessageEvent("end_type_spo2_detect", 0))
            }
        }
    }

    override fun onAltitude(progress: Int) {
        a_2.o("onSetDeviceInfo ", progress)

    }

    override fun onRequestSync() {
        MainEventHandler.logDebug("onSetDeviceDialState", "")

    }

    override fun onBinaryData(bytes: ByteArray?) {

        MainEventHandler.logDebug("onGetDeviceCode", "bytes " + ByteUtils.bytesToHex(bytes))

    }

    override fun onLapRecord(dialType: Int, dialIndex: Int, dialColor: Int, dialStyle: Int) {

        MainEventHandler.logDebugObject("onGetDeviceDialCustom $dialType,$dialIndex,$dialColor,$dialStyle")

    }

    override fun onSpeed(result: Int) {
        a_2.o("onSetAlarm ", result)

    }

    override fun onEpochRecord(number: Int, timestamp: Long) {

        MainEventHandler.logDebug("onGetEcgHistory", "timestamp $timestamp number $number")

    }


    override fun onCadence(result: Int) {
        MainEventHandler.logDebug("onSetReminderText", "result $result")

    }

    override fun onDistance(result: Int) {
        MainEventHandler.logDebug("onSetBPAdjust", "result $result")

    }

    override fun onSetUserInfo(result: Int) {
        a_2.o("onSetUserInfo ", result)
    }


    override fun onNamedBlob(id: Int, uuid: String, data: ByteArray?) {

        MainEventHandler.logDebug("onCharacteristicWrite", "$id $uuid " + ByteUtils.bytesToHex(data))

    }

    override fun onLocationInfo(state: Int, type: Int, index: Int, count: Int, info: String?) {
    }

    override fun onRangeSetting(result: Int, temperature: Int) {

        MainEventHandler.logDebug("onGetTemperatureData", "surfaceTemp $result, bodyTemp$temperature")
        // Only the second argument is stored; result is only logged. The range 1 to 299 excludes
        // 300, unlike type 12 in onGetDataByDay. The time is the phone's current time.
        if (temperature >= 1 && temperature < 300) {
            val temperatureValue = temperature.toFloat()
            val mac = a_2.f()
            val date = Date()
            val weekOfYear = DateUtilsHolder.instance.getWeekOfYear(date)

            RealmManager.db.writeBlocking {
                copyToRealm(TempModel().apply {
                    week = weekOfYear
                    tempValue = temperatureValue
                    this.mac = mac
                    time = date.time / 1000
                })
            }

            // Posted after the write block returns, so a subscriber that reads the database sees
            // the new row.
            EventBus.getDefault().post(MessageEvent("update_type_temp_detect", temperature))

        }
    }

    override fun onOxygenLevel(result: Int) {
        MainEventHandler.logDebug("onSetDeviceCode", "result $result")

    }

    override fun onTrainingLoad(result: Int) {
        MainEventHandler.logDebug("onSetLanguage", "result:$result")

    }


    override fun onCoreTemperature(enable: Int) {
        MainEventHandler.logDebug("onTemperatureModeChange", "enable $enable")

        // Only enable 0 triggers the end-of-temperature-detection path.
        if (enable == 0) {
            a_2.s("end_type_temp_detect", EventBus.getDefault())
        }
    }

    override fun onTimedValue(id: Int, state: Int, timestamp: Long) {
        MainEventHandler.logDebug("onGetEcgStartEnd", "id $id state $state timestamp $timestamp")
    }

    override fun onPowerLevel(below: Int) {
    }

    override fun onReceiveSensorData(heartRate: Int, systolic: Int, diastolic: Int, spo2: Int, fatigue: Int) {
        MainEventHandler.logDebug("onReceiveSensorData", "result:$heartRate , $systolic , $diastolic , $spo2 , $fatigue")

        // The three readings are checked separately; zero means no reading and is skipped. For
        // example, (72, _, _, 0, 40) stores heart rate and fatigue but not SpO2.
        if (heartRate in 45..254) {
            HealthRecordDao.saveDayRecord(heartRate, Date())
            EventBus.getDefault().post(MessageEvent("update_type_hr_detect_end", heartRate))
            // Heart rate is kept in spareCounterS only while spareFlagW is set. onExtendedRecord
            // then reports it as heartRate or through UPDATE_TYPE_HR.
            if (deviceState.spareFlagW) {
                deviceState.spareCounterS = heartRate
            }
        }
        if (spo2 in 1..100) {
            val date = Date()
            if (spo2 > 0) {
                val mac = a_2.f()
                val weekOfYear = DateUtilsHolder.instance.getWeekOfYear(date)
                var spo2Data: BOModel? = null
                RealmManager.db.writeBlocking {
                    spo2Data = copyToRealm(BOModel().apply {
                        week = weekOfYear
                        bloodOxygen = spo2
                        this.mac = mac
                        time = date.time / 1000
                    })
                }
            }
            // Posted for any SpO2 from 1 to 100, after the row is written.
            EventBus.getDefault().post(MessageEvent("update_type_spo2_detect_end", spo2))
        }
        if (fatigue in 1..100) {
            val date = Date()
            val mac = a_2.f()
            val weekOfYear = DateUtilsHolder.instance.getWeekOfYear(date)
            RealmManager.db.writeBlocking {
                copyToRealm(FatigueModel().apply {
                    week = weekOfYear
                    this.fatigue = fatigue
                    this.mac = mac
                    time = date.time / 1000
                })
            }
            // The fatigue event carries the fatigue value.
            EventBus.getDefault().post(MessageEvent("update_type_fatigue", fatigue))
        }
    }


    override fun onGoalValue(target: Int, current: Int) {

        MainEventHandler.logDebug("onSetEcgMode", "result $target state $current")

    }

    override fun onVibrationState(state: Int) {
        a_2.o("onSetHourFormat result:", state)

    }

    override fun onBrightnessLevel(bindState: Int, success: Int) {
        MainEventHandler.logDebug("onNotifyBindedInfo", "$bindState, $success")

        deviceState.apply {
            // bindState 0 syncs (1, 0, 1) only when success is 0. State 2 syncs (4, 0, 1) whatever
            // success is. State 3 broadcasts the unbind acknowledgement, and state 4 only logs.
            // Other values do nothing.
            when (bindState) {
                0 -> {
                    if (success == 0) {
                        try {
                            // A null remoteService makes !! throw NullPointerException, which
                            // escapes because only RemoteException is caught.
                            remoteService!!.syncData(1, 0, 1)
                        } catch (e3: RemoteException) {
                            e3.printStackTrace()
                        }
                    }
                }
                2 -> {
                    try {
                        remoteService!!.syncData(4, 0, 1)
                    } catch (e3: RemoteException) {
                        e3.printStackTrace()
                    }
                }
                3 -> {
                    MainEventHandler.logDebugObject("onNotifyBindedInfo : disconnect device")

                    val intent = Intent("demoACTION_NOTIFY_UNBOND_ACK")
                    // setPackage limits delivery to receivers in that one package.
                    intent.setPackage("com.meltelio.sdk.ble.keepfit.client")
                    try {
                        OSportApplication.getAppContext().sendBroadcast(intent)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
                4 -> MainEventHandler.logDebugObject("onNotifyBindedInfo : bonded confirm")
            }

        }
    }


    override fun onSleepState(result: Int) {
        a_2.o("onSetPhontMode result:", result)
    }

    override fun onLanguageCode(result: Int) {
        MainEventHandler.logDebug("onSetTemperatureMode", "result $result")
    }

    override fun onUnitSystem(unit: Int) {
    }

    override fun onWristMode(result: Int) {
        a_2.o("onSetNotify ", result)

    }

    override fun onAlarmCount(result: Int) {
    }

    override fun onDisplayMode(result: Int) {
        a_2.o("onAuthSdkResult ", result)

    }

    override fun onTimestampRecord(
        result: Int,
        heartrate: Int,
        sleepstatu: Int,
        timestamp: Long
    ) {

        val date = Date(timestamp * 1000)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val datastring = simpleDateFormat.format(date)
        MainEventHandler.logDebugObject("onGetSenserData result: $result ,date:$date, heartrate:$heartrate, sleepstatu:$sleepstatu")

        // A heart rate outside 45 to 254 does nothing. An accepted value is saved as today's rate,
        // posted, and followed by setAlarm(30, 30, false).
        if (heartrate in 45..254) {

            HealthRecordDao.saveTodayHeartRate(heartrate)
            EventBus.getDefault()
                .post(MessageEvent("update_type_hr_detect_end", heartrate))

            deviceState.remoteService?.setAlarm(30, 30, false)
        }

    }

    override fun onNotificationText(mode: Int, step: Int, cal: Int, time: String) {
        MainEventHandler.logDebug("onReadCurrentSportData", "mode:$mode , time : $time , step : $step cal :$cal")

    }

    override fun onMessageText(content: String) {
        MainEventHandler.logDebugObject("onNotifyDialJsonContent content = $content")
        // No package is set, so any receiver registered for this action in the same process or
        // elsewhere gets the content extra. A failing broadcast is caught and printed rather than
        // thrown back into the callback.
        val intent = Intent("demoACTION_NOTIFY_DIAL_JSON_CONTENT")
        intent.putExtra("content", content)
        try {
            OSportApplication.getAppContext().sendBroadcast(intent)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }


    override fun onUserProfile(
        onGetDeviceInfoFlag: String?,
        phowInfoSync: String?,
        sportrecordsync: Int,
        onGetRemainData: String?,
        todayDataSync: String?,
        refDailyDetail: String?,
        refAllData: String?,
        alarmcount: String?,
        customcontact: String?
    ) {

    }

    override fun onContactInfo(
        connectState: Int,
        macSuccess: Int,
        deviceMac: String,
        phoneMac: String
    ) {
        MainEventHandler.logDebugObject("onNotifyClassicBtInfo $connectState,$macSuccess,$deviceMac,$phoneMac")
        // Only connectState 1 is handled; other states are only logged.
        if (connectState == 1) {
            // getDefaultAdapter returns null on hardware without Bluetooth, and assigning it to
            // the non-null type then throws.
            val mBluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

            val bondedDevices = mBluetoothAdapter.bondedDevices
            if (bondedDevices.size > 0) {
                // The loop only logs a bonded match. It does not stop the bond broadcast below.
                for (device2 in bondedDevices) {
                    MainEventHandler.logDebugObject("onNotifyClassicBtInfo : " + device2.address + " type: " + device2.type)

                    if (device2.address.equals(deviceMac, ignoreCase = true)) {
                        MainEventHandler.logDebugObject("device bonded already")
                    }
                }
            }
            // Any macSuccess other than 1 leads to a bond request for deviceMac.
            if (macSuccess != 1) {
                // insert ':' after every two hex digits, then drop the trailing ':'
                val formattedMac = deviceMac.replace("(.{2})".toRegex(), "$1:")
                // For example, "A1B2C3D4E5F6" becomes "A1:B2:C3:D4:E5:F6:" and then
                // "A1:B2:C3:D4:E5:F6". An empty deviceMac leads to substring(0, -1), which throws.
                val macAddress = formattedMac.substring(0, formattedMac.length - 1)
                MainEventHandler.logDebugObject("device mac: $macAddress")
                // getRemoteDevice throws IllegalArgumentException unless the address is in
                // upper-case colon form, so lower-case hex fails here.
                val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress)
                val intent = Intent("demoACTION_NOTIFY_CLASSIC_BT_CREATE_BOND")
                // BluetoothDevice is Parcelable, so it travels in the intent as an extra.
                intent.putExtra("device", device)
                intent.setPackage("com.meltelio.sdk.ble.keepfit.client")
                try {
                    OSportApplication.getAppContext().sendBroadcast(intent)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
    }

    override fun onSetAntiLost(result: Int) {
        MainEventHandler.logDebug("onSetAntiLost", "result:$result")
    }

    override fun onFeatureFlags(
        b: Boolean,
        connStateSetting: Boolean,
        confirmBindedFlag: Boolean
    ) {

        MainEventHandler.logDebug("onGetDeviceState", "$b, $connStateSetting, $confirmBindedFlag")

    }

    override fun onCalorieValue(success: Int) {
        a_2.o("onSetDeviceTime ", success)

    }

    override fun onCharacteristicChanged(uuid: String, bytes: ByteArray?) {
        MainEventHandler.logDebug("onCharacteristicChanged", "$uuid " + ByteUtils.bytesToHex(bytes))
    }

    override fun onSetGoalStep(result: Int) {
        MainEventHandler.logDebug("onSetGoalStep", "result:$result")
    }

    override fun onReceivePhoneNumber(state: Int, phoneNum: String) {
    }

    override fun onTextRecord(lastSyncTime: Int, type: Int, size: Int, recorddate: String) {

        MainEventHandler.logDebug("onGetMultipleSportData", "flag:$lastSyncTime , mode :$type recorddate:$recorddate , value :$size")

    }

    override fun onReadyState(rssi: Int) {
        MainEventHandler.logDebug("onGetDeviceRssi", "rssi $rssi")
    }

    override fun onSetSleepTime(result: Int) {
        a_2.o("onSetSleepTime result:", result)
    }

    @Throws(RemoteException::class)
    override fun onSmsReplyRequest(bytes: ByteArray?) {
        val replyList = ArrayList<SmsRspInfoItem>()
        val item = SmsRspInfoItem()
        item.code = 1
        item.message = "111"
        replyList.add(item)
        val item1 = SmsRspInfoItem()
        item1.code = 2
        item1.message = "222"
        replyList.add(item1)
        val item2 = SmsRspInfoItem()
        item2.code = 3
        item2.message = "333"
        replyList.add(item2)
        val replyInfo = SmsRspInfo(replyList)
        // The request bytes are not read. Each call sends the same three code-and-message pairs,
        // with codes 1, 2 and 3.
        deviceState.remoteService?.setSmsRspInfoContent(replyInfo)
    }

    override fun onVibrateLevel(strategy: Int) {
        a_2.o("setAutoHeartMode result:", strategy)

        // The accepted range 1 to 254 is wider than the 45 to 254 the other heart-rate handlers
        // use. The value is saved with the current time, and no event is posted.
        if (strategy in 1..254) {
            HealthRecordDao.saveDayRecord(strategy, Date())

        }

    }

    override fun onTextInput(text: String?) {
        a_2.q("onNotifyAppId ", text)

    }

    override fun onRecordIndex(result: Int) {
    }

    override fun onPayload(bytes: ByteArray) {
        MainEventHandler.logDebugObject("onGetFactoryTestData data = $bytes")
        val intent = Intent("FACTORYMODE_TEST_VALUE")
        // The byte array travels in the values extra. Delivery is not limited to a package.
        intent.putExtra("values", bytes)

        try {
            OSportApplication.getAppContext().sendBroadcast(intent)
        } catch (e2: Exception) {
            e2.printStackTrace()
        }

    }

    override fun onFullRecord(
        productType: String,
        productId: String,
        gMax: Int,
        gMin: Int,
        vMax: Int,
        vMin: Int,
        rhrConfidence: Int,
        stressConfidence: Int,
        spo2Confidence: Int,
        activitySummary: Int,
        massiveActivitySummary: Int
    ) {
        // The device figures are joined with commas and only logged.
        val result = StringBuilder()
        result.append(productType).append(",")
        result.append(productId).append(",")
        result.append(gMax).append(",")
        result.append(gMin).append(",")
        result.append(vMax).append(",")
        result.append(vMin).append(",")
        result.append(rhrConfidence).append(",")
        result.append(spo2Confidence).append(",")
        result.append(activitySummary).append(",")
        result.append(massiveActivitySummary)

        MainEventHandler.logDebug("onGetDeviceDial", result.toString())

    }

    override fun onSwimState(order: Int) {
        a_2.o("onSendVibrationSignal ", order)

    }

    override fun onSwimLaps(result: Int) {
    }

    override fun onExtendedRecord(
        type: Int,
        timestamp: Long,
        step: Int,
        distanceMeter: Int,
        cal: Int,
        sleeptime: Int,
        totalrunningtime: Int,
        cursleeptime: Int
    ) {


        val date = Date(timestamp * 1000)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        )
        val datastring = simpleDateFormat.format(date)

        val builder = StringBuilder("onGetCurSportData type : ").append(type).append(" , time :")
            .append(datastring).append(" , step: ")
        builder.append(step).append(", distance :").append(distanceMeter).append(", cal :")
        builder.append(cal).append(", cursleeptime :").append(sleeptime).append(", totalrunningtime:")
        a_2.u(builder, totalrunningtime)

        // Type 0 saves the record and updates live tracking, type 1 is ignored, and any other type
        // is only logged.
        when (type) {
            1 -> {
            }
            0 -> {

                // Metres become kilometres: 2500 gives 2.5.
                val distance = distanceMeter / 1000f
                HealthRecordDao.saveStepRecord(date, step, distance, cal.toFloat())

                deviceState.apply {
                    // When spareFlagW is false, the record is still saved but no counter changes.
                    if (!spareFlagW) {
                        return@apply
                    }

                    // Baselines are taken from the first record that finds a counter at zero. A
                    // reading of 0 leaves the baseline at 0, so a later record sets it instead.
                    if (spareCounterP == 0) {
                        spareCounterP = step
                    }
                    if (spareCounterQ == 0) {
                        spareCounterQ = cal
                    }
                    if (spareCounterR == 0) {
                        spareCounterR = distance.toInt()
                    }
                    // For example, baselines P=1000, Q=50 and R=2 (from 2.5 km), then step 1240,
                    // cal 62 and 3.1 km, give T=240, U=12 and V=1. Distance is truncated to whole
                    // kilometres on both sides.
                    spareCounterT = step - spareCounterP
                    // A step delta of zero or below still reaches the heart-rate branch when
                    // spareCounterS is positive.
                    if (spareCounterT > 0 || spareCounterS > 0) {
                        // Calories are derived from cal and distance from distanceMeter.
                        spareCounterU = cal - spareCounterQ
                        spareCounterV = distance.toInt() - spareCounterR
                        val map: MutableMap<String, Any> = HashMap()
                        val sportsRealDistance = spareCounterV
                        map["sportsRealDistance"] = sportsRealDistance
                        val sportsRealCalories = spareCounterU
                        map["sportsRealCalories"] = sportsRealCalories
                        val sportsRealSteps = spareCounterT
                        map["sportsRealSteps"] = sportsRealSteps
                        map["heartRate"] = spareCounterS
                        // New steps post the sport data; with only a heart rate, UPDATE_TYPE_HR
                        // is posted.
                        if (spareCounterT > 0) {
                            EventBus.getDefault()
                                .post(MessageEvent("SportDateType", map))

                        } else if (spareCounterS > 0) {
                            EventBus.getDefault()
                                .post(MessageEvent("UPDATE_TYPE_HR", spareCounterS))

                        }
                    }
                }
            }
            else -> a_2.o("onGetCurSportData \u672a\u77e5\u7c7b\u578b ", type)
        }

    }

    override fun onDeviceInfo(
        connectState: Int,
        accountType: Int,
        MacAddress: String?,
        wifiName: String?,
        wifiPassword: String?
    ) {

        val builder = StringBuilder("onGetWifiState connectState = ").append(connectState)
            .append(" , onGetWifiState ipaddr = ").append(MacAddress).append(" , username = ")
        // the password is not written to the log
        builder.append(wifiName).append(" , password = ").append("***").append(" , port = ")
        a_2.u(builder, accountType)

    }

    override fun onClearData() {
        MainEventHandler.logDebugObject("onSetFemaleReminder")
    }

    override fun onReminderState(type: Int) {
        a_2.o("onGetDeviceAction \u624b\u73af\u8bf7\u6c42\u624b\u673a\u64cd\u4f5c type:", type)

        // Time is measured in Unix seconds. For example, K=1000 and now 1005 gives 5, which is
        // dropped; now 1006 is handled and sets K to 1006. Any handled type, unknown ones
        // included, restarts the window.
        val currentSeconds = DateUtilsHolder.instance.dateToUnixSeconds(Date())
        // ignore requests repeated shortly after the previous one
        if (currentSeconds - deviceState.spareCounterK < 6) {
            return
        }
        deviceState.spareCounterK = DateUtilsHolder.instance.dateToUnixSeconds(Date())

        when (type) {
            // These types are accepted and do nothing, as 4 and 8, 16, 32 do below.
            64, 68, 69 -> {
            }
            65 -> {
                MainEventHandler.logDebug("Camera", "open camera...")
            }
            66 -> {
                MainEventHandler.logDebug("Camera", "Closing camera...")
            }
            4 -> {
            }
            8, 16, 32 -> {
            }
            2 -> {
                // Type 2 calls the openCamera extension on deviceState.
                deviceState.openCamera()
            }
            5 -> {
                MainEventHandler.logDebug("Weather", "Requesting weather data...")
            }
            1 -> {
                // Type 1 restarts ringing and vibration only when getPhoneRinger returns a
                // non-null instance.
                val instance = MainEventHandler.getPhoneRinger(OSportApplication.getAppContext())
                instance?.restartRingAndVib()
            }
            67 -> {
                MainEventHandler.logDebug("Time", "Requesting time sync...")
            }
            else -> {
                a_2.o("Unknown type: ", type)
            }
        }

    }

    override fun onLongValue(type: Int, timestamp: Long) {
        val date = Date(timestamp * 1000)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val datastring = simpleDateFormat.format(date)
        MainEventHandler.logDebugObject("onGetDataByDayEnd type:$type time:$datastring")

        // Only end types 1 and 3 flush buffers; any other type is only logged.
        if (type == 1) {
            // For example, buffered steps 100 and 250 are each saved with their own date, then a
            // total of 350 is saved once with the end call's date. An empty buffer saves a total
            // of 0.
            val total = if (deviceState.spareListG.isNotEmpty()) {
                var totalSteps = 0
                for (item in deviceState.spareListG) {
                    // The casts hold because type 1 entries from onGetDataByDay always carry an
                    // Int step and a Date date.
                    val stepItem = item as HashMap<String, Any>
                    val stepValue = stepItem["step"] as Int
                    totalSteps += stepValue
                    HealthRecordDao.saveStepData(stepItem["date"]
                            as Date, stepValue,
                            ZenmefenUtils.calculateWalkingCalories(stepValue),
                            ZenmefenUtils.calculateEnergyFactor(stepValue)
                    )
                }
                totalSteps
            } else {
                0
            }
            HealthRecordDao.saveStepRecord(date, total,
                ZenmefenUtils.calculateWalkingCalories(total),
                ZenmefenUtils.calculateEnergyFactor(total)
            )
            // Cleared after saving, so a repeated end call does not count the same steps twice.
            deviceState.spareListG.clear()
        } else if (type == 3) {
            // Each buffered heart rate is saved with its own record date.
            for (item2 in deviceState.spareListF) {
                val realmHeartRateItem = item2 as HashMap<String, Any>
                val heartRate = realmHeartRateItem["heartrate"] as Int
                HealthRecordDao.saveDayRecord(heartRate, realmHeartRateItem["date"] as Date)
            }
            deviceState.spareListF.clear()


            // The sleep buffer is flushed only on end type 3; when nothing was buffered, no sleep
            // data is sent.
            if (deviceState.spareListH.isNotEmpty()) {
                // spareListI is built as year, month, day, then the list of sleep maps. The date
                // comes from lastQueryDate, not from the record timestamps.
                deviceState.spareListI.add(DateUtilsHolder.instance.getYear(deviceState.lastQueryDate))
                deviceState.spareListI.add(DateUtilsHolder.instance.getMonthOfYear(deviceState.lastQueryDate))
                deviceState.spareListI.add(DateUtilsHolder.instance.getDayOfMonth(deviceState.lastQueryDate))

                // closing entry one minute after the last sleep record
                val map2: MutableMap<String, Any> = HashMap()
                val sleepHour =
                    (deviceState.spareListH.last() as HashMap<String, Any>)["sleepHour"] as Int
                val sleepMinute =
                    (deviceState.spareListH.last() as HashMap<String, Any>)["sleepMinute"] as Int
                // For example, 07:15 gives 07:16. 23:59 gives minute 0 and hour 24, because the
                // hour is not wrapped.
                val minuteZ = sleepMinute + 1
                if (minuteZ > 59) {
                    map2["sleepMinute"] = 0
                    map2["sleepHour"] = sleepHour + 1
                } else {
                    map2["sleepMinute"] = minuteZ
                    map2["sleepHour"] = sleepHour
                }
                map2["sleepMode"] = 0
                deviceState.spareListH.add(map2)
                // toList makes a copy, so clearing spareListH below does not empty what is sent.
                deviceState.spareListI.add(deviceState.spareListH.toList())
                val sleepDataOut = deviceState.spareListI.toList().toTypedArray()

                val model = UserDeviceRepository.instance.getDeviceInfo()
                // Emits the single four-element array to SwitchedConsumer with mode 6. No
                // scheduler is set, so it runs on the calling thread, and errors go to
                // RxErrorHandlers.SLEEP_SYNC.
                Observable.just(sleepDataOut)
                    .subscribe(SwitchedConsumer(model, 6), RxErrorHandlers.SLEEP_SYNC)

                deviceState.spareListH.clear()
                deviceState.spareListI.clear()

            }

            // Set after every type 3 end, whether or not sleep data was buffered.
            deviceState.beforeDataPending = true
        }

    }

}
