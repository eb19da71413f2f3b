/*
 * Shows one day's health and activity cards (steps, heart rate, temperature, blood oxygen, blood
 * pressure, stress, weight, body composition, ECG, HRV, breathing, emotion, fatigue, PAI, sport)
 * for selectedDate, reading stored records and drawing them with MPAndroidChart. initInjector
 * attaches a TodayPresenter. initView then turns device and preference bit masks into enable
 * flags, wires the listeners and calls changeDate, which queries each data type directly. The
 * presenter answers through the TodayModelView show* callbacks, and moduleMask, persisted under
 * SPECIFIC_MODEL, records the cards shown. EventBus messages, registered in onStart, trigger
 * partial reloads, most only while the selected day is today.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import permission.saveGrantPermission
import permission.saveUngrantedPermission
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
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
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
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.HrvModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.view.HomePageBPVIew
import app.handler.DateUtils
import db.RealmManager
import app.dispatch3.BackgroundCallback
import io.realm.kotlin.query.Sort as SortOrder
import io.realm.kotlin.ext.query
import java.util.Calendar
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.viewpager.widget.a_2
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.utils.LogConfig
import app.util5.DevicePermissions
import app.util5.PermissionHelper
import app.shared.NotificationConstants
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dradanor.orunningplus.DrawableRes
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import com.github.mikephil.charting.charts.LineChart
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.RequestContext
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.SaveTempTask
import com.dradanor.orunningplus.utils.map.ConfigHolder
import sport.SportFormatter
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import app.dynamite.DynamiteLoaderUtil
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider
import com.dradanor.db.model.BodyCompositionModel
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.main.ixbeBex.historySport.FragmentDismissListener
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionItem
import com.dradanor.orunningplus.view.them.ThemeTextView
import dayrange.DayRange
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.view.linChart.SleepData

// The fragment that shows today's specific cards.
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayModelView {
    // Theme related
    val isLightTheme = DeviceManager.getInstance().isLightTheme()
    /**
     * Read once when the fragment is constructed, like the other theme values in this group.
     * Together with forceThemeColor it decides, in every chart setup method, whether axis and
     * background colors come from the theme's color strings or from fixed resource colors.
     */
    val isColorThemeEnabled = DeviceManager.getInstance().isColorThemeEnabled()
    val isBackgroundEnabled = DeviceManager.getInstance().isBackgroundEnabled()
    val supportsImperial = DeviceManager.getInstance().supportsImperial()
    /**
     * Taken from the IS_NIGHT preference when the instance is created and never read again. A
     * later change to that preference reaches the chart colors only in a newly created fragment.
     */
    val forceThemeColor = PreferenceUtils2.getBoolean("IS_NIGHT", false)

    /**
     * Created and attached in initInjector. initData, viewResume and onDetach check
     * ::presenter.isInitialized before use. changeDate and the EventBus handlers in onGetEvent
     * call it directly, so they rely on initInjector having already run.
     */
    lateinit var presenter: TodayPresenter
    var userInfo: UserInfoModel? = null

    // Card enable/disable flags
    var cardAEnabled = false
    /**
     * initView fills this flag and the enable flags under State flags, each from one bit of a
     * home-function mask (cardAEnabled bit 11, cardBEnabled bit 12). It sets all of them to true
     * when DynamiteLoaderUtil.isHomeFirstEntry() is false. showStatus reads them to decide whether
     * a requested card is really shown; for example cardBEnabled gates cardView20 in case 13.
     */
    var cardBEnabled = false
    /**
     * Bit 14 of the home-function mask. It gates the quote card cardView19 in showStatus case 14,
     * which is also the only place in this class that asks for a new quote.
     */
    var quoteEnabled = false
    var hrvEnabled = false
    var emotionOneEnabled = false
    var fatigueEnabled = false
    var emotionTwoEnabled = false
    var showCardH = false
    /**
     * Bit 0 of the device-function mask, and false when that mask is 0. initView shows or hides
     * cardView7 from it. When it is false and the mask is non-zero, bit 0 of moduleMask is set to
     * the device's heart-rate support instead of simply being cleared.
     */
    var showCardI = false
    /**
     * Set to true in both branches of initView, so initView always makes cardView3 visible and
     * keeps bit 1 of moduleMask set.
     */
    var showCardJ = false

    // Activity related
    var currentIndex = 0
    @JvmField
    var sportModel: SportModel? = null
    /**
     * Distance goal from the user info. showSteps divides model.distance by it for both distance
     * rings, and it uses the raw distance even while miles are displayed. calorieTarget below
     * plays the same role for the calorie ring.
     */
    var distanceTarget = 0f
    var calorieTarget = 0f
    /**
     * Starts from the device_support_hr preference. initView replaces it with
     * DynamiteLoaderUtil.isDeviceSupportHr(), and showStatus case 1 re-reads the preference. It
     * gates the heart-rate card together with hasSportData, the heartRateView in
     * refreshBatteryStatus and the average heart rate in showSport.
     */
    var deviceSupportsHr = PreferenceUtils2.getBoolean("device_support_hr", false)
    val appPackageName: String

    /**
     * Runs at construction, before any view exists. AppUtils.prepare() is called ahead of
     * getAppPackageName, and the result goes into appPackageName. The later packageName property
     * copies it, which works because initializers and init blocks run in declaration order.
     */
    init {
        AppUtils.prepare()
        appPackageName = AppUtils.getAppPackageName(OSportApplication.contextHolder, ActivityStyleHolder.style)
    }

    // State flags
    var isHeartRateSupported = false
    /**
     * Bit 1 of the home-function mask. setConnectState does not update it. It only gates cardView6
     * in showStatus case 2 and cardView16 in showTimes.
     */
    var isDeviceConnected = false
    var sleepEnabled = false
    /**
     * Bit 2 of the home-function mask. It gates the temperature card cardView18 both in showStatus
     * case 3 and when showTemp reveals a hidden card.
     */
    var isHeartRateVisible = false
    /**
     * Bit 3 of the home-function mask. It gates the blood oxygen card cardView13 in showStatus
     * case 4.
     */
    var dailyHeartEnabled = false
    /**
     * Bit 4 of the home-function mask. It gates the blood pressure card cardView14 in showStatus
     * case 5.
     */
    var bloodPressureEnabled = false
    /**
     * Bit 10 of the home-function mask. It gates the body composition card cardView1 in showStatus
     * case 11 and in showBodyComposition.
     */
    var heartViewEnabled = false
    var weightEnabled = false
    /**
     * Bit 8 of the home-function mask. It gates the ECG card cardView3 in showStatus case 9 and in
     * showEcg. The ECG_DETAIL_DATA event shows that card without checking it.
     */
    var activityEnabled = false
    /**
     * Bit 0 of the home-function mask. Together with deviceSupportsHr it gates the heart-rate card
     * cardView7 in showStatus case 1 and in showHeartRate.
     */
    var hasSportData = false
    /**
     * Bit 9 of the home-function mask. It gates the blood glucose card cardView12 in showStatus
     * case 10 and in showBloodGlucose.
     */
    var isDataReady = false
    /**
     * Each shown card sets its own bit, for example 2 for the temperature card and 8 for the ECG
     * card.
     * Bit set built by showStatus. The index passed to updateBitFlags is always the type minus
     * one, e.g. type 7 uses 6 and type 19 uses 18. Case 2 never touches it.
     */
    var moduleMask = 0  // Bitmask of the shown cards, saved as SPECIFIC_MODEL

    // Data collections
    val heartRateData = ArrayList<Any>()
    val sleepData = ArrayList<Any>()
    /**
     * Sleep chart input handed to homeLinChartLayout.setData. refreshSleep and the unbound branch
     * of setConnectState rebuild it. When there is no sleep it holds exactly one placeholder
     * SleepLineChartData(null, 0F, null) rather than being empty.
     */
    val sleepChartData = ArrayList<SleepLineChartData>()
    val spo2Data = ArrayList<Any>()
    @JvmField
    var selectedDate = Date()
    val breathData = ArrayList<Any>()
    val weightData = ArrayList<Any>()
    var dateFormat: String = "HH:mm yyyy-MM-dd"

    // Panel expansion flags
    var isBatteryShown = false
    /**
     * Bit 1 of the device-function mask. initView uses it to show cardView14, and when it is false
     * with a non-zero mask, initView clears bit 4 of moduleMask.
     */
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
     * Single popup reused by showPopupWindow, which sets a freshly inflated content view on every
     * call. -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT for the width and WRAP_CONTENT for
     * the height.
     */
    val popupWindow = PopupWindow(-1, -2)

    companion object {
        const val DEFAULT_INDEX = 0

        /** The constant the listeners' class-initialisation reads name (FragmentDismissListener ...). */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Sets the women's-health card title and date. The title starts from the settings_womensHealth
     * string. Only the first list item's model is checked: 1 switches to the menstruation title,
     * and 0 or any value not listed keeps the default. An empty list also leaves the default
     * title.
     */
    override fun showSportList(sportList: ArrayList<SportModel>) {
        MapTrackUtils.getString2(StringResources.home_physiological_navtitle)
        val b1 = MapTrackUtils.getString2(StringResources.settings_womensHealth)
        val t2 = MapTrackUtils.getString2(StringResources.settings_womensHealth)
        val t3 = MapTrackUtils.getString2(StringResources.settings_womensHealth)
        mBind.themeTextView25.text = b1
        // Locale.US keeps the yyyy-MM-dd date in ASCII digits whatever the device language is.
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        mBind.themeTextView26.text = df.format(selectedDate)
        if (sportList.isNotEmpty()) {
            val firstType = sportList[0].model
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
            // The card state is touched only while cardView3 is hidden. In that case the
            // visibility of cardView3 follows activityEnabled, and bit 8 is saved in
            // SPECIFIC_MODEL so the card layout persists.
            if (mBind.cardView3.visibility == View.GONE) {
                if (activityEnabled) {
                    mBind.cardView3.visibility = View.VISIBLE
                    moduleMask = updateBitFlags(8, moduleMask, true)
                    PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                } else {
                    mBind.cardView3.visibility = View.GONE
                }

            }
            // time is in seconds. Multiplying by the Long 1000L keeps the product in Long
            // arithmetic. In Int arithmetic any value above 2,147,483 seconds would pass
            // Int.MAX_VALUE (2,147,483,647) once multiplied by 1000.
            val date = Date(ecgModel.time * 1000L)
            mBind.themeTextView19.text = MainEventHandler.formatHourMinute(date)
            mBind.ecgShowView.setData(ecgModel.ecgData, 1)
        }
    }

    override fun showWeight(weightModel: WeightModel?, weightValue: Float) {
        var weightNum = weightValue
        // CURR_UNIT_WEIGHT selects the display. 0 shows kilograms, 2 shows stone, and every other
        // value is shown in pounds with the lb label.
        val weightUnit = PreferenceUtils2.getInt("CURR_UNIT_WEIGHT", 0)
        if (weightUnit == 0) {
            mBind.themeTextView91.text = "" + MainEventHandler.formatFloat(weightNum, "0.0")
            mBind.themeTextView57.text = AppContextHolder.getAppContext().resources.getString(StringResources.kg)
        } else if (weightUnit != 2) {
            // Dividing by 0.45359236, kilograms per pound, converts to pounds. 70 kg / 0.45359236
            // = 154.32, shown with the \"0.0\" pattern as about 154.3.
            mBind.themeTextView91.text = "" + MainEventHandler.formatFloat(weightNum / 0.45359236f, "0.0")
            mBind.themeTextView57.text = AppContextHolder.getAppContext().resources.getString(StringResources.lb)
        } else {
            // Stone display: kilograms become pounds with 2.2046225, then split by 14 pounds per
            // stone. For 70 kg, pounds = 154.32, remainder = 154.32 % 14 = 0.32, and whole stones
            // = (154.32 - 0.32) / 14 = 11.
            val pounds = 2.2046225f * weightNum
            val poundsPerStone = 14f // 14 pounds per stone
            val remainder = pounds % poundsPerStone
            // The toString().toFloat() round trip returns the same float, so this only tests
            // whether the remainder lies within -9..9. 70 kg, with remainder 0.32, takes this
            // branch. Helpers.formatScaled receives the remainder, 10 and the whole-stone count,
            // and its result both replaces weightNum and becomes the text.
            if (!(remainder.toString().toFloat() > 9f) && !(remainder.toString().toFloat() < -9f)) {
                weightNum = Helpers.formatScaled(remainder, 10f, (pounds - remainder) / poundsPerStone, "0.00")
                mBind.themeTextView91.text = "" + weightNum
            } else {
                // Remainders beyond 9 pounds: overflow = remainder / 100 + whole stones. For 76
                // kg, pounds = 167.55 and remainder = 13.55, so overflow = 11 + 0.1355 = 11.1355.
                val overflow = remainder / 100 + (pounds - remainder) / poundsPerStone
                // Between 9 and 11 pounds, as with 74 kg and its remainder 9.14,
                // FunDoHelpers.setTextWithPrefix gets the whole-stone part 11 and \".10\". From 11
                // up, overflow is formatted with \"0.00\", e.g. \"11.14\" for 76 kg.
                if (remainder < 11.0f) {
                    FunDoHelpers.setTextWithPrefix(overflow.toInt(), ".10", mBind.themeTextView91)
                } else {
                    mBind.themeTextView91.text = "" + MainEventHandler.formatFloat(overflow, "0.00")
                }
                // Above 13 pounds the text is set once more, replacing what the lines above wrote,
                // from one extra whole stone and \".0\". For 76 kg that passes 12.
                if (remainder > 13.0f) {
                    FunDoHelpers.setTextWithPrefix(overflow.toInt() + 1, ".0", mBind.themeTextView91)
                }
            }
            MainEventHandler.logDebugObject("输出text==" + weightNum + " ++" + pounds + "+" + remainder + "++")
            mBind.themeTextView57.text = "st"
        }
    }

    /**
     * Shared bar-chart look for barChartFourth, barChartSecond and barChartThird. initView applies
     * it, and setupBarChart applies it again after every data change. Points on these charts use x
     * = minutes since midnight / 10, so one day spans 0 to 143.9.
     */
    fun applyChartStyle(chart: BarChart?) {
        if (chart != null) {
            chart.setNoDataText("");//设置没有数据时的文字提示
            chart.setDrawBarShadow(false);//true是绘制每个柱形的阴影
            chart.setDrawValueAboveBar(false);//设置数值是否显示在柱形之上
            chart.getDescription().a = false;//右下角的描述
            chart.setMaxVisibleValueCount(1 * 24);//最多显示在图表上的值
            chart.setPinchZoom(false);//图表是否支持捏合缩放（双指缩放）
            //x轴 和 y轴是独立缩放的
            chart.setDrawGridBackground(false);//设置背景色为透明色，否则显示的图标背景会覆盖图表的背景

            val xAxis = chart.getXAxis();
            xAxis.H = 2
            xAxis.r = false
            xAxis.i()
            xAxis.h(0.0f)
            // 144 = 24 hours × 6 ten-minute slots, the same scale as the minutes / 10 x values. A
            // reading at 13:30 (810 minutes) lands at x = 81.
            xAxis.g(144.0f)
            xAxis.j(5)
            xAxis.b()
            xAxis.l(SportChartAxisFormatter(9))
            // Axis colors follow the theme unless it is babyblue
            val globalTextColor = themeColor?.globalTextColor
            if(globalTextColor != null){
                // The labelled run block lets return@xColors leave once the theme colors are set.
                // The resource-color fallback below therefore runs only for the babyblue theme, or
                // when neither isColorThemeEnabled nor forceThemeColor holds.
                run xColors@{
                    if (isColorThemeEnabled || forceThemeColor) {
                        if (themeColor?.themeName != "babyblue") {
                            val textColor = themeColor?.globalTextColor
                            // An empty color string falls back to white. A malformed non-empty
                            // string makes Color.parseColor throw.
                            xAxis.e = if (textColor == "" || TextUtils.isEmpty(textColor)) {
                                Color.WHITE
                            } else {
                                Color.parseColor(textColor)
                            }
                            val lineColor = themeColor?.globalTextColor
                            xAxis.i = if (lineColor == "" || TextUtils.isEmpty(lineColor)) {
                                Color.WHITE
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
            yAxis.h(0.0f)
            yAxis.j(5)
            yAxis.g(100.0f)
            yAxis.c(5.0f, 5.0f)
            chart.getAxisLeft().k(2, true)
            yAxis.e = 0
            yAxis.s = false
            yAxis.i = 0
            // The left axis follows the same rule as the x axis. Theme colors are parsed with
            // ZenmefenUtils.parseColorOrDefault unless the theme is babyblue. Otherwise the white
            // background and toolbar-title resource colors are used.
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
     * Bar-chart style for the blood oxygen chart barChartFirst. It differs from applyChartStyle in
     * drawing values above the bars, passing -0.5 and formatter 10 to the x axis, and giving the
     * left axis -30 and 0. showBloodOxygenChart plots negative values: 97% becomes -(100 - 97) =
     * -3.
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
                                Color.WHITE
                            } else {
                                Color.parseColor(textColor)
                            }
                            val lineColor = themeColor?.globalTextColor
                            xAxis.i = if (lineColor == "" || TextUtils.isEmpty(lineColor)) {
                                Color.WHITE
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
        // The CURR_UNIT_TEMP value that means Fahrenheit. 0 and every other value show Celsius.
        val UNIT_TEMP = 1

        if (temp != null) {
            // The card is revealed, and bit 2 saved, only while it is GONE and isHeartRateVisible
            // holds. A card that is already visible is left as it is. The shown value comes from
            // temp.tempValue.
            if (mBind.cardView18.visibility == View.GONE) {
                if (isHeartRateVisible) {
                    mBind.cardView18.visibility = View.VISIBLE
                    moduleMask = updateBitFlags(2, moduleMask, true)
                    PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                } else {
                    mBind.cardView18.visibility = View.GONE
                }
            }
            var temperatureValue = temp.tempValue
            val historyDate = Date(temp.time * 1000L)
            mBind.themeTextView55.text = MainEventHandler.formatTimeAndDate(historyDate)
            if(PreferenceUtils2.getInt("CURR_UNIT_TEMP", 0) == UNIT_TEMP) {
                // Celsius to Fahrenheit: 36.6 gives 1.8 * 36.6 + 32 = 97.88.
                temperatureValue = 1.8f * temperatureValue + 32
                try {
                    // \"#.#\" with RoundingMode.FLOOR cuts to one decimal. 97.88 therefore shows
                    // as \"97.8\" rather than \"97.9\", and a whole value such as 37.0 shows as
                    // \"37\".
                    val decimalFormat = DecimalFormat("#.#")
                    val formatSymbols = DecimalFormatSymbols.getInstance()
                    // The separator is forced to '.', so locales whose default is a comma still
                    // show \"36.6\" and not \"36,6\".
                    formatSymbols.decimalSeparator = '.'
                    decimalFormat.decimalFormatSymbols = formatSymbols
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

    var paiCardEnabled = false
    var fatigueDetailEnabled = false
    /**
     * Set only in initView's non-zero device-mask branch, from BleManagerProvider.isSupported().
     * There it gates imageView12 and bit 7 of moduleMask. It also gates the breathing part of
     * showHeartRate (cardView6 and lineChart3).
     */
    var breathingEnabled = false
    /**
     * Bit 0 of the is_support_health_data_type preference. With hrvEnabled it gates the HRV card
     * in showStatus case 15 and in showHrv, and initView shows cardView8 and keeps bit 14 from it.
     */
    var hrvChartEnabled = false
    /**
     * Bit 2 of the health-data-type mask. It must hold before either emotion card is considered in
     * showStatus case 16/18. initView shows cardView20 and keeps bit 15 from it.
     */
    var emotionEnabled = false
    /**
     * Bit 3 of the health-data-type mask. With fatigueEnabled it gates cardView5 in showStatus
     * case 17 and in showFatigue. initView shows cardView11 and keeps bit 16 from it.
     */
    var fatigueChartEnabled = false
    /**
     * Bit 1 of the health-data-type mask. initView shows cardView2 from it and keeps bit 17 of
     * moduleMask.
     */
    var isChartTouchEnabled = false
    /**
     * Bit 4 of the health-data-type mask. initView shows imageView16 from it and keeps bit 18, and
     * showStatus case 19 needs it before refreshPai runs.
     */
    var isBpPanelOpen = false
    /**
     * Bit 6 of the home-function mask. It gates the stress card cardView10 in showStatus case 7.
     */
    var isLoaded = false
    /**
     * Bit 7 of the home-function mask. It gates the weight card cardView21 in showStatus case 8.
     */
    var isSleepVisible = false
    /**
     * This list holds temperature entries. showTemperatureData fills it with x = minutes / 10 and
     * y = tempValue, and it is drawn on lineChart5 with the \"temp\" style. changeDate and
     * setConnectState clear it.
     */
    @JvmField
    val spo2List = ArrayList<Entry>()
    /**
     * Up to seven weight entries in reverse query order. refreshWeight builds them, and
     * setupWeightChart draws them on lcSpecificWeight.
     */
    val weightEntries = ArrayList<Entry>()
    /**
     * The selected day's blood pressure records. loadBloodPressure replaces them, showStatus case
     * 5 and setConnectState empty them, and the list itself is passed to homePageBPView.
     */
    val bloodPressureEntries = ArrayList<BPModel>()
    /**
     * 根据传入的类型状态，对用户界面中不同的卡片视图（CardView）进行显示或隐藏。
     *
     * Each case in showStatus shows or hides one card and records it in moduleMask, which is saved
     * under "SPECIFIC_MODEL". Cases 9 to 13 and 14 record the card before checking its enable flag, so
     * it is marked even while hidden. Most other cases mark it only when it is actually shown.
     */
    override fun showStatus(type: Int, status: Boolean) {
        when (type) {
            1 -> {
                // Visibility is set to VISIBLE here and may be set to GONE a few lines later in
                // the same call. Only the last value set before the next layout pass is drawn. The
                // same pattern repeats in most cases below.
                if (status) {
                    mBind.cardView7?.visibility = View.VISIBLE
                    //获取手环是否支持心率
                    deviceSupportsHr = PreferenceUtils2.getBoolean("device_support_hr", false)
                    // Heart-rate card: it needs both the home-function bit (hasSportData) and the
                    // device_support_hr preference, read again here so a change since initView is
                    // honoured. refreshHeartRate redraws lineChart3 before bit 0 is saved.
                    if (this.hasSportData && deviceSupportsHr) {
                        refreshHeartRate()
                        mBind.cardView7?.visibility = View.VISIBLE
                        moduleMask = updateBitFlags(0, moduleMask, true)
                        PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                    } else {
                        mBind.cardView7?.visibility = View.GONE
                    }
                } else {
                    mBind.cardView7?.visibility = View.GONE
                }
            }

            // Case 2 (cardView6) depends only on isDeviceConnected and loads no data. A false
            // status makes the card INVISIBLE, which keeps its space, where every other case uses
            // GONE.
            2 -> if (status) {
                mBind.cardView6?.visibility = View.VISIBLE
                if (isDeviceConnected) {
                    mBind.cardView6?.visibility = View.VISIBLE
                } else {
                    mBind.cardView6?.visibility = View.GONE
                }
            } else {
                mBind.cardView6?.visibility = View.INVISIBLE
            }

            3 -> {
                if (status) {
                    mBind.cardView18?.visibility = View.VISIBLE
                    if (this@TodaySpecificFragment.isHeartRateVisible) {
                        mBind.cardView18?.visibility = View.VISIBLE
                        // Temperature card: showTemperatureData loads the day's records into
                        // spo2List, which is drawn on lineChart5 with the \"temp\" style before
                        // bit 2 is saved.
                        val data =
                            HealthRecordDao.queryTempRecordsForDay(this@TodaySpecificFragment.selectedDate, false)
                        this@TodaySpecificFragment.showTemperatureData(data)
                        if (mBind.lineChart5 != null) {
                            this@TodaySpecificFragment.setupLineChart(
                                "temp",
                                mBind.lineChart5,
                                this@TodaySpecificFragment.spo2List,
                                ContextCompat.getColor(OSportApplication.getContext(),
                                    ColorRes.calories_deep_red
                                )
                            )
                        }
                        this@TodaySpecificFragment.moduleMask =
                            this@TodaySpecificFragment.updateBitFlags(2, this@TodaySpecificFragment.moduleMask, true)
                        PreferenceUtils2.putValue(this@TodaySpecificFragment.moduleMask, "SPECIFIC_MODEL")
                    } else {
                        mBind.cardView18?.visibility = View.GONE
                    }
                } else {
                    mBind.cardView18?.visibility = View.GONE
                }
            }

            4 -> if (status) {
                mBind.cardView13?.visibility = View.VISIBLE
                if (dailyHeartEnabled) {
                    mBind.cardView13?.visibility = View.VISIBLE
                    // Blood oxygen records are looked up by the repository's mac for selectedDate.
                    // With none, the time shows \"00:00\" and the value \"0\".
                    val list = HealthRecordDao.queryBoRecords(
                        UserDeviceRepository.getInstanceLazy().mac,
                        selectedDate,
                        false
                    )
                    if (list.isNotEmpty()) {
                        showBloodOxygenChart(list.toMutableList())

                    } else {
                        mBind.themeTextView34.text = "00:00"
                        mBind.themeTextView5.text = "0"
                        mBind.barChartFirst.g()
                    }
                    // Bit 3 is saved whether or not records were found, as long as
                    // dailyHeartEnabled allowed the card.
                    moduleMask = updateBitFlags(3, moduleMask, true)
                    PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                } else {
                    mBind.cardView13.visibility = View.GONE
                }
            } else {
                mBind.cardView13.visibility = View.GONE
            }

            5 -> {
                if (status) {
                    mBind.cardView14.visibility = View.VISIBLE
                    if (bloodPressureEnabled) {
                        mBind.cardView14.visibility = View.VISIBLE
                        // The existence check uses the device's bleAddress. When records exist,
                        // loadBloodPressure queries them again and fills homePageBPView. Otherwise
                        // an emptied list is passed, so the view has nothing to draw.
                        val recordsForDay = HealthRecordDao.getBloodPressureByDay(
                            UserDeviceRepository.getInstance().getDeviceInfo().bleAddress,
                            selectedDate
                        )
                        if (recordsForDay.isNotEmpty()) {
                            loadBloodPressure(selectedDate)
                        } else {
                            mBind.themeTextView37?.setText("00:00")
                            mBind.themeTextView13?.text = "0"
                            bloodPressureEntries.clear()
                            mBind.homePageBPView?.setBPData(bloodPressureEntries)
                        }
                        moduleMask = updateBitFlags(4, moduleMask, true)
                        PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                    } else {
                        mBind.cardView14?.visibility = View.GONE
                    }
                } else {
                    mBind.cardView14?.visibility = View.GONE
                }
            }

            7 -> {
                if (status) {
                    mBind.cardView10?.visibility = View.VISIBLE
                    if (isLoaded) {
                        // Stress card: the day's pressure records for the repository's mac,
                        // reduced below to at most one bar per hour.
                        val records = HealthRecordDao.queryDistinctPressure(
                            UserDeviceRepository.getInstanceLazy().mac, selectedDate
                        )
                        if (!records.isEmpty()) {
                            val barEntries = ArrayList<BarEntry>()
                            val colors = ArrayList<Int>()
                            val calendar = Calendar.getInstance()
                            // 过滤每小时的第一条数据
                            val handledHours = HashSet<Int>() // 记录已处理过的小时
                            // HashSet.add returns false for an hour already seen, so only the
                            // first record of each hour in query order survives. Records at 08:05,
                            // 08:40 and 09:10 keep 08:05 and 09:10. The one Calendar is reused to
                            // read each record's hour.
                            val hourlyRecords = records.filterIndexed { _, item ->
                                calendar.timeInMillis = item.time * 1000L
                                val currentHour = calendar[Calendar.HOUR_OF_DAY]
                                // 检查该小时是否已经处理过
                                val isNewHour = handledHours.add(currentHour)
                                isNewHour
                            }

                            // 遍历每一条记录，并构建柱状图数据
                            for (record in hourlyRecords) {
                                val timestamp = record.time * 1000L
                                val date = Date(timestamp)
                                // Set on every pass, so the label ends with the time of the last
                                // record that was kept.
                                mBind.themeTextView52.text = MainEventHandler.formatTimeAndDate(date)
                                val hour = MainEventHandler.getHourOfDay(date)
                                val minute = MainEventHandler.getMinuteOfHour(date)
                                //过滤掉为0的数据,和精确到小时
                                val timeInMinutes = (hour * 60 + minute).toFloat()
                                // Bars show 100 minus the stress value. A value of 45 at 08:05
                                // gives x = 485 / 10 = 48.5 and a height of 55.
                                val healthValue = 100 - (record.value)
                                // A record at exactly 00:00 (0 minutes) is skipped. Since it adds
                                // no color either, the colors list stays the same length as the
                                // entries.
                                if (timeInMinutes > 0) {
                                    barEntries.add(BarEntry(timeInMinutes / 10, healthValue.toFloat()))
                                    // 判断健康值，并为对应的时间段添加相应颜色
                                    if (record.value < 30) {
                                        IxbeBexViewHelper.addColor(OSportApplication, ColorRes.scale_relax, colors)
                                    } else if (record.value < 60) {
                                        IxbeBexViewHelper.addColor(OSportApplication, ColorRes.scale_nomal, colors)
                                    } else if (record.value < 80) {
                                        IxbeBexViewHelper.addColor(OSportApplication, ColorRes.scale_medium, colors)
                                    } else {
                                        IxbeBexViewHelper.addColor(OSportApplication, ColorRes.scale_high, colors)
                                    }
                                }
                            }
                            setupBarChart(mBind.barChartFourth, barEntries, colors)
                        } else {
                            // No records: placeholders and the normal-stress text. Bit 6 is still
                            // saved below because isLoaded allowed the card.
                            mBind.themeTextView52.text = "00:00"
                            mBind.themeTextView71.text = "0"
                            mBind.themeTextView53.text =
                                OSportApplication.getContext().resources.getString(StringResources.stress_normal)
                            mBind.barChartFourth.g()
                        }
                        mBind.cardView10.visibility = View.VISIBLE
                        moduleMask = updateBitFlags(6, moduleMask, true)
                        PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                    } else {
                        mBind.cardView10.visibility = View.GONE
                    }
                } else {
                    mBind.cardView10.visibility = View.GONE
                }
            }

            8 -> {
                if (status) {
                    mBind.cardView21.visibility = View.VISIBLE
                    // Weight card. When isHeartRateSupported is false nothing after this runs, so
                    // a true status leaves the card VISIBLE without loading data or saving bit 7.
                    if (this@TodaySpecificFragment.isHeartRateSupported) {
                        if (this@TodaySpecificFragment.isSleepVisible) {
                            val weightsForPeriod =
                                HealthRecordDao.getWeightsForPeriod(this@TodaySpecificFragment.selectedDate)
                            // With records, showWeightData sets the time and refreshWeight builds
                            // weightEntries for the chart. Without records, the profile weight is
                            // shown unconverted next to \"00:00\".
                            if (weightsForPeriod.isNotEmpty()) {
                                this@TodaySpecificFragment.showWeightData(weightsForPeriod)
                                if (mBind.lcSpecificWeight != null) {
                                    this@TodaySpecificFragment.setupWeightChart(
                                        mBind.lcSpecificWeight,
                                        weightEntries
                                    )
                                }
                            } else {
                                mBind.themeTextView56.setText("00:00")
                                this@TodaySpecificFragment.mBind.themeTextView91.setText("" +
                                        UserDeviceRepository.getInstanceLazy().userInfo.weight
                                )
                                mBind.lcSpecificWeight.g()
                            }
                            mBind.cardView21.visibility = View.VISIBLE
                            this@TodaySpecificFragment.moduleMask =
                                this@TodaySpecificFragment.updateBitFlags(
                                    7,
                                    this@TodaySpecificFragment.moduleMask,
                                    true
                                )
                            PreferenceUtils2.putValue(this@TodaySpecificFragment.moduleMask, "SPECIFIC_MODEL")
                        } else {
                            mBind.cardView21.visibility = View.GONE
                        }
                    }
                } else {
                    mBind.cardView21.visibility = View.GONE
                }
            }

            // ECG card cardView3, gated by activityEnabled. Its data arrives through showEcg or
            // the ECG_DETAIL_DATA event.
            9 -> if (status) {
                moduleMask = updateBitFlags(8, moduleMask, true)
                PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                if (activityEnabled) {
                    mBind.cardView3.visibility = View.VISIBLE
                } else {
                    mBind.cardView3.visibility = View.GONE
                }
            } else {
                mBind.cardView3.visibility = View.GONE
            }

            // Blood glucose card cardView12, gated by isDataReady. Its values arrive through
            // showBloodGlucose.
            10 -> if (status) {
                moduleMask = updateBitFlags(9, moduleMask, true)
                PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                if (isDataReady) {
                    mBind.cardView12.visibility = View.VISIBLE
                } else {
                    mBind.cardView12.visibility = View.GONE
                }
            } else {
                mBind.cardView12.visibility = View.GONE
            }

            // Body composition card cardView1, gated by heartViewEnabled. Its values arrive
            // through showBodyComposition.
            11 -> if (status) {
                moduleMask = updateBitFlags(10, moduleMask, true)
                PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                if (heartViewEnabled) {
                    mBind.cardView1?.visibility = View.VISIBLE
                } else {
                    mBind.cardView1?.visibility = View.GONE
                }
            } else {
                mBind.cardView1?.visibility = View.GONE
            }

            // Sport card cardView17, gated by cardAEnabled. showSport fills it.
            12 -> if (status) {
                moduleMask = updateBitFlags(11, moduleMask, true)
                PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                if (cardAEnabled) {
                    mBind.cardView17?.visibility = View.VISIBLE
                } else {
                    mBind.cardView17?.visibility = View.GONE
                }
            } else {
                mBind.cardView17?.visibility = View.GONE
            }

            // cardView20, gated by cardBEnabled. No data is loaded here.
            13 -> if (status) {
                moduleMask = updateBitFlags(12, moduleMask, true)
                PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                if (cardBEnabled) {
                    mBind.cardView20?.visibility = View.VISIBLE
                } else {
                    mBind.cardView20?.visibility = View.GONE
                }
            } else {
                mBind.cardView20?.visibility = View.GONE
            }

            14 -> {
                MainEventHandler.logDebugObject("TodayQuote $status  $quoteEnabled")
                if (status) {
                    moduleMask = updateBitFlags(13, moduleMask, true)
                    PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                    if (quoteEnabled) {
                        //更换每日一句
                        QuoteTextCallback(this).let { show -> BackgroundCallback().loadTodayQuote { quote -> activity?.runOnUiThread { show(quote as com.dradanor.db.model.TodayQuoteTextModel?) } } }
                        mBind.cardView19.visibility = View.VISIBLE
                    } else {
                        mBind.cardView19.visibility = View.GONE
                    }
                } else {
                    mBind.cardView19.visibility = View.GONE
                }
            }

            15 -> if (status) {
                mBind.cardView8.visibility = View.VISIBLE
                // HRV card: it needs hrvEnabled (home-function bit 15) and hrvChartEnabled
                // (health-data-type bit 0).
                if (this@TodaySpecificFragment.hrvEnabled && hrvChartEnabled) {
                    MainEventHandler.logDebugObject("输出view != null=" + (view != null))
                    // view is null before onCreateView and after onDestroyView. The query and
                    // chart work are then skipped, but the card is still shown and bit 14 saved
                    // below.
                    if (view != null) {
                        // Realm query for the repository's mac between the start and end of
                        // selectedDate, sorted by time ascending, so last() is the newest reading.
                        val hrvModels = AppUtils.queryResults(
                            RealmManager.db.query(
                                HrvModel::class,
                                "mac == $0 AND time >= $1 AND time <= $2",
                                UserDeviceRepository.getInstanceLazy().mac,
                                app.handler.DateUtils.getDayStart(selectedDate),
                                app.handler.DateUtils.getDayEnd(selectedDate)
                            ),
                            SortOrder.ASCENDING
                        )
                        b0_2.y("查询的结果hrv===", hrvModels)
                        if (!hrvModels.isEmpty()) {
                            // Placeholders are written first and then overwritten once the latest
                            // reading is processed.
                            var entries = ArrayList<Entry>()
                            mBind.themeTextView47.setText("00:00")
                            mBind.themeTextView31.setText("0")
                            mBind.themeTextView49.text =OSportApplication.getContext().resources.getString(StringResources.temp_nomal)
                            for (model in hrvModels) {
                                val timestamp = model.time * 1000L
                                val date = Date(timestamp)
                                val hrv = model.hrv
                                // x is minutes since midnight / 10. A reading at 10:25 (625
                                // minutes) sits at 62.5.
                                val timeInMinutes =
                                    (DateUtils.getHour(date) * 60) + DateUtils.getMinute(date)
                                entries.add(Entry(timeInMinutes / 10.0f, hrv.toFloat()))
                            }
                            //最后一条数据
                            if (!hrvModels.isEmpty()) {
                                var currLastHr = hrvModels.last()

                                mBind.themeTextView47.text =
                                    timeFormatData(Date(currLastHr.time * 1000L))
                                mBind.themeTextView31.text = currLastHr.hrv.toString()
                                MainEventHandler.logDebugObject("Date(currLastHr.time * 1000)=" + Date(currLastHr.time * 1000L))
                                val hr_value = currLastHr.hrv
                                // birthday is stored in seconds. The 1000L factor turns it into
                                // milliseconds in Long arithmetic.
                                val age = UserDeviceRepository.getInstanceLazy().currentUserInfo().birthday
                                    .toLong() * 1000L
                                val calendar = Calendar.getInstance()
                                if (calendar.before(
                                        Date(age)
                                    )
                                ) {
                                    throw java.lang.IllegalArgumentException(
                                        "The birthDay is before Now.It's unbelievable!".toString()
                                    )
                                } else {
                                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH.
                                    // The same Calendar is read for the current time first and
                                    // then moved to the birthday.
                                    val currentYear = calendar.get(1)
                                    val currentMonth = calendar.get(2)
                                    val currentDay = calendar.get(5)
                                    calendar.setTime(
                                        Date(
                                            age
                                        )
                                    )
                                    val birthdayYear = calendar.get(1)
                                    val birthdayMonth = calendar.get(2)
                                    val birthdayDay = calendar.get(5)
                                    // Age in whole years. It is one less when this year's birthday
                                    // has not come yet, so a 30-year difference with the birthday
                                    // later in the year gives 29.
                                    var age = currentYear - birthdayYear
                                    if (currentMonth < birthdayMonth || currentMonth == birthdayMonth && currentDay < birthdayDay) {
                                        --age
                                    }
                                    var mAge = age - 15

                                    // The threshold comes from age - 15: below 12 gives 60, below
                                    // 19 gives 50, below 35 gives 40, below 50 gives 30, below 65
                                    // gives 20, otherwise 10. Someone aged 30 has 15, so the
                                    // threshold is 50.
                                    var remond_hr = if (mAge < 12) {
                                        60
                                    } else if (mAge < 19) {
                                        50
                                    } else if (mAge < 35) {
                                        40
                                    } else if (mAge < 50) {
                                        30
                                    } else if (mAge < 65) {
                                        20
                                    } else {
                                        10
                                    }


                                    // Only a value below the threshold changes the label. With
                                    // threshold 50, an HRV of 45 reads temp_low, while 50 or more
                                    // keeps the temp_nomal text set earlier.
                                    if (hr_value < remond_hr) {
                                        mBind.themeTextView49.text =
                                            OSportApplication.getContext().resources.getString(StringResources.temp_low)
                                    }
                                }
                            }


                            if (entries.isEmpty()) {
                                mBind.lineChart4.g()
                            } else {
                                setupLineChart(
                                    "heart", mBind.lineChart4,
                                    entries, ContextCompat.getColor(
                                        OSportApplication.getContext(),
                                        ColorRes.chartViewRed
                                    )
                                )
                            }
                        } else {
                            mBind.themeTextView47.setText("00:00")
                            mBind.themeTextView31.setText("0")
                            mBind.lineChart4.g()
                            mBind.themeTextView49.text =
                                OSportApplication.getContext().resources.getString(StringResources.temp_nomal)
                        }
                    }
                    // Reached whenever both HRV flags hold, with or without data and with or
                    // without a view.
                    mBind.cardView8.visibility = View.VISIBLE
                    moduleMask = updateBitFlags(14, moduleMask, true)
                    PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                } else {
                    mBind.cardView8.visibility = View.GONE
                }
            } else {
                mBind.cardView8.visibility = View.GONE
            }

            // Fatigue card: it needs fatigueEnabled (home bit 17) and fatigueChartEnabled
            // (health-data-type bit 3). updateFatigueData fills barChartThird before bit 16 is
            // saved.
            17 -> {
                MainEventHandler.logDebugObject(
                    "HomeModel.MODE_FATIGUE " + status + " " + fatigueEnabled
                            + " " + fatigueChartEnabled
                )
                if (status) {
                    mBind.cardView5.visibility = View.VISIBLE
                    if (fatigueEnabled) {
                        if (fatigueChartEnabled) {
                            //疲劳度
                            updateFatigueData()
                            mBind.cardView5.visibility = View.VISIBLE
                            moduleMask = updateBitFlags(16, moduleMask, true)
                            PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                        } else {
                            mBind.cardView5.visibility = View.GONE
                        }
                    } else {
                        mBind.cardView5.visibility = View.GONE
                    }
                } else {
                    mBind.cardView5.visibility = View.GONE
                }
            }

            // Types 16 and 18 both handle the emotion cards cardView4 and cardView2 together. With
            // emotionEnabled each card follows its own flag: emotionOneEnabled sets bit 15 and
            // emotionTwoEnabled sets bit 17.
            16, 18 -> {
                MainEventHandler.logDebugObject(
                    "HomeModel.MODE_EMOTION " + status + " " + emotionOneEnabled
                            + " " + emotionTwoEnabled + " " + emotionEnabled
                )
                if (status) {
                    mBind.cardView4.visibility = View.VISIBLE
                    mBind.cardView2.visibility = View.VISIBLE
                    if (emotionEnabled) {
                        if (emotionOneEnabled) {
                            mBind.cardView4.visibility = View.VISIBLE
                            moduleMask = updateBitFlags(15, moduleMask, true)
                        } else {
                            mBind.cardView4.visibility = View.GONE
                        }
                        if (emotionTwoEnabled) {
                            mBind.cardView2.visibility = View.VISIBLE
                            moduleMask = updateBitFlags(17, moduleMask, true)
                        } else {
                            mBind.cardView2.visibility = View.GONE
                        }
                        // updateBreathData runs whenever emotionEnabled holds, even when both
                        // cards end up hidden. The mask is saved once, after both checks.
                        updateBreathData()
                        PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                    } else {
                        mBind.cardView4.visibility = View.GONE
                        mBind.cardView2.visibility = View.GONE
                    }
                } else {
                    mBind.cardView4.visibility = View.GONE
                    mBind.cardView2.visibility = View.GONE
                }
            }

            // PAI card cardView9: it needs paiCardEnabled and isBpPanelOpen. refreshPai fills it
            // before bit 18 is saved.
            19 -> if (status) {
                mBind.cardView9.visibility = View.VISIBLE
                if (paiCardEnabled) {
                    if (isBpPanelOpen) {
                        refreshPai()
                        mBind.cardView9.visibility = View.VISIBLE
                        moduleMask = updateBitFlags(18, moduleMask, true)
                        PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
                    } else {
                        mBind.cardView9.visibility = View.GONE
                    }
                } else {
                    mBind.cardView9.visibility = View.GONE
                }
            } else {
                mBind.cardView9.visibility = View.GONE
            }

            else -> {
                MainEventHandler.logDebugObject("未知item")
            }
        }
        // Every call, whichever case ran, also copies moduleMask to HOME_FUNCTION_DEFAUL_EDIT.
        // setConnectState overwrites that key with 1 when no device is bound.
        PreferenceUtils2.putValue(moduleMask, "HOME_FUNCTION_DEFAUL_EDIT")
    }

    /**
     * Bit 2 of the device-function mask. initView shows the blood oxygen card cardView13 from it
     * and keeps bit 3 of moduleMask.
     */
    var batteryOptimizationChecked = false
    /**
     * Bit 3 of the device-function mask. initView shows the fatigue card cardView5 from it and
     * keeps bit 2 of moduleMask.
     */
    var hasRealtimeData = false

    


    /**
     * Decides whether the blinking warning from setBlinkVisible is shown. It gathers a permission
     * list and records each entry's grant state through saveGrantPermission or
     * saveUngrantedPermission. It then requires that every listed permission is granted, battery
     * optimization is ignored, notification listener access exists and the Bluetooth adapter is
     * enabled. viewResume calls it, as do the authorize_complete and bluetooth_enabled_change
     * events.
     */
    fun checkPermissions() {
        val logTipSeparator = LogConfig.LINE_SEPARATOR
        a_2.t("permissionStateTip: 检测权限", PermissionHelper.BLUETOOTH_CONNECT)
        // Starts from a mutable copy of PermissionHelper.minimalPermissions, so additions and
        // removals here do not change the helper's own list.
        val permissionsList = PermissionHelper.minimalPermissions.toMutableList()
        // FOREGROUND_SERVICE is added from API 28 (P). ANSWER_PHONE_CALLS below is added on every
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissionsList.add(Manifest.permission.FOREGROUND_SERVICE)
        }

       
        permissionsList.add(Manifest.permission.ANSWER_PHONE_CALLS)
        
        // BLUETOOTH_SCAN is added from API 31 (S). It is added again further down, so the list can
        // hold it twice; checking it twice only records the same state twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsList.add(Manifest.permission.BLUETOOTH_SCAN)
        }

        // For devices whose Build.BRAND equals the string compared here, the storage permission is
        // dropped, but only when it is the list's sole entry.
        if (Build.BRAND == "samsung") {
            if (permissionsList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissionsList.size == 1) {
              
                permissionsList.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }


        // Without a paired BLE device everything gathered so far is discarded, and from here the
        // list is rebuilt for the unpaired case.
        if (!BleDeviceManager.isBLEDevicePaired) {
            permissionsList.clear()
        }

        // Added for paired and unpaired alike: scan on API 31+, fine location, then BLUETOOTH up
        // to API 30 (R) or BLUETOOTH_CONNECT from API 31.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsList.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            permissionsList.add(Manifest.permission.BLUETOOTH)
        } else {
            permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        // Unpaired with no device name saved: the Bluetooth and location entries are dropped too,
        // so the list ends up holding at most the single entry added below.
        if (!BleDeviceManager.isBLEDevicePaired) {
            val userDevice = UserDeviceRepository.getInstance().getSharedDeviceModel()
            if (userDevice.bleName ==  "") { //数据库未保存设备名称时才屏蔽
                permissionsList.clear()
            }
        }

        // Paired: the device's required permissions are appended. Unpaired: at most one entry is
        // appended, the first of READ_EXTERNAL_STORAGE, BLUETOOTH and BLUETOOTH_CONNECT whose
        // PermissionHelper flag is false, and none when all three flags are true.
        if (BleDeviceManager.isBLEDevicePaired) {
            permissionsList.addAll(DevicePermissions.requiredPermissions())
        } else {
            val permission: MutableList<String> = mutableListOf()
            if (!PermissionHelper.READ_EXTERNAL_STORAGE) {
                permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (!PermissionHelper.BLUETOOTH) {
                permission.add(Manifest.permission.BLUETOOTH)
            } else if (!PermissionHelper.BLUETOOTH_CONNECT) {
                permission.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            permissionsList.addAll(permission)
        }

        var permissionFlag = true
        permissionsList.forEach {
            // -1 is PackageManager.PERMISSION_DENIED. Every entry is checked and recorded, even
            // after one has already failed.
            if (ContextCompat.checkSelfPermission(mActivity, it) == -1) {
                saveUngrantedPermission(it)
                permissionFlag = false
            } else {
                saveGrantPermission(it)
            }
        }
        val packageName: String = mActivity.packageName
        val pm = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // True when the app is exempt from the system's battery optimization.
        var isIgnoring = pm.isIgnoringBatteryOptimizations(packageName)
        val packageNames = Settings.Secure.getString(mActivity.contentResolver, "enabled_notification_listeners")
        // enabled_notification_listeners lists the enabled listener components. A substring match
        // against NOTIFICATION_SERVICE_NAME decides access, and a null setting counts as not
        // granted.
        var isNotifyFlag: Boolean = packageNames?.contains(NotificationConstants.NOTIFICATION_SERVICE_NAME) ?: false

        // Unpaired: the battery and notification conditions count as met, leaving permissions and
        // Bluetooth to decide.
        if (!BleDeviceManager.isBLEDevicePaired) {
            //若没有进行绑定设备操作，不启用省电白名单权限检查
            isNotifyFlag = true
            isIgnoring = true
        }

        // This method only sets the shared flag to true. A missing grant leaves it as it was.
        if (isNotifyFlag) {
            PermissionHelper.notificationAccessGranted = true
        }


        //这一堆是判断蓝牙是否开启
        val deviceModel: DeviceInfoModel = UserDeviceRepository.getInstance().getSharedDeviceModel()
        var isBleOpenFlag = true
        // Bluetooth has to be on only when a device is paired or a device name is saved. A null
        // default adapter, as on hardware without Bluetooth, counts as off.
        if (BleDeviceManager.isBLEDevicePaired || deviceModel.bleName != "") {
            val mbla = BluetoothAdapter.getDefaultAdapter()
            if (mbla != null) {
                isBleOpenFlag = mbla.isEnabled
            } else{
                isBleOpenFlag = false
            }
        }

        // 检查所有关键条件是否满足
        if (isBleOpenFlag && permissionFlag && isIgnoring && isNotifyFlag) {
            setBlinkVisible(false)
        } else {
            setBlinkVisible(true)
        }
    }

    /**
     * Compares day keys, so any two times on the same calendar day match. Most onGetEvent branches
     * call it with Date(), so they act only while the selected day is today.
     */
    fun isSameDay(date: Date): Boolean {
        return DateUtils.dayKey(date) == DateUtils.dayKey(selectedDate)
    }

    var displayBattery: Boolean = false
    val useImperialUnits: Boolean = false
    private var isDark: Boolean = false
    private var hasRiskLevel: Boolean = false
    private var isOutdoor: Boolean = false
    private var screenWidth: Int? = null
    private var lastGetDataTime: Long = 0
    private val deviceSupportsBattery: Boolean = false

    /**
     * light, colorThemeEnabled, isFullLayout and sw are fixed at false and are read by
     * refreshBatteryStatus. useImperialUnits above is fixed at false as well.
     */
    val light: Boolean = false
    val colorThemeEnabled: Boolean = false
    val isFullLayout: Boolean = false
    val sw: Boolean = false


    private var notifiList = mutableListOf<String>()
    private var startDate: Long = 0
    private var endDate: Long = 0
    private var averageHr: Int? = null
    private var minimumHr: Int? = null
    private var maximumHr: Int? = null
    private var showHrCard: Boolean = false
    private var currentHr: Int? = null
    /**
     * Copies appPackageName, which is already set because the init block comes before this
     * initializer.
     */
    val packageName: String = appPackageName

    //倒计时
    private var startSendTime: Long = 0
    private var canSend = true
    private var countDown: CountDownTimer? = null

    private var receiverBt = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    private var localSpValue: Int = 1
    private var MainCardsList: MutableList<SelectedCard> = mutableListOf()

    /**
     * Takes the main list's cards as the user chose them (the repository's render list) before a
     * pull-to-refresh reloads the day: the chosen cards are kept and their bits set in [moduleMask],
     * so the cards stay marked while the reload shows or hides each one again (showStatus).
     */
    fun updateMainRender(cards: List<SelectedCard>) {
        MainCardsList = cards.toMutableList()
        // The card's type is used directly as the bit index. Bits are only set here; cards that
        // are not selected keep whatever bit they had.
        cards.filter { it.selected }.forEach { moduleMask = updateBitFlags(it.type, moduleMask, true) }
    }

    private var hasGpsV2: Boolean = false
    private var hasGps: Boolean = false
    private var notLaunchSport = true
    private var firstStartSuccess = false


    private var IBeaconRegionScan = true
    private var GPSPermissionDialog: com.dradanor.orunningplus.view.CommonDialog? = null
    private var requireGPS = false
    private var startDialog: com.dradanor.orunningplus.view.CommonDialog? = null
    private var failTitle = ""

    var thememanager: Int = 1

    var showRange: Boolean = false


    /**
     * Updates the toolbar battery text and icon from the stored device battery level, then applies
     * theme colors to the toolbar, cells, texts and backgrounds. It runs on the
     * UPDATE_TYPE_BATTERY event, in onResume while connected, and from viewResume.
     */
    @SuppressLint("NewApi", "UseRequireInsteadOfGet")
    fun refreshBatteryStatus() {
        val battery = UserDeviceRepository.instance.deviceInfo.battery
        // A level of 0 or less leaves the previous text in place, such as the \"--%\" written by
        // setConnectState.
        if (battery > 0) {
            mBind.toolbarTextView1?.text = "$battery %"
        }
        // Icon bands: below 5 uses battery_0, below 20 battery_20, below 40 battery_40, below 60
        // battery_60, below 80 battery_80, otherwise battery_100. 37% shows battery_40, and a
        // negative value shows battery_0.
        val drawable: Drawable = when {
            battery < 5 -> ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes.battery_0)!!
            battery < 20 -> ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes.battery_20)!!
            battery < 40 -> ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes.battery_40)!!
            battery < 60 -> ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes.battery_60)!!
            battery < 80 -> ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes.battery_80)!!
            else -> ContextCompat.getDrawable(AppContextHolder.getAppContext(), DrawableRes.battery_100)!!
        }
        // The drawable is tinted with the toolbar icon color, attached, and may be tinted again
        // just below. The view shows this same Drawable object, so the later tint is the one
        // drawn.
        drawable.setTint(ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.toolbarIconColor))
        mBind.toolbarTextView1?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        val colorString1 = getnavImageColor1()
        // A navigation image color replaces the tint unless it is empty or the theme is \"white\".
        // light is fixed false, so only the color string and the theme name decide.
        if (colorString1 != "" && getThemeColor()?.themeName != "white" && !light) {
            val parsedColor = if (TextUtils.isEmpty(colorString1)) Color.WHITE else Color.parseColor(colorString1)
            drawable.setTint(parsedColor)
        }
        // For this one application id the battery text is white whatever the theme.
        if (packageName == "com.dradanor.crivitwatch") {
            mBind.toolbarTextView1.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white))
        }

        // isFullLayout is fixed false, so every call hides optionalView1 and optionalView2 and
        // shows alternateView.
        if (!isFullLayout) {
            mBind.optionalView1.visibility = View.GONE
            mBind.optionalView2.visibility = View.GONE
            mBind.alternateView.visibility = View.VISIBLE
        }
        // Devices without heart-rate support lose the toolbar heart-rate view.
        if (!deviceSupportsHr) {
            mBind.heartRateView.visibility = View.GONE
        }
        // Theme coloring applies only when a navigation background color is configured. Empty
        // color strings fall back to Color.WHITE before Color.parseColor would see them, while a
        // malformed non-empty string makes it throw IllegalArgumentException.
        if (getNavBackColor1() != "") {
            if (getThemeColor()?.themeName != "white" || !light) {
                val hex = getNavBackColor1()
                mBind.navBackView1.setBackgroundColor(
                    if (!TextUtils.isEmpty(hex)) Color.parseColor(hex) else Color.WHITE
                )
            }
            if (colorThemeEnabled || sw) {
                // Each home cell gets the theme's cell background color through
                // ZenmefenUtils.parseColorOrDefault, and only for themes other than babyblue.
                if (getThemeColor()?.themeName != "babyblue") {
                    //cell
                    mBind.homeCell1.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell2.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell3.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell4.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell5.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell6.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell7.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell8.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell9.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell10.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell11.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell12.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell13.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell14.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell15.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell16.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))

                    mBind.navBackView2.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getNavBackColor1()))
                    // applyGlobalTextColorToday returns an object that exposes the binding's
                    // views, which is why the next view is reached by chaining rather than by a
                    // new mBind statement.
                    IxbeBexViewHelper.applyGlobalTextColorToday(this, mBind.homeText1).homeCell17.setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1())
                    )
                    mBind.homeCell18.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell19.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell20.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell21.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell22.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell23.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell24.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell25.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))


                    // Each link colors one text and passes the returned object on. The chain
                    // visits homeText2 to homeText6 and ends by coloring navBackView3.
                    IxbeBexViewHelper.applyGlobalTextColorToday(this, mBind.homeText2)
                        .homeText3.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText4.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText5.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText6.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .navBackView3.setBackgroundColor(
                            ZenmefenUtils.parseColorOrDefault(getNavBackColor1())
                        )
                    mBind.navBackView4.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getNavBackColor1()))
                    // Texts are split between the global text color (applyGlobalTextColorToday)
                    // and the gray text color (applyGrayTextColor). Moving a text from one color
                    // to the other means swapping the helper on its link.
                    IxbeBexViewHelper.applyGlobalTextColorToday(this, mBind.homeText7)
                        .homeText8.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText9.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText10.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText11.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText12.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText13.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText14.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText15.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText16.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText17.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText18.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText19.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText20.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText21.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText22.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText23.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText24.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText25.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText26.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText27.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText28.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText29.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText30.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText31.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText32.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText33.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText34.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText35.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText36.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText37.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText38.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText39.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText40.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText41.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText42.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText43.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText44.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText45.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText46.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText47.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText48.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText49.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText50.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText51.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText52.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText53.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText54.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText55.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText56.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText57.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText58.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText59.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText60.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText61.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText62.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText63.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText64.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText65.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText66.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText67.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText68.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeCell26.setBackgroundColor(
                            ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1())
                        )
                    mBind.homeCell27.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell28.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell29.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.homeCell30.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))

                    IxbeBexViewHelper.applyGlobalTextColorToday(this, mBind.homeText69)
                        .homeText70.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText71.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText72.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText73.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText74.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText75.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText76.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText77.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText78.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText79.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText80.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText81.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText82.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText83.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText84.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText85.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText86.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText87.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText88.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText89.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText90.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                        .homeText91.let { IxbeBexViewHelper.applyGrayTextColor(this, it) }
                        .homeText92.setTextColor(
                            ZenmefenUtils.parseColorOrDefault(getgrayTextColor1())
                        )
                }
            }

            // With the white theme, this application id gets white navigation text. Otherwise the
            // theme's navigation text color is used, or white when it is empty.
            if (getThemeColor()?.themeName == "white" && packageName == "com.dradanor.crivitwatch") {
                mBind.navTextView1.setTextColor(
                    ContextCompat.getColor(
                        AppContextHolder.getAppContext(),
                        R.color.white
                    )
                )
            } else {
                val hex = getnavTextColor1()
                mBind.navTextView1.setTextColor(
                    if (!TextUtils.isEmpty(hex)) Color.parseColor(hex) else Color.WHITE
                )
            }
            mBind.navTextView2.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
            mBind.toolbarTextView1.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
            mBind.lightBackView.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getLightWhiteBackColor1()))
            // The bottom navigation texts are colored through the same chaining, ending with
            // thirdText.
            IxbeBexViewHelper.applyGlobalTextColorToday(this, mBind.bottomNavView.mBind.secondText)
                .bottomNavView.mBind.firstText.let { IxbeBexViewHelper.applyGlobalTextColorToday(this, it) }
                .bottomNavView.mBind.thirdText.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(getglobalTextColor1())
                )

            // black theme: cells are drawn semi-transparent
            if (getThemeColor()?.themeName == "black") {
                // The black theme draws the listed cells at 70% opacity. An exception is printed
                // and the cells after it keep their alpha.
                try {
                    //cellicon
                    mBind.homeCell1.alpha = 0.7f
                    mBind.homeCell31.alpha = 0.7f
                    mBind.homeCell2.alpha = 0.7f
                    mBind.homeCell3.alpha = 0.7f
                    mBind.homeCell4.alpha = 0.7f
                    mBind.homeCell5.alpha = 0.7f
                    mBind.homeCell6.alpha = 0.7f
                    mBind.homeCell7.alpha = 0.7f
                    mBind.homeCell8.alpha = 0.7f
                    mBind.homeCell9.alpha = 0.7f
                    mBind.homeCell10.alpha = 0.7f
                    mBind.homeCell11.alpha = 0.7f
                    mBind.homeCell19.alpha = 0.7f
                    mBind.homeCell17.alpha = 0.7f
                    mBind.homeCell12.alpha = 0.7f
                    mBind.homeCell18.alpha = 0.7f
                    mBind.homeCell13.alpha = 0.7f
                    mBind.homeCell22.alpha = 0.7f
                    mBind.homeCell21.alpha = 0.7f
                    mBind.homeCell26.alpha = 0.7f
                    mBind.homeCell27.alpha = 0.7f
                    mBind.homeCell28.alpha = 0.7f
                    mBind.homeCell29.alpha = 0.7f
                    mBind.homeCell30.alpha = 0.7f
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Two background colors make a left-to-right gradient. Otherwise one solid color is
            // used; as colorThemeEnabled and useImperialUnits are fixed false, that color is the
            // navigation background color.
            if (getBackGroundColorLists()?.size == 2) {
                val colors = IntArray(2)
                val colorCode0 = getBackGroundColorLists()?.get(0)
                colors[0] = if (!TextUtils.isEmpty(colorCode0)) Color.parseColor(colorCode0) else Color.WHITE

                val colorCode1 = getBackGroundColorLists()?.get(1)
                colors[1] = if (!TextUtils.isEmpty(colorCode1)) Color.parseColor(colorCode1) else Color.WHITE

                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.gradientBackView.background = gradientDrawable
            } else {
                if (colorThemeEnabled && !sw) {
                    val hexColor = getBackGroundColorLists()?.getOrNull(0)
                    mBind.gradientBackView.setBackgroundColor(
                        if (!TextUtils.isEmpty(hexColor)) Color.parseColor(hexColor) else Color.WHITE
                    )
                    val navHexColor = getBackGroundColorLists()?.getOrNull(0)
                    mBind.navBackView2.setBackgroundColor(
                        if (!TextUtils.isEmpty(navHexColor)) Color.parseColor(navHexColor) else Color.WHITE
                    )
                } else {
                    val hexColor = getNavBackColor1()
                    mBind.gradientBackView.setBackgroundColor(
                        if (!TextUtils.isEmpty(hexColor)) Color.parseColor(hexColor) else Color.WHITE
                    )
                }
                if (useImperialUnits) {
                    val c = getBackGroundColorLists()?.getOrNull(0)

                    mBind.gradientBackView.setBackgroundColor(
                        if (!TextUtils.isEmpty(c)) Color.parseColor(c) else Color.WHITE
                    )

                    val navColor = getBackGroundColorLists()?.getOrNull(0)
                    mBind.navBackView2.setBackgroundColor(
                        if (!TextUtils.isEmpty(navColor)) Color.parseColor(navColor) else Color.WHITE
                    )
                }
            }

        }
        // Navigation icons are tinted with the nav image color, except for the white theme,
        // babyblue and one further named theme. That further theme tints only the bottom icon,
        // using the global text color.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white" &&
                getThemeColor()?.themeName != "babyblue" &&
                getThemeColor()?.themeName != "Avonsmart"
            ) {
                mBind.navImageView1.setColorFilter(ZenmefenUtils.parseColorOrDefault(getnavImageColor1()))
                mBind.navImageView2.setColorFilter(ZenmefenUtils.parseColorOrDefault(getnavImageColor1()))
                mBind.bottomNavView.mBind.iconView.setColorFilter(ZenmefenUtils.parseColorOrDefault(getnavImageColor1()))
            }
            if (getThemeColor()?.themeName == "Avonsmart") {
                val hex = getglobalTextColor1()
                mBind.bottomNavView.mBind.iconView.setColorFilter(
                    if (!TextUtils.isEmpty(hex)) Color.parseColor(hex) else Color.WHITE
                )
            }
        }

        // The white theme gives the battery text the nav text color, after which the application
        // id check below can still force it to white.
        if (getThemeColor()?.themeName == "white"){
            val hex = getnavTextColor1()
            mBind.toolbarTextView1.setTextColor(
                if (!TextUtils.isEmpty(hex)) Color.parseColor(hex) else Color.WHITE
            )
        }

        if (packageName == "com.dradanor.crivitwatch") {
            mBind.toolbarTextView1.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white))
        }
    }

    private var isSleepPanelOpen = false
    private var isTempPanelOpen = false
    @JvmField
    val chartEntries = ArrayList<Entry>()
    override fun showQuote(model: TodayQuoteTextModel?) {
    }

    /**
     * Reveals the fatigue card only while it is hidden, and only when both fatigue flags are
     * set; a card that is already visible is never hidden here.
     */
    override fun showFatigue(bean: FatigueModel?) {

        if (mBind.cardView5.visibility == View.GONE) {
            if (fatigueEnabled && fatigueChartEnabled) {
                mBind.cardView5.visibility = View.VISIBLE
                // Bit 16 of moduleMask records that the fatigue card is shown, and the mask is
                // persisted under "SPECIFIC_MODEL" so the choice survives restarts.
                moduleMask = updateBitFlags(
                    bit = 16,
                    flags = moduleMask,
                    enabled = true
                )
                PreferenceUtils2.putValue(moduleMask, "SPECIFIC_MODEL")
            } else {
                mBind.cardView5.visibility = View.GONE
            }
        }
        if (bean != null) {
            // The card's visibility is settled synchronously. The model is then handed to
            // MultiTaskRunnable (code 7) on the UI thread, and a null bean only updates the card.
            activity?.runOnUiThread(MultiTaskRunnable(7, bean,this))

        }

    }
    /**
     * Returns flags with one bit set or cleared. Setting bit 3 on 5 (0b0101) gives 13 (0b1101),
     * and clearing bit 0 of 5 gives 4. Kotlin's shl on Int uses only the low five bits of the
     * count, so bit 32 acts like bit 0.
     */
    fun updateBitFlags(bit: Int, flags: Int, enabled: Boolean): Int {
        val mask = 1 shl bit
        return if (enabled) flags or mask else flags and mask.inv()
    }


    /**
     * isVisible is the chart's current state. true hides the chart and its matching divider (view2
     * to view5) and shows the pull_hidden icon; false does the reverse. Charts are matched by
     * identity, so any other chart only gets its icon and its own visibility changed.
     */
    fun toggleChartVisibility(isVisible: Boolean, iv: ImageView, chart: LineChart) {
        if (isVisible) {
            iv.setImageResource(DrawableRes.pull_hidden)
            chart.visibility = View.GONE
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
        // Updates the toolbar and cards for the bound device. With a bound device the name,
        // battery text and device card are shown and the icon follows isConnect. Without one,
        // every card value goes back to placeholders, charts are emptied and the stored edit mask
        // becomes 1.
        androidx.viewpager.widget.a_2.t("setConnectState  ", isConnect)

        val deviceInfo = UserDeviceRepository.getInstance().getDeviceInfo()
        if (deviceInfo.isBind) {

            mBind.toolbarTextView2.text = deviceInfo.bleName
            mBind.toolbarTextView1.visibility = View.VISIBLE
            mBind.cardView15.visibility = View.VISIBLE
            if (isConnect) {
                // The icon imageView20 is hidden for the two application ids compared below and
                // shown with the connected icon for all others. When the device is bound but
                // disconnected, imageView20 keeps its previous visibility.
                var packageName = AppUtils.localizedString(AppContextHolder, ActivityStyleHolder.getInstance())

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

            // Writes 1, only bit 0, over the mask that showStatus saves under the same key.
            PreferenceUtils2.putValue(1, "HOME_FUNCTION_DEFAUL_EDIT")
            mBind.progressCircle4.setPercent(0.0F)
            sleepChartData.clear()
            bloodPressureEntries.clear()
            spo2List.clear()
            mBind.lineChart3.g()
            mBind.lineChart5.g()
            mBind.barChartFirst.g()
            // The sleep chart is rebuilt from a single placeholder entry, sized to the display
            // width read from the window service.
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

            // The temperature unit label keeps following CURR_UNIT_TEMP, where 1 means Fahrenheit,
            // even with no data shown.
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

            // The battery text becomes \"--%\" with a white battery_0 icon. refreshBatteryStatus
            // leaves that text alone until a positive level arrives.
            mBind.cardView15.visibility = View.GONE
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
        // Switches the page to another day. The date selector is always updated. Only with a bound
        // device are blood oxygen, blood pressure, sleep, presenter data, temperature, heart rate,
        // blood glucose and weight reloaded for the new day. The refresh-layout call at the end
        // runs either way.
        selectedDate = date
        val bindInfo = UserDeviceRepository.getInstance().getDeviceInfo()
        mBind.dateSelectView.setDayTime2(selectedDate)
        mBind.dateSelectView.setIconText(MainEventHandler.getDayOfMonth(date).toString())
        if (bindInfo.isBind) {
            MainEventHandler.logDebugObject(
                "时间改变 切换数据源" + selectedDate,
            )
            // Blood oxygen is queried first but drawn only after the sleep chart has been rebuilt.
            var bo =
                HealthRecordDao.queryBoRecords(
                    bindInfo.bleAddress,
                    selectedDate,
                    false
                )

            loadBloodPressure(selectedDate)
            // refreshSleep has to fill sleepChartData before setData and buildChart below read it.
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
                showBloodOxygenChart(bo.toMutableList())
            } else {
                mBind.themeTextView34?.text = "00:00"
                mBind.themeTextView5?.text = "0"
                mBind.barChartFirst?.g()
            }
            if (presenter != null) {

                presenter.loadHomeData(selectedDate)
            }
            val records = HealthRecordDao.queryTempRecordsForDay(selectedDate, false)
        
            // spo2List is cleared even when the day has no temperature records. The later
            // setupLineChart call therefore draws from an empty list instead of the previous day's
            // entries.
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
            // chartEntries is emptied before refreshHeartRate, which itself clears the list only
            // when the new day has records, so the previous day's points are not carried over.
            chartEntries.clear()
            refreshHeartRate()
            /*斜线图，血糖*/
            loadBloodGlucose(date)
            // The temperature chart is drawn from spo2List as filled above, and the empty check
            // below handles a day without readings.
            setupLineChart("temp", mBind.lineChart5, spo2List,ContextCompat.getColor(AppContextHolder.getAppContext(),
                ColorRes.calories_deep_red))
            if (spo2List.isEmpty()) {
                mBind?.lineChart5?.g()
            }
            val records1 = HealthRecordDao.getWeightsForPeriod(selectedDate)
            weightEntries.clear()

                mBind?.themeTextView56?.text = "00:00"
     
            if (records1.isNotEmpty()) {
                showWeightData(records1)

                setupWeightChart(mBind.lcSpecificWeight, weightEntries)
                // Each record overwrites the time label, so it ends with the last record's time,
                // replacing the first record's time that showWeightData set.
                records1.forEach {
                    val date = Date(it.time * 1000L)
                    mBind?.themeTextView56?.text = timeFormatData(date)
                }

            } else {
                mBind?.themeTextView56?.text = "00:00"
                mBind?.themeTextView91?.text = "" + UserDeviceRepository.getUserInfo().weight
                mBind.lcSpecificWeight.g()
                weightEntries.clear()
            }

            // refreshWeight runs once more after the chart, rebuilding weightEntries from the same
            // day's records.
            refreshWeight()
        }
        mBind.smartRefreshLayout.h()
    }


    /**
     * Puts entries and colors on a bar chart, then applies applyChartStyle again. When the chart
     * already holds data, its first data set receives the new entries and the chart is refreshed.
     * Otherwise a new data set is built, and only that branch attaches the colors list.
     */
    private fun setupBarChart(chart: BarChart?, entries: ArrayList<BarEntry>, a: ArrayList<Int>) {
        if (chart != null) {
            chart.setNoDataText("")
            chart?.setTouchEnabled(false)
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
            // With a global text color set, every branch gives the chart the home cell background
            // color, or white when that color is empty.
            if (getglobalTextColor1() != "") {
                if (isColorThemeEnabled || forceThemeColor) {
                    if (getThemeColor()?.themeName == "babyblue") {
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
            // applyChartStyle runs after the data is installed, so the axis settings it applies
            // replace any set earlier on this chart.
            applyChartStyle(chart)
        }

    }

    override fun showEmoBreathDetail(model: EmoBreathModel?) {
    }

    /**
     * Loads the day's blood pressure records for the device's bleAddress into bloodPressureEntries
     * and homePageBPView.
     */
    private fun loadBloodPressure(date: Date) {
        var bind =
            UserDeviceRepository.getInstance()
                .getDeviceInfo()
        var bpModels = HealthRecordDao.getBloodPressureByDay(bind.bleAddress, date)
        // The time label comes from the record with the highest systolic value (sbp), which need
        // not be the newest one. An empty list gives \"00:00\".
        bpModels.maxByOrNull { it.sbp }?.let { latest ->
            val date1 = Date(latest.time * 1000L)
            val timeString = DateUtilsHolder.mainEventHandler.formatHourMinute(date1)
            mBind?.themeTextView37?.text = timeString
        } ?: run {
            mBind?.themeTextView37?.text = "00:00"
        }

        bloodPressureEntries.clear()
        bloodPressureEntries.addAll(bpModels)

        mBind?.homePageBPView?.setBPData(bloodPressureEntries)
    }

    /**
     * Fills the step, distance and calorie rings from the model. A null model leaves them
     * unchanged.
     */
    override fun showSteps(model: StepModel?) {
        if (model != null) {
            // Steps against the step goal: 6,000 of 8,000 gives 0.75.
            mBind.progressCircle4?.setCenterInt(model.steps)
            mBind.progressCircle4?.setPercent(
                model!!.steps.toFloat() / currentIndex)
            var distance = model.distance
            var himdistanceunit =
                StringResources.kmdistanceunit
            val distanceUnitString =
                AppContextHolder.getAppContext().resources.getString(himdistanceunit)
            var himdistanceunit2 =
                StringResources.imdistanceunit
            val distanceUnitString2 =
                AppContextHolder.getAppContext().resources.getString(himdistanceunit2)
            // CURR_UNIT 1 shows miles. 5.00 km × 0.62137 = 3.11 mi, with the mile unit under both
            // rings and in themeTextView1.
            if (
                PreferenceUtils2.getInt(
                    "CURR_UNIT",
                    0
                ) == 1
            ) {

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
                // Kilometers are rounded through a \"0.00\" string and parsed back to a Float
                // before being shown.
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
            // The distance percentage uses the raw model.distance against distanceTarget in either
            // unit.
            mBind.progressCircle2.setPercent(model!!.distance / distanceTarget)
            mBind.progressCircle3.setPercent(model!!.distance / distanceTarget)
            mBind.progressCircle1.setCenterFloat(
                (""
                        + MainEventHandler.formatFloat(
                    model!!.calorie,
                    "0.00"
                )).toFloat()
            )
            mBind.progressCircle1.setPercent(model!!.calorie / calorieTarget)
        }
    }

    var deviceSupportsBg = false
    /**
     * Holds blood glucose entries filled by loadBloodGlucose and drawn on lcSpecificBloodGlucose.
     */
    val breathList = ArrayList<Entry>()
    override fun showHeartRate(
        model: HeartRateModel?,
        heartRateMax: Int,
        restingHeartRate: Int
    ) {
        // The card is revealed and bit 0 saved only while it is GONE and both hasSportData and
        // deviceSupportsHr hold. The model's values and charts are then posted to the UI thread.
        if (mBind.cardView7.visibility == View.GONE) {
            if (hasSportData && deviceSupportsHr) {
                mBind.cardView7.visibility = View.VISIBLE
                moduleMask = updateBitFlags(0, moduleMask, true)
                PrefsStore.putValue(moduleMask, "SPECIFIC_MODEL")
            } else
                mBind.cardView7.visibility = View.GONE
        }
        if (model != null)
            activity?.runOnUiThread(Runnable {
                    mBind.themeTextView24.text = TodayHelper.ACCuraryMsgsIgnored(model)
                    mBind.themeTextView26.text = model.restingHeartRate.toString()
                    mBind.themeTextView13.text = model.heartMax.toString()

                    // 显示当前时间
                    mBind.themeTextView98.text=DateUtils.getDateTime()

                    /**
                     * 显示心率图标
                     */
                    TodayHelper.serHrView(model,mBind.imageView7)//心率值根据当前心率范围与当前userinfo计算所得显示心率的不同图标
                    // chartEntries is reused. This overload fills it from heartList only when
                    // refreshHeartRate has left it empty, and otherwise draws the existing points.
                    setupHeartRateChart(mBind.lineChart,chartEntries,model.heartList)


                    // The breathing part, including cardView6, is shown only when breathingEnabled
                    // holds, with the model's breath list plotted on lineChart3.
                    if (breathingEnabled) {
                        mBind.cardView6.visibility = View.VISIBLE
                        mBind.AVGTextView.text = model?.avgHeartRate.toString()
                        mBind.BloodPressureTextView3.text = model?.breathRate.toString()+"c/m"

                        TodayHelper.initLineHeart(context,mBind.lineChart3)
                        TodayHelper.updateLineChart(model?.beathlist!!.size, mBind.lineChart3)
                        chartdataBreath(
                            model?.beathlist!!,
                            0
                        )
                    } else {
                        mBind.cardView6.visibility = View.GONE
                    }
                })
    }

    /**
     * 显示血糖
     */
    fun loadBloodGlucose(date: Date) {
        // Rebuilds breathList from the day's glucose records, with x = minutes / 10 and y = the
        // glucose value. The time label ends at the last record's time.
        val bloodGlucosesdate: MutableList<BloodGlucoseModel> = HealthRecordDao.getBloodGlucoseByDay(date)
        breathList.clear()
        if (bloodGlucosesdate.isNotEmpty()) {
            LogConfig.log(
                "showbloodGlucosesdate ${bloodGlucosesdate}"
            )
            mBind.themeTextView33.text="00:00"
            bloodGlucosesdate.forEach {
                val currDate = Date((it.time * 1000));
                val hour = DateUtils.getHour(currDate)
                val minute = DateUtils.getMinute(currDate)
                val minuteAdd = hour * 60;
                val time = minuteAdd + minute;
                breathList.add(Entry(time.toFloat() / 10, it.bloodGlucose))
                mBind.themeTextView33.text = DateUtilsHolder.formatTimeAndDate(currDate)
            }
            // Drawn with the same setup as the heart-rate chart, axis styling included.
            setupHeartRateChart(mBind.lcSpecificBloodGlucose, breathList)
        } else {
            mBind.lcSpecificBloodGlucose.g()
            mBind.themeTextView33.text="00:00"
            mBind.themeTextView4.text ="0"//今日最新血糖数值
        }
    }

    /**
     * 运动记录
     */
    override fun showSport(sportModel: SportModel?) {
        // Resets to the static picture. A sport with GPS points switches to trajectoryView further
        // down.
        mBind.imageView21.visibility = View.VISIBLE
        mBind.trajectoryView.visibility = View.GONE
        // No sport: placeholder texts and the generic sport images, with the distance unit chosen
        // by CURR_UNIT.
        if (sportModel == null) {
            val unit: String = if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
                "/" + OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
            } else {
                "/" + OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
            }
            mBind.cardView17.visibility = View.VISIBLE
            mBind.imageView21.setImageResource(DrawableRes.sport)
            mBind.imageView19.setImageResource(DrawableRes.sport_sport)
            mBind.themeTextView89.text = OSportApplication.getContext().resources.getString(StringResources.title_er)
            mBind.themeTextView85.text = "---------- --:--"
            mBind.themeTextView76.text = "0.00"
            mBind.themeTextView77.text = unit
            mBind.themeTextView81.text = "--:--"
            mBind.themeTextView78.text = "--:--"
            mBind.themeTextView79.text = "--:--"
            mBind.themeTextView80.text = "--:--"
            this.sportModel = null
        } else {
            mBind.cardView17?.let {
                it.visibility = View.VISIBLE
            }
            this.sportModel = sportModel
            // The record's GPS points decide between the track view and a picture further down.
            val gpsList = HealthRecordDao.getGpsByIndex(sportModel.recordIndex)
            val unit: String = if (SportFormatter.isMetric()) {
                "/" + OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
            } else {
                "/" + OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
            }
            // 运动开始时间
            mBind.themeTextView85?.let{ it.text = DateUtils.formatDate("yyyy-MM-dd HH:mm", Date(sportModel.time * 1000));}
            // 运动距离
            if (sportModel.distance > 0.0f) {
                // A positive distance shows distance with its unit. Otherwise calories are shown
                // with \"kcal\" and both distance-related rows are hidden.
                mBind.themeTextView76?.let { it.text = SportFormatter.formatDistance(sportModel.distance) }
                mBind.themeTextView77?.let { it.text = unit }
                mBind.linearLayout5?.let { it.visibility = View.VISIBLE }
                mBind.linearLayout18?.let { it.visibility = View.VISIBLE }
            } else {
                mBind.themeTextView76?.let { it.text = ZenmefenUtils.formatFloatValue(sportModel.calories, "0.00") }
                mBind.themeTextView77?.let { it.text = "kcal" }
                mBind.linearLayout5?.let { it.visibility = View.GONE }
                mBind.linearLayout18?.let { it.visibility = View.GONE }
            }
            // 运动卡路里
            mBind.themeTextView79?.let { TodayHelper.showSportValue(sportModel, "0.00", it)}
            if(!isBackgroundEnabled){
                mBind.linearLayout5?.let { it.visibility = View.GONE }
            }
            // 运动时间
            mBind.themeTextView81?.let { it.text = DateUtilsHolder.formatSeconds(sportModel.sportTime.toInt()); }
            // 平均心率
            if (deviceSupportsHr && sportModel.avgHeart > 0) {
                // Average heart rate needs device heart-rate support and a positive value.
                // Otherwise linearLayout4 is hidden, and this method does not show it again.
                mBind.themeTextView78?.let { it.text = sportModel.avgHeart.toString() }
            } else {
                mBind.linearLayout4?.let { it.visibility = View.GONE }
            }
            // 平均配速
            val avgPace = sportModel.avgPace
            // Pace: a stored positive avgPace wins. Otherwise it is computed from distance and
            // sport time, and with neither, 00'00\" is shown.
            if (avgPace != null && avgPace > 0) {
                val format = SportFormatter.formatDuration(avgPace.toFloat())
                mBind.themeTextView80?.let { it.text = format }
            } else if (sportModel.distance > 0 && sportModel.sportTime > 0) {
                val formatPace = SportFormatter.formatPace(sportModel.distance, sportModel.sportTime.toFloat())
                mBind.themeTextView80?.let { it.text = formatPace }
            } else {
                mBind.themeTextView80?.let { it.text = "00'00\"" }
            }
            val imgId: Int
            val imgIconId: Int
            val sportName: String
            // sportType picks the big picture, the small icon and the name. From swimming (7) on,
            // the distance field shows calories instead; cycling (6) does so only when it has no
            // GPS points.
            when (sportModel.sportType) {
                1 -> { // 散步 WALK
                    imgId = DrawableRes.sport_history_walking_big
                    imgIconId = DrawableRes.sport_walking
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_walk)
                }

                2 -> { // 跑步 RUN
                    imgId = DrawableRes.sport_history_running_big
                    imgIconId = DrawableRes.sport_running
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_run)
                }

                3 -> { // 室内跑 INDOORRUN
                    imgId = DrawableRes.sport_history_run_indoor_big
                    imgIconId = DrawableRes.sport_runindoor
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_runindoor)
                }

                4 -> { // 爬山运动 HIKING
                    imgId = DrawableRes.sport_history_hiking_big
                    imgIconId = DrawableRes.sport_hiking
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_hiking)
                }

                5 -> { // 越野跑 CROSSRUN
                    imgId = DrawableRes.sport_history_running_big
                    imgIconId = DrawableRes.sport_running
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_cross_run)
                }

                6 -> { // 骑行 CYCING
                    val noTrackData = HealthRecordDao.getGpsByIndex(sportModel.recordIndex).isEmpty()
                    imgId = DrawableRes.sport_history_cycling_big
                    imgIconId = DrawableRes.sport_cycling
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_cycing)
                    if(noTrackData){
                        mBind.linearLayout18?.let { it.visibility = View.GONE }
                        mBind.linearLayout5?.let { it.visibility = View.GONE }
                        mBind.themeTextView76?.let {
                            TodayHelper.showSportValue(sportModel, "0.00",
                                it
                            )
                        }
                        mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                            Locale.ROOT) }
                    }else{
                        mBind.linearLayout18?.let { it.visibility = View.VISIBLE }
                        if(!isBackgroundEnabled){
                            mBind.linearLayout5?.let { it.visibility = View.VISIBLE }
                        }
                    }
                }

                7 -> { // 游泳 SWIM
                    imgId = DrawableRes.sport_history_swimming_big
                    imgIconId = DrawableRes.sport_swimming
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_swim)
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                }

                8 -> { // 羽毛球 badminton
                    imgId = DrawableRes.sport_history_badminton
                    imgIconId = DrawableRes.sport_badminton_small
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_badminton)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                9 -> { // 棒球 baseball
                    imgId = DrawableRes.sport_history_baseball
                    imgIconId = DrawableRes.sport_baseball_small
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_baseball)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                10 -> { // 篮球 basketball
                    imgId = DrawableRes.sport_history_basketball
                    imgIconId = DrawableRes.sport_basketball_small
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_basketball)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                11 -> { // 足球 football
                    imgId = DrawableRes.sport_history_football
                    imgIconId = DrawableRes.sport_football_small
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_football)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                12 -> { // 跳绳 skipping
                    imgId = DrawableRes.sport_history_skipping
                    imgIconId = DrawableRes.sport_skipping_small
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_skipping)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                13 -> { // 乒乓球 table tennis
                    imgId = DrawableRes.sport_history_tabletennis
                    imgIconId = DrawableRes.sport_tabletennis_small
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_tabletennis)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                14 -> { // 排球 volleyball
                    imgId = DrawableRes.sport_history_volleyball
                    imgIconId = DrawableRes.sport_volleyball_small
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_volleyball)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                15 -> { // yoga
                    imgId = DrawableRes.sport_history_yoga
                    imgIconId = DrawableRes.sport_yoga_small
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_yoga)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                16 -> { // tennis
                    imgId = DrawableRes.sport_history_tennis
                    imgIconId = DrawableRes.sport_type_tennis
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_tennis)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                17 -> { // 划船机 rowing machine
                    imgId = DrawableRes.sport_history_rower
                    imgIconId = DrawableRes.sport_rower_small
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_rower)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                18 -> { // 椭圆仪 elliptical
                    imgId = DrawableRes.sport_history_elliptical
                    imgIconId = DrawableRes.sport_elliptical_small
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_elliptical)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                19 -> {//踏步机 stair climber
                    imgId = DrawableRes.sport_history_stair_climber
                    imgIconId = DrawableRes.sport_stair_climber_small
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_stairClimber)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                20 -> {//身体训练workout
                    imgId = DrawableRes.sport_history_workout
                    imgIconId = DrawableRes.sport_workout_small
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_workout)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                21 -> {//高尔夫golf
                    imgId = DrawableRes.sport_history_golf
                    imgIconId = DrawableRes.sport_golf_small
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_golf)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                22 -> {//健身房gym
                    imgId = DrawableRes.sport_history_gym
                    imgIconId = DrawableRes.sport_type_gym
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_gym)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                29 -> {//aerobics有氧运动
                    imgId = DrawableRes.sport_history_aerobic_exercises
                    imgIconId = DrawableRes.sport_type_aerobic_exercise
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_aerobic_exercises)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                27 -> {//动感单车 spinning
                    imgId = DrawableRes.sport_history_spinning
                    imgIconId = DrawableRes.sport_type_spinning
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_spinning)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                28 -> {//塑身运动 pilates
                    imgId = DrawableRes.sport_history_pilates
                    imgIconId = DrawableRes.sport_type_pilates
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_pilates)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                30 -> {//拳击 boxing
                    imgId = DrawableRes.sport_history_boxing
                    imgIconId = DrawableRes.sport_type_boxing
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_aerobic_exercises)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                31 -> {//滑冰 skate
                    imgId = DrawableRes.sport_history_skating
                    imgIconId = DrawableRes.sport_type_skating
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_skating)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                23 -> {//板球 Cricket
                    imgId = DrawableRes.sport_history_cricket
                    imgIconId = DrawableRes.sport_type_cricket
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_cricket)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                24 -> {//固身自行车 Exercise bike
                    imgId = DrawableRes.sport_history_elliptical
                    imgIconId = DrawableRes.sport_type_aerobic_exercise
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_exercisebike)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                25 -> {//懒惰动力车 lazy car
                    imgId = DrawableRes.sport_history_lazycar
                    imgIconId = DrawableRes.sport_type_lazycar
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_lazycar)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                26 -> {//橄榄球 rugby
                    imgId = DrawableRes.sport_history_rugby
                    imgIconId = DrawableRes.sport_type_rugby
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_rugby)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        TodayHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                else -> { // 未知
                    // Unknown types log their number and get image id 0 and an empty name.
                    androidx.viewpager.widget.a_2.o("未知运动  ", sportModel.sportType)
                    sportName = ""
                    imgId = 0
                    imgIconId = 0
                }
            }
            mBind.imageView21?.let { it.setImageResource(imgId) }
            mBind.imageView19?.let { it.setImageResource(imgIconId) }
            mBind.themeTextView89?.let { it.text = sportName }//运动类型
            // Key used both for the server images and for the server sport-name map.
            val sportTypeKey = ZenmefenUtils.fromDeviceSportType(sportModel.sportType)
            // 路线
            if (gpsList.isEmpty()) {
                mBind.imageView21.visibility = View.VISIBLE
                mBind.trajectoryView.visibility = View.GONE
                // Server-configured images are used only when image data is cached. Glide shows
                // the local drawable as the placeholder and on error.
                val imageData = SaveTempTask.getImageData()
                if (imageData != null) {
                    //服务端配置图片
                    //运动上图
                    val imgBig = imageData.abstractImages.get(sportTypeKey.toString()) as String?
                    RequestContext
                        .loadGlideRequest(OSportApplication, imgBig, false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(imgId)
                        .error(imgId)
                        .into(mBind.imageView21)
                    //运动图标
                    val imgSmall = imageData.fruity.get(sportTypeKey.toString()) as String?
                    RequestContext
                        .loadGlideRequest(OSportApplication, imgSmall, false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(imgIconId)
                        .error(imgIconId)
                        .into(mBind.imageView19)
                }
            } else {
                // With GPS points the track is drawn from the converted locations instead of a
                // picture.
                mBind.imageView21.visibility = View.GONE
                mBind.trajectoryView.visibility = View.VISIBLE
                val locations = ConfigHolder.getInstance().convertLocations(gpsList)
                mBind.trajectoryView.setLocationList(locations)
            }
            // A server-provided name for this sport type replaces the local name when present.
            val sportMap = SaveTempTask.getSportMap()
            if (sportMap != null && sportMap.containsKey(sportTypeKey.toString())) {
                //运动命名
                val sportTypeName = FunDoHelpers.logAndGet("运动类型名：", sportMap.get(sportTypeKey.toString()), sportTypeKey, sportMap) as String?
                mBind.themeTextView89?.let { it.text = sportTypeName }
            } else {
                mBind.themeTextView89?.let { it.text = sportName }//运动类型
            }
        }
    }

    var dateTimePattern: String? = null

    /**
     * Draws the day's blood oxygen readings on barChartFirst.
     */
    fun showBloodOxygenChart(model: MutableList<BOModel>) {
        val entries = ArrayList<BarEntry>()
        val barColors = ArrayList<Int>()

        for (item in model) {
            // Format timestamp
            val timestampMs = item.time * 1000L
            val date = Date(timestampMs)
            // Set on every item, so the label ends with the last item's time.
            mBind.btnTimeSel?.text = MainEventHandler.formatTimeAndDate(date)

            // Calculate minutes since start of day
            val offsetMinutes = MainEventHandler.getHourOfDay(date) * 60.0f + MainEventHandler.getMinuteOfHour(date)
            // Bars hang below zero by the shortfall from 100%. 96% at 07:30 gives x = 450 / 10 =
            // 45 and y = -4.
            val scaledValue = (100 - item.bloodOxygen)
            val chartPos = -scaledValue.toFloat()

            // A reading at exactly 00:00 adds neither a bar nor a color, keeping both lists the
            // same length.
            if (offsetMinutes > 0) {
                entries.add(BarEntry(offsetMinutes / 10, chartPos))
                // 90% and above is green, and anything below 90% is yellow.
                if (item.bloodOxygen >= 90) {

                    IxbeBexViewHelper.addColor(OSportApplication.Companion, ColorRes.distance_deep_green, barColors)
                } else {
                    IxbeBexViewHelper.addColor(OSportApplication.Companion, ColorRes.colorLyellow, barColors)
                }
            }
        }

        val barChart = mBind.barChartFirst
        barChart?.let { chart ->
            chart.setTouchEnabled(false)
            // An existing data set receives the new entries. Only a newly built one receives
            // barColors.
            if (chart.data != null && chart.data.d() > 0) {
                val dataset = chart.data.c(0) as n2.b_2
                dataset.q(entries)
                chart.data.a()
                chart.n()
            } else {
                val dataset = n2.b_2(entries).apply {
                    a = barColors
                }
                val dataSets = ArrayList<r2.c>()
                dataSets.add(dataset)
                val barData = n2.a_2(dataSets)
                barData.l()
                barData.j = 0.5f
                chart.data = barData
            }

            for (set in chart.data.i) {
                (set as n2.k_2).j = false
            }

            chart.d()
            chart.invalidate()
            applyChartStyleAlt(mBind.barChartFirst)
        }
    }

    /**
     * Line chart setup shared by the heart-rate card, through the three-argument overload, and by
     * the blood glucose chart. It replaces the renderer with TodayChartRenderer, colors the axes
     * per theme, installs the entries and turns off scaling and touch.
     */
    fun setupHeartRateChart(chart: LineChart, entries: ArrayList<Entry>) {
        val lineColor = MapTrackUtils.getColor(ColorRes.red_heart_color)

        val lineDataSet = n2.m_2(entries).apply {
            n(MapTrackUtils.getColor(ColorRes.gray_heart_color))
            t(lineColor)
            s(3f)
            J = true
        }

        val xAxis = chart.xAxis
        val leftAxis = chart.axisLeft
        chart.description.a = false

        chart.setRenderer(TodayChartRenderer(chart, chart.animator, chart.viewPortHandler))

        leftAxis.k(1, false)
        leftAxis.s = false
        leftAxis.i = 0
        leftAxis.c(5f, 5f)
        leftAxis.h(1f)
        leftAxis.g(10f)

        xAxis.e = 0
        val forceTheme = forceThemeColor
        // An empty global text color leaves the left axis colors as set above.
        if (getglobalTextColor1() == "") {
        } else if (isColorThemeEnabled || forceTheme) {
            if (getThemeColor()?.themeName != "babyblue") {
                leftAxis.e = ZenmefenUtils.parseColor(getHomeCellBackColor1())
                leftAxis.g = ZenmefenUtils.parseColor(getglobalTextColor1())
                leftAxis.i = ZenmefenUtils.parseColor(getglobalTextColor1())
            } else {
                leftAxis.e = MapTrackUtils.getColor(ColorRes.white_bg_color)
                leftAxis.g = MapTrackUtils.getColor(ColorRes.toolbarTextTitle)
                leftAxis.i = MapTrackUtils.getColor(ColorRes.white_bg_color)

            }
        } else {

            leftAxis.e = MapTrackUtils.getColor(ColorRes.white_bg_color)
            leftAxis.g = MapTrackUtils.getColor(ColorRes.toolbarTextTitle)
            leftAxis.i = MapTrackUtils.getColor(ColorRes.white_bg_color)

        }
        xAxis.H = 2
        chart.axisRight.a = false
        chart.legend.a = false
        xAxis.s = true
        xAxis.r = false
        xAxis.h(-0.1f)
        xAxis.b()
        if (getglobalTextColor1() != "") {
            if (isColorThemeEnabled || forceTheme) {
                if (getThemeColor()?.themeName != "babyblue") {
                    xAxis.e = ZenmefenUtils.parseColor(getglobalTextColor1())
                    xAxis.i = ZenmefenUtils.parseColor(getglobalTextColor1())
                    chart.setBackgroundColor(ZenmefenUtils.parseColor(getHomeCellBackColor1()))
                } else {
                    xAxis.e = MapTrackUtils.getColor(ColorRes.toolbarTextTitle)
                    xAxis.i = MapTrackUtils.getColor(ColorRes.toolbarTextTitle)
                }
            } else {
                xAxis.e = MapTrackUtils.getColor(ColorRes.toolbarTextTitle)
                xAxis.i = MapTrackUtils.getColor(ColorRes.toolbarTextTitle)
            }
        }


        chart.description.a = false
        val lineData = n2.l_2(lineDataSet)
        lineData.i()
        chart.data = lineData
        chart.invalidate()
        chart.e(1000)
        chart.setScaleEnabled(false)
        chart.setTouchEnabled(false)
        chart.axisLeft.k(2, true)
        chart.setNoDataText("")
        // 24 * 6 ten-minute slots, the scale of the minutes / 10 x values that loadBloodGlucose
        // uses.
        xAxis.g(24 * 6f)
        xAxis.j(5)
        xAxis.l(SportChartAxisFormatter(11))
    }

    override fun showBloodGlucose(model: BloodGlucoseModel?) {
        // Shows the latest glucose reading. The card is revealed and bit 9 saved only while it is
        // GONE and isDataReady holds.
        if (model != null) {
            if (mBind.cardView12?.visibility == View.GONE) {
                if (isDataReady) {
                    mBind.cardView12?.visibility = View.VISIBLE
                    moduleMask = updateBitFlags(9, moduleMask, true)

                    PrefsStore.putValue(moduleMask, "SPECIFIC_MODEL")

                } else {
                    mBind.cardView12?.visibility = View.GONE
                }
            }
            val gl = model.bloodGlucose
            val date = Date(model.time * 1000L)
            mBind.textView33.text = MainEventHandler.formatTimeAndDate(date)

            try {
                val formatter = DecimalFormat("#.#")
                formatter.roundingMode = RoundingMode.FLOOR
            // Going through toString() and BigDecimal avoids the float's binary expansion. 5.68f
            // becomes exactly 5.68, and FLOOR to one decimal shows \"5.6\".
            mBind.textView4.text = formatter.format(gl.toString().toBigDecimal())
            } catch (e: Exception) {
                // Any formatting failure shows \"0\".
                mBind.textView4.text = "0"

            }

            b0_2.v("showBloodGlucose ", gl)
        }
    }

    fun setupLineChart(type: String, chart: LineChart?, entries: ArrayList<Entry>, color: Int) {
        // A null chart is ignored. Otherwise the entries replace the chart's data with a line in
        // the given color, and scaling and touch are turned off.
        if (chart == null) {
            return
        }
        MainEventHandler.log("entriesentriesentries=$entries")
        MainEventHandler.log("entriesentriesentries=lineChart${chart.childCount != 0} ++$type")
        val dataSet = n2.m_2(entries).apply {
            n(color)
            t(color)
            s(1f)
            B = true
            chart.setDrawBorders(false)

            chart.setRenderer(TodayChartRenderer(chart, chart.animator, chart.viewPortHandler))
            J = false
            r(color)
            z = 70
            C = 4
        }

        val xAxis = chart.xAxis
        val leftAxis = chart.axisLeft
        chart.description.a = false
        leftAxis.k(1, false)
        leftAxis.s = false
        leftAxis.i = 0
        leftAxis.c(5f, 5f)
        leftAxis.g = Color.GRAY
        leftAxis.h = t2.j_2.c(1f)
        // type picks the pair of values passed to the left axis: 50 and 200 for \"heart\", 0 and
        // 40 for \"breath\", and 34 and 41 for anything else, which covers \"temp\".
        if (type == "heart") {
            leftAxis.h(50f)
            leftAxis.g(200f)
        } else if(type == "breath") {
            leftAxis.h(0f)
            leftAxis.g(40f)
        }else{
            leftAxis.h(34f)
            leftAxis.g(41f)
        }
        xAxis.e = 0
        // Axis colors follow the same three-way rule as setupHeartRateChart, taking the resource
        // colors through Helpers.getThemeColor.
        if (getglobalTextColor1() == "") {
        } else if (isColorThemeEnabled || forceThemeColor) {
            if (getThemeColor()?.themeName != "babyblue") {
                leftAxis.e = ZenmefenUtils.parseColor(getHomeCellBackColor1())
                leftAxis.g = ZenmefenUtils.parseColor(getglobalTextColor1())
                leftAxis.i = ZenmefenUtils.parseColor(getglobalTextColor1())
            } else {
                leftAxis.e = Helpers.getThemeColor(AppContextHolder, ColorRes.white_bg_color)
                leftAxis.g = Helpers.getThemeColor(AppContextHolder, ColorRes.toolbarTextTitle)
                leftAxis.i = Helpers.getThemeColor(AppContextHolder, ColorRes.white_bg_color)
            }
        } else {


            leftAxis.e = Helpers.getThemeColor(AppContextHolder, ColorRes.white_bg_color)
            leftAxis.g = Helpers.getThemeColor(AppContextHolder, ColorRes.toolbarTextTitle)
            leftAxis.i = Helpers.getThemeColor(AppContextHolder, ColorRes.white_bg_color)
        }
        xAxis.H = 2
        chart.axisRight.a = false
        chart.legend.a = false
        xAxis.s = true
        xAxis.r = false
        xAxis.b()
        if (getglobalTextColor1() != "") {
            if (isColorThemeEnabled || forceThemeColor) {
                if (getThemeColor()?.themeName != "babyblue") {
                    xAxis.e = ZenmefenUtils.parseColor(getglobalTextColor1())
                    xAxis.i = ZenmefenUtils.parseColor(getglobalTextColor1())
                    chart.setBackgroundColor(ZenmefenUtils.parseColor(getHomeCellBackColor1()))
                } else {
                    xAxis.e = Helpers.getThemeColor(AppContextHolder, ColorRes.toolbarTextTitle)
                    xAxis.i = Helpers.getThemeColor(AppContextHolder, ColorRes.toolbarTextTitle)
                }
            } else {
                xAxis.e = Helpers.getThemeColor(AppContextHolder, ColorRes.toolbarTextTitle)
                xAxis.i = Helpers.getThemeColor(AppContextHolder, ColorRes.toolbarTextTitle)
            }
        }


        chart.description.a = false
        val lineData = n2.l_2(dataSet)
        lineData.i()
        chart.data = lineData
        chart.invalidate()
        chart.e(1000)
        chart.setScaleEnabled(false)
        chart.setTouchEnabled(false)
        chart.axisLeft.k(2, true)
        chart.setNoDataText("")
        xAxis.h(-0.5f)
        xAxis.g(24 * 6f)
        xAxis.j(5)
        xAxis.l(SportChartAxisFormatter(12))


    }

    override fun showBloodPressure(item: BPModel, sbp: Int, dbp: Int) {
        activity?.runOnUiThread(
            Runnable {
            }
        )
    }

    override fun showPai(model: PAIModel?) {}

    override fun showPressure(item: PressureModel, pressurevalue: Int) {

        mBind.textView71.text= pressurevalue.toString()
        // Band text for the latest stress value: 29 is relax, 59 normal, 60 to 79 medium, and 80
        // or more high.
        if (pressurevalue < 30) {
            mBind.textView53.setText(OSportApplication.getContext().resources.getString(StringResources.stress_relax))
        } else if (pressurevalue < 60) {
            mBind.textView53.setText(OSportApplication.getContext().resources.getString(StringResources.stress_normal))
        } else if (pressurevalue < 80) {
            mBind.textView53.setText(OSportApplication.getContext().resources.getString(StringResources.stress_medium))

        } else {
            mBind.textView53.setText(OSportApplication.getContext().resources.getString(StringResources.stress_high))
        }
        val pressuretime: TextView? = mBind.textView52
        if (pressuretime != null) {
            pressuretime.text = MainEventHandler.formatTimeAndDate(Date(item.time * 1000L))
        }

    }

    /**
     * Weight line chart setup. It pairs with refreshWeight, whose at most seven entries sit at x 0
     * to 6, and 7f is the value passed to the x axis.
     */
    fun setupWeightChart(chart: LineChart, entries: ArrayList<Entry>) {
        val dataSet = n2.m_2(entries).apply {
            s(3f)
            n(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.gray_heart_color))
            t(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.green_heart_color))
            J = true
        }

        val xAxis = chart.xAxis
        xAxis.H = 2
        chart.axisRight.a = false
        chart.legend.a = false
        chart.setRenderer(TodayChartRenderer(chart, chart.animator, chart.viewPortHandler))
        xAxis.s = true
        xAxis.r = false
        xAxis.h(-0.5f)
        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            xAxis.e = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else Color.WHITE
            val gridTextColor = getglobalTextColor1()
            xAxis.i = if (gridTextColor != "" && !TextUtils.isEmpty(gridTextColor)) Color.parseColor(gridTextColor) else Color.WHITE
        }

        chart.description.a = false
        val leftAxis = AppUtils.configureLeftAxis(chart, "lineChart.axisLeft", 10, false)
        leftAxis.s = false
        leftAxis.c(5f, 5f)

        val weightUnit = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
        // The unit chooses the value passed to the left axis: 250 for kilograms (0), 40 for stone
        // (2), and 551 for pounds and any other unit.
        when (weightUnit) {
            0 -> {
                leftAxis.h(1f)
                leftAxis.g(250f)
            }
            2 -> {
                leftAxis.h(1f)
                leftAxis.g(40f)
            }
            else -> {
                leftAxis.h(1f)
                leftAxis.g(551f)
            }
        }

        // The left axis colors come from the navigation text color rather than the global text
        // color, and the babyblue theme leaves them unchanged.
        if (getglobalTextColor1() != "") {
            if (getThemeColor()?.themeName != "babyblue") {
                leftAxis.e = ZenmefenUtils.parseColor(getnavTextColor1())
                leftAxis.g = ZenmefenUtils.parseColor(getThemeColor()?.navTextColor)
                leftAxis.i = ZenmefenUtils.parseColor(getThemeColor()?.navTextColor)
            }
        }

        val lineData = n2.l_2(dataSet)
        lineData.i()
        chart.data = lineData
        chart.invalidate()
        dataSet.u(3f)
        chart.e(1000)
        chart.setScaleEnabled(false)
        chart.setTouchEnabled(false)
        chart.setNoDataText("")
        chart.axisLeft.k(0, true)
        xAxis.g(7f)
        xAxis.i()
        xAxis.h(-0.5f)
        xAxis.j(5)
        xAxis.l(SportChartAxisFormatter(13))

    }

    /**
     * Shows or hides the warning view. When shown it opens TodayItemClickListener(this, 3) on tap
     * and blinks with an endless 800 ms fade from opaque to clear. When hidden its running
     * animation is cancelled and alpha reset to 1, so it does not stay half faded.
     */
    fun setBlinkVisible(visible: Boolean) {
        if (visible) {
            mBind.recording.visibility = View.VISIBLE
            mBind.recording.setOnClickListener(TodayItemClickListener(this, 3))
        } else {
            mBind.recording.visibility = View.GONE
        }

        val view = mBind.recording
        if (visible) {
            val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
            alphaAnimation.setDuration(800)
            alphaAnimation.interpolator = LinearInterpolator()
            alphaAnimation.repeatCount = Animation.INFINITE
            view?.startAnimation(alphaAnimation)
        } else {
            AnimationSet(true).apply {
                cancel()
                reset()
            }
            view?.animation?.cancel()
            view?.alpha = 1f
        }
    }

    /** The permission tip opens the diagnostics screen, which lists what is missing (as the other Today pages do). */
    fun todayPermissionDialog() {
        startTo(com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity::class.java)
    }

    /**
     * True when the bit at bitPosition is set. For mask 20 (0b10100), bit 2 gives (20 shr 2) and 1
     * = 1, so true, and bit 3 gives 0, so false.
     */
    fun getEnableState(bitPosition: Int, mask: Int): Boolean {
        return ((mask shr bitPosition) and 1) == 1
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_today_specific
    }

    override fun showHrv(model: HrvModel?) {
        // The visibility check runs before the null return. The HRV card can therefore appear, and
        // bit 14 gets saved, even when no model is passed.
        if (mBind.cardView8.visibility == View.GONE) {
            // The card is shown only when both HRV flags are set. Otherwise it stays GONE.
            if (hrvEnabled && hrvChartEnabled) {
                mBind.cardView8.visibility = View.VISIBLE
                moduleMask = updateBitFlags(14, moduleMask, true)

                PrefsStore.putValue(moduleMask, "SPECIFIC_MODEL")

            } else {
                mBind.cardView8.visibility = View.GONE
            }
        }
        if (model == null) return
        this.activity?.runOnUiThread(MultiTaskRunnable(8, model, this))
    }

    /**
     * Must run before initView's changeDate and initData, which both call into the presenter.
     */
    override fun initInjector() {
        presenter = TodayPresenter()
        presenter.attachView(this)
    }

    override fun initView() {
        // isHeartRateSupported decides whether showStatus case 8 does anything past showing the
        // card. When it is false, showTimes forces cardView16 visible.
        isHeartRateSupported = BleManagerProvider.isSupported()
        val userPrefsEnabled = DynamiteLoaderUtil.isHomeFirstEntry()
        val xpackageNameInt = DynamiteLoaderUtil.getDeviceFunctionLong()

        deviceSupportsHr = DynamiteLoaderUtil.isDeviceSupportHr()
        // Health-data-type mask: bit 0 the HRV chart, bit 1 cardView2, bit 2 emotion, bit 3 the
        // fatigue chart, bit 4 the imageView16 panel.
        val healthDataTypeMask = PreferenceUtils2.getInt("is_support_health_data_type", 0)

        emotionEnabled = getEnableState(2, healthDataTypeMask)
        fatigueChartEnabled = getEnableState(3, healthDataTypeMask)
        isChartTouchEnabled = getEnableState(1, healthDataTypeMask)
        isBpPanelOpen = getEnableState(4, healthDataTypeMask)
        hrvChartEnabled = getEnableState(0, healthDataTypeMask)

        // A device-function mask of 0 on a heart-rate device leaves showCardI, hasRealtimeData,
        // batteryOptimizationChecked, isBatteryShown, isSleepPanelOpen and breathingEnabled false;
        // only showCardJ and isTempPanelOpen are set.
        if (xpackageNameInt == 0L && deviceSupportsHr) {
            showCardJ = true
            isTempPanelOpen = true
        } else {
            // Single bits of the device function mask switch the cards on
            showCardI = (xpackageNameInt shr 0 and 1L) != 0L
            showCardJ = true
            // Example: a mask of 9 (0b1001) sets showCardI (bit 0) and hasRealtimeData (bit 3) and
            // leaves the other bits read here false.
            hasRealtimeData = (xpackageNameInt shr 3 and 1L) != 0L
            batteryOptimizationChecked = (xpackageNameInt shr 2 and 1L) != 0L
            isBatteryShown = (xpackageNameInt shr 1 and 1L) != 0L
            isSleepPanelOpen = (xpackageNameInt shr 13 and 1L) != 0L
            breathingEnabled = BleManagerProvider.isSupported()
            isTempPanelOpen = true
        }
        // The per-card home flags come from one of two stored masks, picked by whether the
        // device-function mask is 0. Bit 5 of either mask is not read.
        if (userPrefsEnabled) {
            if (xpackageNameInt == 0L) {
                val i = DynamiteLoaderUtil.getHomeFunctionDefault()
                hasSportData = getEnableState(0, i)
                isDeviceConnected = getEnableState(1, i)
                isHeartRateVisible = getEnableState(2, i)
                dailyHeartEnabled = getEnableState(3, i)
                bloodPressureEnabled = getEnableState(4, i)
                isLoaded = getEnableState(6, i)
                isSleepVisible = getEnableState(7, i)
                activityEnabled = getEnableState(8, i)
                isDataReady = getEnableState(9, i)
                heartViewEnabled = getEnableState(10, i)
                cardAEnabled = getEnableState(11, i)
                cardBEnabled = getEnableState(12, i)
                showCardH = getEnableState(13, i)
                quoteEnabled = getEnableState(14, i)
                hrvEnabled = getEnableState(15, i)
                emotionOneEnabled = getEnableState(16, i)
                fatigueEnabled = getEnableState(17, i)
                emotionTwoEnabled = getEnableState(18, i)
            } else {
                val i = DynamiteLoaderUtil.getGoogleDriveSyncEveryDay()
                hasSportData = getEnableState(0, i)
                isDeviceConnected = getEnableState(1, i)
                isHeartRateVisible = getEnableState(2, i)
                dailyHeartEnabled = getEnableState(3, i)
                bloodPressureEnabled = getEnableState(4, i)
                isLoaded = getEnableState(6, i)
                isSleepVisible = getEnableState(7, i)
                activityEnabled = getEnableState(8, i)
                isDataReady = getEnableState(9, i)
                heartViewEnabled = getEnableState(10, i)
                cardAEnabled = getEnableState(11, i)
                cardBEnabled = getEnableState(12, i)
                showCardH = getEnableState(13, i)
                quoteEnabled = getEnableState(14, i)
                hrvEnabled = getEnableState(15, i)
                emotionOneEnabled = getEnableState(16, i)
                fatigueEnabled = getEnableState(17, i)
                emotionTwoEnabled = getEnableState(18, i)
            }
        } else {
            // Without that setting every home flag is true, so the cards then depend only on the
            // device and health-data-type flags.
            hasSportData = true
            isDeviceConnected = true
            isHeartRateVisible = true
            dailyHeartEnabled = true
            bloodPressureEnabled = true
            isLoaded = true
            isSleepVisible = true
            activityEnabled = true
            isDataReady = true
            heartViewEnabled = true
            cardAEnabled = true
            cardBEnabled = true
            showCardH = true
            quoteEnabled = true
            hrvEnabled = true
            emotionOneEnabled = true
            fatigueEnabled = true
            emotionTwoEnabled = true
        }
        // Build the card mask from scratch, one bit per card
        moduleMask = updateBitFlags(0, 0, showCardI)
        // The mask is rebuilt from zero. Bits 8 to 10 are forced clear, bits 5, 12 and 13 are left
        // clear, and the other bits copy the flags above.
        moduleMask = updateBitFlags(1, moduleMask, showCardJ)
        moduleMask = updateBitFlags(2, moduleMask, hasRealtimeData)
        moduleMask = updateBitFlags(3, moduleMask, batteryOptimizationChecked)
        moduleMask = updateBitFlags(4, moduleMask, isBatteryShown)
        moduleMask = updateBitFlags(6, moduleMask, isSleepPanelOpen)
        moduleMask = updateBitFlags(7, moduleMask, breathingEnabled)
        moduleMask = updateBitFlags(8, moduleMask, false)
        moduleMask = updateBitFlags(9, moduleMask, false)
        moduleMask = updateBitFlags(10, moduleMask, false)
        moduleMask = updateBitFlags(11, moduleMask, isTempPanelOpen)
        moduleMask = updateBitFlags(14, moduleMask, hrvChartEnabled)
        moduleMask = updateBitFlags(15, moduleMask, emotionEnabled)
        moduleMask = updateBitFlags(16, moduleMask, fatigueChartEnabled)
        moduleMask = updateBitFlags(17, moduleMask, isChartTouchEnabled)
        moduleMask = updateBitFlags(18, moduleMask, isBpPanelOpen)


        // For each card: shown when its flag is set, otherwise hidden, and with a non-zero
        // device-function mask its bit is cleared and stored with setSpecificModel. Bit 0 differs
        // in that it is set to the device's heart-rate support rather than cleared.
        if (showCardI) {
            getMBind().cardView7.visibility = View.VISIBLE
        } else {
            getMBind().cardView7.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                val flag = DynamiteLoaderUtil.isDeviceSupportHr()
                moduleMask = updateBitFlags(0, moduleMask, flag)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }

        if (showCardJ) {
            getMBind().cardView3.visibility = View.VISIBLE
        } else {
            getMBind().cardView3.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(1, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        if (hasRealtimeData) {
            getMBind().cardView5.visibility = View.VISIBLE
        } else {
            getMBind().cardView5.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(2, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        if (batteryOptimizationChecked) {
            getMBind().cardView13.visibility = View.VISIBLE
        } else {
            getMBind().cardView13.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(3, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        if (isBatteryShown) {
            getMBind().cardView14.visibility = View.VISIBLE
        } else {
            getMBind().cardView14.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(4, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        if (isSleepPanelOpen) {
            getMBind().cardView10.visibility = View.VISIBLE
        } else {
            getMBind().cardView10.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(6, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        // imageView12's bit 7 is cleared and stored even when the device-function mask is 0.
        if (breathingEnabled) {
            getMBind().imageView12.visibility = View.VISIBLE
        } else {
            getMBind().imageView12.visibility = View.GONE
            moduleMask = updateBitFlags(7, moduleMask, false)
            DynamiteLoaderUtil.setSpecificModel(moduleMask)
        }
        // cardView4, cardView16 and cardView1 always start hidden, with bits 8, 9 and 10 cleared
        // and stored one after another.
        getMBind().cardView4.visibility = View.GONE
        moduleMask = updateBitFlags(8, moduleMask, false)
        DynamiteLoaderUtil.setSpecificModel(moduleMask)
        getMBind().cardView16.visibility = View.GONE
        moduleMask = updateBitFlags(9, moduleMask, false)
        DynamiteLoaderUtil.setSpecificModel(moduleMask)
        getMBind().cardView1.visibility = View.GONE
        moduleMask = updateBitFlags(10, moduleMask, false)
        DynamiteLoaderUtil.setSpecificModel(moduleMask)
        if (isTempPanelOpen) {
            getMBind().cardView17.visibility = View.VISIBLE
        } else {
            getMBind().cardView17.visibility = View.GONE
            moduleMask = updateBitFlags(11, moduleMask, false)
            DynamiteLoaderUtil.setSpecificModel(moduleMask)
        }
        if (hrvChartEnabled) {
            getMBind().cardView8.visibility = View.VISIBLE
        } else {
            getMBind().cardView8.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(14, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        // The cards chosen here differ from showStatus. Here emotionEnabled drives cardView20,
        // while case 13 ties cardView20 to cardBEnabled.
        if (emotionEnabled) {
            getMBind().cardView20.visibility = View.VISIBLE
        } else {
            getMBind().cardView20.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(15, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        if (fatigueChartEnabled) {
            getMBind().cardView11.visibility = View.VISIBLE
        } else {
            getMBind().cardView11.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(16, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        if (isChartTouchEnabled) {
            getMBind().cardView2.visibility = View.VISIBLE
        } else {
            getMBind().cardView2.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(17, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        if (isBpPanelOpen) {
            getMBind().imageView16.visibility = View.VISIBLE
        } else {
            getMBind().imageView16.visibility = View.GONE
            if (xpackageNameInt != 0L) {
                moduleMask = updateBitFlags(18, moduleMask, false)
                DynamiteLoaderUtil.setSpecificModel(moduleMask)
            }
        }
        DynamiteLoaderUtil.getGoogleDriveSyncEveryDay()
        // The women's-health card cardView6 is shown only when its first-open flag is set and the
        // first selected mode is \"0\". The event_change_menstrual_cycle event applies the same
        // rule.
        if (DynamiteLoaderUtil.isFirstWomensHealthButtonOpen()) {
            val selectedMode = DynamiteLoaderUtil.getFirstSelectedMode()
            if (selectedMode == "0") getMBind().cardView6.visibility = View.VISIBLE else getMBind().cardView6.visibility = View.GONE
        } else {
            getMBind().cardView6.visibility = View.GONE
        }
        // Goals are read from the user info here and again on SELECT_TARGET, and showSteps divides
        // by them.
        userInfo = UserDeviceRepository.instance.getUserInfo()
        currentIndex = UserDeviceRepository.instance.getUserInfo().stepGoal
        distanceTarget = UserDeviceRepository.instance.getUserInfo().distanceGoal
        calorieTarget = UserDeviceRepository.instance.getUserInfo().caloriesGoal
        UserDeviceRepository.instance.getUserInfo().sleepGoal

        getMBind().imageView17?.setColorFilter(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorRes.toolbarIconColor
            )
        )
        // changeDate fills the day's lists before the line charts below are set up from
        // chartEntries, spo2List, breathList and weightEntries.
        changeDate(selectedDate)
        getMBind().themeTextView91.text = "${UserDeviceRepository.instance.getUserInfo().weight}"
        setupLineChart(
            type = "heart",
            chart = getMBind().lineChart3,
            entries = chartEntries,
            color = ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorRes.red_heart_color
            )
        )
        setupLineChart(
            type = "temp",
            chart = getMBind().lineChart5,
            entries = spo2List,
            color = ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorRes.calories_deep_red
            )
        )
        setupHeartRateChart(getMBind().lcSpecificBloodGlucose, breathList)
        setupWeightChart(getMBind().lcSpecificWeight, weightEntries)
        // barChartFirst gets the blood oxygen style, and the other three bar charts get the shared
        // style.
        val chart = getMBind().barChartFirst
        applyChartStyleAlt(chart)
        applyChartStyle(getMBind().barChartFourth)
        applyChartStyle(getMBind().barChartSecond)
        applyChartStyle(getMBind().barChartThird)
        loadBloodPressure(selectedDate)
        getMBind().smartRefreshLayout.r()
        LogConfig.LINE_SEPARATOR
        MainEventHandler.logDebugObject("当前线程: ${Thread.currentThread().name}")
        getMBind().smartRefreshLayout.a0 = TodayRefreshAndItemListener(this)
        val resource1: String =
            OSportApplication.getContext().resources.getString(StringResources.refresh_last_update)
        val resource2 = "' dd-MM HH:mm"
        // The header date format wraps the localized text in quotes as a literal, followed by
        // \"dd-MM HH:mm\". A single quote inside that text would end the literal early.
        val pattern = "'" + resource1 + resource2
        getMBind().classicsHeader.l(SimpleDateFormat(pattern, Locale.getDefault()))
        getMBind().dateSelectView.setIconListeren(TodayCalendarClickListener(this))
        getMBind().dateSelectView.setListener(TodayDateChangeListener(this))
        // Each TodaySpecificClickListener and TodayItemClickListener gets the fragment and a
        // distinct integer for the view it is attached to.
        getMBind().imageView17.setOnClickListener(TodaySpecificClickListener(this, 0))
        getMBind().toolbarTextView3.setOnClickListener(TodaySpecificClickListener(this, 11))
        getMBind().progressCircle4.setOnClickListener(TodaySpecificClickListener(this, 17))
        getMBind().progressCircle2.setOnClickListener(TodaySpecificClickListener(this, 22))
        getMBind().progressCircle3.setOnClickListener(TodaySpecificClickListener(this, 27))
        getMBind().progressCircle1.setOnClickListener(TodaySpecificClickListener(this, 28))
        getMBind().cardView7.setOnClickListener(TodaySpecificClickListener(this, 29))
        getMBind().cardView3.setOnClickListener(TodayItemClickListener(this, 0))
        getMBind().cardView10.setOnClickListener(TodayItemClickListener(this, 1))
        getMBind().cardView17.setOnClickListener(TodayItemClickListener(this, 2))
        getMBind().cardView13.setOnClickListener( TodaySpecificClickListener(this, 1))
        getMBind().themeTextView59.setOnClickListener(TodaySpecificClickListener(this, 2))
        getMBind().themeTextView62.setOnClickListener(TodaySpecificClickListener(this, 3))
        getMBind().themeTextView64.setOnClickListener(TodaySpecificClickListener(this, 4))
        getMBind().themeTextView60.setOnClickListener(TodaySpecificClickListener(this, 5))
        // Measurement buttons are only offered for devices that measure on demand
        if (PreferenceUtils2.getBoolean("device_active_measurement", false) ||
            PreferenceUtils2.getBoolean("device_ring", false)) {
            // Manual measurement buttons appear when either device preference is set, and
            // themeTextView60 only for the device type string tested below.
            getMBind().apply {
                themeTextView59.visibility = View.VISIBLE
                themeTextView62.visibility = View.VISIBLE
                themeTextView64.visibility = View.VISIBLE
                if (UserDeviceRepository.instance.currentDevice().deviceType == "DEVICE_CRP_RING"
                ) {
                    themeTextView60.visibility = View.VISIBLE
                }
                themeTextView63.visibility = View.VISIBLE
                themeTextView61.visibility = View.VISIBLE
            }
        }
        getMBind().cardView14.setOnClickListener(TodaySpecificClickListener(this, 6))
        getMBind().cardView5.setOnClickListener(TodaySpecificClickListener(this, 7))
        getMBind().cardView19.setOnClickListener(TodaySpecificClickListener(this, 8))

        getMBind().cardView15.setOnClickListener(TodaySpecificClickListener(this, 9))
        getMBind().cardView16.setOnClickListener(TodaySpecificClickListener(this, 10))
        getMBind().cardView6.setOnClickListener(TodaySpecificClickListener(this, 12))
        getMBind().imageView12.setOnClickListener(TodaySpecificClickListener(this, 13))
        getMBind().cardView4.setOnClickListener(TodaySpecificClickListener(this, 14))
        getMBind().cardView1.setOnClickListener(TodaySpecificClickListener(this, 15))
        getMBind().cardView22.setOnClickListener( TodaySpecificClickListener(this, 16))

        // Each Ref.BooleanRef is a mutable boolean box owned by one SwitchCardClickListener, so
        // its state lasts across taps on that view.
        val isBtnLx = Ref.BooleanRef()
        val isBtnLy = Ref.BooleanRef()
        val isBtnOne = Ref.BooleanRef()
        val isBtnTwo = Ref.BooleanRef()
        val isBtnThree = Ref.BooleanRef()
        val isBtnFour = Ref.BooleanRef()
        val isBtnFive = Ref.BooleanRef()
        val isBtnSix = Ref.BooleanRef()
        val isBtnEight = Ref.BooleanRef()
        val isBtnNine = Ref.BooleanRef()
        val isBtnEleven = Ref.BooleanRef()
        val isBtnFourteen = Ref.BooleanRef()
        val isBtnTwelve = Ref.BooleanRef()
        val isBtnThirteen = Ref.BooleanRef()
        val isBtnFifteen = Ref.BooleanRef()

        getMBind().imageView8.setOnClickListener(SwitchCardClickListener(isBtnLx, this, 0))
        getMBind().cardView21.setOnClickListener(SwitchCardClickListener(isBtnLy, this, 1))
        getMBind().imageView13.setOnClickListener(SwitchCardClickListener(isBtnOne, this, 2))
        getMBind().imageView11.setOnClickListener(SwitchCardClickListener(isBtnTwo, this, 3) )
        getMBind().imageView3.setOnClickListener(SwitchCardClickListener(isBtnThree, this, 4) )
        getMBind().imageView15.setOnClickListener(SwitchCardClickListener(isBtnFour, this, 5))
        getMBind().imageView14.setOnClickListener(SwitchCardClickListener(isBtnFive, this, 6))
        getMBind().imageView5.setOnClickListener(SwitchCardClickListener(isBtnSix, this, 7))
        getMBind().imageView20.setOnClickListener( TodaySpecificClickListener(this, 18))
        getMBind().imageView1.setOnClickListener(SwitchCardClickListener(isBtnEight, this, 8))
        getMBind().imageView2.setOnClickListener(SwitchCardClickListener(isBtnNine, this, 9))
        getMBind().cardView8.setOnClickListener(
            TodaySpecificClickListener(this, 19)
        )

        getMBind().imageView9.setOnClickListener(
            SwitchCardClickListener(isBtnEleven, this, 10)
        )

        getMBind().themeTextView63.setOnClickListener(
            TodaySpecificClickListener(this, 20)
        )

        getMBind().cardView2.setOnClickListener(
            TodaySpecificClickListener(this, 21)
        )

        getMBind().imageView4.setOnClickListener(
            SwitchCardClickListener(isBtnThirteen, this, 11)
        )

        getMBind().cardView11.setOnClickListener(
            TodaySpecificClickListener(this, 23)
        )

        getMBind().imageView7.setOnClickListener(
            SwitchCardClickListener(isBtnTwelve, this, 12)
        )

        getMBind().themeTextView61.setOnClickListener(
            TodaySpecificClickListener(this, 24)
        )

        getMBind().cardView20.setOnClickListener(
            TodaySpecificClickListener(this, 25)
        )

        getMBind().imageView6.setOnClickListener(
            SwitchCardClickListener(isBtnFourteen, this, 13)
        )

        getMBind().imageView16.setOnClickListener(
            TodaySpecificClickListener(this, 26)
        )

        getMBind().imageView10.setOnClickListener(
            SwitchCardClickListener(isBtnFifteen, this, 14)
        )

        // initData and initObserver run after every listener is wired, and the banner is requested
        // last with its success and failure callbacks.
        initData()
        initObserver()
        BannerHelper.getTodayBanner(BannerLoadCallback(this), LoadFailedCallback(this))
    }


    fun showTemperatureData(list: List<TempModel>) {
        LogConfig.LINE_SEPARATOR
        FunDoHelpers.logList("showtempdate ", list)
        // Rebuilds spo2List from the given records, with x = minutes / 10 and y = tempValue. The
        // time label ends at the last record's time and stays \"00:00\" for an empty list.
        spo2List.clear()
        getMBind().themeTextView55.text = "00:00"
        if (list.isNotEmpty()) {
            for (model in list) {
                val calendar: Date = Date(model.time * 1000)
                val t = DateUtils.getHour(calendar) * 60 + DateUtils.getMinute(calendar)
                spo2List.add(Entry(t.toFloat() / 10, model.tempValue))
                DateUtilsHolder.formatTimeAndDate(calendar)
                getMBind().themeTextView55.text =
                    DateUtilsHolder.formatTimeAndDate(calendar)
            }
        }
    }

    fun showWeightData(list: List<WeightModel>) {
        weightEntries.clear()
        getMBind().themeTextView56.text = "00:00"
        if (list.isNotEmpty()) {
            // Only the first record's time is shown. refreshWeight then rebuilds weightEntries
            // from its own query of selectedDate, not from list.
            val weightModel = list.first()
            val calendar: Date = Date(weightModel.time * 1000)
            getMBind().themeTextView56.text =
                DateUtilsHolder.formatTimeAndDate(calendar)
            refreshWeight()
        }
        LogConfig.LINE_SEPARATOR
        MainEventHandler.logDebugObject("showtempdateweight== $list++$weightEntries")
    }


    lateinit var currUser: UserInfoModel
    override fun lazyLoadData() {

    }

    /** The first load of the page's data once its views are set up: the selected day's home data. */
    private fun initData() {
        if (::presenter.isInitialized) {
            presenter.loadHomeData(selectedDate)
        }
    }

    /** The views that follow the watch's connection start from its current state. */
    private fun initObserver() {
        setConnectState(BleDeviceManager.isConnected())
    }

    /** The device card and toolbar under the watch's connection state (viewResume). */
    private fun updateDeviceState(isConnect: Boolean) = setConnectState(isConnect)

    /** The heart rate chart of the model's day: the readings of [heartList] when no entries were loaded yet. */
    fun setupHeartRateChart(chart: LineChart, entries: ArrayList<Entry>, heartList: List<Int>) {
        // Readings of 0 or less are skipped, and the list index becomes x. These points are spaced
        // by position, unlike the minutes / 10 points that refreshHeartRate puts in the same list.
        if (entries.isEmpty()) {
            heartList.forEachIndexed { index, value ->
                if (value > 0) entries.add(Entry(index.toFloat(), value.toFloat()))
            }
        }
        setupHeartRateChart(chart, entries)
    }

    /** The breathing chart (lineChart3): the samples of [list] from x = [start], one step a sample. */
    fun chartdataBreath(list: List<Int>, start: Int) {
        val entries = ArrayList<Entry>()
        list.forEachIndexed { index, value ->
            entries.add(Entry((start + index).toFloat(), value.toFloat()))
        }
        // Only a non-empty list is drawn, with the \"breath\" style in the chart blue color.
        if (entries.isEmpty()) {
            mBind.lineChart3.g()
        } else {
            setupLineChart("breath", mBind.lineChart3, entries,
                ContextCompat.getColor(OSportApplication.getContext(), ColorRes.chartViewBlue))
        }
    }

    override fun showBodyComposition(bodyComposition: BodyCompositionModel?) {
        val weightUnit = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
        val weightSuffix = when (weightUnit) {
            1 -> "lbs/\u33a1"
            2 -> "st/\u33a1"
            else -> "kg/\u33a1"
        }
        // Placeholders are written first, so a null model or a zero field leaves them in place.
        // Only positive BMI, body-fat and muscle values replace them.
        mBind.themeTextView35.text = "00:00"
        mBind.themeTextView6.text = "0.0" + weightSuffix
        mBind.themeTextView8.text = "0%"
        mBind.themeTextView10.text = "0%"
        bodyComposition?.let { bodyComp:BodyCompositionModel ->
            if (mBind.cardView1.visibility == View.GONE) {
                // The card is revealed and bit 10 saved only while it is GONE and heartViewEnabled
                // holds.
                if (this.heartViewEnabled) {
                    mBind.cardView1.visibility = View.VISIBLE
                    this.moduleMask = updateBitFlags(10, this.moduleMask, true)
                    PrefsStore.putValue(this.moduleMask, "SPECIFIC_MODEL")
                } else {
                    mBind.cardView1.visibility = View.GONE
                }
            }
            val bmi: Float = bodyComp.bmi
            val bodyFatRate: Float = bodyComp.bodyFatRate
            val muscleRate: Float = bodyComp.muscleRate
            val timeInMillis: Long = bodyComp.time.toLong() * 1000
            val date = Date(timeInMillis)

            mBind.themeTextView35?.let {
                it.text = DateUtilsHolder.mainEventHandler.formatTimeAndDate(date)
            }
            if (bmi > 0f) {
                mBind.themeTextView6?.let {
                    it.text = MapTrackUtils.formatWeight(bodyComp.bmi) + weightSuffix
                }
            }
            if (bodyFatRate > 0f) {
                mBind.themeTextView8?.let {
                    it.text = bodyFatRate.toString() + "%"
                }
            }
            if (muscleRate > 0f) {
                mBind.themeTextView10?.let {
                    it.text = muscleRate.toString() + "%"
                }
            }
        }
        MainEventHandler.logDebugObject("showBodyComposition $bodyComposition")
    }

    override fun showTimes(times: Int?, sleepTime: Int?, deepSleepTime: Int?) {
        // cardView16 follows isDeviceConnected, but is always shown when the device lacks
        // heart-rate support.
        if (this.isDeviceConnected) {
            mBind.cardView16.visibility = View.VISIBLE
        } else {
            mBind.cardView16.visibility = View.GONE
        }
        if (!this.isHeartRateSupported) {
            mBind.cardView16.visibility = View.VISIBLE
        }
        mBind.themeTextView74.text = "0"
        mBind.themeTextView75.text = "0"



        times?.apply {
            val times1: Int = this
           // times is in minutes: 437 shows 7 and 17. A null value keeps the zeros written above.
           activity?.runOnUiThread { mBind.themeTextView74.text = (times1 / 60).toString(); mBind.themeTextView75.text = (times1 % 60).toString() }
        }

    }



    override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        MainEventHandler.logDebugObject("回调到fragment")
        // Request 1 with result 2 carries a yyyy-MM-dd SELECT_DATE string. A null parse result
        // changes nothing.
        if (1 == i) {
            if (i2 == 2) {
                val stringExtra = intent!!.getStringExtra("SELECT_DATE")
                DateUtilsHolder.mainEventHandler.str2Date(stringExtra, "yyyy-MM-dd")?.let {
                    changeDate(it)
                    this.selectedDate = it
                }
                androidx.viewpager.widget.a_2.q("接收到选择值 ", stringExtra)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The EventBus subscription made in onStart ends here, and the presenter's view reference
        // is dropped.
        unRegisterEventBus(this)
        if (::presenter.isInitialized) {
            presenter.view = null
        }
    }

    /**
     * EventBus delivers these on the main thread, so views are touched directly. Most data events
     * reload one item through the presenter, and only while the selected day is today.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        when (event.messageType) {
            "ECG_DETAIL_DATA" -> {
                // The ECG event shows cardView3 and saves bit 8 directly, without the
                // activityEnabled check that showEcg makes.
                val model = event.message as ECGModel?


                if (model != null) {
                    mBind.cardView3?.visibility= View.VISIBLE
                    mBind.themeTextView19?.text= DateUtilsHolder.mainEventHandler.formatHourMinute(
                        Date(model.time.toLong()*1000)
                    )
                    mBind.ecgShowView?.setData(model.ecgData,1)



                    this.moduleMask = updateBitFlags(8, this.moduleMask, true)
                    PrefsStore.putValue(this.moduleMask, "SPECIFIC_MODEL")
                }
            }
            "update_type_body_composition" -> {
                if (isSameDay(Date())) {
                    MainEventHandler.logDebugObject("刷新身体成分")

                    presenter.updateBodyComposition(selectedDate)
                } else {
                    MainEventHandler.logDebugObject("不是实时数据存储")
                }
            }
            "UPDATE_TYPE_BATTERY" -> {
                refreshBatteryStatus()
            }
            "UPDATE_TYPE_STEP" -> {
                // The step event compares the day carried in the message rather than the current
                // date, so the message must be a Date.
                if (isSameDay(event.message as Date)) {
                    presenter.updateStep(selectedDate)
                }

            }
            "UPDATE_TYPE_HR" -> {
                if (isSameDay(Date())) {
                    presenter.updateHeartRate(selectedDate)
                }
            }
            "UPDATE_TYPE_TEMP" -> {
                if (isSameDay(Date())) {
                    presenter.updateTemp(selectedDate)
                }

            }
            "UPDATE_TYPE_BP" -> {
                if (isSameDay(Date())) {
                    presenter.updateBp(selectedDate)
                }
            }
            "UPDATE_TYPE_BO" -> {
                if (isSameDay(Date())) {
                    presenter.updateBo(selectedDate)
                }
            }
            "update_type_hrv" -> {
                if (isSameDay(Date())) {
                    presenter.updateHrv(selectedDate)
                }
            }
            "update_type_fatigue" -> {
                if (isSameDay(Date())) {
                    presenter.updateFatigue(selectedDate)
                }
            }

            "UPDATE_TYPE_PRESSURE" -> {
                if (isSameDay(Date())) {

                    presenter.updatePressure(selectedDate)
                }

            }
            "update_type_weight" -> {
                if (isSameDay(Date())) {

                    presenter.updateWeight(selectedDate)
                }

            }
            "update_type_bloodglucose" -> {
                if (isSameDay(Date())) {
                    presenter.updateBloodGlucose(selectedDate)
                }
            }
            "BLUETOOTH_MESSAGE" -> {
                val message = event.message
                if (message is String) {
                    when (message) {
                        "CONNECTIONNTING" -> {
                            mBind.imageView16.setImageResource(DrawableRes.today_disconnect)
                            mBind.toolbarTextView2?.text = OSportApplication.appContextHolder.getAppContext().getResources().getString(
                                StringResources.device_state_connecting)

                        }
                        "CONNECTION_FAILED_RECONNECT",
                        "CONNECTION_FAILED" -> {

                            // Both failure messages go through setConnectState(false). A bound
                            // device then shows the disconnected icon, and with no bound device
                            // the page is reset.
                            setConnectState(false)

                        }
                        "CONNECTION_SUCCESS" -> {
                            MainEventHandler.logDebugObject("连接成功  "+ UserDeviceRepository.instance.currentDevice() + " " )

                            // A successful connection shows the connected state and then starts
                            // the refresh layout.
                            setConnectState(true)

                            mBind.smartRefreshLayout?.h()

                        }
                    }
                }
            }
            "authorize_complete",
            "bluetooth_enabled_change" -> {
                // Authorization completion and Bluetooth on/off changes run the permission check
                // again, which updates the blinking warning.
                checkPermissions()
            }
            "event_change_unit" -> {
                val distanceUnit = com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.appContextHolder,
                    StringResources.kmdistanceunit, "getContext().resources.getString(id)"
                )
                val mileageUnit = com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.appContextHolder,
                    StringResources.imdistanceunit, "getContext().resources.getString(id)"
                )
                // Only the unit labels change here. The distance numbers keep their old unit until
                // showSteps runs again.
                if (PrefsStore.getInt("CURR_UNIT", 0) == 1) {
                    mBind.progressCircle2.setCenterAndBottom(mileageUnit)
                    mBind.progressCircle3.setCenterAndBottom(mileageUnit)
                    mBind.themeTextView1.setText(mileageUnit)
                } else {
                    mBind.progressCircle2.setCenterAndBottom(distanceUnit)
                    mBind.progressCircle3.setCenterAndBottom(distanceUnit)
                    mBind.themeTextView1.setText(distanceUnit)
                }
            }

            "event_change_unit_temperature" -> {
                if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
                    mBind.themeTextView83?.let {
                        it.text = com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.appContextHolder,
                            StringResources.temp_fahrenheit_unit, "getContext().resources.getString(id)")
                    }
                } else {
                    mBind.themeTextView83?.let {
                        it.text = com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.appContextHolder,
                            StringResources.temp_unit, "getContext().resources.getString(id)")
                    }
                }
            }
            "SELECT_TARGET" -> {
                // New goals are stored for the next showSteps. The ring is only invalidated, so
                // its percentage changes once new step data arrives.
                currUser = UserDeviceRepository.instance.getUserInfo()
                val i = currUser.stepGoal
                currentIndex = i
                distanceTarget = currUser.distanceGoal
                calorieTarget = currUser.caloriesGoal
                mBind.progressCircle4.invalidate()
                MainEventHandler.logDebugObject("不是实时数据存储SELECT_TARGET")
            }
            "event_change_unit_format" -> {
                mBind.dateSelectView.setDayTime2(selectedDate)
            }
            "event_change_menstrual_cycle" -> {
                PrefsStore.getInt("google_dirve_syn_every_day", 0)
                // Hidden unless the first-open flag is set and the mode is \"0\", the same rule
                // initView uses.
                if (!PrefsStore.getBoolean("first_womens_health_button_open",
                        false) || PrefsStore.getString("first_selected_mode",
                        "0") != "0") {
                    mBind.cardView6.visibility = View.GONE
                } else {
                    mBind.cardView6.visibility = View.VISIBLE
                }
            }

            9 -> {
                changeDate(selectedDate)
            }
            "TIME_REFRESH_MESSAGE" -> {
                // Jumps back to the current day and reloads everything for it.
                changeDate(Date())
            }

        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The connection state is refreshed on every resume. The battery is refreshed only while
        // connected; otherwise a refresh starts when IxbeBexViewHelper.isEnabled() allows it.
        setConnectState(BleDeviceManager.isConnected())
        //如果是连接状态，显示电池电量，未连接,刷新同步控件
        


        if (BleDeviceManager.isConnected()) {
            refreshBatteryStatus()
        } else {
            if (IxbeBexViewHelper.isEnabled()) {
                mBind.smartRefreshLayout?.h()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered each time the fragment starts, and unregistered in onDetach.
        registerEventBus(this)

        setConnectState(BleDeviceManager.isConnected())

        // The banner's delayed task starts here and is stopped in onStop.
        mBind.superBanner.executeDelayedTask()
    }



    override fun onStop() {
        super.onStop()
        mBind.superBanner.killDelayedTask()
    }
    /**
     * 刷新呼吸率数据.
     */
    fun updateBreathData() {
        // Fills the breathing line chart (lineChart2) and the emotion bar chart (barChartSecond)
        // from the day's EmoBreathModel records. Nothing happens while the fragment has no view.
        MainEventHandler.log("输出view != null=${view != null}")
        if (view != null) {
            //  query your Realm database.
            val results = AppUtils.queryResults(
                RealmManager.db.query(
                    EmoBreathModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2",
                    a_2.f(),
                    DayRange.getStartOfDay(selectedDate),
                    DayRange.getEndOfDay(selectedDate)
                ),
                SortOrder.ASCENDING
            )
            FunDoHelpers.logList("查询的结果ebsv===", results)
            if (results.isNotEmpty()) {
                //======呼吸率======
                val chartData = ArrayList<Entry>()
                mBind.themeTextView38.text = "00:00"
                mBind.themeTextView21.text = "0"
                mBind.themeTextView40.text =
                    OSportApplication.getContext().resources.getString(StringResources.single_measurement_level_normal)

                // 处理数据并更新图表
                for (model in results) {
                    val sportTempTime = Date(model.time.toLong().times(1000))
                    val minute =
                        DateUtils.getHourOfDay(sportTempTime) * 60 + DateUtils.getMinuteOfHour(
                            sportTempTime
                        )
                    val heatNumber = model.breathRate
                    // Only positive breath rates become points, at x = minutes / 10.
                    if (heatNumber > 0) {
                        val chartEntry = Entry(minute / 10f, heatNumber.toFloat())
                        chartData.add(chartEntry)
                    }
                }

                if (results.isNotEmpty()) {
                    // The newest record, last in ascending order, supplies the time and the rate.
                    // Below 12 it is labelled slow, otherwise it keeps the normal label.
                    val currLastHr = results.last()
                    mBind.themeTextView38.text =
                        "${timeFormatData(Date(currLastHr.time.toLong().times(1000)))}"
                    mBind.themeTextView21.text = currLastHr.breathRate.toString()
                    MainEventHandler.log("Date(currLastHr.time * 1000)=${Date(currLastHr.time.toLong().times(1000))}")
                    if (currLastHr.breathRate < 12) {
                        mBind.themeTextView40.text =
                            OSportApplication.getContext().resources.getString(StringResources.single_measurement_level_slow)
                    }
                }


                if (chartData.isEmpty()) {
                    mBind.lineChart2.g()
                } else {
                    setupLineChart(
                        "breath", mBind.lineChart2, chartData,
                        ContextCompat.getColor(
                            OSportApplication.getContext(),
                            ColorRes.chartViewBlue
                        )
                    )
                }
                //========情绪值============================
                mBind.themeTextView41.text = "00:00"
                mBind.themeTextView22.text = "0"
                mBind.themeTextView42.text =
                    OSportApplication.getContext().resources.getString(StringResources.emotion_calm)

                var emoTempME1 = ArrayList<BarEntry>()
                var colorL1 = ArrayList<Int>()

                // One emotion bar per hour: HashSet.add returns false for an hour already seen, so
                // only the first record of each hour passes the filter.
                val calendar = Calendar.getInstance()
                val uniqueHours = HashSet<Int>()
                // 每小时只保留第一条记录
                var uniqueData = results
                    .filter { model ->
                        calendar.timeInMillis = model.time * 1000L // 将时间戳转换为毫秒
                        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
                        uniqueHours.add(hourOfDay) // 尝试将小时添加到集合中
                    }

                uniqueData.forEach {
                    val sportTempTime = Date(it.time.toLong().times(1000))
                    val minute =
                        MainEventHandler.getHourOfDay(sportTempTime) * 60f + MainEventHandler.getMinuteOfHour(sportTempTime)
                    val emotionValue = it.emo.toFloat()

                    // A bar needs a time after 00:00 and a positive emotion value, and each bar
                    // adds exactly one color.
                    if (minute > 0 && emotionValue > 0) {
                        emoTempME1.add(BarEntry(minute / 10, emotionValue))
                        // Bar colors: below 33 colorBred, 33 to 66 colorLblue, 67 and up
                        // colorLimitStep.
                        when {
                            it.emo < 33 -> colorL1.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorBred))
                            it.emo < 67 -> colorL1.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLblue))
                            else -> colorL1.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLimitStep))
                        }
                    }
                }


                if (results.isNotEmpty()) {
                    val currLastHr = results.last()
                    mBind.themeTextView41.text = timeFormatData(Date(currLastHr.time.toLong().times(1000)))
                    mBind.themeTextView22.text = currLastHr.emo.toString()
                    MainEventHandler.log("Date(currLastHr.time * 1000)=${Date(currLastHr.time.toLong().times(1000))}")
                    // The label uses slightly different cuts from the colors: below 34 low, above
                    // 66 excited, otherwise calm. A value of 33 gets a blue bar but the low label.
                    when {
                        currLastHr.emo < 34 -> mBind.themeTextView42.text =
                            OSportApplication.getContext().resources.getString(StringResources.emotion_low)
                        currLastHr.emo > 66 -> mBind.themeTextView42.text =
                            OSportApplication.getContext().resources.getString(StringResources.emotion_excited)
                    }
                }


                // The label comes from the newest record of all results, while the bars show only
                // each hour's first record.
                setupBarChart(mBind.barChartSecond, emoTempME1, colorL1)
            } else {
                mBind.themeTextView38.text = "00:00"
                mBind.themeTextView21.text = "0"
                mBind.lineChart2.g()
                mBind.themeTextView40.text =
                    OSportApplication.getContext().resources.getString(StringResources.single_measurement_level_normal)

                //========情绪值============================
                mBind.themeTextView41.text = "00:00"
                mBind.themeTextView22.text = "0"
                mBind.barChartSecond.g()
                mBind.themeTextView42.text =
                    OSportApplication.getContext().resources.getString(StringResources.emotion_calm)

            }
        }
    }


    override fun showList(list: MutableList<TodayItem>) {
    }


    /**
     *  刷新疲劳值数据.
     */
    fun updateFatigueData() {
        // Fills the fatigue bar chart (barChartThird) from the day's FatigueModel records, at most
        // one bar per hour. Nothing happens while the fragment has no view.
        MainEventHandler.log("输出view != null=${view != null}")
        if (view != null) {
            //  query your Realm database.
            val results = AppUtils.queryResults(
                RealmManager.db.query(
                    FatigueModel::class,
                    "mac == $0 AND time >= $1 AND time <= $2",
                    a_2.f(),
                    DayRange.getStartOfDay(selectedDate),
                    DayRange.getEndOfDay(selectedDate)
                ),
                SortOrder.ASCENDING
            )
            FunDoHelpers.logList("查询的结果fatigue===", results)
            if (results.isNotEmpty()) {
                //======疲劳值==========
                mBind.themeTextView43.text = "00:00"
                mBind.themeTextView23.text = "0"
                mBind.themeTextView44.text =
                    OSportApplication.getContext().resources.getString(StringResources.fatigue_normal)

                val list2 = ArrayList<BarEntry>()
                var colorL1 = ArrayList<Int>()

                val calendar = Calendar.getInstance()
                val uniqueHours = HashSet<Int>()
                // 每小时只保留第一条记录
                var uniqueData = results
                    .filter { model ->
                        calendar.timeInMillis = model.time * 1000L // 将时间戳转换为毫秒
                        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
                        uniqueHours.add(hourOfDay) // 尝试将小时添加到集合中
                    }

                // 处理数据并更新图表
                uniqueData.forEach {
                    val sportTempTime = Date(it.time.toLong().times(1000))
                    val minute =
                        MainEventHandler.getHourOfDay(sportTempTime) * 60f + MainEventHandler.getMinuteOfHour(sportTempTime)
                    if (minute > 0) {
                        val heatNumber = it.fatigue.toFloat()
                        list2.add(BarEntry(minute / 10, heatNumber))
                        // Colors: below 30 colorLimitStep, 30 to 59 colorLblue, 60 to 79
                        // chartViewPurple, 80 and up colorBred.
                        when {
                            it.fatigue < 30 -> colorL1.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLimitStep))
                            it.fatigue < 60 -> colorL1.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLblue))
                            it.fatigue < 80 -> colorL1.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.chartViewPurple))
                            else -> colorL1.add(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorBred))
                        }
                    }
                }
                if (results.isNotEmpty()) {
                    val currLastHr = results.last()
                    mBind.themeTextView43.text =
                        timeFormatData(Date(currLastHr.time.toLong().times(1000)))
                    val 值 = currLastHr.fatigue
                    mBind.themeTextView23.text = 值.toString()
                    MainEventHandler.log("Date(currLastHr.time * 1000)=${Date(currLastHr.time.toLong().times(1000))}")
                    // Label of the newest record: above 79 heavy, above 59 medium, above 29 light,
                    // otherwise normal. These cuts match the color bands, so 65 is purple and
                    // labelled medium.
                    when {
                        值 > 79 -> mBind.themeTextView44.text =
                            OSportApplication.getContext().resources.getString(StringResources.fatigue_heavy)
                        值 > 59 -> mBind.themeTextView44.text =
                            OSportApplication.getContext().resources.getString(StringResources.fatigue_medium)
                        值 > 29 -> mBind.themeTextView44.text =
                            OSportApplication.getContext().resources.getString(StringResources.fatigue_light)
                    }
                }
                setupBarChart(mBind.barChartThird, list2, colorL1)
            } else {
                mBind.themeTextView43.text = "00:00"
                mBind.themeTextView23.text = "0"
                mBind.barChartThird.g()
                mBind.themeTextView44.text =
                    OSportApplication.getContext().resources.getString(StringResources.fatigue_normal)
            }
        }
    }

    override fun showBO(BO: BOModel?, drop: Int, totalTime: Int) {
        activity?.runOnUiThread(MultiTaskRunnable(10, this, BO))
    }

    // 方法来显示 PopupWindow
    fun showPopupWindow(view: View) {
        // Builds the manual measurement menu and shows it below view.
        val layoutInflater = LayoutInflater.from(context)
        val contentView: View =
            layoutInflater.inflate(LayoutIds.pop_manuai_model, null)
        if (getNavBackColor1() != "") {
            // Two background colors make a left-to-right gradient. Otherwise the first color fills
            // the background, white when empty. Without a nav back color the layout keeps its own
            // background.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                contentView.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        if (getBackGroundColorLists()?.get(0) == "" || TextUtils.isEmpty(
                                getBackGroundColorLists()?.get(0)
                            )
                        ) Color.WHITE else Color.parseColor(
                            getBackGroundColorLists()?.get(0)
                        ),
                        if (getBackGroundColorLists()?.get(1) == "" || TextUtils.isEmpty(
                                getBackGroundColorLists()?.get(1)
                            )
                        ) Color.WHITE else Color.parseColor(
                            getBackGroundColorLists()?.get(1)
                        ),
                    )
                )
            } else {
                contentView.setBackgroundColor(
                    if (getBackGroundColorLists()?.getOrNull(0) == "" || TextUtils.isEmpty(
                            getBackGroundColorLists()?.getOrNull(0)
                        )
                    ) Color.WHITE else Color.parseColor(
                        getBackGroundColorLists()?.get(0)
                    )
                )
            }
        }
        val item_popupwindow_rv: RecyclerView? =
            contentView.findViewById(ViewIds.rv_manuai_model)

        val tv_more: ThemeTextView? =
            contentView.findViewById<View>(ViewIds.tv_more) as ThemeTextView?

        if (getnavImageColor1() != "") {
            if (themeColor?.themeName != "white" && tv_more != null) {
                tv_more.setTextColor(
                    if (getnavImageColor1() == "" || TextUtils.isEmpty(getnavImageColor1())) Color.WHITE else Color.parseColor(
                        getnavImageColor1()
                    )
                );
            }
        }
        // The integers match the showStatus case numbers for the same measurements: 1 heart rate,
        // 4 blood oxygen, 5 blood pressure, 3 temperature, 10 blood glucose. mutableSetOf keeps
        // insertion order.
        val manualDetectionSet = mutableSetOf<ManualDetectionItem>()
        manualDetectionSet.add(
            ManualDetectionItem(
                DrawableRes.manual_heartrate,
                this.getString(StringResources.manage_hr),
                1
            )
        )
        manualDetectionSet.add(
            ManualDetectionItem(
                DrawableRes.manual_spo2,
                this.getString(StringResources.str_main_sp02),
                4
            )
        )
        manualDetectionSet.add(
            ManualDetectionItem(
                DrawableRes.manual_bloodpressure,
                this.getString(StringResources.str_main_bp),
                5
            )
        )
        manualDetectionSet.add(
            ManualDetectionItem(
                DrawableRes.manual_bodytemp,
                this.getString(StringResources.body_temperature),
                3
            )
        )
        manualDetectionSet.add(
            ManualDetectionItem(
                DrawableRes.manual_bloodglucose,
                this.getString(StringResources.blood_glucose),
                10
            )
        )
        val manualDetectionItems =
            manualDetectionSet.toMutableList()

        val set: BaseQuickAdapter<ManualDetectionItem, BaseViewHolder> = ManualDetectionAdapter(
            LayoutIds.item_manuai_model,
            manualDetectionItems
        )
        // Four items per row.
        item_popupwindow_rv!!.layoutManager =
            GridLayoutManager(activity, 4)
        item_popupwindow_rv.adapter = set
        // Taps go to TodayRefreshAndItemListener, the same class initView installs as the refresh
        // listener.
        set.setOnItemClickListener(
            TodayRefreshAndItemListener(
                this
            )
        )

        popupWindow.setContentView(contentView)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isClippingEnabled = false
        // The shared popup is shown only if it is not already showing. A call while it is open
        // only replaces its content.
        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(view)
        }
        // Each call installs a new dismiss listener in place of the previous one.
        val fragmentDismissListener =
            FragmentDismissListener(5)
        popupWindow.setOnDismissListener(fragmentDismissListener)

    }

    fun refreshHeartRate() {

        // Rebuilds the heart-rate points for selectedDate from Realm and draws them on lineChart3.
        // Nothing happens while the fragment has no view.
        MainEventHandler.logDebugObject("输出view != null=${view != null}")

        if (view != null) {
            // Query by the repository's CURR_USER_ADDRESS between the day's default start and end
            // timestamps, ascending, so last() is the latest reading.
            val currLastHr = RealmManager.db.query<HeartRateModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                UserDeviceRepository.instance.CURR_USER_ADDRESS,
                app.handler.DateUtils.getDefaultStartTimestamp(selectedDate),
                app.handler.DateUtils.getDefaultEndTimestamp(selectedDate)
            ).sort("time", SortOrder.ASCENDING).find()
            FunDoHelpers.logList("查询的结果===", currLastHr)
            if (currLastHr.isNotEmpty()) {
                // chartEntries is cleared only when the day has records. changeDate clears it
                // before calling this method.
                chartEntries.clear()

                mBind.themeTextView45.text = "00:00"
                mBind.themeTextView29.text = "0"
                currLastHr.forEach {
                    // x is minutes / 10: 18:40 is 1120 minutes, so x = 112.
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
            // The chart is set up from chartEntries in every case, including when no records were
            // found.
            setupLineChart("heart", mBind.lineChart3,chartEntries, ContextCompat.getColor(OSportApplication.getContext(),ColorRes.red_heart_color))
            if (chartEntries.isEmpty()) {
                mBind.lineChart3.g()
            }
        }
    }

    fun timeFormatData(data: Date): String {

        // time_format 0 gives \"HH:mm yyyy-MM-dd\", 1 gives \"HH:mm yyyy-dd-MM\", 2 gives \"HH:mm
        // MM-dd-yyyy\", and anything else, including the default 3, gives \"HH:mm dd-MM-yyyy\".
        // The chosen pattern is also stored in dateTimePattern.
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
            // Takes the earliest PAI record of the day (ascending sort, then firstOrNull).
            val paiRealmResults = RealmManager.db.query<PAIModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                UserDeviceRepository.instance.CURR_USER_ADDRESS,
                app.handler.DateUtils.getDefaultStartTimestamp(selectedDate),
                app.handler.DateUtils.getDefaultEndTimestamp(selectedDate)
            ).sort("time", SortOrder.ASCENDING).find().firstOrNull()
            MainEventHandler.logDebugObject("查询的结果pais===${paiRealmResults}")

            // A missing record or a PAI of 0 or less shows placeholders with the normal label.
            if (paiRealmResults != null && paiRealmResults.pai > 0) {

                mBind.themeTextView50.text = timeFormatData(
                    Date(
                        paiRealmResults.time * 1000L
                    )
                )
                val pai = paiRealmResults.pai
                mBind.themeTextView68.text = pai.toString()
                // Bands: above 80 great, above 50 better, above 25 normal, otherwise not good.
                // Exactly 80 is therefore better.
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

    fun refreshWeight(){
        // Builds weightEntries from at most seven of the day's weight records, converted to the
        // display unit and rounded to two decimals. An empty query leaves weightEntries as it was.
        val mCurrUnit = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
        val weightResults = HealthRecordDao.getWeightsForPeriod(selectedDate)
        if (weightResults.isNotEmpty()){
            val weights = ArrayList<Entry>()
            var count = -1
            var weightNumber = -1
            weightResults.forEach {
                // weightNumber counts records from 0, so only the first seven in query order are
                // converted.
                weightNumber ++
                if (weightNumber < 7) {
                    // 千克转磅
                    val pound = if (mCurrUnit == 1) {
                        // Pounds use 2.2045856 per kilogram here, so 70 kg gives 154.32.
                        it.weight * 2.2045856f
                    }else if (mCurrUnit == 2){
                        // Stone uses showWeight's split: 70 kg gives 154.32 lb and remainder 0.32,
                        // and 0.032 + 11 rounded with \"0.0\" is 11.0.
                        val currWeightF = it.weight * 2.2046225f
                        val remainder = currWeightF % 14
                        val parseWeight = it.weight
                        val parseFloat2 =
                            java.lang.Float.parseFloat(remainder.toString())
                        if (parseFloat2 > 9 || parseFloat2 < -9) {
                            // Remainders beyond 9 pounds: 74 kg has remainder 9.14 and stoneValue
                            // 11.09, and being under 11 it becomes 11.1. 76 kg has remainder
                            // 13.55, which first formats to 11.14 and, being over 13, is replaced
                            // by 12.
                            val stoneValue = remainder / 100 + (currWeightF - remainder) / 14
                            val formatFloat = if (remainder < 11) {
                                java.lang.Float.parseFloat((stoneValue.toInt().toString() + ".10"))
                            } else {
                                MainEventHandler.formatFloat(stoneValue, "0.00").toFloat()
                            }
                            if (remainder > 13) {
                                java.lang.Float.parseFloat((stoneValue.toInt() + 1).toString())
                            } else {
                                formatFloat
                            }
                        } else {
                            MainEventHandler.formatFloat(
                                remainder / 10 + (currWeightF - remainder) / 14,
                                "0.0"
                            ).toFloat()
                        }
                    }else{
                        it.weight
                    }

                    // x is the record's position, 0 to 6.
                    weights.add(Entry(weightNumber.toFloat(), MainEventHandler.formatFloat(pound,"0.00").toFloat()))

                }

            }
            weightEntries.clear()

            // 倒序取最多 7 条
            for (weightBean in weights) {
                // Reversed into weightEntries: index 0 takes the last converted record, so records
                // a, b, c become c, b, a at x 0, 1, 2.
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
        if (::presenter.isInitialized) {
            //刷新业务数据
            updateDeviceState(MainEventHandler.getWorldClockManager().isEnabled())
            // The connection row above follows the world-clock manager's isEnabled(), not
            // BleDeviceManager as in onResume.
            if (!"DEVICE_EVMERO".isFuncDeviceBool()) {
                MainEventHandler.getWorldClockManager().updateDate(selectedDate)
                presenter.loadHomeData(selectedDate)
            }

            // Battery and permission warnings refresh on every resume once the presenter exists,
            // whatever the device type.
            refreshBatteryStatus()
            checkPermissions()
        }
    }




    lateinit var mPresenter: TodayPresenter


    /**
     * Builds the sleep chart data for the night before date. Yesterday's segments are read merged,
     * and the longest sleep decides whether a chart is drawn. changeDate calls this before it
     * rebuilds the sleep chart.
     */
    fun refreshSleep(date: Date) {
        // 计算昨天的日期
        val yesterday = DateUtilsHolder.getYesterday(date)

        // 查询睡眠分段数据
        val result = HealthRecordDao.querySleepSegments(yesterday, mergeSegments = true)
        // 重置时间显示
        mBind.themeTextView54?.text = "--:--"
        MainEventHandler.logDebugObject("睡眠分段时间 $result")
        // findLongestSleep supplies the light value used as the chart's total, and the time that
        // the end-time label checks.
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
            // Awake segments (sleepMode 0) at either end are left out, while awake segments in the
            // middle stay. Modes 0, 2, 1, 0 keep only 2 and 1.
            result.forEachIndexed { index, sleep ->
                val boolean = (index == 0 && sleep.sleepMode == 0) ||
                        (index == result.size - 1 && sleep.sleepMode == 0)

                if (!boolean) {
                    val sleepData = SleepData(sleep.sleepMode, sleep.subTime)
                    sleepDatas.add(sleepData)
                    // Kept segments are also sorted into dayList (hour up to 12) and nightList
                    // (after 12).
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

            // No segments but a non-null light value still produces one placeholder entry.
            if (result.isEmpty()) {

                sleepChartData.add(SleepLineChartData(null, 0F, null))

            } else {
                // The chart date is the second segment's time when the first segment is awake,
                // otherwise the first segment's time, formatted yyyy-MM-dd HH:mm:ss.
                val sleepDate = if (result[0].sleepMode == 0 && result.size > 1) {
                    Date(result[1].time * 1000L)
                } else {
                    Date(result[0].time * 1000L)
                }
                sleepChartData.add(
                    SleepLineChartData(
                        sleepDatas, totalSleep.light.toFloat(), DateUtils.date2Str(
                            "yyyy-MM-dd HH:mm:ss", sleepDate
                        )
                    )
                )

                // The end-time label shows the last segment's time, and only when the longest
                // sleep has a non-zero time.
                if (totalSleep.time != 0L && sleepListRecord.isNotEmpty()) {
                    val string = DateUtilsHolder.formatTimeAndDateShort(Date((sleepListRecord.last().time * 1000L)))

                    mBind.themeTextView54.text = string
                }
            }
        } else {
            // No usable sleep gives one placeholder entry. Every path through this method leaves
            // sleepChartData with exactly one item.
            sleepChartData.clear()
            sleepChartData.add(SleepLineChartData(null, 0F, null))

        }

        // The map of the total and the segments is built only for the log line.
        if (totalSleep != null) {
            val result = HashMap<String, Any?>().apply {
                put("totalSleep", totalSleep)
                put("sleepList", result)
            }

            MainEventHandler.logDebugObject("查询睡眠 返回有效数据  ${result}  it  $totalSleep ")

        }


    }
}
