/*
 * Shows the day, week and month detail pages for one health metric in a tabbed ViewPager. The
 * intent extra TodayDataType, or 70 if it is absent, picks the metric. initView adds only the day
 * fragment; the first onResume calls populateFragments to append the week and month fragments and
 * then notifies the adapter, so pages follow the day, week, month tab order. initView also applies
 * theme colours from themeColor and getBackGroundColorLists to the top bar, tabs, background and
 * icons, and makes the share button capture the window into a bitmap.
 */
package com.dradanor.orunningplus.function.details

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.coroutineScope
import com.obvelio.fundo.DeviceManager
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDetailsBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.day.BloodGlucoseDetailDayFragment
import com.dradanor.orunningplus.function.details.bloodGlucose.month.BloodGlucoseDetailMonthFragment
import com.dradanor.orunningplus.function.details.bloodGlucose.week.BloodGlucoseDetailWeekFragment
import com.dradanor.orunningplus.function.details.boDeatails.day.BoDetailDayFragment
import com.dradanor.orunningplus.function.details.boDeatails.month.BoDetailMonthFragment
import com.dradanor.orunningplus.function.details.boDeatails.week.BoDetailWeekFragment
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.day.BodyCompositionDayFragment
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.month.BodyCompositionMonthFragment
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.BodyCompositionWeekFragment
import com.dradanor.orunningplus.function.details.bpDeatails.day.BpDetailDayFragment
import com.dradanor.orunningplus.function.details.bpDeatails.month.BpDetailMonthFragment
import com.dradanor.orunningplus.function.details.bpDeatails.week.BpDetailWeekFragment
import com.dradanor.orunningplus.function.details.breathDetails.day.BreathingRateDetailsDayFragment
import com.dradanor.orunningplus.function.details.breathDetails.month.BreathingRateDetailsMonthFragment
import com.dradanor.orunningplus.function.details.breathDetails.week.BreathingRateDetailsWeekFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.month.CaloriesDetailMonthFragment
import com.dradanor.orunningplus.function.details.caloriesDeatails.week.CaloriesDetailWeekFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.day.DistanceDetailDayFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.month.DistanceDetailMonthFragment
import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment
import com.dradanor.orunningplus.function.details.emotionDetails.day.EmotionDetailsDayFragment
import com.dradanor.orunningplus.function.details.emotionDetails.month.EmotionDetailsMonthFragment
import com.dradanor.orunningplus.function.details.emotionDetails.week.EmotionDetailsWeekFragment
import com.dradanor.orunningplus.function.details.fatigueDetails.day.FatigueDetailsDayFragment
import com.dradanor.orunningplus.function.details.fatigueDetails.month.FatigueDetailsMonthFragment
import com.dradanor.orunningplus.function.details.fatigueDetails.week.FatigueDetailsWeekFragment
import com.dradanor.orunningplus.function.details.heartDetails.day.HeartDetailDayFragment
import com.dradanor.orunningplus.function.details.heartDetails.month.HeartDetailMonthFragment
import com.dradanor.orunningplus.function.details.heartDetails.week.HeartDetailWeekFragment
import com.dradanor.orunningplus.function.details.hrvDetails.day.HrvDetailsDayFragment
import com.dradanor.orunningplus.function.details.hrvDetails.month.HrvDetailsMonthFragment
import com.dradanor.orunningplus.function.details.hrvDetails.week.HrvDetailsWeekFragment
import com.dradanor.orunningplus.function.details.pecificDetails.day.PressureDetailDayFragment
import com.dradanor.orunningplus.function.details.pecificDetails.month.PressureDetailMonthFragment
import com.dradanor.orunningplus.function.details.pecificDetails.week.PressureDetailWeekFragment
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment
import com.dradanor.orunningplus.function.details.sleepDetails.month.SleepDetailMonthFragment
import com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment
import com.dradanor.orunningplus.function.details.stepDeatails.month.StepDetailMonthFragment
import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment
import com.dradanor.orunningplus.function.details.tempDeatails.day.TempDetailDayFragment
import com.dradanor.orunningplus.function.details.tempDeatails.month.TempDetailMonthFragment
import com.dradanor.orunningplus.function.details.tempDeatails.week.TempDetailWeekFragment
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment
import com.dradanor.orunningplus.function.details.weightDetails.month.WeightDetailMonthFragment
import com.dradanor.orunningplus.function.details.weightDetails.week.WeightDetailWeekFragment
import com.dradanor.orunningplus.utils.LogConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.StringResources

class DetailsActivity : BaseActivity<ActivityDetailsBinding>() {

