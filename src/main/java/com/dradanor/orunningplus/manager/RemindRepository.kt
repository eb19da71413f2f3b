package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager.db
import realmsort.SortOrder
import app.handler.DateUtils
import java.util.Calendar
import java.util.Date

// Queries reminders and sport records from the realm database and saves reminder and gesture settings.
object RemindRepository {

    /**
     * Keeps only the first record for each time value, so with the descending sort the first one
     * returned wins. Records with an empty mac are matched along with the current device.
     */
    fun querySportsForDateDesc(date: Date): ArrayList<SportModel> {
        val filterTime = hashSetOf<Long?>()
        val m = UserDeviceRepository.getDeviceAddress()
        return (db.query<SportModel>("(mac == $0 OR mac == $1) AND time >= $2 AND time <= $3", m,"", DateUtils.getStartOfDay(date),DateUtils.getEndOfDay(date))
            .sort("time", SortOrder.DESCENDING).find().toMutableList() as ArrayList<SportModel>).filter { filterTime.add(it.time) } as ArrayList<SportModel>
    }



    
    //获取时间段运动记录
    fun querySportsBetweenTimes(startDate:Date,endDate:Date):ArrayList<SportModel>{
        // Each distinct time is kept once. The first record returned for it is the one kept.
        val filterTime: HashSet<Long?> = hashSetOf()
        val a: Long = 1000
        
        
        // Both instants pass through a Calendar unchanged, so the bounds are the given dates
        // themselves.
        val startDateA =  Calendar.getInstance()
        startDateA.time=startDate
      
        val endDateA   =  Calendar.getInstance()
        endDateA.time=endDate

        
        // Calendar millis are divided by 1000 because the time field is compared in seconds, e.g.
        // 1700000000000 ms becomes 1700000000. Only records with model 2 are returned, from any
        // device.
        return (db.query<SportModel>("time >= $0 AND time <= $1 AND model == $2",startDateA.time.time/a,endDateA.time.time/a,2)
            .find().toMutableList() as ArrayList<SportModel>).filter { filterTime.add(it.time) } as ArrayList<SportModel>

    }
    
    
    
   

    fun querySportsForDateAsc(date: Date): ArrayList<SportModel> {
        val filterTime: HashSet<Long?> = hashSetOf()
        val m = UserDeviceRepository.getDeviceAddress()
        // Same per-day window as querySportsForDateDesc, but limited to this device and model 2,
        // with the earliest record first.
        return (
                db.query<SportModel>("mac == $0 AND time >= $1 AND time <= $2 AND model == $3", m,
                    DateUtils.getStartOfDay(date), DateUtils.getEndOfDay(date) ,2).sort("time", SortOrder.ASCENDING)
                    .find().toMutableList() as ArrayList<SportModel>
                ).filter { filterTime.add(it.time) } as ArrayList<SportModel>
    }


    fun querySportsInRange(start: Date, end: Date): ArrayList<SportModel> {
        val filterTime: HashSet<Long?> = hashSetOf()
        val m = UserDeviceRepository.getDeviceAddress()
        // Converts to seconds to match the stored time, e.g. 90000 ms gives 90.
        val startTime = Calendar.getInstance().let { it.time = start;it.time.time / 1000 }
        val endTime = Calendar.getInstance().let { it.time = end;it.time.time / 1000 }
        return (
                db.query<SportModel>("mac == $0 AND time >= $1 AND time <= $2", m, startTime, endTime)
                    .find().toMutableList() as ArrayList<SportModel>
                ).filter { filterTime.add(it.time) } as ArrayList<SportModel>
    }

    fun querySportsOfMonth(year: Int, month: Int): ArrayList<SportModel> {
        val filterTime: HashSet<Long?> = hashSetOf()
        val m = UserDeviceRepository.getDeviceAddress()
        val s = Calendar.getInstance()
        // Calendar months are zero-based, so month 3 becomes 2. Seconds and millis keep the
        // current clock values, because set() does not clear them.
        s.set(year, month - 1, 1, 0, 0)

        return db.query<SportModel>(
            "mac == $0 AND time >= $1 AND time <= $2",
            m,
            DateUtils.getStartTime(s.time),
            DateUtils.getEndTime(s.time)
        ).find().filter { filterTime.add(it.time) } as ArrayList<SportModel>

    }

    fun querySportRecordsByMac(): ArrayList<SportModel> {
        val filterTime: HashSet<Long?> = hashSetOf()
        val m = UserDeviceRepository.getDeviceAddress()
        // Also returns records saved with an empty mac, with one record kept for each time value.
        return (db.query<SportModel>("mac == $0 OR mac == $1",m,"")
            .find().toMutableList() as ArrayList<SportModel>).filter { filterTime.add(it.time) } as ArrayList<SportModel>
    }

    fun writeGesture(gestureMap: HashMap<String, Any?>) {
        // Both keys must hold Booleans. A missing key or another type throws before anything is
        // stored.
        val raise: Boolean = gestureMap["raise"] as Boolean
        val wrist: Boolean = gestureMap["wrist"] as Boolean
        PrefsStore.putValue(raise, "IS_RAISE")
        PrefsStore.putValue(wrist, "IS_WRIST")
        MainEventHandler.logDebugObject("--writeGesture raise $raise ")
        MainEventHandler.logDebugObject("--writeGesture wrist $wrist ")
    }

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


