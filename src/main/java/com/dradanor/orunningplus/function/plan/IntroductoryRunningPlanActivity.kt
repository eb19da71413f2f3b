/*
 * Shows progress through a four-week running plan, built from stored plan settings and recorded
 * workouts. initView does all the work. It picks the goal text and a minimum record distance, and
 * counts the weekdays set in a seven-bit mask. It counts qualifying run days in each of four weeks
 * for the e, f, g and h views. It then calls loadLastWeekStats before loadThisWeekStats, and that
 * order matters: the first zeroes the shared total fields that the second adds into. A week-format
 * setting of 0, 1 or 2 picks the week-boundary helpers and the day-index shifts used throughout.
 */
package com.dradanor.orunningplus.function.plan

import com.dradanor.orunningplus.manager.RemindRepository
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityIntroductoryRunningPlanBinding
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.resources.StringResources
import settings.PlanSettings
import java.util.Calendar
import java.util.Date

/**
 * Views are reached through mBind, the generated binding for the layout id returned by
 * getLayoutId.
 */
class IntroductoryRunningPlanActivity : BaseActivity<ActivityIntroductoryRunningPlanBinding>() {

    /**
     * totalDistance, totalDuration and totalCalories are shared scratch totals. loadLastWeekStats
     * clears them for each day it sums and again when it finishes. loadThisWeekStats then adds its
     * sums into them without clearing them first, so it relies on running after loadLastWeekStats.
     */
    var totalDistance = 0.0f
    var totalDuration = 0
    var totalCalories = 0.0f
    /**
     * The lastWeek totals are only ever added to and never cleared, so each call of
     * loadLastWeekStats adds on top of what earlier calls left; initView makes a single call.
     */
    var lastWeekDistance = 0.0f
    var lastWeekDuration = 0
    var lastWeekCalories = 0.0f
    /**
     * runsPerWeek is set only in loadThisWeekStats, from the goal setting (1, 3 or 5), and scales
     * the maximum of the W view.
     */
    var runsPerWeek = 0
    /**
     * completedRunCount counts days that pass the distance test in loadThisWeekStats; it starts at
     * 0 and is not cleared there.
     */
    var completedRunCount = 0
    /**
     * goalIndex is read once, when the activity object is built. initView uses it to choose the
     * goal text, and both stats methods compare a day's summed distance against it directly. A
     * value of 1 therefore means a day needs a summed distance above 1.
     */
    val goalIndex = PrefsStore.getInt("select_weeks_km_goals", DEFAULT_INDEX)
    /**
     * unitSystem is also read at construction and is used only by loadThisWeekStats; the other
     * places re-read CURR_UNIT. A value of 1 selects the second label and turns on the
     * kilometre-to-mile factor.
     */
    val unitSystem = PrefsStore.getInt("CURR_UNIT", 0)
    /**
     * Both labels are looked up through the application context when the object is built; the
     * array is indexed by the unit value, so only 0 and 1 are valid indexes.
     */
    val unitLabels = arrayOf(
        OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit),
        OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
    )
    /**
     * minRunDistance is set to 1, 3 or 5 in initView and is the strict lower bound a single
     * record's distance must beat in the four weekly day counts.
     */
    var minRunDistance=0
    /**
     * selectedDayCount is counted up in initView from the weekday mask, then reset and recounted
     * by loadThisWeekStats from the same mask, so both counts agree while the preference is
     * unchanged. The weekly texts and maxima are set from the first count.
     */
    var selectedDayCount=0

    companion object {
        /**
         * DEFAULT_INDEX is the fallback for the goal preference, both when goalIndex is read and
         * in loadThisWeekStats, so a missing setting behaves as goal 0: one run a week and a
         * minimum record distance of 1.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * initInfo and initData are left empty; everything this screen shows is computed in initView.
     */
    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun initView() {
        // The goal setting chooses the description and the minimum record distance: 0 gives 1, 1
        // gives 3, and any other value, negative ones included, gives 5.
        when (goalIndex) {
            0 -> {
                mBind.L.text = OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content1)
                minRunDistance=1
            }
            1 -> {
                mBind.L.text = OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content)
                minRunDistance=3
            }
            else -> {
                mBind.L.text = OSportApplication.getContext().resources.getString(StringResources.plan_competitive_content1)
                minRunDistance=5
            }
        }
        // select_weeks_date is a bitmask with one bit per weekday, read through isBitSet. Going by
        // the bit comments below, 37 (bits 0, 2 and 5 set, 1+4+32) marks Sunday, Tuesday and
        // Friday, which adds 3 to selectedDayCount.
        val i = PrefsStore.getInt("select_weeks_date", 0)
            // 星期天（位0）
        val sun=isBitSet(0,i)
            // 星期一（位1）
        val mon=isBitSet(1,i)
            // 星期二（位2）
        val tue=isBitSet(2,i)
            // 星期三（位3）
        val wed=isBitSet(3,i)
            // 星期四（位4）
        val thu=isBitSet(4,i)
            // 星期五（位5）
       val fri=isBitSet(5,i)
            // 星期六（位6）
        val sat=isBitSet(6,i)
        // 根据用户设置的选择日期计算选择的天数
        if (sun)   selectedDayCount++
        if (mon)  selectedDayCount++
        if (tue)  selectedDayCount++
        if (wed)  selectedDayCount++
        if (thu)  selectedDayCount++
        if (fri)  selectedDayCount++
        if (sat)  selectedDayCount++
        val date = Date()


        val unit = PrefsStore.getInt("CURR_UNIT", 0)
        val cunit = listOf(OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit),
            OSportApplication.getContext().resources.getString(StringResources.imdistanceunit))
        val calendar2 = Calendar.getInstance()
        val sC2 = Calendar.getInstance()
        calendar2.time =DateUtilsHolder.handler.parseTimestampToDate(PlanSettings.trainingStartTime().toString() ) // 设置开始日期
        calendar2.firstDayOfWeek = Calendar.MONDAY // 设置每周第一天为星期一
        // DAY_OF_WEEK does not depend on firstDayOfWeek, so this step is MONDAY (2) minus the
        // start's day number. A Thursday start (5) goes back 3 days, while a Sunday start (1) goes
        // forward 1 day to the following Monday. The 21 days added next then land on the Monday
        // three weeks later.
        calendar2.add(Calendar.DAY_OF_MONTH, calendar2.firstDayOfWeek - calendar2.get(Calendar.DAY_OF_WEEK)) // 设置到第一个星期一
        calendar2.add(Calendar.DAY_OF_MONTH, 7*3) // 向后推三周
        val lastDayOfWeek = calendar2.time
        // sportList covers the span from the helper's week start for the plan start up to that
        // Monday. It is used only as a gate: when it is empty, req, req2, req3 and req4 all stay
        // 0.
        val monday = MainEventHandler.getFirstDayOfWeekMidnight(DateUtilsHolder.handler.parseTimestampToDate(PlanSettings.trainingStartTime().toString() ))
        val sportList = RemindRepository.querySportsBetweenTimes(monday, lastDayOfWeek)
        sC2.time = calendar2.time
        sC2.get(Calendar.DAY_OF_WEEK)
        // calendar2 always ends on a Monday (DAY_OF_WEEK 2), so currDay is fixed per format: 3 for
        // format 0, 2 for format 1 and 1 for any other value. Setting firstDayOfWeek on sC2 does
        // not change the DAY_OF_WEEK it returns. Weeks two to four compare their day indexes
        // against this value.
        val currDay = if (PlanSettings.timeFormatWeek()==0){
            sC2.firstDayOfWeek = Calendar.SUNDAY
            sC2.get(Calendar.DAY_OF_WEEK)+1
        }else if (PlanSettings.timeFormatWeek()==1){
            sC2.get(Calendar.DAY_OF_WEEK)
        }else{
            sC2.get(Calendar.DAY_OF_WEEK)-1
        }

        // req is the week-one count of qualifying days. This block reads the start time through
        // PlanSettings, while the later weeks read the training_start_time preference directly.
        var req=0
        if (sportList.isNotEmpty()){


            // Both bounds start as the current time. With a format other than 0, 1 or 2 they stay
            // at that value, and the empty map below then leaves startDay null, so req stays 0.
            var startDat = Date()
            var rendDage = Date()
            // Each format uses its own pair of MainEventHandler helpers for the week-one bounds,
            // all fed the plan start; the clamp below only ever moves the end bound, never the
            // start bound.
            if (PlanSettings.timeFormatWeek()==0){
                startDat =  MainEventHandler.getSaturdayOfWeek(DateUtilsHolder.handler.parseTimestampToDate(PlanSettings.trainingStartTime().toString() ))
                rendDage =  MainEventHandler.getStartOfWeekMondayMidnight(DateUtilsHolder.handler.parseTimestampToDate(PlanSettings.trainingStartTime().toString() ))
            }else if (PlanSettings.timeFormatWeek()==1){
                startDat =  MainEventHandler.getSundayOfWeek(DateUtilsHolder.handler.parseTimestampToDate(PlanSettings.trainingStartTime().toString() ))
                rendDage =  MainEventHandler.getStartOfWeekMidnight(DateUtilsHolder.handler.parseTimestampToDate(PlanSettings.trainingStartTime().toString() ))
            }else if (PlanSettings.timeFormatWeek()==2){
                startDat =  MainEventHandler.getSaturdayOfPreviousWeek(DateUtilsHolder.handler.parseTimestampToDate(PlanSettings.trainingStartTime().toString() ))
                rendDage =  MainEventHandler.getFirstDayOfWeekMidnight(DateUtilsHolder.handler.parseTimestampToDate(PlanSettings.trainingStartTime().toString() ))
            }
            //判断结束时间早于开始时间 那结束时间赋值等于开始时间
            if (rendDage<DateUtilsHolder.handler.parseTimestampToDate(PlanSettings.trainingStartTime().toString() )){
                rendDage=DateUtilsHolder.handler.parseTimestampToDate(PlanSettings.trainingStartTime().toString() )
            }
            val sports1 = RemindRepository.querySportsBetweenTimes(startDat,rendDage)

            MainEventHandler.logD("输出startDat=\$++${sports1}+${startDat}++${rendDage}+0")

            // The map pairs each weekday flag name with an index for the chosen format; in this
            // block, only whether a lookup is non-null matters.
            val map = when (PlanSettings.timeFormatWeek() ) {
                0 -> mapOf(
                    "sun" to 3 , "sat" to 2, "mon" to 4,

                    "tue" to 5, "wed" to 6, "thu" to 7, "fri" to 8
                )
                1 -> mapOf(
                    "sun" to 2 , "sat" to 1, "mon" to 3,

                    "tue" to 4, "wed" to 5, "thu" to 6, "fri" to 7
                )
                2 -> mapOf(
                    "sun" to 0 , "sat" to 6, "mon" to 1,

                    "tue" to 2, "wed" to 3, "thu" to 4, "fri" to 5
                )
                else -> mapOf()
            }
            // startDay is the index of the first selected flag in the order sun, sat, then mon to
            // fri. It is null when no weekday bit is set or the format is unknown, and in that
            // case no record is counted.
            val startDay= when {
                sun-> {
                    map["sun"]
                }
                sat -> {
                    map["sat"]
                }
                mon -> {
                    map["mon"]
                }
                tue -> {
                    map["tue"]
                }
                wed -> {
                    map["wed"]
                }
                thu -> {
                    map["thu"]
                }
                fri -> {
                    map["fri"]
                }
                else -> null
            }
            // A record counts when its distance is strictly above minRunDistance and its day of
            // month differs from the last counted record's. Only the previous counted day is
            // remembered, so repeats on one day collapse only when they are adjacent in the list.
            // With a minimum of 3, records of 4 and 5 on the 10th, then 3.5 on the 11th, give 2.
            // sport.time is multiplied by 1000, so it is taken as seconds.
            var dayCount = 0
            var lastDay = 0
            if(startDay!=null){
                for (sport in sports1) {
                    val day = MainEventHandler.getDayOfMonth(Date(sport.time * 1000L)) // 获取日期是该月的第几天

                    // 检查距离大于最小距离且与上一条记录不在同一天
                    if (sport.distance > minRunDistance && day != lastDay) {
                        dayCount++  // 有效记录
                        lastDay = day  // 更新最后一天
                    }
                }
            }
            req=dayCount

        }

        // req2 counts the second week. calendar starts at the stored start time and moves back to
        // that week's Sunday: SUNDAY (1) minus DAY_OF_WEEK, so -4 from a Thursday. It then moves 8
        // days on, to the Monday after. time_format_week is read with a default of 1 from here on.
        var req2=0
        if (sportList.isNotEmpty()){
            val calendar = Calendar.getInstance()
            // training_start_time is read as a long with a default of 0 and turned into a string
            // before parsing, the same way the PlanSettings value is handled above.
            calendar.time = DateUtilsHolder.handler.parseTimestampToDate(PrefsStore.getLong("training_start_time", 0L).toString() ) // 设置开始日期
            calendar.firstDayOfWeek = Calendar.SUNDAY // 设置每周第一天为星期日
            val currentDay = calendar.get(Calendar.DAY_OF_WEEK)
            calendar.add(Calendar.DAY_OF_MONTH, calendar.firstDayOfWeek - currentDay) // 设置到第一个星期日

            calendar.add(Calendar.DAY_OF_MONTH, 8) // 移到第二周

            var startDat = Date()
            var rendDage = Date()
            // Week two's bounds come from the same helper pairs as week one, applied to that
            // Monday rather than to the plan start, and without the clamp to the start time.
            if (PrefsStore.getInt("time_format_week", 1)==0){
                 startDat =  MainEventHandler.getSaturdayOfWeek(calendar.time)
                 rendDage =  MainEventHandler.getStartOfWeekMondayMidnight(calendar.time)
            }else if (PrefsStore.getInt("time_format_week", 1)==1){
                 startDat =  MainEventHandler.getSundayOfWeek(calendar.time)
                 rendDage =  MainEventHandler.getStartOfWeekMidnight(calendar.time)
            }else if (PrefsStore.getInt("time_format_week", 1)==2){
                 startDat =  MainEventHandler.getSaturdayOfPreviousWeek(calendar.time)
                 rendDage =  MainEventHandler.getFirstDayOfWeekMidnight(calendar.time)
            }

            val sports2 = RemindRepository.querySportsBetweenTimes(startDat,rendDage)

            MainEventHandler.logD("输出sports2=${sports2}+${calendar.time}+${MainEventHandler.getSundayOfWeek(calendar.time)}+${MainEventHandler.getFirstDayOfWeekMidnight(calendar.time)}")

            // The inner maps use the Boolean flags themselves as keys, so equal flags collapse.
            // Each map keeps at most two entries, true and false, each holding the index of the
            // last flag with that value. The filter keeps entries whose index equals currDay. For
            // format 1 (currDay 2), selecting only Sunday leaves true to 2 and false to 7, so one
            // entry survives. Selecting Sunday and Monday leaves true to 3, so none survives and
            // req2 is 0.
            val dayCount = when (PrefsStore.getInt("time_format_week", 1) ) {
                0 -> mapOf(
                    sun to 3, sat to 2, mon to 4,

                    tue to 5, wed to 6, thu to 7, fri to 8
                )
                1 -> mapOf(
                    sun to 2, sat to 1, mon to 3,

                    tue to 4, wed to 5, thu to 6, fri to 7
                )
                2 -> mapOf(
                    sun to 0, sat to 6, mon to 1,

                    tue to 2, wed to 3, thu to 4, fri to 5
                )
                else -> mapOf()
            }.filter { (key, value) ->
                when (key) {
                    sun -> currDay == value
                    sat -> currDay == value
                    mon -> currDay == value
                    tue -> currDay == value
                    wed -> currDay == value
                    thu -> currDay == value
                    fri -> currDay == value
                    else -> false
                }
            }

            // The two surviving map entries hold different indexes, so at most one can match
            // currDay. The record loop therefore runs once or not at all, using the same
            // per-record test as week one.
            var dayCount2 = 0
            var lastDay = 0
            for (key in dayCount.keys){
                for (sport in sports2) {
                    val day = MainEventHandler.getDayOfMonth(Date(sport.time * 1000L)) // 获取日期是该月的第几天

                    // 检查距离大于最小距离且与上一条记录不在同一天
                    if (sport.distance > minRunDistance && day != lastDay) {
                        dayCount2++  // 有效记录
                        lastDay = day  // 更新最后一天
                    }
                }
            }
            req2=dayCount2
        }


        // 周格式未知时跳过后续统计与进度显示
        run {
            // req3 and req4 repeat the week-two setup with offsets of 15 and 22 days from the
            // Sunday. From any start they land on the Mondays of the third and fourth weeks,
            // counted from that Sunday's week.
            var req3=0
            if (sportList.isNotEmpty()){
                val calendar = Calendar.getInstance()
                calendar.time = DateUtilsHolder.handler.parseTimestampToDate(PrefsStore.getLong("training_start_time", 0L).toString() ) // 设置开始日期
                calendar.firstDayOfWeek = Calendar.SUNDAY // 设置每周第一天为星期日
                val currentDay = calendar.get(Calendar.DAY_OF_WEEK)
                calendar.add(Calendar.DAY_OF_MONTH, calendar.firstDayOfWeek - currentDay) // 设置到第一个星期日
                // 移到第三周
                calendar.add(Calendar.DAY_OF_MONTH, 15)

                var startDat = Date()
                var rendDage = Date()
                // The bound helpers are chosen per format exactly as in week two, here applied to
                // the third-week Monday.
                if (PrefsStore.getInt("time_format_week", 1)==0){
                    startDat =  MainEventHandler.getSaturdayOfWeek(calendar.time)
                    rendDage =  MainEventHandler.getStartOfWeekMondayMidnight(calendar.time)
                }else if (PrefsStore.getInt("time_format_week", 1)==1){
                    startDat =  MainEventHandler.getSundayOfWeek(calendar.time)
                    rendDage =  MainEventHandler.getStartOfWeekMidnight(calendar.time)
                }else if (PrefsStore.getInt("time_format_week", 1)==2){
                    startDat =  MainEventHandler.getSaturdayOfPreviousWeek(calendar.time)
                    rendDage =  MainEventHandler.getFirstDayOfWeekMidnight(calendar.time)
                }

                val sports3 = RemindRepository.querySportsBetweenTimes(startDat,rendDage)

                MainEventHandler.logD("输出sports2=${sports3}+${calendar.time}+${MainEventHandler.getSundayOfWeek(calendar.time)}+${MainEventHandler.getFirstDayOfWeekMidnight(calendar.time)}")

                // Here the maps are keyed first by format and then by index, giving the flag for
                // each index. An unknown format makes the lookup null, and return@run leaves the
                // block at once, skipping every progress and text update below. With an empty
                // sportList the lookup is never reached, and the updates still run with zero
                // counts.
                val dayCount = mapOf(
                    0 to mapOf(
                        3 to sun, 2 to sat, 4 to mon,

                        5 to tue, 6 to wed, 7 to thu, 8 to fri
                    ),
                    1 to mapOf(
                        2 to sun, 1 to sat, 3 to mon,

                        4 to tue, 5 to wed, 6 to thu, 7 to fri
                    ),
                    2 to mapOf(
                        0 to sun, 6 to sat, 1 to mon,

                        2 to tue, 3 to wed, 4 to thu, 5 to fri
                    ),
                )[PrefsStore.getInt("time_format_week", 1)] ?: return@run

                var dayCount2 = 0
                var lastDay = 0
                // dayCount[currDay] is the flag paired with currDay, so with format 1 (currDay 2)
                // week three is counted only when the Sunday bit is set. currDay is the same for
                // weeks three and four, so both weeks depend on the same flag.
                if (dayCount[currDay] == true){
                    for (sport in sports3) {
                        val day = MainEventHandler.getDayOfMonth(Date(sport.time * 1000L)) // 获取日期是该月的第几天

                        // 检查距离大于最小距离且与上一条记录不在同一天
                        if (sport.distance > minRunDistance && day != lastDay) {
                            dayCount2++  // 有效记录
                            lastDay = day  // 更新最后一天
                        }
                    }
                }
                req3=dayCount2

            }

            var req4=0
            if (sportList.isNotEmpty()){
                val calendar = Calendar.getInstance()
                calendar.time = DateUtilsHolder.handler.parseTimestampToDate(PrefsStore.getLong("training_start_time", 0L).toString() ) // 设置开始日期
                calendar.firstDayOfWeek = Calendar.SUNDAY // 设置每周第一天为星期日
                val currentDay = calendar.get(Calendar.DAY_OF_WEEK)
                calendar.add(Calendar.DAY_OF_MONTH, calendar.firstDayOfWeek - currentDay) // 设置到第一个星期日
                // 移到第四周
                calendar.add(Calendar.DAY_OF_MONTH, 22)

                var startDat = Date()
                var rendDage = Date()
                if (PrefsStore.getInt("time_format_week", 1)==0){
                    startDat =  MainEventHandler.getSaturdayOfWeek(calendar.time)
                    rendDage =  MainEventHandler.getStartOfWeekMondayMidnight(calendar.time)
                }else if (PrefsStore.getInt("time_format_week", 1)==1){
                    startDat =  MainEventHandler.getSundayOfWeek(calendar.time)
                    rendDage =  MainEventHandler.getStartOfWeekMidnight(calendar.time)
                }else if (PrefsStore.getInt("time_format_week", 1)==2){
                    startDat =  MainEventHandler.getSaturdayOfPreviousWeek(calendar.time)
                    rendDage =  MainEventHandler.getFirstDayOfWeekMidnight(calendar.time)
                }

                DeviceManager.queryDevice()
                val sports3 = RemindRepository.querySportsBetweenTimes(startDat,rendDage)

                MainEventHandler.logD("输出sports2=${sports3}+${calendar.time}+${MainEventHandler.getSundayOfWeek(calendar.time)}+${MainEventHandler.getFirstDayOfWeekMidnight(calendar.time)}")

                // Same format-and-index lookup as week three. An unknown format still leaves
                // through return@run here, after req3 has already been computed, so nothing is
                // shown.
                val dayCount = mapOf(
                    0 to mapOf(
                        3 to sun, 2 to sat, 4 to mon,

                        5 to tue, 6 to wed, 7 to thu, 8 to fri
                    ),
                    1 to mapOf(
                        2 to sun, 1 to sat, 3 to mon,

                        4 to tue, 5 to wed, 6 to thu, 7 to fri
                    ),
                    2 to mapOf(
                        0 to sun, 6 to sat, 1 to mon,

                        2 to tue, 3 to wed, 4 to thu, 5 to fri
                    ),
                )[PrefsStore.getInt("time_format_week", 1)] ?: return@run

                var dayCount2 = 0
                var lastDay = 0

                if (dayCount[currDay] == true){
                    for (sport in sports3) {
                        val day = MainEventHandler.getDayOfMonth(Date(sport.time * 1000L)) // 获取日期是该月的第几天

                        // 检查距离大于最小距离且与上一条记录不在同一天
                        if (sport.distance > minRunDistance && day != lastDay) {
                            dayCount2++  // 有效记录
                            lastDay = day  // 更新最后一天
                        }
                    }
                }
                req4=dayCount2
            }
            // The D, w, u and v texts show each week's count over selectedDayCount, and the e to h
            // views get selectedDayCount as their maximum. The value used is the one counted at
            // the top of initView, because loadThisWeekStats runs later. Two qualifying days with
            // three selected show as 2/3.
            MainEventHandler.logD("输出week1=="+req+"++"+selectedDayCount)
            mBind.D.text = "$req/$selectedDayCount"
            mBind.e.max = selectedDayCount
            mBind.f.max = selectedDayCount
            mBind.g.max = selectedDayCount
            mBind.h.max = selectedDayCount
            mBind.e.progress = req
            mBind.f.progress = req2
            mBind.g.progress = req3
            mBind.h.progress = req4
            mBind.w.text = "$req2/$selectedDayCount"
            mBind.u.text = "$req3/$selectedDayCount"
            mBind.v.text = "$req4/$selectedDayCount"
        }
        val date1 = Date()
        val unit1 = PrefsStore.getInt("CURR_UNIT", 0)
        val cunit1 = listOf(OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit),
            OSportApplication.getContext().resources.getString(StringResources.imdistanceunit))
        val calendar3 = Calendar.getInstance()
        Calendar.getInstance()
        calendar3.time = DateUtilsHolder.handler.parseTimestampToDate(PrefsStore.getLong("training_start_time", 0L).toString() ) // 设置开始日期
        calendar3.firstDayOfWeek = Calendar.MONDAY
        if (PrefsStore.getInt("time_format_week", 1)==0){
            calendar3.firstDayOfWeek = Calendar.SATURDAY
        }else if (PrefsStore.getInt("time_format_week", 1)==1){
            calendar3.firstDayOfWeek = Calendar.SUNDAY
        }else{
            calendar3.firstDayOfWeek = Calendar.MONDAY
        }
        // calendar3 moves to the start of the week under the format's firstDayOfWeek and then 21
        // days on; the result is only written to the log.
        val weekDay = calendar3.get(Calendar.DAY_OF_WEEK)
        calendar3.add(Calendar.DAY_OF_MONTH, calendar3.firstDayOfWeek - weekDay)
        calendar3.add(Calendar.DAY_OF_MONTH, 21)
        MainEventHandler.logD("输出day=="+weekDay+"+"+calendar3.time)
        calendar3.time
        // loadLastWeekStats must run before loadThisWeekStats: it ends by zeroing totalDistance,
        // totalDuration and totalCalories, which loadThisWeekStats then adds its sums into.
        loadLastWeekStats()
        loadThisWeekStats()
        //根据星期去显示计划日期周期
        val cd = Calendar.getInstance()
        val cal = Calendar.getInstance()
        val cd2 = Calendar.getInstance()
        cd2.time =DateUtilsHolder.handler.parseTimestampToDate(PrefsStore.getLong("training_start_time", 0L).toString() ) // 设置开始日期
        cd2.firstDayOfWeek = Calendar.MONDAY
        val zhuzhou = cd2[Calendar.DAY_OF_WEEK]
        // siduan is the plan start's DAY_OF_WEEK shifted by +1 for format 0, by 0 for format 1 and
        // by -1 otherwise; the firstDayOfWeek set on cd2 does not change it.
        val siduan = if (PrefsStore.getInt("time_format_week", 1)==0){
            cd2[Calendar.DAY_OF_WEEK]+1
        }else if (PrefsStore.getInt("time_format_week", 1)==1){
            cd2[Calendar.DAY_OF_WEEK]
        } else{
            cd2[Calendar.DAY_OF_WEEK]-1
        }
        cd.time =DateUtilsHolder.handler.parseTimestampToDate(PrefsStore.getLong("training_start_time", 0L).toString() )
        // The shown range begins at the plan start plus the reminder hour and minute, 8 hours and
        // 0 minutes by default. cal copies that moment before it is moved ahead.
        cd.add(Calendar.HOUR, PrefsStore.getInt("reminder_time_plan_hour", 8))
        cd.add(Calendar.MINUTE, PrefsStore.getInt("reminder_time_plan_minute", 0))

        cal.time = cd.time

        // The end lies 28 minus siduan days later. With format 1 and a Wednesday start (4) that is
        // 24 days, which is the Saturday three weeks after the start's week.
        cal.add(Calendar.DAY_OF_MONTH, 28-siduan)


        MainEventHandler.logD("输出day=\$"+siduan+"++"+cal.time)
        val text = DateUtilsHolder.dateFormat2.format(cd.time) + " - " + DateUtilsHolder.dateFormat2.format(cal.time)
        mBind.K.text =text
        // Both b and c close the screen; themeColor runs between the two listener setups and does
        // not depend on them.
        mBind.b.setOnClickListener {
            finish()
        }
        themeColor()
        mBind.c.setOnClickListener {
            finish()
        }
    }
    /**
     * Recolours views only when the inherited theme has a global text colour. Within that, the nav
     * bar colours are applied unless the theme is named white and a device is connected. The nav
     * image tint block at the end runs regardless of the global colour check.
     */
    fun themeColor(){
        if ((themeColor?.globalTextColor) != null) {
            val isConnected = DeviceManager.getInstance().isConnected()
            val theme1 = themeColor?.themeName=="white" &&isConnected
            // theme1 is true only for the white theme with a connected device; in that case the k
            // background and the l text colour are left untouched.
            if (!theme1){
                val navBackColor = themeColor?.navBackColor
                // A null or empty colour string falls back to white. A non-empty string
                // goes to Color.parseColor, which throws IllegalArgumentException on unknown
                // formats.
                mBind.k.setBackgroundColor(if(navBackColor!="" && !navBackColor.isNullOrEmpty()){
                    Color.parseColor(navBackColor)
                }else  Color.WHITE)
                val navTextColor = themeColor?.navTextColor
                mBind.l.setTextColor(if(navTextColor!=""&& !navTextColor.isNullOrEmpty()){
                    Color.parseColor(navTextColor)
                }else  Color.WHITE)
            }

            // Every text view listed here takes the same global text colour through
            // parseColorOrDefault, so the order of these calls does not matter.
            mBind.G.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.E.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.S.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.O.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.M.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.U.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.P.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.B.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.o.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.J.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.D.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.z.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.x.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.w.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.A.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.y.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.u.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.s.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.q.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.v.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.t.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.r.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.I.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.E.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.M.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.B.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.S.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.O.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.U.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.P.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.o.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.m.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.J.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.D.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.w.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.u.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.v.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.z.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.x.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.A.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.y.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.s.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.q.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.t.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.r.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.H.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.F.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.N.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.C.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.T.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.R.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.V.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.Q.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.p.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.n.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.L.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))

            mBind.K.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))

            // The d background becomes a left-to-right gradient only when the list holds exactly
            // two colours. Any other size, including an empty list, falls back to a plain colour
            // from the first entry; getOrNull passes null when there is no entry.
            if(backGroundColorLists!=null&&backGroundColorLists!!.size == 2){
                val gradientColors = intArrayOf(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1)))
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
                mBind.d.background = drawable
            }else{
                mBind.d.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
            // The j and i views both take the home cell colour.
            mBind.j.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor
                ?.homeCellBackColor))
            mBind.i.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.homeCellBackColor))

        }

        // This check also runs when there is no theme at all. With themeColor null, both safe
        // calls give null, which differs from "" and from "white", so the block runs and both nav
        // icons get a white filter. A non-empty colour string is parsed with Color.parseColor.
        if (themeColor?.navImageColor!="" && themeColor?.themeName!="white"  ){
            //判断等于空就是白色
            val navImageColor = themeColor?.navImageColor
            mBind.b.setColorFilter(if (navImageColor!=""&& !navImageColor.isNullOrEmpty()){
                Color.parseColor(navImageColor)
            }else  Color.WHITE)

            val navImageColor2 = themeColor?.navImageColor
            mBind.c.setColorFilter(if (navImageColor2!=""&& !navImageColor2.isNullOrEmpty()){
                Color.parseColor(navImageColor2)
            }else  Color.WHITE)
        }

    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_introductory_running_plan
    }

    /**
     * onClick is empty; the two close buttons use their own listeners set in initView.
     */
    override fun onClick(v: View) {
    }

    /**
     * Sums selected-day workouts over seven consecutive days and shows distance, duration,
     * calories and the unit label. The week start comes from one of three helpers chosen by the
     * format. sC steps 7 days back from it, and the loop starts from getYesterday of that date.
     */
    fun loadLastWeekStats() {
        MainEventHandler.getFirstDayOfWeekMidnight(Date())
       val monday = if (PrefsStore.getInt("time_format_week", 1)==0){
            MainEventHandler.getStartOfWeekMondayMidnight(Date())
        }else if (PrefsStore.getInt("time_format_week", 1)==1){
            MainEventHandler.getStartOfWeekMidnight(Date())
        }else{
            MainEventHandler.getFirstDayOfWeekMidnight(Date())
        }

        // unit must be 0 or 1, because it indexes the two-entry cunit list and decides the mile
        // conversion.
        val unit = PrefsStore.getInt("CURR_UNIT", 0)
        val cunit = listOf(OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit),
            OSportApplication.getContext().resources.getString(StringResources.imdistanceunit))


        val sC = Calendar.getInstance()
        sC.time = monday
        sC.add(Calendar.DAY_OF_MONTH, -7)

        totalDuration = 0
        totalDistance = 0f
        totalCalories = 0f
        val calendar2 = Calendar.getInstance()
        val db = PrefsStore.getInt("select_weeks_date", 0)
        // 星期天（位0）
        val sun=isBitSet(0,db)
        // 星期一（位1）
        val mon=isBitSet(1,db)
        // 星期二（位2）
        val tue=isBitSet(2,db)
        // 星期三（位3）
        val wed=isBitSet(3,db)
        // 星期四（位4）
        val thu=isBitSet(4,db)
        // 星期五（位5）
        val fri=isBitSet(5,db)
        // 星期六（位6）
        val sat=isBitSet(6,db)
        val paa = MainEventHandler.getYesterday(sC.time)
        calendar2.time = paa

        // Each pass moves calendar2 on by one day before querying, so the first query is for the
        // day after paa and the last for seven days after it. Within a pass, the format branch
        // clears the scratch totals, and a day's records are summed only when its index is paired
        // with a selected flag.
        for (i in 0..6){
            calendar2.add(Calendar.DAY_OF_MONTH,1)
            MainEventHandler.logD("输出calendar3￥${calendar2.time}")


            val sportList = RemindRepository.querySportsForDateAsc(
                calendar2.time
            )
            calendar2.get(Calendar.DAY_OF_WEEK)
            // dayIndex uses the same shifts as currDay: DAY_OF_WEEK plus 1, plus 0 or minus 1 for
            // format 0, 1 or other. In each format the seven indexes pair with the seven flags one
            // to one. A format outside 0 to 2 matches no branch below, so the lastWeek totals stay
            // as they were.
            val dayIndex = if (PrefsStore.getInt("time_format_week", 1)==0){
                calendar2.firstDayOfWeek = Calendar.SUNDAY
                calendar2.get(Calendar.DAY_OF_WEEK)+1
            }else if (PrefsStore.getInt("time_format_week", 1)==1){
                calendar2.get(Calendar.DAY_OF_WEEK)
            }else{
                calendar2.get(Calendar.DAY_OF_WEEK)-1
            }

            MainEventHandler.logD("输出calendar3￥${calendar2.time}${sportList}")
            // Format 0 pairs sat with 2, sun with 3, and mon to fri with 4 to 8.
            if (PrefsStore.getInt("time_format_week", 1)==0){
                totalDuration = 0
                totalDistance = 0f
                totalCalories = 0f
                // A day is added only when its summed distance is strictly above goalIndex. With
                // goalIndex 1, a day with runs of 0.5 and 0.4 (0.9) is dropped, while 0.6 and 0.7
                // (1.3) adds 1.3, plus that day's duration and calories, to the lastWeek totals.
                if (sun && dayIndex==3){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (sat && dayIndex==2){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (mon && dayIndex==4){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (tue && dayIndex==5){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (wed && dayIndex==6){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (thu && dayIndex==7){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (fri && dayIndex==8){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
            }

            // Format 1 pairs sat with 1, sun with 2, and mon to fri with 3 to 7; the per-day test
            // is the same as for format 0.
            if (PrefsStore.getInt("time_format_week", 1)==1){
                totalDuration = 0
                totalDistance = 0f
                totalCalories = 0f
                if (sun && dayIndex==2){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (sat && dayIndex==1){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (mon && dayIndex==3){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (tue && dayIndex==4){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (wed && dayIndex==5){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (thu && dayIndex==6){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (fri && dayIndex==7){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
            }
            // Format 2 pairs sun with 0, mon to fri with 1 to 5, and sat with 6.
            if (PrefsStore.getInt("time_format_week", 1)==2){
                totalDuration = 0
                totalDistance = 0f
                totalCalories = 0f
                if (sun && dayIndex==0){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (sat && dayIndex==6){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (mon && dayIndex==1){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (tue && dayIndex==2){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (wed && dayIndex==3){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (thu && dayIndex==4){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }
                if (fri && dayIndex==5){
                    sportList.forEach {
                        // 累加总运动时长
                        totalDuration += it.sportTime.toInt()
                        // 累加总距离
                        totalDistance += it.distance
                        // 累加总卡路里
                        totalCalories += it.calories
                    }
                    var distance = totalDistance
                    if (distance>goalIndex){
                        lastWeekDistance += totalDistance
                        lastWeekDuration += totalDuration
                        lastWeekCalories += totalCalories
                    }
                }

            }
    }

        
        // The factor is applied to the lastWeekDistance field itself rather than to a copy; for
        // example, 10 becomes about 6.21.
        if (unit == 1) {
            lastWeekDistance *= 0.6213712f//    公里转英里1公里=0.6213712英里
        }
        
        // 更新UI
        mBind.T.text = ZenmefenUtils.formatWithDecimals(lastWeekDistance, "0.00")
        // Duration is shown as an integer divided by 60, so 3725 shows as 62 and anything below 60
        // shows as 0.
        mBind.V.text = "${lastWeekDuration/60}"
        mBind.R.text = cunit[unit]
        val calories = mBind.p
        // Calories use Float.toString with no pattern, so 250.5 shows as 250.5 and 250 shows as
        // 250.0.
        calories.text = lastWeekCalories.toString()

        MainEventHandler.logD("输出lastWeekCalories=$lastWeekCalories+$lastWeekDistance")
        // 重置统计变量
        totalDuration = 0
        totalDistance = 0f
        totalCalories = 0f
        }

    /**
     * Walks day by day from the plan start through dayRange further days. Each selected day whose
     * summed distance passes goalIndex adds one to completedRunCount and adds its duration,
     * distance and calories to the shared totals. The method then shows those totals and fills the
     * W view and the percentage text.
     */
    fun loadThisWeekStats() {
        val i = PrefsStore.getInt("select_weeks_date", 0)
        // 星期天（位0）
        val sun=isBitSet(0,i)
        // 星期一（位1）
        val mon=isBitSet(1,i)
        // 星期二（位2）
        val tue=isBitSet(2,i)
        // 星期三（位3）
        val wed=isBitSet(3,i)
        // 星期四（位4）
        val thu=isBitSet(4,i)
        // 星期五（位5）
        val fri=isBitSet(5,i)
        // 星期六（位6）
        val sat=isBitSet(6,i)

        // 根据用户设置的选择日期计算选择的天数
        selectedDayCount = 0
        // Sunday sets the count to 1 instead of adding to it, which gives the same result because
        // the count was zeroed just above.
        if (sun) selectedDayCount = 1
        if (mon) selectedDayCount++
        if (tue) selectedDayCount++
        if (wed)selectedDayCount++
        if (thu)selectedDayCount++
        if (fri) selectedDayCount++
        if (sat)selectedDayCount++

        val calendar = Calendar.getInstance()
        val sC2 = Calendar.getInstance()
        // calendar starts at getYesterday of the plan start, plus the reminder hour and minute.
        // The loop adds one day before each query, so the first query uses the day after that
        // date, at the reminder time.
        calendar.time = MainEventHandler.getYesterday(DateUtilsHolder.handler.parseTimestampToDate(PrefsStore.getLong("training_start_time", 0L).toString()))
        calendar.add(Calendar.HOUR, PrefsStore.getInt("reminder_time_plan_hour",8))
        calendar.add(Calendar.MINUTE, PrefsStore.getInt("reminder_time_plan_minute",0))
        val c = Calendar.getInstance()
        c.time = DateUtilsHolder.handler.parseTimestampToDate(PrefsStore.getLong("training_start_time", 0L).toString())

        c.firstDayOfWeek = Calendar.MONDAY
        // 从训练开始日起逐日统计，直到第四周结束
        val dayRange = 27 - c.get(Calendar.DAY_OF_WEEK)

        for (i in 0..dayRange){
            calendar.add(Calendar.DAY_OF_MONTH,1)
            // Every record returned for that date is summed into the day totals when the day's
            // flag is selected.
            val sportList = RemindRepository.querySportsForDateAsc(
                calendar.time
            )
            sC2.time = calendar.time
            sC2.get(Calendar.DAY_OF_WEEK)
            // dayIndex uses the same per-format shift as loadLastWeekStats, and each format pairs
            // the seven indexes with the seven flags one to one.
            val dayIndex = if (PrefsStore.getInt("time_format_week", 1)==0){
                sC2.firstDayOfWeek = Calendar.SUNDAY
                sC2.get(Calendar.DAY_OF_WEEK)+1
            }else if (PrefsStore.getInt("time_format_week", 1)==1){
                sC2.get(Calendar.DAY_OF_WEEK)
            }else{
                sC2.get(Calendar.DAY_OF_WEEK)-1
            }

            // The day sums are local and reset on every pass. A format outside 0 to 2 matches none
            // of the branches below, so nothing is counted for any day.
            var dayDuration = 0
            var dayDistance = 0f
            var dayCalories = 0f
            if (PrefsStore.getInt("time_format_week", 1)==0){
                if (sun && dayIndex==3){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    // A selected day counts when its summed distance is strictly above goalIndex.
                    // With goal 0, any day with some distance counts, while a day with no records
                    // (sum 0) never does.
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (sat && dayIndex==2){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (mon && dayIndex==4){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (tue && dayIndex==5){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (wed && dayIndex==6){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (thu && dayIndex==7){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (fri && dayIndex==8){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
            }
            if (PrefsStore.getInt("time_format_week", 1)==1){
                if (sun && dayIndex==2){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (sat && dayIndex==1){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (mon && dayIndex==3){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (tue && dayIndex==4){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (wed && dayIndex==5){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (thu && dayIndex==6){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (fri && dayIndex==7){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
            }
            if (PrefsStore.getInt("time_format_week", 1)==2){
                if (sun && dayIndex==0){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (sat && dayIndex==6){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (mon && dayIndex==1){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (tue && dayIndex==2){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (wed && dayIndex==3){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        MainEventHandler.logD("输出dayDistance=$dayDistance")
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (thu && dayIndex==4){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
                if (fri && dayIndex==5){
                    sportList.forEach {
                        // 累加当天运动时长
                        dayDuration += it.sportTime.toInt()
                        // 累加当天距离
                        dayDistance += it.distance
                        // 累加当天卡路里
                        dayCalories += it.calories
                    }
                    if (dayDistance>goalIndex){
                        completedRunCount++
                        totalDuration += dayDuration
                        totalDistance += dayDistance
                        totalCalories += dayCalories
                    }
                }
            }
        }

        // The mile factor is applied only when unitSystem, read at construction, is 1; for
        // example, 20 becomes about 12.43.
        val unit = unitSystem
        if (unit == 1) {
            totalDistance *= 0.6213712f//    公里转英里1公里=0.6213712英里
        }

        // 更新本周概览
        mBind.S.text = ZenmefenUtils.formatWithDecimals(totalDistance, "0.00")
        // Same display as last week: the integer total divided by 60, with any remainder dropped.
        mBind.U.text = "${totalDuration/60}"
        // unitLabels has two entries, so unit must be 0 or 1 here.
        mBind.O.text = unitLabels[unit]
        val calories = mBind.o
        calories.text = totalCalories.toString()

        // 更新路线计划卡片
        mBind.W.progress = completedRunCount
        // runsPerWeek is 1, 3 or 5 by goal, the same split as minRunDistance in initView, but read
        // again from the preference rather than from goalIndex.
        when (PrefsStore.getInt("select_weeks_km_goals", DEFAULT_INDEX)) {
            0 -> runsPerWeek = 1
            1 -> runsPerWeek = 3
            else -> runsPerWeek = 5
        }
        // With 3 runs a week and 3 selected days the maximum is 3*3*4 = 36, while the progress is
        // the count of qualifying days.
        mBind.W.max = runsPerWeek*selectedDayCount*4
        // Percentage is completed days over four weeks of selected days, with integer division.
        // For example, 9 completed days with 3 selected days a week gives 9*100/12 = 75%.
        // runsPerWeek is not part of this ratio, although it is part of the bar maximum set just
        // above. With no day selected it shows 0%.
        mBind.G.text = "${if (selectedDayCount==0) 0 else completedRunCount*100/(selectedDayCount*4)}%"
        MainEventHandler.logD("输出plandDistanceTarget="+completedRunCount+"++"+runsPerWeek*selectedDayCount*4)
        // runsPerWeek is always 1, 3 or 5, so the product is zero only when no weekday bit is set.
        // In that case progress goes back to 0; otherwise it is set to completedRunCount again,
        // the value already set above.
        if (runsPerWeek*selectedDayCount==0){
            mBind.W.progress =0
        }else{
            mBind.W.progress = completedRunCount
            val rl = completedRunCount*100/(runsPerWeek*selectedDayCount*4)
        }
    }

    /**
     * 通过位运算判断第 index 位是否为 1
     * @param index 要检查的位索引（从 0 开始）
     * @param i 要检查的数据
     * @return true 表示第 index 位是 1，false 表示为 0
     */
     fun isBitSet(index: Int, i: Int): Boolean {
        // 将 i 右移 index 位后与 1 做位与运算
        return ((i shr index) and 1) == 1
    }
}
