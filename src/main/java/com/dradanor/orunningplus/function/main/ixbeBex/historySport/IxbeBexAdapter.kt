/*
 * Binds each sport history record to one list row: duration, pace or speed, start date, a headline
 * value with its unit, a route drawing or sport icon, and the sport's name. convert first fills
 * the fixed texts and applies theme colors. It then picks route or icon from the parsed GPS points
 * and maps the sport type to a drawable, a fallback name and a layout mode, which
 * updateDistanceViews applies. A later check on zero distance can replace that headline. Last, the
 * icon and name are swapped for the image and name held by SportResourceManager whenever it has an
 * entry for the mapped type.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.historySport

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.util.AppUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.DeviceManager
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.SportResourceManager
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import app.handler.DateUtils
import sport.SportFormatter
import app.shared.DeviceDefaults
import java.util.Date

/**
 * The layoutResId row layout must contain every view id that convert looks up, and data gives one
 * row per SportModel.
 */
class IxbeBexAdapter(layoutResId: Int, data: MutableList<SportModel>) :
    BaseQuickAdapter<SportModel, BaseViewHolder>(layoutResId, data) {
    /**
     * The theme color object is fetched once, when the adapter is built, and every later bind
     * reuses that same reference.
     */
    private val colorModel = ThemeManager.instance.getThemeColor()

    /**
     * Runs DeviceManager's prepare step once per adapter instance, before any row is bound.
     */
    init {
        DeviceManager.getInstance().prepare()
    }

    /**
     * Starts with the shared name map and is read again from SportResourceManager on each bind
     * that has an icon view, so names loaded after construction still reach later rows.
     */
    var sportMap: HashMap<String, String>? = SportResourceManager.sportMap

    /**
     * Called by the base adapter for each bound position. Every view state is set explicitly here
     * because a recycled holder still carries the previous record's texts and visibilities.
     */
    override fun convert(helper: BaseViewHolder, item: SportModel) {
        item?.let { sportModel ->

            val imageView = helper?.getView<ImageView>(R.id.iv_sport_device)
            // Only deviceType 2 shows the device badge. Every other value hides it, which also
            // clears a badge left on a recycled row.
            if (sportModel.deviceType == 2) {
                imageView?.visibility = View.VISIBLE
            } else {
                imageView?.visibility = View.GONE
            }

            // sportTime is treated as seconds here and in the speed formula below, and it is
            // truncated to Int before formatting.
            helper?.setText(
                R.id.tv_sport_time,
                DateUtilsHolder.formatSecondsShort(sportModel.sportTime.toInt())
            )
            // Types in DeviceDefaults.supportedModes show a pace in the pace view. All other types
            // show a speed in the same view.
            if (sportModel.sportType in DeviceDefaults.supportedModes) {
                // A null avgPace is taken as 0, so the pace is derived as below and a recycled row
                // never keeps the previous item's pace text.
                (sportModel.avgPace ?: 0).let {
                    it.toInt().let {
                        // A positive stored pace is formatted as it is. Zero or a negative value
                        // falls through to deriving a pace from distance and time.
                        if (it > 0) {
                            SportFormatter.formatPace(it).apply {
                                helper?.setText(
                                    R.id.tv_sport_pace,
                                    this
                                )
                            }
                        } else {
                            // A pace is derived only when distance and duration are both positive.
                            // Otherwise the zero placeholder below is shown.
                            if (sportModel.distance > 0f && sportModel.sportTime > 0L) {
                                SportFormatter.calculatePace(
                                    sportModel.distance,
                                    sportModel.sportTime
                                ).apply {
                                    helper?.setText(
                                        R.id.tv_sport_pace,
                                        this
                                    )
                                }
                            } else {
                                MainEventHandler.logDebugObject("平均配速为空")
                                helper?.setText(
                                    R.id.tv_sport_pace,
                                    "00'00\""
                                )
                            }
                        }
                    }
                }
            } else {
                (AppUtils.safeDivideScale6(sportModel.distance * 1000, sportModel.sportTime.toDouble()) * 3.6)
                    .let {
                        // The value shown is distance × 1000 divided by sportTime, then × 3.6. If
                        // the helper returns the plain quotient, 5 km in 1800 s gives 5000 / 1800
                        // = 2.777778, and × 3.6 = 10.0, which is shown as "10.00".
                        helper?.setText(R.id.tv_sport_pace,
                            ZenmefenUtils.formatFloatValue(it.toFloat(), "0.00"))
                    }
            }
            // time is stored in seconds and is multiplied by 1000 to make the millisecond Date.
            // The pattern shows month, day, hour and minute, with no year.
            helper?.setText(
                R.id.tv_sport_date,
                DateUtils.format("MM-dd " + "HH:mm", Date(sportModel.time.times(1000)))
            )

            val tvSportModel = helper?.getView<ThemeTextView>(R.id.tv_sport_model)
            val tvSportDistance = helper?.getView<ThemeTextView>(R.id.tv_sport_distance)
            val tvStrKm = helper?.getView<ThemeTextView>(R.id.tv_str_km)
            val tvSportPace = helper?.getView<ThemeTextView>(R.id.tv_sport_pace)
            val tvSportTime = helper?.getView<ThemeTextView>(R.id.tv_sport_time)
            val tvSportDate = helper?.getView<ThemeTextView>(R.id.tv_sport_date)
            val tvLocation = helper?.getView<TrajectoryView>(R.id.tv_location)
            val ivSportBg = helper?.getView<ImageView>(R.id.iv_sport_icon)

            // The when block below fills both values, and the icon and name step at the end reads
            // them. Types outside the table leave index at 0 and runString empty.
            var index = 0
            var runString = ""
            // Captures sportModel, helper and the views above. The flag picks the layout: false
            // shows distance or duration, true shows calories or duration. Every branch sets the
            // pace view's visibility, so no earlier layout survives.
            fun updateDistanceViews(
                simulatedRunning: Boolean
            ) {
                // Reset to visible first, because two branches below hide it and a recycled row
                // would otherwise stay hidden.
                tvSportTime?.visibility = View.VISIBLE
                // The simulated layout never shows distance: it shows calories when they are
                // positive, otherwise the duration.
                if (simulatedRunning) {
                    // 模拟跑步的处理
                    if (sportModel.calories > 0f) {
                        // 卡路里大于0的处理
                        tvSportPace?.visibility = View.INVISIBLE
                        helper?.setText(R.id.tv_sport_distance, ZenmefenUtils.formatFloatValue(sportModel.calories, "0.00"))
                        tvStrKm?.text =
                            OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                    } else {
                        // 只有时长大于0的处理
                        tvSportPace?.visibility = View.GONE  // 隐藏配速
                        tvSportTime?.visibility = View.GONE  // 隐藏时间
                        helper?.setText(R.id.tv_sport_distance,
                            DateUtilsHolder.formatSecondsShort(sportModel.sportTime.toInt()))
                        tvStrKm?.text =
                            OSportApplication.getContext().resources.getString(R.string.minuteshort)
                    }
                } else {
                    // 非模拟跑步的处理
                    if (sportModel.distance > 0f || sportModel.calories > 0f) {
                        // 显示距离的处理
                        tvSportPace?.visibility = View.VISIBLE
                        // Both the distance and its unit label start in kilometres and are
                        // switched together, so the number and the label always match.
                        var distance = sportModel.distance
                        var distanceString = OSportApplication.getContext().resources.getString(
                            R.string.kmdistanceunit
                        )
                        // A stored CURR_UNIT of 1 selects miles. Any other value, including the
                        // default 0, keeps kilometres.
                        if (PrefsStore.getInt(
                                "CURR_UNIT",
                                0
                            ) == 1
                        ) {
                            // Kilometres to miles. For example, 10 km becomes 6.213712, which is
                            // shown as "6.21".
                            distance *= 0.6213712f
                            distanceString = OSportApplication.getContext().resources.getString(
                                R.string.imdistanceunit
                            )
                        }
                        helper?.setText(
                            R.id.tv_sport_distance,
                            ZenmefenUtils.formatFloatValue(distance, "0.00")
                        )
                        // 格式化为两位小数
                        tvStrKm?.text = distanceString
                    } else {
                        // 显示时长的处理
                        helper?.setText(
                            R.id.tv_sport_distance,
                            DateUtilsHolder.formatSecondsShort(sportModel.sportTime.toInt())
                        )
                        tvStrKm?.text =
                            OSportApplication.getContext().resources.getString(R.string.minuteshort)
                        tvSportPace?.visibility = View.GONE  // 隐藏配速
                        tvSportTime?.visibility = View.GONE  // 隐藏时间
                    }
                }
            }

            // The parsed route points decide whether the route view or the icon is shown. For
            // cycling and unknown types, they also decide the layout mode.
            val datalist = HealthRecordDao.parseGpsPoints(sportModel.gpxData)

            // Colors are applied only when navImageColor is not the empty string. If colorModel is
            // null, null != "" is true, so the block still runs, and each empty gray or global
            // color falls back to white.
            if (colorModel?.navImageColor != "") {
                // An empty or null theme color falls back to white.
                tvStrKm?.setTextColor(
                    if (colorModel?.grayTextColor == "" || TextUtils.isEmpty(
                            colorModel?.grayTextColor
                        )
                    ) Color.WHITE else Color.parseColor(colorModel?.grayTextColor)
                )
                // Only the distance headline uses globalTextColor. The other texts use
                // grayTextColor.
                tvSportDistance?.setTextColor(
                    if (colorModel?.globalTextColor == "" || TextUtils.isEmpty(
                            colorModel?.globalTextColor
                        )
                    ) Color.WHITE else Color.parseColor(colorModel?.globalTextColor)
                )
                tvSportPace?.setTextColor(
                    if (colorModel?.grayTextColor == "" || TextUtils.isEmpty(
                            colorModel?.grayTextColor
                        )
                    ) Color.WHITE else Color.parseColor(colorModel?.grayTextColor)
                )
                tvSportTime?.setTextColor(
                    if (colorModel?.grayTextColor == "" || TextUtils.isEmpty(
                            colorModel?.grayTextColor
                        )
                    ) Color.WHITE else Color.parseColor(colorModel?.grayTextColor)
                )
                tvSportDate?.setTextColor(
                    if (colorModel?.grayTextColor == "" || TextUtils.isEmpty(
                            colorModel?.grayTextColor
                        )
                    ) Color.WHITE else Color.parseColor(colorModel?.grayTextColor)
                )
                tvSportModel?.setTextColor(
                    if (colorModel?.grayTextColor == "" || TextUtils.isEmpty(
                            colorModel?.grayTextColor
                        )
                    ) Color.WHITE else Color.parseColor(colorModel?.grayTextColor)
                )
            }

            //地图轨迹
            if (datalist.isNotEmpty()) {
                // With route points, the points are turned into a location list through the
                // preference helper and drawn, and the icon is hidden. Both views get their
                // visibility set in each case, for recycled rows.
                ivSportBg?.visibility = View.GONE
                tvLocation?.visibility = View.VISIBLE
                val locationList =
                    MainEventHandler.getPreferenceHelper().toLocationList(datalist)
                tvLocation?.setLocationList(
                    locationList
                )
            } else {
                ivSportBg?.visibility = View.VISIBLE
                tvLocation?.visibility = View.GONE
            }
            // 根据 sportType 设置对应的值
            when (sportModel.sportType) {
                // Each case sets the local drawable, the fallback name and the layout mode. Walk,
                // run, hiking and cross run use the distance layout, and most other listed types
                // use the simulated one.
                1 -> {
                    index = R.drawable.sport_history_walking_big
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_walk)
                    updateDistanceViews(false)
                }

                2 -> {
                    index = R.drawable.sport_history_running_big
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_run)
                    updateDistanceViews(false)
                }

                3 -> {
                    index = R.drawable.sport_history_run_indoor_big
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_runindoor)
                    // Indoor runs use the simulated layout only when the user's device has the
                    // DEVICE_CRP type. Otherwise they show distance like outdoor runs.
                    val deviceCRP = UserDeviceRepository.isDeviceType("DEVICE_CRP")
                    if (deviceCRP) {
                        updateDistanceViews(true)
                    } else {
                        updateDistanceViews(false)
                    }
                }

                4 -> {
                    index = R.drawable.sport_history_hiking_big
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_hiking)
                    updateDistanceViews(false)
                }

                5 -> {
                    index = R.drawable.sport_history_running_big
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_cross_run)
                    updateDistanceViews(false)
                }

                6 -> {
                    index = R.drawable.sport_history_cycling_big
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_cycing)
                    // Cycling with no route points uses the simulated layout, and cycling with a
                    // route shows its distance.
                    updateDistanceViews(
                        datalist.isEmpty()
                    )
                }

                7 -> {
                    index = R.drawable.sport_history_swimming_big
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_swim)
                    updateDistanceViews(true)
                }

                8 -> { // Badminton
                    index = R.drawable.sport_history_badminton
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_badminton)
                    updateDistanceViews(true)
                }

                9 -> { // Baseball
                    index = R.drawable.sport_history_baseball
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_baseball)
                    updateDistanceViews(true)
                }

                10 -> { // Basketball
                    index = R.drawable.sport_history_basketball
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_basketball)
                    updateDistanceViews(true)
                }

                11 -> { // Football
                    index = R.drawable.sport_history_football
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_football)
                    updateDistanceViews(true)
                }

                12 -> { // Jump Rope
                    index = R.drawable.sport_history_skipping
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_skipping)
                    updateDistanceViews(true)
                }

                13 -> { // Table Tennis
                    index = R.drawable.sport_history_tabletennis
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_tabletennis)
                    updateDistanceViews(true)
                }

                14 -> { // Volleyball
                    index = R.drawable.sport_history_volleyball
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_volleyball)
                    updateDistanceViews(true)
                }

                15 -> { // Yoga
                    index = R.drawable.sport_history_yoga
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_yoga)
                    updateDistanceViews(true)
                }

                16 -> { // Tennis
                    index = R.drawable.sport_history_tennis
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_tennis)
                    updateDistanceViews(true)
                }

                17 -> { // Rower
                    index = R.drawable.sport_history_rower
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_rower)
                    updateDistanceViews(true)
                }

                18 -> { // Elliptical
                    index = R.drawable.sport_history_elliptical
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_elliptical)
                    updateDistanceViews(true)
                }

                19 -> { // Stair Climber
                    index = R.drawable.sport_history_stair_climber
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_stairClimber)
                    updateDistanceViews(true)
                }

                20 -> { // Workout
                    index = R.drawable.sport_history_workout
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_workout)
                    updateDistanceViews(true)
                }

                21 -> { // Golf
                    index = R.drawable.sport_history_golf
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_golf)
                    updateDistanceViews(true)
                }

                22 -> { // Gym
                    index = R.drawable.sport_history_gym
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_gym)
                    updateDistanceViews(true)
                }

                27 -> { // Spinning
                    index = R.drawable.sport_history_spinning
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_spinning)
                    updateDistanceViews(true)
                }

                28 -> { // Pilates
                    index = R.drawable.sport_history_pilates
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_pilates)
                    updateDistanceViews(true)
                }

                29 -> { // Aerobics
                    index = R.drawable.sport_history_aerobic_exercises
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_aerobic_exercises)
                    updateDistanceViews(true)
                }

                30 -> { // Boxing
                    index = R.drawable.sport_history_boxing
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_boxing)
                    updateDistanceViews(true)
                }

                31 -> { // Jump Rope 2
                    // Type 31 reuses both the drawable and the name of type 12, so the two look
                    // the same in the list.
                    index = R.drawable.sport_history_skipping
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_skipping)
                    updateDistanceViews(true)
                }

                23 -> { // Cricket
                    index = R.drawable.sport_history_cricket
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_cricket)
                    updateDistanceViews(true)
                }

                24 -> { // Exercise Machine
                    // Type 24 reuses the elliptical drawable but has its own name.
                    index = R.drawable.sport_history_elliptical
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_exercisebike)
                    updateDistanceViews(true)
                }

                25 -> { // Lazy Exercise Machine
                    index = R.drawable.sport_history_lazycar
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_lazycar)
                    updateDistanceViews(true)
                }

                26 -> { // Rugby
                    index = R.drawable.sport_history_rugby
                    runString =
                        OSportApplication.getContext().resources.getString(R.string.sport_type_rugby)
                    updateDistanceViews(true)
                }

                else -> {
                    // -23 gets the distance layout but keeps index 0 and an empty runString. Its
                    // name is blank unless sportMap has an entry for its mapped type.
                    if (sportModel.sportType == -23) {
                        updateDistanceViews(false)
                    } else {
                        MainEventHandler.logDebugObject("未知运动  " + sportModel.sportType)
                        // An unknown type uses the simulated layout only when it has no route and
                        // no positive distance. For example, 3.2 km without a route gives false,
                        // so the distance is shown.
                        updateDistanceViews(if (datalist.isEmpty() && sportModel.distance <= 0f) true else false)
                    }
                }
            }
            // Runs after the layout choice and overrides the headline for any type with no
            // positive distance. For example, a run with distance 0 and calories 120.5 first gets
            // "0.00" km in the distance layout, then this step shows "120.50" with the calorie
            // unit and makes pace invisible.
            if (sportModel.distance <= 0f) {
                if (sportModel.calories > 0f) {
                    tvSportPace?.visibility = View.INVISIBLE
                    helper?.setText(R.id.tv_sport_distance, ZenmefenUtils.formatFloatValue(sportModel.calories, "0.00"))
                    tvStrKm?.text = OSportApplication.getContext().resources.getString(R.string.caloriesunit)
                } else {
                    tvSportPace?.visibility = View.GONE
                    tvSportTime?.visibility = View.GONE
                    helper?.setText(R.id.tv_sport_distance,
                        DateUtilsHolder.formatSecondsShort(sportModel.sportTime.toInt()))
                    tvStrKm?.text = OSportApplication.getContext().resources.getString(R.string.minuteshort)
                }
            }

            // The icon and the name are set only when the row has an icon view. The local drawable
            // is set first, so it stays if no remote image data exists.
            ivSportBg?.let { sportIcon ->
                sportIcon.setImageResource(index)
                // The mapped type, as a string, is the key into both abstractImages and sportMap.
                val sportType = ZenmefenUtils.mapToDeviceSportType(sportModel.sportType)
                SportResourceManager.imageData?.let {
                    val image = it.abstractImages[sportType.toString()]
                    // The local drawable is the placeholder and also the error image, so a missing
                    // or failing remote image leaves the local icon in place.
                    // DiskCacheStrategy.ALL keeps both the source and the transformed image on
                    // disk.
                    IxbeBexViewHelper.loadGlideRequest(OSportApplication.getContext(), image, false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(index)
                        .error(index)
                        .into(sportIcon)
                }
                // Read again on every bind, so a map loaded after the adapter was built is picked
                // up.
                sportMap = SportResourceManager.sportMap
                // A name from sportMap for the mapped type takes priority. Without one, the
                // fallback name from the when block is used.
                if (sportMap != null && sportMap!!.containsKey(sportType.toString())) {
                    MainEventHandler.logDebugObject("运动类型名：${sportMap!![sportType.toString()]}")
                    val sportTypeName = sportMap!![sportType.toString()]
                    tvSportModel?.text = sportTypeName
                } else {
                    tvSportModel?.text = runString
                }
            }
        }
    }
}
