package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.mikephil.charting.data.Entry
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.RequestContext
import com.dradanor.orunningplus.function.main.today.mvp.TodayModelView
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.SaveTempTask
import com.dradanor.orunningplus.utils.map.ConfigHolder
import format.SportFormatter
import app.resources.StringResources
import time.DateUtils
import java.util.Date
import java.util.Locale

class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayModelView {

    var moduleMask: Int = 0
    var hasSportData = false
    var deviceSupportsHr = false
    var deviceSupportsBg = false
    var breathingEnabled = false
    var userInfo: UserInfoModel? = null
    var sportModel: SportModel? = null

    val chartEntries = arrayListOf<Entry>()
    val breathList = ArrayList<Entry>()
    /**
     * These theme flags and the package name are read once, when the fragment is constructed.
     * Theme changes made later are not picked up by this instance.
     */
    val isColorThemeEnabled: Boolean = ThemeUtils.applyCardTintedTextStyleEnabled()
    val isBackgroundEnabled: Boolean = ThemeUtils.applyBackgroundImageTextStyleEnabled()
    val appPackageName: String = OSportApplication.getContext().packageName

    override fun showHeartRate(
        model: HeartRateModel?,
        heartRateMax: Int,
        restingHeartRate: Int
    ) {
        // This only acts while the card is hidden. Once the card is shown it stays visible, and
        // bit 0 of moduleMask is set and persisted under "SPECIFIC_MODEL". After that, later calls
        // skip the flag write.
        if (mBind.cardView7.visibility == View.GONE) {
            if (hasSportData && deviceSupportsHr) {
                mBind.cardView7.visibility = View.VISIBLE
                moduleMask = updateBitFlags(0, moduleMask, true)
                PrefsStore.putValue(moduleMask, "SPECIFIC_MODEL")
            } else
                mBind.cardView7.visibility = View.GONE
        }
        if (model != null)
            // All view updates for the model are posted to the UI thread. If the fragment has no
            // activity, none of these values are shown.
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
                    setupHeartRateChart(mBind.lineChart,chartEntries,model.heartList)


                    // The breathing card shows only when breathingEnabled is true. Otherwise it is
                    // hidden on every call, so a stale breathing chart never stays on screen.
                    if (breathingEnabled) {
                        mBind.cardView6.visibility = View.VISIBLE
                        mBind.AVGTextView.text = model?.avgHeartRate.toString()
                        mBind.BloodPressureTextView3.text = model?.breathRate.toString()+"c/m"

                        TodayHelper.initLineHeart(TodaySpecificFragment().context,mBind.lineChart3)
                        // The chart is sized to the number of breathing samples before the data is
                        // passed in.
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
        val bloodGlucosesdate: MutableList<BloodGlucoseModel> = HealthRecordDao.getBloodGlucoseByDay(date)
        // breathList is reused to hold glucose points. It is cleared first so that entries from an
        // earlier day or call do not carry over into this chart.
        breathList.clear()
        // An empty day clears the chart and resets both the time and the value labels to zero
        // placeholders.
        if (bloodGlucosesdate.isNotEmpty()) {
            LogConfig.log(
                "showbloodGlucosesdate ${bloodGlucosesdate}"
            )
            mBind.themeTextView33.text="00:00"
            bloodGlucosesdate.forEach {
                // it.time is in seconds, so multiplying by 1000 gives the milliseconds that Date
                // expects.
                val currDate = Date((it.time * 1000));
                val hour = DateUtils.getHour(currDate)
                val minute = DateUtils.getMinute(currDate)
                val minuteAdd = hour * 60;
                val time = minuteAdd + minute;
                // The x value is minutes since midnight divided by 10. For example, 13:30 gives 13
                // * 60 + 30 = 810 minutes, so x = 81.0. A full day therefore spans x from 0 up to
                // 143.9.
                breathList.add(Entry(time.toFloat() / 10, it.bloodGlucose))
                // This runs for every record, so the label ends up showing the time of the last
                // record in the list returned for the day.
                mBind.themeTextView33.text = DateUtilsHolder.formatTimeAndDate(currDate)
            }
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
        // Both showSport paths start from the static image view. The track view is only made
        // visible further down, when the record has GPS points.
        mBind.imageView21.visibility = View.VISIBLE
        mBind.trajectoryView.visibility = View.GONE
        if (sportModel == null) {
            // When there is no record, the unit comes from the CURR_UNIT preference, where 0 means
            // kilometres. The branch with a record uses SportFormatter.isMetric() instead.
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
            // The cached record is cleared so that no stale record is kept once there is no sport
            // data.
            this.sportModel = null
        } else {
            mBind.cardView17?.let {
                it.visibility = View.VISIBLE
            }
            this.sportModel = sportModel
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
            mBind.themeTextView79?.let { SportValueHelper.showSportValue(sportModel, "0.00", it)}
            // This runs before the per-type branches, and those branches may change the visibility
            // of linearLayout5 again.
            if(!isBackgroundEnabled){
                mBind.linearLayout5?.let { it.visibility = View.GONE }
            }
            // 运动时间
            mBind.themeTextView81?.let { it.text = DateUtilsHolder.formatSeconds(sportModel.sportTime); }
            // 平均心率
            if (deviceSupportsHr && sportModel.avgHeart > 0) {
                mBind.themeTextView78?.let { it.text = sportModel.avgHeart.toString() }
            } else {
                mBind.linearLayout4?.let { it.visibility = View.GONE }
            }
            // 平均配速
            val avgPace = sportModel.avgPace
            // Pace is chosen in this order. A stored avgPace above zero comes first. If there is
            // none, pace is computed from distance and sportTime when both are positive. Otherwise
            // the label shows 00'00".
            if (avgPace != null && avgPace > 0) {
                val format = SportFormatter.formatDuration(avgPace)
                mBind.themeTextView80?.let { it.text = format }
            } else if (sportModel.distance > 0 && sportModel.sportTime > 0) {
                val formatPace = SportFormatter.formatPace(sportModel.distance, sportModel.sportTime)
                mBind.themeTextView80?.let { it.text = formatPace }
            } else {
                mBind.themeTextView80?.let { it.text = "00'00\"" }
            }
            val imgId: Int
            val imgIconId: Int
            val sportName: String
            // Every branch must assign imgId, imgIconId and sportName, because these are vals read
            // after the when block. Apart from cycling, types 1 to 6 keep the distance layout set
            // above, while types 7 and higher show calories instead.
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
                    // Cycling checks for GPS points on its own. With no track it switches the main
                    // value to calories and hides the distance rows. With a track it shows
                    // linearLayout18, and shows linearLayout5 only when the background image style
                    // is off.
                    val noTrackData = HealthRecordDao.getGpsByIndex(sportModel.recordIndex).isEmpty()
                    imgId = DrawableRes.sport_history_cycling_big
                    imgIconId = DrawableRes.sport_cycling
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_cycing)
                    if(noTrackData){
                        mBind.linearLayout18?.let { it.visibility = View.GONE }
                        mBind.linearLayout5?.let { it.visibility = View.GONE }
                        mBind.themeTextView76?.let {
                            SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                    // Type 30 uses the aerobic-exercises name string.
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_aerobic_exercises)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                24 -> {//固身自行车 Exercise bike
                    // Type 24 reuses the elliptical big image and the aerobic-exercise icon.
                    imgId = DrawableRes.sport_history_elliptical
                    imgIconId = DrawableRes.sport_type_aerobic_exercise
                    sportName = OSportApplication.getContext().resources.getString(StringResources.sport_type_exercisebike)
                    mBind.linearLayout18?.let { it.visibility = View.GONE }
                    mBind.themeTextView76?.let {
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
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
                        SportValueHelper.showSportValue(sportModel, "0.00",
                            it
                        )
                    }
                    mBind.themeTextView77?.let { it.text = OSportApplication.getContext().resources.getString(StringResources.caloriesunit).uppercase(
                        Locale.ROOT) }
                    mBind.linearLayout5?.let { it.visibility = View.GONE }
                }

                else -> { // 未知
                    androidx.viewpager.widget.a_2.o("未知运动  ", sportModel.sportType)
                    // An unknown type gets an empty name and 0 for both image ids. Those zeros are
                    // also passed as the placeholder and error images below.
                    sportName = ""
                    imgId = 0
                    imgIconId = 0
                }
            }
            mBind.imageView21?.let { it.setImageResource(imgId) }
            mBind.imageView19?.let { it.setImageResource(imgIconId) }
            mBind.themeTextView89?.let { it.text = sportName }//运动类型
            // The server-side type key is used as the string key for both the image map and the
            // sport name map.
            val sportTypeKey = ZenmefenUtils.toServerSportType(sportModel.sportType)
            // 路线
            if (gpsList.isEmpty()) {
                mBind.imageView21.visibility = View.VISIBLE
                mBind.trajectoryView.visibility = View.GONE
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
                mBind.imageView21.visibility = View.GONE
                mBind.trajectoryView.visibility = View.VISIBLE
                // GPS points are converted into map locations before being drawn on the trajectory
                // view.
                val locations = ConfigHolder.getInstance().convertLocations(gpsList)
                mBind.trajectoryView.setLocationList(locations)
            }
            val sportMap = SaveTempTask.getSportMap()
            // A server-provided name for this type replaces the local name. If there is no map or
            // no entry for the key, the local name is kept.
            if (sportMap != null && sportMap.containsKey(sportTypeKey.toString())) {
                //运动命名
                val sportTypeName = b0_2.i("运动类型名：", sportMap.get(sportTypeKey.toString()), sportTypeKey, sportMap) as String?
                mBind.themeTextView89?.let { it.text = sportTypeName }
            } else {
                mBind.themeTextView89?.let { it.text = sportName }//运动类型
            }
        }
    }
}
