/*
 * Builds the training-plan share screen. The screen shows the user's avatar and name, a plan text
 * chosen by a stored goal index, and the day count of a 28-day plan. It also shows distance,
 * duration and calorie totals summed from sport records since the stored training start time.
 * initView does all of this in one pass, rereading the start time from PrefsStore each time it is
 * needed and applying theme colors to the toolbar, labels and background. Two grids offer
 * background images and data text colors; their clicks go to OptionClickListener and a_2.
 * openImagePicker feeds pickImageLauncher, which is registered as a field and unregistered in
 * onDestroy.
 */
package com.dradanor.orunningplus.function.plan.share

import com.dradanor.orunningplus.manager.RemindRepository
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ItemSelectBean
import com.dradanor.orunningplus.databinding.ActivityPlanShareBinding
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import app.shared.DeviceDefaults
import app.click.OptionClickListener
import app.credential.FirmwareDownloader
import app.dispatch.CallbackDispatcher
import app.callback.ImagePickPermissionListener
import app.resources.StringResources
import app.device.Helpers

import java.util.ArrayList
import java.util.Calendar
import java.util.Date


@SuppressLint("SetTextI18n")
class PlanShareActivity: BaseActivity<ActivityPlanShareBinding>() {

    /**
     * Position in the background list; 1 is the first real background because position 0 holds the
     * album entry.
     */
    var selectedBgIndex: Int = 1
    /**
     * Position in the data color list: 0 is the black-data entry and 1 is the white-data entry.
     */
    var selectedDataColorIndex: Int = 0
    val userInfo: UserInfoModel = Helpers.currentUserInfo()
    /**
     * Starting text only; each branch of the goal-index check in initView replaces it.
     */
    var planDescription: String  = AppContextHolder.getAppContext().resources.getString(StringResources.plan_beginner_content)

