/*
 * Receives callbacks from the watch SDK connection and turns them into app state: it writes
 * battery, step, training and alarm data through repositories and the Realm database, updates
 * shared fields on the given CrpManager, and posts EventBus messages for the UI. For watch faces,
 * the supported-face callbacks store the list in manager.reminds, and the Jieli path then asks for
 * face info, free storage and layout, whose answers (onWatchFaceInfo, onAvailableSize) fill the
 * manager fields a store request reads. For sport tracking, onStartSuccess resets the step and
 * calorie baselines, onMeasureState sets manager.retryCount, and onStepChange computes deltas from
 * those baselines unless retryCount is 2. Firmware callbacks clear manager.isUpdatingFirmware on
 * error or completion and report the outcome as an event.
 */
package com.dradanor.orunningplus.manager

import com.crrepa.ble.conn.bean.CRPAlarmInfo
import com.crrepa.ble.conn.bean.CRPHistoryTrainingInfo
import com.crrepa.ble.conn.bean.CRPJieliSupportWatchFaceInfo
import com.crrepa.ble.conn.bean.CRPJieliWatchFaceInfo
import com.crrepa.ble.conn.bean.CRPLordanixSupportWatchFaceInfo
import com.crrepa.ble.conn.bean.CRPStepInfo
import com.crrepa.ble.conn.bean.CRPSupportWatchFaceInfo
import com.crrepa.ble.conn.bean.CRPTrainingInfo
import com.crrepa.ble.conn.bean.CRPTrainingRealtimeInfo
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreRequestInfo
import com.crrepa.ble.conn.callback.CRPAlarmCallback
import com.crrepa.ble.conn.callback.CRPAvailableStorageCallback
import com.crrepa.ble.conn.callback.CRPDeviceBondStateCallback
import com.crrepa.ble.conn.callback.CRPDeviceSupportWatchFaceCallback
import com.crrepa.ble.conn.callback.CRPJieliWatchFaceCallback
import com.crrepa.ble.conn.listener.CRPBleFirmwareUpgradeListener
import com.crrepa.ble.conn.listener.CRPCameraOperationListener
import com.crrepa.ble.conn.listener.CRPDeviceBatteryListener
import com.crrepa.ble.conn.listener.CRPMovementStateListener
import com.crrepa.ble.conn.listener.CRPStepChangeListener
import com.crrepa.ble.conn.listener.CRPTrainingChangeListener
import com.crrepa.ble.conn.type.CRPHistoryDay
import com.crrepa.ble.conn.type.CRPWatchFaceStoreType
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.bean.SportDataAllInfo
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.shared.SharedInstances
import dateutils.fun0OfDay
import dateutils.fun0OfNextDay
import dateutils.fun24OfDay
import dateutils.hourIndexOfDay
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus
import db.RealmManager
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * Holds no state of its own; everything it learns goes into manager, so the extra instances
 * created in onJieliSupportWatchFace write into the same manager fields as this one.
 */
