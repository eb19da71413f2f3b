package com.dradanor.orunningplus.manager

import app.handler.DateUtils
import app.support.AppUtils
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.WeightModel
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import db.RealmManager
import java.util.Date
import ns.b_2

/**
 * Realm-backed lookups and single-record saves for health readings, dials and GPS points; all
 * queries and writes go through RealmManager.db.
 */
object RemindRepository {

    /**
     * 查询指定日期的血压数据  去重
     */
    fun getBloodPressureByDay(macAddress:String, date: Date): List<BPModel> {
        // Both day bounds are inclusive, and results come newest first, which the de-duplication
        // below depends on.
        val all = RealmManager.db.query(
            BPModel::class,
            "mac == $0 AND time >= $1 AND time <= $2",
            macAddress,
            DateUtils.startOfDay(date), DateUtils.endOfDay(date)
        ).sort(b_2.DESCENDING).find()
        // Keys are minute-of-hour only (0..59), so two readings at 08:15 and 09:15 on the same day
        // collide and only the newer one is kept; a day yields at most 60 readings.
        val mLocalTimeSet = HashSet<Int>()
        var mTempBpList: MutableList<BPModel> = ArrayList()
        all.forEach { bpModel ->
            val mCurTimeInt = DateUtilsHolder.instance.getMinuteOfHour(Date(bpModel.time.times(1000)))
            // Because the list is sorted descending, the first model seen for a minute is the
            // latest one, so later duplicates are dropped.
            if (!mLocalTimeSet.contains(mCurTimeInt)){
                mLocalTimeSet.add(mCurTimeInt)
                mTempBpList.add(bpModel)
            }
        }
        // Returns a copy, so callers can modify the list without touching the working list.
        return mTempBpList.toMutableList()
    }

    /**
     * 查询指定日期的体重数据
     */
    fun getWeightsForDay(date: Date): List<WeightModel>  {
        return AppUtils.queryResults(
            RealmManager.db.query(
                WeightModel::class, "time >= $0 AND time <= $1",
                DateUtils.startOfDay(date), DateUtils.endOfDay(date)
            ), b_2.DESCENDING
        )
    }

    /**
     *  查询指定日期的体重数据
     */
    fun getWeightsForPeriod(date: Date): List<WeightModel> {
        return AppUtils.queryResults(
            RealmManager.db.query(
                WeightModel::class, "time >= $0 AND time <= $1",
                DateUtils.startOfPeriod(date), DateUtils.endOfPeriod(date)
            ), b_2.DESCENDING
        )
    }

    /**
     *  查询指定日期的血糖数据
     */
    fun getBloodGlucoseByDay(date: Date): List<BloodGlucoseModel> {
        // Blood glucose, unlike blood pressure, takes its mac from this call rather than from a
        // parameter.
        val mac = androidx.viewpager.widget.a_2.f()
        return AppUtils.queryResults(
            RealmManager.db.query(
                BloodGlucoseModel::class,
                "mac == $0 AND time >= $1 AND time <= $2",
                mac,
                DateUtils.startOfDay(date), DateUtils.endOfDay(date)
            ), b_2.DESCENDING
        )
    }

    /**
     * 查询表盘的图标
     */
    fun getDialElements(dialId: Long): List<ZdDialElementModel> {
        return androidx.viewpager.widget.a_2.k(
            RealmManager.db, ZdDialElementModel::class,"dialId == $0",dialId)
    }

    /**
     * 查询指定的表盘
     */
    fun getDial(dialId : Long):ZdDialModel?{

        return com.crrepa.ble.lordanix.dfu.a_2.e(
           RealmManager.db, ZdDialModel::class, "dialId == $0",dialId) as ZdDialModel?
    }

    /**
     * 查询历史记录   血糖首页历史记录
     */
    fun getBloodGlucoseHistory(lastTime : Long, mac : String):MutableList<BloodGlucoseModel> {
        // In the DEVICE_OPLAYER mode only rows flagged isHistory count; otherwise every row for
        // the mac qualifies.
        val isOplayer = com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_OPLAYER")
        if (isOplayer) {
            // time < lastTime is strict, so passing the oldest time of the previous page fetches
            // the next older page of up to 300 rows without repeating it.
            val result = RealmManager.db.query(
                BloodGlucoseModel::class,
                "mac == $0 AND time < $1 AND isHistory == $2",
                mac,
                lastTime,
                true
            ).sort(b_2.DESCENDING).limit(300)
            return  result.find().toMutableList()
        }else{
            val result = RealmManager.db.query(
                BloodGlucoseModel::class,
                "mac == $0 AND time < $1",
                mac,
                lastTime
            ).sort(b_2.DESCENDING).limit(300)
            return  result.find().toMutableList()
        }
    }

    /**
     * 查询历史记录   血氧首页历史记录
     */
    fun getBloodOxygenHistory(lastTime: Long, mac : String):MutableList<BOModel> {
        val isOplayer = com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_OPLAYER")
        if (isOplayer) {
            val result = RealmManager.db.query(
                BOModel::class,
                "mac == $0 AND time < $1 AND isHistory == $2",
                mac,
                lastTime,
                true
            ).sort(b_2.DESCENDING).limit(300)
            return result.find().toMutableList()
        }else{
            val result = RealmManager.db.query(
                BOModel::class,
                "mac == $0 AND time < $1",
                mac,
                lastTime
            ).sort(b_2.DESCENDING).limit(300)
            return result.find().toMutableList()
        }
    }