        // The lookup and the update or insert run in one write transaction, so this device keeps a
        // single type 9 record.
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
                    // The stored value is 15 times the incoming unit, e.g. 4 becomes 60.
                    it.remindTime = time * 15
                    it.threshold = threshold

                }
            } ?: copyToRealm(
                RemindModel(
                    sport = 0,
                    remind = enable,
                    bleMac = mac,
                    type = 9,
                    repeat = weekRepeat,
                    startHour = start,
                    startMin = 0,
                    endHour = end,
                    remindTime = time * 15,
                    threshold = threshold,
                    isDrink = false

                )
            )
        }
    }

    /**
     * Always inserts a new record, even when one for this device and type already exists.
     */
    fun saveHeartRateCheck(map: HashMap<String, Any?>) {
        MainEventHandler.logDebugObject("保存心率自定检测 $map")
        val mac = UserDeviceRepository.getDeviceAddress()
        db.writeBlocking {
            // remindTime is fixed at 60. endMin is set here, unlike in saveSitRemind.
            copyToRealm(
                RemindModel(
                    sport = 0,
                    remind = map["enable"] as Boolean,
                    bleMac = mac,
                    type = REMIND_TYPE_HEART,
                    repeat = "",
                    startHour = map["startHour"] as Int,
                    startMin = map["startMin"] as Int,
                    endHour = map["endHour"] as Int,
                    endMin = map["endMin"] as Int,
                    remindTime = 60,
                    isDrink = false
                )
            )
        }
    }

    /**
     * Only enabled reminders of the given type for the current device are returned.
     */
    fun queryRemindsByType(type: Int) = db.query<RemindModel>("bleMac == $0 AND remind == $1 AND type == $2",UserDeviceRepository.getDeviceAddress(),true,type).find()

    /**
     * Returns every disabled reminder for the current device, whatever its type.
     */
    fun queryRemindsOff() = db.query<RemindModel>("bleMac == $0 AND remind == $1",UserDeviceRepository.getDeviceAddress(),false).find()

    fun saveTimeRangeRemind(map: HashMap<String, Any?>) {
        val enable = map["enable"] as Boolean
        val startH = map["startHour"] as Int
        val startM = map["startMin"] as Int
        val endH = map["endHour"] as Int
        val endM = map["endMin"] as Int
        val mac = UserDeviceRepository.getDeviceAddress()
        db.writeBlocking {
            // Updates the existing type 8 record if there is one. Otherwise it inserts one with
            // remindTime 5, which an update leaves unchanged.
            query<RemindModel>("bleMac == $0 AND type == 8", mac)
                .first()
                .find()?.also {
                    it.remind = enable
                    it.startHour = startH
                    it.startMin = startM
                    it.endHour = endH
                    it.endMin = endM
                } ?: copyToRealm(
                    RemindModel(
                        sport = 0,
                        remind = enable,
                        bleMac = mac,
                        type = 8,
                        repeat = "",
                        startHour = startH,
                        startMin = startM,
                        endHour = endH,
                        endMin = endM,
                        remindTime = 5,
                        isDrink = false
                    )
                )
        }
    }

    fun saveTempRemind(tempRemind: HashMap<String, Any?>) {
        MainEventHandler.logDebugObject("保存体温提醒 $tempRemind")
        val enable = tempRemind["enable"] as Boolean
        // Going through a string accepts both Int and numeric String values. A missing key becomes
        // "null" and throws NumberFormatException.
        val startH = "${tempRemind["startHour"]}".toInt()
        val startM = "${tempRemind["startMin"]}".toInt()
        val endH = "${tempRemind["endHour"]}".toInt()
        val endM = "${tempRemind["endMin"]}".toInt()
        val interval = "${tempRemind["interval"]}".toInt()
        val mac = UserDeviceRepository.getDeviceAddress()
        db.writeBlocking {
            // Only an enabled record matches this lookup. A stored disabled one is not found, so a
            // new record is inserted beside it.
            val f = query<RemindModel>("bleMac == $0 AND remind == $1 AND type == $2",mac,true,T_REMIND).first().find()
            f?.also {
                it.remind = enable
                it.startHour = startH
                it.startMin = startM
                it.endHour = endH
                it.endMin = endM
                // interval goes through the minute conversion both on update and on insert.
                it.remindTime = interval.minute
            } ?: copyToRealm(
                 RemindModel(
                    sport = 0,
                    remind = enable,
                    bleMac = mac,
                    type = T_REMIND,
                    repeat = "",
                    startHour = startH,
                    startMin = startM,
                   endHour = endH,
                    endMin = endM,
                    remindTime = interval.minute,
                    isDrink = false
                )
            )
        }


    }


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
            query<RemindModel>("bleMac == $0 AND type == $1", mac, type)
                .first()
                .find()?.also {
                    it.remind = enable
                    it.startHour = startH
                    it.startMin = startM
                    it.endHour = endH
                    it.endMin = endM
                    it.repeat = weekRepeat
                    // The interval is stored as given, with no scaling.
                    it.remindTime = interval
                } ?: copyToRealm(
                    RemindModel(
                        sport = 0,
                        remind = enable,
                        bleMac = mac,
                        type = type,
                        repeat = weekRepeat,
                        startHour = startH,
                        startMin = startM,
                        endHour = endH,
                        endMin = endM,
                        remindTime = interval,
                        isDrink = false
                    )
                )
        }
    }

}
