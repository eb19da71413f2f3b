/*
 * Handles clicks for two different screens, and the action code given at construction picks which
 * one. With action 0 it flips the selected state of one SportYearData row in a SportMonthAdapter
 * and passes the new row to the adapter's listener. With any other action it builds a weekday bit
 * mask through PlanSettingChangeDaysActivity.setBit and saves it under "select_weeks_date". It
 * then posts an "event_initialize" message, removes calendar events over 28 days from the stored
 * training start time, adds reminder events on the selected weekdays and finishes the activity. If
 * the mask is not positive, it shows a toast instead and leaves the screen open.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.historySport

import android.view.View
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.SportYearData
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.function.plan.PlanSettingChangeDaysActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.CalendarHelper
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import app.event.MessageEvent
import app.resources.StringResources
import org.greenrobot.eventbus.EventBus
import singletons.GeoDistance
import kotlin.jvm.internal.Ref
import java.util.Calendar

/**
 * The meaning of data, owner and position depends on action. For action 0 they must be a
 * SportYearData, a SportMonthAdapter and the row index. For any other action they must be a
 * Ref.IntRef, a PlanSettingChangeDaysActivity and the seed value for the first setBit call. A
 * mismatched pair makes the casts below throw ClassCastException.
 */
class SportClickListener(val data:Any, val owner:Any, val position: Int, val action:Int):View.OnClickListener {