    /**
     * Running totals filled by the sport-record loop in initView, starting from zero.
     */
    var totalDuration = 0
    var totalDistance = 0f
    var totalEnergy = 0f
    /**
     * Read at construction from CURR_UNIT, default 0; a value of 1 makes initView convert the
     * distance total to miles.
     */
    val distanceUnit = PrefsStore.getInt("CURR_UNIT", 0)


    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * AndroidX requires. The picked Uri, or null on cancel, goes to a CallbackDispatcher built
     * with this activity and 0.
     */
    @JvmField val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), @Suppress("UNCHECKED_CAST") (CallbackDispatcher(this as Any, 0) as androidx.activity.result.ActivityResultCallback<android.net.Uri?>))


    fun openImagePicker() {
        // Below Android 13 (API 33), the storage read permission is requested first and
        // ImagePickPermissionListener receives the outcome. From 33 on, the system photo picker is
        // launched for images only.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            FirmwareDownloader(this).permissions(mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE)).request(
                ImagePickPermissionListener(this))
        } else {
            val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            pickImageLauncher.launch(request)
        }
    }


    override fun getLayoutId(): Int {
        return LayoutIds.activity_plan_share
    }

    override fun initInfo() {
    }

    override fun initView() {

        initToolbar(
            mBind.includeToolbar, MapTrackUtils.getString2(
                StringResources.today_str_share
            ), true)

        // Card text is set to white whatever the theme; only the toolbar, the two choice labels
        // and the background follow themeColor.
        mBind.tvUserName.setTextColor(Color.WHITE)
        mBind.tvPlanContent.setTextColor(Color.WHITE)
        mBind.tvPlanDays.setTextColor(Color.WHITE)
        mBind.tvPlanDaysLabel.setTextColor(Color.WHITE)


        mBind.tvDistanceLabel.setTextColor(Color.WHITE)
        mBind.tvDistance.setTextColor(Color.WHITE)
        mBind.tvCaloriesLabel.setTextColor(Color.WHITE)
        mBind.tvCalories.setTextColor(Color.WHITE)
        mBind.tvDurationLabel.setTextColor(Color.WHITE)
        mBind.tvDuration.setTextColor(Color.WHITE)
        // Theme styling runs only when the theme defines a global text color; otherwise the
        // layout's colors stay.
        if (themeColor?.globalTextColor != null) {
            val isCustomIcon = DeviceManager.getInstance().isCustomIcon()
            // The toolbar is recolored unless the theme is "white" and the device uses custom
            // icons at the same time.
            if (themeColor?.themeName != "white" || !isCustomIcon) {
                mBind.includeToolbar.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
                mBind.includeToolbar.ivRight.setColorFilter(ZenmefenUtils.parseColorOrDefault(themeColor?.navImageColor))
            }
            mBind.tvBackgroundLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvDataColorLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))

            //背景改变
            if (getBackGroundColorLists()?.size == 2) {
                val colors = intArrayOf(  ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)), ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1)))
                 val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.viewBackground.background = gradientDrawable
            } else {
                if (themeColor?.globalTextColor != "") {
                    mBind.viewBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                }
            }
        }
        // The back icon takes navImageColor when it is non-empty, and white when it is null or
        // empty; "white" themes skip this tint.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            mBind.includeToolbar.ivLeft.setColorFilter(
                if (themeColor?.navImageColor != "" && !TextUtils.isEmpty(
                        themeColor?.navImageColor
                    )
                ) themeColor?.navImageColor?.toColorInt()!! else Color.WHITE
            )
        }
        // Avatar and name are set only when present, so a null icon path or name leaves the
        // layout's defaults.
        userInfo.let {
            mBind.ivAvatar.let { view ->
                it.iconPath?.let { path ->
                    Glide.with(this).load(path)
                        .into(view)

                }
            }
            it.name?.let { name -> mBind.tvUserName.text = name }
        }

        // Goal index 0 picks the first beginner text, 1 the second, and any other value the
        // competitive text.
        val selectweeksPlanIndex = PrefsStore.getInt("select_weeks_km_goals", 0)

        if (selectweeksPlanIndex != 0) {
            if (selectweeksPlanIndex == 1) {
                planDescription =
                    MapTrackUtils.getString2(StringResources.plan_beginner_content2)
            } else {
                planDescription =
                MapTrackUtils.getString2(StringResources.plan_competitive_content1)

            }

        } else {
            //简单计划
            planDescription =
            MapTrackUtils.getString2(StringResources.plan_beginner_content1)
        }


        mBind.tvPlanContent.text = planDescription


        // The stored start time, default 0, is turned into a string and parsed back into a Date.
        val trainingStartTime = DateUtilsHolder.parseTimestampToDate(
            PrefsStore.getLong(
                "training_start_time", 0
            ).toString()
        )
        MainEventHandler.containData(trainingStartTime, Date())


        val calendaryear =
            DateUtilsHolder.parseTimestampToDate(
                PrefsStore.getLong(
                    "training_start_time",
                    0
                ).toString()
            )
        val monthCalendar1 = Calendar.getInstance()
        monthCalendar1.time = calendaryear
        monthCalendar1.firstDayOfWeek = Calendar.MONDAY
        // 以周一为首日
        val currentWeek: Int = ((Date().time - calendaryear.time) / (24 * 60 * 60 * 1000L)).toInt() + 1
        // Shown as day/remaining of a 28-day plan; e.g. the fourth plan day gives 4 and 24, "4/24".
        mBind.tvPlanDays.text = "" + currentWeek + "/" + (28 - currentWeek)

        mBind.includeToolbar.ivRight.visibility = View.VISIBLE

        val clickRef = kotlin.jvm.internal.Ref.BooleanRef()
        // The right toolbar icon's clicks go to a MultiActionClickListener built with 23, a fresh
        // BooleanRef and this activity.
        mBind.includeToolbar.ivRight.setOnClickListener(com.google.android.material.snackbar.MultiActionClickListener(23, clickRef, this))

        // Position 0 is the album entry and positions 1 to 9 are background thumbnails, ten
        // entries in all.
        val assetlist = arrayListOf(
            // 多添加一张相册上传
            ItemSelectBean(DrawableRes.share_camera_album, false),

            ItemSelectBean(DrawableRes.share_bg1_smoll, false),
            ItemSelectBean(DrawableRes.share_bg2_smoll, false),
            ItemSelectBean(DrawableRes.share_bg3_smoll, false),
            ItemSelectBean(DrawableRes.share_bg4_smoll, false),
            ItemSelectBean(DrawableRes.share_bg5_smoll, false),
            ItemSelectBean(DrawableRes.share_bg6_smoll, false),
            ItemSelectBean(DrawableRes.share_bg7_smoll, false),
            ItemSelectBean(DrawableRes.share_bg8_smoll, false),
            ItemSelectBean(DrawableRes.share_bg9_smoll, false)
        )
        // Full-size backgrounds in thumbnail order: nine entries, one fewer than assetlist because
        // there is no album entry.
        val assetIdlist = listOf(
             DrawableRes.share_bg1, DrawableRes.share_bg2,
            DrawableRes.share_bg3, DrawableRes.share_bg4, DrawableRes.share_bg5,
            DrawableRes.share_bg6, DrawableRes.share_bg7, DrawableRes.share_bg8,
            DrawableRes.share_bg9

        )
        // Marks the chosen background before the first bind; with the default of 1, that is the
        // first thumbnail after the album entry.
        assetlist[if (selectedBgIndex == 0) DEFAULT_INDEX else selectedBgIndex].selected = true
        //背景图Adapter
        val assetAdapter = PlanShareBgAdapter(LayoutIds.item_plan_share_bg, assetlist)
        // Five columns lay the ten entries out in two rows.
        mBind.rvBackground.layoutManager = GridLayoutManager(this, 5)
        mBind.rvBackground.adapter = assetAdapter

        // The click listener receives the list, this activity, the adapter, the full-size ids and
        // 3.
        assetAdapter.setOnItemClickListener(OptionClickListener(assetlist, this, assetAdapter, assetIdlist , 3))

        val dataColorList = arrayListOf<ItemSelectBean>(

            ItemSelectBean(DrawableRes.share_blackdata, false),
            ItemSelectBean(DrawableRes.share_whitedata, false)
        )
        // Only 0 and 1 are valid, since the list has two entries; a negative index leaves both
        // unmarked.
        if(selectedDataColorIndex>=0){
            dataColorList[selectedDataColorIndex].selected = true
        }

        //数据颜色Adapter
        val dataColorAdapter = ShareDataColorAdapter(LayoutIds.item_plan_share_bg, dataColorList)
        mBind.rvDataColor.layoutManager = GridLayoutManager(this, 5)
        mBind.rvDataColor.adapter = dataColorAdapter
        // Clicks go to a_2, built with the list, this activity, 21 and the adapter.
        dataColorAdapter.setOnItemClickListener(androidx.transition.a_2(dataColorList, this, 21 ,  dataColorAdapter))

        val nowData = Date()
        val kmDistanceUnit = StringResources.kmdistanceunit
        AppContextHolder.getAppContext().resources.getString(
            kmDistanceUnit
        )
        val unit = StringResources.imdistanceunit
        AppContextHolder.getAppContext().resources.getString(unit)
        val calendar1 = Calendar.getInstance()

        calendar1.time = DateUtilsHolder.parseTimestampToDate(
            PrefsStore.getLong(
                "training_start_time",
                0
            ).toString()
        )
        calendar1.firstDayOfWeek = Calendar.MONDAY
        // 以周一为首日
        val currentWeek1: Int = calendar1.get(Calendar.DAY_OF_WEEK)


        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7 and MONDAY is 2. A Wednesday start (4)
        // therefore moves back 2 days to its Monday, while a Sunday start (1) moves forward 1 day
        // to the next Monday.
        calendar1.add(Calendar.DATE, (calendar1.firstDayOfWeek - currentWeek1))
        // Four more weeks past that Monday, so the query range covers the plan's four weeks.
        calendar1.add(Calendar.DATE, 7 * 4)

        val mondayTime1 = calendar1.time

        val trainingStartTime2 =
            DateUtilsHolder.parseTimestampToDate(
                PrefsStore.getLong(
                    "training_start_time",
                    0
                ).toString()
            )

        val info = DeviceDefaults.sharedDeviceInfo
        // Sums every sport recorded from the training start time up to that Monday four weeks on.
        val weekSports: ArrayList<SportModel> = RemindRepository.querySportsBetweenTimes(
            trainingStartTime2 ,
            mondayTime1
        )

        // Each record adds its sportTime as an Int, its distance and its calories to the totals,
        // and is then logged.
        for (i in weekSports.indices) {
            totalDuration += weekSports[i].sportTime.toInt()

            totalDistance += weekSports[i].distance

            totalEnergy += weekSports[i].calories

            LogConfig.LINE_SEPARATOR
            MainEventHandler.log("视图数据weeksports= " + weekSports[i] + " +" + weekSports[i].sportTime.toInt() + " ")
        }
        // 区分单位
        if (distanceUnit == 1) {
            // 0.6213712 is miles per kilometre, so a total of 10 becomes about 6.21.
            totalDistance *= 0.6213712f
        }

        mBind.tvDistance.text = ZenmefenUtils.formatFloatValue(
            totalDistance,
            "0.00"
        )
        // Integer division by 60 drops the remainder: a total of 3599 shows as 59.
        mBind.tvDuration.text = "" + totalDuration / 60

        // The float is shown as is, e.g. "120.0" for 120.
        mBind.tvCalories.text = totalEnergy.toString()
    }

    override fun onClick(v: View) {
    }
    override fun initData() {

    }

    /**
     * Image picks return through pickImageLauncher's callback rather than this method, which only
     * forwards to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }
    override fun onDestroy() {
        super.onDestroy()
        // Releases the launcher registered in the field initializer when the activity ends.
        pickImageLauncher.unregister()
    }

}
