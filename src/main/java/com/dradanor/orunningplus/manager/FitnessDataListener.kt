/*
 * Receives the device's synced fitness data through FitnessDataCallBack and stores part of it via
 * RemindRepository. Continuous blood oxygen and heart rate arrays become one timestamped record
 * per sample. Those records are written on flows launched in the manager's scope, so the writes
 * land after the callback returns. Daily step data and sleep data are written inside the callback
 * itself, and the remaining callbacks store nothing. When onProgress reports the sync as complete,
 * two EventBus messages tell listeners to refresh.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.zhapp.ble.bean.ActivityDurationBean
import com.zhapp.ble.bean.AutoActiveSportBean
import com.zhapp.ble.bean.ContinuousBloodOxygenBean
import com.zhapp.ble.bean.ContinuousHeartRateBean
import com.zhapp.ble.bean.ContinuousPressureBean
import com.zhapp.ble.bean.ContinuousTemperatureBean
import com.zhapp.ble.bean.DailyBean
import com.zhapp.ble.bean.EffectiveStandingBean
import com.zhapp.ble.bean.ExaminationBean
import com.zhapp.ble.bean.OffEcgDataBean
import com.zhapp.ble.bean.OfflineBloodOxygenBean
import com.zhapp.ble.bean.OfflineHeartRateBean
import com.zhapp.ble.bean.OfflinePressureDataBean
import com.zhapp.ble.bean.OfflineTemperatureDataBean
import com.zhapp.ble.bean.OverallDayMovementData
import com.zhapp.ble.bean.RingHealthScoreBean
import com.zhapp.ble.bean.RingSleepNapBean
import com.zhapp.ble.bean.RingSleepResultBean
import com.zhapp.ble.bean.SleepBean
import com.zhapp.ble.bean.TodayActiveTypeData
import com.zhapp.ble.bean.TodayRespiratoryRateData
import com.zhapp.ble.callback.FitnessDataCallBack
import app.event.MessageEvent
import app.db.property.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * fitnessManager supplies only the coroutine scope the sample flows run in, and dateFormat is used
 * only to parse DailyBean.date.
 */