    /**
     * 查询指定日的血压数据
     */
    fun getBloodPressureInRange(mac : String,beginTime: Date,end: Date):List<BPModel> {
        // The begin bound is converted from milliseconds to seconds to match the stored time; with
        // DEVICE_OPLAYER set, rows must also be flagged isHistory.
        val isOplayer = com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_OPLAYER")
        return if (isOplayer) {
            AppUtils.queryResults(
                RealmManager.db.query(
                    BPModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                    mac,
                    beginTime.time.div(1000),
                    b0_2.g(end, 1000),
                    true
                ), b_2.DESCENDING
            )
        } else {
            AppUtils.queryResults(
                RealmManager.db.query(
                    BPModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2",
                    mac,
                    beginTime.time.div(1000),
                    b0_2.g(end, 1000)
                ), b_2.DESCENDING
            )
        }
    }


    /**
     * 查询指定日的血oS
     */
    fun getBloodOxygenInRange(mac : String,beginTime: Date,end: Date):List<BOModel> {
        val isOplayer = com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_OPLAYER")
        return if (isOplayer) {
            AppUtils.queryResults(
                RealmManager.db.query(
                    BOModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                    mac,
                    beginTime.time.div(1000),
                    b0_2.g(end, 1000),
                    true
                ), b_2.DESCENDING
            )
        } else {
            AppUtils.queryResults(
                RealmManager.db.query(
                    BOModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2",
                    mac,
                    beginTime.time.div(1000),
                    b0_2.g(end, 1000)
                ), b_2.DESCENDING
            )
        }
    }

    /**
     *  保存单条血压
     */
    fun saveBloodPressure(hightBp:Int, lowBp:Int) {
        val mac = androidx.viewpager.widget.a_2.f()
        val list = AppUtils.queryResults(
            RealmManager.db.query(
                BPModel::class, "mac == $0",
                mac
            ), b_2.DESCENDING
        )
        // Both values must be positive; a zero or negative reading on either side is silently
        // ignored.
        if (hightBp>0&&lowBp>0) {
            // The list is newest first, so this compares against the latest stored reading for the
            // mac; an identical pair is treated as a repeat and not saved, while an empty list
            // always saves.
            if (!list.isEmpty() &&
                list.first().sbp == hightBp &&
                list.first().dbp == lowBp) {
                MainEventHandler.logDebugObject("當前血压力無效數據")
            } else {
                val calendar = Date()
                // The week number is taken from the same Date that is stored, so the record and
                // its week always agree.
                val currWeek =  DateUtilsHolder.instance.getWeekOfYear(calendar)
                RealmManager.db.writeBlocking {
                    this.copyToRealm(
                        BPModel(mac, hightBp, lowBp, calendar,currWeek)
                    )
                }
                MainEventHandler.logDebugObject("saveCurrBP  hightBp  $hightBp  lowBp $lowBp")
                // The update notice is sent only after the write has finished, so listeners
                // reading the database see the new row.
                androidx.viewpager.widget.a_2.s("UPDATE_TYPE_BP", tw.d.b())
            }
        }
    }

    /**
     *  保存单条情绪呼吸
     */
    fun saveEmoBreath(emo:Int, breath:Int) {
        val mac = androidx.viewpager.widget.a_2.f()
        val list = AppUtils.queryResults(
            RealmManager.db.query(
                EmoBreathModel::class, "mac == $0",
                mac
            ), b_2.DESCENDING
        )
        // Unlike blood pressure, one positive value is enough here; a reading is skipped only when
        // both are zero or below.
        if (emo>0||breath>0) {
            // Skips a reading that matches the latest stored emo and breath rate for this mac.
            if (!list.isEmpty() &&
                list.first().emo == emo &&
                list.first().breathRate == breath) {
                MainEventHandler.logDebugObject("當前情绪呼吸無效數據")
            } else {
                val calendar = Date()
                val currWeek =  DateUtilsHolder.instance.getWeekOfYear(calendar)
                RealmManager.db.writeBlocking {
                    this.copyToRealm(
                        EmoBreathModel( emo, breath,mac,calendar,currWeek)
                    )
                }
                MainEventHandler.logDebugObject("saveCurrEB  emo  $emo  breath $breath")
                androidx.viewpager.widget.a_2.s("update_type_emo_breath", tw.d.b())
            }
        }
    }

    /**
     *  保存单条记录
     */
    fun saveRecordValue(value :Int) {
        val mac = androidx.viewpager.widget.a_2.f()
        // Values of zero or below are dropped; no duplicate check or update notice happens for
        // this record.
        if (value > 0) {
            RealmManager.db.writeBlocking {
                this.copyToRealm(
                    BOModel(mac, value, Date())
                )
            }
        }
    }

    fun saveGpsData(
        type: Int,
        latitude: Double?,
        longitude: Double?,
        altitude: Int?,
        speed: Int?,
        gpsId: Int?,
        numberSatellites: Int?,
        timeStamp: Date?
    ) {
        // All fields are nullable and passed through unchanged, so a point may be stored with no
        // position or time.
        MainEventHandler.logDebugObject("保存通用GPS index $type  lat $latitude   lon $longitude  $numberSatellites")
        RealmManager.db.writeBlocking {
            this.copyToRealm(
                GpsPointModel(type, latitude, longitude, altitude, speed, gpsId, numberSatellites, timeStamp)
            )
        }
    }

    /**
     *  查询指定日期的身体成分信息
     */
    fun getBodyCompositionByDay(date: Date): List<BodyCompositionModel> {
        val mac = androidx.viewpager.widget.a_2.f()
        return AppUtils.queryResults(
            RealmManager.db.query(
                BodyCompositionModel::class,
                "mac == $0 AND time >= $1 AND time <= $2",
                mac,
                DateUtils.startOfDay(date), DateUtils.endOfDay(date)
            ), b_2.DESCENDING
        )
    }
}
