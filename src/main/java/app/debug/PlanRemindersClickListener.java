/*
 * Handles the two buttons of the plan reminder settings screen: one closes it, and the other saves
 * the picked reminder time. On save, if the picked hour or minute differs from the stored one, it
 * first deletes calendar events at the old stored time for 28 consecutive days. It then adds
 * five-minute events at the new time on the weekdays whose bits are set in the stored
 * select_weeks_date mask. Both passes move a Calendar cursor forward one day at a time from a base
 * derived from training_start_time. Only after both passes does it write the switch state, hour
 * and minute back to preferences and close the activity.
 */
package app.debug;

import android.view.View;

import callbacks.PacketBuilder;

import com.crrepa.ble.lordanix.dfu.a_2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper;
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.CalendarHelper;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import singletons.GeoDistance;

import kotlin.jvm.internal.Intrinsics;

import app.db.property.ErrorLogger;
import app.resources.StringResources;
import kotlin.Lazy;
import text.StringBuilders;

import java.util.Calendar;
import java.util.Date;

public final class PlanRemindersClickListener implements View.OnClickListener {

  /**
   * Chooses the behaviour in onClick. 0 only finishes the activity, and every other value runs the
   * save path, so this one class can serve both buttons.
   */
  public final int action;

  /**
   * Screen whose picker state (getHour, getMinute, timeEnabled), plan name and isBitSet helper
   * drive the save path. It is finished on both paths.
   */
  public final PlanSettingRemindersActivity activity;

  /**
   * The activity is stored as given. onClick checks it with Intrinsics.checkNotNullParameter
   * before use, and that check throws if the activity is null.
   */
  public PlanRemindersClickListener(PlanSettingRemindersActivity planSettingRemindersActivity, int i) {
    this.action = i;
    this.activity = planSettingRemindersActivity;
  }

