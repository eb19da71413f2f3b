/*
 * Runs one batch of health readings through local storage and, when enabled, on to Health Connect,
 * with type choosing the reading kind: oxygen for 0, 2 and 5, blood pressure for 1, 3 and 6, heart
 * rate for 4, and body temperature for any other value. Every branch follows the same path: it
 * casts list to that branch's item shape, saves each reading through RealmDatabase, and turns each
 * saved reading above a floor into a Health Connect record appended to the caller's samples list.
 * It then calls a_2.s with a per-kind key and the default EventBus. If samples is non-empty,
 * m_2.F() returns true, the is_open_health_connect preference is set and the writer's sdkStatus
 * equals 1, the time span of the first and last list items goes to a saver started as a coroutine.
 * Item shapes differ by type: library bean objects for 0 and 1, OxygenSample and PressureSample
 * for 2 and 3, and string-keyed maps for 4 and above.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.units.Percentage
import androidx.health.connect.client.units.Pressure
import androidx.health.connect.client.units.Temperature
import androidx.viewpager.widget.a_2
import app.comparators.SwitchComparator
import com.dravelio.ble.conn.bean.CRPHistoryBloodOxygenInfo
import com.crrepa.ble.conn.bean.CRPHistoryBloodPressureInfo
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import kotlin.coroutines.startCoroutine
import java.time.ZoneId
import java.util.Date
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import app.db.property.ErrorLogger
import org.greenrobot.eventbus.EventBus
import sensordata.OxygenSample
import sensordata.PressureSample

/**
 * 类型0:写入血氧数据
 * 类型1:写入血压数据
 * 类型2:写入血氧数据
 * 类型3:写入血压数据
 * 类型4:写入心率数据
 * 类型5:写入血氧数据
 * 类型6:写入血压数据
 * 类型7:写入温度数据
 */
