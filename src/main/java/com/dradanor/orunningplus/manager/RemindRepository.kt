/*
 * Reads and writes the watch data kept in the Realm database: sport records, reminder settings,
 * blood pressure, blood oxygen, blood glucose, weight, body composition, emotion and breath
 * readings, dial rows and GPS points. Sport and reminder lookups mostly key on the device address
 * from UserDeviceRepository. The health queries instead filter on the value of a_2.f() or on a mac
 * passed in, and several turn Date milliseconds into seconds by dividing by 1000 before comparing
 * times. Most reminder saves run one blocking write that updates the first record of the device
 * and type, or inserts one when none exists. The sample saves near the end pass straight to
 * HealthRecordDao or RealmDatabase, and the object keeps no state between calls.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import app.bluetooth.model.TriathlonBean
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager.Companion.db
import io.realm.kotlin.query.Sort as SortOrder
import app.handler.DateUtils
import java.util.Calendar
import java.util.Date
import app.support.AppUtils
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.GpsPointModel
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.WeightModel
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.utils.DateUtilsHolder
import db.RealmManager
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.EventBus

// Queries reminders and sport records from the realm database and saves reminder and gesture settings.
object RemindRepository {
    /**
     * Returns the bound device's sport records from the date's day, plus any saved with an empty
     * mac, newest first. The filter keeps a record only when filterTime.add reports its time as
     * new, so records sharing a time collapse to the first one met in sort order: times 300, 300,
     * 120 come back as 300, 120.
     */
    fun querySportsForDateDesc(date: Date): ArrayList<SportModel> {
        val filterTime = hashSetOf<Long?>()
        val m = UserDeviceRepository.getDeviceAddress()
        return (db.query<SportModel>("(mac == $0 OR mac == $1) AND time >= $2 AND time <= $3", m,"", DateUtils.getStartOfDay(date),DateUtils.getEndOfDay(date))
            .sort("time", SortOrder.DESCENDING).find().toMutableList() as ArrayList<SportModel>).filter { filterTime.add(it.time) } as ArrayList<SportModel>
    }



    
    //获取时间段运动记录
    fun querySportsBetweenTimes(startDate:Date,endDate:Date):ArrayList<SportModel>{
        // Not filtered by device. It returns every model 2 record in the span, in query order, one
        // per distinct time.
        val filterTime: HashSet<Long?> = hashSetOf()
        // Divisor that turns Date milliseconds into the seconds compared against time. For
        // example, 1500000123 ms becomes 1500000 and the remainder is dropped.
        val a: Long = 1000
        
        
        // The Calendar only carries the Date through, so reading time.time back gives the same
        // milliseconds as startDate.
        val startDateA =  Calendar.getInstance()
        startDateA.time=startDate
      
        val endDateA   =  Calendar.getInstance()
        endDateA.time=endDate

        
        return (db.query<SportModel>("time >= $0 AND time <= $1 AND model == $2",startDateA.time.time/a,endDateA.time.time/a,2)
            .find().toMutableList() as ArrayList<SportModel>).filter { filterTime.add(it.time) } as ArrayList<SportModel>

    }
    
    
    
   

    /**
     * The same day lookup as querySportsForDateDesc, but it matches only the bound device's
     * address (no empty-mac rows) and only model 2, and returns the records oldest first. Of
     * records sharing a time, the earliest in that order is kept.
     */
    fun querySportsForDateAsc(date: Date): ArrayList<SportModel> {
        val filterTime: HashSet<Long?> = hashSetOf()
        val m = UserDeviceRepository.getDeviceAddress()
        return (
                db.query<SportModel>("mac == $0 AND time >= $1 AND time <= $2 AND model == $3", m,
                    DateUtils.getStartOfDay(date), DateUtils.getEndOfDay(date) ,2).sort("time", SortOrder.ASCENDING)
                    .find().toMutableList() as ArrayList<SportModel>
                ).filter { filterTime.add(it.time) } as ArrayList<SportModel>
    }


    /**
     * Matches the bound device's records of any model between the two Dates, converted to seconds.
     * Records come back unsorted, one per distinct time.
     */
    fun querySportsInRange(start: Date, end: Date): ArrayList<SportModel> {
        val filterTime: HashSet<Long?> = hashSetOf()
        val m = UserDeviceRepository.getDeviceAddress()
        // let returns its block's last expression, so startTime holds the seconds value rather
        // than the Calendar.
        val startTime = Calendar.getInstance().let { it.time = start;it.time.time / 1000 }
        val endTime = Calendar.getInstance().let { it.time = end;it.time.time / 1000 }
        return (
                db.query<SportModel>("mac == $0 AND time >= $1 AND time <= $2", m, startTime, endTime)
                    .find().toMutableList() as ArrayList<SportModel>
                ).filter { filterTime.add(it.time) } as ArrayList<SportModel>
    }

    /**
     * Sport records of the bound device for one month; the bounds come from DateUtils.getStartTime
     * and getEndTime applied to the first day of that month at 00:00.
     */
    fun querySportsOfMonth(year: Int, month: Int): ArrayList<SportModel> {
        val filterTime: HashSet<Long?> = hashSetOf()
        val m = UserDeviceRepository.getDeviceAddress()
        val s = Calendar.getInstance()
        // month is 1-based while Calendar months start at 0, so month 3 is set as index 2.
        s.set(year, month - 1, 1, 0, 0)

        // The dedup runs on the found results without sorting, so which record of a shared time
        // survives follows the query's own order.
        return db.query<SportModel>(
            "mac == $0 AND time >= $1 AND time <= $2",
            m,
            DateUtils.getStartTime(s.time),
            DateUtils.getEndTime(s.time)
        ).find().filter { filterTime.add(it.time) } as ArrayList<SportModel>

    }

    /**
     * Every sport record of the bound device plus those with an empty mac, with no time bound, one
     * per distinct time.
     */
    fun querySportRecordsByMac(): ArrayList<SportModel> {
        val filterTime: HashSet<Long?> = hashSetOf()
        val m = UserDeviceRepository.getDeviceAddress()
        return (db.query<SportModel>("mac == $0 OR mac == $1",m,"")
            .find().toMutableList() as ArrayList<SportModel>).filter { filterTime.add(it.time) } as ArrayList<SportModel>
    }

    /**
     * Stores the two gesture switches in PrefsStore under IS_RAISE and IS_WRIST. Both map entries
     * must be Booleans, because a missing key yields null and the non-null cast then throws.
     */
    fun writeGesture(gestureMap: HashMap<String, Any?>) {
        val raise: Boolean = gestureMap["raise"] as Boolean
        val wrist: Boolean = gestureMap["wrist"] as Boolean
        PrefsStore.putValue(raise, "IS_RAISE")
        PrefsStore.putValue(wrist, "IS_WRIST")
        MainEventHandler.logDebugObject("--writeGesture raise $raise ")
        MainEventHandler.logDebugObject("--writeGesture wrist $wrist ")
    }

    /**
     * Updates or inserts the reminder keyed by the device address and type 9. start, end, time and
     * threshold must be Ints, and repeat must hold at least seven characters, or the casts or
     * substring throw. For example, repeat "1111100" is stored as "0111110".
     */
    fun saveSitRemind(map: HashMap<String, Any?>) {
        MainEventHandler.logDebugObject("保存久坐提醒 $map")
        val enable = map["enable"] as Boolean
        val start = map["start"] as Int
        val end = map["end"] as Int
        val repeat = map["repeat"] as String?

        val time = map["time"] as Int
        val threshold = map["threshold"] as Int

        // moves the last day of the week to the front
        val weekRepeat = (repeat!!.substring(6, 7) + repeat.substring(0, 6))
        val mac = UserDeviceRepository.getDeviceAddress()


        // writeBlocking runs the lookup and the changes in one synchronous transaction. The
        // queried object is live inside it, so assigning its fields is what saves them.
        db.writeBlocking {
            val remind =
                query<RemindModel>("bleMac == $0 AND type == $1", mac, 9)
                    .first().find() as RemindModel?
            remind?.let {
                it.also {
                    it.remind = enable
                    it.repeat = weekRepeat
                    it.startHour = start
                    it.endHour = end
                    // The incoming time is multiplied by 15, so time 2 is stored as remindTime 30,
                    // both here and on insert.
                    it.remindTime = time * 15
                    it.threshold = threshold

                }
            } ?: copyToRealm(
                RemindModel().apply {

                    this.sport = 0

                    this.remind = enable

                    this.bleMac = mac

                    this.type = 9

                    this.repeat = weekRepeat

                    this.startHour = start

                    // A new record starts at minute 0, and endMin is not set here.
                    this.startMin = 0

                    this.endHour = end

                    this.remindTime = time * 15

                    this.threshold = threshold

                    this.isDrink = false

                }
            )
        }
    }

    /**
     * Unlike the other reminder saves, this one never looks up an existing record. Each call
     * inserts a new REMIND_TYPE_HEART row with an empty repeat and remindTime 60, so two saves
     * leave two rows. The four hour and minute entries must be Ints, or the casts throw.
     */
    fun saveHeartRateCheck(map: HashMap<String, Any?>) {
        MainEventHandler.logDebugObject("保存心率自定检测 $map")
        val mac = UserDeviceRepository.getDeviceAddress()
        db.writeBlocking {
            copyToRealm(
                RemindModel().apply {
                    this.sport = 0
                    this.remind = map["enable"] as Boolean
                    this.bleMac = mac
                    this.type = REMIND_TYPE_HEART
                    this.repeat = ""
                    this.startHour = map["startHour"] as Int
                    this.startMin = map["startMin"] as Int
                    this.endHour = map["endHour"] as Int
                    this.endMin = map["endMin"] as Int
                    this.remindTime = 60
                    this.isDrink = false
                }
            )
        }
    }

    /**
     * Enabled reminders of the given type for the bound device.
     */
    fun queryRemindsByType(type: Int) = db.query<RemindModel>("bleMac == $0 AND remind == $1 AND type == $2",UserDeviceRepository.getDeviceAddress(),true,type).find()

    @JvmStatic
    fun queryRemindsOff() = db.query<RemindModel>("bleMac == $0 AND remind == $1",UserDeviceRepository.getDeviceAddress(),false).find()

    /**
     * Updates or inserts the type 8 reminder, with the 8 written into the query text rather than
     * bound as a parameter. An update changes only the switch and the start and end times.
     * remindTime 5 and the empty repeat are set only when the record is first inserted.
     */
    fun saveTimeRangeRemind(map: HashMap<String, Any?>) {
        val enable = map["enable"] as Boolean
        val startH = map["startHour"] as Int
        val startM = map["startMin"] as Int
        val endH = map["endHour"] as Int
        val endM = map["endMin"] as Int
        val mac = UserDeviceRepository.getDeviceAddress()
        db.writeBlocking {
            query<RemindModel>("bleMac == $0 AND type == 8", mac)
                .first()
                .find()?.also {
                    it.remind = enable
                    it.startHour = startH
                    it.startMin = startM
                    it.endHour = endH
                    it.endMin = endM
                } ?: copyToRealm(
                    RemindModel().apply {
                        this.sport = 0
                        this.remind = enable
                        this.bleMac = mac
                        this.type = 8
                        this.repeat = ""
                        this.startHour = startH
                        this.startMin = startM
                        this.endHour = endH
                        this.endMin = endM
                        this.remindTime = 5
                        this.isDrink = false
                    }
                )
        }
    }

    /**
     * Each field is read through its string form, so an Int 8 and a String "8" both give 8. A
     * Double 8.0 gives "8.0" and a missing key gives "null", and toInt throws a
     * NumberFormatException on either.
     */
    fun saveTempRemind(tempRemind: HashMap<String, Any?>) {
        MainEventHandler.logDebugObject("保存体温提醒 $tempRemind")
        val enable = tempRemind["enable"] as Boolean
        val startH = "${tempRemind["startHour"]}".toInt()
        val startM = "${tempRemind["startMin"]}".toInt()
        val endH = "${tempRemind["endHour"]}".toInt()
        val endM = "${tempRemind["endMin"]}".toInt()
        val interval = "${tempRemind["interval"]}".toInt()
        val mac = UserDeviceRepository.getDeviceAddress()
        db.writeBlocking {
            // Any record of this type for the device matches this lookup, enabled or disabled, so it
            // is updated rather than a new one inserted beside it.
            val f = query<RemindModel>("bleMac == $0 AND type == $1",mac,T_REMIND).first().find()
            f?.also {
                it.remind = enable
                it.startHour = startH
                it.startMin = startM
                it.endHour = endH
                it.endMin = endM
                // interval is stored as the remind time, in minutes, both on update and on insert.
                it.remindTime = interval
            } ?: copyToRealm(
                 RemindModel().apply {
                    this.sport = 0
                    this.remind = enable
                    this.bleMac = mac
                    this.type = T_REMIND
                    this.repeat = ""
                    this.startHour = startH
                    this.startMin = startM
                    this.endHour = endH
                    this.endMin = endM
                    this.remindTime = interval
                    this.isDrink = false
                }
            )
        }


    }


    /**
     * Updates or inserts the DRINK_REMIND record. Unlike the sit reminder, the interval is stored
     * unscaled, so interval 60 becomes remindTime 60. repeat must hold at least seven characters
     * for the rotation below.
     */
    fun saveDrinkRemind(map: HashMap<String, Any?>) {
        MainEventHandler.logDebugObject("保存喝水提醒 $map")
        val type = DRINK_REMIND
        val enable = map["enable"] as Boolean
        val startH = map["startHour"] as Int
        val startM = map["startMin"] as Int
        val endH = map["endHour"] as Int
        val endM = map["endMin"] as Int
        val repeat = map["repeat"] as String?
        val interval = map["interval"] as Int

        // moves the last day of the week to the front
        val weekRepeat = (repeat!!.substring(6, 7) + repeat.substring(0, 6))
        val mac = UserDeviceRepository.getDeviceAddress()
        db.writeBlocking {
            // An update rewrites the repeat string and the interval as well as the times. isDrink
            // stays false only on records this method inserts.
            query<RemindModel>("bleMac == $0 AND type == $1", mac, type)
                .first()
                .find()?.also {
                    it.remind = enable
                    it.startHour = startH
                    it.startMin = startM
                    it.endHour = endH
                    it.endMin = endM
                    it.repeat = weekRepeat
                    it.remindTime = interval
                } ?: copyToRealm(
                    RemindModel().apply {
                        this.sport = 0
                        this.remind = enable
                        this.bleMac = mac
                        this.type = type
                        this.repeat = weekRepeat
                        this.startHour = startH
                        this.startMin = startM
                        this.endHour = endH
                        this.endMin = endM
                        this.remindTime = interval
                        this.isDrink = false
                    }
                )
        }
    }


    /**
     * 查询指定日期的血压数据  去重
     */
    fun getBloodPressureByDay(macAddress:String, date: Date): List<BPModel> {
        // Sorted newest first, so the dedup below meets the newer reading of a minute before the
        // older one.
        val all = RealmManager.db.query(
            BPModel::class,
            "mac == $0 AND time >= $1 AND time <= $2",
            macAddress,
            DateUtils.startOfDay(date), DateUtils.endOfDay(date)
        ).sort("time", SortOrder.DESCENDING).find()
        // Keys are the reading's own minute (its time in seconds to the minute), so only readings
        // of the same minute collide and the newer one is kept.
        val mLocalTimeSet = HashSet<Long>()
        var mTempBpList: MutableList<BPModel> = ArrayList()
        // Integer division maps times 3659 and 3600 both to key 60, so only 3659 is kept, while
        // 3720 maps to 62 and is kept as well.
        all.forEach { bpModel ->
            val mCurTimeInt = bpModel.time / 60
            if (!mLocalTimeSet.contains(mCurTimeInt)){
                mLocalTimeSet.add(mCurTimeInt)
                mTempBpList.add(bpModel)
            }
        }
        // Returns a fresh list of the kept readings, still newest first.
        return mTempBpList.toMutableList()
    }

    /**
     * 查询指定日期的体重数据
     */
    fun getWeightsForDay(date: Date): List<WeightModel>  {
        // Weights are matched on time alone, with no mac filter, so readings from every device in
        // that day are returned. AppUtils.queryResults receives the query and the descending
        // order.
        return AppUtils.queryResults(
            RealmManager.db.query(
                WeightModel::class, "time >= $0 AND time <= $1",
                DateUtils.startOfDay(date), DateUtils.endOfDay(date)
            ), SortOrder.DESCENDING
        )
    }

    /**
     *  查询指定日期的体重数据
     */
    fun getWeightsForPeriod(date: Date): List<WeightModel> {
        // Works like getWeightsForDay, with bounds taken from DateUtils.startOfPeriod and
        // endOfPeriod.
        return AppUtils.queryResults(
            RealmManager.db.query(
                WeightModel::class, "time >= $0 AND time <= $1",
                DateUtils.startOfPeriod(date), DateUtils.endOfPeriod(date)
            ), SortOrder.DESCENDING
        )
    }

    /**
     *  查询指定日期的血糖数据
     */
    fun getBloodGlucoseByDay(date: Date): List<BloodGlucoseModel> {
        // Readings are filtered by the value that a_2.f() returns, used as the mac.
        val mac = androidx.viewpager.widget.a_2.f()
        return AppUtils.queryResults(
            RealmManager.db.query(
                BloodGlucoseModel::class,
                "mac == $0 AND time >= $1 AND time <= $2",
                mac,
                DateUtils.startOfDay(date), DateUtils.endOfDay(date)
            ), SortOrder.DESCENDING
        )
    }

    /**
     * 查询表盘的图标
     */
    fun getDialElements(dialId: Long): List<ZdDialElementModel> {
        // Element rows whose dialId equals the argument, fetched through a_2.k with the Realm
        // instance.
        return androidx.viewpager.widget.a_2.k(
            RealmManager.db, ZdDialElementModel::class,"dialId == $0",dialId)
    }

    /**
     * 查询指定的表盘
     */
    fun getDial(dialId : Long):ZdDialModel?{

        // The result of a_2.e is cast to ZdDialModel?, so the method returns null when that value
        // is null.
        return com.crrepa.ble.lordanix.dfu.a_2.e(
           RealmManager.db, ZdDialModel::class, "dialId == $0",dialId) as ZdDialModel?
    }

    /**
     * 查询历史记录   血糖首页历史记录
     */
    fun getBloodGlucoseHistory(lastTime : Long, mac : String):MutableList<BloodGlucoseModel> {
        // When a_2.z("DEVICE_OPLAYER") is true, only rows flagged isHistory match. Both branches
        // return at most 300 rows strictly older than lastTime, newest first, so passing the time
        // of the last row returned fetches the next older page.
        val isOplayer = com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_OPLAYER")
        if (isOplayer) {
            val result = RealmManager.db.query(
                BloodGlucoseModel::class,
                "mac == $0 AND time < $1 AND isHistory == $2",
                mac,
                lastTime,
                true
            ).sort("time", SortOrder.DESCENDING).limit(300)
            return  result.find().toMutableList()
        }else{
            val result = RealmManager.db.query(
                BloodGlucoseModel::class,
                "mac == $0 AND time < $1",
                mac,
                lastTime
            ).sort("time", SortOrder.DESCENDING).limit(300)
            return  result.find().toMutableList()
        }
    }

    /**
     * 查询历史记录   血氧首页历史记录
     */
    fun getBloodOxygenHistory(lastTime: Long, mac : String):MutableList<BOModel> {
        // The same paging as getBloodGlucoseHistory, applied to blood-oxygen rows: 300 at most,
        // older than lastTime, isHistory required under the DEVICE_OPLAYER flag.
        val isOplayer = com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_OPLAYER")
        if (isOplayer) {
            val result = RealmManager.db.query(
                BOModel::class,
                "mac == $0 AND time < $1 AND isHistory == $2",
                mac,
                lastTime,
                true
            ).sort("time", SortOrder.DESCENDING).limit(300)
            return result.find().toMutableList()
        }else{
            val result = RealmManager.db.query(
                BOModel::class,
                "mac == $0 AND time < $1",
                mac,
                lastTime
            ).sort("time", SortOrder.DESCENDING).limit(300)
            return result.find().toMutableList()
        }
    }

    /**
     * 查询指定日的血压数据
     */
    fun getBloodPressureInRange(mac : String,beginTime: Date,end: Date):List<BPModel> {
        // The begin Date becomes seconds by dividing its milliseconds by 1000, and the end bound
        // comes from b0_2.g(end, 1000). With the DEVICE_OPLAYER flag set, only isHistory rows
        // match.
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
                ), SortOrder.DESCENDING
            )
        } else {
            AppUtils.queryResults(
                RealmManager.db.query(
                    BPModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2",
                    mac,
                    beginTime.time.div(1000),
                    b0_2.g(end, 1000)
                ), SortOrder.DESCENDING
            )
        }
    }


    /**
     * 查询指定日的血oS
     */
    fun getBloodOxygenInRange(mac : String,beginTime: Date,end: Date):List<BOModel> {
        // The same bounds and flag handling as getBloodPressureInRange, applied to blood-oxygen
        // rows.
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
                ), SortOrder.DESCENDING
            )
        } else {
            AppUtils.queryResults(
                RealmManager.db.query(
                    BOModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2",
                    mac,
                    beginTime.time.div(1000),
                    b0_2.g(end, 1000)
                ), SortOrder.DESCENDING
            )
        }
    }

    /**
     *  保存单条血压
     */
    fun saveBloodPressure(hightBp:Int, lowBp:Int) {
        // Loads every reading for the a_2.f() mac so the new pair can be compared with the first
        // one the sorted list holds.
        val mac = androidx.viewpager.widget.a_2.f()
        val list = AppUtils.queryResults(
            RealmManager.db.query(
                BPModel::class, "mac == $0",
                mac
            ), SortOrder.DESCENDING
        )
        // Saves only when both values are positive and the pair differs from that first record. If
        // the first record is 120/80, a new 120/80 is logged and dropped, while 121/80 is stored.
        if (hightBp>0&&lowBp>0) {
            if (!list.isEmpty() &&
                list.first().sbp == hightBp &&
                list.first().dbp == lowBp) {
                MainEventHandler.logDebugObject("當前血压力無效數據")
            } else {
                // One Date supplies both the time in seconds (milliseconds / 1000) and the week
                // number, so the two always agree.
                val calendar = Date()
                val currWeek =  DateUtilsHolder.instance.getWeekOfYear(calendar)
                RealmManager.db.writeBlocking {
                    this.copyToRealm(
                        BPModel().apply {
                            this.mac = mac
                            sbp = hightBp
                            dbp = lowBp
                            time = calendar.time / 1000
                            week = currWeek
                        }
                    )
                }
                MainEventHandler.logDebugObject("saveCurrBP  hightBp  $hightBp  lowBp $lowBp")
                // Runs only after the write has returned, with the UPDATE_TYPE_BP key and the
                // default EventBus.
                androidx.viewpager.widget.a_2.s("UPDATE_TYPE_BP", EventBus.getDefault())
            }
        }
    }

    /**
     *  保存单条情绪呼吸
     */
    fun saveEmoBreath(emo:Int, breath:Int) {
        // Loads the mac's existing emotion and breath rows to compare the new pair with the first
        // one.
        val mac = androidx.viewpager.widget.a_2.f()
        val list = AppUtils.queryResults(
            RealmManager.db.query(
                EmoBreathModel::class, "mac == $0",
                mac
            ), SortOrder.DESCENDING
        )
        // Either value being positive is enough here, whereas blood pressure needs both. For
        // example, emo 0 with breath 15 is stored. The duplicate check still compares both values
        // with the first record.
        if (emo>0||breath>0) {
            if (!list.isEmpty() &&
                list.first().emo == emo &&
                list.first().breathRate == breath) {
                MainEventHandler.logDebugObject("當前情绪呼吸無效數據")
            } else {
                val calendar = Date()
                val currWeek =  DateUtilsHolder.instance.getWeekOfYear(calendar)
                RealmManager.db.writeBlocking {
                    this.copyToRealm(
                        EmoBreathModel().apply {
                            this.emo = emo
                            breathRate = breath
                            this.mac = mac
                            time = calendar.time / 1000
                            week = currWeek
                        }
                    )
                }
                MainEventHandler.logDebugObject("saveCurrEB  emo  $emo  breath $breath")
                // Runs only after a row was written, with the update_type_emo_breath key and the
                // default EventBus.
                androidx.viewpager.widget.a_2.s("update_type_emo_breath", EventBus.getDefault())
            }
        }
    }

    /**
     *  保存单条记录
     */
    @JvmStatic
    fun saveRecordValue(value :Int) {
        // Stores any positive blood-oxygen value for the a_2.f() mac. Unlike saveBloodPressure, it
        // does not compare with earlier rows and posts no event.
        val mac = androidx.viewpager.widget.a_2.f()
        if (value > 0) {
            RealmManager.db.writeBlocking {
                this.copyToRealm(
                    Date().let { now ->
                        BOModel().apply {
                            this.mac = mac
                            bloodOxygen = value
                            time = now.time / 1000
                            week = DateUtilsHolder.instance.getWeekOfYear(now)
                        }
                    }
                )
            }
        }
    }

    @JvmStatic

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
        // Inserts one GpsPointModel built from the arguments in their given order, nulls included.
        // Nothing is checked or merged with earlier points.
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
        // Body-composition rows of the a_2.f() mac within the date's day, passed to
        // AppUtils.queryResults in descending order.
        val mac = androidx.viewpager.widget.a_2.f()
        return AppUtils.queryResults(
            RealmManager.db.query(
                BodyCompositionModel::class,
                "mac == $0 AND time >= $1 AND time <= $2",
                mac,
                DateUtils.startOfDay(date), DateUtils.endOfDay(date)
            ), SortOrder.DESCENDING
        )
    }

    /**
     * One blood-oxygen sample of a watch's history (ZH family): saved for the bound watch in its
     * week; readings of zero or below are not stored.
     */
    fun saveBloodOxygen(date: Date, spo2: Int): Boolean {
        if (spo2 <= 0) return false
        return RealmDatabase.saveWeekSpo2(spo2, DateUtilsHolder.getWeekOfYear(date),
            UserDeviceRepository.instance.deviceAddress, date)
    }

    /** One heart-rate sample of a watch's history, kept as that day's record. */
    fun saveHeartRate(date: Date, heartRate: Int): Boolean =
        HealthRecordDao.saveDayRecord(heartRate, date)

    /** One hour's steps, distance (km) and calories of a watch's history. */
    fun saveStepData(date: Date, step: Int, distance: Float, calories: Int) {
        // Distance is passed as given, and calories are widened to Float for
        // HealthRecordDao.saveStepData.
        HealthRecordDao.saveStepData(date, step, distance, calories.toFloat())
    }

    /**
     * A night's sleep summary (light, deep and awake minutes) for the bound watch; it replaces the
     * summary stored for that date. [lunch] marks a daytime nap, which the sleep record has no
     * field for, so it is stored the same way.
     */
    fun saveSleepData(date: Date, lightSleepMins: Int, deepSleepMins: Int, awakeMins: Int, lunch: Int) {
        HealthRecordDao.saveSleepAndSync(date, lightSleepMins, deepSleepMins, awakeMins, 0)
    }

    /** One heart-rate reading kept as that day's record; false when it was not stored or has no date. */
    fun saveDayRecord(heartRate: Int, date: Date?): Boolean =
        date != null && HealthRecordDao.saveDayRecord(heartRate, date)

    /** The bound watch's step records of the date's day, history or live, oldest first. */
    fun queryDayStepList(date: Date, isHistory: Boolean): List<StepModel> =
        HealthRecordDao.queryStepsForDay(date, isHistory)

    /** The steps, distance (km) and calories of the date's hour. */
    fun saveHourStep(date: Date, steps: Int, distance: Float, calories: Int) {
        // Makes the same call as saveStepData, so either name stores an hour's steps identically.
        HealthRecordDao.saveStepData(date, steps, distance, calories.toFloat())
    }

    /** Saves one sport record with its sub-records (see HealthRecordDao.saveSportRecord). */
    @JvmStatic
    fun saveSportRecord(
        sportTimeToken: Date,
        sportType: Int,
        sportDuration: Number,
        stepCount: Int,
        distance: Float,
        calories: Number,
        maxHr: Int,
        minHr: Int,
        avgHr: Int,
        maxStrideFreq: Int?,
        minStrideFreq: Int?,
        avgStrideFreq: Int?,
        maxPace: Int?,
        minPace: Int?,
        avgPace: Int?,
        altitudeArray: String?,
        gpsList: List<*>?,
        stepList: List<*>?,
        heartRateList: List<*>?,
        kilometerList: List<*>?,
        swimList: List<*>?,
        altitudeList: List<*>?,
        oneLapList: List<*>?,
        avgStrokeRateCadence: Int?,
        altitudeDown: Int?,
        pauseDuration: Int?,
        movingDuration: Int?,
        oneLap: Int?,
        oneLapDistance: Int?,
        peak: Int?,
        currentBloodOxygen: Int?,
        avgStrideLength: Int?,
        avgStroke: Int?,
        lactateThreshold: Int?,
        avgPaceSeconds: Int?,
        lastPaceSeconds: Int?,
        currentIncidence: Int?,
        aerobic: Int?,
        fat_burning: Int?,
        max_oxygen: Int?,
        warmUp: Int?,
        poolLength: Int?,
        tempoSeconds: Int?,
        lastTempoSeconds: Int?,
        anaerobic: Int?,
        sportTypeName: Int?,
        workoutEffectScore: Int?,
        triathlonBean: TriathlonBean?
    ) = HealthRecordDao.saveSportRecord(
        sportTimeToken, sportType, sportDuration, stepCount, distance, calories, maxHr, minHr, avgHr, maxStrideFreq, minStrideFreq, avgStrideFreq, maxPace, minPace, avgPace, altitudeArray, gpsList, stepList, heartRateList, kilometerList, swimList, altitudeList, oneLapList, avgStrokeRateCadence, altitudeDown, pauseDuration, movingDuration, oneLap, oneLapDistance, peak, currentBloodOxygen, avgStrideLength, avgStroke, lactateThreshold, avgPaceSeconds, lastPaceSeconds, currentIncidence, aerobic, fat_burning, max_oxygen, warmUp, poolLength, tempoSeconds, lastTempoSeconds, anaerobic, sportTypeName, workoutEffectScore, triathlonBean
    )

    /** The same as saveSportRecord. */
    fun saveSportData(
        sportTimeToken: Date,
        sportType: Int,
        sportDuration: Number,
        stepCount: Int,
        distance: Float,
        calories: Number,
        maxHr: Int,
        minHr: Int,
        avgHr: Int,
        maxStrideFreq: Int?,
        minStrideFreq: Int?,
        avgStrideFreq: Int?,
        maxPace: Int?,
        minPace: Int?,
        avgPace: Int?,
        altitudeArray: String?,
        gpsList: List<*>?,
        stepList: List<*>?,
        heartRateList: List<*>?,
        kilometerList: List<*>?,
        swimList: List<*>?,
        altitudeList: List<*>?,
        oneLapList: List<*>?,
        avgStrokeRateCadence: Int?,
        altitudeDown: Int?,
        pauseDuration: Int?,
        movingDuration: Int?,
        oneLap: Int?,
        oneLapDistance: Int?,
        peak: Int?,
        currentBloodOxygen: Int?,
        avgStrideLength: Int?,
        avgStroke: Int?,
        lactateThreshold: Int?,
        avgPaceSeconds: Int?,
        lastPaceSeconds: Int?,
        currentIncidence: Int?,
        aerobic: Int?,
        fat_burning: Int?,
        max_oxygen: Int?,
        warmUp: Int?,
        poolLength: Int?,
        tempoSeconds: Int?,
        lastTempoSeconds: Int?,
        anaerobic: Int?,
        sportTypeName: Int?,
        workoutEffectScore: Int?,
        triathlonBean: TriathlonBean?
    ) = HealthRecordDao.saveSportRecord(
        sportTimeToken, sportType, sportDuration, stepCount, distance, calories, maxHr, minHr, avgHr, maxStrideFreq, minStrideFreq, avgStrideFreq, maxPace, minPace, avgPace, altitudeArray, gpsList, stepList, heartRateList, kilometerList, swimList, altitudeList, oneLapList, avgStrokeRateCadence, altitudeDown, pauseDuration, movingDuration, oneLap, oneLapDistance, peak, currentBloodOxygen, avgStrideLength, avgStroke, lactateThreshold, avgPaceSeconds, lastPaceSeconds, currentIncidence, aerobic, fat_burning, max_oxygen, warmUp, poolLength, tempoSeconds, lastTempoSeconds, anaerobic, sportTypeName, workoutEffectScore, triathlonBean
    )

    /** Replaces the bound watch's stored alarms with the given list (see HealthRecordDao.saveAlarmList). */
    fun saveAlarmList(list: List<Map<String, Any>>) = HealthRecordDao.saveAlarmList(list.map { HashMap(it) })

    /** The GPS points of one sport record (see HealthRecordDao.getGpsByIndex). */
    fun getGpsByIndex(gpsIdx: Int) = HealthRecordDao.getGpsByIndex(gpsIdx)

    /**
     * Passes one sleep segment's mode and minutes for the date to HealthRecordDao.
     */
    fun saveSleepDetail(date: Date, sleepMode: Int, minutes: Int) = HealthRecordDao.saveSleepDetail(date, sleepMode, minutes)

    fun saveSleepTotal(date: Date, light: Int, deep: Int, sober: Int, breathRate: Int = 0) =
        HealthRecordDao.saveSleepTotal(date, light, deep, sober, breathRate)

    /**
     * mergeSegments is handed to HealthRecordDao unchanged, which decides how the segments are
     * combined.
     */
    fun querySleepSegments(date: Date, mergeSegments: Boolean) = HealthRecordDao.querySleepSegments(date, mergeSegments)

    @JvmStatic

    fun findLongestSleep(date: Date) = HealthRecordDao.findLongestSleep(date)

    /**
     * The mac comes from the caller here rather than from the bound device.
     */
    fun queryEmoBreathForDay(mac: String, time: Date, isHistory: Boolean) =
        HealthRecordDao.queryEmoBreathForDay(mac, time, isHistory)

    // The record saves and queries of HealthRecordDao under this repository, as the device
    // callbacks (Java) reach them.
    @JvmStatic
    fun saveStepRecord(date: Date?, type: Int, value: Float, calories: Float) =
        HealthRecordDao.saveStepRecord(date, type, value, calories)

    /**
     * Only the rate is given, with no date passed.
     */
    @JvmStatic
    fun saveTodayHeartRate(hr: Int) = HealthRecordDao.saveTodayHeartRate(hr)

    /**
     * Takes the date, the sleep type and its value as HealthRecordDao.saveSubSleep expects them.
     */
    @JvmStatic
    fun saveSubSleep(date: Date, sleepType: Int, value: Int) = HealthRecordDao.saveSubSleep(date, sleepType, value)

    /**
     * Passes restingTime and seq through unchanged, alongside the sleep type and value.
     */
    @JvmStatic
    fun saveSleepAndSync(date: Date, sleepType: Int, value: Int, restingTime: Int, seq: Int) =
        HealthRecordDao.saveSleepAndSync(date, sleepType, value, restingTime, seq)

    /**
     * The list of maps goes through untouched, so its keys must match what
     * HealthRecordDao.saveHistoryStepData reads.
     */
    @JvmStatic
    fun saveHistoryStepData(list: MutableList<HashMap<*, *>>) = HealthRecordDao.saveHistoryStepData(list)

    /**
     * The isOPlayer flag comes from the caller, not from a lookup of DEVICE_OPLAYER as in the
     * blood history queries above.
     */
    @JvmStatic
    fun queryTempRecordsForDay(date: Date, isOPlayer: Boolean) = HealthRecordDao.queryTempRecordsForDay(date, isOPlayer)
}
