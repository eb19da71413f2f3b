package com.dradanor.orunningplus.manager

import app.handler.DateUtils
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import dates.DateParser
import db.RealmManager
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import kotlin.jvm.internal.Ref
import java.util.Calendar
import java.util.Date
import java.util.HashMap

// Realm reads and writes for ECG, blood pressure, emotional breathing, fatigue, heart rate,
// GPS and sport records.
object HealthRecordDao {
    /**
     * Resolved on first use. saveDayRecord and getEcgRecords read the current device address
     * through it.
     */
    private val instance: UserDeviceRepository by lazy { UserDeviceRepository.getInstance() }

    fun saveTimedRecord(
        macAddress: String, distanceWeek: Int, year: Int, monthOfYear: Int,
        dayOfMonth: Int, hour: Int, minute: Int, heartRate: Int
    ) {
        var date = ""
        // Seconds are fixed at 0. Parts are not zero-padded, so the parse relies on the pattern
        // accepting single digits.
        date = year.toString() + "-" + monthOfYear + "-" + dayOfMonth + " " + hour + ":" + minute + ":0"
        val date1 = DateParser.parse(date, "yyyy-MM-dd HH:mm:ss")
        RealmManager.db.writeBlocking {
            val bandHeartRate = HeartRateModel()
            bandHeartRate.heart = heartRate
            // Stored in whole seconds since the epoch. For example, 1_700_000_000_000 ms is stored
            // as 1_700_000_000.
            bandHeartRate.time = date1.time / 1000
            bandHeartRate.week = distanceWeek
            bandHeartRate.mac = macAddress
            bandHeartRate.deviceType = 2
            MainEventHandler.logDebugObject("DataManger ${bandHeartRate.heart}  ${bandHeartRate.time}  ${bandHeartRate}")

            copyToRealm(bandHeartRate)
            println("xxxxxxxxxxxxxx $bandHeartRate")
        }
    }

    //获取指定时间段的心率数据
    fun getHeartRateRecords(
        mac: String,
        startLocal: Date,
        end: Date
    ): List<HeartRateModel> {
        val start = Calendar.getInstance()
        start.time = startLocal
        // Bounds are converted to seconds to match the stored time. Both ends are inclusive, and
        // results are sorted oldest first.
        val startUnit = start.time.time / 1000

        val endCalendar = Calendar.getInstance()
        endCalendar.time = end
        val endUnit = endCalendar.time.time / 1000

        val query = RealmManager.db
            .query<HeartRateModel>("mac == $0 AND time >= $1 AND time <= $2", mac, startUnit, endUnit)

        return query.sort("time", Sort.ASCENDING).find()
    }

