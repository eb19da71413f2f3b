/*
 * Binds the sortable Today list in a RecyclerView, where each card kind (steps, sport, sleep,
 * temperature, weight, heart health, emotion and pressure, PAI, ECG, AI analysis and more) has its
 * own registered view type and layout. The adapter reads the theme colour model and two colouring
 * flags once when it is built. After that, convert branches on the holder's view type, fills the
 * card from the item's data, pulls extra records from HealthRecordDao and unit choices from
 * PrefsStore, and then recolours the card when theming is on. Chart cards pass raw records to the
 * bind*Chart helpers, which fold them into hourly entries, or to setupLineChart for the
 * temperature line. The companion's getWeightEntries builds a weight series of at most seven
 * points in the chosen weight unit, in the reverse of query order.
 */
package com.dradanor.orunningplus.function.main.todaySort

import logging.LogHelper
import com.dradanor.orunningplus.AppContextHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.DeviceManager
import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.ThemeManager
import app.device.Helpers
import java.util.Date
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.DeviceAddressHelper
import chartutils.WeightChartUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.mikephil.charting.charts.LineChart
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.MeldeTixModel
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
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
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.function.main.today.mvp.TodayLayoutClickListener
import com.dradanor.orunningplus.function.main.todaySort.adapter.TodayHealthAdapter
import com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.dradanor.orunningplus.utils.SportResourceManager
import com.dradanor.orunningplus.view.ColumnarChatView
import com.dradanor.orunningplus.view.HalfCircleScaleView
import com.dradanor.orunningplus.view.PunctateChartView
import com.dradanor.orunningplus.view.ecg.EcgShowView
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import com.dradanor.orunningplus.view.progress.LevelProgressBar
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import healthlevel.HealthLevelItem
import paceconfig.PaceConfig
import db.RealmManager
import sport.SportFormatter
import time.TimeUtils
import app.resources.StringResources as StringIds
import viewbind.AdapterUtils
import java.util.Locale
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.function.details.sportDetails.SportChartAxisFormatter
import com.dradanor.orunningplus.function.main.todaySpecific.TodayChartRenderer
import java.util.ArrayList
import java.util.Calendar

/**
 * 今日列表适配器
 * 今日列表是由多种条目展示而成，每种条目类型对应各自的布局
 * Each card kind is bound by a raw view-type number in convert, and each type must also be
 * registered in init with its layout.
 */
class TodaySortAdapter(data: MutableList<TodayItem>, currDate: Date) : BaseMultiItemQuickAdapter<TodayItem, BaseViewHolder>(data) {

    @JvmField
    var listener: TodaySortAdapterButtonHandler? = null

    /** The sort page's button handler under the name the Today list's click listener reads (TodayAdapterClickListener). */
    @JvmField
    var sortManager: TodayAdapterButtonHandler? = null
    /**
     * Fetched once, when the adapter is constructed. Every theme block in convert and the chart
     * helpers reads colours through this one reference, so a theme change is picked up only
     * through whatever this object exposes or through a new adapter.
     */
    val colorModel: DataColorModel = ThemeManager.getColorModel()
    /**
     * Read once in init. Together with isHealthEnabled it gates every theme block: when both are
     * false, no card is recoloured and the layouts keep their own colours.
     */
    val isColorEnabled: Boolean
    /**
     * Read once from the "IS_NIGHT" preference, defaulting to false. It only ever appears ORed
     * with isColorEnabled, so either flag alone turns theming on.
     */
    val isHealthEnabled: Boolean
    /**
     * The day the list shows. The AI card compares it with today, and on any other day the
     * manual-analysis entry stays hidden. It is a var, so a caller can move it, but only cards
     * bound after the change see the new date.
     */
    var currentDate: Date

    /**
     * The flags and date are set before the type registrations below, so they are in place before
     * RecyclerView can ask for any view.
     */
    init {
        val ids by AppCustomConfig.lazyConfig
        isColorEnabled = DeviceManager.getInstance().isColorEnabled()
        isHealthEnabled = PreferenceUtils2.getBoolean("IS_NIGHT", false)
        val realRepository by UserDeviceRepository.instanceLazy
        Date(MainEventHandler.getInstance().getLatestRecord().getTimestamp() * 1000)
        // The constructor's date is copied into the mutable field. Later reassignment of
        // currentDate does not touch the constructor argument.
        currentDate = currDate
        // Several numbers share a layout: -255 and 70 both inflate the step card, and 7 and 81
        // both inflate the pressure card. Two types bound to one layout must set the same set of
        // view ids in convert, or findViewById lookups for the other type fail.
        addItemType(-255, LayoutIds.item_today_step_sort)
        addItemType(70, LayoutIds.item_today_step_sort)
        addItemType(12, LayoutIds.item_today_sport_sort)
        addItemType(13, LayoutIds.item_today_trajectory_sort)
        addItemType(2, LayoutIds.item_today_sleep_sort)
        addItemType(3, LayoutIds.item_today_temp_sort)
        addItemType(8, LayoutIds.item_today_weight_sort)
        addItemType(14, LayoutIds.item_today_quote_sort)
        addItemType(6, LayoutIds.item_today_female_cycle_sort)
        // 100 is the edit/manage card. Its convert branch has no data binding and only applies
        // theme colours to rl_edit and tv_manager_line.
        addItemType(100, LayoutIds.item_today_edit_sort)
        // 80 is the composite heart-health card. Its item carries a list of nested TodayItems, not
        // a single model.
        addItemType(80, LayoutIds.item_today_heart_sort)
        addItemType(7, LayoutIds.item_today_female_pressure_sort)
        addItemType(19, LayoutIds.item_today_pai_sort)
        // 81 is the emotion/pressure composite card. The nested item type picks which metric it
        // headlines.
        addItemType(81, LayoutIds.item_today_female_pressure_sort)
        addItemType(11, LayoutIds.item_today_female_body_composition_line)
        addItemType(9, LayoutIds.item_today_ecg_line)
        // 20 is the AI analysis card, the only one whose visibility rules depend on currentDate.
        addItemType(20, LayoutIds.item_today_ai_sort)
    }

    /**
     * Picks one branch per itemViewType. Each branch first fills in data or "-" placeholders, then
     * applies theme colours. Colours are applied only when colorModel has a text colour and either
     * isColorEnabled or isHealthEnabled is set. Holders are recycled, so each branch must set every view
     * it touches on both the data path and the empty path.
     */
    override fun convert(helper: BaseViewHolder, item: TodayItem) {
        // Step card: the only data this branch reads is a StepModel. When itemData is null, the
        // branch writes nothing at all.
        if (helper.itemViewType == 70) {//步数
            val stepList =
                item?.itemData as StepModel?

            if (stepList != null) {
                MainEventHandler.log("步数  $stepList")
                // Steps, calories and distance are read once here and formatted below. Distance is
                // treated as kilometres, since the imperial path multiplies it by the km-to-mile
                // factor.
                val step = stepList.steps
                val calory = stepList.calories
                val distance = stepList.distance
                MainEventHandler.getUserManager()
                // The user's daily step goal. It is used only as the divisor for the ring's fill
                // fraction.
                val mTargetStep = UserDeviceRepository.getUserInfo().stepGoal

                val hcsv = helper.getView<HalfCircleScaleView>(ViewIds.hcsv_step)
                hcsv.setCenterText("${step}")
                hcsv.setBottomText(ResourceUtils.getString(StringIds.steps_unit))
                hcsv.setCenterInt(step)
                // Fill fraction is steps divided by goal in Float arithmetic. For example
                // 6000/8000 = 0.75, and 12000/8000 = 1.5 when the goal is passed. A goal of 0
                // gives Infinity, or NaN for 0 steps, rather than an exception.
                hcsv.setPercent(stepList.steps.toFloat() / mTargetStep)

                // Calories are shown with two decimals, for example 123.456 becomes "123.46".
                helper.setText(
                    ViewIds.tv_calories,
                    ZenmefenUtils.formatFloatValue(calory, "0.00")
                )
                // CURR_UNIT 0 shows the stored kilometres. Any other value multiplies by 0.6213712
                // (km to miles), so 5.0 km is shown as "3.11".
                helper.setText(
                    ViewIds.tv_distance,
                    if ((PrefsStore.getInt("CURR_UNIT", 0) == 0)) ZenmefenUtils.formatFloatValue(
                        distance,
                        "0.00"
                    ) else ZenmefenUtils.formatFloatValue(distance * 0.6213712f, "0.00")
                )

                // The unit label is picked by using CURR_UNIT as an index into a two-element
                // array. Only 0 and 1 are valid; any other stored value throws
                // ArrayIndexOutOfBoundsException here, even though the distance line above treats
                // every non-zero value as miles.
                val units = arrayOf(
                    ResourceUtils.getString(StringIds.kmdistanceunit),
                    ResourceUtils.getString(StringIds.imdistanceunit)
                )
                helper.setText(
                    ViewIds.tv_distance_unit,
                    units[PrefsStore.getInt("CURR_UNIT", 0)]
                )

                // findViewById with ?. lets layouts that lack these containers skip the listener.
                // Calories get index 0 and distance gets index 1. A new listener object is
                // attached on every bind.
                helper.itemView.findViewById<RelativeLayout>(ViewIds.rl_calories)
                    ?.setOnClickListener(
                        TodaySortAdapterClickListener(this, 0)
                    )

                helper.itemView.findViewById<RelativeLayout>(ViewIds.ll_distance)
                    ?.setOnClickListener(
                        TodaySortAdapterClickListener(this, 1)
                    )

                // Theme pass: it runs only when the model has a text colour and one of the flags
                // is set. The black theme uses a drawable background; other themes parse
                // backgroundColor through ZenmefenUtils.parseColorOrDefault.
                if (this.colorModel?.textColor != null) {
                    if (isColorEnabled || isHealthEnabled) {
                        val ll_steps_sort = helper.getView<LinearLayout>(ViewIds.ll_steps_sort)
                        if (this.colorModel?.themeName == "black") {
                            ll_steps_sort.setBackgroundResource(DrawableRes.steps_sort_bg)
                        } else {
                            ll_steps_sort.setBackgroundColor(
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.backgroundColor)
                            )
                        }
                        // The main values use textColor, while the unit labels further down use
                        // subTextColor, so headings and units can differ in tone.
                        helper.setTextColor(
                            ViewIds.tv_activity,
                            ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_activity_lack,
                            ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_calories,
                            ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_distance,
                            ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                        )
                        if ("com.example.brandalpha" == "com.example.brandbeta") {
                            helper.setTextColor(
                                ViewIds.tv_calories_unit,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_distance_unit,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                            )
                        } else {
                            helper.setTextColor(
                                ViewIds.tv_calories_unit,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_distance_unit,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                            )
                        }
                    }
                }
            }
        } else if (helper.itemViewType == 12) {//运动
            // The track view is hidden and the static icon shown before the model is read. This
            // way a recycled holder that last drew a track starts from the icon state, and the
            // location check further down can switch it back.
            val tvSportIconSort = helper.getView<ImageView>(ViewIds.tv_sport_icon_sort)
            val tvLocation = helper.getView<TrajectoryView>(ViewIds.tv_location)
            tvLocation?.visibility = View.GONE
            tvSportIconSort?.visibility = View.VISIBLE
            val sportModel =
                item?.itemData as SportModel?
            if (sportModel != null) {
                // The unit label here follows SportFormatter.isKilometer(). The empty-card path
                // further down decides by the CURR_UNIT preference instead.
                val unit: String
                if (SportFormatter.isKilometer()) {
                    unit =
                        OSportApplication.getContext().resources.getString(StringIds.kmdistanceunit)
                } else {
                    unit =
                        OSportApplication.getContext().resources.getString(StringIds.imdistanceunit)
                }
                // Distance text comes from SportFormatter.formatDistance, which owns the unit
                // conversion for this card.
                helper.setText(ViewIds.tv_sport_distance, SportFormatter.formatDistance(sportModel.distance))
                helper.setText(ViewIds.tv_sport_distance_unit, unit)

                // Writes the model's calories, formatted with "0.00", into the kcal field.
                // Non-distance sports call the same helper again to put calories into the distance
                // field.
                AdapterUtils.setCaloriesText(sportModel, "0.00", helper, ViewIds.tv_sport_kcal)
                // sportTime is narrowed to Int before MainEventHandler.formatSecondsShort formats
                // it.
                helper.setText(
                    ViewIds.tv_sport_time,
                    MainEventHandler.formatSecondsShort(sportModel.sportTime.toInt())
                )
                // startTime is in seconds, so it is scaled by 1000 for Date and shown as "HH:mm".
                helper.setText(
                    ViewIds.tv_title_sport_time,
                    TimeUtils.formatDate("HH:mm", Date(1000L * sportModel.startTime))
                )

                //配速显示方式
                DeviceManager.initSportTypes()

                // Sport types listed in PaceConfig.paceTypes show pace per distance unit. All
                // other types show average speed in the same field.
                if (PaceConfig.paceTypes.contains(sportModel.sportType)) {
                    var paceTime = "00'00\""
                    // Pace is computed only when both distance and time are positive. A zero in
                    // either keeps "00'00\"", which avoids a division by zero inside formatPace.
                    if (sportModel.distance > 0 && sportModel.sportTime > 0) {
                        paceTime = SportFormatter.formatPace(
                            sportModel.distance,
                            sportModel.sportTime.toFloat()
                        )
                    } else {
                        MainEventHandler.log("平均配速为空")
                        paceTime = "00'00\""
                    }
                    helper.setText(ViewIds.tv_sport_pace, paceTime)
                    // The pace unit is "/" plus the distance unit, for example "/km".
                    helper.setText(ViewIds.ttv_pace_unit, "/$unit")
                } else {

                    // In the speed path, SportFormatter.formatSpeed gets time (as Double) and
                    // distance, and the unit string follows isKilometer() just as the distance
                    // label does.
                    val distance = sportModel.distance
                    //速度
                    val aveSpeed = SportFormatter.formatSpeed(sportModel.sportTime.toDouble(), distance)
                    helper.setText(ViewIds.tv_sport_pace, aveSpeed)
                    val speedUnit: String =
                        if (SportFormatter.isKilometer()) {
                            OSportApplication.getContext().resources.getString(
                                StringIds.sport_chart_pace_unit_km
                            )
                        } else {
                            OSportApplication.getContext().resources.getString(
                                StringIds.sport_chart_pace_unit
                            )
                        }
                    helper.setText(ViewIds.ttv_pace_unit, speedUnit)
                }

                val ivTitleIcon = helper.getView<ImageView>(ViewIds.iv_title_icon)
                val sportTypeTv: TextView = helper.getView<ThemeTextView>(ViewIds.tv_title_type)
                val llHeartrate = helper.getView<LinearLayout>(ViewIds.ll_heartrate)
                val llUnit = helper.getView<LinearLayout>(ViewIds.tv_pace_unit)
                val llKcl = helper.getView<LinearLayout>(ViewIds.ll_kcal)
                // These defaults, 0 and "", remain when no case of the when below matches the
                // sport type.
                var sportTypeId = 0
                var sportTypeIcoId = 0
                var sportTypeStr = ""
                // Both rows are reset to visible on every bind, because many sport cases below
                // hide them and a recycled holder would otherwise keep them hidden for a running
                // card.
                llUnit.visibility = View.VISIBLE
                llKcl.visibility = View.VISIBLE
                // The heart-rate row shows only when the "device_support_hr" preference is true
                // (default false) and the model's heartRate is above 0. Otherwise the row is
                // hidden and tv_sport_hr keeps its old text.
                if (!PrefsStore.getBoolean("device_support_hr", false)) {
                    llHeartrate.visibility = View.GONE
                } else {
                    val HeartRate = sportModel.heartRate
                    llHeartrate.visibility = View.VISIBLE
                    if (HeartRate <= 0) llHeartrate.visibility =
                        View.GONE else helper.setText(
                        ViewIds.tv_sport_hr,
                        sportModel.heartRate.toString()
                    )
                }
                if (this.colorModel?.textColor != null) {
                    if (isColorEnabled || isHealthEnabled) {
                        val llRunnings = helper.getView<LinearLayout>(ViewIds.ll_runnings)
                        if (this.colorModel?.themeName == "black") {
                            llRunnings.setBackgroundResource(DrawableRes.sport_sort_bg)
                        } else {
                            llRunnings.setBackgroundColor(
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.backgroundColor)
                            )
                        }
                        helper.setTextColor(
                            ViewIds.tv_sport_distance,
                            ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_sport_time,
                            ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_sport_hr,
                            ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_sport_kcal,
                            ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_sport_pace,
                            ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_title_sport_time,
                            ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_sport_distance_unit,
                            ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_mins,
                            ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_bpms,
                            ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_kacls,
                            ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                        )
                        helper.setTextColor(
                            ViewIds.ttv_pace_unit,
                            ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                        )
                        helper.setTextColor(
                            ViewIds.tv_title_type,
                            ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                        )
                    }
                }
                // Each case compares sportType with a DeviceManager getter, in order, and the
                // first match wins. Walk, run, indoor run, hiking and cross run only set icons and
                // titles. Cycling without a track, swimming and every later case put calories into
                // the distance slot instead.
                val index = sportModel.sportType
                when (index) {
                    DeviceManager.walkType() -> {
                        sportTypeId = DrawableRes.sport_history_walking_big
                        sportTypeIcoId = DrawableRes.sport_walking
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_walk)
                    }

                    DeviceManager.runType() -> {
                        sportTypeId = DrawableRes.sport_history_running_big
                        sportTypeIcoId = DrawableRes.sport_running
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_run)
                    }

