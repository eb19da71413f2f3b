/*
 * Binds each recorded sport session (SportModel) to one list row. The row shows device and Strava
 * badges, duration, calories, pace or speed, date, a route drawing or an icon, and the sport's
 * name. convert first fills the fields every row shares. It then uses sportType to pick a local
 * icon and a fallback name, and calls updateDistanceViews with a no-track flag that decides
 * whether the main figure is a distance, calories or a duration. After that switch, convert
 * applies the no-distance rules again, hides pace and heart rate for out-of-range values, and lets
 * SportResourceManager's remote icon and name replace the local ones. Rows reuse their views, so a
 * visibility set here stays until a later step or binding changes it.
 */
package com.dradanor.orunningplus.function.main.sport

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.DeviceManager
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.details.ixbeBexDetails.RequestContext
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.SportResourceManager
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import sport.SportFormatter
import app.util.AppUtils
import app.resources.StringResources
import app.handler.DateUtils
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * BaseQuickAdapter calls convert once for each row it binds. The caller supplies the row layout
 * id, and that layout must contain every ViewIds entry used below.
 */
@Suppress("DEPRECATION")
class SportAdapter(layoutResId: Int, data: ArrayList<SportModel>) :
    BaseQuickAdapter<SportModel, BaseViewHolder>(layoutResId, data) {
    /**
     * Read once when the adapter is built, so a theme change made later does not reach rows of
     * this adapter. It may be null; colorOrWhite then turns each color into white.
     */
    val colorModel: DataColorModel? = ThemeManager.instance.getColorModel()
    /**
     * Read once at construction. When false, the calories view is hidden for every row, and
     * updateDistanceViews never makes its pace_type_view slot visible again.
     */
    val showDetail = DeviceManager.getInstance().isShowDetail()
    /**
     * Starts as SportResourceManager.sportMap and is read again on each bind before use, so names
     * published to that map after construction still reach later rows.
     */
    var sportTypeNames: HashMap<String, String>? = SportResourceManager.sportMap

    /**
     * Null or empty text gives Color.WHITE. Any other text goes to Color.parseColor, which accepts
     * forms such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on text it cannot
     * parse, so the theme strings must already be valid colors.
     */
    private fun String?.colorOrWhite(): Int =
        if (this != null && this != "" && !TextUtils.isEmpty(this)) Color.parseColor(this) else Color.WHITE

    /**
     * Picks the main figure of a row from bNoTrack and the session's distance and calories. Every
     * call in convert passes the heart-rate view as view_middle_info, the calories view as
     * pace_type_view and the time view as dur_tvico, so those parameter names describe slots, not
     * the views behind them. There are four outcomes: no track with calories, no track without
     * calories, track with a distance or calories, and track with neither.
     */
    private fun updateDistanceViews(
        view_middle_info: ThemeTextView?,
        data: SportModel,
        tv_sport_pace: ThemeTextView?,
        viewHolder: BaseViewHolder?,
        sport_km_str: ThemeTextView?,
        pace_type_view: ThemeTextView?,
        dur_tvico: ThemeTextView?,
        mAdapter: SportAdapter,
        bNoTrack: Boolean
    ) {
        // These defaults suit the two branches that show a distance or calories: heart rate
        // hidden, time visible. Only the duration branches reverse them at their end.
        view_middle_info?.visibility = View.GONE
        dur_tvico?.visibility = View.VISIBLE
        // bNoTrack is true for every indoor or ball sport and for swimming. It is also true for
        // indoor running on a DEVICE_CRP device and for cycling without a route, so those rows
        // never show a distance here, even when the session has one.
        if (bNoTrack) {
            // With no track, a session that has calories shows them as the main figure, and the
            // pace view is made invisible but still takes up space; one with only a distance
            // shows its duration.
            if (data.calories > 0) {
                tv_sport_pace?.visibility = View.INVISIBLE
                // In this slot sits the calories view, so calories appear both as the main figure
                // and, when showDetail is on, in their own column.
                if (mAdapter.showDetail && pace_type_view != null) pace_type_view.visibility = View.VISIBLE
                if (viewHolder != null) {
                    // The main number shows calories, not distance, with the pattern "0.00". The
                    // unit label just below is switched to match, so the two must change together.
                    viewHolder.setText(
                        ViewIds.tv_sport_distance,
                        ZenmefenUtils.formatNumber(data.calories, "0.00")
                    )
                }
                // Without this, the label would keep the distance or minute unit from whatever
                // session this row showed before.
                if (sport_km_str != null) {
                    sport_km_str!!.setText(
                        OSportApplication.getContext().resources.getString(
                            StringResources.caloriesunit
                        )
                    )
                }
            } else { //没距离没卡路里
                // sportTime is converted with toInt before MainEventHandler.formatSecondsShort
                // formats it. The duration then stands in the distance slot, and the unit label
                // below says minutes.
                if (viewHolder != null) {
                    viewHolder.setText(
                        ViewIds.tv_sport_distance,
                        MainEventHandler.formatSecondsShort(data.sportTime.toInt())
                    )
                }
                // avgHeart is written as plain text. Its view becomes visible at the end of this
                // branch through view_middle_info, and convert hides it again when avgHeart is
                // below 1.
                viewHolder?.setText(
                    ViewIds.tv_sport_hr2,
                    data.avgHeart.toString() + ""
                )

                if (sport_km_str != null) {
                    sport_km_str!!.setText(
                        OSportApplication.getContext().resources.getString(
                            StringResources.minuteshort
                        )
                    )
                }
                // Pace, calories and time are all removed from the layout (GONE, not INVISIBLE),
                // leaving duration and heart rate as the only figures in the row.
                pace_type_view?.visibility = View.GONE
                tv_sport_pace?.visibility = View.GONE
                dur_tvico?.visibility = View.GONE
                view_middle_info?.visibility = View.VISIBLE
            }

        } else { //其他运动case分跑步，跑机 健走
            // A session with calories but no distance also enters here and first shows "0.00" in
            // the distance unit. convert's later no-distance step then replaces that text with
            // calories and makes pace invisible.
            if (data.distance > 0 || data.calories > 0) {
                tv_sport_pace?.visibility = View.VISIBLE
                // Same showDetail gate as in the no-track branch; the calories column appears only
                // when detail display is on.
                if (mAdapter.showDetail && pace_type_view != null) pace_type_view.visibility = View.VISIBLE
                // Distance is taken as kilometres. It is converted only for display and is never
                // written back to the model.
                var showDis = data.distance
                var strUnit = OSportApplication.getContext().resources.getString(
                    StringResources.kmdistanceunit
                )

                // A stored CURR_UNIT of 1 switches to the imperial unit; 0 (also the default when
                // nothing is stored) and any other value keep kilometres. Worked example: 5.0 km ×
                // 0.6213712 = 3.106856, shown with the pattern "0.00" next to the imperial unit
                // string.
                if (PrefsStore.getInt("CURR_UNIT", 0) == 1) {
                    showDis = showDis * 0.6213712f
                    strUnit = OSportApplication.getContext().resources.getString(
                        StringResources.imdistanceunit
                    )
                }

                // The same "0.00" pattern is used in both unit systems. Only the factor and the
                // label differ.
                viewHolder?.setText(
                    ViewIds.tv_sport_distance,
                    ZenmefenUtils.formatNumber(showDis, "0.00")
                )

                // The label is set on every bind, so a row that last showed minutes or calories
                // gets its distance unit back.
                sport_km_str?.text = strUnit
            } else {
                // With a track but neither distance nor calories, this matches the no-track
                // duration branch: duration as the main figure, heart rate shown, and pace,
                // calories and time hidden.
                if (viewHolder != null) {
                    viewHolder.setText(
                        ViewIds.tv_sport_distance,
                        MainEventHandler.formatSecondsShort(data.sportTime.toInt())
                    )
                }
                viewHolder?.setText(
                    ViewIds.tv_sport_hr2,
                    data.avgHeart.toString() + ""
                )
                if (sport_km_str != null) {
                    sport_km_str!!.setText(
                        OSportApplication.getContext().resources.getString(
                            StringResources.minuteshort
                        )
                    )
                }

                // dur_tvico receives the time view, so the separate duration field disappears
                // because the duration already fills the main slot.
                dur_tvico?.visibility = View.GONE
                tv_sport_pace?.visibility = View.GONE
                pace_type_view?.visibility = View.GONE
                view_middle_info?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs once per bind. It writes the shared texts first, then lets updateDistanceViews and the
     * later override steps adjust them. Because each of those steps can overwrite what an earlier
     * one set, the order of the blocks below is part of the result.
     */
    override fun convert(helper: BaseViewHolder, `object`: SportModel) {
        val mData = `object`
        if (mData != null) {
            val device = helper?.getView<ImageView>(ViewIds.iv_sport_device)

            // Only dataSource 2 shows the device badge. Any other value hides it, which also
            // clears a badge left from the session this reused row showed before.
            if (mData!!.dataSource == 2) {
                device?.visibility = View.VISIBLE
            } else {
                device?.visibility = View.GONE
            }

            // The Strava badge follows isStrava in the same show-or-hide way, so every bind sets
            // it explicitly.
            val strava = helper?.getView<ImageView>(ViewIds.iv_sport_strava)
            if (mData!!.isStrava) {
                strava?.visibility = View.VISIBLE
            } else {
                strava?.visibility = View.GONE
            }

            // This duration text always goes into the time view. Some branches later hide that
            // view when the duration moves into the main slot.
            helper?.setText(
                ViewIds.tv_sport_time,
                MainEventHandler.formatSecondsShort(mData!!.sportTime.toInt())
            )
            // Calories always get their own text here. Whether the view shows depends on
            // showDetail and on the branches below.
            helper?.setText(
                ViewIds.tv_sport_kcal,
                ZenmefenUtils.formatNumber(mData!!.calories, "0.00")
            )

            // Types 4 and 6 (labelled hiking and cycling in the switch below) show a speed in the
            // pace view; every other type shows a pace.
            if (mData!!.sportType == 4 || mData!!.sportType == 6) {
                // A stored speed above 0 and below 5000 is shown as it is. A speed of 5000 or more
                // sets no text here, and the pace view is hidden near the end of convert.
                if (mData!!.averageSpeed > 0) {
                    if (mData!!.averageSpeed < 5000) {
                        helper?.setText(
                            ViewIds.tv_sport_pace,
                            ZenmefenUtils.formatNumber(
                                (mData!!.averageSpeed).toFloat(),
                                "0.00"
                            )
                        )
                    }
                } else {
                    // With no stored speed, speed is derived: distance in km × 1000 gives metres,
                    // divided by sportTime in seconds. Worked example: 10 km in 3600 s gives 10000
                    // / 3600 ≈ 2.78 m/s, and × 3.6 gives 10.00 km/h.
                    var av_speed =
                        AppUtils.divide((mData!!.distance * 1000).toDouble(), mData!!.sportTime * 1.0)
                    av_speed *= 3.6 // m/s -> km/h


                    helper?.setText(
                        ViewIds.tv_sport_pace,
                        ZenmefenUtils.formatNumber(
                            av_speed.toFloat(),
                            "0.00"
                        )
                    )
                }
            } else {
                val newline = LogConfig.LINE_SEPARATOR
                MainEventHandler.logDebugObject("平均配速 22 " + mData!!.avgPace)
                // A null avgPace counts as 0. A value above 0 and below 5000 is formatted by
                // SportFormatter.formatPace; 5000 or more leaves the text as it was, and the view
                // is hidden later.
                if ((mData!!.avgPace ?: 0) > 0) {
                    if ((mData!!.avgPace ?: 0) < 5000) {
                        helper?.setText(
                            ViewIds.tv_sport_pace,
                            SportFormatter.formatPace(mData!!.avgPace ?: 0)
                        )
                    }
                } else { // 没有配速的，算个平均配速
                    // Pace is worked out from distance and time only when both are positive. This
                    // avoids asking SportFormatter.calculatePace for a pace from a zero distance
                    // or a zero duration.
                    if (mData!!.distance > 0 && mData!!.sportTime > 0) {
                        val avgPaceStr =
                            SportFormatter.calculatePace(mData!!.distance, mData!!.sportTime)
                        helper?.setText(
                            ViewIds.tv_sport_pace,
                            avgPaceStr
                        )
                    } else {
                        // With no stored pace and nothing to compute it from, a fixed zero pace is
                        // written, so the view never keeps the pace of another session.
                        MainEventHandler.logDebugObject("平均配速为空")
                        helper?.setText(
                            ViewIds.tv_sport_pace,
                            "00'00\""
                        )
                    }
                }

            }
            // time is in seconds, and Date expects milliseconds, hence the × 1000. It is shown as
            // month-day and 24-hour time, with no year.
            helper?.setText(
                ViewIds.tv_sport_date,
                DateUtils.format("MM-dd HH:mm", Date(mData!!.time * 1000))
            )
            // These views are looked up once so the same instances can go both to the color step
            // and to updateDistanceViews.
            val sport_model = helper?.getView<ThemeTextView>(ViewIds.tv_sport_model)
            val sport_km = helper?.getView<ThemeTextView>(ViewIds.tv_sport_distance)
            val sport_km_str = helper?.getView<ThemeTextView>(ViewIds.tv_str_km)
            val sport_pace = helper?.getView<ThemeTextView>(ViewIds.tv_sport_pace)
            val sport_hr2 = helper?.getView<ThemeTextView>(ViewIds.tv_sport_hr2)
            val sport_kcal = helper?.getView<ThemeTextView>(ViewIds.tv_sport_kcal)
            val sport_time = helper?.getView<ThemeTextView>(ViewIds.tv_sport_time)
            val sport_date = helper?.getView<ThemeTextView>(ViewIds.tv_sport_date)
            val dur_tvico = helper?.getView<LinearLayout>(ViewIds.ll_running)
            // Calories are hidden only here and in the duration branches. Nothing in convert makes
            // the calories view visible again, so it also stays hidden whenever showDetail is
            // false.
            if (!showDetail && sport_kcal != null) {
                sport_kcal.visibility = View.GONE
            }
            val tv_location = helper?.getView<TrajectoryView>(ViewIds.tv_location)
            val iv_sport_icon = helper?.getView<ImageView>(ViewIds.iv_sport_icon)
            // The later isEmpty check dereferences this with !!, so parseLocations must return a
            // list, which is empty when the session has no route.
            var dataInfos = HealthRecordDao.parseLocations(mData!!.locationData)
            val colorModel = colorModel
            //点击后端控制颜色
            if (colorModel?.navImageColor != "") {
                // Only the main figure uses globalTextColor. The unit label and all secondary
                // texts use grayTextColor.
                sport_km_str?.setTextColor((colorModel?.grayTextColor).colorOrWhite())
                sport_km?.setTextColor((colorModel?.globalTextColor).colorOrWhite())
                sport_pace?.setTextColor((colorModel?.grayTextColor).colorOrWhite())
                sport_hr2?.setTextColor((colorModel?.grayTextColor).colorOrWhite())
                sport_kcal?.setTextColor((colorModel?.grayTextColor).colorOrWhite())
                sport_time?.setTextColor((colorModel?.grayTextColor).colorOrWhite())
                sport_date?.setTextColor((colorModel?.grayTextColor).colorOrWhite())
                sport_model?.setTextColor((colorModel?.grayTextColor).colorOrWhite())
            }
            // Exactly one of the static icon and the route drawing is visible. A route is drawn
            // only when at least one location was parsed, after MainEventHandler turns the
            // locations into coordinates.
            if (dataInfos!!.isEmpty()) {
                iv_sport_icon?.visibility = View.VISIBLE
                tv_location?.visibility = View.GONE
            } else {
                iv_sport_icon?.visibility = View.GONE
                tv_location?.visibility = View.VISIBLE
                val coordinate = MainEventHandler.getInstance().toCoordinates(dataInfos)
                tv_location?.setLocationList(coordinate)
            }
            // Every branch of the switch below assigns this value, which lets it be a val. It is
            // used later as the local icon, and as the Glide placeholder and error image.
            val gymIconResid: Int
            var sport_name: String? = ""
            // Each case sets a local icon and a fallback name, then calls updateDistanceViews.
            // Types 1, 2, 4 and 5 pass false. Type 3 passes true only on a DEVICE_CRP device, and
            // type 6 passes true only when there is no route. Types 7 to 31 all pass true.
            when (mData!!.sportType) {
                3 -> {
                    gymIconResid = DrawableRes.sport_history_run_indoor_big
                    sport_name = OSportApplication.getContext().resources.getString(
                        StringResources.sport_type_runindoor
                    )
                    // The same indoor-run type is shown without a distance when the user's device
                    // is of type DEVICE_CRP, and with one otherwise.
                    if (UserDeviceRepository.isDeviceType("DEVICE_CRP")) {
                        updateDistanceViews(
                            sport_hr2,
                            mData,
                            sport_pace,
                            helper,
                            sport_km_str,
                            sport_kcal,
                            sport_time,
                            this,
                            true
                        )
                    } else {
                        updateDistanceViews(
                            sport_hr2,
                            mData,
                            sport_pace,
                            helper,
                            sport_km_str,
                            sport_kcal,
                            sport_time,
                            this,
                            false
                        )
                    }
                }

                // Type 2 is always treated as having a track, so a session with a distance shows
                // it even when no route was recorded.
                2 -> {
                    gymIconResid = DrawableRes.sport_history_running_big
                    sport_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_run)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        false
                    )
                }

                1 -> {
                    gymIconResid = DrawableRes.sport_history_walking_big
                    sport_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_walk)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        false
                    )
                }

                // Type 5 uses the running icon with its own name, and is laid out like type 2.
                5 -> {
                    gymIconResid = DrawableRes.sport_history_running_big
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_cross_run)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        false
                    )
                }

                6 -> {
                    gymIconResid = DrawableRes.sport_history_cycling_big
                    sport_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_cycing)
                    // Cycling shows a distance only when a route exists. A cycling session without
                    // locations gets the calories or duration layout, even if it stores a
                    // distance.
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        dataInfos.isEmpty()
                    )
                }

                4 -> {
                    gymIconResid = DrawableRes.sport_history_hiking_big
                    sport_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_hiking)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        false
                    )
                }

                7 -> {
                    gymIconResid = DrawableRes.sport_history_swimming_big
                    sport_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_swim)
                    // Swimming always uses the no-track layout, so its main figure is calories, or
                    // the duration when there are no calories.
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                8 -> {
                    gymIconResid = DrawableRes.sport_history_badminton
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_badminton)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }


                9 -> {
                    gymIconResid = DrawableRes.sport_history_baseball
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_baseball)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                10 -> {
                    gymIconResid = DrawableRes.sport_history_basketball
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_basketball)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                11 -> {
                    gymIconResid = DrawableRes.sport_history_football
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_football)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                12 -> {
                    gymIconResid = DrawableRes.sport_history_skipping
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_skipping)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                13 -> {
                    gymIconResid = DrawableRes.sport_history_tabletennis
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_tabletennis)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                14 -> {
                    gymIconResid = DrawableRes.sport_history_volleyball
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_volleyball)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                15 -> {
                    gymIconResid = DrawableRes.sport_history_yoga
                    sport_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_yoga)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                16 -> {
                    gymIconResid = DrawableRes.sport_history_tennis
                    sport_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_tennis)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                17 -> {
                    gymIconResid = DrawableRes.sport_history_rower
                    sport_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_rower)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                18 -> {
                    gymIconResid = DrawableRes.sport_history_elliptical
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_elliptical)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                19 -> {
                    gymIconResid = DrawableRes.sport_history_stair_climber
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_stairClimber)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                20 -> {
                    gymIconResid = DrawableRes.sport_history_workout
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_workout)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                21 -> {
                    gymIconResid = DrawableRes.sport_history_golf
                    sport_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_golf)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                22 -> {
                    gymIconResid = DrawableRes.sport_history_gym
                    sport_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_gym)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }


                27 -> {
                    gymIconResid = DrawableRes.sport_history_spinning
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_spinning)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                28 -> {
                    gymIconResid = DrawableRes.sport_history_pilates
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_pilates)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                29 -> {
                    gymIconResid = DrawableRes.sport_history_aerobic_exercises
                    sport_name = OSportApplication.getContext().resources.getString(
                        StringResources.sport_type_aerobic_exercises
                    )
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                30 -> {
                    gymIconResid = DrawableRes.sport_history_boxing
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_boxing)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                // Type 31 reuses the icon and name of type 12, so the two look the same unless the
                // remote name map below gives them different labels.
                31 -> {
                    gymIconResid = DrawableRes.sport_history_skipping
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_skipping)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                23 -> {
                    gymIconResid = DrawableRes.sport_history_cricket
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_cricket)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                // Type 24 shares the elliptical icon with type 18 but has its own name.
                24 -> {
                    gymIconResid = DrawableRes.sport_history_elliptical
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_exercisebike)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                25 -> {
                    gymIconResid = DrawableRes.sport_history_lazycar
                    sport_name =
                        OSportApplication.getContext().resources.getString(StringResources.sport_type_lazycar)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                26 -> {
                    gymIconResid = DrawableRes.sport_history_rugby
                    sport_name = OSportApplication.getContext().resources.getString(StringResources.sport_type_rugby)
                    updateDistanceViews(
                        sport_hr2,
                        mData,
                        sport_pace,
                        helper,
                        sport_km_str,
                        sport_kcal,
                        sport_time,
                        this,
                        true
                    )
                }

                else -> {
                    // Type -23 gets the tracked layout without its own icon or name. Like every
                    // other type this switch does not list, it ends with icon 0 and an empty
                    // fallback name.
                    if (mData!!.sportType == -23) {
                        updateDistanceViews(
                            sport_hr2,
                            mData,
                            sport_pace,
                            helper,
                            sport_km_str,
                            sport_kcal,
                            sport_time,
                            this,
                            false
                        )
                    } else {
                        // Any other type is logged. It uses the tracked layout unless it has
                        // neither a route nor a positive distance, in which case it falls back to
                        // calories or duration.
                        val newline = LogConfig.LINE_SEPARATOR
                        MainEventHandler.logDebugObject("未知运动  " + mData!!.sportType)
                        // no track and no distance: treat like a sport without route
                        val nogps = dataInfos.isEmpty() && mData!!.distance <= 0

                        updateDistanceViews(
                            sport_hr2,
                            mData,
                            sport_pace,
                            helper,
                            sport_km_str,
                            sport_kcal,
                            sport_time,
                            this,
                            nogps
                        )
                    }
                    // With no local icon or name for these types, the remote image and name lookup
                    // below is the only source for them.
                    gymIconResid = 0
                    sport_name = ""
                }
            }

            // This step runs after the switch, so it overrides updateDistanceViews for every type
            // whose distance is 0 or less. Example: a type 2 run with distance 0 and 250 calories
            // first shows "0.00" km with a visible pace; here the main figure becomes 250.00 in
            // the calories unit and the pace turns invisible.
            if (mData!!.distance <= 0) { //没距离
                if (mData!!.calories > 0) { //没距离有卡路里，要显示卡路里
                    sport_pace?.visibility = View.INVISIBLE

                    helper?.setText(
                        ViewIds.tv_sport_distance,
                        ZenmefenUtils.formatNumber(mData!!.calories, "0.00")
                    )
                    sport_km_str?.text =
                        OSportApplication.getContext().resources.getString(
                            StringResources.caloriesunit
                        )
                } else { //没距离没卡路里，显示时间
                    // The duration layout here also hides the calories and time views and shows
                    // heart rate. It matches what updateDistanceViews does in its own duration
                    // branches.
                    helper?.setText(
                        ViewIds.tv_sport_distance,
                        MainEventHandler.formatSecondsShort(mData!!.sportTime.toInt())
                    )
                    helper?.setText(
                        ViewIds.tv_sport_hr2,
                        mData!!.avgHeart.toString() + ""
                    )

                    sport_km_str?.text =
                        OSportApplication.getContext().resources.getString(
                            StringResources.minuteshort
                        )


                    sport_pace?.visibility = View.GONE
                    sport_kcal?.visibility = View.GONE
                    sport_time?.visibility = View.GONE
                    sport_hr2?.visibility = View.VISIBLE
                }
            }
            // Applied last so it wins over every earlier visibility choice: a speed or pace of
            // 5000 or more hides the pace view even though it may still hold text from a previous binding.
            if (mData!!.averageSpeed >= 5000 || (mData!!.avgPace ?: 0) >= 5000) {
                sport_pace?.visibility = View.GONE
            }

            // An avgHeart below 1 means no heart rate to show. This runs after every step that can
            // make the heart-rate view visible, so it always has the last word.
            if (sport_hr2?.visibility == View.VISIBLE && mData!!.avgHeart < 1) {
                if (sport_hr2 != null) {
                    sport_hr2!!.visibility = View.GONE
                }
            }

            // The local icon is set first. The row therefore still has a picture when no remote
            // image data is loaded, and while Glide is fetching.
            if (iv_sport_icon != null) {
                iv_sport_icon!!.setImageResource(gymIconResid!!)
                // The converted type, written as a string, is the key for both the remote image
                // map and the remote name map.
                val sportType = ZenmefenUtils.fromDeviceSportType(mData!!.sportType)
                var imageUrl: String? = null

                val sportCfg = SportResourceManager.imageData
                // Glide loads only when remote image data exists. The local icon serves as both
                // placeholder and error image, and disk caching of ALL keeps both the source and
                // the resized image for later binds.
                if (sportCfg != null) {
                    val imageMaps = sportCfg!!.abstractImages
                    imageUrl = imageMaps.get(sportType.toString()) as String?
                    RequestContext.loadGlideRequest(OSportApplication, imageUrl, false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(gymIconResid!!) //占位图
                        .error(gymIconResid!!) // 缺省图
                        .into(iv_sport_icon)
                }

                // Read again on each bind. A remote name for the type replaces the local fallback;
                // when no entry exists, the name chosen in the switch is shown, which is empty for
                // types that switch does not list. Both outcomes are set only when the icon view
                // exists.
                sportTypeNames = SportResourceManager.sportMap
                if (sportTypeNames != null && sportTypeNames!!.containsKey(
                        sportType.toString()
                    )
                ) {
                    val newline = LogConfig.LINE_SEPARATOR
                    MainEventHandler.logDebugObject("运动类型名：" + sportTypeNames!![sportType.toString()])
                    sport_model?.text = sportTypeNames!![sportType.toString()] as String?
                } else {
                    sport_model?.text = sport_name
                }
            }

        }
    }
}
