/*
 * Checks and formats the time picked for a text reminder, then shows it on the
 * AddTextRemindActivity held in view. setReminderTime parses the hour and minute strings and tests
 * whether today's repeat flag is set. When the DEVICE_CRP check is true, it refuses a time one or
 * two minutes ahead within the current hour and shows a toast. Otherwise it stores the time as
 * zero-padded "HH:mm" in timeText and writes it to the tvTime label. detachView drops the view, so
 * later calls skip all UI work.
 */
package app.remind;

import com.dradanor.orunningplus.databinding.ActivityAddTextRemindBinding;
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.device.Helpers;
import app.resources.StringResources;
import mvp.BasePresenter;

public final class ReminderPresenter implements BasePresenter {
    /**
     * Repeat flags for day indexes 0 to 6. Only the value 1 counts as selected, and any other
     * value counts as off.
     */
    public int repeatDay0;
    public int repeatDay1;
    public int repeatDay2;
    public int repeatDay3;
    public int repeatDay4;
    public int repeatDay5;
    public int repeatDay6;

    /**
     * Every use casts this to AddTextRemindActivity and checks it for null first.
     */
    public ReminderView view;
    public int hour = 4;
    /**
     * Holds the last accepted time and keeps its old value when a time is refused.
     */
    public String timeText = "00:00";
    public String note = "";

    public final void setReminderTime(String str, String str2) {
        boolean z;
        boolean z2;
        // A null hour or minute returns at once and changes nothing.
        if (str == null || str2 == null) {
            return;
        }
        int i = 0;
        int i2;
        // If only the minute fails to parse, the parsed hour is kept and the minute becomes 0, so
        // "7" and "x" give "07:00". If the hour fails, both parts are 0.
        try {
            i = Integer.parseInt(str);
            i2 = Integer.parseInt(str2);
        } catch (Exception e) {
            String tag = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logError2("setReminderTime  ", e);
            i2 = 0;
        }
        Date date = new Date();
        MainEventHandler dateUtils = DateUtilsHolder.instance;
        int hourOfDay = MainEventHandler.getHourOfDay(date);
        int minuteOfHour = MainEventHandler.getMinuteOfHour(date);
        // Lowers getDayOfWeek by one to index the repeat flags, and any result outside 0 to 6
        // takes the default branch as not repeating.
        int dayOfWeek = MainEventHandler.getDayOfWeek(date) - 1;
        String logTag = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.o("currWeekIndex ", dayOfWeek);
        MainEventHandler.logDebugObject("isRepeatWed " + this.repeatDay4);
        MainEventHandler.logDebugObject("currHour " + hourOfDay);
        MainEventHandler.logDebugObject("currMin " + minuteOfHour);
        MainEventHandler.logDebugObject("houtInt " + i);
        androidx.viewpager.widget.a_2.u(new StringBuilder("minInt "), i2);
        switch (dayOfWeek) {
            case 0:
                z = this.repeatDay0 == 1;
                break;
            case 1:
                z = this.repeatDay1 == 1;
                break;
            case 2:
                z = this.repeatDay2 == 1;
                break;
            case 3:
                z = this.repeatDay3 == 1;
                break;
            case 4:
                z = this.repeatDay4 == 1;
                break;
            case 5:
                z = this.repeatDay5 == 1;
                break;
            case 6:
                z = this.repeatDay6 == 1;
                break;
            default:
                z = false;
                break;
        }
        MainEventHandler.logDebugObject("isSelectCurr  " + z);
        // Positive when the chosen minute is later in the hour than the current minute.
        int minuteDiff = i2 - minuteOfHour;
        MainEventHandler.logDebugObject("minInt-currMin<=2  " + (minuteDiff <= 2) + ")");
        MainEventHandler.logDebugObject("currHour==houtInt  " + (hourOfDay == i) + ")");
        // On CRP devices a reminder for today only one or two minutes ahead is refused with a tip
        if (z) {
            // Only differences of 1 or 2 are refused. At 10:15 a choice of 10:17 is rejected,
            // while 10:18 and 10:15 are accepted. A time in a different hour passes whatever its
            // minutes.
            z2 = 1 <= minuteDiff && minuteDiff < 3;
            if (z2 && hourOfDay == i) {
                if (com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_CRP")) {
                    ReminderView reminderView = this.view;
                    if (reminderView != null) {
                        String string = ((AddTextRemindActivity) reminderView).getString(StringResources.remainder_tip);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.remainder_tip)");
                        ((AddTextRemindActivity) reminderView).showToast(string);
                        return;
                    }
                    // With no view attached the time is still refused, just without a toast.
                    return;
                }
            }
        }
        // Pads each part to two digits, so 9 and 5 become "09:05".
        this.timeText = Helpers.concat3(androidx.datastore.preferences.protobuf.a_2.t(new Object[]{Integer.valueOf(i)}, 1, "%02d", "format(...)"), ":", androidx.datastore.preferences.protobuf.a_2.t(new Object[]{Integer.valueOf(i2)}, 1, "%02d", "format(...)"));
        ReminderView reminderView2 = this.view;
        if (reminderView2 != null) {
            ((ActivityAddTextRemindBinding) ((AddTextRemindActivity) reminderView2).getMBind()).tvTime.setText(this.timeText);
        }
    }

    @Override
    public final void detachView() {
        // After this, setReminderTime still updates timeText but skips the toast and the label.
        this.view = null;
    }
}
