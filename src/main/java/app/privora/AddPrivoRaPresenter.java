/*
 * Holds the weekday repeat flags and the chosen time for a reminder being added, and validates a
 * picked time before showing it. setReminderTime parses the hour and minute, compares them with
 * the current time and today's repeat flag, and logs each input. It either warns through a toast
 * and keeps the old time, or formats "HH:mm" into timeText and the screen's time label. The view
 * is cast to AddPrivoRaActivity when used.
 */
package app.privora;

import com.dradanor.orunningplus.databinding.ActivityLimitAddRemindBinding;
import com.dradanor.orunningplus.function.main.privoRa.AddPrivoRaActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import java.util.Arrays;
import java.util.Date;

import androidx.viewpager.widget.DeviceAddressHelper;

import com.crrepa.ble.lordanix.dfu.ResourceUtils;

import mvp.BasePresenter;

import app.resources.StringResources;

import text.StringUtils;

public final class AddPrivoRaPresenter implements BasePresenter {

    public PrivoRaAddView view;

    // 1 when the reminder repeats on that day
    public int repeatMon;
    /**
     * The flags are set elsewhere and read here only through the weekday switch.
     */
    public int repeatTue;
    public int repeatWed;
    public int repeatThu;
    public int repeatFri;
    public int repeatSat;
    public int repeatSun;

    public int hour = 4;
    /**
     * Keeps the last accepted time. A rejected pick leaves it unchanged.
     */
    public String timeText = "00:00";

    public void setReminderTime(String hourText, String minuteText) {
        // Null text returns before any logging or UI change.
        if (hourText == null || minuteText == null) {
            return;
        }

        int houtInt = 0;
        int minInt;

        try {
            // If the hour fails to parse, both values end as 0. If only the minute fails, the
            // parsed hour stays and the minute becomes 0.
            houtInt = Integer.parseInt(hourText);
            minInt = Integer.parseInt(minuteText);
        } catch (Exception e) {
            MainEventHandler.logError("setReminderTime  ", e);
            minInt = 0;
        }

        Date curr = new Date();
        int currHour = MainEventHandler.getHour(curr);
        int currMin = MainEventHandler.getMinute(curr);

        boolean isSelectCurr = false;

        // This index selects which repeat flag counts as today in the switch below.
        int currWeekIndex = MainEventHandler.getDayOfWeek(curr) - 1;


        DeviceAddressHelper.logValue("currWeekIndex ", currWeekIndex);
        MainEventHandler.log("isRepeatWed " + repeatWed);
        MainEventHandler.log("currHour " + currHour);
        MainEventHandler.log("currMin " + currMin);
        MainEventHandler.log("houtInt " + houtInt);
        DeviceAddressHelper.appendAndLog(new StringBuilder("minInt "), minInt);


        // Index 0 reads the Saturday flag, 1 Sunday, and 2 through 6 Monday through Friday. Any
        // other index leaves isSelectCurr false.
        switch (currWeekIndex) {
            case 0:
                isSelectCurr = repeatSat == 1;
                break;
            case 1:
                isSelectCurr = repeatSun == 1;
                break;
            case 2:
                isSelectCurr = repeatMon == 1;
                break;
            case 3:
                isSelectCurr = repeatTue == 1;
                break;
            case 4:
                isSelectCurr = repeatWed == 1;
                break;
            case 5:
                isSelectCurr = repeatThu == 1;
                break;
            case 6:
                isSelectCurr = repeatFri == 1;
                break;
        }

        MainEventHandler.log("isSelectCurr  " + isSelectCurr);


        MainEventHandler.log("minInt-currMin<=2  " + (minInt - currMin <= 2) + ")");
        MainEventHandler.log("currHour==houtInt  " + (currHour == houtInt) + ")");

        // CRP devices cannot take a reminder only 1-2 minutes ahead on a selected day
        if (isSelectCurr && 1 <= minInt - currMin && minInt - currMin < 3 && currHour == houtInt
                && ResourceUtils.isDeviceType("DEVICE_CRP")
        ) {
            // The check is reached only when today's flag is set, the hour matches, the device
            // type matches, and the picked minute is 1 or 2 past now. For example, 10:32 picked at
            // 10:30 gives a difference of 2, shows a toast, and returns with timeText unchanged.
            if (view != null) {
                AddPrivoRaActivity activity = (AddPrivoRaActivity) view;
                String string = activity.getString(StringResources.remainder_tip);
                NullChecks.checkNotNullExpressionValue(string, "getString(RU.string.remainder_tip)");
                activity.showToast(string);
            }
            return;
        }
        // Each part is zero-padded to two digits, so hour 9 and minute 5 become "09:05".
        timeText = StringUtils.concat3(String.format("%02d", Arrays.copyOf(new Object[]{houtInt}, 1)), ":", String.format("%02d", Arrays.copyOf(new Object[]{minInt}, 1)));

        // With no view attached, timeText still changes but no label is updated.
        if (view != null) {
            ((ActivityLimitAddRemindBinding) ((AddPrivoRaActivity) view).getMBind()).tvReminderAddTime.setText(timeText);
        }
    }

    @Override
    public void detachView() {
        view = null;
    }
}