  /**
   * Runs synchronously on the click. When the time has changed, the save path makes exactly 112
   * delete calls (28 days times 4 descriptions). It makes at most one add call per day walked,
   * because each day's weekday number can equal only one value in the checks.
   */
  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        PlanSettingRemindersActivity planSettingRemindersActivity = this.activity;
        int i = PlanSettingRemindersActivity.ACTIVITY_ID;
        Intrinsics.checkNotNullParameter(planSettingRemindersActivity, "this$0");
        // Close path: nothing is written to preferences and no calendar events change, so any time
        // picked on the screen is dropped.
        planSettingRemindersActivity.finish();
        return;
      // Save path. When the picked time equals the stored one, the calendar rebuild is skipped.
      // Preferences are still written and the screen still closes at the end of this branch.
      default:
        PlanSettingRemindersActivity planSettingRemindersActivity2 = this.activity;
        int i2 = PlanSettingRemindersActivity.ACTIVITY_ID;
        Intrinsics.checkNotNullParameter(planSettingRemindersActivity2, "this$0");
        // The stored time defaults to 8:00 when the keys are absent. For example, with nothing
        // stored, a picked time of 8:00 skips the rebuild and 8:05 triggers it. A change to
        // timeEnabled alone never triggers it.
        if (!(PreferenceUtils2.getInt("reminder_time_plan_hour", 8) == planSettingRemindersActivity2.getHour() && PreferenceUtils2.getInt("reminder_time_plan_minute", 0) == planSettingRemindersActivity2.getMinute())) {
          // select_weeks_date is a weekday mask that defaults to 0. The matching further down
          // treats bit 0 as Sunday through bit 6 as Saturday. These seven flags go only into the
          // sb2 debug text; the add pass reads the mask again for itself.
          int i3 = PreferenceUtils2.getInt("select_weeks_date", 0);
          boolean isBitSet = planSettingRemindersActivity2.isBitSet(0, i3);
          boolean isBitSet2 = planSettingRemindersActivity2.isBitSet(1, i3);
          boolean isBitSet3 = planSettingRemindersActivity2.isBitSet(2, i3);
          boolean isBitSet4 = planSettingRemindersActivity2.isBitSet(3, i3);
          boolean isBitSet5 = planSettingRemindersActivity2.isBitSet(4, i3);
          boolean isBitSet6 = planSettingRemindersActivity2.isBitSet(5, i3);
          boolean isBitSet7 = planSettingRemindersActivity2.isBitSet(6, i3);
          Calendar instance = Calendar.getInstance();
          Calendar instance2 = Calendar.getInstance();
          // training_start_time is stored as a long and passed as its decimal string to
          // parseTimestampToDate. The resulting Calendar anchors the delete pass.
          instance.setTime(DateUtilsHolder.handler.parseTimestampToDate(String.valueOf(PreferenceUtils2.getLong("training_start_time", 0L))));
          String str = LogConfig.LINE_SEPARATOR;
          long j = PreferenceUtils2.getLong("training_start_time", 0L);
          long currentTime = ErrorLogger.currentTimeMillis();
          // Debug trace of the stored start time next to the current clock. It has no effect on
          // which events are touched.
          MainEventHandler.logDebugObject(StringBuilders.create("输出getSecondTimestampTwo=", j, "+").append(currentTime).toString());
          instance2.setTime(instance.getTime());
          instance2.add(5, 28);
          // Delete-pass cursor: the getYesterday result moved forward by the stored hour and
          // minute, using Calendar.HOUR (10) and MINUTE (12). These prefs still hold the old time,
          // which is when the existing events were created. For example, stored 8:00 and picked
          // 7:30 deletes the 8:00 events, and the add pass then creates 7:30 ones.
          Calendar instance3 = Calendar.getInstance();
          Date time = instance.getTime();
          Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
          instance3.setTime(MainEventHandler.getYesterday(time));
          instance3.add(10, PreferenceUtils2.getInt("reminder_time_plan_hour", 8));
          instance3.add(12, PreferenceUtils2.getInt("reminder_time_plan_minute", 0));
          // Debug text only. It lists the flags in the order bit 2, 3, 5, 4, 6, 1, and a_2.x then
          // receives the bit 0 flag.
          StringBuilder sb2 = new StringBuilder("输出day22==$+");
          ErrorLogger.appendBooleans(sb2, isBitSet3, "++", isBitSet4, "+");
          ErrorLogger.appendBooleans(sb2, isBitSet6, "+", isBitSet5, "+");
          ErrorLogger.appendBooleans(sb2, isBitSet7, "+", isBitSet2, "+");
          a_2.x(sb2, isBitSet);
          // Remove the previously scheduled reminders for the 28 plan days
          for (int i4 = 0; i4 < 28; i4++) {
            // Moves the cursor forward one day (Calendar.DATE, field 5) before each use. The first
            // deletion is therefore one day after the getYesterday result and the last is 28 days
            // after it. Every day in that range is cleared, whatever the weekday mask says.
            instance3.add(5, 1);
            Lazy calendarLazy = CalendarHelper.instanceLazy;
            CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
            String string = MapTrackUtils.getString(StringResources.plan_running_day);
            String str2 = planSettingRemindersActivity2.getPlanName();
            long timeInMillis = instance3.getTimeInMillis();
            // Each day is cleared under the plan_running_day title four times, at the same cursor
            // time. The descriptions are the plan name and three fixed plan texts. Each call gets
            // its own PacketBuilder with index 0 to 3.
            CalendarHelper.deleteEvent(planSettingRemindersActivity2, string, str2, timeInMillis, new PacketBuilder(0));
            CalendarHelper calendarHelper2 = GeoDistance.getCalendarHelper();
            String string2 = MapTrackUtils.getString(StringResources.plan_running_day);
            String string$default = MapTrackUtils.getString(StringResources.plan_competitive_content1);
            long timeInMillis2 = instance3.getTimeInMillis();
            CalendarHelper.deleteEvent(planSettingRemindersActivity2, string2, string$default, timeInMillis2, new PacketBuilder(1));
            CalendarHelper calendarHelper3 = GeoDistance.getCalendarHelper();
            String string3 = MapTrackUtils.getString(StringResources.plan_running_day);
            String string$default2 = MapTrackUtils.getString(StringResources.plan_beginner_content2);
            long timeInMillis3 = instance3.getTimeInMillis();
            CalendarHelper.deleteEvent(planSettingRemindersActivity2, string3, string$default2, timeInMillis3, new PacketBuilder(2));
            CalendarHelper calendarHelper4 = GeoDistance.getCalendarHelper();
            String string4 = MapTrackUtils.getString(StringResources.plan_running_day);
            String string$default3 = MapTrackUtils.getString(StringResources.plan_beginner_content1);
            long timeInMillis4 = instance3.getTimeInMillis();
            CalendarHelper.deleteEvent(planSettingRemindersActivity2, string4, string$default3, timeInMillis4, new PacketBuilder(3));
          }
          // Mask re-read for the add pass. With the default 0, no bit is set and no event is
          // added, but all the deletions above have already run.
          int i10 = PreferenceUtils2.getInt("select_weeks_date", 0);
          boolean isBitSet8 = planSettingRemindersActivity2.isBitSet(0, i10);
          boolean isBitSet9 = planSettingRemindersActivity2.isBitSet(1, i10);
          boolean isBitSet10 = planSettingRemindersActivity2.isBitSet(2, i10);
          boolean isBitSet11 = planSettingRemindersActivity2.isBitSet(3, i10);
          boolean isBitSet12 = planSettingRemindersActivity2.isBitSet(4, i10);
          boolean isBitSet13 = planSettingRemindersActivity2.isBitSet(5, i10);
          boolean isBitSet14 = planSettingRemindersActivity2.isBitSet(6, i10);
          Calendar instance4 = Calendar.getInstance();
          Calendar instance5 = Calendar.getInstance();
          MainEventHandler mainEventHandler = DateUtilsHolder.handler;
          instance4.setTime(mainEventHandler.parseTimestampToDate(String.valueOf(PreferenceUtils2.getLong("training_start_time", 0L))));
          instance5.setTime(instance4.getTime());
          instance5.add(5, 28);
          // Add-pass cursor. It uses the same getYesterday base as the delete pass, built from a
          // fresh parse of training_start_time.
          Calendar instance6 = Calendar.getInstance();
          Date time2 = instance4.getTime();
          Intrinsics.checkNotNullExpressionValue(time2, "calendar.time");
          instance6.setTime(MainEventHandler.getYesterday(time2));
          // The add pass reads the hour and minute from the activity fields, not from prefs. Since
          // those prefs are written only after this block, they still hold the time that was
          // stored before this click.
          instance6.add(10, planSettingRemindersActivity2.getHour());
          instance6.add(12, planSettingRemindersActivity2.getMinute());
          String str7 = LogConfig.LINE_SEPARATOR;
          // Debug trace of the re-read flags. It has no effect on the events added.
          StringBuilder sb3 = a_2.g("输出day22==$+", isBitSet10, "++", isBitSet11, "+");
          ErrorLogger.appendBooleans(sb3, isBitSet13, "+", isBitSet12, "+");
          ErrorLogger.appendBooleans(sb3, isBitSet14, "+", isBitSet9, "+");
          MainEventHandler.logDebugObject(sb3.append(isBitSet8).toString());
          // Separate Calendar at the plan start. It is used only to read the start weekday for the
          // loop bound.
          Calendar instance7 = Calendar.getInstance();
          instance7.setTime(mainEventHandler.parseTimestampToDate(String.valueOf(PreferenceUtils2.getLong("training_start_time", 0L))));
          instance7.setFirstDayOfWeek(2);
          // lastDay shortens the add window according to the start weekday. DAY_OF_WEEK runs from
          // 1 (Sunday) to 7 (Saturday), so lastDay ranges from 26 down to 20 and the loop covers
          // lastDay + 1 days. For example, a Wednesday start (4) gives lastDay 23 and 24 days
          // walked, while the delete pass always walks 28.
          int lastDay = 27 - instance7.get(7);
          if (lastDay >= 0) {
            int i14 = 0;
            while (true) {
              // Advances before matching, as the delete pass does, so the first day checked is the
              // one after the getYesterday result.
              instance6.add(5, 1);
              instance6.get(7);
              int dayOfWeek;
              // time_format_week picks the numbering used to match weekdays, and its default is 1.
              // With value 0, one is added to the day, so Sunday becomes 2 and Saturday becomes 8;
              // the checks in that branch rely on that shift. Values 1 and 2 use the plain numbers
              // from 1 for Sunday to 7 for Saturday.
              if (PreferenceUtils2.getInt("time_format_week", 1) == 0) {
                instance6.setFirstDayOfWeek(1);
                dayOfWeek = instance6.get(7) + 1;
              } else if (PreferenceUtils2.getInt("time_format_week", 1) == 1) {
                dayOfWeek = instance6.get(7);
              } else {
                // Any value other than 0 or 1 lands here. Only 0, 1 and 2 have matching blocks
                // below, so any other value walks the days but adds no events.
                dayOfWeek = instance6.get(7);
              }
              if (PreferenceUtils2.getInt("time_format_week", 1) == 0) {
                // Under format 0, bit 0 (Sunday) matches 2, bit 6 (Saturday) matches 8, and bits 1
                // to 5 match Monday to Friday, as in the other formats. Each event lasts five
                // minutes (300000 ms) from the cursor time.
                if (isBitSet8 && dayOfWeek == 2) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  // Each match adds one event. Its title is the plan_running_day string read
                  // through the app context, its description is the plan name, and it starts at
                  // the cursor time. The last argument comes from IxbeBexViewHelper.createTask,
                  // with a different first argument in each block.
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(19, calendarHelper));
                }
                // Saturday in the shifted numbering: get(7) gives 7, and adding one gives 8.
                if (isBitSet14 && dayOfWeek == 8) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(22, calendarHelper));
                }
                // Monday in the shifted numbering: get(7) gives 2, and adding one gives 3.
                if (isBitSet9 && dayOfWeek == 3) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(23, calendarHelper));
                }
                if (isBitSet10 && dayOfWeek == 4) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(24, calendarHelper));
                }
                if (isBitSet11 && dayOfWeek == 5) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(25, calendarHelper));
                }
                if (isBitSet12 && dayOfWeek == 6) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(26, calendarHelper));
                }
                if (isBitSet13 && dayOfWeek == 7) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(27, calendarHelper));
                }
              }
              // Format 1, the default, compares bits 0 to 6 with DAY_OF_WEEK values 1 to 7
              // directly. For example, a Monday cursor gives 2 and matches bit 1.
              if (PreferenceUtils2.getInt("time_format_week", 1) == 1) {
                if (isBitSet8 && dayOfWeek == 1) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(28, calendarHelper));
                }
                if (isBitSet14 && dayOfWeek == 7) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(29, calendarHelper));
                }
                if (isBitSet9 && dayOfWeek == 2) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(9, calendarHelper));
                }
                if (isBitSet10 && dayOfWeek == 3) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(10, calendarHelper));
                }
                if (isBitSet11 && dayOfWeek == 4) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(11, calendarHelper));
                }
                if (isBitSet12 && dayOfWeek == 5) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(12, calendarHelper));
                }
                if (isBitSet13 && dayOfWeek == 6) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(13, calendarHelper));
                }
              }
              // Format 2 matches days exactly as format 1 does. Only the createTask arguments
              // differ: 14 to 18, 20 and 21.
              if (PreferenceUtils2.getInt("time_format_week", 1) == 2) {
                if (isBitSet8 && dayOfWeek == 1) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(14, calendarHelper));
                }
                if (isBitSet14 && dayOfWeek == 7) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(15, calendarHelper));
                }
                if (isBitSet9 && dayOfWeek == 2) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(16, calendarHelper));
                }
                if (isBitSet10 && dayOfWeek == 3) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(17, calendarHelper));
                }
                if (isBitSet11 && dayOfWeek == 4) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(18, calendarHelper));
                }
                if (isBitSet12 && dayOfWeek == 5) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), instance6.getTimeInMillis() + 300000, IxbeBexViewHelper.createTask(20, calendarHelper));
                }
                if (isBitSet13 && dayOfWeek == 6) {
                  Lazy calendarLazy = CalendarHelper.instanceLazy;
                  CalendarHelper calendarHelper = GeoDistance.getCalendarHelper();
                  int titleId = StringResources.plan_running_day;
                  CalendarHelper.addEventWithReminder(planSettingRemindersActivity2, a_2.f(OSportApplication.appContextHolder, titleId, "getContext().resources.getString(id)"), planSettingRemindersActivity2.getPlanName(), instance6.getTimeInMillis(), 300000 + instance6.getTimeInMillis(), IxbeBexViewHelper.createTask(21, calendarHelper));
                }
              }
              // Stops after the iteration in which i14 equals lastDay. The check comes after the
              // matching, so the final day still gets its event.
              if (i14 == lastDay) {
                break;
              }
              i14++;
            }
          }
        }
        // Runs whether or not the rebuild ran. Writing hour and minute only here, after both
        // passes, lets the delete pass read the old values, and the next save will delete at the
        // time saved now. putValue takes the value first and the key second.
        PreferenceUtils2.putValue(planSettingRemindersActivity2.timeEnabled, "setting_switch_time_plan");
        PreferenceUtils2.putValue(planSettingRemindersActivity2.getHour(), "reminder_time_plan_hour");
        PreferenceUtils2.putValue(planSettingRemindersActivity2.getMinute(), "reminder_time_plan_minute");
        // Closes the screen only after all three preference writes have been issued.
        planSettingRemindersActivity2.finish();
        return;
    }
  }
}
