/*
 * Builds a single-day health summary screen: a grid comparing today's activity with yesterday's, a
 * grid with the latest reading of each supported metric, a ten-day trend chart whose metric the
 * user picks, and a button that opens a remote streaming analysis fed with per-day JSON summaries.
 * initView decides which metrics the device supports from preference bit masks and the device
 * type, then loads ten-day range lists into fields. It then builds both grids and draws the
 * default step chart. collectHealthData reuses those lists to build one JSON object per qualifying
 * day, and loadAnalysisReport must run after it because it reads createRequestBodyList and
 * healthHecker. buildTrendEntries turns one metric into ten chart points, setupLineChart styles
 * and draws them, and parseStreamResponse turns a streamed reply into plain text.
 */
package com.dradanor.orunningplus.function.meldeTix

import meldeTix.support.HealthIndicatorsData as HealthIndicatorItem
import meldeTix.support.TodayOverviewData as TodayOverviewItem

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.just.agentweb.R as AgentWebR
import com.dradanor.db.model.MeldeTixModel
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMeldeTixBinding
import com.dradanor.orunningplus.function.main.todaySort.TodayLineChartRenderer
import com.dradanor.orunningplus.manager.DataQueryManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler as RealmUpdateHelper
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.PrefsStore as SPUtils
import com.dradanor.orunningplus.utils.parseColorOrDefault
import com.dradanor.orunningplus.view.CustomProgressDialog

import app.handler.DateUtils as DateFields

import java.util.Calendar
import java.util.Date

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2

import app.util4.ThemeLog

/**
 * Every query, label and trend window is anchored to currentDate, which is fixed when the activity
 * object is created, so a screen left open past midnight keeps showing the day it opened on.
 */
class MeldeTixActivity : BaseActivity<ActivityMeldeTixBinding>() {

    /**
     * 时间
     */
    private val currentDate: Date = Date()

    /**
     * 用户信息
     */
    private val mUser: UserInfoModel = UserDeviceRepository.getUserInfo()

    /**
     * 设备信息
     */
    private val mDevice: DeviceInfoModel = UserDeviceRepository.instance.getDeviceInfo()

    /**
     * 统计天数
     */
    private val mCountDays = 10

    /**
     * 日期
     */
    val mPreDateString: Array<String?> = arrayOfNulls(mCountDays + 1)

    /**
     * 趋势类型名称
     */
    private val mTrendTitleList = arrayListOf<String>()

    /**
     * 趋势类型
     */
    private val mTrendTypeList = arrayListOf<Int>()

    /**
     * 今日总览数据
     */
    private var mTodayOverviewAdapter: TodayOverviewAdapter? = null

    /**
     * 健康指标数据
     */
    private val mHealthIndicatorsList = arrayListOf<HealthIndicatorItem>()

    /**
     * 健康指标适配器
     */
    private var mHealthIndicatorsAdapter: HealthIndicatorsAdapter? = null

    /**
     * 各个健康趋势数据
     */
    private var mHeartRateDataList: List<HeartRateModel> = emptyList()
    /**
     * Like mHeartRateDataList, each list is filled in initView only when its metric is supported,
     * spanning from mCountDays days before currentDate up to it; collectHealthData slices them per
     * day, and buildTrendEntries queries the store again only if a list is still empty.
     */
    private var mBloodOxygenDataList: List<BOModel> = emptyList()
    private var mTemperatureDataList: List<TempModel> = emptyList()
    private var mPressureDataList: List<PressureModel> = emptyList()
    /**
     * Shared by two metrics: both the respiratory-rate and the emotion branches of initView load
     * the same range query into it, and trend types 22 and 25 read emo and breathRate from the
     * same records.
     */
    private var mEmoDataList: List<EmoBreathModel> = emptyList()
    private var mHrvDataList: List<HrvModel> = emptyList()
    private var mfatigueDataList: List<FatigueModel> = emptyList()
    /**
     * initView loads PAI with both range ends moved one day earlier than the other lists, while
     * buildTrendEntries type 24 reloads it with the unshifted range if the list is still empty.
     */
    private var mPAIList: List<PAIModel> = emptyList()
    /**
     * Set in initView when sleep is supported; the daily sleep values in collectHealthData and in
     * trend type 2 come from getSleepModel per day instead of from this list.
     */
    private var mSleepDataList: List<SleepModel>? = null

    /**
     * 心率支持
     */
    private val isSupportHeart = SPUtils.getBoolean("device_support_hr", false)

    /**
     * 设备功能中的心率支持
     */
    private var hardWareFetchHeart = false

    /**
     * 睡眠支持
     */
    private var mSupportSleep = true

    /**
     * 血氧支持
     */
    private var mSupportBloodOxygen = false

    /**
     * pressure支持
     */
    private var hardWareFetchPressure = false

    /**
     * 体温支持
     */
    private var health_temperature = false

    /**
     * hrv支持
     */
    private var support_fetch_hrv = false

    /**
     * 疲劳值支持
     */
    private var support_fetch_fatigue = false

    /**
     * 呼吸率
     */
    private var hardware_breath_state = false

    /**
     * 情绪
     */
    private var hardware_emo_state = false

    /**
     * 设备支持PAI模块
     */
    private var pai = false

    /**
     * 血压支持
     */
    private var mBpSupp = false

    /**
     * 体重支持
     */
    private val fetch_weight_support = m_2.i0()

    /**
     * 计步数据
     */
    private var stepModel: StepModel? = null

    /**
     * 昨天的睡眠总时长（分钟）
     */
    private var todayTotalSleepTime = 0

    /**
     * ProgressDialog
     */
    private lateinit var dialog: CustomProgressDialog

    //主要颜色
    private var theme_color = R.color.colorPrimary

    //日期文字颜色
    private var date_text_color = R.color.white_date_text_color

    /**
     * 上次请求时间
     */
    private var lastTime: Long = 0L

    /**
     * 本地保存的分析报告
     */
    private var mMeldeTixModel: MeldeTixModel? = null

    /**
     * 是否有可上传的健康数据
     */
    private var healthHecker = false

    /**
     * 请求的数据集合
     */
    private var createRequestBodyList: ArrayList<String> = ArrayList()

    private var analysisText = ""

    /**
     * Bound to the main looper, so anything posted through mainHandler runs on the UI thread and
     * may touch views and the dialog.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Reads the lateinit dialog, so it must not run before initView has created it, or Kotlin
     * throws on the uninitialized property; onDestroy removes it from mHandler while the dialog is
     * still showing.
     */
    private val shareFailRun: Runnable = Runnable {
        dialog.dismiss()
    }

    /** When a new analysis was last asked for (seconds), set by the re-analysis action. */
    var lastAnalysisTime: Long = 0L

    /** The progress dialog, once the screen has made it. */
    val progressDialog: CustomProgressDialog?
        get() = if (::dialog.isInitialized) dialog else null

    /** The analysis last loaded for the screen's day, if any. */
    val latestAnalysis: MeldeTixModel?
        get() = mMeldeTixModel

    /**
     * Exposes the same main-looper handler so outside code can post or cancel refreshTask on it.
     */
    val mainHandler: Handler
        get() = mHandler

    /** Closes the progress dialog when no answer came in time. */
    val refreshTask: Runnable
        get() = shareFailRun

