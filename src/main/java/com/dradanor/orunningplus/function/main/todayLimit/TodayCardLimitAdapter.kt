/*
 * Fills the compact health cards of a today screen. It is a RecyclerView multi-type adapter: each
 * TodayItem's view type picks a layout registered in the init block. convert then casts the item's
 * itemData to the model shape that type expects and writes the newest reading, its time, a level
 * label and a progress bar, or placeholder text when nothing is stored. After that it recolors the
 * card from a theme model that, like the custom-theme and night flags, is read once when the
 * adapter is built and shared by every bind. The sport card also reads GPS records and remote
 * image and name maps, and the HRV card compares against the age-based threshold in the companion.
 */
package com.dradanor.orunningplus.function.main.todayLimit

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.DeviceManager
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
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.manager.RemindRepository
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.SportResourceManager
import com.dradanor.orunningplus.utils.StringUtils
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.ecg.EcgShowView
import com.dradanor.orunningplus.view.progress.LevelProgressBar
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import app.resources.StringResources
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * Multi-type adapter. The base adapter asks for each item's view type, inflates the layout
 * registered for it with addItemType, and hands convert a BaseViewHolder for that card. The model
 * type cast inside each convert branch must match what was put into itemData for that view type. A
 * mismatch shows up as a cast failure during binding, not when the list is built.
 */
