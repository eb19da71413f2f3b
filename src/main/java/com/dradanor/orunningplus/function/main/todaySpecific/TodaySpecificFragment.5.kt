package com.dradanor.orunningplus.function.main.todaySpecific

import android.graphics.Color
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.just.agentweb.R
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.function.main.today.mvp.TodayModelView
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import app.support.AppUtils
import app.resources.StringResources
import v7.ActivityStyleHolder
import java.util.Date

// This excerpt holds one part of the TodaySpecificFragment class: the handlers that
// refresh the home cards, charts, bit flags and connection state of the today view.
// Members used here that are declared elsewhere in the class:
//   fun applyChartStyle(chart: BarChart)
//   fun loadBloodGlucose(date: Date)
//   fun showBloodOxygenChart(list: List<*>)
//   fun setupLineChart(s: String, chart: LineChart, list: ArrayList<Any>, i: Int)
//   fun setupWeightChart(chart: LineChart, list: ArrayList<Any>)
//   fun showTemperatureData(list: List<*>)
//   fun showWeightData(list: List<*>)
//   fun refreshHeartRate()
//   fun timeFormatData(date: Date): String
//   fun refreshWeight()
//   fun getPresenter(): TodayPresenter
//   fun refreshSleep(date: Date)
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayModelView {
    private var sportModel: SportModel? = null
    private var isSleepVisible = false
    private var hrvChartEnabled = false
    private var isChartTouchEnabled = false
    private var fatigueChartEnabled = false
    private var isSleepPanelOpen = false
    private var breathingEnabled = false
    private var isBpPanelOpen = false
    private var isTempPanelOpen = false
    private var moduleMask = 0
    private var presenter : TodayPresenter ?= null
    private var dailyHeartEnabled = false
    private var activityEnabled = false
    private var heartViewEnabled = false
    private var userInfo: UserInfoModel? = null
    private var currentIndex = 0
    private var distanceTarget = 0.0f
    private var calorieTarget = 0.0f
    private var hasSportData = false
    private var isDataReady = false
    private val chartEntries = ArrayList<Any>()
    private val spo2List = ArrayList<Any>()
    private val weightEntries = ArrayList<Any>()
    private var selectedDate = Date()
    private val sleepChartData = ArrayList<SleepLineChartData>()
    private val bloodPressureEntries = ArrayList<BPModel>()
    private val isLightTheme: Boolean by lazy { OSportApplication.getAppThemeSetUtils().isAppLightTheme}
    private val isColorThemeEnabled : Boolean by lazy {!OSportApplication.getAppThemeSetUtils().isAppLightTheme}
    private val isBackgroundEnabled : Boolean by lazy {OSportApplication.getAppThemeSetUtils().isAppLightTheme}
    private val forceThemeColor by lazy { OSportApplication.getAppThemeSetUtils().isColourTheme }

    private var isLoaded: Boolean = false
    private var deviceSupportsHr = false

    /**
     * Intentionally empty: this view takes no action when a quote arrives.
     */
    override fun showQuote(model: TodayQuoteTextModel?) {
    }

    /**
     * Reveals the fatigue card only while it is hidden, and only when both sport data and
     * heart-rate support are present; a card that is already visible is never hidden here.
     */
    override fun showFatigue(bean: FatigueModel?) {

        if (mBind.cardView5.visibility == View.GONE) {
            if (hasSportData && deviceSupportsHr) {
                mBind.cardView5.visibility = View.VISIBLE
                // Bit 0 of moduleMask records that the fatigue card is shown, and the mask is
                // persisted under "SPECIFIC_MODEL" so the choice survives restarts.
                moduleMask = updateBitFlags(
                    bit = 0,
                    flags = moduleMask,
                    enabled = true
                )
                PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
            } else {
                mBind.cardView5.visibility = View.GONE
            }
        }
        // A null bean still allows the visibility update above, but no UI task is posted.
        if (bean != null) {
            // Rendering is posted to the UI thread with task code 7; if the fragment is detached,
            // activity is null and the update is dropped.
            activity?.runOnUiThread(MultiTaskRunnable(7, bean,this))

        }

    }
    /**
     * Sets or clears one bit and leaves the others untouched. Example: bit = 2, flags = 0b0001,
     * enabled = true gives 0b0101; enabled = false on 0b0101 gives 0b0001.
     */
    fun updateBitFlags(bit: Int, flags: Int, enabled: Boolean): Int {
        // bit must be in 0..31; shl uses only the low five bits of the count, so 32 would act like
        // 0.
        val mask = 1 shl bit
        return if (enabled) flags or mask else flags and mask.inv()
    }


    /**
     * isVisible is the state before the toggle: true collapses the chart, false expands it, and
     * the icon flips to match.
     */
    private fun toggleChartVisibility(isVisible: Boolean, iv: ImageView, chart: LineChart) {
        if (isVisible) {
            iv.setImageResource(DrawableRes.pull_hidden)
            chart.visibility = View.GONE
            // Charts are matched by identity, so each chart's divider view hides and shows with
            // it; any other chart toggles alone.
            if (chart === mBind.lineChart3) {
                mBind.view3.visibility = View.GONE
            } else if (chart === mBind.lineChart5) {
                mBind.view5.visibility = View.GONE
            } else if (chart === mBind.lineChart4) {
                mBind.view4.visibility = View.GONE
            } else if (chart === mBind.lineChart2) {
                mBind.view2.visibility = View.GONE
            }
        } else {
            iv.setImageResource(DrawableRes.drop_down)
            chart.visibility = View.VISIBLE
            if (chart === mBind.lineChart3) {
                mBind.view3.visibility = View.VISIBLE
            } else if (chart === mBind.lineChart5) {
                mBind.view5.visibility = View.VISIBLE
            } else if (chart === mBind.lineChart4) {
                mBind.view4.visibility = View.VISIBLE
            } else if (chart === mBind.lineChart2) {
                mBind.view2.visibility = View.VISIBLE
            }

        }
    }

    /*设备应用连接不连接*/
    fun setConnectState(isConnect: Boolean) {
        androidx.viewpager.widget.a_2.t("setConnectState  ", isConnect)

        val deviceInfo = UserDeviceRepository.getInstance().getDeviceInfo()
        // Only a bound device gets its name, battery text and status card; an unbound one resets
        // every card to empty values.
        if (deviceInfo.isBind) {

            mBind.toolbarTextView2.text = deviceInfo.bleName
            mBind.toolbarTextView1.visibility = View.VISIBLE
            mBind.cardView15.visibility = View.VISIBLE
            if (isConnect) {
                var packageName = AppUtils.localizedString(OSportApplication, ActivityStyleHolder.getInstance())

                // These two package names never show imageView20, and the connect icon is not
                // changed for them either.
                if (packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive") {
                    mBind.imageView20.visibility = View.GONE
                } else {
                    mBind.imageView20.visibility = View.VISIBLE
                    mBind.imageView16.setImageResource(DrawableRes.today_connect)
                }

            } else {
                mBind.imageView16.setImageResource(DrawableRes.today_disconnect)

            }
        } else {
            MainEventHandler.logErrorObject(
                "断开连接2")

            // Losing the binding resets the home-function edit preference to 1.
            PreferenceUtils2.putValue(1, "HOME_FUNCTION_DEFAUL_EDIT")
            mBind.progressCircle4.setPercent(0.0F)
            sleepChartData.clear()
            bloodPressureEntries.clear()
            spo2List.clear()
            // Charts are cleared before the sleep list gets its placeholder, so no stale points
            // from the old device remain.
            mBind.lineChart3.g()
            mBind.lineChart5.g()
            mBind.barChartFirst.g()
            // One empty sleep entry is added so the sleep chart still has data to lay out when
            // there are no records.
            sleepChartData.add(SleepLineChartData(null, 0F, null))
            mBind.homeLinChartLayout.setData(
                sleepChartData,
                (MapTrackUtils.getContext3().getSystemService("window") as WindowManager).run {
                    DisplayMetrics().also { defaultDisplay.getMetrics(it) }
                }.widthPixels
            )
            mBind.homeLinChartLayout.buildChart()
            mBind.themeTextView45.text = "00:00"
            mBind.themeTextView29.text = "0"
            mBind.themeTextView55.text = "00:00"
            mBind.themeTextView74.text = "0"
            mBind.themeTextView82.text = "0"

            // The unit label follows the temperature-unit preference: 1 means Fahrenheit, anything
            // else means Celsius.
            if (PreferenceUtils2.getInt("CURR_UNIT_TEMP", 0) == 1) {
                mBind.themeTextView83.text =
                    MapTrackUtils.getString2(StringResources.temp_fahrenheit_unit)
            } else {
                mBind.themeTextView83.text =
                    MapTrackUtils.getString2(StringResources.temp_unit)
            }
            mBind.themeTextView34.text = "00:00"
            mBind.themeTextView5.text = "0"
            mBind.themeTextView37.text = "00:00"
            mBind.themeTextView13.text = "0"
            mBind.themeTextView54.text = "00:00"
            mBind.themeTextView74.text = "0"
            mBind.themeTextView75.text = "0"
            mBind.cardView17.visibility = View.GONE
            mBind.toolbarTextView2.text = ""
            mBind.imageView16.setImageResource(DrawableRes.today_disconnect)

            mBind.cardView15.visibility = View.GONE
            // With no device the battery reads "--%" and shows the empty battery icon tinted
            // white.
            mBind.toolbarTextView1.text = "--%"
            var  levelDrawable =
                ContextCompat.getDrawable(
                    MapTrackUtils.getContext3(),
                    DrawableRes.battery_0
                )
            levelDrawable!!.setTint(MapTrackUtils.getColor(R.color.white))
            mBind.toolbarTextView1.setCompoundDrawablesWithIntrinsicBounds(null, null, levelDrawable, null)
        }
    }
    /*切换时间*/
    fun changeDate(date: Date) {
        // selectedDate is stored first because every query below reads it.
        selectedDate = date
        val bindInfo = UserDeviceRepository.getInstance().getDeviceInfo()
        mBind.dateSelectView.setDayTime2(selectedDate)
        mBind.dateSelectView.setIconText(MainEventHandler.getDayOfMonth(date).toString())
        // When no device is bound, the per-day data is not reloaded; only the date picker and the
        // refresh indicator change.
        if (bindInfo.isBind) {
            MainEventHandler.logDebugObject(
                "时间改变 切换数据源" + selectedDate,
            )
            var bo =
                HealthRecordDao.queryBoRecords(
                    bindInfo.bleAddress,
                    selectedDate,
                    false
                )

            // Blood pressure and sleep are loaded before the sleep chart is rebuilt, so it uses
            // the refreshed sleepChartData.
            loadBloodPressure(selectedDate)
            refreshSleep(selectedDate)
            mBind.homeLinChartLayout?.let {
                it.setData(
                    sleepChartData,
                    (AppContextHolder.getAppContext()
                        .getSystemService("window") as WindowManager).run {
                        DisplayMetrics().also { defaultDisplay.getMetrics(it) }
                    }.widthPixels
                )
            }
            mBind.homeLinChartLayout?.let {
                it.buildChart()
            }

            if (bo.isNotEmpty()) {
                showBloodOxygenChart(bo)
            } else {
                mBind.themeTextView34?.text = "00:00"
                mBind.themeTextView5?.text = "0"
                mBind.barChartFirst?.g()
            }
            // The presenter call is skipped until a presenter exists, so a date change before
            // setup does not create one here.
            if (presenter != null) {

                getPresenter().loadHomeData(selectedDate)
            }
            val records = HealthRecordDao.queryTempRecordsForDay(selectedDate, false)
        
            // spo2List is cleared here, so the temperature line chart below is drawn from whatever
            // showTemperatureData or refreshHeartRate adds afterwards.
            spo2List.clear()
            if (records.isNotEmpty()) {
                showTemperatureData(records)
            } else {
                mBind.themeTextView55.text = "00:00"
                mBind.themeTextView82.text = "0"
           
                mBind.themeTextView83.text =
                    AppContextHolder.getAppContext().resources.getString(StringResources.temp_unit)

                mBind.lineChart5.g()
            }
            chartEntries.clear()
            refreshHeartRate()
            /*斜线图，血糖*/
            loadBloodGlucose(date)
            setupLineChart("temp", mBind.lineChart5, spo2List,ContextCompat.getColor(AppContextHolder.getAppContext(),
                ColorRes.calories_deep_red))
            // If no points were added, the temperature chart is cleared instead of showing an
            // empty set.
            if (spo2List.isEmpty()) {
                mBind?.lineChart5?.g()
            }
            val records1 = HealthRecordDao.getWeightsForPeriod(selectedDate)
            weightEntries.clear()

                mBind?.themeTextView56?.text = "00:00"
     
            if (records1.isNotEmpty()) {
                showWeightData(records1)

                setupWeightChart(mBind.lcSpecificWeight, weightEntries)
                // Records are stored as seconds and multiplied by 1000 for Date. The label ends up
                // holding the time of the last record in list order.
                records1.forEach {
                    val date = Date(it.time * 1000L)
                    mBind?.themeTextView56?.text = timeFormatData(date)
                }

            } else {
                mBind?.themeTextView56?.text = "00:00"
                // With no weight records for the period, the profile weight from the user info is
                // shown.
                mBind?.themeTextView91?.text = "" + UserDeviceRepository.getUserInfo().weight
                mBind.lcSpecificWeight.g()
                weightEntries.clear()
            }

            refreshWeight()
        }
        // The pull-to-refresh indicator is finished for both bound and unbound devices.
        mBind.smartRefreshLayout.h()
    }


    private fun setupBarChart(chart: BarChart?, entries: ArrayList<Any>, a: ArrayList<Any>) {
        if (chart != null) {
            chart.setNoDataText("")
            chart?.setTouchEnabled(false)
            // An existing data set is updated in place and the chart notified; otherwise a new
            // data set is built with the colors in a.
            if (chart.data != null &&
                chart.data.d() > 0
            ) {
                val set1 = chart.data!!.c(0) as n2.b_2
                set1?.q(entries)
                chart.data!!.a()
                chart.n()
            } else {
                var dataSet = n2.b_2(entries)
                dataSet!!.a = a
                var dataSets = arrayListOf<Any>()
                dataSets.add(dataSet)
                var data = n2.a_2(dataSets)
                data.l()
                data.j = 1f
                chart.setData(data)
            }
            // An empty global text color skips background styling and keeps the chart's current
            // background.
            if (getglobalTextColor1() != "") {
                if (isColorThemeEnabled || forceThemeColor) {
                    if (getThemeColor()?.themeName == "babyblue") {
                        // Every theme branch applies the same rule: the home cell color when it is
                        // set, otherwise white.
                        chart.setBackgroundColor(
                            if (getHomeCellBackColor1() != "" && !TextUtils.isEmpty(
                                    getHomeCellBackColor1()
                                )
                            ) Color.parseColor(
                                getHomeCellBackColor1()
                            ) else MapTrackUtils.getColor(R.color.white)
                        )
                    } else {
                        chart.setBackgroundColor(
                            if (getHomeCellBackColor1() != "" && !TextUtils.isEmpty(
                                    getHomeCellBackColor1()
                                )
                            ) Color.parseColor(
                                getHomeCellBackColor1()
                            ) else MapTrackUtils.getColor(R.color.white)
                        )
                    }
                } else {
                    chart.setBackgroundColor(
                        if (getHomeCellBackColor1() != "" && !TextUtils.isEmpty(
                                getHomeCellBackColor1()
                            )
                        ) Color.parseColor(
                            getHomeCellBackColor1()
                        ) else MapTrackUtils.getColor(R.color.white)
                    )
                }
            }
            (chart.data as n2.a_2).i.forEach { (it as n2.k_2).j = false }
            chart.d()
            chart.invalidate()
            applyChartStyle(chart)
        }

    }

    override fun showEmoBreathDetail(model: EmoBreathModel?) {
    }

    private fun loadBloodPressure(date: Date) {
        var bind =
            UserDeviceRepository.getInstance()
                .getDeviceInfo()
        var bpModels = HealthRecordDao.getBloodPressureByDay(bind.bleAddress, date)
        // The record with the highest systolic value supplies the time label, not the latest
        // record by time; an empty day shows "00:00".
        bpModels.maxByOrNull { it.sbp }?.let { latest ->
            val date1 = Date(latest.time * 1000L)
            val timeString = DateUtilsHolder.getInstance().timeFormat2.format(date1)
            mBind?.themeTextView37?.text = timeString
        } ?: run {
            mBind?.themeTextView37?.text = "00:00"
        }

        // The entries are cleared and refilled rather than replaced, because the BP view is given
        // this same list.
        bloodPressureEntries.clear()
        bloodPressureEntries.addAll(bpModels)

        mBind?.homePageBPView?.setBPData(bloodPressureEntries)
    }

    override fun showSteps(model: StepModel?) {
        if (model != null) {
            mBind.progressCircle4?.setCenterInt(model.steps)
            mBind.progressCircle4?.setPercent(
                model!!.steps.toFloat() / (currentIndex?.let {
                    it
                }))
            var distance = model.distance
            var himdistanceunit =
                StringResources.kmdistanceunit
            val distanceUnitString =
                AppContextHolder.getAppContext().resources.getString(himdistanceunit)
            var himdistanceunit2 =
                StringResources.imdistanceunit
            val distanceUnitString2 =
                AppContextHolder.getAppContext().resources.getString(himdistanceunit2)
            if (
                PreferenceUtils2.getInt(
                    "CURR_UNIT",
                    0
                ) == 1
            ) {

                // For imperial units (CURR_UNIT == 1), kilometres are converted to miles with the
                // factor 0.62137. Example: 5 km gives 3.11 mi.
                distance =
                    (model.distance) * 0.62137121595961f / 1.0f
                mBind.progressCircle2.setCenterAndBottomStr(
                    "" + MainEventHandler.formatFloat(
                        distance,
                        "0.00"
                    ),
                    distanceUnitString2
                )
                mBind.progressCircle3.setCenterAndBottomStr(
                    "" + MainEventHandler.formatFloat(
                        distance,
                        "0.00"
                    ), distanceUnitString2
                )
                mBind.themeTextView1.text = distanceUnitString2
            } else {
                distance =
                    model.distance
                mBind.progressCircle2.setCenterFloat(
                    ZenmefenUtils.formatFloatValue(
                        distance,
                        "0.00"
                    ).toFloat()
                )
                mBind.progressCircle3.setCenterFloat(
                    ZenmefenUtils.formatFloatValue(
                        distance,
                        "0.00"
                    ).toFloat()
                )
                mBind.themeTextView1.text = distanceUnitString
            }
            // Percent always uses the raw distance in km against distanceTarget, whatever unit is
            // displayed; a target of 0 gives Infinity or NaN.
            mBind.progressCircle2.setPercent(model!!.distance / distanceTarget)
            mBind.progressCircle3.setPercent(model!!.distance / distanceTarget)
            mBind.progressCircle1.setCenterFloat(
                (""
                        + MainEventHandler.formatFloat(
                    model!!.calorie,
                    "0.00"
                )).toFloat()
            )
            // Calories are compared to calorieTarget in the same way; a target of 0 likewise gives
            // Infinity or NaN.
            mBind.progressCircle1.setPercent(model!!.calorie / calorieTarget)
        }
    }

}