    override fun onClick(v: View?) {

        // Only 0 is matched explicitly, so every other action value, including negative ones, runs
        // the save branch.
        when(action){

            0->{//item点击事件
                val item=data as SportYearData
                val adapter=owner as SportMonthAdapter
                MainEventHandler.logDebugObject("点击事件处理${item.select}")
                // The item is not changed in place: a copy with select inverted replaces the list
                // entry, so this listener's own data still holds the old state after the click.
                val item1 = item.copy(month = item.month, select = !item.select)
                // The adapter's list entry is replaced before the listener is called, so
                // monthChangeListener sees the list already updated.
                adapter.monthItems[position]=item1
                adapter.monthChangeListener(item1,position)
            }

            else->{//保存事件

                // The IntRef is a mutable holder, so the mask written to element here can still be
                // read by whoever created it once the click is over.
                val dayFlag = data as Ref.IntRef
                val activity = owner as PlanSettingChangeDaysActivity

                // Each setBit result feeds into the next call as its second argument. The mask
                // therefore starts from position and picks up the seven activity flags in turn,
                // with the bit indices 0 to 6 passed as the first argument.
                dayFlag.element = activity.setBit(0,position, activity.flagI)

                dayFlag.element = activity.setBit(1,dayFlag.element, activity.flagC)

                dayFlag.element = activity.setBit(2,dayFlag.element, activity.flagD)

                dayFlag.element = activity.setBit(3,dayFlag.element, activity.flagE)

                dayFlag.element = activity.setBit(4,dayFlag.element, activity.flagF)

                dayFlag.element = activity.setBit(5,dayFlag.element, activity.flagG)

                dayFlag.element = activity.setBit(6,dayFlag.element, activity.flagH)

                MainEventHandler.logDebugObject("输出isRepeatSun"+dayFlag.element+ activity.flagI+ activity.flagC+ activity.flagD
                        + activity.flagE+ activity.flagF+ activity.flagG+ activity.flagH)

                // A mask of zero or below skips saving, scheduling and finish, and falls through
                // to the toast at the end.
                if(dayFlag.element>0) {
                    // The mask is stored first and then read back below, so every later check uses
                    // the saved preference value and not dayFlag directly.
                    PreferenceUtils2.putValue(dayFlag.element, "select_weeks_date")
                    EventBus.getDefault().post(MessageEvent("event_initialize"))
                    val selectWeeks = PreferenceUtils2.getInt("select_weeks_date", 0)
                    val selectMonday = activity.isBitSet(0, selectWeeks)
                    val selectTuesday = activity.isBitSet(1, selectWeeks)
                    val selectWednesday = activity.isBitSet(2, selectWeeks)
                    val selectThursday = activity.isBitSet(3, selectWeeks)
                    val selectFriday = activity.isBitSet(4, selectWeeks)
                    val selectSaturday = activity.isBitSet(5, selectWeeks)
                    val selectSunday = activity.isBitSet(6, selectWeeks)
                    val calendarTomorrow: Calendar = Calendar.getInstance()
                    val calendarMonday: Calendar = Calendar.getInstance()
                    // The start date comes from the stored "training_start_time" long, which is
                    // converted to a string and parsed. If the key is missing, the value 0 is
                    // parsed instead.
                    calendarTomorrow.time = DateUtilsHolder.parseTimestampToDate(PreferenceUtils2.getLong("training_start_time", 0).toString())

                    MainEventHandler.logDebugObject("输出getSecondTimestampTwo="+ PreferenceUtils2.getLong("training_start_time", 0)+"+"+ (System.currentTimeMillis() / 1000))
                    calendarMonday.time = calendarTomorrow.time
                    calendarMonday.add(Calendar.DAY_OF_MONTH,4* 7)
                    val day: Calendar = Calendar.getInstance()
                    // The cursor starts from MainEventHandler.getYesterday of the start date,
                    // shifted by the stored reminder hour and minute (defaults 8 and 0). Because
                    // the loop adds a day before each use, the first pass works on the day after
                    // that result.
                    day.time = MainEventHandler.getYesterday(calendarTomorrow.time)
                    day.add(Calendar.HOUR, PreferenceUtils2.getInt("reminder_time_plan_hour", 8))
                    day.add(Calendar.MINUTE, PreferenceUtils2.getInt("reminder_time_plan_minute", 0))
                    MainEventHandler.logDebugObject("输出day22==\$+"+selectWednesday+"++"+selectThursday+"+"+selectSaturday+"+"+selectFriday+"+"+selectSunday+"+"+selectTuesday+"+"+selectMonday)
                    // Removal pass over exactly 28 consecutive days at the reminder time. Each day
                    // calls deleteEvent four times, using the same event title, four different
                    // descriptions and task indices 5 to 8. It runs before any events are added
                    // below.
                    for(n in 0 until 4*7){
                        day.add(Calendar.DAY_OF_MONTH,1)

                        CalendarHelper.deleteEvent(activity,  MapTrackUtils.getString(StringResources.plan_running_day), activity.planTitle, day.timeInMillis, IxbeBexViewHelper.createCalendarTask(5, GeoDistance.getCalendarHelper()))

                        CalendarHelper.deleteEvent(activity, MapTrackUtils.getString(StringResources.plan_running_day), MapTrackUtils.getString(StringResources.plan_competitive_content1), day.timeInMillis, IxbeBexViewHelper.createCalendarTask(6, GeoDistance.getCalendarHelper()))

                        CalendarHelper.deleteEvent(activity,  MapTrackUtils.getString(StringResources.plan_running_day), MapTrackUtils.getString(StringResources.plan_beginner_content2), day.timeInMillis, IxbeBexViewHelper.createCalendarTask(7, GeoDistance.getCalendarHelper()))

                        CalendarHelper.deleteEvent(activity,  MapTrackUtils.getString(StringResources.plan_running_day), MapTrackUtils.getString(StringResources.plan_beginner_content1), day.timeInMillis, IxbeBexViewHelper.createCalendarTask(8, GeoDistance.getCalendarHelper()))

                    }

                    // The same saved mask is read again for the adding pass. Bits 0 to 6 go into
                    // variables named Monday through Sunday.
                    val selectWeeks2 = PreferenceUtils2.getInt("select_weeks_date", 0)
                    val selectMonday2 = activity.isBitSet(0, selectWeeks2)
                    val selectTuesday2 = activity.isBitSet(1, selectWeeks2)
                    val selectWednesday2 = activity.isBitSet(2, selectWeeks2)
                    val selectThursday2 = activity.isBitSet(3, selectWeeks2)
                    val selectFriday2 = activity.isBitSet(4, selectWeeks2)
                    val selectSaturday2 = activity.isBitSet(5, selectWeeks2)
                    val selectSunday2 = activity.isBitSet(6, selectWeeks2)
                    val calendarTomorrow2: Calendar = Calendar.getInstance()
                    val calendarMonday2: Calendar = Calendar.getInstance()
                    calendarTomorrow2.time = DateUtilsHolder.parseTimestampToDate(PreferenceUtils2.getLong("training_start_time", 0).toString())
                    MainEventHandler.logDebugObject("输出getSecondTimestampTwo="+ PreferenceUtils2.getLong("training_start_time", 0)+"+"+ (System.currentTimeMillis() / 1000))
                    calendarMonday2.time = calendarTomorrow2.time
                    calendarMonday2.add(Calendar.DAY_OF_MONTH,4* 7)

                    val day2: Calendar = Calendar.getInstance()
                    // day2 is rebuilt the same way as day, so the adding pass starts from the same
                    // point as the removal pass.
                    day2.time = MainEventHandler.getYesterday(calendarTomorrow2.time)
                    day2.add(Calendar.HOUR, PreferenceUtils2.getInt("reminder_time_plan_hour", 8))
                    day2.add(Calendar.MINUTE, PreferenceUtils2.getInt("reminder_time_plan_minute", 0))
                    MainEventHandler.logDebugObject("输出day22==\$+"+selectWednesday2+"++"+selectThursday2+"+"+selectSaturday2+"+"+selectFriday2+"+"+selectSunday2+"+"+selectTuesday2+"+"+selectMonday2)

                    val cc1: Calendar = Calendar.getInstance()
                    cc1.time = DateUtilsHolder.parseTimestampToDate(PreferenceUtils2.getLong("training_start_time", 0).toString())
                    // Setting firstDayOfWeek does not change DAY_OF_WEEK values, which stay
                    // Sunday=1 through Saturday=7. So day24 is simply the start date's weekday in
                    // that numbering.
                    cc1.firstDayOfWeek=Calendar.MONDAY
                    val day24=cc1.get(Calendar.DAY_OF_WEEK)
                    // The range is 0..(27 - day24), so the adding pass covers 28 - day24 days,
                    // fewer than the removal pass. For example, a Wednesday start gives day24 = 4,
                    // y runs 0..23, and there are 24 days.
                    for(y in 0..  4* 7-1-day24){
                        day2.add(Calendar.DAY_OF_MONTH,1)

                        val day22=day2.get(Calendar.DAY_OF_WEEK)

                        // day23 shifts DAY_OF_WEEK by the "time_format_week" setting: +1 for 0,
                        // unchanged for 1, -1 for anything else. For a Monday (DAY_OF_WEEK 2),
                        // that gives 3, 2 or 1.
                        val day23=if(PreferenceUtils2.getInt("time_format_week",1)==0){
                            day2.firstDayOfWeek=Calendar.SUNDAY
                            day2.get(Calendar.DAY_OF_WEEK)+1//1变成2
                        }else if(PreferenceUtils2.getInt("time_format_week",1)==1){
                            day2.get(Calendar.DAY_OF_WEEK)//周一是2
                        }else{
                            day2.get(Calendar.DAY_OF_WEEK)-1
                        }


                        MainEventHandler.logDebugObject("输出day22===="+day23+"+"+day2.time)
                        // In all three format branches, the constants cancel out the shift above.
                        // Mask bit k fires on the day whose DAY_OF_WEEK is k+1. For example, the
                        // variable named Monday matches DAY_OF_WEEK 1 in every mode (2-1, 1, 0+1).
                        // Only the last argument passed to addEventWithReminder changes between
                        // branches. A format value other than 0, 1 or 2 matches no branch, so no
                        // events are added.
                        if(PreferenceUtils2.getInt("time_format_week",1)==0){//时间格式切换成周日
                            if(selectMonday2&&(day23==2)){
                                // Each event starts at day2's time and ends 5*60*1000 = 300000 ms
                                // later, which is five minutes.
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItemEj(1, day2, GeoDistance.getCalendarHelper()))
                            }
                            if(selectSunday2&&(day23==8)){
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItemEj(4, day2, GeoDistance.getCalendarHelper()))
                            }
                            if(selectTuesday2&&(day23==3)){
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItemEj(5, day2, GeoDistance.getCalendarHelper()))
                            }
                            if(selectWednesday2&&(day23==4)){
                                CalendarHelper.addEventWithReminder(activity,  OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItemEj(6, day2, GeoDistance.getCalendarHelper()))
                            }
                            if(selectThursday2&&(day23==5)){
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItemEj(7, day2, GeoDistance.getCalendarHelper()))
                            }
                            if(selectFriday2&&(day23==6)){
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItemEj(8, day2, GeoDistance.getCalendarHelper()))
                            }
                            if(selectSaturday2&&(day23==7)){
                                CalendarHelper.addEventWithReminder(activity,  OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarTask(4, GeoDistance.getCalendarHelper()))
                            }
                        }


