package com.dradanor.orunningplus.manager

import app.bluetooth.model.HeartRateBean
import app.bluetooth.model.KilometerBean
import app.bluetooth.model.StepBean
import app.bluetooth.model.SwimBean
import app.bluetooth.model.TriathlonBean
import app.db.property.ErrorLogger
import app.event.MessageEvent
import app.handler.DateUtils
import app.support.AppUtils
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportTriathlonModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import ns.SortOrder
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.math.abs

object HealthRecordDao {


    fun queryHeartRates(address: String, date: Date, isHistory: Boolean): List<HeartRateModel> {
        if (com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_OPLAYER") && isHistory) {
            val db = RealmManager.db
            val startOfDay = DateUtils.startOfDay(date)
            val endOfDay = DateUtils.endOfDay(date)
            val queryDescending = AppUtils.queryDescending(
                db.query(
                    HeartRateModel::class,
                    "mac == \$0 AND time >= \$1 AND time <= \$2 AND isHistory == \$3",
                    address,
                    startOfDay,
                    endOfDay,
                    isHistory
                ),
                SortOrder.DESCENDING
            )
            return queryDescending
        } else {
            val db2 = RealmManager.db
            val startOfDay2 = DateUtils.startOfDay(date)
            val endOfDay2 = DateUtils.endOfDay(date)
            val queryDescending2 = AppUtils.queryDescending(
                db2.query(
                    HeartRateModel::class,
                    "mac == \$0 AND time >= \$1 AND time <= \$2",
                    address,
                    startOfDay2,
                    endOfDay2
                ),
                SortOrder.DESCENDING
            )
            return queryDescending2
        }

    }

