/*
 * Binds the Today page's health cards in a RecyclerView, with one layout per item type, from the
 * records each TodayItem carries in itemData. The init block pairs each type number with a card
 * layout. convert switches on helper.itemViewType, casts itemData to the model, list or map that
 * type expects, and fills texts and progress bars, using "-", "--:--" or similar placeholders when
 * there is no record. Theme colours, the subscription flag and night mode are read once into
 * fields. They decide, for each card, whether its background and text colours are overridden.
 * formatSleepRange derives the sleep card's start/end times from stored segments, and
 * bindRunningCard themes the sport card.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.MeldeTixModel
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportPushImageData
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.FormatUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.SportResourceManager
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.ecg.EcgShowView
import com.dradanor.orunningplus.view.progress.LevelProgressBar
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import db.RealmManager
import app.handler.DateUtils
import app.resources.StringResources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * data is cast, not converted, to MutableList because the library constructor takes that type, so
 * the caller's list object is what the adapter holds. currDate is the day the page stands for.
 * Within this adapter it is read only by the AI analysis card, to decide whether the
 * manual-analysis row may appear.
 */
class TodayCardAdapter(data: List<TodayItem>, var currDate: Date) : BaseMultiItemQuickAdapter<TodayItem, BaseViewHolder>((data as MutableList<TodayItem>)) {
    /** The day the cards show, under the name the Today page sets it by (same as currDate); null keeps it. */
    var date: Date?
        get() = currDate
        set(value) {
            // A null assignment is ignored, so currDate keeps the last non-null day and the AI
            // card's isToday check never receives null.
            if (value != null) {
                currDate = value
            }
        }

    /**
     * Read once when the adapter is built, and convert uses this field rather than asking
     * ThemeManager again, so a later theme change shows only through a new adapter. When it is
     * null, no card is recoloured, because each themed block first tests
     * colorModel?.globalTextColor.
     */
    val colorModel: DataColorModel? = ThemeManager.instance.getDataColorModel()
    /**
     * Fixed at construction. Together with isNightMode it gates all recolouring: theme colours
     * apply only when the theme has a global text colour and at least one of the two flags is
     * true.
     */
    val isSubscribed: Boolean = DeviceManager.getInstance().isSubscribed()
    /**
     * Night-mode flag read from preferences under "IS_NIGHT", defaulting to false when the key has
     * never been written. Like isSubscribed, it does not change for the adapter's lifetime.
     */
    val isNightMode: Boolean = PrefsStore.getBoolean("IS_NIGHT", false)

    init {
        Date(MainEventHandler.getInstance().getLastRecord().getTime() * 1000)
        // Each addItemType pairs a TodayItem type number with the card layout it inflates. convert
        // switches on the same numbers through helper.itemViewType, so adding a card needs both a
        // line here and a branch there. The when in convert has no else branch, so a type
        // registered here without a branch would get its layout inflated but have nothing bound.
        addItemType(-255, LayoutIds.item_today_step_card)
        addItemType(1, LayoutIds.item_today_heart_card)
        addItemType(3, LayoutIds.item_today_temp_card)
        addItemType(4, LayoutIds.item_today_bo_card)
        addItemType(5, LayoutIds.item_today_bp_card)
        addItemType(2, LayoutIds.item_today_sleep_card)
        addItemType(12, LayoutIds.item_today_sport_card)
        addItemType(9, LayoutIds.item_today_ecg_card)
        addItemType(15, LayoutIds.item_today_hrv_card)
        addItemType(6, LayoutIds.item_today_female_cycle_card)

        addItemType(7, LayoutIds.item_today_pressure_card)
        addItemType(8, LayoutIds.item_today_weight_card)
        addItemType(10, LayoutIds.item_today_blood_glucose_card)
        addItemType(11, LayoutIds.item_today_body_composition_card)
        addItemType(13, LayoutIds.item_today_trajectory_card)
        addItemType(16, LayoutIds.item_today_emotion_card)

        addItemType(17, LayoutIds.item_today_fatigue_card)
        addItemType(19, LayoutIds.item_today_pai_card)
        addItemType(18, LayoutIds.item_today_breath_card)

        // Type 100 uses the edit card and type 20 uses the AI analysis card. In convert, type 100
        // only takes theme colours, and type 20 reads a single stored analysis model rather than a
        // measurement list.
        addItemType(100, LayoutIds.item_today_edit_card)
        addItemType(20, LayoutIds.item_today_ai_analytics_card)
    }

