/*
 * An RxJava observer for a history heart-rate sync. onNext expects the first array element to be a
 * list of maps with Int date fields and a "heart" value. Non-zero readings are saved through
 * RemindRepository, and readings that saved with a value above 1 become Health Connect samples.
 * The time range comes from the first and last entries, and the samples are written only when the
 * m_2 check, the preference and sdkStatus all allow it. The other callbacks only log.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.HeartRateRecord
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import app.db.property.ErrorLogger
import app.handler.DateUtils
import java.time.ZoneId
import java.util.Calendar
import java.util.HashMap

class HeartRateHistoryObserver : Observer<Array<Any>> {
    override fun onSubscribe(d: Disposable) {
        MainEventHandler.logDebugObject("历史心率数据同步开始")
    }

    override fun onNext(anys: Array<Any>) {
        MainEventHandler.logDebugObject("历史心率数据解析 $anys")
        // The unchecked casts throw if an entry lacks a key or holds a non-Int value.
        val list = anys[0] as List<HashMap<String, Any>>
        val sampleList: MutableList<HeartRateRecord.Sample> = mutableListOf<HeartRateRecord.Sample>()
        // 排序结果未被使用，下面仍按原顺序遍历
        list.sortedByDescending { it["value"] as? Int }
        // Entries are processed in received order.
        for (heartRateData in list) {
            val year = heartRateData["year"] as Int
            val month = heartRateData["month"] as Int
            val day = heartRateData["day"] as Int
            val hour = heartRateData["hour"] as Int
            val minute = heartRateData["minute"] as Int
            val second = heartRateData["second"] as Int
            val heartRateValue = heartRateData["heart"] as Int
            // Fields are not zero-padded, for example hour 7 minute 5 gives "7:5". The string is
            // normalized before parsing with the fixed pattern.
            var formattedDateTime = "$year-$month-$day $hour:$minute:$second"
            formattedDateTime = MainEventHandler.normalizeDateString(formattedDateTime)
            // Zero readings are skipped here but still count for the start and end range, which
            // reads the unfiltered list.
            if (heartRateValue == 0) {
                continue
            }
            val dateTime = DateUtils.parseDate(formattedDateTime,"yyyy-MM-dd HH:mm:ss") // 解析为 Date 对象
            // 保存到数据库
            val isSaved = RemindRepository.saveDayRecord(heartRateValue, dateTime);
            // 用系统默认时区
            val zoneId = ZoneId.systemDefault() // 获取默认时区
            // A null from parseDate throws here, outside the try below.
            val nowDateTime = dateTime!!.toInstant().atZone(zoneId)

            // 加入心率采样列表
            if (isSaved && heartRateValue > 1) {
                sampleList.add(
                    HeartRateRecord.Sample(
                        nowDateTime.toInstant(),
                        heartRateValue.toLong()
                    )
                )
            }
        }

        // An empty batch has no time range and is skipped after the loop.
        if (list.isEmpty()) {
            // Without this return, list.first() below would throw on an empty batch.
            return
        }
        // The range assumes the list is chronological, since it is taken from the received order.
        val stFirst = list.first()
        val stLast = list.last()
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, hence the -1. set does not reset milliseconds, so both
        // times carry the current millisecond.
        calendar.set(
            stFirst["year"] as Int,
            stFirst["month"] as Int - 1,
            stFirst["day"] as Int,
            stFirst["hour"] as Int,
            stFirst["minute"] as Int,
            stFirst["second"] as Int
        )
        val startTime = calendar.time

        // The same Calendar is reused; startTime was already captured as a separate Date.
        calendar.set(
            stLast["year"] as Int,
            stLast["month"] as Int - 1,
            stLast["day"] as Int,
            stLast["hour"] as Int,
            stLast["minute"] as Int,
            stLast["second"] as Int
        )
        val endTime = calendar.time

        try {
            if (m_2.F()) {
                // Health Connect
                val healthConnectManager = OSportApplication.appContextHolder.googleFitManager
                // Samples are written only if the user enabled Health Connect, the status equals 1
                // and at least one sample exists.
                if (PrefsStore.getBoolean("is_open_health_connect", false) && healthConnectManager.sdkStatus == 1 && sampleList.isNotEmpty()) {
                    // 转 ZoneId
                    val startZoneId = ZoneId.systemDefault() // 获取默认时区
                    val startZonedDateTime = startTime.toInstant().atZone(startZoneId)
                    val endZonedDateTime = endTime.toInstant().atZone(startZoneId)
                    // The suspend lambda starts on this thread and runs until its first
                    // suspension. The completion ignores its result, so failures after suspending
                    // never reach the catch below.
                    suspend {
                        healthConnectManager.writeHeartRateSamples(
                            startZonedDateTime,
                            endZonedDateTime,
                            sampleList
                        )
                    }.createCoroutine(Continuation(EmptyCoroutineContext) { }).resume(Unit)
                }
            }
        } catch (e: Exception) {
            // Only exceptions raised synchronously while starting the write are logged here.
            ErrorLogger.logError("Health Connect ERROR: ", e)
        }
    }

    override fun onError(e: Throwable) {
        MainEventHandler.logErrorObject("历史心率同步错误  $e")
    }

    override fun onComplete() {
        MainEventHandler.logDebugObject("历史心率数据同步完成")
    }


}
