package com.dradanor.orunningplus.function.main.todaySpecific

import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import app.resources.StringResources
import com.github.mikephil.charting.data.Entry
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.main.today.mvp.TodayModelView
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import db.RealmManager
import java.util.Calendar
import java.util.Date
import sort.SortOrder
import time.DateUtils

class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayModelView {
    var isHeartRateVisible = false
    var dailyHeartEnabled = false
    var bloodPressureEnabled = false
    var isLoaded = false
    var isSleepVisible = false
    var isDataReady = false
    val chartEntries = ArrayList<Entry>()
    val weightEntries = ArrayList<Entry>()
    var selectedDate: Date = Date()
    val sleepChartData = ArrayList<SleepLineChartData>()
    var batteryOptimizationChecked = false
    var dateTimePattern: String? = null
    var isBatteryShown = false
    var heartViewEnabled = false

    lateinit var popupWindow: PopupWindow

    fun refreshHeartRate() {

        MainEventHandler.logDebugObject("输出view != null=${view != null}")

        if (view != null) {
            val currLastHr = RealmManager.db.query<HeartRateModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                UserDeviceRepository.instance.CURR_USER_ADDRESS,
                app.handler.DateUtils.getDefaultStartTimestamp(selectedDate),
                app.handler.DateUtils.getDefaultEndTimestamp(selectedDate)
            ).findSorted(SortOrder.ASCENDING)
            FunDoHelpers.logList("查询的结果===", currLastHr)
            if (currLastHr.isNotEmpty()) {
                // Entries from an earlier refresh are dropped here only when new rows exist. On an
                // empty result the old entries stay and are re-plotted below.
                chartEntries.clear()

                mBind.themeTextView45.text = "00:00"
                mBind.themeTextView29.text = "0"
                currLastHr.forEach {
                    // Stored times are seconds, so they are scaled to milliseconds. The literal
                    // 1000 is an Int; if time is a Long the product stays Long.
                    val data = Date(it.time * 1000)

                    val d =
                        DateUtils.getHour(data) * 60 + DateUtils.getMinute(
                            data
                        )
                    // 自定义显示公式
                    val x = d / 10.0f
                    chartEntries.add(
                        Entry(
                            x,
                            it.hrValue.toFloat()
                        )
                    )

                }
                if (currLastHr.isNotEmpty()) {
                    // The rows are sorted ascending, so last() is the latest reading of the day.
                    // That reading fills the time and value labels.
                    val currLastHrData = currLastHr.last()
                    mBind.themeTextView45.text =
                        timeFormatData(
                            Date(
                                currLastHrData.time * 1000L
                            )
                    )
                    mBind.themeTextView29.text = currLastHrData.hrValue.toString()

                    MainEventHandler.logDebugObject(
                        "Date(currLastHr.time * 1000)=${Date(currLastHrData.time * 1000)}"
                    )

                }

            } else {
                mBind.themeTextView45.text = "00:00"
                mBind.themeTextView29.text = "0"
                mBind.lineChart3.g()
            }
            setupLineChart("heart", mBind.lineChart3,chartEntries, ContextCompat.getColor(OSportApplication.getContext(),ColorRes.red_heart_color))
            // The chart is cleared again after setup whenever no points were produced, whichever
            // branch ran.
            if (chartEntries.isEmpty()) {
                mBind.lineChart3.g()
            }
        }
    }

    /**
     * Maps the "time_format" preference to a pattern: 0 is y-M-d, 1 is y-d-M, and 2 is M-d-y. Any
     * other value, including the default 3, gives d-M-y. The chosen pattern is also kept in
     * dateTimePattern.
     */
    fun timeFormatData(data: Date): String {

        if (PrefsStore.getInt("time_format", 3) == 0) {
            dateTimePattern = "HH:mm yyyy-MM-dd"
        } else if (PrefsStore.getInt("time_format", 3) == 1) {
            dateTimePattern = "HH:mm yyyy-dd-MM"
        } else if (PrefsStore.getInt("time_format", 3) == 2) {
            dateTimePattern = "HH:mm MM-dd-yyyy"
        } else {
            dateTimePattern = "HH:mm dd-MM-yyyy"
        }
        return DateUtils.date2Str(dateTimePattern, data)
    }

    fun refreshPai() {

        MainEventHandler.logDebugObject("输出view != null=${view != null}")

        if (view != null) {
            val paiRealmResults = RealmManager.db.query<PAIModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                UserDeviceRepository.instance.CURR_USER_ADDRESS,
                app.handler.DateUtils.getDefaultStartTimestamp(selectedDate),
                app.handler.DateUtils.getDefaultEndTimestamp(selectedDate)
            ).sort(SortOrder.ASCENDING).find().firstOrNull()
            MainEventHandler.logDebugObject("查询的结果pais===${paiRealmResults}")

            // A missing record, or a PAI of zero or less, shows the placeholder time, 0, and the
            // "normal" label.
            if (paiRealmResults != null && paiRealmResults.pai > 0) {

                mBind.themeTextView50.text = timeFormatData(
                    Date(
                        paiRealmResults.time * 1000L
                    )
                )
                val pai = paiRealmResults.pai
                mBind.themeTextView68.text = pai.toString()
                // The thresholds are strict: 81 and above is great, 51 to 80 is better, 26 to 50
                // is normal, and anything lower is not good.
                mBind.themeTextView51.text = when {
                    pai > 80 -> OSportApplication.getContext().resources.getString(StringResources.pai_great)
                    pai > 50 -> OSportApplication.getContext().resources.getString(StringResources.pai_better)
                    pai > 25 -> OSportApplication.getContext().resources.getString(StringResources.pai_normal)
                    else -> OSportApplication.getContext().resources.getString(StringResources.pai_not_good)
                }
                mBind.levelProgressRoundBar.setCurrX(
                    paiRealmResults.pai
                )
            } else {
                mBind.themeTextView50.text = "00:00"
                mBind.themeTextView68.text = "0"
                mBind.themeTextView51.text =
                    OSportApplication.getContext().resources.getString(StringResources.pai_normal)
            }
        }
    }

    /**
     * Converts at most the first seven weight records to the chosen unit. The reversed copy in
     * weightEntries is rebuilt only when records exist, so with no records the previous entries
     * remain.
     */
    fun refreshWeight(){
        val mCurrUnit = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
        val weightResults = HealthRecordDao.getWeightsForPeriod(selectedDate)
        if (weightResults.isNotEmpty()){
            val weights = ArrayList<Entry>()
            var count = -1
            var weightNumber = -1
            weightResults.forEach {
                weightNumber ++
                if (weightNumber < 7) {
                    // 千克转磅
                    val pound = if (mCurrUnit == 1) {
                        // Unit 1 means pounds, at 2.2045856 per kilogram. For example, 70 kg gives
                        // about 154.32.
                        it.weight * 2.2045856f
                    }else if (mCurrUnit == 2){
                        // Unit 2 encodes stone and pounds as a decimal, with whole stones before
                        // the point and leftover pounds after it. For example, 70 kg is about
                        // 154.32 lb, which is 11 st and 0.32 lb, giving about 11.0.
                        val currWeightF = it.weight * 2.2046225f
                        val remainder = currWeightF % 14
                        val parseWeight = it.weight
                        val parseFloat2 =
                            java.lang.Float.parseFloat(remainder.toString())
                        // A leftover of more than 9 lb needs two decimal digits, so it is divided
                        // by 100 instead of 10.
                        if (parseFloat2 > 9 || parseFloat2 < -9) {
                            val stoneValue = remainder / 100 + (currWeightF - remainder) / 14
                            val formatFloat = if (remainder < 11) {
                                java.lang.Float.parseFloat((stoneValue.toInt().toString() + ".10"))
                            } else {
                                MainEventHandler.formatFloat(stoneValue, "0.00")
                            }
                            // A leftover of more than 13 lb is rounded up to the next whole stone.
                            if (remainder > 13) {
                                java.lang.Float.parseFloat((stoneValue.toInt() + 1).toString())
                            } else {
                                formatFloat
                            }
                        } else {
                            MainEventHandler.formatFloat(
                                remainder / 10 + (currWeightF - remainder) / 14,
                                "0.0"
                            )
                        }
                    }else{
                        it.weight
                    }

                    // Every value is rounded to two decimals before plotting. The x value is the
                    // record's index, 0 to 6.
                    weights.add(Entry(weightNumber.toFloat(), MainEventHandler.formatFloat(pound,"0.00")))

                }

            }
            weightEntries.clear()

            // 倒序取最多 7 条
            for (weightBean in weights) {
                count += 1
                if (count < 7) {
                    weightEntries.add(
                        Entry(
                            count.toFloat(),
                            weights[weights.size - count - 1].c()
                        )
                    )
                }
            }
        }

    }

    /**
     * Reloads only once the presenter exists. The world-clock date and home data are skipped for
     * devices flagged "DEVICE_EVMERO".
     */
    override fun viewResume() {
        if (::mPresenter.isInitialized) {
            //刷新业务数据
            updateDeviceState(MainEventHandler.getWorldClockManager().isEnabled())
            if (!"DEVICE_EVMERO".isFuncDeviceBool()) {
                MainEventHandler.getWorldClockManager().updateDate(selectedDate)
                mPresenter.loadHomeData(selectedDate)
            }

            refreshBatteryStatus()
            checkPermissions()
        }
    }




    lateinit var currUser: UserInfoModel

    lateinit var mPresenter: TodayPresenter


    /**
     * Sleep shown for a date is read from the previous day's records.
     */
    fun refreshSleep(date: Date) {
        // 计算昨天的日期
        val yesterday = DateUtilsHolder.getYesterday(date)

        // 查询睡眠分段数据
        val result = HealthRecordDao.querySleepSegments(yesterday, isDismantle = true)
        // 重置时间显示
        mBind.themeTextView54?.text = "--:--"
        MainEventHandler.logDebugObject("睡眠分段时间 $result")
        val totalSleep = HealthRecordDao.findLongestSleep(yesterday)
        val sleepListRecord = HealthRecordDao.querySleepSegments(yesterday, true)

        MainEventHandler.logDebugObject("查询睡眠 totalSleep  $totalSleep")

        // 如果存在有效的睡眠数据（状态值不为空），则生成睡眠分析图表等详细内容
        if (totalSleep?.light != null) {
            //睡眠分析图表
            //睡眠分段
            sleepChartData.clear()
            val sleepDatas = ArrayList<SleepData>()
            val dayList: MutableList<SleepModel> = ArrayList()
            val nightList: MutableList<SleepModel> = ArrayList()
            result.forEachIndexed { index, sleep ->
                val boolean = (index == 0 && sleep.sleepMode == 0) ||
                        (index == result.size - 1 && sleep.sleepMode == 0)

                if (!boolean) {
                    val sleepData = SleepData(sleep.sleepMode, sleep.subTime)
                    sleepDatas.add(sleepData)
                    val instance = Calendar.getInstance()
                    instance.timeInMillis = sleep.time * 1000
                    //时间小于当天中午12点
                    if (instance.get(Calendar.HOUR_OF_DAY) <= 12) {
                        dayList.add(sleep)
                    } else {
                        nightList.add(sleep)
                    }
                }
            }

            if (result.isEmpty()) {

                sleepChartData.add(SleepLineChartData(null, 0F, null))

            } else {
                // When the first segment is mode 0, the label date comes from the second segment,
                // since the first one is not charted.
                val sleepDate = if (result[0].sleepMode == 0 && result.size > 1) {
                    Date(result[1].time * 1000L)
                } else {
                    Date(result[0].time * 1000L)
                }
                sleepChartData.add(
                    SleepLineChartData(
                        sleepDatas, totalSleep.light, DateUtils.date2Str(
                            "yyyy-MM-dd HH:mm:ss", sleepDate
                        )
                    )
                )

                // The end-time label is set only for a nonzero total and non-empty segments, using
                // the start of the last segment.
                if (totalSleep.time != 0L && sleepListRecord.isNotEmpty()) {
                    val string = DateUtilsHolder.formatTimeAndDateShort(Date((sleepListRecord.last().time * 1000L)))

                    mBind.themeTextView54.text = string
                }
            }
        } else {
            // With no valid total, a single empty placeholder entry is added so the chart still
            // receives a value.
            sleepChartData.clear()
            sleepChartData.add(SleepLineChartData(null, 0F, null))

        }

        if (totalSleep != null) {
            val result = HashMap<String, Any?>().apply {
                put("totalSleep", totalSleep)
                put("sleepList", result)
            }

            MainEventHandler.logDebugObject("查询睡眠 返回有效数据  ${result}  it  $totalSleep ")

        }


    }
}