    /**
     * The library calls this for each position it binds. Because item views are recycled, most
     * branches write both the record case and a placeholder case, so a reused card does not keep
     * an earlier value. The local vals shadow the three theme fields, so every branch below reads
     * the same snapshot.
     */
    override fun convert(helper: BaseViewHolder, item: TodayItem) {
        if (helper == null) return
        val itemViewType = helper.itemViewType
        val isNightMode = isNightMode
        val isSubscribed = isSubscribed
        val colorModel = colorModel
        // Each branch below handles one registered type number. Most follow the same order: fill
        // the data or placeholders, then apply theme colours when the shared gate passes.
        when (itemViewType) {
            // Heart rate card. itemData is a list, and its first element, when present, is cast to
            // HeartRateModel. A list holding any other type there makes the cast throw.
            1 -> {
                if (item != null) {
                    val data = item.itemData as List<Any>
                    val lproundbar_hr = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_hr)
                    if (data.isNotEmpty()) {
                        val heartRateModel = data[0] as HeartRateModel
                        val tv_last_hr_time3 = helper.getView<ThemeTextView>(ViewIds.tv_last_hr_time3)
                        // The same ThemeTextView is passed for both view arguments, together with
                        // hrValue and the round bar, so the status text and the bar are driven
                        // from one reading.
                        ZenmefenUtils.setHeartRateStatus(tv_last_hr_time3, tv_last_hr_time3, heartRateModel.hrValue, lproundbar_hr)
                        helper.setText(ViewIds.tv_hr_line, heartRateModel.hrValue.toString())
                        MainEventHandler.log("当前时间  $heartRateModel")
                        // Record times are stored in seconds, so they are multiplied by 1000 to
                        // build a Date in milliseconds before formatting as hours and minutes.
                        helper.setText(ViewIds.tv_last_hr_time, MainEventHandler.formatDate("HH:mm", Date(heartRateModel.time * 1000)))
                    } else {
                        helper.setText(ViewIds.tv_last_hr_time3, "")
                        helper.setText(ViewIds.tv_hr_line, "-")
                        helper.setText(ViewIds.tv_last_hr_time, "--:--")
                        lproundbar_hr.setCurrX(0)
                    }
                }
                // This theming block repeats for each card. Card titles and main values take
                // globalTextColor; units and times mostly take grayTextColor. When the gate fails,
                // the colours from the layout XML stay, so a recycled card bound under another
                // theme keeps what it last had.
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    val linearLayout_header = helper.getView<LinearLayout>(ViewIds.ll_heart_rate)
                    linearLayout_header.setBackgroundColor(
                        ZenmefenUtils.parseColor(
                            colorModel?.homeCellBackColor
                        )
                    )
                    // With the theme named "black", the card's header layout is also drawn at 70%
                    // opacity on top of the cell background colour.
                    if (colorModel?.themeName == "black") {
                        linearLayout_header.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_heart_rates,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_hr_line,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_hr_time,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_bpms,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                }
            }
            // Temperature card. The first list element is cast to TempModel. The unit label is
            // chosen together with the value, so label and number always agree.
            3 -> {
                if (item != null) {
                    val data = item.itemData as List<Any>
                    val lproundbar_temp = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_temp)
                    if (data.isNotEmpty()) {
                        val temp_data_card = data[0] as TempModel
                        var tempValue = temp_data_card.tempValue
                        // A CURR_UNIT_TEMP value of 1 selects Fahrenheit. Any other value,
                        // including the default 0, keeps Celsius. For example, 36.5 becomes 36.5 ×
                        // 1.8 + 32 = 97.7.
                        if (PrefsStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
                            // Fahrenheit
                            tempValue = tempValue * 1.8f + 32
                            helper.setText(ViewIds.str_temp, OSportApplication.getContext().resources.getString(StringResources.temp_fahrenheit_unit))
                        } else {
                            helper.setText(ViewIds.str_temp, OSportApplication.getContext().resources.getString(StringResources.temp_unit))
                        }
                        // The possibly converted value is formatted with the pattern "0.0", so one
                        // decimal place is shown, for example "97.7" or "36.5".
                        helper.setText(ViewIds.tv_temp_line, MainEventHandler.formatDecimal(tempValue, "0.0").toString())
                        helper.setText(ViewIds.tv_last_temp_time, MainEventHandler.formatTime(Date(temp_data_card.time * 1000)))
                        MainEventHandler.log("")
                        // The status text and bar receive the stored tempValue, not the converted
                        // one, so the status result does not depend on the unit preference.
                        ZenmefenUtils.setTempStatus(helper.getView<ThemeTextView>(ViewIds.tv_temp_zone), temp_data_card.tempValue, lproundbar_temp)
                    } else {
                        helper.setText(ViewIds.tv_temp_line, "-")
                        helper.setText(ViewIds.tv_temp_zone, "")
                        helper.setText(ViewIds.tv_last_temp_time, "--:--")
                        lproundbar_temp.setCurrX(0)
                    }
                }
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    val layout = helper.getView<LinearLayout>(ViewIds.ll_body_temps)
                    layout.setBackgroundColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                    if (colorModel?.themeName == "black") {
                        layout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_body_temps,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_temp_time,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_temp_line,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.str_temp,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                }
            }
            // Blood oxygen card. The first list element is cast to BOModel, and bloodOxygen is
            // shown through its plain toString, with no decimal pattern.
            4 -> {
                if (item != null) {
                    val data = item.itemData as List<Any>
                    val view = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_bo)
                    if (data.isNotEmpty()) {
                        val sp_data_card = data[0] as BOModel
                        helper.setText(ViewIds.tv_bo_line, sp_data_card.bloodOxygen.toString())
                        helper.setText(ViewIds.tv_last_bo_time, MainEventHandler.formatDate("HH:mm", Date(sp_data_card.time * 1000)))
                        val tv_last_bo_time3 = helper.getView<ThemeTextView>(ViewIds.tv_last_bo_time3)
                        // As with heart rate, one ThemeTextView fills both view arguments, and the
                        // status and round bar are driven from the same bloodOxygen value.
                        ZenmefenUtils.setBloodOxygenStatus(tv_last_bo_time3, tv_last_bo_time3, sp_data_card.bloodOxygen, view)
                    } else {
                        helper.setText(ViewIds.tv_last_bo_time3, "")
                        helper.setText(ViewIds.tv_bo_line, "-")
                        helper.setText(ViewIds.tv_last_bo_time, "--:--")
                        view.setCurrX(0)
                    }
                }
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    val layout = helper.getView<LinearLayout>(ViewIds.ll_bo)
                    layout.setBackgroundColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                    if (colorModel?.themeName == "black") {
                        layout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_sp,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_bo_line,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_percentage,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_bo_time,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                }
            }
            // Blood pressure card. The first list element is cast to BPModel. Both pressures go
            // into one text field joined by a slash, so sbp 120 and dbp 80 show as "120/80".
            5 -> {
                if (item != null) {
                    val data = item.itemData as List<Any>
                    val lproundbar_bp = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_bp)
                    if (data.isNotEmpty()) {
                        val bp_data_card = data[0] as BPModel
                        helper.setText(ViewIds.tv_unit_bp_card2, bp_data_card.sbp.toString() + "/" + bp_data_card.dbp.toString())
                        helper.setText(ViewIds.tv_last_bp_time, MainEventHandler.formatDate("HH:mm", Date(bp_data_card.time * 1000)))
                        val tv_bp_time = helper.getView<ThemeTextView>(ViewIds.tv_last_bp_time3)
                        // The status call takes both sbp and dbp, so the status and bar reflect
                        // the pair rather than a single value.
                        ZenmefenUtils.setBloodPressureStatus(tv_bp_time, tv_bp_time, bp_data_card.sbp, bp_data_card.dbp, lproundbar_bp)
                    } else {
                        helper.setText(ViewIds.tv_last_bp_time, "--:--")
                        helper.setText(ViewIds.tv_last_bp_time3, "")
                        // The empty placeholder keeps the two-part shape "--/--" so the card
                        // layout does not change width pattern between states.
                        helper.setText(ViewIds.tv_unit_bp_card2, "--/--")
                        lproundbar_bp.setCurrX(0)
                    }
                }
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    val layout = helper.getView<LinearLayout>(ViewIds.ll_blood_pressures)
                    layout.setBackgroundColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                    if (colorModel?.themeName == "black") {
                        layout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_bp_card,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_unit_bp_card2,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_unit_bp_card,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_bp_time,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                }
            }
            // Sleep card. Unlike the list-based cards, itemData here is a HashMap with a
            // "totalSleep" SleepModel and a "sleepList" list. A null itemData, or a null item,
            // shows dashes and an empty time.
            2 -> {
                if (item?.itemData == null) {
                    helper.setText(ViewIds.tv_sleep_hour, "-")
                    helper.setText(ViewIds.tv_sleep_min, "-")
                    helper.setText(ViewIds.tv_last_sleep_time, "")
                } else {
                    val anys = item.itemData as HashMap<String, Any>
                    MainEventHandler.log("anys $anys")
                    // Both keys must be present with these types. A missing entry makes the
                    // non-null cast throw, and so does a value of another type.
                    val sleepData = anys["totalSleep"] as SleepModel
                    val sleepList = anys["sleepList"] as List<SleepModel>
                    val deepMinutes: Int = sleepData.deep
                    val lightMinutes: Int = sleepData.light
                    // The total counts only deep and light minutes. For example, 300 deep plus 150
                    // light gives 450, shown as 7 hours and 30 minutes through integer division
                    // and remainder.
                    val minutes = deepMinutes + lightMinutes
                    // A total of zero or less shows dashes rather than "0" and "0", so an empty
                    // night looks the same as a missing record.
                    if (minutes > 0) {
                        helper.setText(ViewIds.tv_sleep_hour, (minutes / 60).toString())
                        helper.setText(ViewIds.tv_sleep_min, (minutes % 60).toString())
                    } else {
                        helper.setText(ViewIds.tv_sleep_hour, "-")
                        helper.setText(ViewIds.tv_sleep_min, "-")
                    }
                    // The end time is looked up only when the day's segment list is non-empty.
                    // formatSleepRange runs its own queries, so this list only decides whether to
                    // try.
                    if (sleepList.isNotEmpty()) {
                        // The totalSleep record's time, in seconds, is turned into a Date for
                        // formatSleepRange. When that method finds no segments it returns "-- :
                        // --/-- : --", and the card then shows "-- : --".
                        val fullEnd = formatSleepRange(
                            Date((anys["totalSleep"] as SleepModel).time * 1000)
                        )
                        // only the end part of "start/end" is shown
                        val endTime = fullEnd.substring(fullEnd.indexOf("/") + 1)
                        helper.setText(ViewIds.tv_last_sleep_time, endTime)
                    } else {
                        helper.setText(ViewIds.tv_last_sleep_time, "")
                    }
                }
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    val layout = helper.getView<LinearLayout>(ViewIds.ll_sleep)
                    layout.setBackgroundColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                    if (colorModel?.themeName == "black") {
                        layout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_sleeps,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_sleep_hour,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_sleep_min,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_h,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_min,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_sleep_time,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                }
            }
            // Sport card. itemData is a single SportModel or null. The icon is made visible and
            // the trajectory hidden first, so each bind starts from the picture state; the GPS
            // check further down may swap them back.
            12 -> {
                val myTodaySportData = if (item != null) item.itemData as SportModel? else null
                val _localTmpGraphic: ImageView? = helper.getView(ViewIds.tv_sport_icon)
                val trajectoryView: TrajectoryView? = helper.getView(ViewIds.tv_location_card)
                trajectoryView?.visibility = View.GONE
                _localTmpGraphic?.visibility = View.VISIBLE
                MainEventHandler.log("页卡界面 $myTodaySportData")
                // val2 is the distance-unit suffix with a leading slash. It is used both with a
                // real distance and in the no-record placeholder.
                val val2: String
                // Unit setting 0 means kilometres, and anything else the other distance unit. This
                // suffix is shown with distances and when there is no sport record.
                if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
                    val2 = "/" + OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
                } else {
                    val2 = "/" + OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
                }
                // title stays empty for a sport type no branch below recognises, so such a record
                // shows no title unless the sport name map supplies one.
                var title = ""
                if (myTodaySportData != null) {
                    // Distance and its unit are set first for every record. The calorie-based
                    // branches below overwrite both texts, so the last write wins.
                    helper.setText(
                        ViewIds.tv_sport_distance,
                        sport.SportFormatter.formatDistance(myTodaySportData.distance)
                    )
                    helper.setText(ViewIds.tv_sport_distance_unit, val2)
                    helper.setText(ViewIds.tv_title_sport_time, DateUtils.format("HH:mm", Date(1000 * myTodaySportData.time)))
                    val tvSportStype = helper.getView<ThemeTextView>(ViewIds.tv_title_type)
                    // bindRunningCard applies the theme to the sport card's views. Both the record
                    // and no-record paths call it, so the card is themed the same either way.
                    bindRunningCard(helper)
                    val sportRunGesProImg: Int
                    // The sport type picks the icon and the title. Walk, run, indoor run, hiking
                    // and cross run keep the distance written above. Cycling and every branch
                    // after it replace that text with calories in the "0.00" pattern and the
                    // calorie unit, so those cards show energy, not distance.
                    when (myTodaySportData.sportType) {
                        DeviceManager.sportTypeWalk() -> {
                            sportRunGesProImg = DrawableRes.sport_history_walking_big
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_walk)
                        }
                        DeviceManager.sportTypeRun() -> {
                            sportRunGesProImg = DrawableRes.sport_history_running_big
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_run)
                        }
                        DeviceManager.sportTypeRunIndoor() -> {
                            sportRunGesProImg = DrawableRes.sport_history_run_indoor_big
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_runindoor)
                        }
                        DeviceManager.sportTypeHiking() -> {
                            sportRunGesProImg = DrawableRes.sport_history_hiking_big
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_hiking)
                        }
                        DeviceManager.sportTypeCrossRun() -> {
                            sportRunGesProImg = DrawableRes.sport_history_running_big
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_cross_run)
                        }
                        DeviceManager.sportTypeCycling() -> {
                            if (HealthRecordDao.getGpsByIndex(myTodaySportData.sportIndex).isEmpty()) {
                                sportRunGesProImg = DrawableRes.sport_history_cycling_big
                                title = OSportApplication.getContext().resources.getString(StringResources.sport_type_cycing)
                            } else {
                                sportRunGesProImg = DrawableRes.sport_history_cycling_big
                                title = OSportApplication.getContext().resources.getString(StringResources.sport_type_cycing)
                            }
                            // Calories replace distance here. For example, 123.4 calories would be
                            // written with the "0.00" pattern and labelled with the calorie unit
                            // string.
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeSwim() -> {
                            sportRunGesProImg = DrawableRes.sport_history_swimming_big
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_swim)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeBadminton() -> {
                            sportRunGesProImg = DrawableRes.sport_history_badminton
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_badminton)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeBaseball() -> {
                            sportRunGesProImg = DrawableRes.sport_history_baseball
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_baseball)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeBasketball() -> {
                            sportRunGesProImg = DrawableRes.sport_history_basketball
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_basketball)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeFootball() -> {
                            sportRunGesProImg = DrawableRes.sport_history_football
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_football)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeSkipping() -> {
                            sportRunGesProImg = DrawableRes.sport_history_skipping
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_skipping)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeTableTennis() -> {
                            sportRunGesProImg = DrawableRes.sport_history_tabletennis
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_tabletennis)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeVolleyball() -> {
                            sportRunGesProImg = DrawableRes.sport_history_volleyball
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_volleyball)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeYoga() -> {
                            sportRunGesProImg = DrawableRes.sport_history_yoga
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_yoga)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeTennis() -> {
                            sportRunGesProImg = DrawableRes.sport_history_tennis
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_tennis)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeGym() -> {
                            sportRunGesProImg = DrawableRes.sport_history_gym
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_gym)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeSpinning() -> {
                            sportRunGesProImg = DrawableRes.sport_history_spinning
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_spinning)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypePilates() -> {
                            sportRunGesProImg = DrawableRes.sport_history_pilates
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_pilates)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeAerobic() -> {
                            sportRunGesProImg = DrawableRes.sport_history_aerobic_exercises
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_aerobic_exercises)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeBoxing() -> {
                            sportRunGesProImg = DrawableRes.sport_history_boxing
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_boxing)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeSkating() -> {
                            sportRunGesProImg = DrawableRes.sport_history_skating
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_skating)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeCricket() -> {
                            sportRunGesProImg = DrawableRes.sport_history_cricket
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_cricket)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeExerciseBike() -> {
                            sportRunGesProImg = DrawableRes.sport_history_aerobic_exercises
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_exercisebike)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeLazyCar() -> {
                            sportRunGesProImg = DrawableRes.sport_history_lazycar
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_lazycar)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeRugby() -> {
                            sportRunGesProImg = DrawableRes.sport_history_rugby
                            title = OSportApplication.getContext().resources.getString(StringResources.sport_type_rugby)
                            helper.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatNumber(myTodaySportData.calories, "0.00"))
                            helper.setText(ViewIds.tv_sport_distance_unit, OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        else -> {
                            // An unrecognised type is logged with its raw number and gets image
                            // resource 0 with an empty title. The distance and unit written above
                            // stay as they are.
                            MainEventHandler.log("未知运动  " + myTodaySportData.sportType)
                            sportRunGesProImg = 0
                        }
                    }
                    // The non-null assertion requires the card layout to contain the icon view.
                    // trajectoryView stays nullable, and its calls are skipped when the view is
                    // absent.
                    _localTmpGraphic!!.setImageResource(sportRunGesProImg)
                    tvSportStype.text = title
                    // typeId is the app-side sport id derived from the device sport type. It is
                    // used as a string key into both the push image map and the sport name map.
                    val typeId = ZenmefenUtils.fromDeviceSportType(myTodaySportData.sportType)
                    // The GPS points for this record's sportIndex decide the display. With none, a
                    // picture is shown; with any, the trajectory view replaces the picture.
                    val gpss = HealthRecordDao.getGpsByIndex(myTodaySportData.sportIndex)
                    if (gpss.isEmpty()) {
                        trajectoryView?.visibility = View.GONE
                        _localTmpGraphic.visibility = View.VISIBLE
                        // Without GPS, a picture from SportResourceManager's push data, keyed by
                        // typeId, is loaded into the icon. The built-in drawable serves as
                        // placeholder and error image, so a failed load still shows the type icon.
                        // When the push data is null, the drawable set above remains.
                        val mData: SportPushImageData? = SportResourceManager.getPushImageData()
                        if (mData != null) {
                            val abstractImageUrl = mData.abstractImages[typeId.toString()] as String?
                            IxbeBexViewHelper.loadImage(OSportApplication.getContext(), abstractImageUrl, false)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(sportRunGesProImg)
                                .error(sportRunGesProImg)
                                .into(_localTmpGraphic)
                        }
                    } else {
                        // With GPS points, the trajectory view is shown in place of the icon, and
                        // the icon is hidden so the two do not overlap.
                        trajectoryView?.visibility = View.VISIBLE
                        _localTmpGraphic.visibility = View.GONE
                        // The points go through the location filter before drawing, so the
                        // trajectory view receives the filtered list rather than the raw stored
                        // points.
                        val filter_list = MainEventHandler.getLocationFilter().filterLocations(gpss)
                        trajectoryView?.setLocationList(filter_list)
                    }
                    // When the map is null or has no entry for this typeId, the built-in title
                    // stays. For example, a typeId of 5 is looked up under the key "5".
                    val mSportMap: HashMap<String, String>? = SportResourceManager.getSportNameMap()
                    if (mSportMap != null && mSportMap.containsKey(typeId.toString())) {
                        // a configured sport name replaces the built-in title
                        MainEventHandler.log("运动类型名：" + mSportMap[typeId.toString()])
                        tvSportStype.text = mSportMap[typeId.toString()]
                    } else {
                        tvSportStype.text = title
                    }
                } else {
                    // With no sport record, the card shows "--.--" for distance and time, the
                    // generic sport icon and the run title. The unit suffix still appears after
                    // the dashes.
                    bindRunningCard(helper)
                    helper.setText(ViewIds.tv_sport_distance, "--.--")
                    helper.setText(ViewIds.tv_title_sport_time, "--.--")
                    helper.setText(ViewIds.tv_sport_distance_unit, val2)
                    helper.setImageResource(ViewIds.tv_sport_icon, DrawableRes.sport)
                    helper.setText(ViewIds.tv_title_type, OSportApplication.getContext().resources.getString(StringResources.sport_type_run))
                }
            }
            // ECG card. itemData is a single ECGModel or null. When a model is present, its time
            // is shown and its ecgData is handed to the waveform view with 0 as the second
            // argument.
            9 -> {
                if (item != null) {
                    val ecgModel = item.itemData as ECGModel?
                    if (ecgModel != null) {
                        helper.setText(ViewIds.tv_last_ecg_time, MainEventHandler.formatTime(Date(ecgModel.time * 1000)))
                        val ecgShowView = helper.getView<EcgShowView>(ViewIds.esv_main_card)
                        ecgShowView.setData(ecgModel.ecgData, 0)
                    } else {
                        helper.setText(ViewIds.tv_last_ecg_time, "--:--")
                    }
                }
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    val layout = helper.getView<LinearLayout>(ViewIds.ll_ecgs)
                    layout.setBackgroundColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                    if (colorModel?.themeName == "black") {
                        layout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_ecgs,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_ecg_time,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                }
            }
            // Heart-rate-variability card. The first list element is cast to HrvModel, and its hrv
            // value is shown as a whole number.
            15 -> {
                if (item != null) {
                    val data = item.itemData as List<Any>
                    val lproundbar_hrv = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_hrv)
                    if (data.isNotEmpty()) {
                        val hrvModel_data_card = data[0] as HrvModel
                        helper.setText(ViewIds.tv_hrv_line, hrvModel_data_card.hrv.toString())
                        helper.setText(ViewIds.tv_last_hrv_time, MainEventHandler.formatDate("HH:mm", Date(hrvModel_data_card.time * 1000)))
                        val tv_last_hrv_time3 = helper.getView<ThemeTextView>(ViewIds.tv_last_hrv_time3)
                        ZenmefenUtils.setHrvStatus(tv_last_hrv_time3, tv_last_hrv_time3, hrvModel_data_card.hrv, lproundbar_hrv, null)
                    } else {
                        helper.setText(ViewIds.tv_hrv_line, "-")
                        helper.setText(ViewIds.tv_last_hrv_time, "--:--")
                        helper.setText(ViewIds.tv_last_hrv_time3, "")
                        // The empty case resets through setHrvStatus with null views and a value
                        // of 0, rather than calling setCurrX on the bar directly as the other
                        // cards do.
                        ZenmefenUtils.setHrvStatus(null, null, 0, lproundbar_hrv, null)
                    }
                }
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    val layout = helper.getView<LinearLayout>(ViewIds.ll_hrv)
                    layout.setBackgroundColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                    if (colorModel?.themeName == "black") {
                        layout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_hrv,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_hrv_time,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_hrv_line,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_hrv_time2,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                }
            }
            // Emotion card. itemData is a list of EmoBreathModel, the same model the breath card
            // reads. Only entries with emo above 0 count here, and the first of them is shown.
            16 -> {
                if (item != null) {
                    val data = item.itemData as List<EmoBreathModel>
                    // Filtering means a list whose entries carry only breath rates shows dashes on
                    // this card. The caller's order decides which qualifying entry is first.
                    val urses_emos = data.filter { it.emo > 0 }
                    val lproundbar_emo = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_emo)
                    if (urses_emos.isNotEmpty()) {
                        val emoBreathModel_data_card = urses_emos[0]
                        helper.setText(ViewIds.tv_emo_line, emoBreathModel_data_card.emo.toString())
                        helper.setText(ViewIds.tv_last_emo_time, MainEventHandler.formatDate("HH:mm", Date(emoBreathModel_data_card.time * 1000)))
                        val tv_last_emo_time = helper.getView<ThemeTextView>(ViewIds.tv_last_emo_time2)
                        ZenmefenUtils.setEmotionStatus(tv_last_emo_time, tv_last_emo_time, emoBreathModel_data_card.emo, lproundbar_emo, null)
                    } else {
                        helper.setText(ViewIds.tv_emo_line, "-")
                        helper.setText(ViewIds.tv_last_emo_time, "--:--")
                        helper.setText(ViewIds.tv_last_emo_time2, "")
                        lproundbar_emo.setCurrX(0)
                    }
                }
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    val layout = helper.getView<LinearLayout>(ViewIds.ll_emo)
                    layout.setBackgroundColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                    if (colorModel?.themeName == "black") {
                        layout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_emo,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_emo_time,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_emo_line,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                }
            }
            // Breath card. It reads the same EmoBreathModel list as the emotion card. Only entries
            // with breathRate above 0 count, and the first is shown.
            18 -> {
                if (item != null) {
                    val data = item.itemData as List<EmoBreathModel>
                    val urses_br = data.filter { it.breathRate > 0 }
                    val lproundbar_br = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_br)
                    if (urses_br.isNotEmpty()) {
                        val emoBreathModels = urses_br[0]
                        helper.setText(ViewIds.tv_br_line, emoBreathModels.breathRate.toString())
                        helper.setText(ViewIds.tv_last_br_time, MainEventHandler.formatDate("HH:mm", Date(emoBreathModels.time * 1000)))
                        val tv_last_br_time = helper.getView<ThemeTextView>(ViewIds.tv_last_br_time3)
                        ZenmefenUtils.setBreathStatus(tv_last_br_time, tv_last_br_time, emoBreathModels.breathRate, lproundbar_br, null)
                    } else {
                        helper.setText(ViewIds.tv_last_br_time3, "")
                        helper.setText(ViewIds.tv_br_line, "-")
                        // With no breath reading, the status and bar are reset through
                        // setBreathStatus with null views and 0.
                        ZenmefenUtils.setBreathStatus(null, null, 0, lproundbar_br, null)
                    }
                }
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    val layout = helper.getView<LinearLayout>(ViewIds.ll_br)
                    layout.setBackgroundColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                    if (colorModel?.themeName == "black") {
                        layout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_br,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_br_time,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_br_line,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_br_time2,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                }
            }
            // PAI card. itemData is a single PAIModel or null. Its time uses MainEventHandler's
            // default time format instead of the fixed "HH:mm" used by most cards.
            19 -> {
                if (item != null) {
                    val palMoadl = item.itemData as PAIModel?
                    val lproundbar_pal = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_pai)
                    if (palMoadl != null) {
                        val pai = palMoadl.pai
                        helper.setText(ViewIds.tv_pai_line, pai.toString())
                        helper.setText(ViewIds.tv_last_pai_time, MainEventHandler.formatDate(MainEventHandler.getDefaultTimeFormat(), Date(palMoadl.time * 1000)))
                        val tv_last_pai_time = helper.getView<ThemeTextView>(ViewIds.tv_last_pai_time2)
                        ZenmefenUtils.setPaiStatus(tv_last_pai_time, tv_last_pai_time, pai, lproundbar_pal)
                    } else {
                        helper.setText(ViewIds.tv_pai_line, "-")
                        helper.setText(ViewIds.tv_last_pai_time, "")
                        helper.setText(ViewIds.tv_last_pai_time2, "")
                        lproundbar_pal.setCurrX(0)
                    }
                }
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    val layout = helper.getView<LinearLayout>(ViewIds.ll_pai)
                    layout.setBackgroundColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                    if (colorModel?.themeName == "black") {
                        layout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_pai,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_pai_time,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_pai_line,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                }
            }
            // Fatigue card. The first list element is cast to FatigueModel. Its fatigue value is
            // shown as an integer and also drives the status text and bar.
            17 -> {
                if (item != null) {
                    val data = item.itemData as List<Any>
                    val lproundbar_fatigue = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_fatigue)
                    if (data.isNotEmpty()) {
                        val fatigueModel_data_card = data[0] as FatigueModel
                        helper.setText(ViewIds.tv_fatigue_line, fatigueModel_data_card.fatigue.toString())
                        helper.setText(ViewIds.tv_last_fatigue_time, MainEventHandler.formatDate("HH:mm", Date(fatigueModel_data_card.time * 1000)))
                        val data_card_fatigue: Int = fatigueModel_data_card.fatigue
                        val tv_last_fatigue_time = helper.getView<ThemeTextView>(ViewIds.tv_last_fatigue_time2)
                        ZenmefenUtils.setFatigueStatus(tv_last_fatigue_time, tv_last_fatigue_time, data_card_fatigue, lproundbar_fatigue, null)
                    } else {
                        helper.setText(ViewIds.tv_fatigue_line, "-")
                        helper.setText(ViewIds.tv_last_fatigue_time, "--:--")
                        helper.setText(ViewIds.tv_last_fatigue_time2, "")
                        lproundbar_fatigue.setCurrX(0)
                    }
                }
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    val layout = helper.getView<LinearLayout>(ViewIds.ll_fatigue)
                    layout.setBackgroundColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                    if (colorModel?.themeName == "black") {
                        layout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_fatigue,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_fatigue_time,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_fatigue_line,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                }
            }
            // Pressure card. The first list element is cast to PressureModel. Its value is shown
            // and also fed to setPressureStatus, whose status text goes into tv_percentage_card.
            7 -> {
                if (item != null) {
                    val data = item.itemData as List<Any>
                    val lproundbar_pressure = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_pressure)
                    if (data.isNotEmpty()) {
                        val pressureModel_data_card = data[0] as PressureModel
                        helper.setText(ViewIds.tv_pressure_line, pressureModel_data_card.value.toString())
                        helper.setText(ViewIds.tv_last_pressure_time, MainEventHandler.formatDate("HH:mm", Date(pressureModel_data_card.time * 1000)))
                        val time = pressureModel_data_card.value
                        val fatigueTv = helper.getView<ThemeTextView>(ViewIds.tv_percentage_card)
                        ZenmefenUtils.setPressureStatus(fatigueTv, fatigueTv, time, lproundbar_pressure)
                    } else {
                        helper.setText(ViewIds.tv_pressure_line, "-")
                        helper.setText(ViewIds.tv_last_pressure_time, "--:--")
                        lproundbar_pressure.setCurrX(0)
                        helper.setText(ViewIds.tv_percentage_card, "")
                    }
                }
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    val layout = helper.getView<LinearLayout>(ViewIds.ll_pressure)
                    layout.setBackgroundColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                    if (colorModel?.themeName == "black") {
                        layout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_pressure,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_pressure_line,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_pressure_time,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                }
            }
            // Weight card. The first list element is cast to WeightModel. With no record, the card
            // shows the profile weight and its status instead of dashes, so it never falls back to
            // placeholders.
            8 -> {
                if (item != null) {
                    val data = item.itemData as List<Any>
                    val lproundbar_weight_data_card = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_weight)
                    // The profile is read on every bind. Its height feeds the status in both
                    // cases, and its weight stands in for a missing record.
                    val userInfo = UserDeviceRepository.getUserInfo()
                    if (data.isNotEmpty()) {
                        val weight_data_card = data[0] as WeightModel
                        // CURR_UNIT_WEIGHT: 0 shows kilograms with one decimal, and 2 shows
                        // stones. Any other value shows pounds with two decimals.
                        when (PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)) {
                            0 -> {
                                helper.setText(ViewIds.tv_weight_line, MainEventHandler.formatDecimal(weight_data_card.weight, "0.0").toString())
                                helper.setText(ViewIds.tv_weight_card, OSportApplication.getContext().resources.getString(StringResources.kg))
                            }
                            2 -> {
                                // stones: whole stones plus the remaining pounds after the point
                                val data1 = weight_data_card.weight * 2.2046225f
                                val cm = data1 % 14
                                weight_data_card.weight
                                // A remainder of up to 9 pounds fits in one decimal digit after
                                // the point. Larger remainders need two digits, which the else
                                // branch handles.
                                if (!(cm.toString().toFloat() > 9.0f) && !(cm.toString().toFloat() < -9.0f)) {
                                    val num = MainEventHandler.formatDecimal(cm / 10 + (data1 - cm) / 14, "0.0")
                                    helper.setText(ViewIds.tv_weight_line, num.toString())
                                } else {
                                    // Above 9 pounds, the remainder is divided by 100 so it fills
                                    // two decimal places. For example, 75 kg is 165.35 lb, a
                                    // remainder of 11.35, giving 11.1135, which shows as 11.11
                                    // with "0.00": 11 stones 11 pounds.
                                    val stones = (data1 - cm) / 14
                                    val stoneValue = cm / 100 + stones
                                    if (cm < 11.0f) {
                                        helper.setText(ViewIds.tv_weight_line, stoneValue.toInt().toString() + ".10")
                                    } else {
                                        helper.setText(ViewIds.tv_weight_line, MainEventHandler.formatDecimal(stoneValue, "0.00").toString())
                                    }
                                    // A remainder above 13 pounds overrides the text just set,
                                    // rounding up to the next whole stone. For example, 11 stones
                                    // with 13.4 pounds shows as "12.0".
                                    if (cm > 13.0f) {
                                        helper.setText(ViewIds.tv_weight_line, (stones.toInt() + 1).toString() + ".0")
                                    }
                                }
                                helper.setText(ViewIds.tv_weight_card, "st")
                            }
                            else -> {
                                // Dividing by 0.45359236 converts kilograms to pounds. For
                                // example, 70 kg becomes 154.32 with the "0.00" pattern.
                                val num = MainEventHandler.formatDecimal(weight_data_card.weight / 0.45359236f, "0.00")
                                helper.setText(ViewIds.tv_weight_line, num.toString())
                                helper.setText(ViewIds.tv_weight_card, OSportApplication.getContext().resources.getString(StringResources.lb))
                            }
                        }
                        // The weight time uses the default time format, like the PAI card, rather
                        // than the fixed "HH:mm".
                        helper.setText(ViewIds.tv_last_weight_time, MainEventHandler.formatDate(MainEventHandler.getDefaultTimeFormat(), Date(weight_data_card.time * 1000)))
                        val lproundbarWeight = helper.getView<ThemeTextView>(ViewIds.tv_last_weight_time3)
                        // The status receives the height and the weight in kilograms, so it does
                        // not depend on the display unit chosen above.
                        ZenmefenUtils.setWeightStatus(lproundbarWeight, lproundbarWeight, userInfo.height, weight_data_card.weight, lproundbar_weight_data_card, null)
                    } else {
                        // No record: the same three unit rules run on the profile weight. The time
                        // text is not written in this branch.
                        when (PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)) {
                            0 -> {
                                helper.setText(ViewIds.tv_weight_line, MainEventHandler.formatDecimal(userInfo.weight, "0.0").toString())
                                helper.setText(ViewIds.tv_weight_card, OSportApplication.getContext().resources.getString(StringResources.kg))
                            }
                            2 -> {
                                // The same stone arithmetic as the record branch, applied to
                                // userInfo.weight: the remainder in pounds goes in one decimal up
                                // to 9 pounds, in two decimals above that, and rounds up to the
                                // next stone above 13 pounds.
                                val data1 = userInfo.weight * 2.2046225f
                                val cm = data1 % 14
                                userInfo.weight
                                if (!(cm.toString().toFloat() > 9.0f) && !(cm.toString().toFloat() < -9.0f)) {
                                    val num = MainEventHandler.formatDecimal(cm / 10 + (data1 - cm) / 14, "0.0")
                                    helper.setText(ViewIds.tv_weight_line, num.toString())
                                } else {
                                    val stones = (data1 - cm) / 14
                                    val stoneValue = cm / 100 + stones
                                    if (cm < 11.0f) {
                                        helper.setText(ViewIds.tv_weight_line, stoneValue.toInt().toString() + ".10")
                                    } else {
                                        helper.setText(ViewIds.tv_weight_line, MainEventHandler.formatDecimal(stoneValue, "0.00").toString())
                                    }
                                    if (cm > 13.0f) {
                                        helper.setText(ViewIds.tv_weight_line, (stones.toInt() + 1).toString() + ".0")
                                    }
                                }
                                helper.setText(ViewIds.tv_weight_card, "st")
                            }
                            else -> {
                                helper.setText(ViewIds.tv_weight_line, MainEventHandler.formatDecimal(userInfo.weight / 0.45359236f, "0.00").toString())
                                helper.setText(ViewIds.tv_weight_card, OSportApplication.getContext().resources.getString(StringResources.lb))
                            }
                        }
                        val lproundbarWeight = helper.getView<ThemeTextView>(ViewIds.tv_last_weight_time3)
                        ZenmefenUtils.setWeightStatus(lproundbarWeight, lproundbarWeight, userInfo.height, userInfo.weight, lproundbar_weight_data_card, null)
                    }
                }
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    val layout = helper.getView<LinearLayout>(ViewIds.ll_weight)
                    layout.setBackgroundColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                    if (colorModel?.themeName == "black") {
                        layout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_weight,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_weight_line,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_weight_time,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_weight_card,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                }
            }
            // Blood glucose card. itemData is a single BloodGlucoseModel or null. The value is
            // shown with two decimals and drives the status text and bar.
            10 -> {
                if (item != null) {
                    val data_card = item.itemData as BloodGlucoseModel?
                    OSportApplication.getContext().resources.getString(StringResources.temp_nomal)
                    val lproundbar_blood = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_blood_glucose_card)
                    if (data_card != null) {
                        helper.setText(ViewIds.tv_blood_glucose_card, "" + MainEventHandler.formatDecimal(data_card.bloodGlucose, "0.00"))
                        helper.setText(ViewIds.tv_last_blood_glucose_card_time, MainEventHandler.formatTime(Date(data_card.time * 1000)))
                        val tv_blood_glucose_str = helper.getView<ThemeTextView>(ViewIds.tv_last_bg_time3)
                        ZenmefenUtils.setBloodGlucoseStatus(tv_blood_glucose_str, tv_blood_glucose_str, data_card.bloodGlucose, lproundbar_blood)
                    } else {
                        // With no reading, "0.00" is shown as the value, the status is cleared and
                        // the bar is reset to 0.
                        helper.setText(ViewIds.tv_blood_glucose_card, "0.00")
                        helper.setText(ViewIds.tv_last_bg_time3, "")
                        lproundbar_blood.setCurrX(0)
                    }
                }
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    val layout = helper.getView<LinearLayout>(ViewIds.ll_body_blood_glucose_card)
                    layout.setBackgroundColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                    if (colorModel?.themeName == "black") {
                        layout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_body_blood_glucose_cards,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_blood_glucose_card_time,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_blood_glucose_card,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.str_blood_glucose_card,
                        ZenmefenUtils.parseColor(colorModel?.grayTextColor)
                    )
                }
            }
            // Body composition card. itemData is a single BodyCompositionModel or null. The unit
            // label comes from the weight unit setting, and bmi is the value shown.
            11 -> {
                if (item != null) {
                    val data_card = item.itemData as BodyCompositionModel?
                    FormatUtils.getString(StringResources.temp_nomal)
                    // Unit label per CURR_UNIT_WEIGHT: 1 shows "lbs/㎡", 2 shows "st/㎡", and any
                    // other value, including the default 0, shows "kg/㎡".
                    when (PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)) {
                        1 -> {
                            helper.setText(ViewIds.tv_body_composition_card, "lbs/㎡")
                        }
                        2 -> {
                            helper.setText(ViewIds.tv_body_composition_card, "st/㎡")
                        }
                        else -> {
                            helper.setText(ViewIds.tv_body_composition_card, "kg/㎡")
                        }
                    }
                    // This card uses the straight LevelProgressBar rather than the round bar the
                    // other cards use.
                    val lproundbarBc = helper.getView<LevelProgressBar>(ViewIds.lpb_body_composition_card)
                    if (data_card != null) {
                        helper.setText(ViewIds.tv_body_compositiont_line, FormatUtils.formatTwoDecimals(data_card.bmi))
                        helper.setText(ViewIds.tv_last_body_composition_time_card, MainEventHandler.formatTime(Date(data_card.time * 1000)))
                        // The bar position is 40 divided by bmi, truncated to an Int. A bmi of 20
                        // gives 2, and 25 gives 1 (from 1.6). A bmi of 0 or less skips the
                        // division and sets 0.
                        if (data_card.bmi > 0.0f) {
                            lproundbarBc.setCurrX((40 / data_card.bmi).toInt())
                        } else {
                            lproundbarBc.setCurrX(0)
                        }
                    } else {
                        helper.setText(ViewIds.tv_body_compositiont_line, "-")
                        helper.setText(ViewIds.tv_last_body_composition_time_card, "--:--")
                        lproundbarBc.setCurrX(0)
                    }
                }
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    val layout = helper.getView<LinearLayout>(ViewIds.ll_body_composition_card)
                    layout.setBackgroundColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                    if (colorModel?.themeName == "black") {
                        layout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_body_composition_card,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_body_compositiont_line,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_body_composition,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_last_body_composition_time_card,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                }
            }
            // The trajectory card binds only theme colours. Colours are parsed directly with
            // Color.parseColor, and a null or empty string falls back to white. A non-empty string
            // that is not a valid colour makes Color.parseColor throw.
            13 -> if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                val layout = helper.getView<LinearLayout>(ViewIds.ll_body_trajectory_card)
                val backGroundColor = colorModel?.homeCellBackColor
                layout.setBackgroundColor(if (backGroundColor != "" && !TextUtils.isEmpty(backGroundColor)) Color.parseColor(backGroundColor!!) else Color.WHITE)
                if (colorModel?.themeName == "black") {
                    layout.alpha = 0.7f
                }

                val txtColor = colorModel?.globalTextColor
                helper.setTextColor(ViewIds.tv_body_trajectory_cards,
                    if (txtColor != "" && !TextUtils.isEmpty(txtColor)) Color.parseColor(txtColor!!) else Color.WHITE)
            }
            // Female cycle card. The first list element is compared with Int codes. Codes 2 and 3
            // both put the bar at 62. Codes 0 and 10 share the women's health title but use bars
            // 37 and 87. An empty or null list, or any other code, shows that title with the bar
            // at 0.
            6 -> if (item != null) {
                val myData = item.itemData as List<Any>?
                val bar = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_fc)
                if (myData != null && !myData.isEmpty()) {
                    // when compares the Any element by equality, so it must be a boxed Int to
                    // match. A Long or other number type falls to the else branch.
                    when (myData[0]) {
                        0 -> {
                            helper.setText(ViewIds.tv_female_cycle_line, OSportApplication.getContext().resources.getString(StringResources.settings_womensHealth))
                            bar.setCurrX(37)
                        }
                        1 -> {
                            helper.setText(ViewIds.tv_female_cycle_line, OSportApplication.getContext().resources.getString(StringResources.womensHealth_menstruation))
                            bar.setCurrX(12)
                        }
                        2 -> {
                            helper.setText(ViewIds.tv_female_cycle_line, OSportApplication.getContext().resources.getString(StringResources.home_physiological_ovulation))
                            bar.setCurrX(62)
                        }
                        10 -> {
                            helper.setText(ViewIds.tv_female_cycle_line, OSportApplication.getContext().resources.getString(StringResources.settings_womensHealth))
                            bar.setCurrX(87)
                        }
                        3 -> {
                            helper.setText(ViewIds.tv_female_cycle_line, OSportApplication.getContext().resources.getString(StringResources.womensHealth_setting_fertilePeriodTitle))
                            bar.setCurrX(62)
                        }
                        else -> {
                            helper.setText(ViewIds.tv_female_cycle_line, OSportApplication.getContext().resources.getString(StringResources.settings_womensHealth))
                            bar.setCurrX(0)
                        }
                    }
                } else {
                    helper.setText(ViewIds.tv_female_cycle_line, OSportApplication.getContext().resources.getString(StringResources.settings_womensHealth))
                    bar.setCurrX(0)
                }
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    val layout = helper.getView<LinearLayout>(ViewIds.ll_women_health)
                    layout.setBackgroundColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                    if (colorModel?.themeName == "black") {
                        layout.alpha = 0.7f
                    }
                    helper.setTextColor(
                        ViewIds.tv_female_cycle,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                    helper.setTextColor(
                        ViewIds.tv_female_cycle_line,
                        ZenmefenUtils.parseColor(colorModel?.globalTextColor)
                    )
                }
            }
            // The edit card takes only theme colours. Like the trajectory card, it parses them
            // with Color.parseColor and falls back to white when a colour is null or empty.
            100 -> if (item != null) {
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    val txtColor = colorModel?.globalTextColor
                    helper.setTextColor(ViewIds.tv_classify,
                        if (txtColor != "" && !TextUtils.isEmpty(txtColor)) Color.parseColor(txtColor!!) else Color.WHITE)
                    val layout = helper.getView<LinearLayout>(ViewIds.rl_classify)
                    val backGroundColor = colorModel?.homeCellBackColor
                    layout.setBackgroundColor(if (backGroundColor != "" && !TextUtils.isEmpty(backGroundColor)) Color.parseColor(backGroundColor!!) else Color.WHITE)
                    if (colorModel?.themeName == "black") {
                        layout.alpha = 0.7f
                    }
                }
            }
            // AI analysis card. itemData is a single MeldeTixModel or null. The value text is
            // first set to the analysis-failure tip with "%s" replaced by "10", and the time to
            // "--:--"; a stored result replaces both.
            20 -> if (item != null) {
                val ministryTemp = item.itemData as MeldeTixModel?
                val time_meldeTix = helper.getView<ThemeTextView>(ViewIds.tv_ai_analytics_time_crad)
                val ll_item_aides = helper.getView<LinearLayout>(ViewIds.ll_item_aides)
                val mScrollView = helper.getView<NestedScrollView>(ViewIds.scroll_ai_analytics_value_card)
                // Nested scrolling is enabled so the analysis text's NestedScrollView can scroll
                // inside the RecyclerView.
                mScrollView.isNestedScrollingEnabled = true
                val loading = OSportApplication.getContext().resources.getString(StringResources.ai_analysis_reporting_tip_fail)
                    .replace("%s", "10")
                helper.setText(ViewIds.tv_ai_analytics_value_card, loading)
                time_meldeTix.text = "--:--"

                // show the stored analysis result
                if (ministryTemp != null) {
                    // The stored shortText and lastTime, in seconds and formatted as HH:mm, are
                    // written to the views inside a RealmManager.db.writeBlocking block.
                    RealmManager.db.writeBlocking {
                        helper.setText(ViewIds.tv_ai_analytics_value_card, ministryTemp.shortText)
                        time_meldeTix.text = MainEventHandler.formatDate("HH:mm", Date(ministryTemp.lastTime * 1000))
                    }
                }
                MainEventHandler.log("mCurrDate==$currDate")
                // Only the page whose currDate is today can show the manual-analysis row
                // ll_item_aides. For any other day it is hidden.
                if (MainEventHandler.isToday(currDate)) {
                    // For today, the row shows when there is no stored result. When a result
                    // exists, the age check below decides instead.
                    ll_item_aides.visibility = if (ministryTemp == null) View.VISIBLE else View.GONE
                    if (ministryTemp != null) {
                        // The age is the current time in seconds minus lastTime, and the row shows
                        // only when it exceeds 6000 seconds. A result 3000 seconds old keeps the
                        // row hidden; one 7200 seconds old shows it.
                        val time = ministryTemp.lastTime
                        val times = System.currentTimeMillis()
                        // manual analysis is offered again once the last one is old enough
                        val isMaual = times / 1000 - time > 6000L
                        MainEventHandler.log("isMaual==$isMaual ${Date().time / 1000}  $time")
                        ll_item_aides.visibility = if (!isMaual) View.GONE else View.VISIBLE
                    }
                } else {
                    ll_item_aides.visibility = View.GONE
                }
                // Within this adapter, a tap on the row only hides it. The next bind recomputes
                // its visibility from the rules above.
                ll_item_aides.setOnClickListener { ll_item_aides.visibility = View.GONE }
                // Same theming gate as the other cards, but this card's container is a
                // RelativeLayout, so it is fetched with that type.
                if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
                    helper.setTextColor(ViewIds.tv_ai_analytics_value_card, ZenmefenUtils.parseColor(colorModel?.globalTextColor))
                    helper.setTextColor(ViewIds.tv_ai_analytics_card, ZenmefenUtils.parseColor(colorModel?.globalTextColor))
                    val layout = helper.getView<RelativeLayout>(ViewIds.ll_ai_analytics_card)
                    layout.setBackgroundColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
                    if (colorModel?.themeName == "black") {
                        layout.alpha = 0.7f
                    }
                }
            }
        }

    }

    /**
     * Returns "start/end" in HH:mm for the sleep around date. If the light or deep segment list is
     * empty, or there is no longest sleep record, it returns the dashed pair. The start comes from
     * the light segments, and the end from the last light segment, the total sleep and the device
     * type.
     */
    fun formatSleepRange(date: Date): String {
        val sleepMac = UserDeviceRepository.getDeviceType()
        // The same query is run twice: true fills lightList and false fills deepList. Both lists
        // must be non-empty for any time to be computed.
        val lightList = HealthRecordDao.querySleepSegments(date, true)
        val deepList = HealthRecordDao.querySleepSegments(date, false)
        val totalSleep = HealthRecordDao.findLongestSleep(date)
        if (lightList.isEmpty() || deepList.isEmpty() || totalSleep == null) {
            return "-- : --/-- : --"
        }

        // the first segment with a sleep mode marks the start
        var rotaddleSleepData = lightList.first()
        // The loop falls back to the first light segment when none has a non-zero sleepMode, so a
        // start time is found whenever the list is non-empty.
        for (sleep in lightList) {
            if (sleep.sleepMode != 0) {
                rotaddleSleepData = sleep
                break
            }
        }
        // The Calendar uses the default time zone. Segment times are in seconds, so they are
        // multiplied by 1000L before reading the hour and minute.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = rotaddleSleepData.time * 1000L
        val rotationAngle = calendar.get(Calendar.HOUR_OF_DAY)
        val angleHours = calendar.get(Calendar.MINUTE)
        if (sleepMac == "DEVICE_OPLAYER") {
            var addleSleepData = deepList.first()
            for (sleep in deepList) {
                if (sleep.sleepMode != 0) {
                    addleSleepData = sleep
                    break
                }
            }
            Calendar.getInstance()
            val deepStart = Calendar.getInstance()
            deepStart.timeInMillis = addleSleepData.time * 1000L
            deepStart.get(Calendar.HOUR_OF_DAY)
            deepStart.get(Calendar.MINUTE)
        }
        MainEventHandler.log("startrotationAngle ++$rotationAngle  ++$angleHours")
        // "%02d" pads to two digits, so hour 7 and minute 5 give "07:05".
        val startTime = String.format("%02d", rotationAngle) + ":" + String.format("%02d", angleHours)
        // The last light segment's time and sleepMode decide which end-time rule applies further
        // down.
        val lastData = lightList.last()
        // Computes the wake-up time as minutes past midnight from the sleep start and the total
        // sleep. When sleep starts after 20:59, the minutes left before midnight, (1380 - hour*60)
        // + (60 - minute), are subtracted. For example, a 22:30 start with 480 minutes of sleep
        // gives 480 - 60 - 30 = 390, which is 06:30. An earlier start is treated as after
        // midnight: 01:15 with 300 minutes gives 300 + 60 + 15 = 375, which is 06:15. Both results
        // wrap into one day.
        val timeMinutes = if (rotationAngle > 20) {
            // floorMod keeps the result in 0 to 1439 when the subtraction goes negative. For
            // example, a 22:30 start with 60 minutes gives 60 - 60 - 30 = -30, which becomes 1410,
            // or 23:30.
            Math.floorMod(totalSleep.light + totalSleep.deep - (1380 - rotationAngle * 60) - (60 - angleHours), 1440)
        } else {
            (totalSleep.light + totalSleep.deep + rotationAngle * 60 + angleHours) % 1440
        }
        // The same Calendar is reused for the last segment, so from here on hour and minute
        // describe that segment's start, not the sleep start.
        calendar.timeInMillis = 1000L * lastData.time
        var hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val minute: Int = calendar.get(Calendar.MINUTE)

        val deviceType = UserDeviceRepository.getDeviceType()
        val endTime: String
        // End-time rules. If the last segment has a non-zero sleepMode, DEVICE_MELRITEC uses
        // timeMinutes, so 390 gives "06:30", and other devices add the segment's duration to its
        // start. With sleepMode 0, DEVICE_EVMERO adds one minute and other devices show the
        // segment's start unchanged.
        if (lastData.sleepMode != 0) {
            if (deviceType == "DEVICE_MELRITEC") {
                endTime = String.format("%02d", timeMinutes / 60) + ":" + String.format("%02d", timeMinutes % 60)
            } else {
                val startMillis = MainEventHandler.parseTime("$hour:$minute", SimpleDateFormat("HH:mm", Locale.getDefault()))
                // duration is in minutes, and multiplying by 60000 gives milliseconds. A duration
                // of 25 adds 1,500,000 ms to the parsed start before formatting as HH:mm.
                val date1 = Date(lastData.duration * 60000 + startMillis)
                endTime = SimpleDateFormat("HH:mm").format(date1)
            }
        } else if (calendar.time == null) {
            endTime = "-- : --"
        } else if (sleepMac == "DEVICE_EVMERO") {
            val endminute: Int
            // Minute 59 wraps to the next hour: 06:59 becomes "07:00" and 23:59 becomes "00:00".
            // Other minutes just add one, so 06:40 becomes "06:41".
            if (minute > 58) {
                hour = (hour + 1) % 24
                endminute = 0
            } else {
                endminute = minute + 1
            }
            endTime = String.format("%02d", hour) + ":" + String.format("%02d", endminute)
        } else {
            endTime = String.format("%02d", hour) + ":" + String.format("%02d", minute)
        }
        // Start and end are joined with "/". The sleep card keeps only the text after the slash.
        return startTime + "/" + endTime
    }

    /**
     * Themes the sport card's container and texts under the same gate as the other cards, using
     * the colour and flag fields read at construction. With the "black" theme, the container is
     * also set to 70% opacity. Both sport-card paths in convert call it.
     */
    fun bindRunningCard(helper: BaseViewHolder) {
        val colorModel = colorModel
        if (colorModel?.globalTextColor != null && (isSubscribed || isNightMode)) {
            val mLlRunning = helper.getView<LinearLayout>(ViewIds.ll_running)
            mLlRunning.setBackgroundColor(ZenmefenUtils.parseColor(colorModel?.homeCellBackColor))
            if (colorModel?.themeName == "black") {
                mLlRunning.alpha = 0.7f
            }
            helper.setTextColor(ViewIds.tv_toady_sport_card_records, ZenmefenUtils.parseColor(colorModel?.globalTextColor))
            helper.setTextColor(ViewIds.tv_title_sport_time, ZenmefenUtils.parseColor(colorModel?.globalTextColor))
            helper.setTextColor(ViewIds.tv_title_type, ZenmefenUtils.parseColor(colorModel?.globalTextColor))
            helper.setTextColor(ViewIds.tv_sport_distance, ZenmefenUtils.parseColor(colorModel?.globalTextColor))
            helper.setTextColor(ViewIds.tv_sport_distance_unit, ZenmefenUtils.parseColor(colorModel?.globalTextColor))
        }
    }
}
