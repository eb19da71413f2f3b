package com.dradanor.orunningplus.function.main.todaySpecific

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import app.device.Helpers
import app.resources.StringResources
import app.support.AppUtils
import com.obvelio.fundo.DeviceManager
import com.github.mikephil.charting.charts.BarChart
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.details.sportDetails.SportChartAxisFormatter
import com.dradanor.orunningplus.function.main.today.mvp.TodayModelView
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import v7.ActivityStyleHolder
import java.math.RoundingMode
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The fragment that shows today's specific cards.
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayModelView {

    // Theme related
    val isLightTheme = DeviceManager.getInstance().isLightTheme()
    val isColorThemeEnabled = DeviceManager.getInstance().isColorThemeEnabled()
    val isBackgroundEnabled = DeviceManager.getInstance().isBackgroundEnabled()
    val supportsImperial = DeviceManager.getInstance().supportsImperial()
    /**
     * These values are read once, when the fragment is constructed, so later preference or device
     * changes need a new instance to take effect.
     */
    val forceThemeColor = PreferenceUtils2.getBoolean("IS_NIGHT", false)

    // Presenter and user state
    var presenter: TodayPresenter? = null
    var userInfo: UserInfoModel? = null

    // Card enable/disable flags
    var cardAEnabled = false
    var cardBEnabled = false
    var quoteEnabled = false
    var hrvEnabled = false
    var emotionOneEnabled = false
    var fatigueEnabled = false
    var emotionTwoEnabled = false
    var showCardH = false
    var showCardI = false
    var showCardJ = false

    // Activity related
    var currentIndex = 0
    var sportModel: SportModel? = null
    var distanceTarget = 0f
    var calorieTarget = 0f
    var deviceSupportsHr = PreferenceUtils2.getBoolean("device_support_hr", false)
    val appPackageName: String

    /**
     * The package name is resolved once per fragment instance, after AppUtils.prepare() has run.
     */
    init {
        AppUtils.prepare()
        appPackageName = AppUtils.getAppPackageName(OSportApplication.contextHolder, ActivityStyleHolder.style)
    }

    // State flags
    var isHeartRateSupported = false
    var isDeviceConnected = false
    var sleepEnabled = false
    var isHeartRateVisible = false
    var dailyHeartEnabled = false
    var bloodPressureEnabled = false
    var heartViewEnabled = false
    var weightEnabled = false
    var activityEnabled = false
    var hasSportData = false
    var isDataReady = false
    /**
     * Each shown card sets its own bit, for example 2 for the temperature card and 8 for the ECG
     * card.
     */
    var moduleMask = 0  // Bitmask of the shown cards, saved as SPECIFIC_MODEL

    // Data collections
    val heartRateData = ArrayList<Any>()
    val sleepData = ArrayList<Any>()
    val sleepChartData = ArrayList<Any>()
    val spo2Data = ArrayList<Any>()
    var selectedDate = Date()
    val breathData = ArrayList<Any>()
    val weightData = ArrayList<Any>()
    var dateFormat: String = "HH:mm yyyy-MM-dd"

    // Panel expansion flags
    var isBatteryShown = false
    var isBatteryOptimized = false
    var isSleepPanelExpanded = false
    var isSleepPanelHidden = false
    var isTempPanelHidden = false
    var isTempPanelExpanded = false
    var isHrvPanelHidden = false
    var isEmotionPanelHidden = false
    var isFatiguePanelHidden = false
    var isEmotionDetailHidden = false
    var isChartInteracting = false

    /**
     * The popup is created with MATCH_PARENT width (-1) and WRAP_CONTENT height (-2).
     */
    val popupWindow = PopupWindow(-1, -2)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun showSportList(sportList: ArrayList<Any>) {
        // The result of this lookup is discarded. Only b1, t2 and t3 are displayed, and all three
        // hold the same string.
        MapTrackUtils.getString2(StringResources.home_physiological_navtitle)
        val b1 = MapTrackUtils.getString2(StringResources.settings_womensHealth)
        val t2 = MapTrackUtils.getString2(StringResources.settings_womensHealth)
        val t3 = MapTrackUtils.getString2(StringResources.settings_womensHealth)
        mBind.themeTextView25.text = b1
        // The date header uses Locale.US so its digits and layout do not vary with the device
        // locale.
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        mBind.themeTextView26.text = df.format(selectedDate)
        // If the list is empty, or its first element is 0 or any value other than 1, 4, 5 or 6,
        // the title stays at the default set above.
        if (sportList.isNotEmpty()) {
            val firstType = sportList[0]
            if (firstType != 0) {
                if (firstType == 1) {
                    val t4 = MapTrackUtils.getString2(StringResources.womensHealth_menstruation)
                    mBind.themeTextView25.text = t4
                } else if (firstType == 4) {
                    mBind.themeTextView25.text = b1
                } else if (firstType == 5) {
                    mBind.themeTextView25.text = t2
                } else if (firstType == 6) {
                    mBind.themeTextView25.text = t3
                }
            }
        }
    }
    override fun showEmoBreath(emoModel: EmoBreathModel) {

    }

    override fun showEcg(ecgModel: ECGModel?) {
        if (ecgModel != null) {
            // The card state is touched only while cardView12 is hidden. In that case the
            // visibility of cardView3 follows activityEnabled, and bit 8 is saved in
            // SPECIFIC_MODEL so the card layout persists.
            if (mBind.cardView12.visibility == View.GONE) {
                if (activityEnabled) {
                    mBind.cardView3.visibility = View.VISIBLE
                    // The mask gains bit 8 but never loses it here: the else branch hides the card
                    // without clearing the bit.
                    moduleMask = updateBitFlags(8, moduleMask, true)
                    PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                } else {
                    mBind.cardView3.visibility = View.GONE
                }

            }
            // ecgModel.time is in seconds, so it is scaled to milliseconds for Date.
            val date = Date(ecgModel.time * 1000L)
            mBind.themeTextView19.text = MainEventHandler.formatHourMinute(date)
            mBind.ecgShowView.setData(ecgModel.ecgData, 1)
        }
    }

    override fun showWeight(weightModel: WeightModel?, weightValue: Float) {
        var weightNum = weightValue
        val weightUnit = PreferenceUtils2.getInt("CURR_UNIT_WEIGHT", 0)
        if (weightUnit == 0) {
            mBind.themeTextView91.text = "" + MainEventHandler.formatFloat(weightNum, "0.0")
            mBind.themeTextView57.text = AppContextHolder.getAppContext().resources.getString(StringResources.kg)
        } else if (weightUnit != 2) {
            // Converts kilograms to pounds by dividing by 0.45359236 kg per pound; for example 70
            // kg shows as 154.3. Every unit value except 0 and 2 takes this branch.
            mBind.themeTextView91.text = "" + MainEventHandler.formatFloat(weightNum / 0.45359236f, "0.0")
            mBind.themeTextView57.text = AppContextHolder.getAppContext().resources.getString(StringResources.lb)
        } else {
            // Stone display: 70 kg is about 154.32 lb, which is 11 whole stone with a 0.32 lb
            // remainder. The digits after the point carry pounds, not a decimal fraction of a
            // stone.
            val pounds = 2.2046225f * weightNum
            val poundsPerStone = 14f // 14 pounds per stone
            val remainder = pounds % poundsPerStone
            // The remainder goes through a String round trip before the comparison. Remainders
            // from -9 to 9 take the scaled formatting path. Larger ones have two digits of pounds
            // and are built separately below.
            if (!(remainder.toString().toFloat() > 9f) && !(remainder.toString().toFloat() < -9f)) {
                // weightNum is reassigned only here, so the debug log below prints the scaled
                // value on this path and the raw kilograms on the other path.
                weightNum = Helpers.formatScaled(remainder, 10, (pounds - remainder) / poundsPerStone, "0.00")
                mBind.themeTextView91.text = "" + weightNum
            } else {
                // Packs the pound remainder into the hundredths place of the stone count; for
                // example 11 st 10.5 lb becomes 11.105.
                val overflow = remainder / 100 + (pounds - remainder) / poundsPerStone
                // Remainders below 11 are written as the whole stone count followed by ".10".
                // Remainders of 11 and above are formatted to two decimals.
                if (remainder < 11.0f) {
                    FunDoHelpers.setTextWithPrefix(overflow.toInt(), ".10", mBind.themeTextView91)
                } else {
                    mBind.themeTextView91.text = "" + MainEventHandler.formatFloat(overflow, "0.00")
                }
                // Remainders above 13 round up to the next whole stone and show ".0". This write
                // overrides the text set just above.
                if (remainder > 13.0f) {
                    FunDoHelpers.setTextWithPrefix(overflow.toInt() + 1, ".0", mBind.themeTextView91)
                }
            }
            MainEventHandler.logDebugObject("输出text==" + weightNum + " ++" + pounds + "+" + remainder + "++")
            mBind.themeTextView57.text = "st"
        }
    }

    /**
     * Sets up a bar chart with a fixed 0..144 x range and a 0..100 left axis. The right axis,
     * legend and description are hidden. A null chart is ignored.
     */
    fun applyChartStyle(chart: BarChart?) {
        if (chart != null) {
            chart.setNoDataText("");//设置没有数据时的文字提示
            chart.setDrawBarShadow(false);//true是绘制每个柱形的阴影
            chart.setDrawValueAboveBar(false);//设置数值是否显示在柱形之上
            chart.getDescription().a = false;//右下角的描述
            // Allows at most 24 value labels to be drawn.
            chart.setMaxVisibleValueCount(1 * 24);//最多显示在图表上的值
            chart.setPinchZoom(false);//图表是否支持捏合缩放（双指缩放）
            //x轴 和 y轴是独立缩放的
            chart.setDrawGridBackground(false);//设置背景色为透明色，否则显示的图标背景会覆盖图表的背景

            val xAxis = chart.getXAxis();
            xAxis.H = 2
            xAxis.r = false
            xAxis.i()
            xAxis.h(0.0f)
            xAxis.g(144.0f)
            xAxis.j(5)
            xAxis.b()
            xAxis.l(SportChartAxisFormatter(9))
            // Axis colors follow the theme unless it is babyblue
            val globalTextColor = themeColor?.globalTextColor
            if(globalTextColor != null){
                run xColors@{
                    if (isColorThemeEnabled || forceThemeColor) {
                        // Theme colors are used only if color theming or IS_NIGHT is on and the
                        // theme is not babyblue. Every other case falls through to the toolbar
                        // title color.
                        if (themeColor?.themeName != "babyblue") {
                            val textColor = themeColor?.globalTextColor
                            // An empty color string falls back to the R.color.white resource id.
                            // That is an id, not an ARGB value. A malformed non-empty string makes
                            // Color.parseColor throw.
                            xAxis.e = if (textColor == "" || TextUtils.isEmpty(textColor)) {
                                R.color.white
                            } else {
                                Color.parseColor(textColor)
                            }
                            val lineColor = themeColor?.globalTextColor
                            xAxis.i = if (lineColor == "" || TextUtils.isEmpty(lineColor)) {
                                R.color.white
                            } else {
                                Color.parseColor(lineColor)
                            }
                            // The labeled return skips the fallback assignments that follow.
                            return@xColors
                        }
                    }
                    xAxis.e = Helpers.getThemeColor(OSportApplication.contextHolder, ColorRes.toolbarTextTitle)
                    xAxis.i = Helpers.getThemeColor(OSportApplication.contextHolder, ColorRes.toolbarTextTitle)
                }
            }


            val yAxis = chart.getAxisLeft()
            yAxis.k(10, false)
            yAxis.M = 1
            yAxis.h(0.0f)
            yAxis.j(5)
            yAxis.g(100.0f)
            yAxis.c(5.0f, 5.0f)
            chart.getAxisLeft().k(2, true)
            yAxis.e = 0
            yAxis.s = false
            yAxis.i = 0
            val globalTextColor1 = themeColor?.globalTextColor
            if(globalTextColor1 != null){
                run yColors@{
                    if (isColorThemeEnabled || forceThemeColor) {
                        if (themeColor?.themeName != "babyblue") {
                            yAxis.e = ZenmefenUtils.parseColorOrDefault(themeColor?.homeCellBackColor)
                            yAxis.i = ZenmefenUtils.parseColorOrDefault(themeColor?.chartLineColor)
                            yAxis.g = ZenmefenUtils.parseColorOrDefault(themeColor?.chartLineColor)
                            return@yColors
                        }
                    }
                    yAxis.e = Helpers.getThemeColor(OSportApplication.contextHolder, ColorRes.white_bg_color)
                    yAxis.i = Helpers.getThemeColor(OSportApplication.contextHolder, ColorRes.toolbarTextTitle)
                    yAxis.g = Helpers.getThemeColor(OSportApplication.contextHolder, ColorRes.toolbarTextTitle)
                }
            }
            val rightAxis = chart.getAxisRight()
            rightAxis.a = false

            val legend = chart.getLegend()
            legend.a = false

        }

    }

    /**
     * Same setup as applyChartStyle, except values are drawn above the bars and the axis ranges
     * differ. The x axis starts at -0.5 so the first bar is not clipped. The left axis runs from
     * -30 to 0 and uses formatter 10 instead of 9.
     */
    fun applyChartStyleAlt(chart: BarChart?) {

        if (chart != null) {
            chart.setNoDataText("");//设置没有数据时的文字提示
            chart.setDrawBarShadow(false);//true是绘制每个柱形的阴影
            chart.setDrawValueAboveBar(true);//设置数值是否显示在柱形之上
            chart.getDescription().a = false;//右下角的描述
            chart.setMaxVisibleValueCount(1 * 24);//最多显示在图表上的值
            chart.setPinchZoom(false);//图表是否支持捏合缩放（双指缩放）
            //x轴 和 y轴是独立缩放的
            chart.setDrawGridBackground(false);//设置背景色为透明色，否则显示的图标背景会覆盖图表的背景

            val xAxis = chart.getXAxis();
            xAxis.H = 2
            xAxis.r = false
            xAxis.i()
            xAxis.h(-0.5f)
            xAxis.g(144.0f)
            xAxis.j(5)
            xAxis.b()
            xAxis.l(SportChartAxisFormatter(10))
            // Axis colors follow the theme unless it is babyblue
            val globalTextColor = themeColor?.globalTextColor
            if(globalTextColor != null) {
                run xColors@{
                    if (isColorThemeEnabled || forceThemeColor) {
                        if (themeColor?.themeName != "babyblue") {
                            val textColor = themeColor?.globalTextColor
                            xAxis.e = if (textColor == "" || TextUtils.isEmpty(textColor)) {
                                R.color.white
                            } else {
                                Color.parseColor(textColor)
                            }
                            val lineColor = themeColor?.globalTextColor
                            xAxis.i = if (lineColor == "" || TextUtils.isEmpty(lineColor)) {
                                R.color.white
                            } else {
                                Color.parseColor(lineColor)
                            }
                            return@xColors
                        }
                    }
                    xAxis.e = Helpers.getThemeColor(OSportApplication.contextHolder, ColorRes.toolbarTextTitle)
                    xAxis.i = Helpers.getThemeColor(OSportApplication.contextHolder, ColorRes.toolbarTextTitle)
                }
            }

            val yAxis = chart.getAxisLeft()
            yAxis.k(10, false)
            yAxis.M = 1
            yAxis.K = 10.0f
            yAxis.h(-30.0f)
            yAxis.j(5)
            yAxis.g(0.0f)
            yAxis.c(5.0f, 5.0f)
            chart.getAxisLeft().k(2, true)
            yAxis.e = 0
            yAxis.s = false
            yAxis.i = 0
            val globalTextColor1 = themeColor?.globalTextColor
            if(globalTextColor1 != null) {
                run yColors@{
                    if (isColorThemeEnabled || forceThemeColor) {
                        if (themeColor?.themeName != "babyblue") {
                            yAxis.e = ZenmefenUtils.parseColorOrDefault(themeColor?.homeCellBackColor)
                            yAxis.i = ZenmefenUtils.parseColorOrDefault(themeColor?.chartLineColor)
                            yAxis.g = ZenmefenUtils.parseColorOrDefault(themeColor?.chartLineColor)
                            return@yColors
                        }
                    }
                    yAxis.e = Helpers.getThemeColor(OSportApplication.contextHolder, ColorRes.white_bg_color)
                    yAxis.i = Helpers.getThemeColor(OSportApplication.contextHolder, ColorRes.toolbarTextTitle)
                    yAxis.g = Helpers.getThemeColor(OSportApplication.contextHolder, ColorRes.toolbarTextTitle)
                }
            }
            val rightAxis = chart.getAxisRight()
            rightAxis.a = false

            val legend = chart.getLegend()
            legend.a = false

        }


    }


    override fun showTemp(temp: TempModel?, tempValue: Float, temperature: Float) {
        val UNIT_TEMP = 1

        if (temp != null) {
            // Visibility changes only when the card is currently GONE, and only isHeartRateVisible
            // decides whether it becomes visible.
            if (mBind.cardView18.visibility == View.GONE) {
                if (isHeartRateVisible) {
                    mBind.cardView18.visibility = View.VISIBLE
                    // Bit 2 of moduleMask marks the card for this section. The whole mask is
                    // written back at once, so the other cards' bits are saved unchanged.
                    moduleMask = updateBitFlags(2, moduleMask, true)
                    PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                } else {
                    mBind.cardView18.visibility = View.GONE
                }
            }
            // temp.tempValue is used for display. The tempValue and temperature parameters are not
            // read.
            var temperatureValue = temp.tempValue
            // temp.time is in seconds, so it is scaled to milliseconds for Date.
            val historyDate = Date(temp.time * 1000L)
            mBind.themeTextView55.text = MainEventHandler.formatTimeAndDate(historyDate)
            // Unit value 1 means Fahrenheit; any other stored value keeps Celsius.
            if(PreferenceUtils2.getInt("CURR_UNIT_TEMP", 0) == UNIT_TEMP) {
                // Celsius to Fahrenheit: 36.6 °C gives 97.88, which shows as 97.8 because of FLOOR
                // rounding.
                temperatureValue = 1.8f * temperatureValue + 32
                try {
                    val decimalFormat = DecimalFormat("#.#")
                    val formatSymbols = DecimalFormatSymbols.getInstance()
                    // A '.' separator is forced so the reading looks the same in every locale.
                    formatSymbols.decimalSeparator = '.'
                    decimalFormat.decimalFormatSymbols = formatSymbols
                    // FLOOR truncates toward negative infinity, so 36.99 shows as 36.9 and never
                    // rounds up to 37.
                    decimalFormat.roundingMode = RoundingMode.FLOOR
                    mBind.themeTextView82.text = decimalFormat.format(temperatureValue)
                    mBind.themeTextView83.text = AppContextHolder.getAppContext().resources.getString(StringResources.temp_fahrenheit_unit)
                } catch (e: Exception) {
                    mBind.themeTextView82.text = " " + MainEventHandler.formatFloat(temperatureValue, "0.0")
                    mBind.themeTextView83.text = AppContextHolder.getAppContext().resources.getString(StringResources.temp_fahrenheit_unit)
                }
            } else {
                try {
                    val decimalFormat = DecimalFormat("#.#")
                    val formatSymbols = DecimalFormatSymbols.getInstance()
                    formatSymbols.decimalSeparator = '.'
                    decimalFormat.decimalFormatSymbols = formatSymbols
                    decimalFormat.roundingMode = RoundingMode.FLOOR
                    mBind.themeTextView82.text = decimalFormat.format(temperatureValue)
                    mBind.themeTextView83.text = AppContextHolder.getAppContext().resources.getString(StringResources.temp_unit)
                } catch (e: Exception) {
                    mBind.themeTextView82.text = " " + MainEventHandler.formatFloat(temperatureValue, "0.0")
                    mBind.themeTextView83.text = AppContextHolder.getAppContext().resources.getString(StringResources.temp_unit)
                }
            }
            MainEventHandler.logDebugObject("showTemp $temp" + "++" + temperatureValue)
        }
    }
}