class CrpBleCallback(val manager: CrpManager)
    : CRPDeviceBondStateCallback
    , CRPCameraOperationListener, CRPDeviceBatteryListener
    , CRPMovementStateListener, CRPTrainingChangeListener
    , CRPJieliWatchFaceCallback, CRPAvailableStorageCallback
    , CRPStepChangeListener ,CRPDeviceSupportWatchFaceCallback
    , CRPAlarmCallback, CRPBleFirmwareUpgradeListener{


    /**
     * Called with the Lordanix watch face support info of the device.
     *
     * @param info Watch face support info.
     */
    override fun onLordanixSupportWatchFace(info: CRPLordanixSupportWatchFaceInfo) {

        // Only logs; the Lordanix support info is not stored anywhere.
        MainEventHandler.logDebug("","CRPLordanixSupportWatchFaceInfo: $info")
    }

    /**
     * Supported watch face types.
     *
     * @param info [CRPSupportWatchFaceInfo]
     */
    override fun onSupportWatchFace(info: CRPSupportWatchFaceInfo) {
        MainEventHandler.logDebug("","输出CRPSupportWatchFaceInfo=: $info")
        val temp = info.supportWatchFaceList
        // The supported list replaces manager.reminds, which the Jieli watch face request also
        // reads; the DIAL_CRP_SUPPORT event is posted only when the first entry is positive.
        manager.reminds = temp
        if (temp[0] > 0) {
            EventBus.getDefault().post(MessageEvent("DIAL_CRP_SUPPORT"))
        }

    }
    override fun onJieliSupportWatchFace(supportWatchFaceInfo: CRPJieliSupportWatchFaceInfo?) {
        MainEventHandler.logDebug("","输出CRPJieliSupportWatchFaceInfo: $supportWatchFaceInfo")

        val temp = supportWatchFaceInfo?.supportTypeList!!
        manager.reminds = temp
        if(temp[0]>0){
            EventBus.getDefault().post(MessageEvent("DIAL_CRP_SUPPORT"))

            val pageNumber = 1
            MainEventHandler.logWarn("getDialList: versionNumber ${manager.firmwareVersion}")
            MainEventHandler.logWarn("getDialList: maxPageIndex ${manager.protocolVersion}")
            MainEventHandler.logWarn("getDialList: pageNumber $pageNumber")

            // Because of the OR, a stored support list alone is enough to start the queries, even
            // with an empty firmware version.
            if (manager.reminds.isNotEmpty() || manager.firmwareVersion.isNotEmpty()) {
                // Each query gets a fresh callback bound to the same manager, so the replies land
                // in onWatchFaceInfo and onAvailableSize below and update apiVersion,
                // watchFaceFeature and maxWatchFaceSize.
                manager.bleConnection?.queryJieliWatchFaceInfo(CrpBleCallback(manager))
                manager.bleConnection?.queryAvailableStorage(CrpBleCallback(manager))
                manager.bleConnection?.queryWatchFaceLayout(CrpDeviceListener(manager))

                val dialList = manager.reminds
                val versionNumber = manager.firmwareVersion
                val maxPageIndex = manager.maxWatchFaceSize
                val apiVersion = manager.apiVersion
                val feature = manager.watchFaceFeature
                MainEventHandler.logDebugObject("输出dialList￥$dialList versionNumber=$versionNumber availableSize=${maxPageIndex}apiVersion= $apiVersion feature=$feature bytes2IntBig")
                // The request is built right away from whatever the manager holds at this moment,
                // together with the JIELI store type and the fixed arguments 80 and 1; feature and
                // apiVersion are set on it afterwards.
                val mCRPWatchFaceStoreRequestInfo = CRPWatchFaceStoreRequestInfo(CRPWatchFaceStoreType.JIELI, manager.reminds, manager.firmwareVersion, 80, 1, manager.maxWatchFaceSize)
                mCRPWatchFaceStoreRequestInfo.feature = manager.watchFaceFeature
                mCRPWatchFaceStoreRequestInfo.apiVersion = manager.apiVersion
                MainEventHandler.logDebugObject("输出dialList￥mCRPWatchFaceStoreRequestInfo=$mCRPWatchFaceStoreRequestInfo")

                // Holders shared with the tag list callback, filled in later
                val compactCallbacks = Ref.IntRef()
                // Both holders start at 0 and are handed to WatchFaceStoreTagCallback together
                // with the same request object.
                val onlyFactoryDialCallbacks = Ref.IntRef()

                manager.bleConnection?.queryWatchFaceStoreTagList(mCRPWatchFaceStoreRequestInfo,
                    WatchFaceStoreTagCallback(compactCallbacks, onlyFactoryDialCallbacks, manager, mCRPWatchFaceStoreRequestInfo))
            }
        }

    }

    // Only logs the downloaded face list; nothing is stored.
    override fun onJieliDownloadWatchFaceList(watchFaceList: MutableList<Int>?) {
        MainEventHandler.logDebug("","输出onSupportWatchFace: $watchFaceList")
    }


    override fun onDeviceBattery(battery: Int) {
        MainEventHandler.logW("CRP onDeviceBattery== " + battery)
        // Only readings of 100 or less are saved to the device record and posted; larger values
        // are dropped, but the subscription below is renewed either way.
        if(battery<101){
            var deviceInfoModel = UserDeviceRepository.instance.getDeviceInfo()
            RealmManager.db.writeBlocking(DeviceBatteryUpdater(deviceInfoModel,battery))
            // Posted as sticky, so a subscriber that registers later still receives the last
            // battery level.
            EventBus.getDefault().postSticky(MessageEvent("UPDATE_TYPE_BATTERY",battery))
        }
        manager.bleConnection?.subscribeDeviceBattery()
    }

    override fun onExitCamera() {
        // Tells listeners the watch left camera mode, tagged with the shared default instance.
        EventBus.getDefault().post(MessageEvent(SharedInstances.defaultInstance,"END_CAMERA"))
    }


    override fun onTakePhoto() {
        // A shutter press on the watch is passed to the manager, which raises the photo event.
        manager.sendRxBusTakePhoto()
    }

    override fun onSubscribe(isSubscribe: Boolean) {
        MainEventHandler.logW("CRP onSubscribe " + isSubscribe)

    }

    // Turns one finished training from the watch into a saved sport record, computing heart rate
    // summary and average pace first.
    override fun onTrainingChange(trainingInfo: CRPTrainingInfo?) {
        MainEventHandler.logDebugObject("输出CRPHistoryTrainingInfo￥=$trainingInfo")

        if(trainingInfo != null){
            val end = trainingInfo.endTime
            val distance = trainingInfo.distance
            val duration = trainingInfo.validTime
            val calories = trainingInfo.calories
            val type = trainingInfo.type
            MainEventHandler.logDebugObject("保存運動類型  ${trainingInfo.type}")
            MainEventHandler.logDebugObject("同步CRP运动 ${trainingInfo.startTime}  ${trainingInfo.endTime}  ${trainingInfo.validTime}  ${trainingInfo.distance} ${type}")
            // A training with zero valid time is discarded; this also keeps the pace division
            // below from dividing by zero.
            if(trainingInfo.validTime == 0){
                MainEventHandler.logWarn("CRP无效运动数据")
                return
            }

            val startTime = Date(trainingInfo.startTime)
            val realEnd = Date(trainingInfo.endTime)

            val hrlist: List<Int> = trainingInfo.hrList


            // Zero heart rate samples are ignored; max and min fall back to -1 when no positive
            // sample exists.
            val maxHr = hrlist.filter { it > 0}.maxOrNull()?.toInt() ?: -1
            val minHr = hrlist.filter { it > 0}.minOrNull()?.toInt() ?: -1
            // With no positive samples, average() returns NaN, and NaN.toInt() gives 0, so avgHr
            // is then 0.
            val avgHr = hrlist.filter { it > 0}.average().toInt()

            // Average pace is 3600 / (speed in km/h), where speed is distance/validTime*3.6; if
            // distance is in metres and validTime in seconds this is seconds per km, e.g. 5000 /
            // 1500 * 3.6 = 12 km/h, and 3600 / 12 = 300. A distance of 0 or less gives 0.
            var iu = if ((trainingInfo.distance <= 0 && trainingInfo.validTime > 0)){0}else{(3600 /(trainingInfo.distance.toDouble()/trainingInfo.validTime *3.6)).toInt()}
            // Paces above 10000 are stored as 0 instead of the computed value.
            if (iu > 10000){
                iu = 0
            }
            val paceAvg = iu
            val mSportsLabelText = iu
            MainEventHandler.logDebugObject("保存平均配速 $paceAvg  ${trainingInfo.distance}  ${trainingInfo.validTime} $avgHr")
            // The record is keyed by end time; distance goes in divided by 1000, and the pace is
            // passed in the label text slot, with every remaining optional field left null or
            // empty.
            RemindRepository.saveSportRecord(realEnd,type,trainingInfo.validTime,trainingInfo.steps,trainingInfo.distance.toFloat()/1000,trainingInfo.calories,maxHr,minHr,avgHr,null,null,null,
                null,null,mSportsLabelText,"",
                null,null,null,null,null,null,null,null,
                null,null,null,null,null,null,null,null,
                null,null,null,null,null,null,null,null,
                null,null,null,null,null,null,null,null
            )

        }else{
        MainEventHandler.logWarn("CRP无效运动数据")
        }
    }

    /**
     * 锻炼状态回调
     */
    override fun onMeasureState(state: Int) {
        MainEventHandler.logW("监听锻炼状态onMeasureState " + state)
        // Each of the three known states posts its own event code and stores the same number in
        // manager.retryCount; 253 maps to 3, 254 to 2 and 255 to 1. Any other state changes
        // nothing.
        when (state) {
            253 -> {
                EventBus.getDefault().post(MessageEvent(3))
                manager.retryCount = 3
            }
            254 -> {
                EventBus.getDefault().post(MessageEvent(2))
                manager.retryCount = 2
            }

            255 ->{
                EventBus.getDefault().post(MessageEvent(1))
                manager.retryCount = 1
            }
        }
    }
    // Only logs the value; no state or event changes.
    override fun onMeasuring(state: Int) {
        MainEventHandler.logW("监听锻炼状态onMeasuring " + state)
    }

    /**
     * 当前步数变化
     * @param stepInfo 当前步数
     */
    override fun onStepChange(stepInfo: CRPStepInfo) {
        EventBus.getDefault().post(MessageEvent("update_notifi"))
        val today = Date()
        // The watch reports running totals for the day, so the day record is overwritten with the
        // latest totals, and distance is divided by 1000.
        HealthRecordDao.saveStepData(today, stepInfo.steps, stepInfo.distance / 1000f, stepInfo.calories.toFloat())
        val deviceInfoModel: DeviceInfoModel = UserDeviceRepository.instance.getDeviceInfo()
        val deviceAddress = deviceInfoModel.bleAddress
        today.fun0OfDay()
        today.fun0OfNextDay()
        today.fun24OfDay()
        // Hour index of now, compared against the hour of each stored hourly record of today.
        var currday = today.hourIndexOfDay()
        val realmResults = RemindRepository.queryDayStepList(today, true) as List<StepModel>
        var currSteps = 0
        var otherSteps = 0
        // The record for the current hour gives currSteps (the last match wins), and every other
        // hour adds to otherSteps.
        realmResults.forEach{
            if(currday == MainEventHandler.hourOfDay(Date(it.time*1000))){
                currSteps = it.steps
            }else{

                otherSteps += it.steps
            }
        }
        if(currSteps!=0){
            // An existing non-zero record for the current hour is first passed to
            // StepRecordTransaction before the new hourly value is saved.
            RealmManager.db.writeBlocking(StepRecordTransaction(deviceAddress, today))
        }
            // The current hour gets the day total minus the other hours, e.g. 5000 total and 4200
            // in earlier hours saves 800; nothing is saved when that difference is 0 or negative.
            if(stepInfo.steps-otherSteps>0){
                RemindRepository.saveHourStep(today,stepInfo.steps-otherSteps,stepInfo.distance/1000f,stepInfo.calories)
        }
        // State 254 from onMeasureState sets retryCount to 2, and then the sport delta part below
        // is skipped.
        if(manager.retryCount==2){
            return
        }

        // A baseline of 0 counts as unset, so the first reading after onStartSuccess becomes the
        // baseline; later readings are measured against it.
        if(manager.startSteps==0){
            manager.startSteps=stepInfo.getSteps()
        }
        if(manager.startCalories==0){
            manager.startCalories=stepInfo.getCalories()
        }
        // Example: baseline 3000 steps, now 3250, gives sportSteps 250; calories work the same
        // way.
        manager.sportSteps = stepInfo.getSteps()-manager.startSteps
        manager.sportCalories = stepInfo.getCalories()-manager.startCalories

        MainEventHandler.logDebugObject("isStartSportstate==${manager.retryCount}  ${manager.sportSteps}  ${manager.sportCalories}  ${stepInfo.steps} ${stepInfo.calories}")

        // Sport data is posted only while a sport is running and steps have grown; distance is
        // sent as 0 and time is taken from manager.sportTime.
        if(manager.isSporting && manager.sportSteps > 0){

            var sportDateAllInfo  = SportDataAllInfo(manager.sportSteps, manager.sportCalories.toFloat(), 0f,manager.sportTime)
            EventBus.getDefault().post(MessageEvent("sportDateALLType",sportDateAllInfo))

        }
        MainEventHandler.logDebugObject("onPastStepChange= ${manager.sportSteps} ${manager.sportCalories}")
        MainEventHandler.logDebugObject("onPastStepChange $stepInfo")
    }

    /**
     * 绑定状态回调
     * @param bondState 绑定状态
     */
    override fun onBondState(bondState: Int) {
        MainEventHandler.logW("onBondState" + bondState)
        // State 1 means paired and 0 means failed, and failure also disconnects; both post false
        // for the pairing-password event, while any other state posts true.
        when(bondState){
            1->{
                BleDeviceManager.instance.warn("CONNECTION_SUCCESS")

                EventBus.getDefault().post(MessageEvent("password_crp_pair",false))
            }
            0->{
                BleDeviceManager.instance.warn("CONNECTION_FAILED")
                manager.disConnectBle()

                EventBus.getDefault().post(MessageEvent("password_crp_pair",false))
            }
            else -> {
                EventBus.getDefault().post(MessageEvent("password_crp_pair",true))
            }
        }


    }


    // Stores the reported free space as the watch face size limit used in later store requests.
    override fun onAvailableSize(size: Int) {
        MainEventHandler.logWarn("getDialList: CRPAvailableStorageCallback ${size}")

        manager.maxWatchFaceSize = size
        // Only the two sizes 1280 and 1536 are multiplied by 1024, e.g. 1280 becomes 1310720;
        // every other size is kept as reported.
        if(size == 1280 || size == 1536){
            manager.maxWatchFaceSize *= 1024
        }
    }


    /**
     * 固件升级回调
     */


    /**
     * Failure callback.
     *
     * @param code Error code
     * @param msg Error message
     */
    override fun onError(code: Int, msg: String?) {
        MainEventHandler.logDebugObject("updateFirmware: 魔样升级出错 $code $msg ")
        // Clears the updating flag before posting, so a listener reacting to the event already
        // sees the update as finished.
        manager.isUpdatingFirmware = false
        EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_END", false as Any))
    }

    /**
     * Firmware download complete callback.
     */
    override fun onFirmwareDownloadComplete() {
        // The download start and complete callbacks below only log and change no state.
        MainEventHandler.logDebugObject("updateFirmware: onFirmwareDownloadComplete")
    }

    /**
     * Firmware download start callback.
     */
    override fun onFirmwareDownloadStarting() {
        MainEventHandler.logDebugObject("updateFirmware: onFirmwareDownloadStarting")
    }

    /**
     * OTA upgrade abort callback.
     */
    override fun onUpgradeAborted() {
        // Only logs; unlike onError it neither clears isUpdatingFirmware nor posts an end event.
        MainEventHandler.logDebugObject("updateFirmware: onUpgradeAborted")
    }

    /**
     * OTA upgrade complete callback.
     */
    override fun onUpgradeCompleted() {
        MainEventHandler.logDebugObject("updateFirmware: onUpgradeCompleted")
        // Success is posted as true, matching the false sent by onError on the same event name.
        EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_END", true as Any))
        manager.isUpdatingFirmware = false
    }

    /**
     * OTA upgrade progress start callback.
     */
    override fun onUpgradeProgressStarting(isStarting: Boolean) {
        // Only logs; isStarting is ignored.
        MainEventHandler.logDebugObject("updateFirmware: onUpgradeProgressStarting")
    }

    /**
     * OTA upgrade progress callback.
     *
     * @param progress Current progress percentage
     */
    override fun onUpgradeProgressChanged(progress: Int, speed: Float) {
        MainEventHandler.logDebugObject("updateFirmware: onUpgradeProgressChanged $progress $speed:")
        // Only the percentage is forwarded to listeners; the speed is logged.
        EventBus.getDefault().post(MessageEvent("FIRMWARE_UPDATE_PROGRESS",progress))

    }

    override fun onWatchFaceInfo(temp: CRPJieliWatchFaceInfo?) {
        MainEventHandler.logWarn("getDialList: CRPJieliWatchFaceInfo $temp")
        // The API version is converted to Int before storing; both values feed the apiVersion and
        // feature fields of later watch face store requests.
        manager.apiVersion =  temp!!.apiVersion.toInt()
        manager.watchFaceFeature =  temp!!.feature

    }


    override fun onHistoryStepChange(date: CRPHistoryDay?, crpStepInfo: CRPStepInfo?) {
        // Historical step callbacks are only logged; no history is stored here.
        MainEventHandler.logDebugObject("onPastStepChange ${date} ${crpStepInfo?.time}")
    }

    override fun onHistoryTrainingChange(temp: MutableList<CRPHistoryTrainingInfo>?) {
        MainEventHandler.logDebugObject("输出CRPHistoryTrainingInfo￥$temp")

        // Asks the watch for the full data of each listed training by its id; a null list does
        // nothing.
        temp?.forEach {
            manager.bleConnection?.queryTraining(it.id)
        }

    }
    // Real-time training updates are ignored.
    override fun onRealtimeTrainingChange(info: CRPTrainingRealtimeInfo?) {
    }

    override fun onStartFailed() {
        // Only logs; isSporting and the baselines stay as they were.
        MainEventHandler.logDebugObject("监听锻炼状态onStartFailed")
    }

    override fun onStartSuccess(code: Int) {
        MainEventHandler.logW("监听锻炼状态onStartSuccess " + code)
        // A sport now runs on the watch; step changes report it from a fresh baseline.
        manager.isSporting = true
        manager.startSteps = 0
        manager.startCalories = 0
    }

    /**
     * 接收提醒的闹钟列表
     * @param temp 所有提醒
     */
    override fun onAlarmList(temp: MutableList<CRPAlarmInfo>) {

        // Each alarm is logged first, then the whole list is converted and saved in one call.
        temp.forEach {
            MainEventHandler.logDebug("输出requestAlarm",it.toString())
        }

        //init alarm list data
        val data = ArrayList<Map<String, Any>>()
        // Each alarm becomes a map with a seven-character repeat string, its enable flag, hour,
        // minute and a type fixed at 0.
        for (temp2 in temp) {
            var reRepeatMode = temp2.getRepeatMode()
            val reRepeatModeArrays: IntArray = intArrayOf(0, 0, 0, 0, 0, 0, 0)

            // Decode the repeat bit mask into one flag per weekday, giving up after 7 rounds
            var i = 0
            // Each round removes the highest bit still set, from 0x40 down to 0x1, and marks index
            // 6 down to 0; e.g. 0x41 sets index 6, then index 0, giving "1000001". A negative
            // value matches no branch and only stops at the round limit.
            while (reRepeatMode != 0) {
                if (reRepeatMode >= 0x40) {
                    reRepeatMode -= 0x40
                    reRepeatModeArrays[6] = 1
                } else if (reRepeatMode >= 0x20) {
                    reRepeatMode -= 0x20
                    reRepeatModeArrays[5] = 1

                } else if (reRepeatMode >= 0x10) {
                    reRepeatMode -= 0x10
                    reRepeatModeArrays[4] = 1

                } else if (reRepeatMode >= 0x8) {
                    reRepeatMode -= 0x08
                    reRepeatModeArrays[3] = 1

                } else if (reRepeatMode >= 0x4) {
                    reRepeatMode -= 0x04
                    reRepeatModeArrays[2] = 1

                } else if (reRepeatMode >= 0x2) {
                    reRepeatMode -= 0x02
                    reRepeatModeArrays[1] = 1

                } else if (reRepeatMode >= 0x1) {
                    reRepeatMode -= 0x01
                    reRepeatModeArrays[0] = 1

                }
                // The round limit ends the loop after eight rounds, so a mask above 0x7F that
                // keeps matching 0x40 cannot loop forever; whatever remains is only logged.
                i++
                if (i > 7) {
                    MainEventHandler.logW("reRepeatMode: 解析错误    code  " + reRepeatMode)
                    break
                }
            }

            val stringBuilder = StringBuilder()

            // Index 0 is written first, so the string reads from the 0x1 bit through the 0x40 bit.
            for (js in 0.. 6){
                stringBuilder.append(reRepeatModeArrays[js])
            }
            var reRepeatModes = "$stringBuilder"
            val map = HashMap<String, Any>()
            map["repeat"] = reRepeatModes
            map["enable"] = temp2.isEnable()
            map["hour"] = temp2.getHour()
            map["minute"] = temp2.getMinute()
            map["type"] = 0
            data.add(map)
        }

        // The converted list is handed over in one call, in the order the watch sent it.
        RemindRepository.saveAlarmList(data)

    }
    // The newer alarm list format is only logged; nothing is saved from it.
    override fun onNewAlarmList(alarmList: MutableList<CRPAlarmInfo>) {
        alarmList.forEach {
            MainEventHandler.logDebug("输出requestAlarmnew",it.toString())

        }
    }
}
