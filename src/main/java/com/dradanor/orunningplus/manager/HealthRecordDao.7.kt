package com.dradanor.orunningplus.manager

import app.bluetooth.model.RemindBean2
import app.bluetooth.model.RemindTextBean2
import app.event.MessageEvent
import handler.DateUtils
import app.support.AppUtils
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import db.RealmManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.util.Calendar
import java.util.Date
import kotlin.collections.w_2
import kotlin.jvm.internal.Ref
import query.SortOrder

// Health record data access: queries and saves for heart rate, HRV, step, file and alarm records
// in the realm database.
object HealthRecordDao {

    /**
     * Records are ordered newest first by time, and only those strictly before the given time are
     * included.
     */
    fun getHeartRateBefore(time: Long, mac: String): MutableList<HeartRateModel> {
        // For DEVICE_OPLAYER devices, only records flagged isHistory count. Other devices match on
        // mac and time alone.
        return if (UserDeviceRepository.instanceLazy.isDeviceType("DEVICE_OPLAYER")) {
            w_2.O0(
                RealmManager.db.k(HeartRateModel::class, "mac == $0 AND time < $1 AND isHistory == $2", mac, time, true)
                    .f(SortOrder.DESCENDING)
                    .b(300)
                    .a()
            )
        } else {
            w_2.O0(
                RealmManager.db.k(HeartRateModel::class, "mac == $0 AND time < $1", mac, time)
                    .f(SortOrder.DESCENDING)
                    .b(300)
                    .a()
            )
        }
    }

    fun saveHistoryStepData(list: MutableList<HashMap<*, *>>) {
        list.forEach {
            MainEventHandler.logDebugObject("历史计步数据 saveHistoryStep  $it")
        }
        val entityList = ArrayList<Any>()
        val successList = ArrayList<Any>()
        val errorList = ArrayList<Any?>()
        // The source has no scheduler, so the saves run on the caller's thread during subscribe. A
        // missing key or a wrong type in a map throws inside create and reaches the observer as an
        // error, and the maps after it are not saved.
        Observable.create(ObservableOnSubscribe<Any> { emitter ->
            list.forEach { hashMap ->
                val year = hashMap["year"] as Int
                val month = hashMap["month"] as Int
                val day = hashMap["day"] as Int
                val hour = hashMap["hour"] as Int
                val steps = hashMap["steps"] as Int
                val distance = hashMap["distance"] as Float
                val calorie = hashMap["calorie"] as Float
                saveHourlyStep(
                    hashMap["mac"] as String,
                    year, month, day, hour, steps, calorie, distance
                )
            }
            emitter.onComplete()
        }).doOnSubscribe {
        }.subscribe(HistoryStepSyncObserver(entityList, successList, errorList))
    }

    /**
     * Saves the step record of one hour.
     */
    fun saveHourlyStep(
        mac: String,
        year: Int, month: Int, day: Int, hour: Int, steps: Int, calorie: Float, distance: Float
    ) {
        // Month, day and hour are not zero-padded here, so month 5 gives "5" rather than "05"
        // against the "yyyy-MM-dd HH" pattern.
        val atom1 = "$year-$month-$day $hour"
        val dateString = atom1
        val statement = "yyyy-MM-dd HH"
        val statementFormat = statement
        val date = dateutil.DateUtils.parse(dateString, statementFormat)
        val realm = RealmManager.db
        realm.p(StepInsertBlock(calorie, distance, steps, mac, date))
    }

    /**
     * The window runs from the start to the end of the given day, both ends inclusive, in
     * ascending time order.
     */
    fun getHeartRatesByDate(macAddress: String, date: Date): List<HeartRateModel?> =
        if (UserDeviceRepository.instanceLazy.isDeviceType("DEVICE_OPLAYER")) {
            AppUtils.queryResults(
                RealmManager.db.k(
                    HeartRateModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
                    macAddress,
                    DateUtils.getStartOfDay(date),
                    DateUtils.getEndOfDay(date)), SortOrder.ASCENDING)
        } else {
            AppUtils.queryResults(
                RealmManager.db.k(
                    HeartRateModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2",
                    macAddress,
                    DateUtils.getStartOfDay(date),
                    DateUtils.getEndOfDay(date)
                ), SortOrder.ASCENDING)
        }

    /**
     * The isHistory filter applies only when the device is DEVICE_OPLAYER and isHistory is true.
     * In every other case, records of both kinds in the range are returned.
     */
    fun getHrvByDate(mac: String, date: Date, isHistory: Boolean): MutableList<HrvModel?> = if ((UserDeviceRepository.instanceLazy.isDeviceType("DEVICE_OPLAYER")) && isHistory) {
        AppUtils.queryResults(
            RealmManager.db.k(
                HrvModel::class,
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                mac,
                DateUtils.getRangeStart(date),
                DateUtils.getRangeEnd(date),
                true
            ), SortOrder.DESCENDING
        )
    } else {
        AppUtils.queryResults(
            RealmManager.db.k(
                HrvModel::class,
                "mac == $0 AND time >= $1 AND time <= $2",
                mac,
                DateUtils.getRangeStart(date),
                DateUtils.getRangeEnd(date)
            ), SortOrder.DESCENDING
        )
    }

