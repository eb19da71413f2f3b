/*
 * Presenter behind the add-reminder screen. It keeps the form state: seven repeat-day flags, an
 * HH:mm time string and an hour value. showTimePicker and setRepeatOnTime both lead to
 * setReminderTime, which checks the time, stores it in reminderTime and shows it on the screen.
 * saveRemind reads those fields back, writes the alarm to the database, passes it to
 * BleDeviceManager, posts an update and closes the screen. Every method that uses the screen casts
 * view to AddRemindActivity.
 */
package remind;

import android.app.TimePickerDialog;

import androidx.viewpager.widget.DeviceAddressHelper;

import com.dradanor.db.model.RemindModel;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.manager.CreateRemindBlock;
import com.dradanor.orunningplus.manager.DeviceProvider;

import db.RealmManager;
import kotlin.jvm.internal.Ref;
import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import app.device.Helpers;

import java.util.Date;

import mvp.BasePresenter;

import app.resources.StringResources;

public final class RemindPresenter implements BasePresenter {

    public RemindView view;
    /**
     * Repeat flags, where 1 means the day is selected. setReminderTime matches the index against
     * getDayOfWeek(now) - 1, and saveRemind writes repeatOnDay0 last.
     */
    public int repeatOnDay0;
    public int repeatOnDay1;
    public int repeatOnDay2;
    public int repeatOnDay3;
    public int repeatOnDay4;
    public int repeatOnDay5;
    public int repeatOnDay6;
    /**
     * setReminderTime stores this as zero-padded HH:mm. The other methods split it on ':' and
     * parse both parts, so it must keep that shape.
     */
    public String reminderTime;
    /**
     * Passed unchanged as the second argument of CreateRemindBlock in saveRemind.
     */
    public int hour = 4;

    public RemindPresenter() {

        this.reminderTime = "00:00";
    }

    /**
     * 設置提醒時間
     */
    public void setReminderTime(String houtStr, String minStr) {
        // If either part is null, the method returns and the stored time is unchanged.
        if (houtStr == null || minStr == null) {
            return;
        }
        int houtInt = 0;
        int minInt = 0;
        // A parse failure is logged and the method carries on. A bad hour leaves both values at 0;
        // a bad minute keeps the hour and uses minute 0.
        try {
            houtInt = Integer.parseInt(houtStr);
            minInt = Integer.parseInt(minStr);
        } catch (Exception e) {
            MainEventHandler.logError2("setReminderTime  ", e);

        }
        Date currentDate = new Date();
        int currHour = MainEventHandler.getHourOfDay(currentDate);//当前小时
        int currMin = MainEventHandler.getMinuteOfHour(currentDate);//当前分钟
        // Subtracting 1 gives the 0-6 index of the repeatOnDay fields. A result outside 0-6
        // matches no case and counts as not selected.
        int currWeekIndex = MainEventHandler.getDayOfWeek(currentDate) - 1;


        androidx.viewpager.widget.a_2.o("currWeekIndex ", currWeekIndex);
        MainEventHandler.logDebugObject("isRepeatWed " + repeatOnDay4);
        MainEventHandler.logDebugObject("currHour " + currHour);
        MainEventHandler.logDebugObject("currMin " + currMin);
        MainEventHandler.logDebugObject("houtInt " + houtInt);
        androidx.viewpager.widget.a_2.u(new StringBuilder("minInt "), minInt);
        boolean isSelectCurr = false;
        switch (currWeekIndex) {
            case 0:
                isSelectCurr = repeatOnDay0 == 1;
                break;
            case 1:
                isSelectCurr = repeatOnDay1 == 1;
                break;
            case 2:
                isSelectCurr = repeatOnDay2 == 1;
                break;
            case 3:
                isSelectCurr = repeatOnDay3 == 1;
                break;
            case 4:
                isSelectCurr = repeatOnDay4 == 1;
                break;
            case 5:
                isSelectCurr = repeatOnDay5 == 1;
                break;
            case 6:
                isSelectCurr = repeatOnDay6 == 1;
                break;
        }
        MainEventHandler.logDebugObject("isSelectCurr  " + isSelectCurr);
        MainEventHandler.logDebugObject("minInt-currMin<=2  " + ((minInt - currMin) <= 2) + ")");
        MainEventHandler.logDebugObject("currHour==houtInt  " + (currHour == houtInt) + ")");
        // The time is refused with a toast only when all of these hold: today is a repeat day, the
        // minute is 1 or 2 ahead of now, the hour equals the current hour, and a_2.z("DEVICE_CRP")
        // is true. At 10:05, for example, 10:06 and 10:07 are refused, while 10:05 and 10:08 are
        // accepted. A refused time leaves reminderTime unchanged.
        if (isSelectCurr && (1 <= minInt - currMin && minInt - currMin < 3) && currHour == houtInt && com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_CRP")) {
            //当前选中-->当前周期 且 差值小于3  且  选择的小时时间 == 当前时间
            AddRemindActivity addRemindActivity = (AddRemindActivity) view;
            if (addRemindActivity != null) {
                addRemindActivity.showToast(addRemindActivity.getString(StringResources.remainder_tip));
            }
            return;
        }


        // 設置Presenter的屬性值
        reminderTime = Helpers.concat3(androidx.datastore.preferences.protobuf.a_2.t(new Object[]{houtInt}, 1, "%02d", "format(...)"),":",androidx.datastore.preferences.protobuf.a_2.t(new Object[]{minInt}, 1, "%02d", "format(...)"));
        // reminderTime is already stored here, zero-padded (hour 7 and minute 5 give "07:05"). The
        // screen text is updated only when a view is attached.
        if (view != null) {

            AddRemindActivity activity = (AddRemindActivity) view;

            activity.getMBind().tvTime.setText(reminderTime);
        }
    }