class HealthConnectSyncTask(
    val type: Int,//类型
    val list: List<*>?,
    val samples: ArrayList<Any>
) : Runnable {
    /**
     * Runs on whatever thread calls it, apart from the coroutine started at the end of a branch.
     * The when branches share no helper code, so each repeats the save, notify and gate sequence
     * on its own, and a change to that sequence has to be made in every branch that needs it.
     */
    override fun run() {
        when (type) {
            // Type 0 expects CRPHistoryBloodOxygenInfo beans, whose date is already a
            // java.util.Date, so no time conversion is needed.
            0 -> {
                //一个循环 先保存到数据库 判断是否保存成功
                list?.let {
                    // The try covers both the cast and the whole loop. The generic cast is
                    // unchecked, so a list of another type fails only when the first element is
                    // read, and that ends the loop early. Records appended before a failure stay
                    // in samples.
                    try {
                        for (item in list as List<CRPHistoryBloodOxygenInfo>) {
                            val date = item.date
                            val bo = item.bo
                            // A reading of 0 or less is never stored. Only a positive value
                            // reaches saveWeekSpo2, and that call's Boolean result decides whether
                            // the reading may also go to Health Connect.
                            val isSave = if (bo <= 0) {
                                false
                            } else {
                                // Each reading is stored with its week-of-year number and the
                                // device address, both read again on every iteration.
                                RealmDatabase.saveWeekSpo2(
                                    bo,
                                    MainEventHandler.getWeekOfYear(date),
                                    UserDeviceRepository.instance.deviceAddress,
                                    date
                                )
                            }
                            MainEventHandler.logDebugObject("isSave==$isSave $bo")

                            // Readings the database did not accept are dropped here, so Health
                            // Connect only receives values that were also stored locally.
                            if (!isSave) continue
                            // 血氧 大于 1 才能保存数据
                            if (bo > 1) {
                                // Converting to the system zone and straight back with toInstant()
                                // yields the same instant, so the record time is the reading's own
                                // moment. The offset is passed as null.
                                val zoneId = ZoneId.systemDefault()
                                val instant = date.toInstant().atZone(zoneId)
                                // samples belongs to the caller and is only appended to here. The
                                // non-empty check below reads the same list.
                                samples.add(
                                    OxygenSaturationRecord(
                                        time = instant.toInstant(), // 预测血氧发生时间
                                        zoneOffset = null,
                                        percentage = Percentage(bo.toDouble())
                                    )
                                )
                            }

                        }

                    } catch (e: Exception) {

                        // Only the exception is logged. The branch carries on to the notification
                        // and the Health Connect step with whatever samples holds by then.
                        MainEventHandler.logDebugObject(e)
                    }

                }

                //通知全天血氧数据已经更新完毕
                a_2
                    .s("UPDATE_TYPE_BO", EventBus.getDefault())
                // a_2.s above runs even when list was null or the loop failed, so it is called for
                // an empty batch too. This log only reports whether any record was built.
                MainEventHandler.logDebugObject(
                    "isSave==" + samples.isEmpty().not()
                )
                // Because samples comes from the caller, entries it already held also pass this
                // check. A null list with an empty samples stops here, after local storage and the
                // a_2.s call.
                if (samples.isNotEmpty()) {
                    // 保存血氧数据到 GoogleFit
                    try {
                        // This is the first of three gates: m_2.F(), the user preference and the
                        // writer's sdkStatus must all pass before anything is sent to Health
                        // Connect.
                        val bleManagerOK = m_2.F()// 号环连接了才能插入数据
                        MainEventHandler.logDebugObject("isSave==" + bleManagerOK)
                        if (bleManagerOK) {
                            // The writer handed to the saver is the googleFitManager held by
                            // OSportApplication.appContextHolder, read fresh on every run.
                            val healthConnectWriter =
                                OSportApplication.appContextHolder.googleFitManager
                            // The preference defaults to false, so where it was never set,
                            // readings are stored locally only.
                            val isOpenHealthConnect = PrefsStore.getBoolean(
                                "is_open_health_connect", false
                            )
                            // The logged status and the condition below both compare sdkStatus
                            // against the literal 1.
                            MainEventHandler.logDebugObject("isSave==" + isOpenHealthConnect + " " + (healthConnectWriter.sdkStatus == 1))
                            // Any sdkStatus other than 1, or a switched-off preference, ends the
                            // branch with local storage done and nothing written to Health
                            // Connect.
                            if (isOpenHealthConnect && healthConnectWriter.sdkStatus == 1) {
                                // The span comes from the first and last items of list as given,
                                // not from the samples built. Readings skipped at either end still
                                // widen it, and if list is not in time order the start can fall
                                // after the end.
                                val startTime =
                                    list?.firstOrNull() as CRPHistoryBloodOxygenInfo?
                                val endTime =
                                    list?.lastOrNull() as CRPHistoryBloodOxygenInfo?

                                if (startTime == null || endTime == null) return
                                // 保存到 Health Connect
                                val startDate = startTime.date
                                // The returns above leave run() entirely, not just this branch,
                                // but nothing follows the when, so the effect is the same.
                                val endDate = endTime.date
                                MainEventHandler.logDebugObject("startTime -》 $startDate")
                                MainEventHandler.logDebugObject("endTime -》 $endDate")
                                // Both ends are placed in the same system zone, so the span keeps
                                // the same instants as the original dates.
                                val startZoneId = ZoneId.systemDefault()
                                val startZonedDateTime = startDate.toInstant().atZone(startZoneId)
                                val endZonedTime = endDate.toInstant().atZone(startZoneId)
                                // startCoroutine runs the lambda at once on this thread until it
                                // first suspends. Its outcome, including a thrown exception, goes
                                // to CoroutineCallback(0) as a Result rather than to the catch
                                // below, which only sees failures from setting the coroutine up.
                                suspend { OxygenHealthConnectSaver(healthConnectWriter, startZonedDateTime, endZonedTime)() }.startCoroutine(CoroutineCallback(0))
                            }
                        }
                    } catch (e: Exception) {
                        // Failures in the Health Connect step go to ErrorLogger, while failures in
                        // the storage loop above only go to logDebugObject.
                        ErrorLogger.logError("Health Connect ERROR: ", e)
                    }

                }

            }

            // Type 1 expects CRPHistoryBloodPressureInfo beans with a Date and systolic and
            // diastolic values as sbp and dbp.
            1 -> {
                // Here the try also covers reading the device address, so a failure there skips
                // the whole loop but still reaches the a_2.s call.
                try {
                    // 设置 血压
                    val bpId = UserDeviceRepository.instance.deviceAddress
                    // Unlike the oxygen branches, the address in bpId is read once before the loop
                    // and shared by every saved pair.
                    list?.let {
                        for (item in list as List<CRPHistoryBloodPressureInfo>) {
                            val date = item.date
                            val sbp = item.sbp
                            val dbp = item.dbp
                            // No range check comes before saving. Every pair reaches
                            // saveBloodPressureHistoryToDb, and its result alone decides whether
                            // the pair can go further.
                            val ret =
                                RealmDatabase.saveBloodPressureHistoryToDb(
                                     sbp,
                                    dbp,  bpId, date
                                )

                            MainEventHandler.logDebugObject(
                                "isSave==" + ret
                                        + " " + dbp
                                        + " " + sbp
                            )

                            // Pairs the database rejected are skipped, so they never reach Health
                            // Connect.
                            if (!ret) continue

                            // Only diastolic is tested. A pair such as 120/0 is stored locally but
                            // builds no record, while systolic is passed on whatever its value.
                            if (dbp > 1) {
                                val zoneId = ZoneId.systemDefault()

                                val instant = date.toInstant().atZone(zoneId)
                                samples.add(
                                    BloodPressureRecord(
                                        time = instant.toInstant(),//预测血压发生时间
                                        zoneOffset = null,
                                        systolic = Pressure.millimetersOfMercury(sbp.toDouble()), // Highest blood pressure
                                        diastolic = Pressure.millimetersOfMercury(dbp.toDouble()),// lowest blood pressure
                                    )
                                )
                            }

                        }
                    }

                } catch (e: Exception) {

                    MainEventHandler.logDebugObject(e)
                }

                // This call uses the blood pressure key and runs whether or not the loop above
                // succeeded.
                a_2
                    .s("UPDATE_TYPE_BP", EventBus.getDefault())


                MainEventHandler.logDebugObject(

                    "isSave==" + samples.isEmpty().not()
                )
                // The Health Connect step follows the same three gates as the oxygen branches,
                // with the same effect when one fails.
                if (samples.isNotEmpty()) {
                    try {
                        val bleManagerOK = m_2.F()
                        MainEventHandler.logDebugObject("isSave==" + bleManagerOK)
                        // 保存血压到 GoogleFit （Health Connect ）
                        if (bleManagerOK) {
                            val healthConnectWriter =
                                OSportApplication.appContextHolder.googleFitManager
                            val isOpenHealthConnect = PrefsStore.getBoolean(
                                "is_open_health_connect", false
                            )
                            MainEventHandler.logDebugObject("isSave==" + isOpenHealthConnect + " " + (healthConnectWriter.sdkStatus == 1))
                            if (isOpenHealthConnect && healthConnectWriter.sdkStatus == 1) {

                                // The span again comes from the raw list ends, and a first or last
                                // item that is null returns from run() with nothing sent.
                                val startTime =
                                    list?.firstOrNull() as CRPHistoryBloodPressureInfo?
                                val endTime =
                                    list?.lastOrNull() as CRPHistoryBloodPressureInfo?

                                if (startTime == null || endTime == null) return

                                // 保存到 Health Connect
                                val startDate = startTime.date
                                val endDate = endTime.date
                                MainEventHandler.logDebugObject("startTime -》 $startDate")
                                MainEventHandler.logDebugObject("endTime -》 $endDate")
                                val startZoneId = ZoneId.systemDefault()
                                val startZonedDateTime = startDate.toInstant().atZone(startZoneId)
                                val endZonedTime = endDate.toInstant().atZone(startZoneId)
                                // BloodPressureSaveTask receives only the writer and the span, not
                                // samples. samples only decides whether it is started. Its result
                                // goes to CoroutineCallback(1).
                                suspend { BloodPressureSaveTask(healthConnectWriter, startZonedDateTime, endZonedTime).run() }.startCoroutine(CoroutineCallback(1))
                            }
                        }
                    } catch (e: Exception) {

                        ErrorLogger.logError("Health Connect ERROR: ", e)
                    }
                }
            }
            // Type 2 mirrors type 0 but reads OxygenSample items, whose time field is a long
            // turned into a Date.
            2 -> {
                //一个循环 先保存到数据库 判断是否保存成功
                list?.let {
                    try {
                        for (item in list as List<OxygenSample>) {
                            // Date(long) takes milliseconds since the epoch, so item.time has to
                            // be in milliseconds. A seconds value would land close to the epoch.
                            val date = Date(item.time)
                            val bo = item.value
                            // The same rule as type 0 applies: values of 0 or less are never saved
                            // and never sent.
                            val isSave = if (bo <= 0) {
                                false
                            } else {
                                RealmDatabase.saveWeekSpo2(
                                    bo,
                                    MainEventHandler.getWeekOfYear(date),
                                    UserDeviceRepository.instance.deviceAddress,
                                    date
                                )
                            }
                            MainEventHandler.logDebugObject("isSave==$isSave $bo")

                            // Only readings accepted by saveWeekSpo2 are considered for Health
                            // Connect.
                            if (!isSave) continue
                            // 血氧 大于 1 才能保存数据
                            if (bo > 1) {
                                val zoneId = ZoneId.systemDefault()
                                val instant = date.toInstant().atZone(zoneId)
                                samples.add(
                                    OxygenSaturationRecord(
                                        time = instant.toInstant(), // 预测血氧发生时间
                                        zoneOffset = null,
                                        percentage = Percentage(bo.toDouble())
                                    )
                                )
                            }

                        }

                    } catch (e: Exception) {

                        // A failed cast or save ends the loop. Records added so far stay in
                        // samples.
                        MainEventHandler.logDebugObject(e)
                    }

                }

                //通知全天血氧数据已经更新完毕

                a_2
                    .s("UPDATE_TYPE_BO", EventBus.getDefault())


                // The notification just before this runs for every batch of this type, empty or
                // not.
                MainEventHandler.logDebugObject(
                    "isSave==" + samples.isEmpty().not()
                )
                // This non-empty check depends on samples as shared with the caller, not only on
                // records built here.
                if (samples.isNotEmpty()) {
                    // 保存血氧数据到 GoogleFit
                    try {
                        val bleManagerOK = m_2.F()// 号环连接了才能插入数据
                        MainEventHandler.logDebugObject("isSave==" + bleManagerOK)
                        if (bleManagerOK) {
                            val healthConnectWriter =
                                OSportApplication.appContextHolder.googleFitManager
                            val isOpenHealthConnect = PrefsStore.getBoolean(
                                "is_open_health_connect", false
                            )
                            MainEventHandler.logDebugObject("isSave==" + isOpenHealthConnect + " " + (healthConnectWriter.sdkStatus == 1))
                            if (isOpenHealthConnect && healthConnectWriter.sdkStatus == 1) {
                                // Both ends are cast to OxygenSample, and their millisecond times
                                // are turned into Dates below in the same way as in the loop.
                                val startTime =
                                    list?.firstOrNull() as OxygenSample?
                                val endTime =
                                    list?.lastOrNull() as OxygenSample?

                                if (startTime == null || endTime == null) return
                                // 保存到 Health Connect
                                val startDate = Date(startTime.time)
                                val endDate = Date(endTime.time)
                                MainEventHandler.logDebugObject("startTime -》 $startDate")
                                MainEventHandler.logDebugObject("endTime -》 $endDate")
                                val startZoneId = ZoneId.systemDefault()
                                val startZonedDateTime = startDate.toInstant().atZone(startZoneId)
                                val endZonedTime = endDate.toInstant().atZone(startZoneId)
                                // Here a suspend function is called directly rather than through a
                                // saver object. Its result goes to CoroutineCallback(6).
                                suspend { saveOxygenToHealthConnect(healthConnectWriter, startZonedDateTime, endZonedTime) }.startCoroutine(CoroutineCallback(6))
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLogger.logError("Health Connect ERROR: ", e)
                    }

                }
            }
            // Type 3 mirrors type 1 but reads PressureSample items with systolic, diastolic and a
            // millisecond time.
            3 -> {
                try {
                    // 设置 血压
                    val bpId = UserDeviceRepository.instance.deviceAddress

                    // A null list skips the loop but still reaches the notification and the
                    // empty-samples check.
                    list?.let {
                        for (item in list as List<PressureSample>) {

                            // item.time is taken as milliseconds, as for type 2.
                            val date = Date(item.time)
                            val sbp = item.systolic
                            val dbp = item.diastolic
                            // Every pair is passed to the database unchecked, and only accepted
                            // pairs continue.
                            val ret =
                                RealmDatabase.saveBloodPressureHistoryToDb(
                                    sbp,
                                    dbp,  bpId, date
                                )

                            MainEventHandler.logDebugObject(
                                "isSave==" + ret
                                        + " " + dbp
                                        + " " + sbp
                            )

                            if (!ret) continue

                            // Diastolic must be above 1 for a record to be built. Systolic is not
                            // tested.
                            if (dbp > 1) {
                                val zoneId = ZoneId.systemDefault()

                                val instant = date.toInstant().atZone(zoneId)
                                samples.add(
                                    BloodPressureRecord(
                                        time = instant.toInstant(),//预测血压发生时间
                                        zoneOffset = null,
                                        systolic = Pressure.millimetersOfMercury(sbp.toDouble()), // Highest blood pressure
                                        diastolic = Pressure.millimetersOfMercury(dbp.toDouble()),// lowest blood pressure
                                    )
                                )
                            }
                        }
                    }


                } catch (e: Exception) {

                    // A failure in the cast or a save ends the loop but not the branch.
                    MainEventHandler.logDebugObject(e)
                }

                // The blood pressure key is used here, as in types 1 and 6.
                a_2
                    .s("UPDATE_TYPE_BP", EventBus.getDefault())


                MainEventHandler.logDebugObject(
                    "isSave==" + samples.isEmpty().not()
                )
                // The three Health Connect gates follow, unchanged from the other branches.
                if (samples.isNotEmpty()) {
                    try {
                        val bleManagerOK = m_2.F()
                        MainEventHandler.logDebugObject("isSave==" + bleManagerOK)
                        // 保存血压到 GoogleFit （Health Connect ）
                        if (bleManagerOK) {
                            val healthConnectWriter =
                                OSportApplication.appContextHolder.googleFitManager
                            val isOpenHealthConnect = PrefsStore.getBoolean(
                                "is_open_health_connect", false
                            )
                            MainEventHandler.logDebugObject("isSave==" + isOpenHealthConnect + " " + (healthConnectWriter.sdkStatus == 1))
                            if (isOpenHealthConnect && healthConnectWriter.sdkStatus == 1) {

                                // If the list ends are null, run() returns here, after local
                                // storage and the notification.
                                val startTime =
                                    list?.firstOrNull() as PressureSample?
                                val endTime =
                                    list?.lastOrNull() as PressureSample?

                                if (startTime == null || endTime == null) return

                                // 保存到 Health Connect
                                val startDate = Date(startTime.time)
                                val endDate =Date(endTime.time)
                                MainEventHandler.logDebugObject("startTime -》 $startDate")
                                MainEventHandler.logDebugObject("endTime -》 $endDate")
                                val startZoneId = ZoneId.systemDefault()
                                val startZonedDateTime = startDate.toInstant().atZone(startZoneId)
                                val endZonedTime = endDate.toInstant().atZone(startZoneId)
                                // The same saver class as type 6 is used, with the span built from
                                // PressureSample times. Its result goes to CoroutineCallback(7).
                                suspend { SaveBloodPressureToHealthConnect(healthConnectWriter, startZonedDateTime, endZonedTime)() }.startCoroutine(CoroutineCallback(7))
                            }
                        }
                    } catch (e: Exception) {

                        ErrorLogger.logError("Health Connect ERROR: ", e)
                    }
                }
            }
            // Type 4 reads maps holding a Date under "date" and an Int under "heart".
            4 -> {
                //心率
                (list as List<Any>?)?.sortedWith(SwitchComparator(29))?.let {
                    // The loop walks a sorted copy made with SwitchComparator(29). sortedWith
                    // returns a new list, so list itself keeps the caller's order.
                    for (item in it as List<HashMap<*, *>>) {

                        // A missing key gives null, and the non-null cast then throws.
                        val date = item["date"] as Date
                        val heart = item["heart"] as Int
                        // saveDayRecord takes only the value and the date, with no device address,
                        // unlike the other kinds.
                        val isSave = RealmDatabase.saveDayRecord(heart, date)

                        // The zone round trip leaves the instant unchanged, as in the other
                        // branches.
                        val zoneId = ZoneId.systemDefault()
                        val instant = date.toInstant().atZone(zoneId)
                        //有些心率是0， 空睡眠数据 例如心跳为0 Health Connect 提示 值不能小于 1
                        if (isSave && heart > 1) {
                            /** @Samples: 嵌套 心跳值 */
                            samples.add(
                                HeartRateRecord.Sample(
                                    time = instant.toInstant(),// 心跳发生时间
                                    beatsPerMinute = heart.toLong(), // 心跳
                                )
                            )
                        }
                    }


                }

                // The heart rate key is used here, and no log of the samples state follows, unlike
                // the other branches.
                a_2
                    .s("UPDATE_TYPE_HR", EventBus.getDefault())
                /** @健康连接 */
                if (samples.isNotEmpty()) {
                    // The gates below are the same three, but without the debug logging the other
                    // branches have.
                    try {
                        val bleManagerOK = m_2.F()
                        // 号环连接了才能插入数据
                        // 保存心率到 GoogleFit （Health Connect ）
                        if (bleManagerOK) {
                            val healthConnectWriter =
                                OSportApplication.appContextHolder.googleFitManager
                            val isOpenHealthConnect = PrefsStore.getBoolean(
                                "is_open_health_connect", false
                            )
                            if (isOpenHealthConnect && healthConnectWriter.sdkStatus == 1) {
                                // The span ends come from list in the caller's order, not from the
                                // sorted copy used in the loop. list!! and first() throw on a null
                                // or empty list, which the catch below logs.
                                val startTime = list!!.first() as HashMap<*, *>
                                val endTime = list!!.last() as HashMap<*, *>

                                // 保存到 Health Connect
                                val startDate = startTime["date"] as Date
                                val endDate = endTime["date"] as Date
                                MainEventHandler.logDebugObject("startTime -》 $startDate")
                                MainEventHandler.logDebugObject("endTime -》 $endDate")
                                val startZoneId = ZoneId.systemDefault()
                                val startZonedDateTime = startDate.toInstant().atZone(startZoneId)
                                val endZonedTime = endDate.toInstant().atZone(startZoneId)
                                // Unlike every other branch, the saver gets the records
                                // themselves. filterIsInstance keeps only HeartRateRecord.Sample
                                // entries, so anything else the caller left in samples is dropped.
                                // Its result goes to CoroutineCallback(8).
                                suspend { saveHeartRateToHealthConnect(healthConnectWriter, startZonedDateTime, endZonedTime, samples.filterIsInstance<HeartRateRecord.Sample>()) }.startCoroutine(CoroutineCallback(8))
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLogger.logError("Health Connect ERROR: ", e)
                    }
                }
            }
            // Type 5 is the map form of the oxygen path, reading a Date under "date" and an Int
            // under "bo".
            5 -> {//一个循环 先保存到数据库 判断是否保存成功
                //一个循环 先保存到数据库 判断是否保存成功
                list?.let {
                    try {
                        for (item in list as List<HashMap<*, *>>) {
                            val date = item["date"] as Date
                            // "bo" must hold an Int. Any other boxed number fails this cast and
                            // ends the loop.
                            val bo = item["bo"] as Int
                            // Values of 0 or less are never stored, and only a successful save
                            // lets a reading go on to Health Connect.
                            val isSave = if (bo <= 0) {
                                false
                            } else {
                                RealmDatabase.saveWeekSpo2(
                                    bo,
                                    MainEventHandler.getWeekOfYear(date),
                                    UserDeviceRepository.instance.deviceAddress,
                                    date
                                )
                            }
                            MainEventHandler.logDebugObject("isSave==$isSave $bo")

                            if (!isSave) continue
                            // 血氧 大于 1 才能保存数据
                            if (bo > 1) {
                                val zoneId = ZoneId.systemDefault()
                                val instant = date.toInstant().atZone(zoneId)
                                // Records are only built for readings above 1, so a value of
                                // exactly 1 is stored but not sent.
                                samples.add(
                                    OxygenSaturationRecord(
                                        time = instant.toInstant(), // 预测血氧发生时间
                                        zoneOffset = null,
                                        percentage = Percentage(bo.toDouble())
                                    )
                                )
                            }

                        }

                    } catch (e: Exception) {

                        // Records built before an exception stay in samples.
                        MainEventHandler.logDebugObject(e)
                    }

                }

                //通知全天血氧数据已经更新完毕
                a_2
                    .s("UPDATE_TYPE_BO", EventBus.getDefault())
                MainEventHandler.logDebugObject(
                    "isSave==" + samples.isEmpty().not()
                )
                // The Health Connect step runs only with a non-empty samples and all three gates
                // passed.
                if (samples.isNotEmpty()) {
                    // 保存血氧数据到 GoogleFit
                    try {
                        val bleManagerOK = m_2.F()// 号环连接了才能插入数据
                        MainEventHandler.logDebugObject("isSave==" + bleManagerOK)
                        if (bleManagerOK) {
                            val healthConnectWriter =
                                OSportApplication.appContextHolder.googleFitManager
                            val isOpenHealthConnect = PrefsStore.getBoolean(
                                "is_open_health_connect", false
                            )
                            MainEventHandler.logDebugObject("isSave==" + isOpenHealthConnect + " " + (healthConnectWriter.sdkStatus == 1))
                            if (isOpenHealthConnect && healthConnectWriter.sdkStatus == 1) {
                                // list!! and first() throw on a null or empty list, and the catch
                                // below logs that.
                                val startTime =
                                    list!!.first() as HashMap<*, *>
                                val endTime =
                                    list!!.last() as HashMap<*, *>
                                // 保存到 Health Connect
                                val startDate = startTime["date"] as Date
                                val endDate = endTime["date"] as Date
                                MainEventHandler.logDebugObject("startTime -》 $startDate")
                                MainEventHandler.logDebugObject("endTime -》 $endDate")
                                val startZoneId = ZoneId.systemDefault()
                                val startZonedDateTime = startDate.toInstant().atZone(startZoneId)
                                val endZonedTime = endDate.toInstant().atZone(startZoneId)
                                // Only the writer and the span go to this saver. Its result goes
                                // to CoroutineCallback(9).
                                suspend { SaveOxygenSaturationToHealthConnect(healthConnectWriter, startZonedDateTime, endZonedTime)() }.startCoroutine(CoroutineCallback(9))
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLogger.logError("Health Connect ERROR: ", e)
                    }
                }
            }
            // Type 6 is the map form of the blood pressure path.
            6 -> {
                // This branch has no null check on list: a null list fails the cast, the catch
                // below logs it, and the branch goes on to the notification with no records built.
                try {
                    // 设置 血压
                    val bpId = UserDeviceRepository.instance.deviceAddress

                    for (item in list as List<HashMap<*, *>>) {

                        val date = item["date"] as Date
                        // Systolic is read from "bpmMax" and diastolic from "bpmMin", both as Int.
                        val sbp = item["bpmMax"] as Int
                        val dbp = item["bpmMin"] as Int
                        // The pair is saved with the address read once before the loop, and a
                        // rejected pair is skipped.
                        val ret =
                            RealmDatabase.saveBloodPressureHistoryToDb(
                                sbp,
                                dbp,  bpId, date
                            )

                        MainEventHandler.logDebugObject(
                            "isSave==" + ret
                                    + " " + dbp
                                    + " " + sbp
                        )

                        if (!ret) continue

                        // As in the other blood pressure branches, only diastolic decides whether
                        // a record is built.
                        if (dbp > 1) {
                            val zoneId = ZoneId.systemDefault()

                            val instant = date.toInstant().atZone(zoneId)
                            samples.add(
                                BloodPressureRecord(
                                    time = instant.toInstant(),//预测血压发生时间
                                    zoneOffset = null,
                                    systolic = Pressure.millimetersOfMercury(sbp.toDouble()), // Highest blood pressure
                                    diastolic = Pressure.millimetersOfMercury(dbp.toDouble()),// lowest blood pressure
                                )
                            )
                        }
                    }


                } catch (e: Exception) {

                    // Failures stop the loop but do not stop the notification or the Health
                    // Connect step below.
                    MainEventHandler.logDebugObject(e)
                }

                // The blood pressure key is used here, as in types 1 and 3.
                a_2
                    .s("UPDATE_TYPE_BP", EventBus.getDefault())


                MainEventHandler.logDebugObject(
                    "isSave==" + samples.isEmpty().not()
                )
                // Records left over in the caller's samples also count toward this check.
                if (samples.isNotEmpty()) {
                    try {
                        val bleManagerOK = m_2.F()
                        MainEventHandler.logDebugObject("isSave==" + bleManagerOK)
                        // 保存血压到 GoogleFit （Health Connect ）
                        if (bleManagerOK) {
                            val healthConnectWriter =
                                OSportApplication.appContextHolder.googleFitManager
                            val isOpenHealthConnect = PrefsStore.getBoolean(
                                "is_open_health_connect", false
                            )
                            MainEventHandler.logDebugObject("isSave==" + isOpenHealthConnect + " " + (healthConnectWriter.sdkStatus == 1))
                            if (isOpenHealthConnect && healthConnectWriter.sdkStatus == 1) {
                                // The span uses the maps' "date" entries from the list ends in the
                                // caller's order.
                                val startTime =
                                    list!!.first() as HashMap<*, *>
                                val endTime =
                                    list!!.last() as HashMap<*, *>
                                // 保存到 Health Connect
                                val startDate = startTime["date"] as Date
                                val endDate = endTime["date"] as Date

                                MainEventHandler.logDebugObject("startTime -》 $startDate")
                                MainEventHandler.logDebugObject("endTime -》 $endDate")
                                val startZoneId = ZoneId.systemDefault()
                                val startZonedDateTime = startDate.toInstant().atZone(startZoneId)
                                val endZonedTime = endDate.toInstant().atZone(startZoneId)
                                // This uses the same saver as type 3. Its result goes to
                                // CoroutineCallback(10).
                                suspend { SaveBloodPressureToHealthConnect(healthConnectWriter, startZonedDateTime, endZonedTime)() }.startCoroutine(CoroutineCallback(10))
                            }
                        }
                    } catch (e: Exception) {

                        ErrorLogger.logError("Health Connect ERROR: ", e)
                    }
                }
            }
            else -> {
                // Any type not matched above, including 7, takes the body temperature path, which
                // reads maps with "temperature" and "timestamp".
                list?.let {
                    try {
                        for (item in list as List<HashMap<*, *>>) {
                            // "temperature" must be a boxed Double, because an Integer fails the
                            // cast. Readings below 1 are skipped before anything is saved.
                            val temperature = item["temperature"] as Double
                            if (temperature < 1) continue

                            //解析时间
                            val value = item["timestamp"] as Long
                            // A timestamp with fewer than 13 digits is treated as seconds. For
                            // example, 1700000000 has 10 digits and becomes 1700000000000 ms,
                            // while a 13-digit value is used as is.
                            val timestamp = if (value.toString().length < 13) {
                                value * 1000
                            } else {
                                value
                            }
                            val date = Date(timestamp)

                            // With readings below 1 already skipped, this test never picks false,
                            // so every remaining reading reaches saveBodyTemperature.
                            val isSave = if (temperature.toFloat() <= 0) {
                                false
                            } else {
                                // The argument order differs from the oxygen save: address, date,
                                // value, then week number.
                                RealmDatabase.saveBodyTemperature(
                                    UserDeviceRepository.instance.deviceAddress,
                                    date,
                                    temperature.toFloat(),
                                    MainEventHandler.getWeekOfYear(date)
                                )
                            }
                            MainEventHandler.logDebugObject("isSave==$isSave $temperature")

                            // Only readings the database accepted continue.
                            if (!isSave) continue

                            // After the skip above, only a reading of exactly 1.0 fails here, so
                            // it is stored locally but not sent.
                            if (temperature > 1) {
                                val zoneId = ZoneId.systemDefault()
                                val instant = date.toInstant().atZone(zoneId)
                                // The value is passed to Health Connect as degrees Celsius,
                                // unchanged.
                                samples.add(
                                    BodyTemperatureRecord(
                                        time = instant.toInstant(),
                                        zoneOffset = null,
                                        temperature = Temperature
                                            .celsius(temperature)
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {

                        // A cast failure or a failed save ends the loop, and records built so far
                        // stay in samples.
                        MainEventHandler.logDebugObject(e)
                    }
                }

                //通知全天数据已经更新完毕
                a_2
                    .s("UPDATE_TYPE_TEMP", EventBus.getDefault())
                // The temperature key was sent just above, whether or not any reading was kept.
                MainEventHandler.logDebugObject(
                    "isSave==" + samples.isEmpty().not()
                )
                // The Health Connect step for temperature follows the same gates as the other
                // kinds.
                if (samples.isNotEmpty()) {
                    // 保存体温数据到 GoogleFit
                    try {
                        val bleManagerOK = m_2.F()
                        // 号环连接了才能插入数据
                        MainEventHandler.logDebugObject("isSave==" + bleManagerOK)

                        if (bleManagerOK) {
                            val healthConnectWriter =
                                OSportApplication.appContextHolder.googleFitManager
                            val isOpenHealthConnect = PrefsStore.getBoolean(
                                "is_open_health_connect", false
                            )
                            MainEventHandler.logDebugObject("isSave==" + isOpenHealthConnect + " " + (healthConnectWriter.sdkStatus == 1))
                            if (isOpenHealthConnect && healthConnectWriter.sdkStatus == 1) {
                                // Only the first item is read. No end time is derived for this
                                // kind, and list!! or first() throw on a null or empty list, which
                                // the catch below logs.
                                val startTime =
                                    list!!.first() as HashMap<*, *>
                                val value = startTime["timestamp"] as Long
                                // This repeats the seconds-or-milliseconds rule from the loop, so
                                // the start time matches the first reading's stored date.
                                val timestamp = if (value.toString().length < 13) {
                                    value * 1000
                                } else {
                                    value
                                }
                                // 保存到 Health Connect
                                val startDate = Date(timestamp)

                                MainEventHandler.logDebugObject("startTime -》 $startDate")
                                val startZoneId = ZoneId.systemDefault()
                                val startZonedDateTime = startDate.toInstant().atZone(startZoneId)


                                // The saver gets only the writer and the start time. Its result
                                // goes to CoroutineCallback(11).
                                suspend { SaveBodyTemperatureCoroutine(healthConnectWriter, startZonedDateTime)() }.startCoroutine(CoroutineCallback(11))
                            }
                        }
                    } catch (e: Exception) {
                        // Only failures raised before the coroutine starts are caught here.
                        ErrorLogger.logError("Health Connect ERROR: ", e)
                    }

                }
            }
        }

    }

}