    companion object {
        const val DEFAULT_TAB_TYPE = 0
        /**
         * Appends the week fragment and then the month fragment for the activity's dataType, after
         * the day fragment that initView added, so pages 1 and 2 line up with the week and month
         * titles. It uses the same codes as initView (70, 71, 72, 1, 2, 3, 4, 5, 7, 8, 10, 11, 15
         * to 18); any other code adds nothing. A second call would append another week and month
         * pair, so onResume runs it only while isFirstLoad is true.
         */
        @JvmStatic fun populateFragments(detailsActivity: DetailsActivity) {
            val dataType = detailsActivity.dataType
            val fragments = detailsActivity.fragments
            if (dataType == 70) {
                fragments.add(StepDetailWeekFragment())
                fragments.add(StepDetailMonthFragment())
            }else  if (dataType == 71) {
                fragments.add(DistanceDetailWeekFragment())
                fragments.add(DistanceDetailMonthFragment())
            } else if (dataType == 72) {
                fragments.add(CaloriesDetailWeekFragment())
                fragments.add(CaloriesDetailMonthFragment())
            } else if (dataType == 1) {
                fragments.add(HeartDetailWeekFragment())
                fragments.add(HeartDetailMonthFragment())
            } else if (dataType == 2) {
                fragments.add(SleepDetailWeekFragment())
                fragments.add(SleepDetailMonthFragment())
            } else if (dataType == 7) {
                fragments.add(PressureDetailWeekFragment())
                fragments.add(PressureDetailMonthFragment())
            } else if (dataType == 8) {
                fragments.add(WeightDetailWeekFragment())
                fragments.add(WeightDetailMonthFragment())
            } else if (dataType == 3) {
                fragments.add(TempDetailWeekFragment())
                fragments.add(TempDetailMonthFragment())
            } else if (dataType == 4) {
                fragments.add(BoDetailWeekFragment())
                fragments.add(BoDetailMonthFragment())
            } else if (dataType == 5) {
                fragments.add(BpDetailWeekFragment())
                fragments.add(BpDetailMonthFragment())
            } else if (dataType == 10) {
                fragments.add(BloodGlucoseDetailWeekFragment())
                fragments.add(BloodGlucoseDetailMonthFragment())
            } else if (dataType == 11) {
                fragments.add(BodyCompositionWeekFragment())
                fragments.add(BodyCompositionMonthFragment())
            }else if(dataType == 15){
                fragments.add(HrvDetailsWeekFragment())
                fragments.add(HrvDetailsMonthFragment())
            }else if(dataType == 16){
                fragments.add(EmotionDetailsWeekFragment())
                fragments.add(EmotionDetailsMonthFragment())
            }else if(dataType == 17){
                fragments.add(FatigueDetailsWeekFragment())
                fragments.add(FatigueDetailsMonthFragment())
            }else if(dataType == 18){
                fragments.add(BreathingRateDetailsWeekFragment())
                fragments.add(BreathingRateDetailsMonthFragment())
            }
        }
    }

    /**
     * Metric code that selects the fragment family. initView replaces it with the intent extra,
     * and populateFragments reads it through the companion.
     */
    private var dataType = 70
    @JvmField var isFirstLoad = true