internal class FitnessDataListener(
    private val fitnessManager: ZHManager,
    private val dateFormat: SimpleDateFormat
) : FitnessDataCallBack {

    /**
     * Only logs the bean; activity duration is not stored.
     */
    override fun onActivityDurationData(bean: ActivityDurationBean?) {
        MainEventHandler.logDebugObject("ZHManager onActivityDurationData -》 $bean")
    }

    override fun onContinuousBloodOxygenData(bloodOxygenBean: ContinuousBloodOxygenBean?) {
        // Sample i is stamped fileTime plus i minutes, so with fileTime in milliseconds the fourth
        // sample (index 3) lands 180,000 ms later. The shared counter stays in step because one
        // flow hands its elements one after another to a single onEach.
        bloodOxygenBean?.let { bean ->
            var index = 0
            // flowOn moves only the upstream emission of the array onto Dispatchers.IO. The onEach
            // saves run in whatever context fitnessManager.scope uses, and launchIn returns at
            // once without waiting for them.
            bean.bloodOxygenData.asFlow()
                .flowOn(Dispatchers.IO)
                .onEach { value ->
                    val time = Calendar.getInstance().apply {
                        timeInMillis = bean.fileTime + index * 60_000
                    }.time
                    RemindRepository.saveBloodOxygen(
                        date = time,
                        spo2 = value
                    )
                    index++
                }.launchIn(fitnessManager.scope)
        }
    }

    override fun onContinuousHeartRateData(heartRateBean: ContinuousHeartRateBean?) {
        MainEventHandler.logDebugObject("ZHManager onContinuousHeartRateData -》 $heartRateBean")
        // Heart rate samples are five minutes apart, so index 2 maps to fileTime plus 600,000 ms.
        heartRateBean?.let { bean ->
            var index = 0
            bean.heartRateData.asFlow()
                .flowOn(Dispatchers.IO)
                .onEach { value ->
                    val time = Calendar.getInstance().apply {
                        timeInMillis = bean.fileTime + index * 5 * 60_000
                    }.time

                    RemindRepository.saveHeartRate(
                        date = time,
                        heartRate = value
                    )
                    index++
                }.launchIn(fitnessManager.scope)
        }
    }

    override fun onContinuousPressureData(pressureBean: ContinuousPressureBean?) {
        MainEventHandler.logDebugObject("ZHManager onContinuousPressureData -》 $pressureBean")
        pressureBean?.let { bean ->
            var index = 0
            bean.pressureData.asFlow()
                .flowOn(Dispatchers.IO)
                .onEach {
                    val time = Calendar.getInstance().apply {
                        timeInMillis = bean.fileTime + index * 5 * 60_000
                    }.time
                    index++
                }.catch {
                }.launchIn(fitnessManager.scope)
        }
    }

    override fun onContinuousTemperatureData(p0: ContinuousTemperatureBean?) {
        MainEventHandler.logDebugObject("ZHManager onContinuousTemperatureData -》 $p0")
    }

    override fun onDailyData(bean: DailyBean?) {
        MainEventHandler.logDebugObject("ZHManager onDailyData -》 $bean")
        if (bean != null) {
            // If bean.date fails to parse, the calendar keeps the current time, so the hourly
            // records fall on today with the current minutes and seconds.
            val date = runCatching { dateFormat.parse(bean.date) }.getOrNull()
            val calendar = Calendar.getInstance()
            date?.let {
                calendar.time = it
            }
            // 一天中每个小时的数据都存入进去
            bean.stepsData.forEachIndexed { index, _ ->
                calendar.set(Calendar.HOUR_OF_DAY, index)
                // Element i is stored at hour i of that day, so index 13 lands at 13:00 when the
                // date parsed to midnight. distanceData and calorieData are read at the same
                // index, so they must be at least as long as stepsData. Distance is divided by
                // 1000, so 2500 becomes 2.5.
                RemindRepository.saveStepData(
                    date = calendar.time,
                    step = bean.stepsData[index].toInt(),
                    distance = bean.distanceData[index].toFloat() / 1000,
                    calories = bean.calorieData[index].toInt()
                )
            }
            // The day's totals, the record the Today page reads for the day.
            RemindRepository.saveStepRecord(calendar.time, bean.stepsData.sum(), bean.distanceData.sum() / 1000f, bean.calorieData.sum().toFloat())
        }
    }

    override fun onEffectiveStandingData(p0: EffectiveStandingBean?) {
        MainEventHandler.logDebugObject("ZHManager onEffectiveStandingData -》 $p0")
    }

    override fun onExaminationData(p0: ExaminationBean?) {
        MainEventHandler.logDebugObject("ZHManager onExaminationData -》 $p0")
    }

    override fun onOffEcgData(p0: OffEcgDataBean?) {
        MainEventHandler.logDebugObject("ZHManager OffEcgDataBean -》 $p0")
    }

    override fun onOfflineBloodOxygenData(p0: OfflineBloodOxygenBean?) {
        MainEventHandler.logDebugObject("ZHManager onOfflineBloodOxygenData -》 $p0")
    }

    override fun onOfflineHeartRateData(p0: OfflineHeartRateBean?) {
        MainEventHandler.logDebugObject("ZHManager onOfflineHeartRateData -》 $p0")
    }

    override fun onOfflinePressureData(p0: OfflinePressureDataBean?) {
        MainEventHandler.logDebugObject("ZHManager onOfflinePressureData -》 $p0")
    }

    override fun onOfflineTemperatureData(p0: OfflineTemperatureDataBean?) {
        MainEventHandler.logDebugObject("ZHManager onOfflineTemperatureData -》 $p0")
    }

    override fun onProgress(p0: Int, p1: Int) {
        // Integer division makes the completion test true when p0 is at least p1 and less than
        // twice it, as with 10 of 10; 9 of 10 gives 0 and posts nothing.
        MainEventHandler.logDebugObject("ZHManager 数据同步进度：$p0  $p1")
        // 同步完成
        if ((p0 / p1) == 1) {
            MainEventHandler.logDebugObject("ZHManager 数据同步完成")
            // Posted on the default EventBus just before the home refresh message below.
            EventBus.getDefault().post(MessageEvent("update_notifi"))
            // 刷新首页数据
            EventBus.getDefault().post(MessageEvent("dial_main_fragment_refresh"))
        }
    }

    override fun onRingAutoActiveSportData(p0: AutoActiveSportBean?) {
    }

    override fun onRingHealthScore(p0: RingHealthScoreBean?) {
    }

    override fun onRingOverallDayMovementData(p0: OverallDayMovementData?) {
    }

    override fun onRingSleepNAP(p0: MutableList<RingSleepNapBean>?) {
    }

    override fun onRingSleepResult(p0: RingSleepResultBean?) {
    }

    override fun onRingTodayActiveTypeData(p0: TodayActiveTypeData?) {
    }

    override fun onRingTodayRespiratoryRateData(p0: TodayRespiratoryRateData?) {
    }

    override fun onSleepData(sleep: SleepBean?) {
        MainEventHandler.logDebugObject("ZHManager onSleepData -》 $sleep")
        if (sleep != null) {
            // The segments follow one another from the start of the sleep's day. They are saved here, as the
            // night's summary below is, not on a background flow: the sync's end (onProgress) and the pull that
            // asked for it reload the Today page right after, and must find the segments stored with the summary.
            val segmentStart = Calendar.getInstance()
            // Segments start at midnight of sleep.date when it parses as yyyy-MM-dd; otherwise
            // they start from the current time.
            runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(sleep.date) }.getOrNull()?.let { segmentStart.time = it }
            // Segments of zero or fewer minutes are skipped, so they are neither stored nor move
            // the clock. Durations 30, 0 and 45 from 00:00 give segments at 00:00 and 00:30.
            sleep.list.filter {
                it.sleepDuration > 0
            }.forEach {
                RemindRepository.saveSubSleep(segmentStart.time, it.stage, it.sleepDuration)
                segmentStart.add(Calendar.MINUTE, it.sleepDuration)
            }
            // 保存睡眠
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // REM minutes are folded into the light sleep total, so 200 light and 60 REM save 260,
            // and lunch is always 0. A parse failure only logs, and a null date saves nothing.
            runCatching { format.parse(sleep.date) }.onSuccess { date ->
                if (date != null) {
                    RemindRepository.saveSleepData(
                        date = date,
                        lightSleepMins = sleep.lightSleepTime + sleep.rapidEyeMovementTime,
                        deepSleepMins = sleep.deepSleepTime,
                        awakeMins = sleep.awakeTime,
                        lunch = 0
                    )
                }
            }.onFailure {
                MainEventHandler.logErrorObject("ZHManager sleep date parse failure!")
            }
        }
    }
}