class TodayCardLimitAdapter (data: MutableList<TodayItem>) :
    BaseMultiItemQuickAdapter<TodayItem, BaseViewHolder>((data as MutableList<TodayItem>)) {

    /**
     * Theme colors captured once at construction. Every branch of convert and
     * applyRunningCardTheme reads this same object, so a theme chosen after the adapter exists is
     * only seen by a new adapter instance. When the model or its globalTextColor is null, no card
     * is recolored and the layouts keep their own colors.
     */
    val colorModel = ThemeManager.getDataColorModel()

    init {
        DisplaySetActivity()
    }

    /**
     * Read once at construction like colorModel. Together with isNightMode it gates every
     * recoloring block: either flag being true is enough to apply the theme colors.
     */
    val isCustomTheme = DeviceManager.getInstance().isCustomTheme()
    /**
     * Night preference, false when the key was never written; convert uses it as the card-theme
     * flag.
     */
    val isNightMode = PrefsStore.getBoolean("IS_NIGHT", false)

    init {
        val subscribe = MainEventHandler.getInstance().getEventBus().subscribe()
        // Maps view types to card layouts. Types -255 and 1 share the heart layout, but convert
        // has no branch for -255, so an item of that type shows the layout's own default content
        // with no data or colors applied. A new card type needs both a line here and a branch in
        // convert.
        addItemType(-255,LayoutIds.item_today_heart_limit)
        addItemType(1, LayoutIds.item_today_heart_limit)
        addItemType(3, LayoutIds.item_today_temp_limit)
        addItemType(4, LayoutIds.item_today_bo_limit)
        addItemType(5, LayoutIds.item_today_bp_limit)
        addItemType(2, LayoutIds.item_today_sleep_limit)
        addItemType(12, LayoutIds.item_today_sport_limit)
        addItemType(9, LayoutIds.item_today_ecg_limit)
        addItemType(15, LayoutIds.item_today_hrv_limit)
        addItemType(6, LayoutIds.item_today_female_cycle_limit)
        addItemType(7, LayoutIds.item_today_pressure_limit)
        addItemType(8, LayoutIds.item_today_weight_limit)
        addItemType(10, LayoutIds.item_today_blood_glucose_limit)
        addItemType(11, LayoutIds.item_today_body_composition_limit)
        addItemType(16, LayoutIds.item_today_emotion_limit)
        addItemType(17, LayoutIds.item_today_fatigue_limit)
        addItemType(19, LayoutIds.item_today_pai_limit)
        addItemType(18, LayoutIds.item_today_breath_limit)
    }

    /**
     * Called once per bound card, branching on the view type registered above. Each branch first
     * fills data from item.itemData. Then, only if the theme model has a global text color and
     * either the custom theme or night mode is on, it paints the card background and text colors.
     * Views are recycled, so any view a branch does not set keeps the value left by the previous
     * bind or by the layout.
     */
    @SuppressLint("SetTextI18n")
    public override fun convert(helper: BaseViewHolder, item: TodayItem) {
        // The safe call gives a nullable Int. A type that matches no branch below, such as -255,
        // binds nothing.
        val type = helper?.itemViewType
        // The card theme follows the night preference. These locals only shorten the repeated
        // theme checks in every branch.
        val isCardTheme: Boolean = isNightMode
        val open = isCustomTheme
        val colorModel = this.colorModel
        when (type) {
            1 -> {
                item?.let {
                    // The heart card expects a list whose first element is the reading shown. The
                    // generic cast only checks for a List, so a wrong element type fails only when
                    // anys[0] is used as a HeartRateModel.
                    val anys = item.itemData as List<HeartRateModel>
                    if (anys.isNotEmpty()) {
                        val data = anys[0]
                        val hr = data.hrValue
                        helper?.setText(ViewIds.tv_hr_line, "$hr")
                        LogConfig.log("当前时间  $data")
                        // Model times are in seconds and Date takes milliseconds, hence the factor
                        // 1000; for example, a time of 3600 becomes 3,600,000 ms. Only hours and
                        // minutes are shown.
                        helper?.setText(ViewIds.tv_last_hr_time,
                            DateUtilsHolder.formatDate("HH:mm", Date(data.time * 1000)))
                    } else {
                        // Nothing recorded, so zero beats and 00:00 are shown as placeholders,
                        // overwriting any values left on a recycled view.
                        helper?.setText(ViewIds.tv_hr_line, "0")
                        helper?.setText(ViewIds.tv_last_hr_time, "00:00")
                    }
                }
                // Recoloring pattern used by every card. It is skipped entirely when the theme has
                // no global text color, and otherwise runs only when the custom theme or night
                // mode is on. The card background comes from homeCellBackColor through
                // parseColorOrDefault, and a theme whose name is exactly black also lowers the
                // card to 70% opacity.
                if(colorModel?.globalTextColor!=null){
                    if (open||isCardTheme) //开启自定义主题则改变
                    {
                        helper.getView<LinearLayout>(ViewIds.ll_heart_rate).apply {
                                setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colorModel?.homeCellBackColor,
                                   ))
                            if (colorModel?.themeName=="black")
                            {
                                alpha = 0.7f
                            }
                        }
                        // The heading and the beat value take the main text color; the time and
                        // the bpm label take the gray text color.
                        helper.setTextColor(ViewIds.tv_heart_rates, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_hr_line, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_hr_time, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_bpms, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                    }
                }

            }
            5 -> {
                item?.let {
                    // The blood pressure card reads the first element of a BPModel list, newest
                    // reading first like the other list cards.
                    var anys = item.itemData as List<BPModel>
                    if (anys.isNotEmpty()) {
                        val data = anys[0]
                        var bp = OSportApplication.getContext().resources.getString(StringResources.unit_bp)
                        // The value is shown as systolic over diastolic; for example, sbp 120 and
                        // dbp 80 give the text 120/80.
                        bp = "${data.sbp}/${data.dbp}"
                        helper?.setText(ViewIds.tv_unit_bp_card2, bp)
                        helper?.setText(ViewIds.tv_last_bp_time,
                            DateUtilsHolder.formatDate("HH:mm", Date(data.time * 1000)))
                        var bloodPressureView = helper.getView<LevelProgressBar>(ViewIds.lpb_bp)
                        // The level bar takes the diastolic value first, then the systolic one.
                        bloodPressureView.setCurrXBP(data.dbp, data.sbp)
                    } else {
                        // With no reading, only the time is reset to 00:00.
                        helper?.setText(ViewIds.tv_last_bp_time, "00:00")
                    }
                }
                // Same theme gate. Here the value and both unit labels take the main color and
                // only the time is gray.
                if(colorModel?.globalTextColor!=null){
                    if (open||isCardTheme) //开启自定义主题则改变
                    {
                        helper.getView<LinearLayout>(ViewIds.ll_blood_pressures).apply {
                                setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colorModel?.homeCellBackColor,
                                   ))
                            if (colorModel?.themeName=="black")
                            {
                                alpha = 0.7f
                            }
                        }

                        helper.setTextColor(ViewIds.tv_bp_card, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_unit_bp_card2, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_unit_bp_card, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_bp_time, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                    }
                }

            }
            3 -> {

                item?.let {
                    // Temperature card. temp starts as the normal label, so the empty case below
                    // also shows that label.
                    var anys = item.itemData as List<TempModel>
                    var temp = StringUtils.getString(StringResources.temp_nomal)
                    if (anys.isNotEmpty()) {
                        val data = anys[0]
                        val lastTemp = data.tempValue
                        helper?.setText(ViewIds.tv_temp_line, "$lastTemp")
                        // This zone text is replaced further down once the level has been computed
                        // from the reading.
                        helper?.setText(ViewIds.tv_temp_zone, StringUtils.getString(StringResources.str_main_hr_zone_0))
                        // Uses the default full date format of DateUtilsHolder, unlike the HH:mm
                        // used by most other cards.
                        helper?.setText(ViewIds.tv_last_temp_time,
                            DateUtilsHolder.formatDate(Date(data.time * 1000)))
                        var temperatureView = helper.getView<LevelProgressBar>(ViewIds.lpb_temp)
                        LogConfig.log("")
                        // Maps readings from 35 to 38 onto 0 to 100. For example, 36.5 gives (1.5
                        // / 3) * 100 = 50. Readings outside that span give values below 0 or above
                        // 100, which reach the bar truncated but not clamped.
                        val percent = (lastTemp - 35) / 3 * 100
                        temperatureView.setCurrX(percent.toInt())
                        // Thirds of the scale pick the label: below 33 is low, 33 up to 66 is
                        // normal, and 66 and above is high. The 50 from the example above is
                        // normal, and 37.5 gives about 83, which is high.
                        if (percent < 33) {
                            temp = StringUtils.getString(StringResources.temp_low)
                        } else if (percent >= 33 && percent < 66) {
                            temp = StringUtils.getString(StringResources.temp_nomal)
                        } else if (percent >= 66) {
                            temp = StringUtils.getString(StringResources.temp_height)
                        }
                        helper?.setText(ViewIds.tv_temp_zone, temp)
                    } else {
                        // Empty case: 0.00, the normal label and 00:00.
                        helper?.setText(ViewIds.tv_temp_line, "0.00")
                        helper?.setText(ViewIds.tv_temp_zone, temp)
                        helper?.setText(ViewIds.tv_last_temp_time, "00:00")
                    }
                }
                // In this card the time text takes the main color and the str_temp label takes the
                // gray one.
                if(colorModel?.globalTextColor!=null){
                    if (open||isCardTheme) //开启自定义主题则改变
                    {
                        helper.getView<LinearLayout>(ViewIds.ll_body_temps).apply {
                                setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colorModel?.homeCellBackColor))
                            if (colorModel?.themeName=="black")
                            {
                                alpha = 0.7f
                            }
                        }
                        helper.setTextColor(ViewIds.tv_body_temps, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_temp_time, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_temp_line, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.str_temp, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                    }
                }

            }
            4 -> {
                item?.let {
                    // The blood oxygen card shows the first list element. The same value goes to
                    // the bar unscaled, so 98 sets bar position 98.
                    var anys = item.itemData as List<BOModel>
                    if (anys.isNotEmpty()) {
                        val data = anys[0]
                        val lastBo = data.bloodOxygen
                        helper?.setText(ViewIds.tv_bo_line, "$lastBo")
                        helper?.setText(ViewIds.tv_last_bo_time,
                            DateUtilsHolder.formatDate("HH:mm", Date(data.time * 1000)))
                        var boView = helper.getView<LevelProgressBar>(ViewIds.lpb_bo)
                        boView.setCurrX(lastBo)
                    } else {
                        // Empty case placeholders for value and time.
                        helper?.setText(ViewIds.tv_bo_line, "0.00")
                        helper?.setText(ViewIds.tv_last_bo_time, "00:00")
                    }
                }
                // The heading and value take the main color; tv_percentage and the time take the
                // gray color.
                if(colorModel?.globalTextColor!=null){
                    if (open||isCardTheme) //开启自定义主题则改变
                    {
                        helper.getView<LinearLayout>(ViewIds.ll_bo).apply {
                                setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colorModel?.homeCellBackColor,
                                   ))
                            if (colorModel?.themeName=="black")
                            {
                                alpha = 0.7f
                            }
                        }
                        helper.setTextColor(ViewIds.tv_sp, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_bo_line, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_percentage, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_last_bo_time, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))

                    }
                }

            }
            2 -> {
                // The sleep card gets a map rather than a list. A null itemData means no sleep
                // data, and the card shows 00 hours, 00 minutes and 00:00.
                if (item?.itemData == null) {
                    helper?.setText(ViewIds.tv_sleep_hour, "00")
                    helper?.setText(ViewIds.tv_sleep_min, "00")
                    helper?.setText(ViewIds.tv_last_sleep_time, "00" + ":" + "00")
                } else {
                    // Both keys are required: totalSleep as a SleepModel and sleepList as a list
                    // of SleepModel. A missing key fails the non-null cast and aborts the bind.
                    val anys = item!!.itemData as HashMap<String, Any>
                    LogConfig.log("anys $anys")
                    val todaySleep = anys["totalSleep"] as SleepModel
                    val todaySleepList = anys["sleepList"] as List<SleepModel>
                    // Only light plus deep counts toward the total, which is split into two-digit
                    // hours and minutes; for example, 450 gives 07 and 30, and 59 gives 00 and 59.
                    val sleepTotal = todaySleep.light + todaySleep.deep
                    helper?.setText(ViewIds.tv_sleep_hour, "%02d".format(sleepTotal / 60))
                    helper?.setText(ViewIds.tv_sleep_min, "%02d".format(sleepTotal % 60))
                    if (todaySleepList.isNotEmpty()) {
                        // The shown time is taken from the last element of sleepList, converted
                        // from seconds to milliseconds.
                        helper?.setText(ViewIds.tv_last_sleep_time,
                            DateUtilsHolder.formatDate("HH:mm",
                                Date(todaySleepList.last().time * 1000)))
                    } else {
                        helper?.setText(ViewIds.tv_last_sleep_time, "00" + ":" + "00")
                    }
                }

                // Both number fields take the main color; the h and min labels and the time take
                // the gray color.
                if(colorModel?.globalTextColor!=null){
                    if (open||isCardTheme) //开启自定义主题则改变
                    {
                        helper.getView<LinearLayout>(ViewIds.ll_sleep).apply {
                                setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colorModel?.homeCellBackColor,
                                   ))
                            if (colorModel?.themeName=="black")
                            {
                                alpha = 0.7f
                            }
                        }
                        helper.setTextColor(ViewIds.tv_sleeps, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_sleep_hour, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_sleep_min, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_h, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_min, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_last_sleep_time, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                    }
                }


            }
            12 -> {
                // The sport card gets a single SportModel or null; null means no sport is recorded
                // and leads to the placeholder branch at the end.
                val anys = (item?.itemData) as SportModel?
                val tv_sport_icon = helper.getView<ImageView>(ViewIds.tv_sport_icon)
                // The track view is hidden and the icon shown first, and the GPS check further
                // down decides which one stays. Setting both on every bind matters because a
                // recycled card may carry the other state from an earlier sport.
                val locationCard = helper.getView<TrajectoryView>(ViewIds.tv_location_card)
                if (locationCard != null) {
                    locationCard.visibility = View.GONE
                }

                tv_sport_icon?.visibility = View.VISIBLE
                LogConfig.log("页卡界面 "+anys)

                // The unit label is built as a slash plus the km unit when CURR_UNIT is 0 (its
                // default), or the imperial unit otherwise. Only the empty-card branch below shows
                // it.
                var unit: String = "/"
                if (PrefsStore.getInt("CURR_UNIT", 0) == 0)
                    unit+=(OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit))
                else
                    unit+=(OSportApplication.getContext().resources.getString(StringResources.imdistanceunit))


                if (anys != null) {
                    // Distance with two decimals. Many sport types below write it again and swap
                    // its unit label.
                    helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                    val tv_title_type = helper.getView<ThemeTextView>(ViewIds.tv_title_type)
                    // Theme colors are applied before the content is filled; see
                    // applyRunningCardTheme.
                    applyRunningCardTheme(helper)

                    // Chooses a drawable and a localized title per sport type. For riding and for
                    // each type from swimming onward, the also block also rewrites the distance
                    // and sets the unit label to the calories unit string. Walk, run, indoor run,
                    // hiking and cross run leave the unit label as it was. An unknown type is
                    // logged and yields icon 0 with an empty title.
                    val (icon, title) = when (anys.sportType) {
                        DeviceManager.sportTypeWalk -> DrawableRes.sport_history_walking_big to OSportApplication.getContext().resources.getString(StringResources.sport_type_walk)
                        DeviceManager.sportTypeRun -> DrawableRes.sport_history_running_big to OSportApplication.getContext().resources.getString(StringResources.sport_type_run)
                        DeviceManager.sportTypeIndoorRun -> DrawableRes.sport_history_run_indoor_big to OSportApplication.getContext().resources.getString(StringResources.sport_type_runindoor)
                        DeviceManager.sportTypeClimbMountain -> DrawableRes.sport_history_hiking_big to OSportApplication.getContext().resources.getString(StringResources.sport_type_hiking)
                        // Cross run reuses the running icon with its own title.
                        DeviceManager.sportTypeAcross -> DrawableRes.sport_history_running_big to OSportApplication.getContext().resources.getString(StringResources.sport_type_cross_run)
                        DeviceManager.sportTypeRide -> {
                                val gidList = RemindRepository.getGpsByIndex(anys.sportId)
                                gidList.isEmpty()

                                // Cycling icon and title, with the same distance and calorie-unit
                                // rewrite as the types below.
                                DrawableRes.sport_history_cycling_big to OSportApplication.getContext().resources.getString(StringResources.sport_type_cycing)
                        .also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                            }
                        DeviceManager.sportTypeSwim -> DrawableRes.sport_history_swimming_big to OSportApplication.getContext().resources.getString(StringResources.sport_type_swim).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeBadminton -> DrawableRes.sport_history_badminton to OSportApplication.getContext().resources.getString(StringResources.sport_type_badminton).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeBaseball -> DrawableRes.sport_history_baseball to OSportApplication.getContext().resources.getString(StringResources.sport_type_baseball).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeBasketball -> DrawableRes.sport_history_basketball to OSportApplication.getContext().resources.getString(StringResources.sport_type_basketball).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeFootBall -> DrawableRes.sport_history_football to OSportApplication.getContext().resources.getString(StringResources.sport_type_football).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeSkippingRope -> DrawableRes.sport_history_skipping to OSportApplication.getContext().resources.getString(StringResources.sport_type_skipping).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeTableTennis -> DrawableRes.sport_history_tabletennis to OSportApplication.getContext().resources.getString(StringResources.sport_type_tabletennis).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeVolleyBall -> DrawableRes.sport_history_volleyball to OSportApplication.getContext().resources.getString(StringResources.sport_type_volleyball).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeYoga -> DrawableRes.sport_history_yoga to OSportApplication.getContext().resources.getString(StringResources.sport_type_yoga).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))

                        }
                        DeviceManager.sportTypeTennis -> DrawableRes.sport_history_tennis to OSportApplication.getContext().resources.getString(StringResources.sport_type_tennis).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))

                        }

                        DeviceManager.sportTypeGym -> DrawableRes.sport_history_gym to OSportApplication.getContext().resources.getString(StringResources.sport_type_gym).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }

                        DeviceManager.sportTypeSpinning -> DrawableRes.sport_history_spinning to OSportApplication.getContext().resources.getString(StringResources.sport_type_spinning).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypePilates -> DrawableRes.sport_history_pilates to OSportApplication.getContext().resources.getString(StringResources.sport_type_pilates).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeAerobicExercises -> DrawableRes.sport_history_aerobic_exercises to OSportApplication.getContext().resources.getString(StringResources.sport_type_aerobic_exercises).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeBoxing -> DrawableRes.sport_history_boxing to OSportApplication.getContext().resources.getString(StringResources.sport_type_boxing).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeSkating -> DrawableRes.sport_history_skating to OSportApplication.getContext().resources.getString(StringResources.sport_type_skating).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeCricket -> DrawableRes.sport_history_cricket to OSportApplication.getContext().resources.getString(StringResources.sport_type_cricket).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        // The exercise bike reuses the aerobic exercise icon with its own title.
                        DeviceManager.sportTypeExerciseBike -> DrawableRes.sport_history_aerobic_exercises to OSportApplication.getContext().resources.getString(StringResources.sport_type_exercisebike).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeLazycar -> DrawableRes.sport_history_lazycar to OSportApplication.getContext().resources.getString(StringResources.sport_type_lazycar).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        DeviceManager.sportTypeRugby -> DrawableRes.sport_history_rugby to OSportApplication.getContext().resources.getString(StringResources.sport_type_rugby).also {
                            helper?.setText(ViewIds.tv_sport_distance, ZenmefenUtils.formatFloatValue(anys.distance, "0.00"))
                            helper?.setText(ViewIds.tv_sport_distance_unit,OSportApplication.getContext().resources.getString(StringResources.caloriesunit))
                        }
                        else ->{
                            // Unknown type: an icon of 0 and an empty title, so the icon image is
                            // cleared and the title stays blank unless the sport name map below
                            // supplies one.
                            LogConfig.log("未知运动  ${anys.sportType}")
                            0 to ""
                        }
                    }


                    // This title can still be replaced by the remote sport name map below.
                    tv_sport_icon.setImageResource(icon)
                    tv_title_type.text = title
                    // The sport type converted with mapToDeviceSportType. Its string form is the
                    // key into both SportResourceManager maps used below.
                    val sportIcon = ZenmefenUtils.mapToDeviceSportType(anys.sportType)
                    // GPS record ids stored for this sport. An empty list means there is no track
                    // to draw, so the icon is shown instead.
                    val gidList = RemindRepository.getGpsByIndex(anys.sportId)

                    if (gidList.isEmpty()) {
                        locationCard?.visibility = View.GONE
                        tv_sport_icon.visibility = View.VISIBLE
                        // Without a track, the icon shows a remote image when resource data is
                        // loaded, keyed by the mapped type. The local icon serves as both
                        // placeholder and error image, so a missing key gives a null url and the
                        // card ends on the local icon. If imageData itself is null, the local icon
                        // set above stays. Glide caches both the source and the resized image on
                        // disk.
                        val imageData = SportResourceManager.imageData
                        if (imageData != null) {
                            var url = imageData.abstractImages[sportIcon.toString()] as String?
                            Glide.with(OSportApplication.getContext()).load(url)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(icon)
                                .error(icon)
                                .into(tv_sport_icon)
                        }


                    } else {
                        // With a track, the drawing replaces the icon. Locations are queried by
                        // those GPS ids and handed to the TrajectoryView, if the layout has one.
                        locationCard?.visibility = View.VISIBLE
                        tv_sport_icon.visibility = View.GONE
                        //根据gid取详情数据
                        val abstractModels =
                            MainEventHandler.getPreferenceHelper().queryLocations(gidList)
                        if (locationCard != null) {
                            locationCard.setLocationList(abstractModels)
                        }
                    }
                    // A name from the remote sport map takes precedence over the localized title
                    // when the map holds the mapped type; otherwise the localized title is set
                    // again.
                    val sportMap = SportResourceManager.sportMap
                    if (sportMap != null && sportMap.contains(
                            sportIcon.toString()
                        )
                    ) {
                        tv_title_type.text = sportMap[sportIcon.toString()]
                            .also { LogConfig.log("运动类型名：$it") } as String?
                    } else {
                        tv_title_type.text = title
                    }


                } else {
                    // No sport stored. The theme is still applied, then placeholders: --.-- for
                    // distance, the km or imperial unit built above, the generic sport icon and
                    // the running title.
                    applyRunningCardTheme(helper)

                    helper?.setText(ViewIds.tv_sport_distance, "--.--")
                    helper?.setText(ViewIds.tv_sport_distance_unit, unit)
                    helper?.setImageResource(ViewIds.tv_sport_icon, DrawableRes.sport)
                    helper?.setText(ViewIds.tv_title_type, OSportApplication.getContext().resources.getString(StringResources.sport_type_run))
                }

            }
            9 -> {
                item?.let {
                    // The ECG card gets one ECGModel or null rather than a list.
                    val anys = item.itemData as ECGModel?
                    if (anys != null) {
                        // The time uses the default full format, and the stored ecgData is drawn
                        // by the card's EcgShowView with 0 as its second argument.
                        helper?.setText(ViewIds.tv_last_ecg_time,
                            DateUtilsHolder.formatDate(Date(anys.time * 1000)))
                        helper.getView<EcgShowView>(ViewIds.esv_main_card).setData(anys.ecgData, 0)
                    } else {
                        // No ECG, so dashes are shown instead of a time.
                        helper?.setText(ViewIds.tv_last_ecg_time, "--:--")
                    }
                }
                // The heading takes the main color and the time the gray color; the chart view is
                // not recolored.
                if(colorModel?.globalTextColor!=null){
                    if (open||isCardTheme) //开启自定义主题则改变
                    {
                        helper.getView<LinearLayout>(ViewIds.ll_ecgs).apply {
                                setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colorModel?.homeCellBackColor))
                            if (colorModel?.themeName=="black")
                            {
                                alpha = 0.7f
                            }
                        }
                        helper.setTextColor(ViewIds.tv_ecgs, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_ecg_time, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                    }
                }
            }
            6 -> {
                item?.let {
                    // The women's health card gets an untyped list or null. When the list is
                    // non-empty it must hold at least three elements, with a Date at index 2 and a
                    // status code at index 0, or the bind fails.
                    val anys = item.itemData as List<Any>?
                    val date = StringUtils.getString(StringResources.settings_womensHealth)
                    val menstrualPeriod = StringUtils.getString(StringResources.settings_womensHealth)
                    val preliminaryPeriod= StringUtils.getString(StringResources.settings_womensHealth)

                    helper?.setText(ViewIds.tv_female_cycle_line, date)
                    if (!anys.isNullOrEmpty()) {
                        // Index 2 is formatted with the cycle date formatter of DateUtilsHolder.
                        helper?.setText(ViewIds.tv_female_cycle_time,
                            DateUtilsHolder.formatCycleDate(anys[2] as Date))
                        // The status is compared with Int constants. A value that is not an Int
                        // equal to one of them matches nothing and keeps the default text set
                        // above.
                        when (anys[0]) {
                            0 ->                         {

                            }
                            1 ->                         {
                                helper?.setText(ViewIds.tv_female_cycle_line, StringUtils.getString(StringResources.womensHealth_menstruation))
                            }
                            4 ->                         {
                                helper?.setText(ViewIds.tv_female_cycle_line, date)
                            }
                            5 ->                         {
                                helper?.setText(ViewIds.tv_female_cycle_line, menstrualPeriod)
                            }
                            6 ->                         {
                                helper?.setText(ViewIds.tv_female_cycle_line, preliminaryPeriod)
                            }
                        }

                    }
                    // The heading and status line take the main color; the cycle time takes the
                    // gray color.
                    if(colorModel?.globalTextColor!=null){
                        if (open||isCardTheme) //开启自定义主题则改变
                        {
                            helper.getView<LinearLayout>(ViewIds.ll_women_health).apply {
                                    setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colorModel?.homeCellBackColor,
                                       ))
                                if (colorModel?.themeName=="black")
                                {
                                    alpha = 0.7f
                                }
                            }
                            helper.setTextColor(ViewIds.tv_female_cycle, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                            helper.setTextColor(ViewIds.tv_female_cycle_time, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                            helper.setTextColor(ViewIds.tv_female_cycle_line, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        }
                    }
                }
            }
            15 -> {
                item?.let {
                    // The HRV card shows the first list element and classes it against the
                    // age-based threshold.
                    val anys = item.itemData as List<HrvModel>
                    if (anys.isNotEmpty()) {
                        val anyData = anys[0]
                        helper?.setText(ViewIds.tv_hrv_line, "${anyData.hrv}")
                        helper?.setText(ViewIds.tv_last_hrv_time,
                            DateUtilsHolder.formatDate("HH:mm", Date(anyData.time*1000)))
                        // Below the value from getAgeHeartRateLimit the low label is shown,
                        // otherwise the normal one. For example, a user aged 30 gets 50, so an hrv
                        // of 45 is low and 50 is normal. That call reads the stored profile on
                        // every bind and throws if the birthday lies in the future.
                        if (anyData.hrv < getAgeHeartRateLimit()) {
                            helper?.setText(ViewIds.tv_last_hrv_time3,
                                OSportApplication.getContext().resources.getString(StringResources.temp_low))
                        } else {
                            helper?.setText(ViewIds.tv_last_hrv_time3,
                                OSportApplication.getContext().resources.getString(StringResources.temp_nomal))
                        }

                    } else {
                        // Empty case: zero, 00:00 and a blank level, so a recycled card shows no
                        // earlier level.
                        helper?.setText(ViewIds.tv_hrv_line, "0")
                        helper?.setText(ViewIds.tv_last_hrv_time, "00:00")
                        helper?.setText(ViewIds.tv_last_hrv_time3, "")
                    }
                }
                // The heading and value take the main color; the time and both extra labels take
                // the gray color.
                if(colorModel?.globalTextColor!=null){
                    if (open||isCardTheme) //开启自定义主题则改变
                    {
                        helper.getView<LinearLayout>(ViewIds.ll_hrv).apply {
                                setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colorModel?.homeCellBackColor))
                            if (colorModel?.themeName=="black")
                            {
                                alpha = 0.7f
                            }
                        }
                        helper.setTextColor(ViewIds.tv_hrv, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_hrv_time, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_hrv_line, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_hrv_time2, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_last_hrv_time3, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                    }
                }

            }
            16 -> {
                item?.let {
                    // The emotion card reads the emo field of EmoBreathModel; the breath card
                    // below reads breathRate from the same model type.
                    val anys = item.itemData as List<EmoBreathModel>
                    if (anys.isNotEmpty()) {
                        val anyData = anys[0]
                        helper?.setText(ViewIds.tv_emo_line, "${anyData.emo}")
                        helper?.setText(ViewIds.tv_last_emo_time,
                            DateUtilsHolder.formatDate("HH:mm", Date(anyData.time*1000)))
                        val levelProgressBar = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_emo)

                        val emoData = anyData.emo
                        // Three bands: under 34 is low, 34 to 66 is calm, and 67 and up is
                        // excited; for example, 33 is low, 50 is calm and 67 is excited. The same
                        // value moves the round bar unscaled.
                        if (emoData < 34) {
                            helper?.setText(ViewIds.tv_last_emo_time2,
                                OSportApplication.getContext().resources.getString(StringResources.emotion_low))
                        } else if (emoData < 67&&emoData>33) {
                            helper?.setText(ViewIds.tv_last_emo_time2,
                                OSportApplication.getContext().resources.getString(StringResources.emotion_calm))
                        }else {
                            helper?.setText(ViewIds.tv_last_emo_time2,
                                OSportApplication.getContext().resources.getString(StringResources.emotion_excited))
                        }
                        levelProgressBar.setCurrX(emoData)
                    } else {
                        // Empty case: zero, 00:00 and a blank level label.
                        helper?.setText(ViewIds.tv_emo_line, "0")
                        helper?.setText(ViewIds.tv_last_emo_time, "00:00")
                        helper?.setText(ViewIds.tv_last_emo_time2, "")
                    }
                }
                // The heading and value take the main color; the time and the level label take the
                // gray color.
                if(colorModel?.globalTextColor!=null){
                    if (open||isCardTheme) //开启自定义主题则改变
                    {
                        helper.getView<LinearLayout>(ViewIds.ll_emo).apply {
                                setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colorModel?.homeCellBackColor))
                            if (colorModel?.themeName=="black")
                            {
                                alpha = 0.7f
                            }
                        }
                        helper.setTextColor(ViewIds.tv_emo, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_emo_time, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_emo_line, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_emo_time2, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                    }
                }
            }
            17 -> {
                item?.let {
                    // The fatigue card shows the first list element, with a level label and a
                    // round bar.
                    val anys = item.itemData as List<FatigueModel>
                    if (anys.isNotEmpty()) {
                        val anyData = anys[0]
                        helper?.setText(ViewIds.tv_fatigue_line, "${anyData.fatigue}")
                        helper?.setText(ViewIds.tv_last_fatigue_time,
                            DateUtilsHolder.formatDate("HH:mm", Date(anyData.time*1000)))
                        val levelProgressBar = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_fatigue)

                        val fatigueData = anyData.fatigue
                        // Bands: under 30 is normal, 30 to 59 is light, 60 to 79 is medium, and 80
                        // and up is heavy; for example, 65 is medium. The first matching check
                        // wins, so each later test only needs an upper bound.
                        if (fatigueData < 30) {
                            helper?.setText(ViewIds.tv_last_fatigue_time2,
                                OSportApplication.getContext().resources.getString(StringResources.fatigue_normal))
                        } else if (fatigueData < 60) {
                            helper?.setText(ViewIds.tv_last_fatigue_time2,
                                OSportApplication.getContext().resources.getString(StringResources.fatigue_light))
                        } else if (fatigueData < 80) {
                            helper?.setText(ViewIds.tv_last_fatigue_time2,
                                OSportApplication.getContext().resources.getString(StringResources.fatigue_medium))
                        } else {
                            helper?.setText(ViewIds.tv_last_fatigue_time2,
                                OSportApplication.getContext().resources.getString(StringResources.fatigue_heavy))
                        }
                        levelProgressBar.setCurrX(fatigueData)
                    } else {
                        // Empty case: zero, 00:00 and a blank level label.
                        helper?.setText(ViewIds.tv_fatigue_line, "0")
                        helper?.setText(ViewIds.tv_last_fatigue_time, "00:00")
                        helper?.setText(ViewIds.tv_last_fatigue_time2, "")
                    }
                }
                // Same color split as the emotion card: the heading and value take the main color,
                // and the time and level take the gray color.
                if(colorModel?.globalTextColor!=null){
                    if (open||isCardTheme) //开启自定义主题则改变
                    {
                        helper.getView<LinearLayout>(ViewIds.ll_fatigue).apply {
                                setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colorModel?.homeCellBackColor))
                            if (colorModel?.themeName=="black")
                            {
                                alpha = 0.7f
                            }
                        }
                        helper.setTextColor(ViewIds.tv_fatigue, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_fatigue_time, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_fatigue_line, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_fatigue_time2, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                    }
                }
            }
            19 -> {
                item?.let {
                    // The PAI card gets a single PAIModel or null.
                    val anys = item.itemData as PAIModel?
                    if (anys != null) {
                        val anyData = anys.pai
                        helper?.setText(ViewIds.tv_pai_line, "${anyData}")
                        helper?.setText(ViewIds.tv_last_pai_time,
                            DateUtilsHolder.formatDate("HH:mm", Date(anys.time*1000)))
                        val levelProgressBar = helper.getView<LevelProgressRoundBar>(ViewIds.lpb_pai)
                        // Bands on the pai value: under 26 is not good, under 51 is normal, under
                        // 80 is better, and anything else is great; for example, 50 is normal and
                        // 80 is great. The value also moves the round bar unscaled.
                        if (anyData<26) {
                            helper?.setText(ViewIds.tv_last_pai_time2,
                                OSportApplication.getContext().resources.getString(StringResources.pai_not_good))
                        } else if (anyData<51) {
                            helper?.setText(ViewIds.tv_last_pai_time2,
                                OSportApplication.getContext().resources.getString(StringResources.pai_normal))
                        } else if (anyData<80) {
                            helper?.setText(ViewIds.tv_last_pai_time2,
                                OSportApplication.getContext().resources.getString(StringResources.pai_better))
                        }else {
                            helper?.setText(ViewIds.tv_last_pai_time2,
                                OSportApplication.getContext().resources.getString(StringResources.pai_great))
                        }
                        levelProgressBar.setCurrX(anyData)
                    } else {
                        // Empty case: zero, 00:00 and a blank level label.
                        helper?.setText(ViewIds.tv_pai_line, "0")
                        helper?.setText(ViewIds.tv_last_pai_time, "00:00")
                        helper?.setText(ViewIds.tv_last_pai_time2, "")
                    }
                }
                // The heading and value take the main color; the time and the level label take the
                // gray color.
                if(colorModel?.globalTextColor!=null){
                    if (open||isCardTheme) //开启自定义主题则改变
                    {
                        helper.getView<LinearLayout>(ViewIds.ll_pai).apply {
                                setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colorModel?.homeCellBackColor))
                            if (colorModel?.themeName=="black")
                            {
                                alpha = 0.7f
                            }
                        }
                        helper.setTextColor(ViewIds.tv_pai, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_pai_time, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_pai_line, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_pai_time2, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                    }
                }
            }
            18 -> {
                item?.let{
                    // The breath card reads breathRate from the same EmoBreathModel type as the
                    // emotion card.
                    val anys = item.itemData as List<EmoBreathModel>
                    if (anys.isNotEmpty()) {
                        val anyData = anys[0]
                        helper?.setText(ViewIds.tv_br_line, "${anyData.breathRate}")
                        helper?.setText(ViewIds.tv_last_br_time,
                            DateUtilsHolder.formatDate("HH:mm", Date(anyData.time*1000)))
                        // Under 12 is slow and anything else is normal; for example, 11 is slow
                        // and 12 is normal. There is no upper band.
                        if (anyData.breathRate < 12) {
                            helper?.setText(ViewIds.tv_last_br_time3,
                                OSportApplication.getContext().resources.getString(StringResources.single_measurement_level_slow))
                        } else {
                            helper?.setText(ViewIds.tv_last_br_time3,
                                OSportApplication.getContext().resources.getString(StringResources.single_measurement_level_normal))
                        }


                    } else {
                        // Empty case: zero, 00:00 and a blank level label.
                        helper?.setText(ViewIds.tv_br_line, "0")
                        helper?.setText(ViewIds.tv_last_br_time, "00:00")
                        helper?.setText(ViewIds.tv_last_br_time3, "")
                    }
                }

                // The heading and value take the main color; the time and both extra labels take
                // the gray color.
                if(colorModel?.globalTextColor!=null){
                    if (open||isCardTheme) //开启自定义主题则改变
                    {
                        helper.getView<LinearLayout>(ViewIds.ll_br).apply {
                                setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colorModel?.homeCellBackColor))
                            if (colorModel?.themeName=="black")
                            {
                                alpha = 0.7f
                            }
                        }
                        helper.setTextColor(ViewIds.tv_br, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_br_time, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_br_line, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_br_time2, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_last_br_time3, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                    }
                }
            }
            7 -> {
                item?.let {
                    // The stress card shows the first list element of PressureModel.
                    val anys = item.itemData as List<PressureModel>
                    if (anys.isNotEmpty()) {
                        val anyData = anys[0]
                        helper?.setText(ViewIds.tv_pressure_line, "${anyData.value}")
                        // The time uses the time-and-date formatter, as the weight card does.
                        helper?.setText(ViewIds.tv_last_pressure_time,
                            DateUtilsHolder.formatTimeAndDate(Date(anyData.time * 1000)))
                        val levelProgressBar = helper.getView<LevelProgressBar>(ViewIds.lpb_pressure)
                        val pressureValue = anyData.value
                        // Bands on value: under 30 is relax, under 60 is normal, under 80 is
                        // medium, and anything else is high; for example, 45 is normal and 85 is
                        // high. The same value moves the bar unscaled.
                        if (anyData.value < 30) {
                            helper?.setText(ViewIds.tv_percentage_card,
                                OSportApplication.getContext().resources.getString(StringResources.stress_relax))
                        } else if (anyData.value < 60) {
                            helper?.setText(ViewIds.tv_percentage_card,
                                OSportApplication.getContext().resources.getString(StringResources.stress_normal))
                        } else if (anyData.value < 80) {
                            helper?.setText(ViewIds.tv_percentage_card,
                                OSportApplication.getContext().resources.getString(StringResources.stress_medium))
                        } else {
                            helper?.setText(ViewIds.tv_percentage_card,
                                OSportApplication.getContext().resources.getString(StringResources.stress_high))
                        }
                        levelProgressBar.setCurrX(pressureValue)
                    } else {
                        // Empty case: 0.00 and 00:00.
                        helper?.setText(ViewIds.tv_pressure_line, "0.00")
                        helper?.setText(ViewIds.tv_last_pressure_time, "00:00")
                    }
                }
                // The heading and value take the main color; the time and the level label take the
                // gray color.
                if(colorModel?.globalTextColor!=null){
                    if (open||isCardTheme) //开启自定义主题则改变
                    {
                        helper.getView<LinearLayout>(ViewIds.ll_pressure).apply {
                                setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colorModel?.homeCellBackColor,
                                   ))
                            if (colorModel?.themeName=="black")
                            {
                                alpha = 0.7f
                            }
                        }
                        helper.setTextColor(ViewIds.tv_pressure, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_pressure_line, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_pressure_time, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_percentage_card, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                    }
                }
            }


            8 -> {
                item?.let {

                    // The weight card shows the first list element and converts its stored weight
                    // to the chosen unit.
                    val anys = item.itemData as List<WeightModel>
                    if (anys.isNotEmpty()) {
                        val anyData: WeightModel = anys[0]
                        // CURR_UNIT_WEIGHT selects the unit: 0 shows kilograms, 2 stones, and any
                        // other value pounds. The body composition card reads the same key.
                        val unitWeight = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
                        when (unitWeight) {
                            0 -> {
                                // Kilograms as stored, with one decimal.
                                val kg = anyData.weight
                                helper?.setText(ViewIds.tv_weight_line,
                                    "${DateUtilsHolder.formatFloat(kg, "0.0")}")
                                helper?.setText(ViewIds.tv_weight_card,
                                    OSportApplication.getContext().resources.getString(StringResources.kg))
                            }
                            2 -> {
                                // The weight is converted to pounds with 2.2046225 lb per kg, then
                                // split by 14 into whole stones and leftover pounds.
                                val lb = anyData.weight * 2.2046225f // 磅

                                // residue is the leftover pounds after whole stones; for example,
                                // 70 kg is about 154.32 lb, which is 11 stones and 0.32 lb.
                                val residue = lb % 14
                                // More than 9 leftover pounds: the text is whole stones plus
                                // residue/100. For example, 75 kg is about 165.35 lb, residue
                                // 11.35, so 11 + 0.1135 is shown as 11.11. A residue below 11
                                // shows the whole stones followed by .10, and a residue above 13
                                // replaces the text with the next stone and .0, such as 12.0.
                                if (residue.toString().toFloat() > 9 || residue.toString().toFloat() < -9) {
                                    val s = (lb - residue) / 14
                                    val i = s + residue / 100
                                    if (residue < 11)
                                    {
                                        helper?.setText(ViewIds.tv_weight_line, "${i.toInt()}.10")
                                    } else {
                                        val formatFloatValue = DateUtilsHolder.formatFloat(i, "0.00")
                                        helper?.setText(ViewIds.tv_weight_line, "$formatFloatValue")
                                    }
                                    if (residue > 13) {
                                        helper?.setText(ViewIds.tv_weight_line,
                                            "${(s.toInt() + 1)}.0")
                                    }
                                } else {
                                    // Up to 9 leftover pounds: whole stones plus residue/10, with
                                    // one decimal. 154.32 lb gives 11 + 0.032, shown as 11.0.
                                    val formatFloatValue = DateUtilsHolder.formatFloat((lb - residue) / 14 + residue / 10, "0.0")
                                    helper?.setText(ViewIds.tv_weight_line, "$formatFloatValue")
                                }
                                helper?.setText(ViewIds.tv_weight_card, "st")
                            }
                            else -> {
                                // Pounds are obtained by dividing by 0.45359236 kg per pound and
                                // shown with two decimals; 70 kg gives about 154.32.
                                val lb = anyData.weight / 0.45359236f
                                helper?.setText(ViewIds.tv_weight_line,
                                    "${DateUtilsHolder.formatFloat(lb, "0.00")}")
                                helper?.setText(ViewIds.tv_weight_card,
                                    OSportApplication.getContext().resources.getString(StringResources.lb))
                            }
                        }
                        helper?.setText(ViewIds.tv_last_weight_time,
                            DateUtilsHolder.formatTimeAndDate(Date(anyData.time * 1000)))

                        val levelProgressBar = helper.getView<LevelProgressBar>(ViewIds.lpb_weight)

                        // The bar position is the stored weight times a per-unit factor, not the
                        // displayed number. 70 gives 28 for kg, 175 for stone, and 12 for other
                        // units (12.6 truncated).
                        when (unitWeight) {
                            0->   levelProgressBar.setCurrX((anyData.weight * 0.4f).toInt())
                            2->   levelProgressBar.setCurrX((anyData.weight * 2.5f).toInt())
                            else->   levelProgressBar.setCurrX((anyData.weight * 0.18f).toInt())

                        }
                    } else {
                        // Empty case: 0.00 and 00:00.
                        helper?.setText(ViewIds.tv_weight_line, "0.00")
                        helper?.setText(ViewIds.tv_last_weight_time, "00:00")
                    }
                }
                // The heading and value take the main color; the time and unit label take the gray
                // color.
                if(colorModel?.globalTextColor!=null){
                    if (open||isCardTheme) //开启自定义主题则改变
                    {
                        helper.getView<LinearLayout>(ViewIds.ll_weight).apply {
                                setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colorModel?.homeCellBackColor,
                                   ))
                            if (colorModel?.themeName=="black")
                            {
                                alpha = 0.7f
                            }
                        }
                        helper.setTextColor(ViewIds.tv_weight, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_weight_line, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_weight_time, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                        helper.setTextColor(ViewIds.tv_weight_card, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                    }
                }

            }
            10 -> {
                item?.let {
                    // The blood glucose card gets a single model or null.
                    val anys = item.itemData as BloodGlucoseModel?
                    val unit = OSportApplication.getContext().resources.getString(StringResources.temp_nomal)
                    if (anys != null) {
                        // The reading is shown with two decimals; the time uses the default full
                        // date format.
                        helper?.setText(ViewIds.tv_blood_glucose_card,
                            "${DateUtilsHolder.formatFloat(anys.bloodGlucose, "0.00")}")
                        helper?.setText(ViewIds.tv_last_blood_glucose_card_time,
                            DateUtilsHolder.formatDate(Date(anys.time * 1000)))
                        var bloodGlucoseView = helper.getView<LevelProgressBar>(ViewIds.lpb_blood_glucose_card)
                        LogConfig.log("")
                        // The bar gets the reading divided by 8 and truncated; for example, 16.0
                        // gives 2.
                        bloodGlucoseView.setCurrX((anys.bloodGlucose / 8f).toInt())
                    } else {
                        // Empty case: only the value is set, to 0.00.
                        helper?.setText(ViewIds.tv_blood_glucose_card, "0.00")
                    }
                }
                // The value, heading and time all take the main color; only the
                // str_blood_glucose_card label takes the gray color.
                if(colorModel?.globalTextColor!=null){
                    if (open||isCardTheme) //开启自定义主题则改变
                    {
                        helper.getView<LinearLayout>(ViewIds.ll_body_blood_glucose_card).apply {
                                setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colorModel?.homeCellBackColor,
                                ))
                            if (colorModel?.themeName=="black")
                            {
                                alpha = 0.7f
                            }
                        }
                        helper.setTextColor(ViewIds.tv_body_blood_glucose_cards, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_blood_glucose_card_time, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_blood_glucose_card, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.str_blood_glucose_card, ZenmefenUtils.parseColorOrDefault(colorModel?.grayTextColor))
                    }
                }
            }
            11 -> {
                item?.let {
                    // The body composition card gets a single model or null and shows its bmi.
                    val anys = item.itemData as BodyCompositionModel?
                    val unit = StringUtils.getString(StringResources.temp_nomal)
                    // The unit label comes from CURR_UNIT_WEIGHT: 1 gives lbs, 2 gives st, and
                    // anything else gives kg, each per square metre. It is set before the null
                    // check, so even an empty card shows the chosen unit.
                    val unitBodyComposition = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
                    when(unitBodyComposition){
                        1 -> {
                            helper?.setText(ViewIds.tv_body_composition_card,"lbs/㎡")
                        }
                        2 -> {
                            helper?.setText(ViewIds.tv_body_composition_card,"st/㎡")
                        }
                        else -> {
                            helper?.setText(ViewIds.tv_body_composition_card,"kg/㎡")
                        }
                    }

                    if (anys != null) {
                        // The bmi is formatted through StringUtils.formatWeight; the time uses the
                        // default full date format.
                        helper?.setText(ViewIds.tv_body_compositiont_line,
                            "${StringUtils.formatWeight(anys.bmi)}")
                        helper?.setText(ViewIds.tv_last_body_composition_time_card,
                            "${DateUtilsHolder.formatDate(Date(anys.time * 1000))}")
                        var bloodGlucoseView = helper.getView<LevelProgressBar>(ViewIds.lpb_body_composition_card)

                        // The bar gets 40 divided by bmi, truncated; for example, a bmi of 20
                        // gives 2 and 25 gives 1. A zero or negative bmi sends 0, which also
                        // avoids a division by zero.
                        bloodGlucoseView.setCurrX(if (anys.bmi > 0)  (40  / anys.bmi).toInt() else 0)
                    } else {
                        // Empty case: 0.0 as value and 00.00 as time.
                        helper?.setText(ViewIds.tv_body_compositiont_line, "0.0")
                        helper?.setText(ViewIds.tv_last_body_composition_time_card, "00.00")
                    }
                }

                // All four texts of this card take the main color; none takes the gray color.
                if(colorModel?.globalTextColor!=null){
                    if (open||isCardTheme) //开启自定义主题则改变
                    {
                        helper.getView<LinearLayout>(ViewIds.ll_body_composition_card).apply {
                                setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colorModel?.homeCellBackColor,
                                   ))
                            if (colorModel?.themeName=="black")
                            {
                                alpha = 0.7f
                            }
                        }
                        helper.setTextColor(ViewIds.tv_body_composition_card, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_body_compositiont_line, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_body_composition, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                        helper.setTextColor(ViewIds.tv_last_body_composition_time_card, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                    }
                }
            }
        }
    }

    /**
     * Recoloring for the sport card, with the same gate as the other cards but reading the fields
     * directly. It sets the background of ll_running, with the black theme's 70% opacity, and
     * gives the title, distance and unit label the main text color. convert calls it for both the
     * filled and the empty sport card. If the layout has no ll_running, the safe call skips the
     * background.
     */
    fun applyRunningCardTheme(helper: BaseViewHolder) {
        val colorModel = this.colorModel
        if (colorModel?.globalTextColor != null) {
            if (isCustomTheme || isNightMode) {
                helper?.getView<LinearLayout>(ViewIds.ll_running)?.apply {
                    setBackgroundColor(ZenmefenUtils.parseColorOrDefault(colorModel?.homeCellBackColor))
                    if (colorModel?.themeName == "black") {
                        alpha = 0.7f
                    }
                }
                helper?.setTextColor(ViewIds.tv_title_type, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                helper?.setTextColor(ViewIds.tv_sport_distance, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
                helper?.setTextColor(ViewIds.tv_sport_distance_unit, ZenmefenUtils.parseColorOrDefault(colorModel?.globalTextColor))
            }
        }
    }

    /**
     * 根据用户年龄，返回心率限制
     **/
    companion object{
        /**
         * Computes the user's whole age in years from the stored birthday, in seconds and hence
         * times 1000. It subtracts 15 and maps the result to a threshold: under 12 gives 60, under
         * 19 gives 50, under 35 gives 40, under 50 gives 30, under 65 gives 20, and anything else
         * gives 10. For example, age 30 becomes 15 and gives 50, and age 40 becomes 25 and gives
         * 40. It throws IllegalArgumentException when the birthday is after now, and the HRV card
         * compares against its result.
         */
        fun getAgeHeartRateLimit(): Int {
            // The user info is read through UserDeviceRepository on every call, so each HRV bind
            // sees the current profile.
            val userInfo = UserDeviceRepository.get().getUserInfoFromSP()
            val birthDays = Date(userInfo.birthday*1000)
            val now = Calendar.getInstance()
            // Guard: a birthday later than now would otherwise produce a negative age.
            if (now.before(birthDays))
                throw IllegalArgumentException("The birthDay is before Now.It's unbelievable!")
            val year_now = now[Calendar.YEAR]
            val month_now = now[Calendar.MONTH]
            val day_now = now[Calendar.DAY_OF_MONTH]
            // The same Calendar is reused for the birthday after the current fields have been
            // saved, so the three reads above must stay before this line.
            now.time = birthDays
            val year_birth = now[Calendar.YEAR]
            val month_birth = now[Calendar.MONTH]
            val day_birth = now[Calendar.DAY_OF_MONTH]
            // Year difference, reduced by one when this year's birthday has not come yet, meaning
            // an earlier month or the same month with an earlier day. For example, someone born on
            // day 20 of month 6 and checked on day 10 of month 6 forty years later is 39.
            var age = year_now - year_birth
            if (month_now <= month_birth) {
                if (month_now == month_birth) {
                    if (day_now < day_birth) age--
                } else {
                    age--
                }
            }
            // The age is shifted down by 15 before banding; for example, an age of 26 gives 11,
            // still in the first band, and 27 gives 12, which moves to 50.
            val ageData = age - 15
            return when {
                ageData < 12 -> 60
                ageData < 19 -> 50
                ageData < 35 -> 40
                ageData < 50 -> 30
                ageData < 65 -> 20
                else -> 10 // 默认值
            }
        }
    }
}