    /** Whether refreshDetails still has to fill the fragments (it does so once). */
    var enabled = true
    /**
     * Backing list of the pager. ViewPagerAdapter reads it on every call, so fragments added later
     * only appear after notifyDataSetChanged.
     */
    private val fragments = arrayListOf<Fragment>()
    /**
     * Pager positions map straight to list indices, so position 0 is the day page.
     */
    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
    override fun initView() {

        // The three titles follow the order in which the fragments are added, and index 0 (day) is
        // selected at start.
        mBind.tabs.setTitles(
            *intArrayOf(
                StringResources.day,
                StringResources.week,
                StringResources.month
            )
        )
        mBind.tabs.setTabIndex(0, true)
        mBind.tabs.setOnTabStripSelectedIndexListener(DetailsTabSelectListener(this@DetailsActivity))
        // Default tint for the back icon. The navImageColor block below replaces it when that
        // colour is set and the theme is not named white.
        mBind.ivBack.setColorFilter(ContextCompat.getColor(AppContextHolder.getAppContext(),
            ColorRes.toolbarIconColor))

        dataType = intent.getIntExtra("TodayDataType", 70)
        LogConfig.d("initViewPager  " + dataType)
        // Only the day page is added here. For an unlisted code no fragment is added at all, and
        // the pager stays empty because populateFragments has no branch for it either. For
        // example, TodayDataType 2 adds SleepDetailDayFragment.
        fragments.run {
            when (dataType) {
                70 -> add(StepDetailDayFragment())
                71 -> add(DistanceDetailDayFragment())
                72 -> add(CaloriesDetailDayFragment())
                1 -> add(HeartDetailDayFragment())
                2 -> add(SleepDetailDayFragment())
                7 -> add(PressureDetailDayFragment())
                8 -> add(WeightDetailDayFragment())
                3 -> add(TempDetailDayFragment())
                4 -> add(BoDetailDayFragment())
                5 -> add(BpDetailDayFragment())
                10 -> add(BloodGlucoseDetailDayFragment())
                11 -> add(BodyCompositionDayFragment())
                15 -> add(HrvDetailsDayFragment())
                16 -> add(EmotionDetailsDayFragment())//Detailed information of mood
                17 -> add(FatigueDetailsDayFragment())//Detailed information of fatigue
                18 -> add(BreathingRateDetailsDayFragment())//breathing rate
            }
        }

        mBind.viewPager.adapter = ViewPagerAdapter(supportFragmentManager)
        // With at most three pages, a limit of 3 keeps all of them loaded next to whichever one is
        // shown.
        mBind.viewPager.offscreenPageLimit = 3
        // Theme colours apply only when themeColor has a globalTextColor. In each colour mapping
        // below, an empty or null string means white, and anything else goes through toColorInt,
        // which throws on a string it cannot parse.
        if(themeColor?.globalTextColor!=null){
            val isFundoPlatform = DeviceManager.getInstance().isAndroidFundoPlatform()
            // The top bar is left unchanged only when the theme is named white and
            // isAndroidFundoPlatform() returns true. Every other combination sets it; for example,
            // a white theme with that call returning false still gets navBackColor.
            if (themeColor?.themeName!="white" || !isFundoPlatform){
            mBind.viewTop.setBackgroundColor(when(themeColor?.navBackColor) {
                ""->Color.WHITE
                null->Color.WHITE
                else -> themeColor?.navBackColor!!.toColorInt()
            })
            }
            // The inactive tab colour is skipped for the white theme and for the one package name
            // checked here.
            if (themeColor?.themeName!=("white")&&packageName!="com.dradanor.crivitwatch"){
                mBind.tabs.setInactiveColor(when(themeColor?.navTextColor) {
                    ""->Color.WHITE
                    null->Color.WHITE
                    else -> themeColor?.navTextColor!!.toColorInt()
                })
            }
            val button_list = getBackGroundColorLists()
            // Exactly two entries give a left-to-right gradient from the first colour to the
            // second. Any other count uses a solid colour taken from the first entry.
            if (button_list!=null&&button_list.size==2){
                val colors =IntArray(2)
                colors[0]=when(getBackGroundColorLists()?.get(0)) {
                    ""->Color.WHITE
                    null->Color.WHITE
                    else -> getBackGroundColorLists()?.get(0)!!.toColorInt()
                }
                colors[1]=when( getBackGroundColorLists()?.get(1)) {
                    ""->Color.WHITE
                    null->Color.WHITE
                    else -> getBackGroundColorLists()?.get(1)!!.toColorInt()
                }
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors)
                mBind.viewBackground.background =gradientDrawable
            }else {
                // This branch also runs when the list is null or empty. Then getOrNull(0) yields null and the
                // background is white.
                mBind.viewBackground.setBackgroundColor(when(getBackGroundColorLists()?.getOrNull(0)) {
                    ""->Color.WHITE
                    null->Color.WHITE
                    else -> getBackGroundColorLists()?.get(0)!!.toColorInt()
                })
            }
        }
        // Back and share icons are tinted together, and only when navImageColor is set and the
        // theme is not named white.
        if(themeColor?.navImageColor!=null){
            if (themeColor?.themeName!=("white")){
                mBind.ivBack.setColorFilter(when(themeColor?.navImageColor) {
                    ""->Color.WHITE
                    null->Color.WHITE
                    else -> themeColor?.navImageColor!!.toColorInt()
                })
                mBind.ivShare.setColorFilter(when (themeColor?.navImageColor) {
                    "" -> Color.WHITE
                    null -> Color.WHITE
                    else -> themeColor?.navImageColor!!.toColorInt()
                })
            }
        }

        mBind.ivShare.visibility=View.VISIBLE

        // bitmap lives outside the listener, so each click recycles the previous capture before
        // taking a new one, and only the latest screenshot is kept.
        var bitmap: Bitmap? = null
        mBind.ivShare.setOnClickListener {
            // captures the current screen content for sharing
            bitmap?.recycle()
            val content = window.decorView
            // The bitmap matches the decor view's current size in ARGB_8888, and drawing the decor
            // view into it copies what that view currently renders.
            val screenshot = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
            content.draw(Canvas(screenshot))
            bitmap = screenshot
        }

    }

    override fun onClick(v: View) {
        // Only the back view is handled here, and it closes the screen.
        when (v.id) {
            ViewIds.iv_back -> {
                finish()
            }
        }
    }

    override fun initData() {
    }


    override fun initInfo() {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_details
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the list's references to the fragments after the base class has done its own
        // teardown.
        fragments.clear()
    }

    override fun onResume() {
        super.onResume()
        // The coroutine runs in the lifecycle scope, so it is cancelled with the activity. The
        // flag is cleared before populating so that a later resume skips this. For example,
        // dataType 1 goes from [HeartDay] to [HeartDay, HeartWeek, HeartMonth], and
        // notifyDataSetChanged moves the page count from 1 to 3.
        lifecycle.coroutineScope.launch {
            if (isFirstLoad) {
                isFirstLoad = false
                withContext(Dispatchers.Main) {
                    populateFragments(this@DetailsActivity)
                }
                mBind.viewPager.adapter?.notifyDataSetChanged()
            }
        }
    }
}