    /**
     * Builds createRequestBodyList, one JSON string per qualifying day over the last mCountDays
     * days, oldest first, and sets healthHecker when any day qualifies. Each call starts from a
     * fresh list, but healthHecker is only ever set to true here, never cleared. It depends on
     * initView having set the support flags and loaded the range lists, and loadAnalysisReport
     * depends on its result.
     */
    fun collectHealthData() {
        // 组装请求体
        createRequestBodyList = ArrayList()

        // Runs i from 9 down to 0, so the first pass is nine days before currentDate and the last
        // is currentDate itself; the output is therefore ordered oldest to newest.
        for (i in mCountDays - 1 downTo -1 + 1) {
            val date = RealmUpdateHelper.addDays(-(i), currentDate)
            // 获取当前日期的 StepModel 列表
            val model = DataQueryManager.getStepList(date, false).firstOrNull()

            val steps: Int
            val calories: Int
            if (model != null) {
                steps = model.steps
                calories = model.calories.toInt()
            } else {
                calories = 0
                steps = 0
            }
            // Records with zero or negative sport time are skipped before summing, so times of 15,
            // 20 and 0 give 35.
            val modelList2 = DataQueryManager.getSportList(date)
            val totalSportTime = modelList2
                .filter { it.sportTime > 0 } // 过滤掉无效的 Model
                .sumOf { it.sportTime.toDouble() } // 计算总时间
                .toInt()
            var hearRate = 0
            // Heart rate is averaged when either the stored preference or bit 5 of the device
            // function mask says it is supported.
            if (isSupportHeart || hardWareFetchHeart) {
                // A record belongs to the day when its time, read as epoch seconds and turned into
                // milliseconds, falls on the same year, month and day in the default time zone;
                // Calendar.MONTH is zero-based, hence the +1. The same test is repeated for every
                // metric below and in buildTrendEntries.
                val mHeartRateDataList2 = mHeartRateDataList.filter { model ->
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = model.time * 1000L
                    cal.get(Calendar.YEAR) == DateFields.getYear(date) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(date) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(date)
                }
                // An empty day averages to NaN and NaN.toInt() is 0, so a day without readings
                // yields 0 and the heart-rate key is left out later; readings of 72, 80 and 79
                // give 77.
                hearRate = mHeartRateDataList2.map { model ->
                    model.hrValue
                }.average().toInt()
            }

            var sleepTime = 0f
            // Sleep hours are (light + deep) / 60, so 300 light and 150 deep give 7.5; a day with
            // no model or no sleep stays 0 and gets no sleepHour key.
            if (mSupportSleep) {
                val sleepModel = DataQueryManager.getSleepModel(date)
                if (sleepModel != null) {
                    val deep = sleepModel.deep
                    val light = sleepModel.light
                    if (light + deep > 0) {
                        sleepTime = (light + deep) / 60.0f
                    } else {
                        sleepTime = 0f
                    }
                }
            }

            // Same per-day averaging as heart rate; the integer conversion truncates, so readings
            // of 97 and 98 average 97.5 and are sent as 97.
            var avebloodOxgen = 0
            if (mSupportBloodOxygen) {
                val mBloodOxyDataList2 = mBloodOxygenDataList.filter { model ->
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = model.time * 1000L
                    cal.get(Calendar.YEAR) == DateFields.getYear(date) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(date) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(date)
                }
                avebloodOxgen = mBloodOxyDataList2.map { model ->
                    model.bloodOxygen
                }.average().toInt()
            }

            var avebloodPressre = ""
            // Uses only the first blood-pressure record of the day, formatted as systolic over
            // diastolic such as "120/80"; no averaging happens here.
            if (mBpSupp) {
                DataQueryManager.getBpList(mDevice.deviceAddress, date).firstOrNull()?.let {
                    avebloodPressre = "${it.sbp}/${it.dbp}"
                }
            }

            // Kept as Float; for an empty day average() is NaN and stays NaN after toFloat(),
            // which the later > 0f check rejects, so no temperature key is written.
            var avetemperature = 0f
            if (health_temperature) {
                val mTemperatureDataList2 = mTemperatureDataList.filter { model ->
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = model.time * 1000L
                    cal.get(Calendar.YEAR) == DateFields.getYear(date) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(date) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(date)
                }
                avetemperature = mTemperatureDataList2.map { model ->
                    model.tempValue
                }.average().toFloat()
            }

            var avePressure = 0
            if (hardWareFetchPressure) {
                val mPressureDataList2 = mPressureDataList.filter { model ->
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = model.time * 1000L
                    cal.get(Calendar.YEAR) == DateFields.getYear(date) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(date) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(date)
                }
                avePressure = mPressureDataList2.map { model ->
                    model.value
                }.average().toInt()
            }

            // Respiratory rate is filtered from mEmoDataList, the list shared with emotion, using
            // its breathRate field.
            var avebroth = 0
            if (hardware_breath_state) {
                val mBrethDataList2 = mEmoDataList.filter { model ->
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = model.time * 1000L
                    cal.get(Calendar.YEAR) == DateFields.getYear(date) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(date) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(date)
                }
                avebroth = mBrethDataList2.map { model ->
                    model.breathRate
                }.average().toInt()
            }

            var avemod = 0
            if (hardware_emo_state) {
                val mEmoDataList2 = mEmoDataList.filter { model ->
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = model.time * 1000L
                    cal.get(Calendar.YEAR) == DateFields.getYear(date) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(date) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(date)
                }
                avemod = mEmoDataList2.map { model ->
                    model.emo
                }.average().toInt()
            }

            var avehrv = 0
            if (support_fetch_hrv) {
                val mHrvDataList2 = mHrvDataList.filter { model ->
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = model.time * 1000L
                    cal.get(Calendar.YEAR) == DateFields.getYear(date) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(date) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(date)
                }
                avehrv = mHrvDataList2.map { model ->
                    model.hrv
                }.average().toInt()
            }

            var avmfatigue = 0
            if (support_fetch_fatigue) {
                val mfatigueDataList2 = mfatigueDataList.filter { model ->
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = model.time * 1000L
                    cal.get(Calendar.YEAR) == DateFields.getYear(date) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(date) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(date)
                }
                avmfatigue = mfatigueDataList2.map { model ->
                    model.fatigue
                }.average().toInt()
            }

            // PAI values come from mPAIList, which initView loaded with both range ends one day
            // earlier than the other lists.
            var avePAI = 0
            if (pai) {
                val mPAIList2 = mPAIList.filter { model ->
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = model.time * 1000L
                    cal.get(Calendar.YEAR) == DateFields.getYear(date) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(date) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(date)
                }
                avePAI = mPAIList2.map { model ->
                    model.pai
                }.average().toInt()
            }

            // Weight is the first record returned for the day, or 0 when weight is unsupported or
            // nothing is stored.
            val avgWeightKg = if (fetch_weight_support) {
                DataQueryManager.getWeightList(date).firstOrNull()?.weight ?: 0.0f
            } else {
                0.0f
            }

            // A day is reported only when it has steps or a non-zero average heart rate; other
            // metrics alone do not qualify it. Any qualifying day sets healthHecker, which
            // loadAnalysisReport needs before it shows the analysis button.
            if (steps > 0 || hearRate > 0) {
                healthHecker = true
                // Fixed at 0, so the avgBloodGlucose key below is never written.
                val avgBloodGlucose = 0.0f
                // LinkedHashMap keeps insertion order and Gson writes map entries in iteration
                // order, so date is always the first key in each JSON object.
                val map = LinkedHashMap<String, Any>()
                map["date"] = RealmUpdateHelper.formatDate(date)
                // Each metric is added only when positive or non-empty, so missing data is absent
                // instead of sent as 0: a day with 8000 steps, 7.5 h sleep and 72 bpm becomes
                // {"date":<formatted date>,"steps":8000,"sleepHour":7.5,"avgHeartRate":72} plus
                // any other positive values.
                steps.takeIf { it > 0 }?.let { map["steps"] = it }
                sleepTime.takeIf { it > 0f }?.let { map["sleepHour"] = it }
                calories.takeIf { it > 0f }?.let { map["caloriesKcal"] = it }
                totalSportTime.takeIf { it > 0 }?.let { map["sportDuration_minute"] = it }
                hearRate.takeIf { it > 0 }?.let { map["avgHeartRate"] = it }
                avetemperature.takeIf { it > 0f }?.let { map["avgBodyTemp"] = it }
                avebloodOxgen.takeIf { it > 0 }?.let { map["avgBloodOxygen"] = it }
                // A day without a pressure record keeps the empty string and gets no
                // avgBloodPressure key.
                avebloodPressre.takeIf { it.isNotEmpty() && it != "" }?.let { map["avgBloodPressure"] = it }
                avePressure.takeIf { it > 0 }?.let { map["avgStress"] = it }
                avmfatigue.takeIf { it > 0 }?.let { map["avgFatigue"] = it }
                avemod.takeIf { it > 0 }?.let { map["avgEmotion"] = it }
                avebroth.takeIf { it > 0 }?.let { map["avgRespiratoryRate"] = it }
                avehrv.takeIf { it > 0 }?.let { map["avgHrv"] = it }
                avePAI.takeIf { it > 0 }?.let { map["PAI"] = it }
                avgBloodGlucose.takeIf { it > 0f }?.let { map["avgBloodGlucose"] = it }
                avgWeightKg.takeIf { it > 0f }?.let { map["weight_kg"] = it }

                // Int and Float values become JSON numbers and the blood-pressure text a JSON
                // string.
                val bodyJson: String = Gson().toJson(map)
                createRequestBodyList.add(bodyJson)
            }
        }

        RealmUpdateHelper.log("createRequestBodyList=$createRequestBodyList")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_analytics
    }

    override fun initInfo() {

    }