    fun saveSportWithAssociations(
        sportTimeToken: Date,
        sportType: Int,
        sportDuration: Long,      // 跑步时间
        stepCount: Int,
        distance: Float,          // 总公里
        calories: Float,          // 总卡路里

        maxHr: Int, minHr: Int, avgHr: Int,

        maxStrideFreq: Int?, minStrideFreq: Int?, avgStrideFreq: Int?,

        maxPace: Int?, minPace: Int?, avgPace: Int?,

        altitudeArray: String?,
        gpsList: List<*>?, // Can be List<String> or List<GpsModel>
        stepList: List<*>?,
        heartRateList: List<*>?,
        kilometerList: List<*>?,
        swimList: List<*>?,
        altitudeList: List<*>?,
        oneLapList: List<*>?,

        avgStrokeRateCadence: Int?,    //平均踏频
        altitudeDown: Int?,         //下降海拔
        pauseDuration: Int?,        //暂停时长
        movingDuration: Int?,       //运动时长
        oneLap: Int?,               //是否进行分段 和 分段信息
        oneLapDistance: Int?,       //分段距离
        peak: Int?,                 // 运动巅峰
        currentBloodOxygen:Int?,
        avgStrideLength: Int?,          //平均步幅
        avgStroke:Int?,             //平均划手
        lactateThreshold:Int?,      //乳酸阈值
        avgPaceSeconds: Int?,       //平均配速
        lastPaceSeconds:Int?,       //最后配速
        currentIncidence: Int?,
        aerobic:Int?,  // 有氧运动
        fat_burning:Int?, // 燃脂运动
        max_oxygen:Int?,  //极限运动
        warmUp:Int?,  //热身
        poolLength:Int?,      //泳池类型
        tempoSeconds:Int?,       //节流
        lastTempoSeconds:Int?,      //最后节流
        anaerobic:Int?,         // 无氧利用
        sportTypeName:Int?,    //运动类型
        workoutEffectScore:Int?, //运动效果评分
        triathlonBean:TriathlonBean?
    ) {
        MainEventHandler.logDebugObject("gpsList个数：" + gpsList?.size)
        val address = androidx.viewpager.widget.a_2.f()
        val timestamp = com.valbelia.bluetooth.pkt.FunDo.b0_2.j()
        // Records are keyed by whole seconds since the epoch. This value is the exact-match key
        // for the duplicate check; 1,700,000,000,500 ms becomes 1,700,000,000.
        val sportTokenVar = sportTimeToken.time / 1000L
        var realmObject: SportModel? = com.crrepa.ble.lordanix.dfu.a_2.e(
            RealmManager.db,
            SportModel::class,
            "mac == \$0 AND time == \$1",
            address,
            sportTokenVar
        ) as SportModel?

        if (timestamp == "DEVICE_CRP") {
            // For this device tag, a duplicate is any record from the same mac whose time falls
            // within one minute either side, not only an exact match. For a token of 10:00:30 the
            // window runs from 09:59:30 to 10:01:30, both ends included.
            val deduplicateCalendar = Calendar.getInstance()
            val minus_deduplicate_time = deduplicateCalendar.apply {
                time = sportTimeToken
                add(Calendar.MINUTE, -1)
            }.time

            // The same Calendar instance is reused. Resetting time to the token before adding one
            // minute keeps the upper bound at token plus one minute, rather than the lower bound
            // plus one.
            val plus_deduplicate_time = deduplicateCalendar.apply {
                time = sportTimeToken
                add(Calendar.MINUTE, 1)
            }.time
            // This replaces the exact-time result, so for these device tags only the window query
            // decides whether the sport is saved.
            realmObject = com.crrepa.ble.lordanix.dfu.a_2.e(
                RealmManager.db,
                SportModel::class,
                "mac == \$0 AND time >= \$1 AND time <= \$2",
                androidx.viewpager.widget.a_2.f(),
                minus_deduplicate_time.time / 1000L,
                plus_deduplicate_time.time / 1000L,
            ) as SportModel?
            MainEventHandler.logDebugObject("gpsList个数date1：$minus_deduplicate_time"+ " date2${plus_deduplicate_time}")
        } else if (timestamp == "DEVICE_CRP_RING") {
            val deduplicateCalendar = Calendar.getInstance()
            val minus_deduplicate_time = deduplicateCalendar.apply {
                time = sportTimeToken
                add(Calendar.MINUTE, -1)
            }.time

            val plus_deduplicate_time = deduplicateCalendar.apply {
                time = sportTimeToken
                add(Calendar.MINUTE, 1)
            }.time
            realmObject = com.crrepa.ble.lordanix.dfu.a_2.e(
                RealmManager.db,
                SportModel::class,
                "mac == \$0 AND time >= \$1 AND time <= \$2",
                androidx.viewpager.widget.a_2.f(),
                minus_deduplicate_time.time / 1000L,
                plus_deduplicate_time.time / 1000L,
            ) as SportModel?
            MainEventHandler.logDebugObject("gpsList个数date1：$minus_deduplicate_time"+ " date2${plus_deduplicate_time}")
        }


        val weekOfYear = DateUtilsHolder.getInstance().getWeekOfYear(sportTimeToken)
        // A new sport is written only when no matching record was found. Otherwise nothing is
        // stored, including the lists.
        if (realmObject == null) {

            val str = androidx.viewpager.widget.a_2.f()
            val db = RealmManager.db
            // The new id is the current maximum id plus one, and 1 for an empty table. Two saves
            // running at the same time could read the same maximum.
            val maxId = db.query(SportModel::class, "TRUEPREDICATE")
                .max("id", Int::class)
                .find() ?: 0
            val size: Int = maxId ?: 0

            val sportRealmObject = SportModel().apply {
                id = size + 1
                time = sportTimeToken.time / 1000
                mac = str
                step = stepCount
                this.distance = distance
                model = sportType
                week = weekOfYear
                sportTime = sportDuration
                this.calories = calories

                // 初始化可空字段
                this.avgPace = avgPace
                this.maxPace = maxPace
                this.minPace = minPace

                avgFrequency = avgStrideFreq  // 平均频率（跑步时为平均步频）
                maxFrequency = maxStrideFreq  // 最大频率
                minFrequency = minStrideFreq  // 最小频率

                paceArray = null
                location = null
                this.altitudeArray = altitudeArray
                maxHeart = maxHr
                minHeart = minHr
                avgHeart = avgHr

                // Every record created here gets deviceType 2. Optional metrics that arrive as
                // null are stored as 0, so a stored 0 can mean either absent or zero.
                deviceType = 2
                avgCadence = avgStrokeRateCadence ?: 0
                dropAltitude = altitudeDown?:0
                durationPause = pauseDuration?: 0
                effectiveExerciseTime = movingDuration?: 0
                this.oneLap = oneLap?: 0
                distanceOneLap = oneLapDistance?: 0
                sportsExperience = peak?: 0
                this.currentBloodOxygen = currentBloodOxygen ?: 0
                this.avgStrideLength = avgStrideLength ?: 0
                this.avgStroke = avgStroke ?: 0
                this.lactateThreshold = lactateThreshold ?: 0
                this.avgPaceSeconds = avgPaceSeconds ?: 0
                this.lastPaceSeconds = lastPaceSeconds ?: 0
                this.currentIncidence = currentIncidence ?: 0

                this.anaerobic = anaerobic?: 0

                limit = max_oxygen ?: 0
                this.aerobic = aerobic ?: 0
                fatBurning = fat_burning ?: 0
                this.warmUp = warmUp ?: 0
                this.poolLength = poolLength ?: 0
                this.tempoSeconds = tempoSeconds ?: 0
                this.lastTempoSeconds = lastTempoSeconds ?: 0
                this.sportTypeName = sportTypeName ?: 0
                this.workoutEffectScore = workoutEffectScore ?: 0

            }
            // The sport row is written before any associated data, because the later writers take
            // sportRealmObject and its id.
            db.writeBlocking(SportWriteAltBlock(sportRealmObject))

            var gpsSaved: Boolean = false
            if (gpsList != null && gpsList.isNotEmpty()) {
                // The element type is judged from the first element only. A mixed list fails at
                // the GpsModel cast further on.
                val first = gpsList.first()
                if (first is String) {
                    saveRecordsFromStringList(sportRealmObject.oneLap, sportRealmObject.id, gpsList.map { it.toString() })
                } else if (first is GpsModel) {
                    gpsList.map { it as GpsModel }.forEach {
                        saveGpsData(
                            sportRealmObject.oneLap,it.lat,it.lon,it.height,it.distance,it.pace,it.timeDifference,
                            Date(it.time * 1000L)
                        )
                    }
                } else {
                    MainEventHandler.logDebugObject("格式不正正確")
                }
                // gpsSaved is set for any non-empty list, even one in an unrecognised format. That
                // skips the fallback below.
                gpsSaved = true
            }

            // With no GPS supplied, this looks for GPS points already stored under this sport's
            // time index.
            if (!gpsSaved) {
                val recentGps = getGpsByIndex(sportRealmObject.time.toInt())
                if (recentGps.isNotEmpty()) {
                    val lastTime = recentGps.last().time
                    MainEventHandler.logDebugObject("saveSportAssociationGpsList  ${lastTime}  ${sportRealmObject.time}  ${sportRealmObject.sportTime}")
                    // The sport end in seconds (start plus sportTime) is compared with the last
                    // point's time. A difference under 30 s, for example 1000 + 600 against 1620,
                    // triggers the time update.
                    if (abs((sportRealmObject.time + sportRealmObject.sportTime) - lastTime) < 30) {
                        db.writeBlocking(SportTimeUpdateBlock(sportRealmObject))
                    }
                }
            }

            // Save lists (steps, HR, etc.)
            stepList?.let { list ->
                if (list.isNotEmpty()) {
                    // The casts are unchecked per element. A list holding any other type throws
                    // ClassCastException after the sport row has already been committed.
                    db.writeBlocking(SportStepWriter(list.map { it as StepBean }, sportRealmObject))
                }
            }

            heartRateList?.let { list ->
                if (list.isNotEmpty()) {
                    db.writeBlocking(SportHrSaveBlock(list.map { it as HeartRateBean }, sportRealmObject))
                }
            }

            kilometerList?.let { if (it.isNotEmpty()) db.writeBlocking(SaveSportKilometersBlock(it.map { k -> k as KilometerBean }, sportRealmObject)) }
            swimList?.let { if (it.isNotEmpty()) db.writeBlocking(SwimSportSaver(it.map { s -> s as SwimBean }, sportRealmObject)) }
            // Unlike the lists above, the altitude and one-lap writers also run for empty lists.
            // They receive the raw lists, mac and week.
            altitudeList?.let {
                db.writeBlocking(SaveAltitudeAction(altitudeList, sportRealmObject,str,weekOfYear))
            }

            oneLapList?.let {
                db.writeBlocking(SaveOneLapAction(it, sportRealmObject,str,weekOfYear))
            }

            if (triathlonBean!=null){
                val existedTriathlon: SportTriathlonModel = db.writeBlocking(
                    TriathlonSportSaveTask(
                        triathlonBean,
                        sportRealmObject,
                        str,
                        weekOfYear
                    )
                )

            }


            // This only logs the auto-share preference. The Health Connect export below is gated
            // on a different key, is_open_health_connect.
            MainEventHandler.logDebugObject("PreferencesHelper.getStravaAutoShare() " + PrefsStore.getBoolean("STRAVA_AUTO_SHARE",false))
            val isEnable = PrefsStore.getBoolean("is_open_health_connect", false)
            if (isEnable){
                tw.d.b().f(MessageEvent("STRAVA_OPEN_AUTO_SHARING"))
                MainEventHandler.logDebugObject("运动数据保存成功  $sportRealmObject")

                val now = ZonedDateTime.now()
                val startCalendar = Calendar.getInstance().apply {
                    time = Date(sportTimeToken.time)
                }
                // Calendar.MONTH is zero-based and ZonedDateTime expects 1–12, so 1 is added.
                // Seconds are dropped, so 10:05:42 becomes 10:05:00.
                val startZonedDateTime = ZonedDateTime.of(
                    startCalendar.get(Calendar.YEAR),
                    startCalendar.get(Calendar.MONTH)+1,
                    startCalendar.get(Calendar.DAY_OF_MONTH),
                    startCalendar.get(Calendar.HOUR_OF_DAY),
                    startCalendar.get(Calendar.MINUTE),
                    0,
                    0,
                    now.zone
                )

                // Example: a start of 10:00:00 with sportDuration 125 gives 10:02:05. After the
                // truncation below the end becomes 10:02:00.999999999.
                val endCalendar = Calendar.getInstance().apply {   //sportDuration 以秒计，换算成毫秒
                    time = Date(sportTimeToken.time + sportDuration * 1000)
                }
                // Setting the nanoseconds to their maximum pushes the end to the last instant of
                // its second, so the end stays later than the start when both fall in the same
                // minute.
                val endZonedDateTime = ZonedDateTime.of(
                    endCalendar.get(Calendar.YEAR),
                    endCalendar.get(Calendar.MONTH)+1,
                    endCalendar.get(Calendar.DAY_OF_MONTH),
                    endCalendar.get(Calendar.HOUR_OF_DAY),
                    endCalendar.get(Calendar.MINUTE),
                    0, //设置为0
                    999999999, // 设置为最大纳秒值
                    now.zone
                )

             try {
                 val googleFit = OSportApplication.getAppContextHolder().getGoogleFitManager()
                 // isEnable is always true here, since this block is only reached when it is.
                 if (isEnable) {
                     if (googleFit.sdkStatus == 1){
                         // The coroutine is started fire-and-forget with an empty context and a
                         // continuation that ignores the result. Failures inside
                         // saveExerciseSession are not caught by the surrounding try. That try
                         // only covers obtaining the manager and starting the coroutine.
                         suspend {
                             googleFit.saveExerciseSession(sportTimeToken,endCalendar.time,startZonedDateTime,endZonedDateTime,sportRealmObject)
                         }.startCoroutine(Continuation(EmptyCoroutineContext) { })
                     }
                 }
             }catch (e:Exception){
                 ErrorLogger.logException(
                     "Health Connect ERROR: ", e
                 )
             }
            }
        }else{
            MainEventHandler.logDebugObject("重复运动数据 ")
        }
    }
}