                        // Format 1 compares against raw DAY_OF_WEEK, so bit k is tested against
                        // k+1 directly.
                        if(PreferenceUtils2.getInt("time_format_week",1)==1){//时间格式切换成周一
                            if(selectMonday2&&(day23==1)){
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItemEj(9, day2, GeoDistance.getCalendarHelper()))//活动标题 开始毫秒 结束毫秒
                            }
                            if(selectSunday2&&(day23==7)){
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItemEj(10, day2, GeoDistance.getCalendarHelper()))
                            }
                            if(selectTuesday2&&(day23==2)){
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItem(21, day2, GeoDistance.getCalendarHelper()))
                            }
                            if(selectWednesday2&&(day23==3)){
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItem(22, day2, GeoDistance.getCalendarHelper()))
                            }
                            if(selectThursday2&&(day23==4)){
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItem(23, day2, GeoDistance.getCalendarHelper()))
                            }
                            if(selectFriday2&&(day23==5)){
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItem(24, day2, GeoDistance.getCalendarHelper()))
                            }
                            if(selectSaturday2&&(day23==6)) {
                                CalendarHelper.addEventWithReminder(activity,  OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItem(25, day2, GeoDistance.getCalendarHelper()))
                            }
                        }

                        // Format 2 compares against DAY_OF_WEEK - 1, so bit k is tested against k,
                        // and the variable named Monday matches 0.
                        if(PreferenceUtils2.getInt("time_format_week",1)==2){//时间格式切换成周六
                            if(selectMonday2&&(day23==0)) {
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItem(26, day2, GeoDistance.getCalendarHelper()))
                            }
                            if(selectSunday2&&(day23==6)) {
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItem(27, day2, GeoDistance.getCalendarHelper()))
                            }
                            if(selectTuesday2&&(day23==1)){
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItem(28, day2, GeoDistance.getCalendarHelper()))
                            }
                            if(selectWednesday2&&(day23==2)){
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItem(29, day2, GeoDistance.getCalendarHelper()))
                            }
                            if(selectThursday2&&(day23==3)){
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItemEj(0, day2, GeoDistance.getCalendarHelper()))
                            }
                            if(selectFriday2&&(day23==4)){
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItemEj(2, day2, GeoDistance.getCalendarHelper()))
                            }
                            if(selectSaturday2&&(day23==5)){
                                CalendarHelper.addEventWithReminder(activity, OSportApplication.getContext().getString(StringResources.plan_running_day), activity.planTitle,  day2.timeInMillis, day2.timeInMillis+5*60*1000, IxbeBexViewHelper.createCalendarItemEj(3, day2, GeoDistance.getCalendarHelper()))
                            }
                        }
                        // This exit happens on the last value the range already produces, so the
                        // loop ends at the same point either way.
                        if( y  ==  4 * 7-1-day24){
                            break
                        }

                    }

                    // The activity closes only after the mask is saved and the whole scheduling
                    // pass finishes without throwing.
                    activity.finish()


                }else{
                    // Reached when no bit produced a positive mask. Nothing is saved or scheduled,
                    // and the activity stays open.
                    activity.showToast(activity.getString(StringResources.cant_null))
                }


            }
            }
        }

    }