    /**
     * Runs the whole screen setup in a fixed order: theme colors, progress dialog, capability
     * flags, range lists with indicator tiles, today-versus-yesterday cards, chart labels and
     * default chart, then collectHealthData followed by loadAnalysisReport. The flags must be set
     * before the lists load, and the lists before collectHealthData, because each later step reads
     * fields an earlier step fills.
     */
    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            getString(R.string.ai_health_assistant),
            true
        )
        // Theme styling runs only when a theme with a non-null textColor is available; otherwise
        // the layout keeps its own colors here.
        if (getThemeColor()?.textColor != null) {
            val white_them: Boolean = DeviceManager.getInstance().isConnected()
            // The toolbar title and background are recolored unless the theme is named "white" and
            // a device is connected; an empty or missing nav color falls back to Color.WHITE.
            if (getThemeColor()?.themeName != "white" || !white_them) {
                val titleColor = getThemeColor()?.navTextColor
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor!!) else Color.WHITE
                )
                val toolbarColor = getThemeColor()?.navBackColor
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(
                    if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) Color.parseColor(toolbarColor!!) else Color.WHITE
                )
            }

            mBind.total.setTextColor(parseColorOrDefault(getThemeColor()?.textColor))
            mBind.curdate.setTextColor(parseColorOrDefault(getThemeColor()?.subTextColor))

            // Exactly two background colors make a left-to-right gradient; any other count uses
            // only the first entry, and parseColorOrDefault decides the color when that entry is
            // missing.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                        parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.linear.background = gradient
            } else {
                mBind.linear.setBackgroundColor(parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
            if (getThemeColor()?.textColor != null) {
                theme_color = parseColorOrDefault(getThemeColor()?.mainColor)
                date_text_color = parseColorOrDefault(getThemeColor()?.textColor)
            } else {
                theme_color = ContextCompat.getColor(this, R.color.colorPrimary)
                date_text_color = ContextCompat.getColor(this, R.color.white_date_text_color)
            }
        }

        // With no theme at all the null-safe chain yields null, which equals neither "" nor
        // "white", so both toolbar icons are tinted white.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                val backColor = getThemeColor()?.navImageColor
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor!!) else Color.WHITE
                )
                val rightColor = getThemeColor()?.navImageColor
                mBind.includeToolbar.ivRight.setColorFilter(
                    if (rightColor != "" && !TextUtils.isEmpty(rightColor)) Color.parseColor(rightColor!!) else Color.WHITE
                )
            }
        }
        // Created here, so shareFailRun, progressDialog and onDestroy can rely on dialog only
        // after initView has run.
        dialog = CustomProgressDialog(this)
        // The first step record for today; the step, calories and distance cards display its
        // values, while their progress figures use the summed lists built further down.
        stepModel = DataQueryManager.getStepList(currentDate, false).firstOrNull()

        // Three columns for the indicator tiles; the list is filled below and the adapter
        // refreshed once it is complete.
        mBind.healthIndicators.layoutManager = GridLayoutManager(this, 3)
        mHealthIndicatorsAdapter = HealthIndicatorsAdapter(
            R.layout.item_health_indicators, mHealthIndicatorsList
        )
        mBind.healthIndicators.adapter = mHealthIndicatorsAdapter

        mBind.getDetails.setOnClickListener { onClick(it) }

        // Two stored values are read as bit masks. In hardware_supports, bit 0 is HRV, 2
        // breathing, 3 emotion, 4 fatigue and 5 PAI; for example 41 (binary 101001) turns on HRV,
        // emotion and PAI.
        val localDeviceFunction: Long = SPUtils.getLong("oplayer_device_function_long", 0L)
        val hardware_supports: Int = SPUtils.getInt("is_support_health_data_type", 0)
        hardware_emo_state = ((hardware_supports shr 3) and 1) == 1
        support_fetch_fatigue = ((hardware_supports shr 4) and 1) == 1
        hardware_breath_state = ((hardware_supports shr 2) and 1) == 1
        pai = ((hardware_supports shr 5) and 1) == 1
        support_fetch_hrv = ((hardware_supports shr 0) and 1) == 1
        // In the device function mask, bit 1 is blood pressure, bit 2 blood oxygen, bit 3
        // temperature, bit 5 heart rate and bit 13 stress. The infix shr and and bind tighter than
        // !=, so each test reads ((mask shr n) and 1) != 0.
        health_temperature = localDeviceFunction shr 3 and 1L != 0L
        mSupportBloodOxygen = localDeviceFunction shr 2 and 1L != 0L
        mBpSupp = localDeviceFunction shr 1 and 1L != 0L

        // An empty mask with the heart-rate preference set keeps the flags derived above and
        // leaves hardWareFetchHeart false; any other case also reads heart rate and stress from
        // the mask. Sleep is set to true on both paths.
        if (localDeviceFunction == 0L && isSupportHeart) {
            mSupportSleep = true
        } else {
            hardWareFetchHeart = (localDeviceFunction shr 5 and 1L) != 0L
            mSupportSleep = true
            health_temperature = localDeviceFunction shr 3 and 1L != 0L
            mSupportBloodOxygen = localDeviceFunction shr 2 and 1L != 0L
            mBpSupp = localDeviceFunction shr 1 and 1L != 0L
            hardWareFetchPressure = localDeviceFunction shr 13 and 1L != 0L
        }
        val device_type: String = mDevice.deviceType
        // Stress support is read from bit 13 again after the branch, so the only later changes to
        // it come from the device-type rules below.
        hardWareFetchPressure = localDeviceFunction shr 13 and 1L != 0L

        // Device type overrides the mask: every type other than DEVICE_FUNDO and DEVICE_OPLAYER
        // forces blood oxygen on, DEVICE_ZH turns blood pressure off, and DEVICE_MELRITEC and the
        // default case take blood pressure (and for DEVICE_MELRITEC also stress) from stored
        // preferences. An empty type skips all of this.
        if (device_type.isNotEmpty()) {
            when (device_type) {
                "DEVICE_FUNDO" -> {
                }

                "DEVICE_OPLAYER" -> {
                }

                "DEVICE_ZH" -> {
                    mSupportBloodOxygen = true
                    mBpSupp = false
                }

                "DEVICE_MELRITEC" -> {
                    mSupportBloodOxygen = true
                    mBpSupp = SPUtils.getBoolean("support_fit_bp", false)
                    hardWareFetchPressure = SPUtils.getBoolean("support_fit_pressure", false)
                }

                else -> {
                    mSupportBloodOxygen = true
                    mBpSupp = SPUtils.getBoolean("support_fit_bp", false)
                }
            }
        }
        /**
         * 特殊平台
         */
        if (device_type == "DEVICE_MRD") {
            hardWareFetchPressure = true
            health_temperature = true
        }

        val current = currentDate

        // Range queries start mCountDays days back, one day before the oldest plotted day, which
        // is nine days back.
        val timeStamp = RealmUpdateHelper.addDays(-(mCountDays), current)

        // mTrendTitleList and mTrendTypeList are parallel: the index picked in the trend dialog
        // selects the type code at the same index, so every add must happen in pairs. Steps (0),
        // distance (6) and calories (7) are always offered.
        mTrendTitleList.add(getString(R.string.welcome_setmysetp_title))
        mTrendTypeList.add(0)

        mTrendTitleList.add(getString(R.string.manage_distance))
        mTrendTypeList.add(6)

        mTrendTitleList.add(getString(R.string.sport_detail_calories))
        mTrendTypeList.add(7)
        // Each supported metric adds its trend choice, loads its ten-day list into the field that
        // buildTrendEntries and collectHealthData read, and appends a tile with the newest value,
        // or 0 when there is none.
        if (isSupportHeart || hardWareFetchHeart) {
            mTrendTitleList.add(getString(R.string.manage_hr))
            mTrendTypeList.add(1)
            mHeartRateDataList = DataQueryManager.getHeartRateRangeList(mDevice.deviceAddress, timeStamp, current)
            val cnutHeartRate = DataQueryManager.getHeartRateList(mDevice.deviceAddress, current, true).firstOrNull()?.hrValue
            val curRate = cnutHeartRate ?: 0

            mHealthIndicatorsList.add(
                HealthIndicatorItem(
                    R.drawable.today_heartrate,
                    curRate.toString(),
                    getString(R.string.manage_hr)
                )
            )
        }

        if (mSupportSleep) {
            mTrendTitleList.add(getString(R.string.manage_sleep))
            mTrendTypeList.add(2)
            mSleepDataList = DataQueryManager.getSleepRangeList(mDevice.deviceAddress, timeStamp, current)
            // The sleep tile uses the day before currentDate, matching the field's description as
            // yesterday's total.
            val todayModel = DataQueryManager.getSleepModel(
                RealmUpdateHelper.addDays(-(1), current)
            )

            todayTotalSleepTime = 0
            if (todayModel != null) {
                val deep = todayModel.deep
                val light = todayModel.light
                todayTotalSleepTime = light + deep
            }

            val hString = getString(R.string.time_unit_h)
            val mString = getString(R.string.minuteshort)

            if (todayTotalSleepTime > 0) {
                val totalMin = todayTotalSleepTime

                // 450 minutes split into 7 and 30 and are shown as 07 and 30 beside the localized
                // hour and minute strings; without sleep the tile shows unpadded zeros instead.
                val hour = totalMin / 60
                val remainMin = totalMin % 60
                mHealthIndicatorsList.add(
                    HealthIndicatorItem(
                        R.drawable.sleep_deepsleep,
                        "${
                            String.format("%02d", hour)
                        } $hString ${
                            String.format(
                                "%02d",
                                remainMin
                            )
                        }$mString",
                        getString(R.string.manage_sleep)
                    )
                )
            } else {
                mHealthIndicatorsList.add(
                    HealthIndicatorItem(
                        R.drawable.sleep_deepsleep,
                        "0$hString 0$mString",
                        getString(R.string.manage_sleep)
                    )
                )
            }
        }
        if (mSupportBloodOxygen) {
            mTrendTitleList.add(getString(R.string.str_main_sp02))
            mTrendTypeList.add(9)
            mBloodOxygenDataList = DataQueryManager.getBoRangeList(mDevice.deviceAddress, timeStamp, current)
            val currentOxy = DataQueryManager.getBoList(mDevice.deviceAddress, current, true).firstOrNull()?.bloodOxygen
            val currOxy = currentOxy ?: 0

            mHealthIndicatorsList.add(
                HealthIndicatorItem(R.drawable.manual_spo2, "$currOxy", getString(R.string.str_main_sp02))
            )
        }
        // Blood pressure gets a tile only when a record exists, with no 0 fallback, and keeps no
        // range list because trend type 8 runs its own query.
        if (mBpSupp) {
            mTrendTitleList.add(getString(R.string.str_main_bp))
            mTrendTypeList.add(8)
            val string = DataQueryManager.getBpList(
                mDevice.deviceAddress, current
            ).firstOrNull()

            if (string != null) {
                val curBp = "${string.sbp}/${string.dbp}"

                mHealthIndicatorsList.add(
                    HealthIndicatorItem(
                        R.drawable.manual_bloodpressure,
                        curBp,
                        getString(R.string.str_main_bp)
                    )
                )
            }
        }

        if (health_temperature) {
            mTrendTitleList.add(getString(R.string.body_temperature))
            mTrendTypeList.add(5)
            mTemperatureDataList = DataQueryManager.getTempRangeList(mDevice.deviceAddress, timeStamp, current)
            val sTemp = DataQueryManager.getTempList(current, true).firstOrNull()?.tempValue
            val curTemp = sTemp ?: 0f

            mHealthIndicatorsList.add(
                HealthIndicatorItem(R.drawable.manual_bodytemp, "$curTemp", getString(R.string.body_temperature))
            )
        }
        if (hardWareFetchPressure) {
            mTrendTitleList.add(getString(R.string.home_stress))
            mTrendTypeList.add(16)
            mPressureDataList = DataQueryManager.getPressureRangeList(mDevice.deviceAddress, timeStamp, current)
            val cnutPressure =
                DataQueryManager.getPressureList(mDevice.deviceAddress, current).firstOrNull()?.value
            val currPressure = cnutPressure ?: 0
            mHealthIndicatorsList.add(
                HealthIndicatorItem(R.drawable.stress, "$currPressure", getString(R.string.home_stress))
            )
        }
        // Respiratory rate and emotion both assign mEmoDataList from the same query, so when both
        // are supported the second assignment replaces the first with the same data.
        if (hardware_breath_state) {
            mTrendTitleList.add(getString(R.string.main_respiratory_rate))
            mTrendTypeList.add(25)
            mEmoDataList = DataQueryManager.getEmoBreathRangeList(mDevice.deviceAddress, timeStamp, current)
            val curropress =
                DataQueryManager.getEmoBreathList(mDevice.deviceAddress, current, true).firstOrNull()?.breathRate
            val currBreath = curropress ?: 0
            mHealthIndicatorsList.add(
                HealthIndicatorItem(
                    R.drawable.today_breathing_rate,
                    "$currBreath",
                    getString(R.string.main_respiratory_rate)
                )
            )
        }
        if (hardware_emo_state) {
            mTrendTitleList.add(getString(R.string.main_emotion))
            mTrendTypeList.add(22)
            mEmoDataList = DataQueryManager.getEmoBreathRangeList(mDevice.deviceAddress, timeStamp, current)
            val currEmo = DataQueryManager.getEmoBreathList(mDevice.deviceAddress, current, true).firstOrNull()?.emo ?: 0
            mHealthIndicatorsList.add(
                HealthIndicatorItem(
                    R.drawable.today_emotion,
                    "$currEmo",
                    getString(R.string.main_emotion)
                )
            )
        }
        if (support_fetch_hrv) {
            mTrendTitleList.add(getString(R.string.hrv))
            mTrendTypeList.add(11)
            mHrvDataList = DataQueryManager.getHrvRangeList(mDevice.deviceAddress, timeStamp, current)
            val curHrv =
                DataQueryManager.getHrvList(mDevice.deviceAddress, current, true).firstOrNull()?.hrv ?: 0

            mHealthIndicatorsList.add(
                HealthIndicatorItem(R.drawable.today_hrv, "$curHrv", getString(R.string.main_hrv))
            )
        }
        if (support_fetch_fatigue) {
            mTrendTitleList.add(getString(R.string.main_fatigue))
            mTrendTypeList.add(23)
            mfatigueDataList = DataQueryManager.getFatigueRangeList(mDevice.deviceAddress, timeStamp, current)
            val currFati =
                DataQueryManager.getFatigueList(mDevice.deviceAddress, current, true).firstOrNull()?.fatigue ?: 0
            mHealthIndicatorsList.add(
                HealthIndicatorItem(R.drawable.today_fatigue, "$currFati", getString(R.string.main_fatigue))
            )
        }
        // PAI uses the day before currentDate for both its range and its tile, shifting its whole
        // window back by one day.
        if (pai) {
            mTrendTitleList.add(getString(R.string.pai_vitality_index))
            mTrendTypeList.add(24)
            val calSTime = RealmUpdateHelper.addDays(-1, timeStamp)
            val calETime = RealmUpdateHelper.addDays(-1, current)

            mPAIList = DataQueryManager.getPaiRangeList(mDevice.deviceAddress, calSTime, calETime)
            val mPAIRealModel =
                DataQueryManager.getPaiList(mDevice.deviceAddress, RealmUpdateHelper.addDays(-1, current), true).firstOrNull()
            val nowPai = mPAIRealModel?.pai ?: 0

            mHealthIndicatorsList.add(
                HealthIndicatorItem(
                    R.drawable.today_pai,
                    "$nowPai",
                    getString(R.string.main_pai)
                )
            )
        }
        // The weight tile falls back to 60 when no record exists, while the other tiles fall back
        // to 0.
        if (fetch_weight_support) {
            mTrendTitleList.add(getString(R.string.profile_weight))
            mTrendTypeList.add(17)

            val cuurWeight =
                DataQueryManager.getWeightRangeList(current).firstOrNull()?.weight ?: 60f

            mHealthIndicatorsList.add(
                HealthIndicatorItem(
                    R.drawable.my_profile_weight,
                    "$cuurWeight",
                    getString(R.string.profile_weight)
                )
            )
        }

        // setNewData hands the filled list to the adapter, and the posted notify runs on a later
        // UI-thread pass so the grid redraws with every tile.
        mHealthIndicatorsAdapter?.setNewData(mHealthIndicatorsList)
        mBind.healthIndicators.post {
            mHealthIndicatorsAdapter?.notifyDataSetChanged()
        }

        // Index 0 is the kilometre label and index 1 the imperial one; CURR_UNIT picks which one
        // the distance card shows.
        val unitArray = arrayOf(
            OSportApplication.getContext().resources.getString(R.string.kmdistanceunit),
            OSportApplication.getContext().resources.getString(R.string.imdistanceunit)
        )

        mBind.rvTodayOverview.layoutManager = GridLayoutManager(this, 2)
        val todayOverviewList = ArrayList<TodayOverviewItem>()
        val pre = RealmUpdateHelper.addDays(-1, current)
        // Yesterday's and today's records from getStepList(..., true) are summed for the
        // comparison, unlike stepModel, which is only the first record.
        val preRealStepModelList = DataQueryManager.getStepList(pre, true)
        val stepModelList = DataQueryManager.getStepList(current, true)

        var preStep = 0
        preRealStepModelList.forEach { model ->
            preStep += model.steps
        }

        var curStep = 0
        stepModelList.forEach { model ->
            curStep += model.steps
        }

        val preDistance = preRealStepModelList.sumOf { it.distance.toDouble() }.toFloat()
        val curDistance = stepModelList.sumOf { it.distance.toDouble() }.toFloat()
        val preKcal = preRealStepModelList.sumOf { it.calories.toDouble() }.toFloat()
        val curKcal = stepModelList.sumOf { it.calories.toDouble() }.toFloat()

        RealmUpdateHelper.log("beforeStep==$preStep")
        RealmUpdateHelper.log("beforeStep==$curStep")

        val list = DataQueryManager.getSportList(pre)
        val sportTime = list.filter { model: SportModel ->
            model.sportTime > 0
        }.sumOf { it.sportTime.toDouble() }.toInt()
        val list3 = DataQueryManager.getSportList(current)
        val sportTime2 = list3.filter { model: SportModel ->
            model.sportTime > 0
        }.sumOf { it.sportTime.toDouble() }.toInt()

        // Each card shows a sign and a percentage; everything starts at 0, so a card with no data
        // shows 0% and no rise.
        var stepDiff = 0
        var stepProgress = 0
        var distanceDiff = 0.0f
        var distanceProgress = 0.0f
        var kcalDiff = 0.0f
        var kcalProgress = 0.0f
        var timeDiff = 0
        var timeProgress = 0

        // When both days have step data, each change is divided by today's value: 6000 yesterday
        // and 8000 today give +25%, 8000 then 6000 give -33%, and 9000 then 3000 give -200%. A
        // zero today leaves that pair at 0.
        if (preRealStepModelList.isNotEmpty() && stepModelList.isNotEmpty()) {
            //和昨天比步数进步/下滑百分比
            //进步百分比：(今天步数-昨天步数)/今天步数
            if (curStep != 0) {
                stepDiff = curStep - preStep
                stepProgress = (stepDiff.toFloat() / curStep * 100).toInt()
            }
            RealmUpdateHelper.log("beforeStep==$curStep")
            RealmUpdateHelper.log("beforeStep==$stepDiff")
            RealmUpdateHelper.log("beforeStep==$stepProgress")
            //和昨天比距离进步/下滑百分比
            if (curDistance != 0.0f) {
                distanceDiff = curDistance - preDistance
                distanceProgress = 100 * (distanceDiff / curDistance)
            }
            //和昨天比卡路里进步/下滑百分比
            if (curKcal != 0.0f) {
                kcalDiff = curKcal - preKcal
                kcalProgress = kcalDiff / curKcal * 100
            }
            //和昨天比运动时间进步/下滑百分比
            if (sportTime2 != 0) {
                timeDiff = sportTime2 - sportTime
                timeProgress = (timeDiff.toFloat() / sportTime2 * 100).toInt()
            }
        }
        // Sport on only one of the two days is reported as ±100%: 30 minutes yesterday and none
        // today give a difference of -30 and -100%.
        if (sportTime != 0 && sportTime2 == 0) {
            timeDiff = -sportTime
            timeProgress = -100
        }
        if (sportTime == 0 && sportTime2 != 0) {
            timeDiff = sportTime2
            timeProgress = 100
        }

        // Step data on only one of the days makes steps, distance and calories ±100% with the
        // difference equal to that day's full total, overriding the values computed above; sport
        // time keeps its own result.
        if (preRealStepModelList.isNotEmpty() && stepModelList.isEmpty()) {
            stepDiff = -preStep
            distanceDiff = -preDistance
            kcalDiff = -preKcal
            distanceProgress = -100f
            kcalProgress = -100f
            stepProgress = -100
        }
        if (preRealStepModelList.isEmpty() && stepModelList.isNotEmpty()) {
            distanceProgress = 100f
            stepProgress = 100
            kcalProgress = 100f
            stepDiff = curStep
            distanceDiff = curDistance
            kcalDiff = curKcal
        }
        RealmUpdateHelper.log("beforeStep: $stepDiff $preStep,stepModel:$curStep")

        // The arrow follows the sign of the difference (up only when > 0), the percentage is an
        // integer, and the goal comes from the stored user profile.
        todayOverviewList.add(
            TodayOverviewItem(
                R.drawable.today_steps1,
                stepDiff > 0,
                "$stepProgress%",
                R.color.chartViewBlue,
                "${stepModel?.steps ?: 0}",
                getString(R.string.steps_unit),
                getString(R.string.dailygoal),
                "${mUser.stepGoal}",
                getString(R.string.steps_unit)
            )
        )

        todayOverviewList.add(
            TodayOverviewItem(
                R.drawable.today_calories,
                kcalDiff > 0.0f,
                "${kcalProgress.toInt()}%",
                R.color.manual_temp,
                RealmUpdateHelper.formatDecimal(stepModel?.calories ?: 0f, "0.00"),
                getString(R.string.caloriesunit),
                getString(R.string.dailygoal),
                "${mUser.caloriesGoal}",
                getString(R.string.caloriesunit)
            )
        )

        // With CURR_UNIT 1 the distance is multiplied by 0.6213712, the kilometre-to-mile factor,
        // so 5 km shows as about 3.11; the goal is shown as stored, without conversion.
        val todayDistance = stepModel?.distance ?: 0f
        todayOverviewList.add(
            TodayOverviewItem(
                R.drawable.today_distance,
                distanceDiff > 0.0f,
                "${distanceProgress.toInt()}%",
                R.color.detail_color2,
                (if (SPUtils.getInt("CURR_UNIT", 0) == 0) RealmUpdateHelper.formatDecimal(
                    todayDistance, "0.00"
                ) else RealmUpdateHelper.formatDecimal(
                    todayDistance * 0.6213712F,
                    "0.00"
                )),
                unitArray[SPUtils.getInt("CURR_UNIT", 0)],
                getString(R.string.dailygoal),
                "${mUser.distanceGoal}",
                unitArray[SPUtils.getInt("CURR_UNIT", 0)]
            )
        )
        todayOverviewList.add(
            TodayOverviewItem(
                R.drawable.sport_time,
                timeDiff > 0,
                "$timeProgress%",
                R.color.chartViewPurple,
                "0",
                getString(R.string.minute),
                getString(R.string.dailygoal),
                "60",
                getString(R.string.minute)
            )
        )

        mTodayOverviewAdapter = TodayOverviewAdapter(R.layout.item_today_overview, todayOverviewList)

        mBind.rvTodayOverview.adapter = mTodayOverviewAdapter

        // Axis labels start mCountDays - 1 days back, giving labels for slots 0 to 9. Slot 10 stays
        // blank so the extended x maximum draws no label.
        val cal = Calendar.getInstance()
        cal.time = currentDate
        cal.add(Calendar.DATE, -(mCountDays - 1))
        var data = cal.time

        // Slot k holds the month/day of currentDate minus (9 − k) days, the same day that
        // buildTrendEntries places at x = k.
        for (i in 0 until mCountDays) {
            mPreDateString[i] = "${RealmUpdateHelper.getMonth(data)}/${RealmUpdateHelper.getDay(data)}"
            data = RealmUpdateHelper.getNextDay(data)
        }

        mPreDateString[mCountDays] = ""
        //init chart style
        val trendEntries = buildTrendEntries(0, currentDate)
        // The chart opens on steps (type 0); the dialog below swaps in another metric by
        // rebuilding the entries and restyling the same chart.
        setupLineChart(mBind.lcAnalyticsTrend, trendEntries, 0, getThemeColor())
        // Choices come from the two parallel lists built above; each pick builds that metric's
        // entries again for currentDate.
        mBind.trendType.setOnClickListener {
            AlertDialog.Builder(this)
                .setItems(mTrendTitleList.toTypedArray()) { _, which ->
                    val type = mTrendTypeList[which]
                    setupLineChart(mBind.lcAnalyticsTrend, buildTrendEntries(type, currentDate), type, getThemeColor())
                }
                .show()
        }

        // Must follow the range-list loading above and precede loadAnalysisReport, which reads the
        // request list and healthHecker.
        collectHealthData()
        loadAnalysisReport()

        mBind.curdate.text = RealmUpdateHelper.formatDateTime(currentDate)
        // The localized strings contain a "%s" placeholder that is replaced by the day count, 10,
        // through plain text replacement.
        mBind.lastDay.text =
            OSportApplication.getContext().resources.getString(R.string.ai_lastday_trend)
                .replace("%s", mCountDays.toString())

        mBind.dataDesc.text =
            OSportApplication.getContext().resources.getString(R.string.ai_health_analysis_report_tip)
                .replace("%s", mCountDays.toString())

        mBind.includeToolbar.ivRight.visibility = View.VISIBLE
        var bottomSheetDialog: BottomSheetDialog? = null
        // Starts RefreshShareViewAsyncTask with this activity and the local bottomSheetDialog,
        // which is still null at this point.
        mBind.includeToolbar.ivRight.setOnClickListener {
            RefreshShareViewAsyncTask(this, bottomSheetDialog).execute()
        }
    }

    /**
     * Shows the stored analysis for currentDate if one exists, otherwise a placeholder, and
     * decides whether the button that asks for a new analysis is visible. It needs
     * collectHealthData to have run, since both the request URL and the visibility rule use
     * createRequestBodyList and healthHecker.
     */
    fun loadAnalysisReport() {
        // The placeholder is the failure tip with "%s" replaced by "10"; it stays unless a stored
        // model has text.
        mBind.reBoot.setText(
            OSportApplication.getContext().resources.getString(R.string.ai_analysis_reporting_tip_fail).replace(
                "%s", "10"
            )
        )
        // Looks up the stored report for the connected device's address and currentDate, and keeps
        // it for latestAnalysis.
        val model = DataQueryManager.getMeldeTixModel(
            mDevice.deviceAddress, currentDate, false
        )
        mMeldeTixModel = model

        // longText wins over shortText, and only a stored longText sets lastTime; with just a
        // short text lastTime stays 0 and the one-minute rule below treats the report as old.
        if (model != null) {
            if (model.longText != "") {
                mBind.reBoot.setText(model.longText)
                lastTime = model.time
            } else if (model.shortText != "") {
                mBind.reBoot.setText(model.shortText)
            }
        }

        if (mMeldeTixModel != null || !healthHecker) {
            mBind.htAnalysis.visibility = View.GONE
        }

        // The base string from m_2.m() is followed by the system language, a 300-word limit,
        // streaming mode and the day summaries; healthData is the list's toString(), giving text
        // like [{"date":…}, {"date":…}] inserted as it stands.
        val lastReusestUrl = m_2.m()
        val requestUrl =
            "$lastReusestUrl&lang=${ThemeLog.getSystemLanguage()}&words=300&responseMode=streaming&healthData=$createRequestBodyList"

        RealmUpdateHelper.log("lastTimerequestBody===$createRequestBodyList")

        // This decision replaces the one above: the button shows only when lastTime lies more than
        // 60000 ms before the current clock and at least one day qualified. With no stored long
        // report lastTime is 0, so the time test always passes.
        if (System.currentTimeMillis() - lastTime > 60000L && healthHecker) {
            mBind.htAnalysis.visibility = View.VISIBLE
        } else {
            mBind.htAnalysis.visibility = View.GONE
        }

        // An empty base string hides the button whatever the rules above decided.
        if (lastReusestUrl == "") {
            mBind.htAnalysis.visibility = View.GONE
        }

        RealmUpdateHelper.log("lastTime===$lastReusestUrl $lastTime  ${System.currentTimeMillis()}  $mMeldeTixModel")

        // The dialog receives the URL built in this call, so data gathered later reaches a request
        // only after loadAnalysisReport runs again.
        mBind.htAnalysis.setOnClickListener {
            AiReportDialog(requestUrl).show(supportFragmentManager, "AiReportDialog")
        }
    }

    override fun onClick(v: View) {

    }

    override fun initData() {}

    /**
     * Event-bus registration starts here and is removed in onDestroy.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        // The timeout runnable is removed only together with dismissing a dialog that is still
        // showing.
        if (::dialog.isInitialized && dialog.isShowing) {
            dialog.dismiss()
            mHandler.removeCallbacks(shareFailRun)
        }
    }

    companion object {

        const val U = 0

        const val DEFAULT_VALUE = 0

        /**
         * 解析流式返回的数据
         */
        @JvmStatic
        fun parseStreamResponse(jsonStream: String): String {
            // Collects the text of every text_chunk event in stream order; lines that are blank,
            // not objects, malformed or of another event type add nothing.
            val sb = StringBuilder()
            val gson = Gson()
            // 流式响应数据以换行分割
            for (line in jsonStream.split("\n")) {
                // Any failure on one line, including a missing event or data field, is caught and
                // logged, so one bad line does not stop the rest.
                try {
                    // Each line may carry a "data: " prefix, which is stripped before parsing; a
                    // line without it is parsed as it stands.
                    val jsonElement = line.removePrefix("data: ").trim()
                    if (jsonElement.isEmpty()) {
                        RealmUpdateHelper.log("JSON 解析错误:数据为空")
                        continue
                    }
                    val parsedJson = JsonParser.parseString(jsonElement)
                    // JSON that parses but is not an object, such as a bare string or array, is
                    // logged and skipped.
                    if (parsedJson.isJsonObject) {
                        val jsonObject = parsedJson.asJsonObject
                        // 提取 data 中的 text 字段
                        val event = jsonObject.get("event").asString
                        if (event == "text_chunk") {
                            // The characters # and * are removed from each chunk, so "**Sleep**
                            // #ok" becomes "Sleep ok"; a missing text field adds an empty string.
                            val text = jsonObject.getAsJsonObject("data").get("text")
                                ?.asString?.replace(
                                    Regex("[#*]"), ""
                                ) ?: ""
                            sb.append(text)
                        }
                    } else {
                        RealmUpdateHelper.log("JSON 解析错误:不是 JSON 对象 -> $jsonElement")
                    }
                } catch (e: Exception) {
                    // 处理 JSON 解析错误
                    RealmUpdateHelper.log("JSON 解析错误: $e")
                }
            }
            // For example the lines data: {"event":"text_chunk","data":{"text":"Hi "}} and data:
            // {"event":"text_chunk","data":{"text":"there"}} return "Hi there".
            return sb.toString()
        }
    }

    /* ------------------ Chart buildTrendEntries ------------------*/
    fun buildTrendEntries(type: Int, currDate: Date): ArrayList<Entry> {
        // Returns mCountDays entries with x from 0 to 9, oldest day first, using 0 for days
        // without data; a type with no branch below returns an empty list.
        val entries = ArrayList<Entry>()
        // Same window start as initView's range queries, mCountDays days before currDate.
        val tempTimeStamp = RealmUpdateHelper.addDays(-(mCountDays), currDate)

        when (type) {
            // Steps (0), distance (6) and calories (7) query their range on every call, while most
            // other types reuse the field lists filled in initView.
            0 -> {
                val stepList = DataQueryManager.getStepRangeList(mDevice.deviceAddress, tempTimeStamp, currDate)
                entries.clear()
                // i runs 9 down to 0 and each point's x is mCountDays - 1 - i, so nine days back
                // lands at x 0 and currDate at x 9, the slots labelled in mPreDateString.
                for (i in mCountDays - 1 downTo -1 + 1) {
                    val countDate = RealmUpdateHelper.addDays(-(i), currDate)
                    val infoValuesMap: List<StepModel> = stepList.filter { model ->
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = model.time * 1000L
                        cal.get(Calendar.YEAR) == DateFields.getYear(countDate) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(countDate) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(countDate)
                    }

                    var stepValue = 0

                    // Steps of every record on the day are summed here, unlike collectHealthData,
                    // which uses only the first record.
                    infoValuesMap.forEach { model ->
                        stepValue += model.steps
                    }
                    if (stepValue > 0) {
                        entries.add(Entry((mCountDays - 1 - i).toFloat(), stepValue.toFloat()))
                    } else {
                        entries.add(Entry((mCountDays - 1 - i).toFloat(), 0f))
                    }
                }
                RealmUpdateHelper.log("stepMap== $entries")
            }

            1 -> {
                // Reloaded only when empty, so a list filled in initView is reused, while a metric
                // with no data at all is queried again on every pick.
                if (mHeartRateDataList.isEmpty()) {
                    mHeartRateDataList = DataQueryManager.getHeartRateRangeList(mDevice.deviceAddress, tempTimeStamp, currDate)
                }
                entries.clear()
                for (i in mCountDays - 1 downTo -1 + 1) {
                    val value = RealmUpdateHelper.addDays(-(i), currDate)
                    val hlequalValues = mHeartRateDataList.filter { model ->
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = model.time * 1000L
                        cal.get(Calendar.YEAR) == DateFields.getYear(value) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(value) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(value)
                    }
                    val averageHR = hlequalValues.map { model ->
                        model.hrValue
                    }.average().toFloat()

                    // For an empty day the average is NaN, which fails > 0f, so the point becomes
                    // 0 instead of NaN.
                    if (averageHR > 0f) entries.add(Entry((mCountDays - 1 - i).toFloat(), averageHR))
                    else entries.add(Entry((mCountDays - 1 - i).toFloat(), 0f))
                }
            }

            2 -> {
                entries.clear()
                for (i in mCountDays - 1 downTo -1 + 1) {
                    val value = RealmUpdateHelper.addDays(-(i), currDate)
                    val sleepModel = DataQueryManager.getSleepModel(value)
                    // Sleep hours come from getSleepModel per day: 480 light-plus-deep minutes
                    // plot as 8.
                    val sleepHours = if (sleepModel != null) (sleepModel.light + sleepModel.deep) / 60.0f else 0f

                    if (sleepHours > 0f) entries.add(Entry((mCountDays - 1 - i).toFloat(), sleepHours))
                    else entries.add(Entry((mCountDays - 1 - i).toFloat(), 0f))
                }
            }

            5 -> {
                if (mTemperatureDataList.isEmpty()) {
                    mTemperatureDataList = DataQueryManager.getTempRangeList(mDevice.deviceAddress, tempTimeStamp, currDate)
                }
                entries.clear()
                for (i in mCountDays - 1 downTo -1 + 1) {
                    val value = RealmUpdateHelper.addDays(-(i), currDate)
                    val infoValues = mTemperatureDataList.filter { model ->
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = model.time * 1000L
                        cal.get(Calendar.YEAR) == DateFields.getYear(value) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(value) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(value)
                    }
                    val averageSys: Float = infoValues.map { model ->
                        model.tempValue
                    }.average().toFloat()

                    if (averageSys > 0f)
                        entries.add(Entry((mCountDays - 1 - i).toFloat(), averageSys))
                    else entries.add(Entry((mCountDays - 1 - i).toFloat(), 0f))
                }
            }

            6 -> {
                val stepList = DataQueryManager.getStepRangeList(mDevice.deviceAddress, tempTimeStamp, currDate)
                entries.clear()
                for (i in mCountDays - 1 downTo -1 + 1) {
                    val value = RealmUpdateHelper.addDays(-(i), currDate)
                    val hlequalValues = stepList.filter { model ->
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = model.time * 1000L
                        cal.get(Calendar.YEAR) == DateFields.getYear(value) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(value) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(value)
                    }
                    // Distance of every record on the day is summed; a day with no records sums to
                    // 0.
                    val distanceValue = hlequalValues.sumOf { model ->
                        model.distance.toDouble()
                    }.toFloat()

                    if (distanceValue > 0f) entries.add(Entry((mCountDays - 1 - i).toFloat(), distanceValue))
                    else entries.add(Entry((mCountDays - 1 - i).toFloat(), 0f))
                }
            }

            7 -> {
                val stepList = DataQueryManager.getStepRangeList(mDevice.deviceAddress, tempTimeStamp, currDate)
                entries.clear()
                for (i in mCountDays - 1 downTo -1 + 1) {
                    val value = RealmUpdateHelper.addDays(-(i), currDate)
                    val hlequalValues = stepList.filter { model ->
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = model.time * 1000L
                        cal.get(Calendar.YEAR) == DateFields.getYear(value) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(value) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(value)
                    }
                    val kcalValue = hlequalValues.sumOf { model ->
                        model.calories.toDouble()
                    }.toFloat()

                    if (kcalValue > 0f) entries.add(Entry((mCountDays - 1 - i).toFloat(), kcalValue))
                    else entries.add(Entry((mCountDays - 1 - i).toFloat(), 0f))
                }
            }

            8 -> {
                val bpList = DataQueryManager.getBpRangeList(mDevice.deviceAddress, tempTimeStamp, currDate)
                entries.clear()
                for (i in mCountDays - 1 downTo -1 + 1) {
                    val value = RealmUpdateHelper.addDays(-(i), currDate)
                    val infoValuesNiu = bpList.filter { model ->
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = model.time * 1000L
                        cal.get(Calendar.YEAR) == DateFields.getYear(value) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(value) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(value)
                    }

                    // Only systolic values are averaged and plotted; readings of 120 and 130 give
                    // 125.
                    val averageSys = infoValuesNiu.map { model -> model.sbp }.average().toFloat()
                    if (averageSys > 0f) {
                        entries.add(Entry((mCountDays - 1 - i).toFloat(), averageSys))
                    } else {
                        entries.add(Entry((mCountDays - 1 - i).toFloat(), 0f))
                    }
                }
            }

            9 -> {
                if (mBloodOxygenDataList.isEmpty()) {
                    mBloodOxygenDataList = DataQueryManager.getBoRangeList(mDevice.deviceAddress, tempTimeStamp, currDate)
                }
                entries.clear()
                for (i in mCountDays - 1 downTo -1 + 1) {
                    val value = RealmUpdateHelper.addDays(-(i), currDate)
                    val hlequalValues = mBloodOxygenDataList.filter { model ->
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = model.time * 1000L
                        cal.get(Calendar.YEAR) == DateFields.getYear(value) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(value) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(value)
                    }
                    val averageBo = hlequalValues.map { model ->
                        model.bloodOxygen
                    }.average().toFloat()

                    if (averageBo > 0f)
                        entries.add(Entry((mCountDays - 1 - i).toFloat(), averageBo))
                    else entries.add(Entry((mCountDays - 1 - i).toFloat(), 0f))
                }
            }

            11 -> {
                if (mHrvDataList.isEmpty()) {
                    mHrvDataList = DataQueryManager.getHrvRangeList(mDevice.deviceAddress, tempTimeStamp, currDate)
                }
                entries.clear()
                for (i in mCountDays - 1 downTo -1 + 1) {
                    val value = RealmUpdateHelper.addDays(-(i), currDate)
                    val infoValues = mHrvDataList.filter { model ->
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = model.time * 1000L
                        cal.get(Calendar.YEAR) == DateFields.getYear(value) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(value) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(value)
                    }
                    val averageHrv = infoValues.map { model ->
                        model.hrv
                    }.average().toFloat()

                    if (averageHrv > 0f)
                        entries.add(Entry((mCountDays - 1 - i).toFloat(), averageHrv))
                    else entries.add(Entry((mCountDays - 1 - i).toFloat(), 0f))
                }
            }

            16 -> {
                if (mPressureDataList.isEmpty()) {
                    mPressureDataList = DataQueryManager.getPressureRangeList(mDevice.deviceAddress, tempTimeStamp, currDate)
                }
                entries.clear()
                for (i in mCountDays - 1 downTo -1 + 1) {
                    val value = RealmUpdateHelper.addDays(-(i), currDate)
                    val infoValues = mPressureDataList.filter { model ->
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = model.time * 1000L
                        cal.get(Calendar.YEAR) == DateFields.getYear(value) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(value) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(value)
                    }
                    val averagePressure = infoValues.map { model ->
                        model.value
                    }.average().toFloat()

                    if (averagePressure > 0f)
                        entries.add(Entry((mCountDays - 1 - i).toFloat(), averagePressure))
                    else entries.add(Entry((mCountDays - 1 - i).toFloat(), 0f))
                }
            }

            17 -> {
                val currUn = SPUtils.getInt("CURR_UNIT_WEIGHT", 0)
                // Weight is queried with currDate alone and then filtered by day like the others;
                // the first positive weight of a day is used, not an average.
                val weightList = DataQueryManager.getWeightRangeList(currDate)
                entries.clear()
                for (i in mCountDays - 1 downTo -1 + 1) {
                    val value = RealmUpdateHelper.addDays(-(i), currDate)
                    val infoValues = weightList.filter { model ->
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = model.time * 1000L
                        cal.get(Calendar.YEAR) == DateFields.getYear(value) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(value) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(value)
                    }
                    val firstWeightModel = infoValues.filter { p -> p.weight > 0f }.firstOrNull()
                    val averageValue = if (firstWeightModel != null) {
                        firstWeightModel.weight
                    } else 0.0f

                    if (averageValue > 0f) {
                        // CURR_UNIT_WEIGHT 1 converts kilograms to pounds, so 70 kg plots as about
                        // 154.3.
                        val weightValue = when (currUn) {
                            1 -> averageValue * 2.2045856f
                            // Unit 2 divides the pound total by 14 and encodes the remainder after
                            // the point; 65 kg gives 143.30, remainder 3.30, plotted as 10.3 after
                            // one-decimal formatting.
                            2 -> {
                                //磅.盎司
                                val total: Float = 2.2046225f * averageValue //總磅數
                                val tempOz: Float = total % 14f //取餘數作為盎司單位
                                // Remainders from 0 to 9 add remainder/10 to the whole part; 70 kg
                                // gives 154.32, remainder 0.32, plotted as 11.0.
                                if (!(tempOz.toString().toFloat() > 9.0f) && !(tempOz.toString().toFloat() < -9.0f)) {
                                    RealmUpdateHelper.formatFloat(tempOz / 10 + (total - tempOz) / 14f, "0.0").toFloat()
                                } else {
                                    // Remainders above 9 add remainder/100 instead. Below 11 the
                                    // result is forced to whole.10: 68 kg gives 149.91, remainder
                                    // 9.91, plotted as 10.1. From 11 to 13 it keeps two decimals:
                                    // 75 kg gives remainder 11.35 and 11.11.
                                    val temp: Float = tempOz / 100 + (total - tempOz) / 14f
                                    var result: Float = if (tempOz < 11.0f) {
                                        "${temp.toInt()}.10".toFloat()
                                    } else {
                                        RealmUpdateHelper.formatFloat(temp, "0.00").toFloat()
                                    }
                                    // Remainders above 13 round up to the next whole number: 76 kg
                                    // gives 167.55, remainder 13.55, plotted as 12.
                                    if (tempOz > 13.0f) {
                                        result = "${temp.toInt() + 1}".toFloat()
                                    }
                                    result
                                }
                            }

                            else -> {
                                // Kg
                                averageValue
                            }
                        }
                        RealmUpdateHelper.log("weightValue=$weightValue  $averageValue")

                        entries.add(Entry((mCountDays - 1 - i).toFloat(), weightValue))
                    } else {
                        entries.add(Entry((mCountDays - 1 - i).toFloat(), 0f))
                    }
                }
            }

            // Emotion (22) and respiratory rate (25) both read mEmoDataList and differ only in the
            // field they average.
            22 -> {
                if (mEmoDataList.isEmpty()) {
                    mEmoDataList = DataQueryManager.getEmoBreathRangeList(mDevice.deviceAddress, tempTimeStamp, currDate)
                }
                entries.clear()
                for (i in mCountDays - 1 downTo -1 + 1) {
                    val value = RealmUpdateHelper.addDays(-(i), currDate)
                    val hlequalValues = mEmoDataList.filter { model ->
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = model.time * 1000L
                        cal.get(Calendar.YEAR) == DateFields.getYear(value) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(value) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(value)
                    }

                    val averageHL = hlequalValues.map { model ->
                        model.emo
                    }.average().toFloat()

                    if (averageHL > 0f)
                        entries.add(Entry((mCountDays - 1 - i).toFloat(), averageHL))
                    else {
                        entries.add(Entry((mCountDays - 1 - i).toFloat(), 0f))
                    }
                }
            }

            23 -> {
                if (mfatigueDataList.isEmpty()) {
                    mfatigueDataList = DataQueryManager.getFatigueRangeList(mDevice.deviceAddress, tempTimeStamp, currDate)
                }
                entries.clear()
                for (i in mCountDays - 1 downTo -1 + 1) {
                    val value = RealmUpdateHelper.addDays(-(i), currDate)
                    val hlequalValues = mfatigueDataList.filter { model ->
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = model.time * 1000L
                        cal.get(Calendar.YEAR) == DateFields.getYear(value) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(value) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(value)
                    }

                    val averageHL = hlequalValues.map { model ->
                        model.fatigue
                    }.average().toFloat()

                    if (averageHL > 0f)
                        entries.add(Entry((mCountDays - 1 - i).toFloat(), averageHL))
                    else {
                        entries.add(Entry((mCountDays - 1 - i).toFloat(), 0f))
                    }
                }
            }

            24 -> {
                // If empty, PAI is reloaded with the unshifted window, unlike initView, which
                // moved both ends back one day.
                if (mPAIList.isEmpty()) {
                    mPAIList = DataQueryManager.getPaiRangeList(mDevice.deviceAddress, tempTimeStamp, currDate)
                }
                entries.clear()
                for (i in mCountDays - 1 downTo -1 + 1) {
                    val value = RealmUpdateHelper.addDays(-(i), currDate)
                    val hlequalValues = mPAIList.filter { model ->
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = model.time * 1000L
                        cal.get(Calendar.YEAR) == DateFields.getYear(value) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(value) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(value)
                    }

                    val averageHL = hlequalValues.map { model ->
                        model.pai
                    }.average().toFloat()

                    if (averageHL > 0f)
                        entries.add(Entry((mCountDays - 1 - i).toFloat(), averageHL))
                    else {
                        entries.add(Entry((mCountDays - 1 - i).toFloat(), 0f))
                    }
                }
            }

            25 -> {
                if (mEmoDataList.isEmpty()) {
                    mEmoDataList = DataQueryManager.getEmoBreathRangeList(mDevice.deviceAddress, tempTimeStamp, currDate)
                }
                entries.clear()
                for (i in mCountDays - 1 downTo -1 + 1) {
                    val value = RealmUpdateHelper.addDays(-(i), currDate)
                    val hlequalValues = mEmoDataList.filter { model ->
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = model.time * 1000L
                        cal.get(Calendar.YEAR) == DateFields.getYear(value) && cal.get(Calendar.MONTH) + 1 == DateFields.getMonth(value) && cal.get(Calendar.DAY_OF_MONTH) == DateFields.getDay(value)
                    }

                    val averageHL = hlequalValues.map { model ->
                        model.breathRate
                    }.average().toFloat()

                    if (averageHL > 0f)
                        entries.add(Entry((mCountDays - 1 - i).toFloat(), averageHL))
                    else {
                        entries.add(Entry((mCountDays - 1 - i).toFloat(), 0f))
                    }
                }
            }
        }

        return entries
    }

    /**
     * Restyles the shared chart for one metric on every call: left-axis range per type, line
     * color, gradient fill, and the date formatter on the x axis. Entries are expected at x 0 to 9
     * so they line up with mPreDateString.
     */
    fun setupLineChart(
        chart: LineChart, entries: ArrayList<Entry>, type: Int, color: DataColorModel?
    ) {
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false
        chart.setNoDataText("")
        chart.isDragEnabled = true
        // A new TodayLineChartRenderer is installed on every call, replacing the previous one.
        chart.renderer = TodayLineChartRenderer(chart, chart.animator, chart.viewPortHandler)
        xAxis.s = true
        xAxis.r = false
        // Starting at -0.5 leaves half a slot of room before the first point at x 0.
        xAxis.axisMinimum = -0.5f
        // With a null theme the chain gives null, which differs from "", so this block still runs
        // and both values set here fall back to Color.WHITE.
        if (color?.textColor != "") {
            val axisTextColor = color?.textColor
            xAxis.e = if (axisTextColor != "" && !TextUtils.isEmpty(axisTextColor)) Color.parseColor(axisTextColor!!) else Color.WHITE
            val axisGridColor = color?.textColor
            xAxis.i = if (axisGridColor != "" && !TextUtils.isEmpty(axisGridColor)) Color.parseColor(axisGridColor!!) else Color.WHITE
        }
        chart.description.isEnabled = false
        val axisLeft = chart.axisLeft
        axisLeft.setLabelCount(10, false)
        axisLeft.s = false
        axisLeft.c(5.0f, 5.0f)

        var lineColor = ContextCompat.getColor(this@MeldeTixActivity, R.color.green_heart_color)
        // Types with wide ranges (steps, sleep, distance, calories) scale the axis to the largest
        // positive point, falling back to the user's goal or 100 when every point is 0; steps of
        // 0, 5000 and 8200 give a maximum of 8200. The other types use fixed ranges such as 0–200
        // for heart rate.
        when (type) {
            0 -> {
                lineColor = ContextCompat.getColor(this@MeldeTixActivity, R.color.green_heart_color)
                axisLeft.axisMinimum = 0f
                axisLeft.axisMaximum = entries.filter { it.y > 0 }
                    .maxOfOrNull { it.y } ?: mUser.stepGoal.toFloat()
            }

            1 -> {
                lineColor = ContextCompat.getColor(this@MeldeTixActivity, R.color.pick_heart_color)
                axisLeft.axisMinimum = 0f
                axisLeft.axisMaximum = 200f
            }

            2 -> {
                lineColor = ContextCompat.getColor(this@MeldeTixActivity, R.color.purple_sleep_color)
                axisLeft.axisMinimum = 0f
                axisLeft.axisMaximum = entries.filter { it.y > 0 }
                    .maxOfOrNull { it.y } ?: 100f
            }

            5 -> {
                lineColor = ContextCompat.getColor(this@MeldeTixActivity, R.color.manual_temp)
                axisLeft.axisMinimum = 0f
                axisLeft.axisMaximum = 42f
            }

            6 -> {
                lineColor = ContextCompat.getColor(this@MeldeTixActivity, R.color.distance_color)
                axisLeft.axisMinimum = 0f
                axisLeft.axisMaximum = entries.filter { it.y > 0 }
                    .maxOfOrNull { it.y } ?: mUser.distanceGoal.toFloat()
            }

            7 -> {
                lineColor = ContextCompat.getColor(this@MeldeTixActivity, R.color.calories_deep_red)
                axisLeft.axisMinimum = 0f
                axisLeft.axisMaximum = entries.filter { it.y > 0 }
                    .maxOfOrNull { it.y } ?: mUser.caloriesGoal.toFloat()
            }

            8 -> {
                lineColor = ContextCompat.getColor(this@MeldeTixActivity, R.color.manual_temp)
                axisLeft.axisMinimum = 0f
                axisLeft.axisMaximum = 180f
            }

            9 -> {
                lineColor = ContextCompat.getColor(this@MeldeTixActivity, R.color.green_heart_color)
                axisLeft.axisMinimum = 0f
                axisLeft.axisMaximum = 100f
            }

            11 -> {
                lineColor = ContextCompat.getColor(this@MeldeTixActivity, R.color.chartViewRed)
                axisLeft.axisMinimum = 0f
                axisLeft.axisMaximum = 100f
            }

            16 -> {
                lineColor = ContextCompat.getColor(this@MeldeTixActivity, R.color.scale_nomal)
                axisLeft.axisMinimum = 0f
                axisLeft.axisMaximum = 100f
            }

            17 -> {
                lineColor = ContextCompat.getColor(this@MeldeTixActivity, R.color.green_heart_color)
                // The weight axis follows the same unit preference as the plotted values: 1–200
                // for unit 0, 1–32 for unit 2, and 1–440 for unit 1 or any other value.
                when (SPUtils.getInt("CURR_UNIT_WEIGHT", 0)) {
                    0 -> {
                        axisLeft.axisMinimum = 1F
                        axisLeft.axisMaximum = 200F
                    }

                    2 -> {
                        axisLeft.axisMinimum = 1F
                        axisLeft.axisMaximum = 32F
                    }

                    else -> {
                        axisLeft.axisMinimum = 1F
                        axisLeft.axisMaximum = 440F
                    }
                }
            }

            22 -> {
                lineColor = ContextCompat.getColor(this@MeldeTixActivity, R.color.chartViewBlue)
                axisLeft.axisMinimum = 0f
                axisLeft.axisMaximum = 100f
            }

            23 -> {
                lineColor = ContextCompat.getColor(this@MeldeTixActivity, R.color.chartViewBlue)
                axisLeft.axisMinimum = 0f
                axisLeft.axisMaximum = 100f
            }

            24 -> {
                lineColor = ContextCompat.getColor(this@MeldeTixActivity, R.color.chartViewOrange)
                axisLeft.axisMinimum = 0f
                axisLeft.axisMaximum = 100f
            }

            25 -> {
                lineColor = ContextCompat.getColor(this@MeldeTixActivity, R.color.chartViewBlue)
                axisLeft.axisMinimum = 0f
                axisLeft.axisMaximum = 40f
            }
        }

        // An empty label is enough because the legend is disabled above.
        val dataSet = LineDataSet(entries, "")
        dataSet.cubicIntensity = 0.1f
        dataSet.color = lineColor
        dataSet.lineWidth = 2f
        dataSet.J = true
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        // 渐变样式
        val gradientColors = intArrayOf(
            lineColor,
            ContextCompat.getColor(OSportApplication.getContext(), AgentWebR.color.white)
        )
        // The fill fades from the line color at the top to white at the bottom.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, gradientColors
        )
        gradientDrawable.cornerRadius = 0f

        dataSet.fillDrawable = gradientDrawable

        dataSet.setDrawFilled(true)

        // Skipped for the "babyblue" theme; with no theme the condition still holds and
        // parseColorOrDefault supplies the colors from null.
        if (color?.textColor != "" && color?.themeName != "babyblue") {
            axisLeft.e = parseColorOrDefault(color?.textColor)
            axisLeft.g = parseColorOrDefault(color?.navTextColor)
            axisLeft.i = parseColorOrDefault(color?.navTextColor)
        }

        val lineData = LineData(dataSet)
        lineData.i()
        // Assigning new data drops the previous metric's points before the redraw.
        chart.data = lineData
        chart.invalidate()

        chart.e(1000)
        // Touch and scaling are off, so the chart is display-only.
        chart.setScaleEnabled(false)
        chart.setTouchEnabled(false)
        chart.setNoDataText("")

        // Replaces the ten-label setting made earlier with five labels forced evenly across the
        // fixed range.
        chart.axisLeft.setLabelCount(5, true)
        // The x range ends at 10, one slot past the last point, where the label slot holds the
        // blank string.
        xAxis.axisMaximum = mCountDays.toFloat()
        xAxis.i()
        xAxis.axisMinimum = -0.5f
        xAxis.j(7)
        // Labels come from mPreDateString by truncating x to an index: 3.0 shows the date three
        // days after the oldest, -0.5 truncates to 0, and any index past the array gives an empty
        // string.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String =
                mPreDateString.getOrNull(value.toInt()) ?: ""
        }
    }
}