    /**
     * The repeat days changed: the chosen time is checked again against them (setReminderTime
     * refuses, for DEVICE_CRP watches, a time a minute or two ahead on a repeating day).
     */
    public void setRepeatOnTime() {
        // reminderTime must contain a ':', or parts[1] throws an index exception.
        String[] parts = reminderTime.split(":");
        setReminderTime(parts[0].trim(), parts[1].trim());
    }

    /** A 24-hour time picker on the current reminder time; the picked time goes to setReminderTime. */
    public void showTimePicker() {
        AddRemindActivity activity = (AddRemindActivity) view;
        if (activity == null) {
            return;
        }
        // The picked values arrive as unpadded strings such as "7". setReminderTime pads them and
        // may still refuse them.
        String[] parts = reminderTime.split(":");
        new TimePickerDialog(activity,
                (picker, hourOfDay, minute) -> setReminderTime(String.valueOf(hourOfDay), String.valueOf(minute)),
                Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), true).show();
    }

    /**
     * Stores the form's alarm for the bound watch (type from hour, time, repeat days Monday to
     * Sunday as the edit screen reads them), sends it to the watch, tells the lists, and closes
     * the form.
     */
    public void saveRemind() {
        String[] parts = reminderTime.split(":");
        int startHour = Integer.parseInt(parts[0].trim());
        int startMinute = Integer.parseInt(parts[1].trim());
        Ref.ObjectRef<String> repeat = new Ref.ObjectRef<>();
        // repeatOnDay1 comes first and repeatOnDay0 last. For example, with day0 and day1 set and
        // the rest 0, the string is "1000001".
        repeat.element = "" + repeatOnDay1 + repeatOnDay2 + repeatOnDay3 + repeatOnDay4 + repeatOnDay5
                + repeatOnDay6 + repeatOnDay0;
        String mac = DeviceProvider.getDeviceAddress();
        // The mac comes from DeviceProvider. The Ref wrapper carries the repeat string into
        // CreateRemindBlock, and the RemindModel that writeBlocking returns goes to saveReminds as
        // a one-item list.
        RemindModel remind = RealmManager.database.writeBlocking(
                new CreateRemindBlock(mac, hour, true, startHour, startMinute, repeat));
        MainEventHandler.logDebugObject("保存闹钟  " + remind);
        BleDeviceManager.getInstance().saveReminds(Collections.singletonList(remind));
        // Posts UPDATE_TYPE_ALARM on the default EventBus after the alarm is stored and passed on.
        DeviceAddressHelper.postMessage("UPDATE_TYPE_ALARM", EventBus.getDefault());
        AddRemindActivity activity = (AddRemindActivity) view;
        if (activity != null) {
            activity.finish();
        }
    }

    /** Attaches the add-reminder screen (null detaches it). */
    public void setmView(RemindView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // After the screen is dropped, toasts, text updates, the picker and finish are all
        // skipped, but saveRemind still saves and passes the alarm on.
        this.view = null;
    }
}