    /**
     * 存储手环历史心率
     */
    fun saveDayRecord(heartRate: Int, localDate: Date):Boolean {
        // Readings of zero or below are rejected before any database access, and the caller gets
        // false.
        if (heartRate <= 0){
            return false
        }
        val currentMac = instance.deviceAddress

        val year = MainEventHandler.getYear(localDate)
        val monthOfYear = MainEventHandler.getMonthOfYear(localDate)
        val dayOfMonth = MainEventHandler.getDayOfMonth(localDate)
        val hour = MainEventHandler.getHourOfDay(localDate)
        val minute = MainEventHandler.getMinuteOfHour(localDate)
        val second = MainEventHandler.getSecondOfMinute(localDate)

        val distanceWeek = MainEventHandler.getWeekOfYear(localDate)
        //默认值0 保存成功为1
        val saveSucess = Ref.BooleanRef()


        RealmManager.db.writeBlocking {

            // The duplicate check and the insert share one write transaction, so no other write
            // can add the same reading between the check and the insert.
            val favorites = query<HeartRateModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND heart == $3",
                currentMac,
                DateUtils.getStartOfDay(localDate),
                DateUtils.getEndOfDay(localDate),
                heartRate
            ).find()

            if (favorites.isEmpty()) {
                val bandHeartRate = HeartRateModel()
                bandHeartRate.heart = heartRate
                bandHeartRate.time = localDate.time / 1000
                bandHeartRate.isHistory = true
                bandHeartRate.week = distanceWeek
                bandHeartRate.mac = currentMac
                bandHeartRate.deviceType = 2
                MainEventHandler.logDebugObject(" 历史心率保存  ")
                copyToRealm(bandHeartRate)
                saveSucess.element = true
            } else {
                MainEventHandler.logDebugObject(" 历史心率数据重复  ")
            }
        }
        return saveSucess.element
    }

    /**
     * 保存历史血压到数据库
     */
    fun saveBloodPressureHistory(sbp: Int, dbp: Int, macAddress: String, localDate: Date):Boolean {
        // Only sbp is range-checked. A positive sbp with any dbp is still stored.
        if (sbp <= 0){
            return false
        }
        val distanceWeek = MainEventHandler.getWeekOfYear(localDate)

        // This duplicate check runs outside the write transaction below. It matches history rows
        // from the same day with equal sbp and dbp.
        val favorites = RealmManager.db.query<BPModel>(
            "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true AND sbp == $3  AND dbp == $4 ",
            macAddress,
            DateUtils.getStartOfDay(localDate),
            DateUtils.getEndOfDay(localDate),
            sbp,
            dbp
        ).find()

        //默认值0 保存成功为1
        val saveSucess = Ref.BooleanRef()

        if (favorites.isEmpty()) {
            RealmManager.db.writeBlocking {
                val model = BPModel()

                model.week = distanceWeek
                model.mac = macAddress
                model.isHistory = true
                model.time = localDate.time / 1000
                model.dbp = dbp
                model.sbp = sbp

                copyToRealm(model)
                saveSucess.element = true
            }
            MainEventHandler.logDebugObject(" 历史血压保存  ")
        } else {
            MainEventHandler.logDebugObject(" 历史血压数据重复  ")
        }
        return saveSucess.element
    }

    /**
     * 保存历史情绪呼吸
     */
    fun saveEmoBreathHistory(emo: Int, breathRate: Int, macAddress: String, localDate: Date) {
        val distanceWeek = MainEventHandler.getWeekOfYear(localDate)

        // Duplicate key: same mac, same day, history flag set, and equal emo and breathRate. There
        // is no range check on either value.
        val favorites = RealmManager.db.query<EmoBreathModel>(
            "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true AND emo == $3  AND breathRate == $4 ",
            macAddress,
            DateUtils.getStartOfDay(localDate),
            DateUtils.getEndOfDay(localDate),
            emo,
            breathRate
        ).find()

        if (favorites.isEmpty()) {
            RealmManager.db.writeBlocking {
                val bean = EmoBreathModel()

                bean.emo = emo
                bean.mac = macAddress
                bean.breathRate = breathRate
                bean.time = localDate.time / 1000
                bean.isHistory = true
                bean.week = distanceWeek
                bean.deviceType = 2
                copyToRealm(bean)
            }
            MainEventHandler.logDebugObject(" 历史情绪呼吸保存  ")
        } else {
            MainEventHandler.logDebugObject(" 历史情绪呼吸重复  ")
        }
    }

    //查询实时压力
    fun getFatigueRecordsBefore(
        lastTimestamp: Long,
        mac: String
    ): List<FatigueModel> {
        // Returns pages of at most 300 rows, newest first, all strictly older than lastTimestamp.
        // Pass the oldest time of one page to get the next page.
        return RealmManager.db.query<FatigueModel>("mac == $0 AND time < $1", mac, lastTimestamp)
            .sort("time", Sort.DESCENDING)
            .limit(300)
            .find()
            .toList()
    }

    //查询实时压力
    fun getFatigueRecords(mac: String, date: Date,isN2: Boolean): List<FatigueModel> {
        // On DEVICE_OPLAYER builds with isN2 set, only history rows are returned. Otherwise every
        // row for that day matches.
        if (ResourceUtils.isEnabled("DEVICE_OPLAYER") &&  isN2){
            return RealmManager.db.query<FatigueModel>("mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3", mac, DateUtils.getStartOfDay(date), DateUtils.getEndOfDay(date),true)
                .sort("time", Sort.DESCENDING)
                .find()
        }
        return RealmManager.db.query<FatigueModel>("mac == $0 AND time >= $1 AND time <= $2", mac, DateUtils.getStartOfDay(date), DateUtils.getEndOfDay(date))
            .sort("time", Sort.DESCENDING)
            .find()
    }

    //查询历史压力
    fun getFatigueRecordsInRange(
        macAddress: String,
        startDate: Date,
        endTime: Date
    ): List<FatigueModel> {
        // On DEVICE_OPLAYER builds only history rows are returned. Times are compared in seconds,
        // and both bounds are inclusive.
        if (ResourceUtils.isEnabled("DEVICE_OPLAYER")){
            return RealmManager.db.query<FatigueModel>("mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true", macAddress, startDate.time/1000, endTime.time/1000)
                .sort("time", Sort.ASCENDING)
                .find()
        }
        return RealmManager.db.query<FatigueModel>("mac == $0 AND time >= $1 AND time <= $2", macAddress, startDate.time/1000, endTime.time/1000)
            .sort("time", Sort.ASCENDING)
            .find()
    }

    /**
     * @desc 保存手环 单条记录
     */
    fun savePressureFromMap(map: HashMap<String, Any?>) {
        val year = map["year"] as Int?
        val month = map["month"] as Int?
        val day = map["day"] as Int?
        val hour = map["hour"] as Int?
        val minute = map["minute"] as Int?
        val second = map["second"] as Int?
        val pressure = (map["pressure"] as Int)
        if (pressure <= 0) {
            return
        }
        val calendar = Calendar.getInstance()
        // If year or month is absent, the calendar keeps the current moment. If both are present,
        // the other four fields must be non-null, or !! throws.
        if (year != null && month != null){
            // Calendar months start at 0, so month 3 from the map becomes index 2.
            calendar.set(year,month - 1,day!!,hour!!,minute!!,second!!)
        }

        val date = calendar.time
        RealmManager.db.writeBlocking {
            val bandDataModel = FatigueModel()
            // The id is the current millisecond count truncated to Int. UpdatePolicy.ALL
            // overwrites any existing row with the same id instead of failing.
            bandDataModel.id = System.currentTimeMillis().toInt()
            // This time is kept in milliseconds. The other writers in this object divide by 1000.
            bandDataModel.time = date.time
            bandDataModel.pressure = pressure
            copyToRealm(bandDataModel, UpdatePolicy.ALL)
        }
    }

    //查询GPS数据
    fun getGpsByIndex(gpsIdx: Int): List<GpsModel> {
        MainEventHandler.logDebugObject("queryGpsById==${gpsIdx}")
        return  RealmManager.db.query<GpsModel>("gpsIndex == $0", gpsIdx).find()
    }

    /**
     * @desc 保存单条运动数据
     */
    fun saveSportData(
        macAddress: String,
        sportYear: Int,
        sportMonth: Int,
        sportDay: Int,
        sportHour: Int,
        sportMin: Int,
        sportSec: Int,
        model: Int,
        sportTime: Long,
        step: Int,
        distance: Float,
        calories: Float,
        maxHeart: Int,
        minHeart: Int,
        avgHeart: Int,
        maxFrequency:Int?,
        minFrequency:Int?,
        avgFrequency:Int?,
        maxPace:Int?,
        minPace:Int?,
        avgPace:Int?
    ) {
        var date = ""
        // The string is built from separate fields. For example, hour 7, minute 4 and second 0
        // give "7:4:0", which is parsed with the pattern below.
        date = sportYear.toString() + "-" + sportMonth + "-" + sportDay + " " + sportHour + ":" + sportMin + ":" + sportSec
        val date1: Date = DateParser.parse(date, "yyyy-MM-dd HH:mm:ss")
        val distanceWeek = MainEventHandler.getWeekOfYear(date1)
        //查询有没有相同的
        val exitBean = RealmManager.db.query<SportModel>(
            "mac == $0 AND time == $1 AND step == $2 AND calories == $3",
            macAddress,
            date1.time / 1000,
            step,
            calories
        ).first().find()
        if (exitBean == null) {
            // highest stored id, 0 when the table is empty
            val count = RealmManager.db.query<SportModel>("TRUEPREDICATE").max("id", Int::class).find() ?: 0
            println("Number of records in SportModel: $count")

            val bandHeartRate = SportModel()
            bandHeartRate.id =  count + 1
            bandHeartRate.time = date1.time / 1000
            bandHeartRate.mac = macAddress
            bandHeartRate.step = step
            bandHeartRate.distance = distance
            bandHeartRate.model = model
            bandHeartRate.week = distanceWeek
            bandHeartRate.sportTime = sportTime
            bandHeartRate.calories = calories
            bandHeartRate.maxHeart = maxHeart
            bandHeartRate.minHeart = minHeart
            bandHeartRate.avgHeart = avgHeart
            bandHeartRate.maxFrequency = maxFrequency
            bandHeartRate.minFrequency = minFrequency
            bandHeartRate.avgFrequency = avgFrequency
            bandHeartRate.maxPace = maxPace
            bandHeartRate.minPace = minPace
            bandHeartRate.avgPace = avgPace
            bandHeartRate.altitudeArray =  null
            bandHeartRate.paceArray =  null
            bandHeartRate.speedArray =  null
            bandHeartRate.deviceType = 2

            RealmManager.db.writeBlocking {
                copyToRealm(bandHeartRate)
            }
            MainEventHandler.logDebugObject("DataManger sport $bandHeartRate")
            MainEventHandler.logDebugObject("运动数据保存成功  $bandHeartRate")
        } else {
            MainEventHandler.logDebugObject("重复运动数据 ")
        }
    }

    //查询指定日期的心电数据
    fun getEcgRecords(date: Date): List<ECGModel> {
            // Matches on macAddress, not mac, for the current device address, over the whole day
            // of the given date.
            return RealmManager.db.query<ECGModel>(
                "macAddress == $0 AND time >= $1 AND time <= $2",
                instance.deviceAddress,
                DateUtils.getStartOfDay(date),
                DateUtils.getEndOfDay(date)
            ).sort("time", Sort.ASCENDING).find()
        }

}
