/*
 * Binds stored sport records to list rows through BaseQuickAdapter. For each SportModel, convert
 * colours the row from the theme that was read when the adapter was built, then shows either a
 * static sport icon or the GPS track drawn by TrajectoryView. A when over sportType picks the
 * local icon and label and calls updateDistanceDisplay. Its flag tells it to use the no-track
 * layout, which shows calories or duration instead of distance. A shared block runs after that
 * call and overwrites the main figure whenever the distance is zero or less, so the order of these
 * two steps decides what a row shows. Last, the icon may be replaced by a remote image and the
 * label by a name, both looked up through SportResourceManager.
 */
package com.dradanor.orunningplus.function.main.ixbeBex

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.manager.RemindRepository
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.SportResourceManager
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.utils.map.ConfigHolder
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import app.resources.StringResources

/**
 * colorModel is read from ThemeManager only once, while the adapter is being built, so rows bound
 * later keep that theme even if the current theme changes. The init block at the end runs after
 * both property initialisers, because Kotlin runs them in the order they appear.
 */
class LimitStartSportAdapter(layoutResId: Int, data: ArrayList<SportModel>) :
    BaseQuickAdapter<SportModel, BaseViewHolder>(layoutResId, data) {
    //当前主题颜色
    private val colorModel: DataColorModel? = ThemeManager.getInstance().colorModel
    /**
     * Names keyed by the mapped sport type as a string. The init block fills this map, and every
     * bind that has an icon view reads it again from SportResourceManager.sportMap, so names that
     * become available after construction reach later rows. Null means rows fall back to their
     * local labels.
     */
    private var sportTypeNames: HashMap<String, String>? = null


    /**
     * updateDistanceDisplay writes the main figure into tv_sport_distance and its unit into
     * tvStrkm, and may hide tvSportTime. It reads no adapter state, only its arguments and app
     * singletons, and every null view is skipped through safe calls. Example: a record with 5 km
     * and 0 calories shows its duration with isGpsEmpty true, and 5.00 with the distance unit with
     * isGpsEmpty false.
     */
    companion object {
        /**
         * 统一处理距离显示逻辑
         * @param holder BaseViewHolder 实例
         * @param sportModel SportModel 实例
         * @param tvStrkm ThemeTextView 实例，用于显示单位
         * @param tvSportTime ThemeTextView 实例，用于显示时间
         * @param isGpsEmpty 是否GPS数据为空
         */
        private fun updateDistanceDisplay(
            holder: BaseViewHolder?,
            sportModel: SportModel,
            tvStrkm: ThemeTextView?,
            tvSportTime: ThemeTextView?,
            isGpsEmpty: Boolean
        ) {
            // isGpsEmpty selects the layout for sports without a track: calories when they are
            // positive, otherwise the duration. A record with only a distance shows the duration.
            if (isGpsEmpty) {
                // Calories use the same "0.00" pattern as distance, so a value of 123 is given two
                // decimals, as 123.00.
                if (sportModel.calories > 0) {
                    //卡路里 有数据
                    holder?.setText(
                        ViewIds.tv_sport_distance,
                        ZenmefenUtils.formatFloatValue(sportModel.calories, "0.00")
                    )
                    // 单位，卡路里
                    tvStrkm?.let {
                        it.setText(OSportApplication.getContext().resources.getString(
                            StringResources.caloriesunit
                        ))
                    }
                } else {
                    // 只显示时间
                    tvSportTime?.visibility = View.GONE
                    // The time field is hidden because this branch already shows the duration as
                    // the main figure. sportTime goes through toInt() before formatSecondsShort
                    // gets it.
                    holder?.setText(
                        ViewIds.tv_sport_distance,
                        DateUtilsHolder.getInstance().formatSecondsShort(sportModel.sportTime
                            .toInt())
                    )
                    // 单位，min
                    tvStrkm?.let {
                        it.setText(OSportApplication.getContext().resources.getString(
                            StringResources.minuteshort
                        ))
                    }
                }
            } else {
                // 显示距离和时间
                if (sportModel.distance > 0 || sportModel.calories > 0) {
                    //距离 卡路里 有数据
                    var distance = sportModel.distance
                    // The kilometre label is the default unit and is replaced only for the unit
                    // setting 1.
                    val strkm = OSportApplication.getContext().resources.getString(
                        StringResources.kmdistanceunit
                    )
                    var s: String = strkm
                    // CURR_UNIT is read again on every bind, with 0 as the default, so a changed
                    // setting shows on the next rebind. Only 1 converts, and 0 or any other value
                    // keeps kilometres.
                    when (PrefsStore.getInstance().getInt(
                        "CURR_UNIT",
                        0
                    )) {
                        1 -> {
                            // This is the kilometre-to-mile factor. For example, 5 km becomes
                            // 3.106856, which the "0.00" pattern gives to two decimals as about
                            // 3.11. distance is a local copy, so the model's stored value is not
                            // changed.
                            distance *= 0.6213712f
                            s = OSportApplication.getContext().resources.getString(
                                StringResources.imdistanceunit
                            )
                        }

                        0 -> {}
                        else -> {}
                    }
                    // A record with distance 0 and positive calories still gets 0.00 here. The
                    // shared block in convert replaces it later with the calorie figure.
                    holder?.setText(
                        ViewIds.tv_sport_distance,
                        ZenmefenUtils.formatFloatValue(distance, "0.00")
                    )
                    // 单位
                    tvStrkm?.let { it.text = s }
                } else {
                    // With neither distance nor calories, the duration becomes the main figure.
                    // For example, 0 km, 0 calories and 1800 seconds shows the formatted 1800
                    // seconds with the minute unit.
                    holder?.setText(
                        ViewIds.tv_sport_distance,
                        DateUtilsHolder.getInstance().formatSecondsShort(sportModel.sportTime
                            .toInt())
                    )
                    //单位，min
                    tvStrkm?.let { it.setText(OSportApplication.getContext().resources.getString(
                        StringResources.minuteshort
                    )) }
                    // 隐藏时间
                    tvSportTime?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * BaseQuickAdapter calls this for each bound row. Rows are reused, so each view that this
     * method may hide is set again on every bind: the device icon, the time field, the sport icon
     * and the track view.
     */
    override fun convert(holder: BaseViewHolder, item: SportModel) {
        item?.let { model ->
            val ivSportDevice = holder?.getView<ImageView>(ViewIds.iv_sport_device)
            // The device icon is shown only for deviceType 2, and every other value hides it.
            if (model.deviceType == 2){
                ivSportDevice?.visibility = View.VISIBLE
            }else{
                ivSportDevice?.visibility = View.GONE
            }
            // The time field is always set and shown first; updateDistanceDisplay or the shared
            // block may hide it afterwards.
            holder?.setText(ViewIds.tv_sport_time, DateUtilsHolder.getInstance().formatSecondsShort(model.sportTime.toInt()))
            // Setting visibility again matters because a reused row may still have the time field
            // hidden by the record it showed before.
            holder?.getView<View>(ViewIds.tv_sport_time)?.visibility = View.VISIBLE

            // 0 未知  1 步行 2跑步 3室内跑步 4徒步 5越野 6玩杂骑 7游泳 8羽毛球 9棒球 10篮球 11足球 12跳绳 13乒乓球 14排球 15瑜伽 16网球 17划船 18椭圆机 19爬楼机 20训练 21高尔夫 22健身,23板球,24动感单车,25沿海漫步,26橄榄球,27室内动感单车
           //卡片
            var model_tv: ThemeTextView? = holder?.getView<ThemeTextView>(ViewIds.tv_sport_model)
            var distance_tv: ThemeTextView? = holder?.getView<ThemeTextView>(ViewIds.tv_sport_distance)
            var tv_sport_km: ThemeTextView? = holder?.getView<ThemeTextView>(ViewIds.tv_str_km)
            var tv_sport_time_tv: ThemeTextView? = holder?.getView<ThemeTextView>(ViewIds.tv_sport_time)
            var trajectory_view: TrajectoryView? = holder?.getView<TrajectoryView>(ViewIds.tv_location)
            // big_iv is the static sport icon. Whether it or trajectory_view is visible depends
            // only on the GPS points, never on the sport type.
            var big_iv: ImageView? = holder?.getView<ImageView>(ViewIds.iv_sport_icon)
            //获取 gps
            val gps = RemindRepository.getGpsByIndex(model.gpsIndex)
            // Theme colours are applied unless the theme's navImageColor is empty. A null
            // colorModel also passes this check, and each colour then falls back to white.
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // that exception ends the bind.
            if (colorModel?.navImageColor != ""){
                // The unit, the time and the type label share grayTextColor, while the main figure
                // uses globalTextColor.
                tv_sport_km?.setTextColor(
                    when (colorModel?.grayTextColor.isNullOrEmpty()) {
                        true -> {
                            Color.WHITE
                        }

                        else -> {
                            Color.parseColor(colorModel?.grayTextColor)
                        }
                    }
                )
                distance_tv?.setTextColor(
                    when (colorModel?.globalTextColor.isNullOrEmpty()) {
                        true -> {
                            Color.WHITE
                        }

                        else -> {
                            Color.parseColor(colorModel?.globalTextColor)
                        }
                    }
                )
                tv_sport_time_tv?.setTextColor(
                    when (colorModel?.grayTextColor.isNullOrEmpty()) {
                        true -> {
                            Color.WHITE
                        }

                        else -> {
                            Color.parseColor(colorModel?.grayTextColor)
                        }
                    }
                )
                model_tv?.setTextColor(
                    when (colorModel?.grayTextColor.isNullOrEmpty()) {
                        true -> {
                            Color.WHITE
                        }

                        else -> {
                            Color.parseColor(colorModel?.grayTextColor)
                        }
                    }
                )

            }
            // A record without GPS points gets the static icon and a hidden track. With points,
            // the icon is hidden, so the image set later only shows for rows without a track.
            if (gps.isEmpty()) {
                big_iv?.visibility = View.VISIBLE
                trajectory_view?.visibility = View.GONE
            } else {
                big_iv?.visibility = View.GONE
                trajectory_view?.visibility = View.VISIBLE
                // ConfigHolder converts the GPS entries of this record into the location list that
                // TrajectoryView draws.
                var locationList = ConfigHolder.getInstance().convertLocations(gps)
                trajectory_view?.setLocationList(locationList)
            }
            // mRes and sportTypeRes keep 0 and no label for the types without a branch of their
            // own, that is -23 and any unknown value.
            var mRes = 0
            var sportTypeRes = ""
            // Each branch sets the icon and the label, then calls updateDistanceDisplay. The flag
            // is false for types 1, 2, 4, 5 and -23. It is worked out at run time for type 3, type
            // 6 and unknown types, and it is true for every other listed type from 7 to 31.
            when(model.sportType){
                1 ->{
                    mRes = DrawableRes.sport_history_walking_big
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_walk)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        false
                    )
                }
                2 ->{
                    mRes = DrawableRes.sport_history_running_big
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_run)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        false
                    )
                }
                3 -> {
                    mRes = DrawableRes.sport_history_run_indoor_big
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_runindoor)
                    // For type 3 the flag follows the device type. When AppRealmHolder reports
                    // DEVICE_CRP, the no-track layout is used, so an indoor run with 0 calories
                    // shows its duration instead of its distance.
                    if (AppRealmHolder.getInstance().isDeviceType("DEVICE_CRP")) {
                        // DEVICE_CRP 款
                        updateDistanceDisplay(
                            holder,
                            model,
                            tv_sport_km,
                            tv_sport_time_tv,
                            true
                        )
                    } else {
                        updateDistanceDisplay(
                            holder,
                            model,
                            tv_sport_km,
                            tv_sport_time_tv,
                            false
                        )
                    }
                }
                4 -> {
                    mRes = DrawableRes.sport_history_hiking_big
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_hiking)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        false
                    )
                }
                5 -> {
                    // Type 5 reuses the running icon but keeps its own label.
                    mRes = DrawableRes.sport_history_running_big
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_cross_run)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        false
                    )
                }
                6 -> {
                    mRes = DrawableRes.sport_history_cycling_big
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_cycing)
                    // Type 6 uses the distance layout only when the record has GPS points. Without
                    // them it shows calories or duration.
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        gps.isEmpty()
                    )
                }
                7 -> {
                    mRes = DrawableRes.sport_history_swimming_big
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_swim)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                8 -> {
                    mRes = DrawableRes.sport_history_badminton
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_badminton)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                9 -> {
                    mRes = DrawableRes.sport_history_baseball
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_baseball)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                10 -> {
                    mRes = DrawableRes.sport_history_basketball
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_basketball)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                11 -> {
                    mRes = DrawableRes.sport_history_football
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_football)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                12 -> {
                    mRes = DrawableRes.sport_history_skipping
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_skipping)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                13 -> {
                    mRes = DrawableRes.sport_history_tabletennis
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_tabletennis)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                14 -> {
                    mRes = DrawableRes.sport_history_volleyball
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_volleyball)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                15 -> {
                    mRes = DrawableRes.sport_history_yoga
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_yoga)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                16 -> {
                    mRes = DrawableRes.sport_history_tennis
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_tennis)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                17 -> {
                    mRes = DrawableRes.sport_history_rower
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_rower)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                18 -> {
                    mRes = DrawableRes.sport_history_elliptical
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_elliptical)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                19 -> {
                    mRes = DrawableRes.sport_history_stair_climber
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_stairClimber)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                20 -> {
                    mRes = DrawableRes.sport_history_workout
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_workout)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                21 -> {
                    mRes = DrawableRes.sport_history_golf
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_golf)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                22 -> {
                    mRes = DrawableRes.sport_history_gym
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_gym)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                27 -> {
                    mRes = DrawableRes.sport_history_spinning
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_spinning)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                28 -> {
                    mRes = DrawableRes.sport_history_pilates
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_pilates)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                29 -> {
                    mRes = DrawableRes.sport_history_aerobic_exercises
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_aerobic_exercises)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                30 -> {
                    mRes = DrawableRes.sport_history_boxing
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_boxing)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                31 -> {
                    // Type 31 reuses both the skipping icon and the skipping label of type 12.
                    mRes = DrawableRes.sport_history_skipping
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_skipping)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                23 -> {
                    mRes = DrawableRes.sport_history_cricket
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_cricket)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                24 -> {
                    // Type 24 reuses the elliptical icon but keeps its own label.
                    mRes = DrawableRes.sport_history_elliptical
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_exercisebike)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                25 -> {
                    mRes = DrawableRes.sport_history_lazycar
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_lazycar)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                26 -> {
                    mRes = DrawableRes.sport_history_rugby
                    sportTypeRes = OSportApplication.getContext().resources.getString(StringResources.sport_type_rugby)
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        true
                    )
                }
                -23 -> {
                    // -23 gets no local icon and no label, but it still uses the distance layout.
                    mRes = 0
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        false
                    )
                }
                else -> {
                    mRes = 0
                    // Unknown types are logged with their number and still get a row.
                    ZenmefenUtils.DebugWith("未知运动  " + model.sportType)
                    // An unknown type uses the no-track layout only when it has no GPS points and
                    // a distance of 0 or less. For example, no points, distance 0 and 80 calories
                    // show 80.00 with the calorie unit, and the shared block below writes the same
                    // again.
                    updateDistanceDisplay(
                        holder,
                        model,
                        tv_sport_km,
                        tv_sport_time_tv,
                        gps.isEmpty() && model.distance <= 0
                    )
                }
            }
            // 公共距离处理
            if (model.distance <= 0) {
                // This shared block runs after the when and, for any distance of 0 or less,
                // overrides what the branch wrote. Example: a walk (flag false) with distance 0
                // and 150 calories first shows 0.00, then this block replaces it with 150.00 and
                // the calorie unit. The time field stays visible in this case.
                if (model.calories > 0) {
                    holder?.setText(
                        ViewIds.tv_sport_distance,
                        ZenmefenUtils.formatFloatValue(model.calories, "0.00")
                    )
                    // 单位，卡路里
                    tv_sport_km?.let { it.setText(OSportApplication.getContext().resources.getString(
                        StringResources.caloriesunit
                    )) }
                } else {
                    // With no distance and no calories the duration becomes the main figure, so
                    // the separate time field is hidden to avoid showing it twice.
                    tv_sport_time_tv?.visibility = View.GONE
                    holder?.setText(ViewIds.tv_sport_distance,
                        DateUtilsHolder.getInstance().formatSecondsShort(
                            model.sportTime.toInt()))
                    // 单位，min
                    tv_sport_km?.let { it.setText(OSportApplication.getContext().resources.getString(
                        StringResources.minuteshort
                    )) }
                }
            }
            // The icon, the remote image and the type label are all set only when the layout has
            // an iv_sport_icon view. Without one, the label is never written.
            if (big_iv != null) {
                // The local drawable is set first, so the row has an icon before any remote image
                // arrives.
                big_iv.setImageResource(mRes)
                // The sport type is mapped through ZenmefenUtils.mapToDeviceSportType. The result,
                // as a string, is the key for both the image map and the name map.
                val sportType: Int = ZenmefenUtils.mapToDeviceSportType(model.sportType)
                var sportMapBean = SportResourceManager.imageData
                if (sportMapBean!=null){
                    // The entry is cast to String? so a missing key gives null. Placeholder and
                    // error both use mRes, so the local icon stays while the image loads and after
                    // a failed load. The request is tied to the application context, so it follows
                    // the application's lifecycle, not the screen's.
                    var SportImageUrl = sportMapBean?.abstractImages?.get(sportType.toString()) as String?
                    Glide.with(OSportApplication.getContext()).load(SportImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(mRes)
                        .error(mRes)
                        .into(big_iv)
                }
                // The map is read again here on each bind, so names that become available after
                // construction are used.
                sportTypeNames = SportResourceManager.sportMap
                // A name from sportMap takes priority over the local label. Without an entry,
                // sportTypeRes is used, which leaves -23 and unknown types with no label text.
                if (sportTypeNames != null && sportTypeNames!!.containsKey(sportType.toString())) {
                    ZenmefenUtils.DebugWith("运动类型名：" + sportTypeNames!![sportType.toString()])
                    val sportTypeName = sportTypeNames!![sportType.toString()]
                    model_tv?.setText(sportTypeName)
                }else{
                    model_tv?.setText(sportTypeRes)
                }
            }
        }
    }

    /**
     * Runs once per adapter, before any row is bound. It refreshes DeviceManager and seeds
     * sportTypeNames, which convert then reads again on each bind.
     */
    init {
        DeviceManager.getInstance().refresh()
        sportTypeNames = SportResourceManager.sportMap
    }
}
