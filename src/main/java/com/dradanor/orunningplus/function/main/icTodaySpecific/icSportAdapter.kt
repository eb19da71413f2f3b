/*
 * Binds each recorded sport session into one list row: its duration, a pace or speed figure, the
 * start date, a distance with its unit label, and a per-type icon, label and label color. A row
 * shows either a drawn GPS track or the static type icon. BaseQuickAdapter calls convert for every
 * row it binds. Convert fills the shared text fields first, then applies the theme colors captured
 * in sportColors, then picks track or icon from the GPS points stored under the session's oneLap
 * index, and finally branches on sportType. Every branch of that switch, including the fallback,
 * ends in the companion's bindDistance, which reads the unit preference on each call, so a unit
 * change appears on the next bind without rebuilding the adapter.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import com.dradanor.orunningplus.AppContextHolder
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.utils.formatFloatValue
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import app.resources.StringResources
import app.shared.DeviceDefaults
import app.util.AppUtils
import app.handler.DateUtils
import sport.SportFormatter
import java.util.Date

/**
 * Each element of data becomes one row, inflated from the layoutResId layout and filled by
 * convert; the layout is expected to contain the ViewIds views that convert looks up.
 */
class icSportAdapter(layoutResId: Int, data: ArrayList<SportModel>) :
    BaseQuickAdapter<SportModel, BaseViewHolder>(layoutResId, data) {
    /**
     * Read once when the adapter is constructed, so a theme switched later is only seen by a new
     * adapter instance. It may be null; the color code in convert then falls back to white for
     * every themed view.
     */
    val sportColors: DataColorModel? = ThemeManager.getInstance().currentColors

    /**
     * Runs once per bound row, with helper wrapping that row's views. The steps overwrite one
     * another only at the end: bindDistance, reached from every sportType branch, makes the pace
     * view visible and rewrites the distance text and unit label after everything else is set.
     */
    override fun convert(helper: BaseViewHolder, item: SportModel) {
        if (null == item) {
            return
        }
        // sportTime is narrowed to Int before formatting. The same value is the divisor in the
        // speed math below, where multiplying metres per unit of sportTime by 3.6 gives km/h only
        // if sportTime is in seconds.
        helper?.setText(ViewIds.tv_sport_time, MainEventHandler.formatSecondsShort(item.sportTime.toInt()))

        // These sport types show a pace, all others a speed in km/h
        if (DeviceDefaults.supportedModes.contains(item.sportType)) {
            // Both values must be positive before formatPace is called. A session with no distance
            // or no duration gets the fixed placeholder text instead, and an error is logged.
            if (item.distance > 0 && item.sportTime > 0) {
                val distance = item.distance
                val time = item.sportTime
                helper?.setText(ViewIds.tv_sport_pace, SportFormatter.formatPace(distance, time.toFloat()))
            } else {
                MainEventHandler.logE("平均配速为空")
                helper?.setText(ViewIds.tv_sport_pace, "00\'00\"")
            }
        } else {
            // Speed branch: distance is scaled by 1000, divided by sportTime, then multiplied by
            // 3.6. For distance 10 and sportTime 1800, the quotient 10000 / 1800 ≈ 5.5556, and
            // times 3.6 gives 20.00 once formatted with "0.00".
            val pace =
                (AppUtils.safeDivideScale6(item.distance.times(1000).toDouble(), item.sportTime.toDouble())) * 3.6
            helper?.setText(ViewIds.tv_sport_pace, pace.toFloat().formatFloatValue("0.00"))
        }
        // Date takes milliseconds, so time is treated as seconds since the epoch and scaled by
        // 1000 here. The pattern shows month, day and 24-hour time, with no year.
        helper?.setText(ViewIds.tv_sport_date, DateUtils.format("MM-dd HH:mm", Date(item.time * 1000)))
        // The views are fetched once here and reused by the color block, the GPS switch and every
        // sportType branch; each later use goes through ?. so a view the layout lacks is skipped
        // rather than dereferenced.
        val mTvModle = helper?.getView<ThemeTextView>(ViewIds.tv_sport_model)
        val mTvDistance = helper?.getView<ThemeTextView>(ViewIds.tv_sport_distance)
        val mTvStrKm = helper?.getView<ThemeTextView>(ViewIds.tv_str_km)
        val mTvSportPace = helper?.getView<ThemeTextView>(ViewIds.tv_sport_pace)
        val mTvSportTime = helper?.getView<ThemeTextView>(ViewIds.tv_sport_time)
        val mTvSportDate = helper?.getView<ThemeTextView>(ViewIds.tv_sport_date)
        val llRunning = helper?.getView<LinearLayout>(ViewIds.ll_running)
        val tvLocation = helper?.getView<TrajectoryView>(ViewIds.tv_location)
        val ivSportIcon = helper?.getView<ImageView>(ViewIds.iv_sport_icon)
        // The GPS points are looked up by the session's oneLap value; whether this list is empty
        // decides below between the trajectory view and the type icon.
        val gpsList = HealthRecordDao.getGpsByIndex(item.oneLap)
        // Theme colors are applied only when navImageColor is not the empty string. A null theme
        // passes this test, because null != "" is true. Inside, each color is used only if it is
        // non-empty, otherwise Color.WHITE. For example, with sportColors null every ?. yields
        // null, TextUtils.isEmpty(null) is true, and all five texts plus the row background turn
        // white. If navImageColor is exactly "", the whole block is skipped and the views keep
        // their current colors.
        if (sportColors?.navImageColor != "") {
            // Color.parseColor throws IllegalArgumentException for a non-empty string it cannot
            // parse, so every theme color used here must be a valid color string such as
            // "#RRGGBB".
            mTvStrKm?.setTextColor(
                if (sportColors?.grayTextColor != "" && !TextUtils.isEmpty(sportColors?.grayTextColor)) Color.parseColor(sportColors?.grayTextColor) else Color.WHITE,
            )
            // Only the distance number uses globalTextColor; the unit label, pace, time and date
            // share grayTextColor, which separates the main figure from the secondary text.
            mTvDistance?.setTextColor(
                if (sportColors?.globalTextColor != "" && !TextUtils.isEmpty(sportColors?.globalTextColor)) Color.parseColor(sportColors?.globalTextColor) else Color.WHITE,
            )
            mTvSportPace?.setTextColor(
                if (sportColors?.grayTextColor != "" && !TextUtils.isEmpty(sportColors?.grayTextColor)) Color.parseColor(sportColors?.grayTextColor) else Color.WHITE,
            )
            mTvSportTime?.setTextColor(
                if (sportColors?.grayTextColor != "" && !TextUtils.isEmpty(sportColors?.grayTextColor)) Color.parseColor(sportColors?.grayTextColor) else Color.WHITE,
            )
            mTvSportDate?.setTextColor(
                if (sportColors?.grayTextColor != "" && !TextUtils.isEmpty(sportColors?.grayTextColor)) Color.parseColor(sportColors?.grayTextColor) else Color.WHITE,
            )
            // The row container's background comes from homeCellBackColor, with the same non-empty
            // test and white fallback as the texts.
            llRunning?.setBackgroundColor(
                if (sportColors?.homeCellBackColor != "" && !TextUtils.isEmpty(sportColors?.homeCellBackColor)) Color.parseColor(sportColors?.homeCellBackColor) else Color.WHITE,
            )
        }
        // A session without stored GPS points shows the type icon; any points switch the row to
        // the trajectory view. Both visibilities are set in each branch, so a recycled row never
        // keeps the previous session's choice.
        if (gpsList.isEmpty()) {
            ivSportIcon?.visibility = View.VISIBLE
            tvLocation?.visibility = View.GONE
        } else {
            ivSportIcon?.visibility = View.GONE
            tvLocation?.visibility = View.VISIBLE
            // The raw points pass through executeLocationOpt first, and only its result reaches
            // TrajectoryView.
            val locationList = MainEventHandler.getPreferenceHelper().executeLocationOpt(gpsList)
            tvLocation?.setLocationList(locationList)
        }

        // Maps sportType to an icon, a label text and a label color. Several types share one color
        // resource: 1, 8, 12 and 14 all use colorSportWalk. Type 5 reuses the running icon under
        // its own label, and 12 and 31 show the same icon and label with different colors. Values
        // 24 to 26, and any other unlisted value, fall to else. Each branch matches a distinct
        // constant, so the position of 23 after 31 has no effect.
        when (item.sportType) {
            1 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_walking_big)
                }
                // Label text is resolved from the application context's resources on each bind
                // rather than from the row view's context.
                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_walk)
                }
                // The label color comes from TodayHelper.setThemeTextColor with a per-type color
                // resource; this is set after the theme block, so it is not overridden by the
                // theme's text colors.
                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportWalk,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            2 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_running_big)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_run)
                }

                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportRun,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            3 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_run_indoor_big)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_runindoor)
                }

                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportRunInDoor,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            4 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_hiking_big)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_hiking)
                }
                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportHiking,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            5 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_running_big)
                }
                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_cross_run)
                }
                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportRun,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            6 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_cycling_big)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_cycing)
                }

                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportCyc,
                        it,
                    )
                }

                if (HealthRecordDao.getGpsByIndex(item.oneLap).isEmpty()) {
                    bindDistance(helper, item, mTvSportPace, mTvStrKm)
                } else {
                    bindDistance(helper, item, mTvSportPace, mTvStrKm)
                }
            }

            7 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_swimming_big)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_swim)
                }

                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportSwim,
                        it,
                    )
                }
                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            8 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_badminton)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_badminton)
                }

                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportWalk,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            9 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_baseball)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_baseball)
                }

                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportHiking,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            10 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_basketball)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_basketball)
                }
                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportRunInDoor,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            11 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_football)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_football)
                }

                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportHiking,
                        it,
                    )
                }
                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            12 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_skipping)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_skipping)
                }

                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportWalk,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            13 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_tabletennis)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_tabletennis)
                }
                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportSwim,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            14 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_volleyball)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_volleyball)
                }

                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportWalk,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            15 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_yoga)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_yoga)
                }
                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportSwim,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            16 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_tennis)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_tennis)
                }

                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportRunInDoor,
                        it,
                    )
                }
                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            17 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_rower)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_rower)
                }

                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportRunInDoor,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            18 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_elliptical)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_elliptical)
                }
                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportRunInDoor,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            19 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_stair_climber)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_stairClimber)
                }

                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportRunInDoor,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            20 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_workout)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_workout)
                }

                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportRunInDoor,
                        it,
                    )
                }
                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            21 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_golf)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_golf)
                }

                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportRunInDoor,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            22 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_gym)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_gym)
                }

                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportRunInDoor,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            27 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_spinning)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_spinning)
                }
                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportSwim,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            28 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_pilates)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_pilates)
                }
                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportSwim,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            29 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_aerobic_exercises)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_aerobic_exercises)
                }
                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportHiking,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            30 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_boxing)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_boxing)
                }

                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportRunInDoor,
                        it,
                    )
                }
                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            31 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_skipping)
                }
                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_skipping)
                }
                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportRunInDoor,
                        it,
                    )
                }
                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            23 -> {
                ivSportIcon?.let {
                    it.setImageResource(DrawableRes.sport_history_cricket)
                }

                mTvModle?.let {
                    it.text = OSportApplication.getContext().resources.getString(StringResources.sport_type_cricket)
                }
                mTvModle?.let {
                    TodayHelper.setThemeTextColor(
                        AppContextHolder,
                        ColorRes.colorSportRun,
                        it,
                    )
                }

                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }

            else -> {
                // For an unknown type, the error log includes the sportType value. The icon
                // drawable and the label are cleared so no image or text from an earlier bind
                // stays. The distance is still shown. Icon visibility was already set by the GPS
                // check, so an unknown type without GPS points shows an empty icon slot.
                MainEventHandler.logE("未知运动  ${item.sportType}")
                ivSportIcon?.setImageDrawable(null)
                mTvModle?.text = ""
                bindDistance(helper, item, mTvSportPace, mTvStrKm)
            }
        }
    }

    /**
     * Private and kept in the companion, so it reads no adapter state. All of its inputs come
     * through its parameters, the unit preference and the application resources, and convert may
     * call it from any branch.
     */
    companion object {
        /** Shows the distance in the user's unit (km or miles) together with its unit label. */
        private fun bindDistance(
            helper: BaseViewHolder?,
            item: SportModel,
            mTvSportPace: ThemeTextView?,
            mTvStrKm: ThemeTextView?,
        ) {
            // Set visible on each call, so the pace view shows for every sport type, whatever its
            // initial state in the layout.
            mTvSportPace?.visibility = View.VISIBLE
            // Works on a local copy, so the unit conversion below changes only what is displayed;
            // item.distance itself is never reassigned.
            var distance = item.distance
            var strKm = OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
            // CURR_UNIT equal to 1 selects miles. The default 0, and any other stored value, keep
            // kilometres and the km label. For example, 5.0 becomes 5.0 × 0.6213712 = 3.106856,
            // shown as "3.11" with the miles label.
            if (PrefsStore.getInt("CURR_UNIT", 0) == 1) {
                distance = distance.times(0.6213712f)
                strKm = OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
            }
            // The number is written through helper by view id, while the unit label is written
            // directly to the passed view. Both reflect the same unit choice made above.
            helper?.setText(ViewIds.tv_sport_distance, distance.formatFloatValue("0.00"))

            mTvStrKm?.text = strKm
        }
    }
}