    /**
     * The address comes from the current device, not from the caller.
     */
    fun saveStepData(date: Date, steps: Int, distance: Float, calorie: Float) {
        val weekOfYear: Int = DateUtilsHolder.getWeekOfYear(date)
        // These results are discarded. Only weekOfYear is used, and only for logging.
        dateutil.DateUtils.getWeekOfMonth(date)
        dateutil.DateUtils.getDayOfMonth(date)
        dateutil.DateUtils.getDayOfWeek(date)
        dateutil.DateUtils.getMonthOfYear(date)

        MainEventHandler.logErrorObject("保存计步数据 date = $date")
        MainEventHandler.logErrorObject("保存计步数据 week = $weekOfYear")

        val model = UserDeviceRepository.instanceLazy.getDeviceInfoDao().getCurrentDevice()
        val address = model.bleAddress
        // For a reading at hour 0, the previous calendar day's total is looked up first. If it
        // equals the incoming steps, the record is not written.
        if (getHourOfDay(date) == 0) {
            val calendar = Calendar.getInstance().apply {
                time = date
                add(Calendar.DAY_OF_MONTH, -1)
            }

            val previousDayData = calendar.time
            val previousDayStep = Ref.IntRef()
            RealmManager.db.p(
                DailyStepTotalCalculator(
                    address,
                    previousDayData, previousDayStep
                )
            )

            // The first hour repeats the previous day's total: nothing to save then
            if (previousDayStep.element == steps) {
                return
            }
        }

        RealmManager.db.p(
            StepRecordSaver(
                address, date, steps, distance, calorie,
                model
            )
        )
    }

    fun saveFileRecord(
        macAddress: String,
        fileName: String?,
        filePath: String?,
        commonKey: String?,
        fileSize: String,
        date: Date?,
        sourceBuild: Boolean
    ) {
        RealmManager.db.p(
            RegionMapSaveTransaction(
                macAddress, commonKey, fileName, filePath
                , fileSize, date, sourceBuild
            )
        )
    }

    /**
     * Returns up to 300 HRV records taken before [time], newest first.
     */
    fun getRecentHrv(time: Long, macAddress: String): MutableList<HrvModel> {
        return if (UserDeviceRepository.instanceLazy.isDeviceType("DEVICE_OPLAYER")) {
            w_2.O0(
                RealmManager.db.k(HrvModel::class, "mac == $0 AND time < $1 AND isHistory == true", macAddress, time)
                    .f(SortOrder.DESCENDING)
                    .b(300)
                    .a()
            )
        } else {
            w_2.O0(
                RealmManager.db.k(HrvModel::class, "mac == $0 AND time < $1", macAddress, time)
                    .f(SortOrder.DESCENDING)
                    .b(300)
                    .a()
            )
        }
    }

    /**
     * Synchronized, so two calls on this object cannot interleave one call's clear with the
     * other's writes.
     */
    @Synchronized
    fun saveAlarms(alarmList: MutableList<RemindBean2>) {
        val address = UserDeviceRepository.instanceLazy.getDeviceInfoDao().getCurrentDevice().bleAddress
        // Every stored alarm is cleared before the list is written, so the list replaces them all.
        // An empty list leaves no alarms.
        RealmManager.db
            .p(WorldClockRealmActions.alarmClearBlock)

        for (it in alarmList) {
            val repeat = Ref.ObjectRef<String>()
            repeat.element = it.getRepeat()

            val raw = repeat.element
            MainEventHandler.logDebugObject("it.repeat raw $raw")

            val isOpen = it.isOpen

            val hour = it.getHour()
            val minute = it.getMinute()
            val label = it.getLabel()
            // A slot is skipped when the low byte of its hour or minute is 255, or when it reads
            // 00:00, is off and has label 0. So hour 0xFF is dropped, but 00:00 with isOpen true
            // is kept.
            val isExists = (hour.toInt() and 0xFF) != 255 &&
                    (minute.toInt() and 0xFF) != 255 && (hour.toInt() != 0 || minute.toInt() !=
                    0 || isOpen || (label.toInt() != 0))
            MainEventHandler.logDebugObject("writeAlarms: 保存闹钟列表  $it")
            if (isExists) {
                RealmManager.db.p(RemindSettingWriter(
                    address, label,
                    isOpen, hour, minute,
                    repeat
                ))
            }
        }

        MainEventHandler.logDebugObject("writeAlarms   升级闹钟")
        // Posted once, after all writes, whether or not any slot passed the check.
        tw.d.b().f(MessageEvent("UPDATE_TYPE_ALARM"))
    }

    @Synchronized
    fun saveAlarmList2(alarmlist: MutableList<RemindTextBean2>) {
        val address = UserDeviceRepository.instanceLazy.getDeviceInfoDao().getCurrentDevice().bleAddress
        // Only this device's reminder texts are removed before the new list is written, so the
        // list replaces them for that address.
        RealmManager.db
            .p(
                RemindTextDeleteAction(address)
            )

            alarmlist.forEach {

                val repeat = Ref.ObjectRef<String>()
                repeat.element = it.getRepeat()
                val raw = repeat.element
                MainEventHandler.logDebugObject("it.repeat raw $raw")

                val isOpen = it.isOpen
                val hour = it.getHour()
                val minute = it.getMinute()
                val label = it.getLabel()

                val message = Ref.ObjectRef<String>()
                message.element = it.getMessage()

                // Same slot rule as saveAlarms: a 255 hour or minute byte, or an unlabeled closed
                // 00:00 entry, is not saved.
                val isExists = (hour.toInt() and 0xFF) != 255 &&
                        (minute.toInt() and 0xFF) != 255 && (hour.toInt() != 0 || minute.toInt() !=
                        0 || isOpen || (label.toInt() != 0))
                if (isExists) {
                    RealmManager.db.p(
                        SaveRemindTextFunction(address, label, isOpen, hour,
                            minute, repeat, message )
                    )
                }
            }
            MainEventHandler.logDebugObject("writeAlarms   升级闹钟")
            tw.d.b().f(MessageEvent("UPDATE_TYPE_ALARM"))
    }



}