                    DeviceManager.indoorRunType() -> {
                        sportTypeId = DrawableRes.sport_history_run_indoor_big
                        sportTypeIcoId = DrawableRes.sport_runindoor
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_runindoor)
                    }

                    DeviceManager.hikingType() -> {
                        sportTypeId = DrawableRes.sport_history_hiking_big
                        sportTypeIcoId = DrawableRes.sport_hiking
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_hiking)
                    }

                    // Cross run shows the running drawables and differs from running only in its
                    // title string.
                    DeviceManager.crossRunType() -> {
                        sportTypeId = DrawableRes.sport_history_running_big
                        sportTypeIcoId = DrawableRes.sport_running
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_cross_run)
                    }

                    DeviceManager.cyclingType() -> {
                        // Cycling looks up the track points here, and the same lookup runs again
                        // after the when to choose between icon and trajectory.
                        val empty = HealthRecordDao.getLocationList(sportModel.trackId).isEmpty()
                        sportTypeId = DrawableRes.sport_history_cycling_big
                        sportTypeIcoId = DrawableRes.sport_cycling
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_cycing)
                        // Example: a cycling record with no GPS points shows "<calories>
                        // KCAL"-style text in the distance field and hides the pace and kcal rows.
                        // A record with points keeps distance and both rows.
                        if (empty) {
                            llUnit.visibility = View.GONE
                            llKcl.visibility = View.GONE
                            AdapterUtils.setCaloriesText(
                                sportModel,
                                "0.00",
                                helper,
                                ViewIds.tv_sport_distance
                            )
                            // Locale.ROOT keeps the uppercase conversion independent of the device
                            // language, so letters such as 'i' do not turn into locale-specific
                            // forms.
                            helper.setText(
                                ViewIds.tv_sport_distance_unit,
                                OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                    .uppercase(Locale.ROOT),
                            )
                        } else {
                            llUnit.visibility = View.VISIBLE
                            llKcl.visibility = View.VISIBLE
                        }
                    }

                    // Swimming always shows calories in the distance slot, whether or not it has
                    // track points.
                    DeviceManager.swimType() -> {
                        sportTypeId = DrawableRes.sport_history_swimming_big
                        sportTypeIcoId = DrawableRes.sport_swimming
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_swim)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                        llUnit.visibility = View.GONE
                    }

                    // From here on, each case follows one pattern: hide the pace row, write
                    // calories into tv_sport_distance with the uppercased calories unit, and hide
                    // the kcal row, so the card's main number becomes calories.
                    DeviceManager.badmintonType() -> {
                        sportTypeId = DrawableRes.sport_history_badminton
                        sportTypeIcoId = DrawableRes.sport_badminton_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_badminton)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.baseballType() -> {
                        sportTypeId = DrawableRes.sport_history_baseball
                        sportTypeIcoId = DrawableRes.sport_baseball_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_baseball)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.basketballType() -> {
                        sportTypeId = DrawableRes.sport_history_basketball
                        sportTypeIcoId = DrawableRes.sport_basketball_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_basketball)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.footballType() -> {
                        sportTypeId = DrawableRes.sport_history_football
                        sportTypeIcoId = DrawableRes.sport_football_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_football)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.skippingType() -> {
                        sportTypeId = DrawableRes.sport_history_skipping
                        sportTypeIcoId = DrawableRes.sport_skipping_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_skipping)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.tableTennisType() -> {
                        sportTypeId = DrawableRes.sport_history_tabletennis
                        sportTypeIcoId = DrawableRes.sport_tabletennis_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_tabletennis)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.volleyballType() -> {
                        sportTypeId = DrawableRes.sport_history_volleyball
                        sportTypeIcoId = DrawableRes.sport_volleyball_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_volleyball)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.yogaType() -> {
                        sportTypeId = DrawableRes.sport_history_yoga
                        sportTypeIcoId = DrawableRes.sport_yoga_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_yoga)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.tennisType() -> {
                        sportTypeId = DrawableRes.sport_history_tennis
                        sportTypeIcoId = DrawableRes.sport_tennis_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_tennis)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.rowerType() -> {
                        sportTypeId = DrawableRes.sport_history_rower
                        sportTypeIcoId = DrawableRes.sport_rower_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_rower)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.ellipticalType() -> {
                        sportTypeId = DrawableRes.sport_history_elliptical
                        sportTypeIcoId = DrawableRes.sport_elliptical_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_elliptical)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.stairClimberType() -> {
                        sportTypeId = DrawableRes.sport_history_stair_climber
                        sportTypeIcoId = DrawableRes.sport_stair_climber_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_stairClimber)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.workoutType() -> {
                        sportTypeId = DrawableRes.sport_history_workout
                        sportTypeIcoId = DrawableRes.sport_workout_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_workout)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.golfType() -> {
                        sportTypeId = DrawableRes.sport_history_golf
                        sportTypeIcoId = DrawableRes.sport_golf_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_golf)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.gymType() -> {
                        sportTypeId = DrawableRes.sport_history_gym
                        sportTypeIcoId = DrawableRes.sport_gym_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_gym)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.spinningType() -> {
                        sportTypeId = DrawableRes.sport_history_spinning
                        sportTypeIcoId = DrawableRes.sport_spinning_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_spinning)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.pilatesType() -> {
                        sportTypeId = DrawableRes.sport_history_pilates
                        sportTypeIcoId = DrawableRes.sport_pilates_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_pilates)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.aerobicType() -> {
                        sportTypeId = DrawableRes.sport_history_aerobic_exercises
                        sportTypeIcoId = DrawableRes.sport_aerobic_exercises_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_aerobic_exercises)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.boxingType() -> {
                        sportTypeId = DrawableRes.sport_history_boxing
                        sportTypeIcoId = DrawableRes.sport_boxing_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_boxing)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.skatingType() -> {
                        sportTypeId = DrawableRes.sport_history_skating
                        sportTypeIcoId = DrawableRes.sport_skating_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_boxing)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.cricketType() -> {
                        // These branches fill sportTypeId, sportTypeIcoId and sportTypeStr like
                        // the others.
                        sportTypeId = DrawableRes.sport_history_cricket
                        sportTypeIcoId = DrawableRes.sport_criket_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_cricket)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    // Exercise bike reuses the aerobic-exercise drawables but keeps its own title
                    // string.
                    DeviceManager.exerciseBikeType() -> {
                        sportTypeId = DrawableRes.sport_history_aerobic_exercises
                        sportTypeIcoId = DrawableRes.sport_aerobic_exercises_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_exercisebike)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.lazyCarType() -> {
                        sportTypeId = DrawableRes.sport_history_lazycar
                        sportTypeIcoId = DrawableRes.sport_lazycar_smal
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_lazycar)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    DeviceManager.rugbyType() -> {
                        sportTypeId = DrawableRes.sport_history_rugby
                        sportTypeIcoId = DrawableRes.sport_rugby_small
                        sportTypeStr =
                            OSportApplication.getContext().resources.getString(StringIds.sport_type_rugby)
                        llUnit.setVisibility(View.GONE)
                        AdapterUtils.setCaloriesText(
                            sportModel,
                            "0.00",
                            helper,
                            ViewIds.tv_sport_distance
                        )
                        helper.setText(
                            ViewIds.tv_sport_distance_unit,
                            OSportApplication.getContext().resources.getString(StringIds.caloriesunit)
                                .uppercase(Locale.ROOT),
                        )
                        llKcl.visibility = View.GONE
                    }

                    else -> {
                        // An unmatched type is only logged, so the icons get resource id 0 and the
                        // title stays empty unless the sport map below supplies one.
                        DeviceAddressHelper.logUnknown("未知运动  ", sportModel.sportType)
                    }
                }

                // The results of the when are applied here. The Glide loads and the sport-name map
                // below may replace them.
                tvSportIconSort.setImageResource(sportTypeId)
                ivTitleIcon.setImageResource(sportTypeIcoId)
                sportTypeTv.text = sportTypeStr

                // Maps the device's sport type to the app-side key. Its decimal string is the
                // lookup key for both the image maps and the name map.
                val appCanvasPoint: Int = ZenmefenUtils.fromDeviceSportType(sportModel.sportType)

                val locationBeans = HealthRecordDao.getLocationList(
                    sportModel.trackId
                )
                // With no track points, the static icon stays, and remote images replace the
                // drawables when image data is available. With points, the trajectory is drawn
                // instead.
                if (locationBeans.isEmpty()) {
                    tvLocation?.visibility = View.GONE
                    tvSportIconSort.visibility = View.VISIBLE
                    // getImageData may return null, and then only the drawables set from the when
                    // are shown.
                    val dataImage = SportResourceManager.getImageData()
                    if (dataImage != null) {
                        // abstractImages supplies the large card image and fruity supplies the
                        // small title icon, both keyed by appCanvasPoint. Because the when's
                        // drawables serve as placeholder and error images, a missing key or a
                        // failed load still shows a matching icon.
                        val spImage =
                            dataImage.abstractImages.get(appCanvasPoint.toString()) as String?

                        com.dradanor.orunningplus.function.details.ixbeBexDetails.RequestContext.loadGlideRequest(
                            OSportApplication.Companion,
                            spImage,
                            false
                        )
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(sportTypeId)
                            .error(sportTypeId)
                            .into(tvSportIconSort)

                        com.dradanor.orunningplus.function.details.ixbeBexDetails.RequestContext.loadGlideRequest(
                            OSportApplication.Companion,
                            dataImage.fruity.get(appCanvasPoint.toString()) as String?,
                            false
                        )
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(sportTypeIcoId)
                            .error(sportTypeIcoId)
                            .into(ivTitleIcon)
                    }
                } else {
                    // Showing the trajectory hides the large icon, so the two views never show
                    // together for a data card.
                    tvLocation?.visibility = View.VISIBLE
                    tvSportIconSort.visibility = View.GONE

                    //只绘画轨迹
                    val locationList =
                        MainEventHandler.getTrackConverter().convertLocations(locationBeans)
                    // The stored location beans are converted by the shared track converter before
                    // TrajectoryView draws them.
                    tvLocation?.setLocationList(locationList)
                }
                val canvas = SportResourceManager.getSportMap()

                // A name from the sport map wins over the string resource picked in the when. When
                // there is no map, or the key is absent, the resource name stays.
                if (canvas != null && canvas.containsKey(appCanvasPoint.toString())) {
                    sportTypeTv.text = FunDoHelpers.logAndGet(
                        "运动类型名：",
                        canvas[appCanvasPoint.toString()],
                        appCanvasPoint,
                        canvas
                    ) as String?
                } else {
                    sportTypeTv.text = sportTypeStr
                }

            } else {
                // Empty sport card: every value field gets a dash placeholder, and the two
                // branches differ only in the distance unit label chosen by CURR_UNIT.
                if ((PrefsStore.getInt("CURR_UNIT", 0) == 0)) {
                    helper.setText(ViewIds.tv_sport_distance, "--")
                    helper.setText(
                        ViewIds.tv_sport_distance_unit,
                        OSportApplication.getContext().resources.getString(StringIds.kmdistanceunit)
                    )
                    helper.setText(ViewIds.tv_sport_kcal, "--")
                    helper.setText(ViewIds.tv_sport_time, "--:--")
                    helper.setText(
                        ViewIds.tv_title_sport_time,
                        "--:--"
                    )
                    helper.setText(ViewIds.tv_sport_hr, "--")
                    helper.setText(ViewIds.tv_sport_pace, "--")
                    helper.setText(
                        ViewIds.tv_title_type,
                        OSportApplication.getContext().resources.getString(StringIds.title_er)
                    )
                    // The generic sport drawable replaces any icon a recycled holder carried from
                    // an earlier sport.
                    helper.setImageResource(ViewIds.iv_title_icon, DrawableRes.sport)
                    helper.setImageResource(ViewIds.tv_sport_icon_sort, DrawableRes.sport)

                    if (this.colorModel?.textColor != null) {
                        if (isColorEnabled || isHealthEnabled) {
                            val llRunnings = helper.getView<LinearLayout>(
                                ViewIds.ll_runnings
                            )
                            if (this.colorModel?.themeName == "black") {
                                llRunnings.setBackgroundResource(DrawableRes.sport_sort_bg)
                            } else {
                                // Non-empty strings go to Color.parseColor, which accepts #RRGGBB,
                                // #AARRGGBB or a named colour and throws IllegalArgumentException
                                // for anything else. An empty or null background falls back to
                                // white.
                                llRunnings.setBackgroundColor(
                                    if ((this.colorModel?.backgroundColor != "") && (!TextUtils.isEmpty(
                                            this.colorModel?.backgroundColor
                                        ))
                                    ) Color.parseColor(this.colorModel?.backgroundColor) else Color.WHITE
                                )
                            }
                            helper.setTextColor(
                                ViewIds.tv_sport_distance,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_sport_time,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_sport_hr,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_sport_kcal,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_sport_pace,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                            )
                            // On the empty card the start-time slot uses subTextColor, while the
                            // data card uses textColor for the same view.
                            helper.setTextColor(
                                ViewIds.tv_title_sport_time,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_sport_distance_unit,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_mins,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_bpms,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_kacls,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                            )
                            helper.setTextColor(
                                ViewIds.ttv_pace_unit,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_title_type,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                            )
                        }
                    }
                } else {
                    // Imperial twin of the placeholder block above. Only the unit string differs.
                    helper.setText(ViewIds.tv_sport_distance, "--")
                    helper.setText(
                        ViewIds.tv_sport_distance_unit,
                        OSportApplication.getContext().resources.getString(StringIds.imdistanceunit)
                    )
                    helper.setText(ViewIds.tv_sport_kcal, "--")

                    helper.setText(ViewIds.tv_sport_time, "--:--")
                    helper.setText(
                        ViewIds.tv_title_sport_time,
                        "--:--"
                    )

                    helper.setText(ViewIds.tv_sport_hr, "--")
                    val paceTime = "--"
                    helper.setText(ViewIds.tv_sport_pace, paceTime)

                    helper.setText(
                        ViewIds.tv_title_type,
                        OSportApplication.getContext().resources.getString(StringIds.title_er)
                    )
                    helper.setImageResource(ViewIds.iv_title_icon, DrawableRes.sport)
                    helper.setImageResource(ViewIds.tv_sport_icon_sort, DrawableRes.sport)
                    if (this.colorModel?.textColor != null) {
                        if (isColorEnabled || isHealthEnabled) {
                            val llRunnings = helper.getView<LinearLayout>(ViewIds.ll_runnings)
                            if (this.colorModel?.themeName == "black") {
                                llRunnings.setBackgroundResource(DrawableRes.sport_sort_bg)
                            } else {
                                llRunnings.setBackgroundColor(
                                    if ((this.colorModel?.backgroundColor != "") && (!TextUtils.isEmpty(
                                            this.colorModel?.backgroundColor
                                        ))
                                    ) Color.parseColor(this.colorModel?.backgroundColor) else Color.WHITE
                                )
                            }
                            helper.setTextColor(
                                ViewIds.tv_sport_distance,
                                ZenmefenUtils.parseColorOrDefault(
                                    this.colorModel?.textColor
                                )
                            )
                            helper.setTextColor(
                                ViewIds.tv_sport_time,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_sport_hr,
                                ZenmefenUtils.parseColorOrDefault(
                                    this.colorModel?.textColor
                                )
                            )
                            helper.setTextColor(
                                ViewIds.tv_sport_kcal,
                                ZenmefenUtils.parseColorOrDefault(
                                    this.colorModel?.textColor
                                )
                            )
                            helper.setTextColor(
                                ViewIds.tv_sport_pace,
                                ZenmefenUtils.parseColorOrDefault(
                                    this.colorModel?.textColor
                                )
                            )
                            helper.setTextColor(
                                ViewIds.tv_title_sport_time,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_sport_distance_unit,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_mins,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_bpms,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_kacls,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                            )
                            helper.setTextColor(
                                ViewIds.ttv_pace_unit,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_title_type,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                            )
                        }
                    }
                }
            }
        } else if (helper.itemViewType == 13) {//运动轨迹
            // Trajectory card (13): there is no data to bind, only the container background and
            // one label colour. The label falls back to white when textColor is blank.
            if (this.colorModel?.textColor != null) {
                if (isColorEnabled || isHealthEnabled) {
                    val llRunningsTrajectory =
                        helper.getView<LinearLayout>(ViewIds.ll_runnings_trajectory)
                    if (this.colorModel?.themeName == "black") {
                        llRunningsTrajectory.setBackgroundResource(DrawableRes.trajectory_sort_bg)
                    } else {
                        llRunningsTrajectory.setBackgroundColor(
                            if ((this.colorModel?.backgroundColor != "") && !TextUtils.isEmpty(
                                    this.colorModel?.backgroundColor
                                )
                            ) Color.parseColor(this.colorModel?.backgroundColor) else Color.WHITE
                        )
                    }
                    helper.setTextColor(
                        ViewIds.tv_body_trajectory,
                        if ((this.colorModel?.textColor != "") && !TextUtils.isEmpty(
                                this.colorModel?.textColor
                            )
                        ) Color.parseColor(this.colorModel?.textColor) else Color.WHITE
                    )
                }
            }
        } else if (helper.itemViewType == 2) {//精确睡眠
            // No sleep data: all numbers become "-", the last-sleep time is cleared, and the chart
            // gets a single empty entry so an old curve is replaced.
            if (item?.itemData == null) {
                //如果没有数据
                helper.setText(ViewIds.tv_specific_sleep_hour, "-")
                helper.setText(ViewIds.tv_specific_sleep_min, "-")
                helper.setText(ViewIds.tv_specific_sleep_hour, "-")
                helper.setText(ViewIds.tv_specific_sleep_min, "-")
                helper.setText(ViewIds.tv_last_sleep_time, "")
                val homeLinChartLayout =
                    helper.getView<HomeLinChartLayout>(ViewIds.lc_specific_sleep)
                val sleepLineChartDataList = ArrayList<SleepLineChartData>()

                sleepLineChartDataList.add(SleepLineChartData(null, 0f, null))
                homeLinChartLayout?.setData(
                    sleepLineChartDataList,
                    (OSportApplication.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).let {
                        // The chart width is the whole display width in pixels, read through the
                        // deprecated defaultDisplay metrics, not the width of the card.
                        val displayMetrics = DisplayMetrics()
                        @Suppress("DEPRECATION")
                        it.defaultDisplay.getMetrics(displayMetrics)
                        displayMetrics.widthPixels
                    },
                )
                homeLinChartLayout?.buildChart()
            } else {

                // With data, itemData must be a map holding "totalSleep" (a SleepModel) and
                // "sleepList" (a List<SleepModel>). A missing key fails the non-null cast with an
                // exception.
                val anys = item.itemData as HashMap<*, *>
                MainEventHandler.logLevel(4, LogConfig.TAG, "anys $anys")
                val totalSleepModel = anys["totalSleep"] as SleepModel
                //这段是睡眠时间
                val totalTime = totalSleepModel.deep + totalSleepModel.light
                MainEventHandler.log("totalTime $totalTime")
                val sleepModels: List<SleepModel> = anys["sleepList"] as List<SleepModel>
                // deep + light is treated as minutes. For example 435 shows as "7" hours and "15"
                // minutes. A total of 0 or less shows "-" in both fields.
                if (totalTime > 0) {
                    helper.setText(ViewIds.tv_specific_sleep_hour, (totalTime / 60).toString())
                    helper.setText(ViewIds.tv_specific_sleep_min, (totalTime % 60).toString())
                } else {
                    helper.setText(ViewIds.tv_specific_sleep_hour, "-")
                    helper.setText(ViewIds.tv_specific_sleep_min, "-")
                }

                // The last-sleep label uses the totalSleep record's time, in seconds, formatted
                // with the app's date pattern.
                helper.setText(
                    ViewIds.tv_last_sleep_time, MainEventHandler.formatDate(
                        MainEventHandler.getDateFormatPattern(), Date(
                            totalSleepModel
                                .time * 1000L
                        )
                    )
                )

                val sleepLineChartDataList = ArrayList<SleepLineChartData>()
                val sleepDataList: MutableList<SleepData> = ArrayList()
                // Each segment becomes a SleepData of mode and duration. Mode-0 segments are
                // dropped only at the first and last positions, so modes [0,2,1,0,1,0] keep
                // indices 1 to 4, including the middle 0.
                for ((index, sleepModel) in sleepModels.withIndex()) {

                    //对数据进行判断，排除首尾的无效睡眠数据
                    if (index == 0 && sleepModel.sleepMode == 0) {
                        continue //最开始的无效数据
                    }
                    // A one-element list with mode 0 is already skipped by the first check, so
                    // this check only matters for lists of two or more.
                    if (index == sleepModels.size - 1 && sleepModel.sleepMode == 0) {
                        continue //最后结尾的无效数据
                    }

                    MainEventHandler.log("sleepModelsubTime= " + sleepModel.subTime)
                    sleepDataList.add(
                        SleepData(
                            sleepModel.sleepMode, sleepModel.subTime
                        )
                    )
                }
                if (sleepModels.isNotEmpty()) {
                    MainEventHandler.log(
                        "sleepModelsubTime== " + (totalSleepModel.deep) + " " + sleepDataList
                    )
                    // The chart's start time skips a leading mode-0 segment. With [awake at 23:00,
                    // light at 23:20], the label is 23:20. The deep total goes along as a Float.
                    if (sleepModels[0].sleepMode == 0 && sleepModels.size > 1) {
                        sleepLineChartDataList.add(
                            SleepLineChartData(
                                sleepDataList,
                                (totalSleepModel.deep).toFloat(),
                                TimeUtils.formatDate(
                                    "yyyy-MM-dd HH:mm:ss", Date(
                                        1000L * sleepModels[1].time
                                    )
                                )
                            )
                        )
                    } else {

                        sleepLineChartDataList.add(
                            SleepLineChartData(
                                sleepDataList,
                                (totalSleepModel.deep).toFloat(),
                                TimeUtils.formatDate(
                                    "yyyy-MM-dd HH:mm:ss", Date(
                                        sleepModels[0].time * 1000L
                                    )
                                )
                            )
                        )
                    }
                } else {
                    // An empty segment list gets an empty chart entry and clears the last-sleep
                    // label that was just set from totalSleep.
                    sleepLineChartDataList.add(SleepLineChartData(null, 0f, null))
                    helper.setText(ViewIds.tv_last_sleep_time, "")
                }

                val homeLinChartLayout =
                    helper.getView<HomeLinChartLayout>(ViewIds.lc_specific_sleep)
                sleepLineChartDataList.forEach {
                    LogHelper.logValue("sleepModelsubTime=== ", it.dataList)
                }

                // The single SleepLineChartData goes in with the display width. buildChart must
                // follow setData, because the layout draws from the data it was last given.
                homeLinChartLayout?.setData(
                    sleepLineChartDataList,
                    (OSportApplication.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).let {
                        val displayMetrics = DisplayMetrics()
                        @Suppress("DEPRECATION")
                        it.defaultDisplay.getMetrics(displayMetrics)
                        displayMetrics.widthPixels
                    },
                )
                homeLinChartLayout?.buildChart()
            }

            // Sleep colours: values use textColor and the h/min unit labels use subTextColor.
            if (this.colorModel?.textColor != null) {
                if (isColorEnabled || isHealthEnabled) {
                    val llSpecificHr = helper.getView<LinearLayout>(ViewIds.ll_specific_sleep)
                    if (this.colorModel?.themeName == "black") {
                        llSpecificHr.setBackgroundResource(DrawableRes.sleep_sort_bg)
                    } else {
                        llSpecificHr.setBackgroundColor(
                            if ((this.colorModel?.backgroundColor != "") && (!TextUtils.isEmpty(
                                    this.colorModel?.backgroundColor
                                ))
                            ) Color.parseColor(this.colorModel?.backgroundColor) else Color.WHITE
                        )
                    }
                    helper.setTextColor(ViewIds.tv_sleep_rate, ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor))
                    helper.setTextColor(ViewIds.tv_last_sleep_time, ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor))
                    helper.setTextColor(ViewIds.tv_specific_sleep_hour, ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor))
                    helper.setTextColor(ViewIds.tv_h, ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor))
                    helper.setTextColor(ViewIds.tv_specific_sleep_min, ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor))
                    helper.setTextColor(ViewIds.tv_min, ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor))
                }
            }
        } else if (helper.itemViewType == 3) {//体温
            // The first TempModel in the list is the value shown. The chart is filled from all of
            // that day's temperature records, queried from HealthRecordDao.
            if (item != null) {
                val list =
                    item.itemData as List<*>
                if (list.isNotEmpty()) {
                    val temp = list[0] as TempModel
                    val list1 =
                        HealthRecordDao.queryTempRecordsForDay(Date(temp.time * 1000L), false) as List<TempModel>
                    val tempList = ArrayList<Entry>()

                    if (list1.isNotEmpty()) {
                        val max = list1.maxByOrNull { it.tempValue }
                        max?.tempValue
                        val min = list1.minByOrNull { it.tempValue }
                        min?.tempValue
                    }
                    helper.setText(
                        ViewIds.tv_last_temp_time,
                        MainEventHandler.formatDateTime(
                            Date(
                                temp
                                    .time * 1000L
                            )
                        )
                    )

                    // Each record's x value is its minute of the day divided by 10, so 13:25 gives
                    // (780 + 25) / 10 = 80.5 and x runs from 0 to 143.9, inside the -0.5 to 144
                    // axis set in setupLineChart.
                    for (tempModel in list1) {
                        val date = Date(tempModel.time * 1000L)
                        tempList.add(
                            Entry(
                                (TimeUtils.getHour(
                                    date
                                ) * 60 + TimeUtils.getMinute(date).toFloat()) / 10,
                                tempModel.tempValue
                            )
                        )
                    }
                    val lineChart = helper.getView<LineChart>(ViewIds.lc_specific_temp)
                    // The resolved deep-red colour int is passed as setupLineChart's type argument
                    // and used for the data set's styling.
                    setupLineChart(
                        lineChart,
                        tempList,
                        ContextCompat.getColor(
                            OSportApplication.getContext(),
                            ColorRes.calories_deep_red
                        )
                    )
                    var tempNum: Float = temp.tempValue
                    MainEventHandler.log("")

                    // CURR_UNIT_TEMP 1 converts only the big number and its label to Fahrenheit,
                    // for example 36.5 to 97.7. The chart keeps the Celsius values on its 34 to 41
                    // axis.
                    if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
                        tempNum = tempNum * 1.8f + 32
                        helper.setText(
                            ViewIds.tv_temp_line_temperature,
                            OSportApplication.getContext().resources.getString(
                                StringIds.temp_fahrenheit_unit
                            )
                        )
                    } else {
                        helper.setText(
                            ViewIds.tv_temp_line_temperature,
                            OSportApplication.getContext().resources.getString(StringIds.temp_unit)
                        )
                    }
                    helper.setText(ViewIds.tv_temp_line, MainEventHandler.formatFloat(tempNum, "0.0").toString())
                } else {
                    // With an empty list, only the value and time are reset. The chart and the
                    // unit label are not touched on this path.
                    helper.setText(ViewIds.tv_temp_line, "-")
                    helper.setText(ViewIds.tv_last_temp_time, "--:--")
                }
            }

            if (this.colorModel?.textColor != null) {
                if (isColorEnabled || isHealthEnabled) {
                    val llBodyTemp = helper.getView<LinearLayout>(
                        ViewIds.ll_body_temp
                    )
                    if (this.colorModel?.themeName == "black") {
                        llBodyTemp.setBackgroundResource(DrawableRes.bodytemp_sort_bg)
                    } else {
                        llBodyTemp.setBackgroundColor(
                            if ((this.colorModel?.backgroundColor != "") && (!TextUtils.isEmpty(
                                    this.colorModel?.backgroundColor
                                ))
                            ) Color.parseColor(this.colorModel?.backgroundColor) else Color.WHITE
                        )
                    }
                    helper.setTextColor(
                        ViewIds.tv_temp_rate,
                        ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_temp_time,
                        ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_temp_line,
                        ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_temp_line_temperature,
                        ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                    )
                }
            }
        } else if (helper.itemViewType == 6) {//周期
            // The first list element is compared with Int constants. Each phase sets a label and a
            // bar position: 1 gives 12, 0 gives 37, 2 gives 62, 10 gives 87. Case 3 computes
            // 25*2+12 = 62, the same position as case 2.
            if (item != null) {
                val list =
                    item.itemData as List<*>?
                val mPieChartView = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_fc)
                // isNullOrEmpty covers both a null itemData and an empty list, and both fall to
                // the default label with position 0.
                if (!list.isNullOrEmpty()) {
                    MainEventHandler.log("femaleCycle " + list)
                    when (list[0]) {
                        0 -> {
                            helper.setText(
                                ViewIds.tv_female_cycle_line,
                                OSportApplication.getContext().resources.getString(StringIds.settings_womensHealth)
                            )
                            mPieChartView.setCurrX(37)
                        }

                        1 -> {
                            helper.setText(
                                ViewIds.tv_female_cycle_line,
                                OSportApplication.getContext().resources.getString(StringIds.womensHealth_menstruation)
                            )
                            mPieChartView.setCurrX(12)
                        }

                        2 -> {
                            helper.setText(
                                ViewIds.tv_female_cycle_line,
                                OSportApplication.getContext().resources.getString(StringIds.home_physiological_ovulation)
                            )
                            mPieChartView.setCurrX(62)
                        }

                        10 -> {
                            helper.setText(
                                ViewIds.tv_female_cycle_line, OSportApplication.getContext().resources.getString(
                                    StringIds.settings_womensHealth
                                )
                            )
                            mPieChartView.setCurrX(87)
                        }

                        3 -> {
                            helper.setText(
                                ViewIds.tv_female_cycle_line,
                                OSportApplication.getContext().resources.getString(StringIds.womensHealth_setting_fertilePeriodTitle)
                            )
                            mPieChartView.setCurrX(25 * 2 + 12)
                        }

                        else -> {
                            helper.setText(
                                ViewIds.tv_female_cycle_line,
                                OSportApplication.getContext().resources.getString(StringIds.settings_womensHealth)
                            )
                            mPieChartView.setCurrX(0)
                        }
                    }

                } else {
                    helper.setText(
                        ViewIds.tv_female_cycle_line,
                        OSportApplication.getContext().resources.getString(StringIds.settings_womensHealth)
                    )
                    mPieChartView.setCurrX(0)
                }

                // Cycle colours: both labels fall back to white when textColor is blank.
                if (this.colorModel?.textColor != null) {
                    if (isColorEnabled || isHealthEnabled) {
                        val mainLinc = helper.getView<LinearLayout>(ViewIds.ll_female_cycle)
                        if (this.colorModel?.themeName == "black") {
                            mainLinc.setBackgroundResource(DrawableRes.cycletracking_sort_bg)
                        } else {
                            mainLinc.setBackgroundColor(
                                if ((this.colorModel?.backgroundColor != "") && !TextUtils.isEmpty(
                                        this.colorModel?.backgroundColor
                                    )
                                ) Color.parseColor(this.colorModel?.backgroundColor) else Color.WHITE
                            )
                        }
                        helper.setTextColor(
                            ViewIds.tv_female_cycle,
                            if ((this.colorModel?.textColor != "") && !TextUtils.isEmpty(
                                    this.colorModel?.textColor
                                )
                            ) Color.parseColor(this.colorModel?.textColor) else Color.WHITE
                        )
                        helper.setTextColor(
                            ViewIds.tv_female_cycle_line,
                            if ((this.colorModel?.textColor != "") && !TextUtils.isEmpty(
                                    this.colorModel?.textColor
                                )
                            ) Color.parseColor(this.colorModel?.textColor) else Color.WHITE
                        )
                    }
                }
            }
        } else if (helper.itemViewType == 8) {//体重
            // The newest-first order of the list is not checked here. Element 0 is simply the
            // WeightModel shown, and its time drives the label and the chart.
            if (item != null) {
                val list =
                    item.itemData as List<*>?
                val emptyList: ArrayList<Date> = ArrayList()
                val lineChart = helper.getView<LineChart>(ViewIds.lc_specific_weight)
                if (!list.isNullOrEmpty()) {
                    val weightModel =
                        list[0] as WeightModel

                    // CURR_UNIT_WEIGHT 2 shows stones, 0 shows kilograms, and any other value
                    // shows pounds.
                    when (PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)) {

                        2 -> {
                            helper.setText(ViewIds.tv_last_weight_time2, "st")
                            // Kilograms become pounds, and the remainder past whole stones decides
                            // the format. For example 70 kg is 154.32 lb, whose remainder 0.32
                            // stays within ±9 and goes through Helpers.formatScaled.
                            val lbs = weightModel.weight * 2.2046225f
                            val stoneBase = 14f
                            val weightun = lbs % stoneBase
                            weightModel.weight
                            // A remainder within ±9 lb goes through Helpers.formatScaled with the
                            // whole-stone count.
                            if (!(weightun.toString()
                                    .toFloat() > 9f) && !(weightun.toString()
                                    .toFloat() < -9f)
                            ) {
                                val c = Helpers.formatScaled(weightun, 10f, (lbs - weightun) / stoneBase, "0.0")
                                helper.setText(
                                    ViewIds.tv_weight_line, c.toString()
                                )
                            } else {
                                // The remainder is folded in as hundredths. For 75 kg, 165.35 lb
                                // leaves a remainder of 11.35, so stone = 11 + 0.1135 and "11.1"
                                // is shown. For 74 kg, 163.14 lb leaves 9.14, which is under 11,
                                // so "11.10" is shown.
                                val stone = weightun / 100 + (lbs - weightun) / stoneBase
                                if (weightun < 11f) {
                                    helper.setText(
                                        ViewIds.tv_weight_line,
                                        stone.toInt()
                                            .toString() + ".10"
                                    )
                                } else {
                                    helper.setText(
                                        ViewIds.tv_weight_line,
                                        MainEventHandler.formatFloat(
                                            stone,
                                            "0.0"
                                        )
                                            .toString()
                                    )
                                }
                                // This check runs after the two above and overrides them. For 76
                                // kg, 167.55 lb leaves a remainder of 13.55, so "12.0" is shown.
                                if (weightun > 13f) {
                                    helper.setText(
                                        ViewIds.tv_weight_line,
                                        (stone.toInt() + 1).toString() + ".0"
                                    )
                                }
                            }
                        }

                        // Kilograms with one decimal, for example 70.04 becomes "70.0".
                        0 -> {
                            helper.setText(
                                ViewIds.tv_weight_line,
                                MainEventHandler.formatFloat(weightModel.weight, "0.0").toString()
                            )
                            helper.setText(
                                ViewIds.tv_last_weight_time2,
                                OSportApplication.getContext().resources.getString(StringIds.kg)
                            )
                        }

                        else -> {
                            // Pounds are kilograms divided by 0.45359236, so 70 kg is shown as
                            // "154.3".
                            helper.setText(
                                ViewIds.tv_last_weight_time2,
                                OSportApplication.getContext().resources.getString(StringIds.lb)
                            )
                            helper.setText(
                                ViewIds.tv_weight_line,
                                MainEventHandler.formatFloat(weightModel.weight / 0.45359236f, "0.0").toString()
                            )
                        }
                    }
                    helper.setText(
                        ViewIds.tv_last_weight_time,
                        MainEventHandler.formatDate(
                            MainEventHandler.getDateFormatPattern(), Date(
                                weightModel.time
                                        * 1000L
                            )
                        )
                    )
                    // The record's time in seconds becomes the Date that buildDateList expands for
                    // WeightChartUtils.bindWeightChart, which also receives the theme model.
                    val list2 = buildDateList(Date(weightModel.time * 1000L))
                    WeightChartUtils.bindWeightChart(lineChart, list2, this.colorModel)
                } else {
                    // Without records, the chart is bound to an empty date list and the value
                    // shows the fixed text "60.0" with no date.
                    WeightChartUtils.bindWeightChart(lineChart, emptyList, this.colorModel)
                    helper.setText(ViewIds.tv_weight_line, "60.0")
                    helper.setText(ViewIds.tv_last_weight_time, "")
                }
            }

            if (this.colorModel?.textColor != null) {
                if (isColorEnabled || isHealthEnabled) {
                    val mainLinc = helper.getView<LinearLayout>(ViewIds.ll_female_weight)
                    if (this.colorModel?.themeName == "black") {
                        mainLinc.setBackgroundResource(DrawableRes.weight_sort_bg)
                    } else {
                        mainLinc.setBackgroundColor(
                            if ((this.colorModel?.backgroundColor != "") && !TextUtils.isEmpty(
                                    this.colorModel?.backgroundColor
                                )
                            ) Color.parseColor(this.colorModel?.backgroundColor) else Color.WHITE
                        )
                    }
                    helper.setTextColor(
                        ViewIds.tv_last_weight_time,
                        ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_weight_rate,
                        ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_weight_line,
                        ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                    )
                    // Only the unit label uses subTextColor. The value, date and title use
                    // textColor.
                    helper.setTextColor(
                        ViewIds.tv_last_weight_time2,
                        ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                    )
                }
            }
        } else if (helper.itemViewType == 14) {//每日语录
            // The quote model, possibly null, is handed with the holder to TodayQuoteWriter inside
            // a blocking Realm write, which runs synchronously on the calling thread and returns
            // when the transaction ends.
            if (item != null) {
                val todayQuoteTextModel =
                    item.itemData as TodayQuoteTextModel?

                val realmDatabase =
                    RealmManager.db
                realmDatabase.writeBlocking(TodayQuoteWriter(helper, todayQuoteTextModel))

                //先判断显示哪一个再赋值
                val isTag =
                    PrefsStore.getBoolean("today_quote_notfication_" + "is_author", true)
                // The concatenated key is the single preference
                // "today_quote_notfication_is_author", default true. The quote line is shown only
                // when it is false.
                helper.setVisible(ViewIds.tv_today_quote_line, !isTag)
                // The quote card changes only its two text colours. It keeps its layout background
                // in every theme.
                if (this.colorModel?.textColor != null) {
                    if (isColorEnabled || isHealthEnabled) {

                        helper.setTextColor(
                            ViewIds.tv_today_quote_line,
                            if ((this.colorModel?.textColor != "") && !TextUtils.isEmpty(
                                    this.colorModel?.textColor
                                )
                            ) Color.parseColor(this.colorModel?.textColor) else Color.WHITE
                        )
                        helper.setTextColor(
                            ViewIds.tv_quote_today_value_line,
                            if ((this.colorModel?.textColor != "") && !TextUtils.isEmpty(
                                    this.colorModel?.textColor
                                )
                            ) Color.parseColor(this.colorModel?.textColor) else Color.WHITE
                        )
                    }
                }
            }
        } else if (helper.itemViewType == 100) {//编辑
            val rl_edit = helper.getView<RelativeLayout>(ViewIds.rl_edit)
            if (this.colorModel?.textColor != null) {
                if (isColorEnabled || isHealthEnabled) {
                    // The edit card borrows the trajectory card's drawable on the black theme.
                    if (this.colorModel?.themeName == "black") {
                        rl_edit.setBackgroundResource(DrawableRes.trajectory_sort_bg)
                    } else {
                        rl_edit.setBackgroundColor(
                            if ((this.colorModel?.backgroundColor != "") && !TextUtils.isEmpty(
                                    this.colorModel?.backgroundColor
                                )
                            ) Color.parseColor(this.colorModel?.backgroundColor) else Color.WHITE
                        )
                    }

                    helper.setTextColor(
                        ViewIds.tv_manager_line,
                        if ((this.colorModel?.textColor != "") && !TextUtils.isEmpty(
                                this.colorModel?.textColor
                            )
                        ) Color.parseColor(this.colorModel?.textColor) else Color.WHITE
                    )
                }
            }
        } else if (helper.itemViewType == 80) {//心脏健康
            if (item != null) {
                // Only a List payload is bound. Any other payload leaves the whole card, colours
                // included, as the recycled holder had it.
                if (item.itemData is List<*>) {
                    val itemData =
                        item.itemData as List<*>

                    // Element 0 is a TodayItem whose itemData holds the heart-rate readings.
                    // Elements from index 1 are TodayItems describing the rows of the health
                    // table.
                    val listR =
                        itemData[0] as TodayItem
                    val dateList = listR.itemData as List<*>
                    val lineChar = helper.getView<PunctateChartView>(ViewIds.lc_specific_hr)
                    val rvHearthHealth =
                        helper.getView<RecyclerView>(ViewIds.item_heart_health_rv)
                    val listZero = ArrayList<HealthLevelItem>()
                    // Rows follow the order of the nested items. Types 15 (HRV), 4 (SpO2), 5
                    // (blood pressure), 10 (glucose) and 18 (breathing rate) each add one row, and
                    // other types add none.
                    for (listAnySize in 1 until itemData.size) {
                        val listAnyob =
                            itemData[listAnySize] as TodayItem

                        MainEventHandler.log(
                            "HomeModel.MODE_HEART " + " listAny.size " + listAnySize + "  " + itemData[listAnySize]
                        )
                        val iType = listAnyob.itemType
                        if (iType == 15) {
                            val list =
                                listAnyob.itemData as List<*>?
                            val hrv = (list?.firstOrNull() as HrvModel?)?.hrv ?: 0

                            // A value below 1 becomes "-". The value argument is untyped, so it
                            // receives either the number or the dash string.
                            listZero.add(
                                HealthLevelItem(
                                    OSportApplication.getContext().resources.getString(StringIds.hrv),
                                    if (hrv < 1) "-" else hrv,
                                    OSportApplication.getContext().resources.getString(StringIds.millisecond_unit)
                                )
                            )
                        } else if (iType == 4) {
                            val list =
                                listAnyob.itemData as List<*>?
                            val bloodOxy = (list?.firstOrNull() as BOModel?)?.bloodOxygen ?: 0

                            listZero.add(
                                HealthLevelItem(
                                    OSportApplication.getContext().resources.getString(StringIds.str_main_sp02),
                                    if (bloodOxy < 1) "-" else bloodOxy, "%"
                                )
                            )
                        } else if (iType == 5) {
                            // Systolic and diastolic come from the first model of the same list,
                            // for example "120/80". A systolic value below 1 shows "-/-" whatever
                            // the diastolic value is.
                            val list =
                                listAnyob.itemData as List<*>?
                            val mSbp = (list?.firstOrNull() as BPModel?)?.sbp ?: 0

                            val list2 =
                                listAnyob.itemData as List<*>?
                            val mDbp = (list2?.firstOrNull() as BPModel?)?.dbp ?: 0

                            listZero.add(
                                HealthLevelItem(
                                    OSportApplication.getContext().resources.getString(StringIds.str_main_bp),
                                    if (mSbp < 1) "-/-" else "$mSbp/$mDbp",
                                    OSportApplication.getContext().resources.getString(StringIds.unit_bp)
                                )
                            )
                        } else if (iType == 10) {
                            // Unlike the other rows, glucose's itemData is a single
                            // BloodGlucoseModel and not a list. It has no unit text, and values
                            // below 1.0 show "-".
                            val glucoseModels =
                                listAnyob.itemData as BloodGlucoseModel?
                            val glucose = glucoseModels?.bloodGlucose ?: 0f

                            listZero.add(
                                HealthLevelItem(
                                    OSportApplication.getContext().resources.getString(StringIds.blood_glucose),
                                    if (glucose < 1.0f) "-" else glucose,
                                    null
                                )
                            )
                        } else if (iType == 18) {
                            val list =
                                listAnyob.itemData as List<EmoBreathModel>
                            // The first record with a positive rate is chosen, so leading zero
                            // readings are skipped. The unchecked cast assumes every element is an
                            // EmoBreathModel.
                            val model =
                                list.firstOrNull { breathe: EmoBreathModel -> breathe.breathRate > 0 }
                            val breatheRate = model?.breathRate ?: 0
                            listZero.add(
                                HealthLevelItem(
                                    OSportApplication.getContext().resources.getString(StringIds.main_respiratory_rate),
                                    if (breatheRate < 1) "-" else breatheRate,
                                    OSportApplication.getContext().resources.getString(StringIds.respiratory_unit)
                                )
                            )
                        }
                    }

                    // A new layout manager and TodayHealthAdapter are created on every bind.
                    // context is the adapter's own context.
                    rvHearthHealth.layoutManager = LinearLayoutManager(context)
                    val healthAdapter = TodayHealthAdapter(
                        LayoutIds.item_health_type_level,
                        listZero
                    )
                    rvHearthHealth.adapter = healthAdapter
                    // The first reading gives the value and its "HH:mm" time, and all readings
                    // from the same day for the current device address feed the hourly chart.
                    if (dateList.isNotEmpty()) {
                        val heartRate = dateList[0] as HeartRateModel
                        val list =
                            HealthRecordDao.queryHeartRates(
                                DeviceAddressHelper.currentAddress(),
                                Date(
                                    heartRate
                                        .time * 1000L
                                ), false
                            )
                        helper.setText(ViewIds.tv_hr_line, heartRate.hrValue.toString())
                        MainEventHandler.log("当前时间  $heartRate")
                        helper.setText(
                            ViewIds.tv_last_hr_time,
                            MainEventHandler.formatDate(
                                "HH:mm", Date(
                                    heartRate
                                        .time * 1000L
                                )
                            )
                        )
                        bindPunctateChart(list, lineChar)
                    } else {
                        // Without readings, the placeholders are shown and a list holding one
                        // default HeartRateModel is passed, so the chart is still rebound.
                        helper.setText(ViewIds.tv_hr_line, "-")
                        helper.setText(ViewIds.tv_last_hr_time, "--:--")
                        bindPunctateChart(listOf(HeartRateModel()), lineChar)
                    }

                    if (this.colorModel?.textColor != null) {
                        if (isColorEnabled || isHealthEnabled) {
                            val llSpecificHr = helper.getView<LinearLayout>(ViewIds.ll_specific_hr)
                            if (this.colorModel?.themeName == "black") {
                                llSpecificHr.setBackgroundResource(DrawableRes.hearthealth_sort_bg)
                            } else {
                                llSpecificHr.setBackgroundColor(
                                    if ((this.colorModel?.backgroundColor != "") && !TextUtils.isEmpty(
                                            this.colorModel?.backgroundColor
                                        )
                                    ) Color.parseColor(this.colorModel?.backgroundColor) else Color.WHITE
                                )
                            }

                            helper.setTextColor(
                                ViewIds.tv_heart_rate,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_hr_line,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_last_hr_time,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_last_hr_time2,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                            )
                            helper.setTextColor(
                                ViewIds.tv_last_hr_time3,
                                ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor)
                            )
                        }
                    }
                }
            }
            // This log runs after every heart-card bind, whether or not data was bound.
            MainEventHandler.log("HomeModel.MODE_HEART  listAny.size1")
        } else if (helper.itemViewType == 81) {//情绪与压力
            // Element 0's item type (7 pressure, 16 emotion, anything else fatigue) decides the
            // headline metric. Its itemData is that metric's reading list.
            if (item != null) {
                val itemData =
                    item.itemData as List<*>

                val listR =
                    itemData[0] as TodayItem
                val dateLists = listR.itemData as List<*>
                val type = listR.itemType
                val lcSpecificPressure =
                    helper.getView<ColumnarChatView>(ViewIds.bc_specific_pressure)
                val rvEmotionHealth =
                    helper.getView<RecyclerView>(ViewIds.item_emotion_health_rv)
                val listZero = ArrayList<HealthLevelItem>()

                // Every nested item from index 1 must carry an Int payload, or the cast throws.
                // Type 16 adds an emotion row, 17 adds a fatigue row, and 0 shows "-".
                for (listAnySize in 1 until itemData.size) {
                    val listAnyob =
                        itemData[listAnySize] as TodayItem
                    val listAny: Int = listAnyob.itemData as Int

                    val iType = listAnyob.itemType

                    if (iType == 16) {
                        listZero.add(
                            HealthLevelItem(
                                OSportApplication.getContext().resources.getString(StringIds.main_emotion),
                                if (listAny == 0) "-" else listAny,
                                null
                            )
                        )
                    } else if (iType == 17) {
                        listZero.add(
                            HealthLevelItem(
                                OSportApplication.getContext().resources.getString(StringIds.main_fatigue),
                                if (listAny == 0) "-" else listAny,
                                null
                            )
                        )
                    }
                }
                rvEmotionHealth.layoutManager = LinearLayoutManager(context)
                val healthAdapter = TodayHealthAdapter(
                    LayoutIds.item_health_type_level,
                    listZero.toMutableList()
                )
                rvEmotionHealth.adapter = healthAdapter
                // Each case sets the metric title, then either binds the first reading with its
                // level text and hourly chart, or resets value, time and level and draws the chart
                // from one default model.
                when (type) {
                    7 -> {

                        helper.setText(
                            ViewIds.tv_last_pressure_time2,
                            OSportApplication.getContext().resources.getString(StringIds.home_stress)
                        )
                        if (dateLists.isNotEmpty()) {
                            val pressure = dateLists[0] as PressureModel
                            helper.setText(ViewIds.tv_pressure_line, pressure.value.toString())
                            helper.setText(
                                ViewIds.tv_last_pressure_time,
                                MainEventHandler.formatDate(
                                    "HH:mm", Date(
                                        pressure.time * 1000L
                                    )
                                )
                            )
                            // All of that day's pressure records for the current device address
                            // feed the column chart.
                            val list =
                                HealthRecordDao.queryDistinctPressure(
                                    DeviceAddressHelper.currentAddress(),
                                    Date(pressure.time * 1000L)
                                )
                            val tv_last_pressure_time3: ThemeTextView =
                                helper.getView(ViewIds.tv_last_pressure_time3)
                            // The same text view is passed in both view slots, so the level text
                            // and its colour land on tv_last_pressure_time3.
                            ZenmefenUtils.setPressureLevel(
                                tv_last_pressure_time3,
                                tv_last_pressure_time3,
                                pressure.value,
                                null
                            )
                            bindPressureChart(list, lcSpecificPressure)
                        } else {
                            helper.setText(ViewIds.tv_pressure_line, "-")
                            helper.setText(ViewIds.tv_last_pressure_time, "--:--")
                            helper.setText(ViewIds.tv_last_pressure_time3, "")
                            // In the empty state, each metric gives the level label a different
                            // fixed colour: scale_nomal for pressure, colorLblue for emotion,
                            // colorLimitStep for fatigue.
                            helper.setTextColor(
                                ViewIds.tv_last_pressure_time3,
                                ContextCompat.getColor(
                                    OSportApplication.getContext(),
                                    ColorRes.scale_nomal
                                )
                            )
                            bindPressureChart(listOf(PressureModel()), lcSpecificPressure)
                        }
                    }

                    16 -> {

                        helper.setText(
                            ViewIds.tv_last_pressure_time2,
                            OSportApplication.getContext().resources.getString(StringIds.main_emotion)
                        )
                        if (dateLists.isNotEmpty()) {
                            val emotion = dateLists[0] as EmoBreathModel
                            // The emotion value is an Int score that feeds both the headline and
                            // setEmotionLevel.
                            val pressureStr: Int = emotion.emo
                            helper.setText(
                                ViewIds.tv_pressure_line,
                                pressureStr.toString()
                            )
                            helper.setText(
                                ViewIds.tv_last_pressure_time,
                                MainEventHandler.formatDate(
                                    "HH:mm", Date(
                                        emotion.time * 1000L
                                    )
                                )
                            )
                            val list =
                                HealthRecordDao.queryEmoBreath(
                                    DeviceAddressHelper.currentAddress(),
                                    Date(emotion.time * 1000L), false
                                )
                            val tv_last_pressure_time3: ThemeTextView =
                                helper.getView(ViewIds.tv_last_pressure_time3)
                            ZenmefenUtils.setEmotionLevel(
                                tv_last_pressure_time3,
                                tv_last_pressure_time3,
                                pressureStr,
                                null,
                                null
                            )
                            // filterNotNull drops null rows from the query result before charting.
                            bindEmoBreathChart(list.filterNotNull(), lcSpecificPressure)
                        } else {
                            helper.setText(ViewIds.tv_pressure_line, "-")
                            helper.setText(ViewIds.tv_last_pressure_time, "--:--")
                            helper.setText(ViewIds.tv_last_pressure_time3, "")
                            helper.setTextColor(
                                ViewIds.tv_last_pressure_time3,
                                ContextCompat.getColor(
                                    OSportApplication.getContext(),
                                    ColorRes.colorLblue
                                )
                            )
                            bindEmoBreathChart(listOf(EmoBreathModel()), lcSpecificPressure)
                        }
                    }

                    else -> {

                        helper.setText(
                            ViewIds.tv_last_pressure_time2,
                            OSportApplication.getContext().resources.getString(StringIds.main_fatigue)
                        )
                        if (dateLists.isNotEmpty()) {
                            // Fatigue follows the pressure pattern, with its own query and level
                            // helper.
                            val fatigue = dateLists[0] as FatigueModel
                            val pressureStr: Int = fatigue.fatigue
                            helper.setText(ViewIds.tv_pressure_line, pressureStr.toString())
                            helper.setText(
                                ViewIds.tv_last_pressure_time,
                                MainEventHandler.formatDate(
                                    "HH:mm", Date(
                                        fatigue.time * 1000L
                                    )
                                )
                            )
                            val list =
                                HealthRecordDao.getFatigueRecords(
                                    DeviceAddressHelper.currentAddress(),
                                    Date(fatigue.time * 1000L), false
                                )
                            val tv_last_pressure_time3: ThemeTextView =
                                helper.getView(ViewIds.tv_last_pressure_time3)
                            ZenmefenUtils.setFatigueLevel(
                                tv_last_pressure_time3,
                                tv_last_pressure_time3,
                                pressureStr,
                                null,
                                null
                            )
                            bindFatigueChart(list, lcSpecificPressure)
                        } else {
                            helper.setText(ViewIds.tv_pressure_line, "-")
                            helper.setText(ViewIds.tv_last_pressure_time, "--:--")
                            helper.setText(ViewIds.tv_last_pressure_time3, "")
                            helper.setTextColor(
                                ViewIds.tv_last_pressure_time3,
                                ContextCompat.getColor(
                                    OSportApplication.getContext(),
                                    ColorRes.colorLimitStep
                                )
                            )
                            bindFatigueChart(listOf(FatigueModel()), lcSpecificPressure)
                        }
                    }
                }
            }

            // Emotion and pressure colours apply whether or not an item was bound. The metric
            // title uses subTextColor.
            if (this.colorModel?.textColor != null) {
                if (isColorEnabled || isHealthEnabled) {
                    val llSpecificHr =
                        helper.getView<LinearLayout>(ViewIds.ll_specific_pressure)

                    if (this.colorModel?.themeName == "black") {
                        llSpecificHr.setBackgroundResource(DrawableRes.emotion_sort_bg)
                    } else {
                        llSpecificHr.setBackgroundColor(
                            if ((this.colorModel?.backgroundColor != "") && (!TextUtils.isEmpty(
                                    this.colorModel?.backgroundColor
                                ))
                            ) Color.parseColor(this.colorModel?.backgroundColor) else Color.WHITE
                        )
                    }

                    helper.setTextColor(ViewIds.tv_pressure_rate, ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor))
                    helper.setTextColor(ViewIds.tv_last_pressure_time, ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor))
                    helper.setTextColor(ViewIds.tv_pressure_line, ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor))
                    helper.setTextColor(ViewIds.tv_last_pressure_time2, ZenmefenUtils.parseColorOrDefault(this.colorModel?.subTextColor))
                }
            }
        } else if (helper.itemViewType == 19) {//PAI
            if (item != null) {
                // A non-null PAIModel shows its score, its date and a level. setPaiLevel is given
                // the level text view twice and the round bar.
                val paiModel = item.itemData as PAIModel?
                val mPieChartView = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_pai)
                if (paiModel != null) {
                    val pai = paiModel.pai
                    helper.setText(ViewIds.tv_pai_line, pai.toString())
                    helper.setText(
                        ViewIds.tv_last_pai_time,
                        MainEventHandler.formatDate(
                            MainEventHandler.getDateFormatPattern(),
                            Date(paiModel.time * 1000L)
                        )
                    )
                    val tvLastPaiTime2 = helper.getView<ThemeTextView>(ViewIds.tv_last_pai_time2)
                    ZenmefenUtils.setPaiLevel(tvLastPaiTime2, tvLastPaiTime2, pai, mPieChartView)
                } else {
                    // Without a model, the bar goes back to 0 and the texts are cleared.
                    helper.setText(ViewIds.tv_pai_line, "-")
                    helper.setText(ViewIds.tv_last_pai_time, "")
                    helper.setText(ViewIds.tv_last_pai_time2, "")
                    mPieChartView.setCurrX(0)
                }
            }

            if (this.colorModel?.textColor != null) {
                if (isColorEnabled || isHealthEnabled) {
                    val llPai = helper.getView<LinearLayout>(ViewIds.ll_pai)
                    if (this.colorModel?.themeName == "black") {
                        llPai.setBackgroundResource(DrawableRes.pai_sort_bg)
                    } else {
                        llPai.setBackgroundColor(
                            if ((this.colorModel?.backgroundColor != "") && !TextUtils.isEmpty(
                                    this.colorModel?.backgroundColor
                                )
                            ) Color.parseColor(this.colorModel?.backgroundColor) else Color.WHITE
                        )
                    }
                    helper.setTextColor(ViewIds.tv_pai, ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor))
                    helper.setTextColor(ViewIds.tv_last_pai_time, ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor))
                    helper.setTextColor(ViewIds.tv_pai_line, ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor))
                }
            }
        } else if (helper.itemViewType == 11) {//女性体成分
            // The unit label is chosen before the null check, so it is set even without data. Here
            // 1 means pounds, 2 stones and anything else kilograms, while the weight card maps
            // every unit other than 0 and 2 to pounds.
            if (item != null) {
                val womenComposition = item.itemData as BodyCompositionModel?
                when (PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)) {
                    1 -> {
                        helper.setText(
                            ViewIds.tv_female_body_composition_unit_line,
                            "lbs/\u33a1"
                        )
                    }

                    2 -> {
                        helper.setText(
                            ViewIds.tv_female_body_composition_unit_line,
                            "st/\u33a1"
                        )
                    }

                    else -> {
                        helper.setText(
                            ViewIds.tv_female_body_composition_unit_line,
                            "kg/\u33a1"
                        )
                    }
                }

                if (womenComposition != null) {
                    helper.setText(
                        ViewIds.tv_female_body_composition_time,
                        MainEventHandler.formatDateTime(
                            Date(
                                womenComposition.time
                                        * 1000L
                            )
                        )
                    )
                    val mPieChartView = helper.getView<LevelProgressBar>(ViewIds.lpb_body_composition)

                    // The bar position is 40 divided by BMI, truncated. BMI 20 gives 2, 22.5 gives
                    // 1, and any BMI above 40 gives 0. A BMI of 0 or less sets 0, which avoids the
                    // division.
                    if (womenComposition.bmi > 0f) {
                        mPieChartView.setCurrX((40 / womenComposition.bmi).toInt())

                    } else {
                        mPieChartView.setCurrX(0)
                    }
                    // The number uses formatTwoDecimals, for example 22.456 becomes "22.46".
                    helper.setText(
                        ViewIds.tv_female_body_composition_line,
                        ZenmefenUtils.formatTwoDecimals(womenComposition.bmi)
                    )

                } else {
                    helper.setText(ViewIds.tv_female_body_composition_line, "-")
                    helper.setText(ViewIds.tv_female_body_composition_time, "--:--")
                }

            }

            // Body composition always uses the parsed background colour. The black theme only adds
            // 0.7 alpha to the container, which also fades its children.
            if (this.colorModel?.textColor != null) {
                if (isColorEnabled || isHealthEnabled) {
                    val mainLinc = helper.getView<LinearLayout>(ViewIds.ll_female_body_composition)
                    mainLinc.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(this.colorModel?.backgroundColor))
                    helper.setTextColor(
                        ViewIds.tv_female_body_composition_line,
                        ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_female_body_composition_time,
                        ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                    )
                    if (this.colorModel?.themeName == "black") {
                        mainLinc.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_female_body_composition_unit_line,
                        ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_female_body_composition,
                        ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor)
                    )
                }
            }
        } else if (helper.itemViewType == 9) {//心电
            val ecgModel = item?.itemData as ECGModel?
            val tvLastTime = helper.getView<ThemeTextView>(ViewIds.tv_last_time)
            // The time label is hidden first and shown again only when an ECG model exists, so a
            // recycled holder does not keep a stale time.
            tvLastTime.visibility = View.GONE
            if (ecgModel != null) {
                // The stored waveform is handed to EcgShowView with 0 as the second argument.
                helper.getView<EcgShowView>(ViewIds.esv_main).setData(ecgModel.ecgData, 0)
                helper.setText(
                    ViewIds.tv_last_time,
                    MainEventHandler.formatDateTime(Date(ecgModel.time * 1000L))
                )
                tvLastTime.visibility = View.VISIBLE
            }
            // The ECG theme pass is gated on backgroundColor rather than textColor, as the other
            // cards use.
            if (this.colorModel?.backgroundColor != null) {
                if (isColorEnabled || isHealthEnabled) {
                    val llLineEcgBgk = helper.getView<LinearLayout>(ViewIds.ll_line_ecg_bgk)
                    llLineEcgBgk.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(this.colorModel?.backgroundColor))
                    if (this.colorModel?.themeName == "black") {
                        llLineEcgBgk.alpha = 0.7f
                    }
                    helper.setTextColor(ViewIds.tv_ecg, ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor))
                    helper.setTextColor(ViewIds.tv_last_time, ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor))
                }
            }
        } else if (helper.itemViewType == 20) {//AI分析
            val aiModel = item?.itemData as MeldeTixModel?
            val tvValue = helper.getView<ThemeTextView>(ViewIds.tv_ai_analytics_value)
            val tvTime = helper.getView<ThemeTextView>(ViewIds.tv_ai_analytics_time)
            val llItemAides = helper.getView<LinearLayout>(ViewIds.ll_item_aides)
            val failTip =
                OSportApplication.getContext().resources.getString(StringIds.ai_analysis_reporting_tip_fail)
            // Defaults are written first, so a recycled holder never keeps older text. The failure
            // tip has its %s placeholder replaced by "10".
            tvValue.text = failTip.replace("%s", "10")
            tvTime.text = "--:--"
            if (aiModel != null) {
                // An empty shortText keeps the failure tip, even when a model exists.
                if (aiModel.shortText.length > 0) {
                    tvValue.text = aiModel.shortText
                }
                // A time from today shows only hour and minute, and older times use the app's date
                // pattern.
                if (MainEventHandler.isToday(Date(aiModel.time * 1000L))) {
                    tvTime.text = MainEventHandler.formatHourMinute(Date(aiModel.time * 1000L))
                } else {
                    tvTime.text = MainEventHandler.formatDate(
                        MainEventHandler.getDateFormatPattern(),
                        Date(aiModel.time * 1000L)
                    )
                }
            }
            MainEventHandler.log("currentDate==$currentDate")
            // The manual-analysis entry can appear only while the list shows today. Then it shows
            // when there is no analysis yet, or when the last one is more than 6000 seconds old.
            if (MainEventHandler.isToday(currentDate)) {
                llItemAides.visibility = if (aiModel == null) View.VISIBLE else View.GONE
                if (aiModel != null) {
                    val time = aiModel.time
                    val now = System.currentTimeMillis()
                    // 距离上次分析超过 6000 秒时才显示手动分析入口
                    var isManual = true
                    // Times are in seconds. With time = 1,000,000, a now of 1,005,999 s gives a
                    // difference of 5999, so the entry stays hidden; at 1,006,001 s the difference
                    // is 6001 and it shows.
                    if (now / 1000 - time <= 6000L) {
                        isManual = false
                    }
                    MainEventHandler.log(
                        "isMaual==" + isManual + " " + Date().time / 1000 + "  " + time
                    )
                    llItemAides.visibility = if (!isManual) View.GONE else View.VISIBLE
                }
            } else {
                llItemAides.visibility = View.GONE
            }
            // The listener is reattached on every bind, with 2 as its action code.
            llItemAides.setOnClickListener(TodayLayoutClickListener(llItemAides, 2))
            // The colour background is set first. The black theme then replaces it with the sleep
            // drawable, while other themes set the colour again and fade the container to 0.7
            // alpha.
            if (this.colorModel?.backgroundColor != null) {
                if (isColorEnabled || isHealthEnabled) {
                    val llMeldeTix = helper.getView<LinearLayout>(ViewIds.ll_ai_analytics)
                    llMeldeTix.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(this.colorModel?.backgroundColor))
                    if (this.colorModel?.themeName == "black") {
                        llMeldeTix.setBackgroundResource(DrawableRes.sleep_sort_bg)
                    } else {
                        llMeldeTix.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(this.colorModel?.backgroundColor))
                        llMeldeTix.alpha = 0.7f
                    }
                    helper.setTextColor(ViewIds.tv_ai_analytics_time, ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor))
                    helper.setTextColor(ViewIds.tv_ai_analytics, ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor))
                    helper.setTextColor(ViewIds.tv_ai_analytics_value, ZenmefenUtils.parseColorOrDefault(this.colorModel?.textColor))
                }
            }
        }
    }


    /**
     * Builds the heart-health dot chart: one entry per hour with the lowest and highest readings
     * between 51 and 150 bpm, plus colours and fixed view settings.
     */
    fun bindPunctateChart(list: List<HeartRateModel>, dailyStepView: PunctateChartView) {
        // The list starts with one default entry, so the chart receives 25 entries: the default
        // one, then hours 0 through 23.
        var mCharValue = arrayListOf(HeartRateEntry())
        // one entry per hour of the day, holding the lowest and highest valid value of that hour
        for (i in 0..23) {
            // Each hour filters the whole list again, building a Calendar per reading, so a day's
            // work grows as 24 passes over the readings.
            val tempList = list.filter {
                val instance = Calendar.getInstance()
                instance.timeInMillis = it.time * 1000
                MainEventHandler.getHourOfDay(instance.time) == i

            }
            // Example: readings [48, 72, 95, 160] in hour 8 keep 72 and 95, so the entry gets min
            // 72 and max 95. An hour with no kept readings gets 0 and 0.
            val entry = HeartRateEntry(i,
                tempList.map { it.hrValue }.filter { it in 51 until 151 }.minOrNull() ?: 0,
                tempList.map { it.hrValue }.filter { it in 51 until 151 }.maxOrNull() ?: 0,
                ArrayList()
            )
            mCharValue?.add(entry)
        }

        // Theme colours apply only when globalTextColor exists and a theming flag is on. If
        // globalTextColor exists but both flags are off, no line colour is set and the view keeps
        // its previous one.
        val themeModel= colorModel
        if (themeModel?.globalTextColor!=null){
            if (isColorEnabled || isHealthEnabled) {
                dailyStepView.setRightColorBottom(ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor))
                dailyStepView.setSelectLeftColor(ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor))
                dailyStepView.setLineColor(ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor))
            }
        }else{
            dailyStepView.setLineColor(
                ContextCompat.getColor(
                    OSportApplication.appContext,
                    ColorRes.chartViewRed
                )
            )
        }

        // The fixed sizing arguments are passed straight to PunctateChartView.
        dailyStepView.setCharViewValue(160, 160, 25, 40)
        dailyStepView.setSelectRightColor(ContextCompat.getColor(OSportApplication.appContext, ColorRes.chartViewRed))
        dailyStepView.setLeftTextVisibility(false) //不绘制y轴刻度值
        dailyStepView.setMiddleLineVisibility(false) //不绘制中间参考线
        // Touch selection is switched off, so the card chart is display-only.
        dailyStepView.setEnable(false)

        // The entry list goes in with 0 as the second argument.
        dailyStepView.setList(mCharValue, 0)
    }

    /**
     * Emotion chart: per hour, the lowest and highest positive scores, then the column chart in
     * mode 1.
     */
    fun bindEmoBreathChart(list: List<EmoBreathModel>, chart: ColumnarChatView) {
        var mCharValue = arrayListOf(HeartRateEntry())
        for (i in 0..23) {
            val tempList = list.filter {
                val instance = Calendar.getInstance()
                instance.timeInMillis = it.time * 1000
                MainEventHandler.getHourOfDay(instance.time) == i

            }
            // Zero scores are excluded, so an hour with only zeros gets min and max 0, the same as
            // an empty hour.
            val entry = HeartRateEntry(i,
                tempList.map { it.emo }.filter { it>0 }.minOrNull() ?: 0,
                tempList.map { it.emo }.filter { it>0 }.maxOrNull() ?: 0,
                ArrayList()
            )
            mCharValue?.add(entry)
        }

        bindColumnarChart(mCharValue,chart,1)
    }

    /**
     * Fatigue chart: the same hourly folding as the emotion chart, drawn in mode 0.
     */
    fun bindFatigueChart(list: List<FatigueModel>, chart: ColumnarChatView) {
        var mCharValue = arrayListOf(HeartRateEntry())
        for (i in 0..23) {
            val tempList = list.filter {
                val instance = Calendar.getInstance()
                instance.timeInMillis = it.time * 1000
                MainEventHandler.getHourOfDay(instance.time) == i

            }
            val entry = HeartRateEntry(i,
                tempList.map { it.fatigue }.filter { it>0 }.minOrNull() ?: 0,
                tempList.map { it.fatigue }.filter { it>0 }.maxOrNull() ?: 0,
                ArrayList()
            )
            mCharValue?.add(entry)
        }

        bindColumnarChart(mCharValue,chart,0)
    }

    /**
     * Pressure chart: the same hourly folding, drawn in mode 3.
     */
    fun bindPressureChart(list: List<PressureModel>, chart: ColumnarChatView) {
        var mCharValue = arrayListOf(HeartRateEntry())
        for (i in 0..23) {
            val tempList = list.filter {
                val instance = Calendar.getInstance()
                instance.timeInMillis = it.time * 1000
                MainEventHandler.getHourOfDay(instance.time) == i

            }
            val entry = HeartRateEntry(i,
                tempList.map { it.value }.filter { it>0 }.minOrNull() ?: 0,
                tempList.map { it.value }.filter { it>0 }.maxOrNull() ?: 0,
                ArrayList()
            )
            mCharValue?.add(entry)
        }

        bindColumnarChart(mCharValue,chart,3)
    }


    /**
     * Shared setup for the three column charts. The caller's type picks the chart model, and the
     * colour rules match bindPunctateChart but fall back to red_heart_color.
     */
    fun bindColumnarChart(list:ArrayList<HeartRateEntry>,
        chart: ColumnarChatView,
        type:Int){
        // The fixed size arguments are set before colours and data.
        chart.setCharViewValue(100, 100, 25)
        val themeModel= colorModel
        if (themeModel?.globalTextColor!=null){
            if (isColorEnabled || isHealthEnabled) {
                chart.setRightColorBottom(ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor))
                chart.setSelectLeftColor(ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor))
                chart.setLineColor(ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor))
            }
        }else{
            chart.setLineColor(
                ContextCompat.getColor(
                    OSportApplication.appContext,
                    ColorRes.red_heart_color
                )
            )
        }
        chart.setSelectRightColor(ContextCompat.getColor(OSportApplication.appContext, ColorRes.red_heart_color))
        chart.setLeftTextVisibility(false) //不绘制y轴刻度值
        chart.setMiddleLineVisibility(false) //不绘制中间参考线
        // setModel receives the caller's mode: 1 emotion, 0 fatigue, 3 pressure.
        chart.setModel(type)
        chart.setEnable(false)

        chart.setList(list, 0)
    }

    /**
     * Configures the temperature line chart. type is a resolved colour int, not a kind selector. A
     * null chart returns at once without logging.
     */
    fun setupLineChart(lineChart: LineChart?, entries: ArrayList<Entry>?, type: Int) {
        lineChart?:return
        MainEventHandler.logDebugObject("entriesentriesentries=${entries}")
        MainEventHandler.logDebugObject("entriesentriesentries=lineChart${lineChart.childCount != 0} ++${"temp"}")
        // Wraps the entries in a data set and styles it. The line is then drawn by
        // TodayChartRenderer, which is installed below with the chart's own animator and viewport
        // handler.
        val l = n2.m_2(entries)
        l.n(type)
        l.t(type)
        l.s(1f)
        l.B = true
        lineChart.setDrawBorders(false)
        val animator = lineChart.getAnimator()
        val viewPortHandler = lineChart.getViewPortHandler()
        // A new renderer instance replaces the chart's renderer on every call.
        lineChart.setRenderer(
            TodayChartRenderer(
                lineChart,
                animator,
                viewPortHandler
            )
        )
        l.J = false
        l.r(type)
        l.z = 70
        l.C = 4
        val xAxis = lineChart.getXAxis()
        val yAxis = lineChart.getAxisLeft()
        lineChart.getDescription().a = false
        yAxis.k(1, false)
        yAxis.s = false
        yAxis.i = 0
        yAxis.c(5f, 5f)
        yAxis.g = Color.GRAY
        yAxis.h = t2.j_2.c(1f)
        // y-axis range by chart kind; this chart is always the temperature kind
        when ("temp") {
            "heart" -> {
                yAxis.h(50f)
                yAxis.g(200f)
            }
            "breath" -> {
                yAxis.h(0f)
                yAxis.g(40f)
            }
            else -> {
                // The temperature kind fixes the y range to 34 through 41 degrees.
                yAxis.h(34f)
                yAxis.g(41f)
            }
        }
        xAxis.e = 0

        var themeModel= colorModel
        // A null globalTextColor also passes this check, since null is not equal to "". Resource
        // colours are used when both theming flags are off or the theme is babyblue, and parsed
        // theme colours are used otherwise.
        if (themeModel?.globalTextColor != "") {
            if(!isColorEnabled && !isHealthEnabled || themeModel?.themeName == "babyblue"){
                yAxis.e = Helpers.getThemeColor(AppContextHolder, ColorRes.white_bg_color)
                yAxis.g = Helpers.getThemeColor(AppContextHolder, ColorRes.toolbarTextTitle)
                yAxis.i = Helpers.getThemeColor(AppContextHolder, ColorRes.white_bg_color)
            } else {
                yAxis.e = ZenmefenUtils.parseColorOrDefault(themeModel?.homeCellBackColor)
                yAxis.g = ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor)
                yAxis.i = ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor)
            }
        }
        xAxis.H = 2
        val yAxisRight = lineChart.getAxisRight()
        yAxisRight.a = false
        val l1 = lineChart.getLegend()
        l1.a = false
        xAxis.s = true
        xAxis.r = false
        xAxis.b()

        // The x axis follows the same colour rule. Only the themed branch also repaints the chart
        // background with homeCellBackColor.
        if (themeModel?.globalTextColor != "") {
            if(!isColorEnabled && !isHealthEnabled || themeModel?.themeName == "babyblue"){
                xAxis.e = Helpers.getThemeColor(AppContextHolder, ColorRes.toolbarTextTitle)
                xAxis.i = Helpers.getThemeColor(AppContextHolder, ColorRes.toolbarTextTitle)
            } else {
                xAxis.e = ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor)
                xAxis.i = ZenmefenUtils.parseColorOrDefault(themeModel?.globalTextColor)
                lineChart.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeModel?.homeCellBackColor))
            }
        }


        lineChart.getDescription().a = false
        // The styled data set is wrapped into the chart data and assigned, and the chart is then
        // invalidated so it redraws.
        val dataSets = arrayOf(l)
        val data = n2.l_2(*dataSets)
        data.i()
        lineChart.data = data
        lineChart.invalidate()
        lineChart.e(1000)
        // With scaling and touch off, the chart cannot be zoomed or tapped on the card.
        lineChart.setScaleEnabled(false) //取消缩放
        lineChart.setTouchEnabled(false)
        val yAxis1 = lineChart.getAxisLeft()
        yAxis1.k(2, true)
        // An empty no-data text keeps the card blank instead of showing a message when no entries
        // are given.
        lineChart.setNoDataText("")

        xAxis.h(-0.5f) //最小点刻度 -0.5
        xAxis.g(144f) //最大点刻度 144
        xAxis.j(5) //5个间距
        // The x labels come from SportChartAxisFormatter(7), over the -0.5 to 144 range that holds
        // the ten-minute slots.
        xAxis.l(
            SportChartAxisFormatter(
                7
            )
        )
    }

    companion object {
        /**
         * Returns at most seven weight points for the period around datesStr, converted to the
         * stored weight unit and rounded to two decimals, with x values 0 to 6 in the reverse of
         * query order.
         */
        @JvmStatic
        fun getWeightEntries(datesStr: Date): ArrayList<Entry> {
            val Record = ArrayList<Entry>()
            // This reads the unit through PreferenceUtils2, while the weight card reads the same
            // key through PrefsStore.
            val unitWeight = PreferenceUtils2.getInt("CURR_UNIT_WEIGHT", 0)

            val list = HealthRecordDao.getWeightsForPeriod(datesStr)
            val values = ArrayList<Entry>()
            if (list.isNotEmpty()) {
                // 最多取前7条记录
                for ((index, model) in list.withIndex()) {
                    // Only the first seven query results are converted, and any records after them
                    // are ignored.
                    if (index < 7) {
                        val g=model.weight
                        // 按体重单位换算
                        val peak = when (unitWeight) {
                            // Unit 1 multiplies by 2.2045856, so 70 kg becomes 154.32 lb after
                            // rounding.
                            1 -> model.weight * 2.2045856f
                            2 -> {
                                val stones = g * 2.2046225f
                                val residue = stones % 14
                                // For a remainder past ±9 lb, the remainder becomes hundredths of
                                // a stone. For 74 kg the remainder is 9.14, giving 11.0914, and
                                // the "11.10" text parses to 11.1. For 75 kg the remainder is
                                // 11.35, giving 11.1135, and "11.11" is kept.
                                if (residue.toString().toFloat() > 9 || residue.toString().toFloat() < -9) {
                                    val weightss = (stones - residue) / 14 + residue / 100f
                                    val rounded = if (residue < 11) "${weightss.toInt()}.10".toFloat() else MainEventHandler.formatFloat(weightss, "0.00").toFloat()
                                    // A remainder above 13 overrides the other results. For 76 kg
                                    // the remainder is 13.55, which gives 12.0.
                                    if (residue > 13) (weightss.toInt() + 1).toString().toFloat() else rounded
                                } else {
                                    Helpers.formatScaled(residue, 10f, (stones - residue) / 14, "0.0")
                                }
                            }
                            else -> g
                        }
                        // Every value is rounded through the "0.00" format and parsed back to
                        // Float, and its x value is its position in the query.
                        values.add(Entry(index.toFloat(), MainEventHandler.formatFloat(peak,"0.00").toFloat()))
                    }
                }
                // Record is built fresh here, so an empty query returns an empty list.
                Record.clear()
                // 倒序排列
                for ((index, entry) in values.withIndex()) {
                    if (index < 7) {
                        // Mirroring indexes: queried values [a, b, c] become points (0, c), (1,
                        // b), (2, a).
                        Record.add(Entry(index.toFloat(),values[values.size-1-index].c()))
                    }
                }
            }
            return Record
        }
    }
}
