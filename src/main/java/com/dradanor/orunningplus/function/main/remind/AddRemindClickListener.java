/*
 * Routes taps on the add-reminder page by the index fixed at construction. Index 0 opens a
 * two-column hour and minute picker preset to the presenter's stored time. Index 1 turns the
 * presenter's time, weekday repeat flags and type into a RemindModel, sends it to the connected
 * watch and closes the page; the remaining indices select a reminder type. The presenter is the
 * shared state: type taps write its hour field, which index 1 later stores as the reminder type.
 * Index 0 needs reminderTime in "H:M" form, while index 1 also accepts an empty value.
 */
package com.dradanor.orunningplus.function.main.remind;

import android.view.View;
import android.view.ViewGroup;

import com.valbelia.bluetooth.pkt.FunDo.b0_2;
import com.dradanor.db.model.RemindModel;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.base.WatchDeviceService;
import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import bus.EventDispatcher;

import remind.RemindPresenter;
import remind.RemindView;

import app.resources.StringResources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Click handler for the views of the add-reminder page.
 */
public final class AddRemindClickListener implements View.OnClickListener {
    // selects which view of the page this listener serves
    public final int index;
    public final AddRemindActivity activity;

    public AddRemindClickListener(AddRemindActivity addRemindActivity, int i) {
        this.index = i;
        this.activity = addRemindActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        AddRemindActivity addRemindActivity = this.activity;
        switch (i) {
            case 0:
                RemindPresenter presenter = addRemindActivity.getPresenter();
                ArrayList hourList = new ArrayList<>();
                ArrayList minuteList = new ArrayList<>();
                // Values run 0 to 59 for minutes and 0 to 23 for hours, so each list index equals
                // its number: 5 becomes "05" at index 5.
                for (int value = 0; value < 60; value++) {
                    // single digits get a leading zero
                    minuteList.add((value > 9 ? "" : "0") + value);
                    if (value < 24) {
                        hourList.add((value > 9 ? "" : "0") + value);
                    }
                }
                // The stored time is split at ":" and each part is parsed, e.g. "07:30" gives 7
                // and 30, which serve directly as picker positions. A value without a colon or
                // with non-numeric parts throws instead of opening the picker.
                String[] array = (String[]) ((Collection) StringsKt.split(presenter.reminderTime, new String[]{":"}, false, 0)).toArray(new String[0]);
                Integer hourPosition = Integer.valueOf(array[0].trim());
                Integer minutePosition = Integer.valueOf(array[1].trim());
                RemindView remindView = presenter.view;
                // Without an attached view nothing is shown; the view is cast to
                // AddRemindActivity, so it must be one.
                if (remindView != null) {
                    int selectedHour = hourPosition;
                    int selectedMinute = minutePosition;
                    AddRemindActivity addRemindActivity2 = (AddRemindActivity) remindView;
                    String string = addRemindActivity2.getString(StringResources.sport_chart_time);
                    OptionsPickerView build = new OptionsPickerBuilder(addRemindActivity2,
                            new androidx.transition.a_2(hourList, minuteList, 19, addRemindActivity2))
                            .setTitleColor(addRemindActivity2.dateTextColor)
                            .setSubmitColor(addRemindActivity2.getIconColor())
                            .setCancelColor(addRemindActivity2.getIconColor())
                            .setTextColorCenter(addRemindActivity2.getIconColor())
                            .setTitleText(string)
                            .setDecorView((ViewGroup) addRemindActivity2.getWindow().getDecorView().findViewById(android.R.id.content))
                            .setSubmitText(addRemindActivity2.getString(StringResources.ok))
                            .setCancelText(addRemindActivity2.getString(StringResources.button_cancel))
                            .setTitleBgColor(addRemindActivity2.primaryColor)
                            .setBgColor(addRemindActivity2.primaryColor)
                            .build();
                    build.setNPicker(hourList, minuteList, null);
                    build.setSelectOptions(selectedHour, selectedMinute);
                    build.show();
                    return;
                }
                return;
            case 1:
                RemindPresenter presenter2 = addRemindActivity.getPresenter();
                Date date = new Date();
                boolean firstDayRepeats = true;
                // Hour, minute and weekday are all read from the same Date, so they describe one
                // instant.
                int currentHour = MainEventHandler.getHour(date);
                int currentMinute = MainEventHandler.getMinute(date);
                int dayOfWeek = MainEventHandler.getDayOfWeek(date);
                // Maps weekday index 0 to 6 to the matching repeatOnDay flag; any other value
                // counts as not repeating today.
                boolean repeatsToday = dayOfWeek == 0 ? presenter2.repeatOnDay0 == 1 : dayOfWeek == 1 ? presenter2.repeatOnDay1 == 1 : dayOfWeek == 2 ? presenter2.repeatOnDay2 == 1 : dayOfWeek == 3 ? presenter2.repeatOnDay3 == 1 : dayOfWeek == 4 ? presenter2.repeatOnDay4 == 1 : dayOfWeek == 5 ? presenter2.repeatOnDay5 == 1 : dayOfWeek == 6 && presenter2.repeatOnDay6 == 1;
                // An empty reminder time saves nothing and only closes the page.
                if (presenter2.reminderTime.length() != 0) {
                    String[] array2 = (String[]) ((Collection) StringsKt.split(presenter2.reminderTime, new String[]{":"}, false, 0)).toArray(new String[0]);
                    Integer hour = Integer.valueOf(array2[0].trim());
                    Integer min = Integer.valueOf(array2[1].trim());
                    // Only the minute difference is compared, within the same hour. At 08:30, a
                    // reminder for 08:31 or 08:32 is held back, while 08:33 is saved, and so is
                    // 09:00 at 08:59.
                    int minutesAhead = min.intValue() - currentMinute;
                    if (repeatsToday && 1 <= minutesAhead && minutesAhead < 3 && hour != null && currentHour == hour.intValue()
                            && com.crrepa.ble.lordanix.dfu.a_2.z("DEVICE_CRP")) {
                        // on CRP devices a reminder one or two minutes ahead is not saved; a tip is shown instead
                        RemindView remindView2 = presenter2.view;
                        if (remindView2 != null) {
                            AddRemindActivity addRemindActivity3 = (AddRemindActivity) remindView2;
                            String string2 = addRemindActivity3.getString(StringResources.remainder_tip);
                            addRemindActivity3.showToast(string2);
                        }
                    } else {
                        // Flags are appended for days 1 to 6 and then day 0, each as its int
                        // value; flags of 1 for days 1 to 5 and 0 for days 6 and 0 give "1111100".
                        StringBuilder sb = new StringBuilder();
                        sb.append(presenter2.repeatOnDay1);
                        sb.append(presenter2.repeatOnDay2);
                        sb.append(presenter2.repeatOnDay3);
                        sb.append(presenter2.repeatOnDay4);
                        sb.append(presenter2.repeatOnDay5);
                        sb.append(presenter2.repeatOnDay6);
                        sb.append(presenter2.repeatOnDay0);
                        // The device type returned here decides the trailing digit below.
                        String deviceType = b0_2.j();
                        // MELRITEC and FUNDO devices get an extra trailing "0" only when day 1
                        // does not repeat, so their string is 7 or 8 characters long. All other
                        // devices always get 8.
                        if (Intrinsics.areEqual(deviceType, "DEVICE_MELRITEC") || Intrinsics.areEqual(deviceType, "DEVICE_FUNDO")) {
                            if (presenter2.repeatOnDay1 != 1) {
                                firstDayRepeats = false;
                            }
                            if (!firstDayRepeats) {
                                sb.append("0");
                            }
                        } else {
                            sb.append("0");
                        }
                        // The model is tied to the current device address and created switched on.
                        // Its type is the presenter's hour field, i.e. the code set by the type
                        // taps below, and its start time is the parsed hour and minute.
                        RemindModel remindModel = new RemindModel();
                        remindModel.setBleMac(com.dradanor.orunningplus.manager.DeviceProvider.getDeviceAddress());
                        remindModel.setRemind(false);
                        remindModel.setOpen(true);
                        String repeat = sb.toString();
                        remindModel.setRepeat(repeat);
                        remindModel.setType(presenter2.hour);
                        remindModel.setStartHour(hour);
                        remindModel.setStartMinute(min);
                        MainEventHandler.log("保存闹钟  " + remindModel);
                        BleDeviceManager bleDeviceManager = MainEventHandler.getBleDeviceManager();
                        List reminds = kotlin.collections.CollectionsKt.listOf(remindModel);
                        WatchDeviceService deviceService = bleDeviceManager.getDeviceService();
                        // With no device service the reminder is not sent anywhere, but the
                        // UPDATE_TYPE_ALARM call below still runs and the page still closes.
                        if (deviceService != null) {
                            deviceService.saveReminds(reminds);
                        }
                        androidx.viewpager.widget.a_2.s("UPDATE_TYPE_ALARM", EventDispatcher.getDefault());
                    }
                }
                // Runs on every index 1 path, including after the tip, so a held-back reminder
                // also closes the page without being saved.
                addRemindActivity.finish();
                return;
            case 2:
                // Each type tap acts only when that type is not already selected: it resets the
                // icons, shows the selected icon, sets the flag and stores the type code, here 3.
                if (!addRemindActivity.sportSelected) {
                    addRemindActivity.resetTypeIcons();
                    addRemindActivity.getMBind().typeSportIcon.setImageResource(DrawableRes.type_sport_select);
                    addRemindActivity.sportSelected = true;
                    addRemindActivity.getPresenter().hour = 3;
                    return;
                }
                return;
            case 3:
                // Same pattern for sleep with code 6; eat, medicine, wake-up and meeting below use
                // 4, 5, 1 and 2.
                if (!addRemindActivity.sleepSelected) {
                    addRemindActivity.resetTypeIcons();
                    addRemindActivity.getMBind().typeSleepIcon.setImageResource(DrawableRes.type_sleep_select);
                    addRemindActivity.sleepSelected = true;
                    addRemindActivity.getPresenter().hour = 6;
                    return;
                }
                return;
            case 4:
                if (!addRemindActivity.eatSelected) {
                    addRemindActivity.resetTypeIcons();
                    addRemindActivity.getMBind().typeEatIcon.setImageResource(DrawableRes.type_eat_select);
                    addRemindActivity.eatSelected = true;
                    addRemindActivity.getPresenter().hour = 4;
                    return;
                }
                return;
            case 5:
                if (!addRemindActivity.medicineSelected) {
                    addRemindActivity.resetTypeIcons();
                    addRemindActivity.getMBind().typeMedicineIcon.setImageResource(DrawableRes.type_medcine_select);
                    addRemindActivity.medicineSelected = true;
                    addRemindActivity.getPresenter().hour = 5;
                    return;
                }
                return;
            case 6:
                if (!addRemindActivity.wakeupSelected) {
                    addRemindActivity.resetTypeIcons();
                    addRemindActivity.getMBind().typeWakeupIcon.setImageResource(DrawableRes.type_wakeup_select);
                    addRemindActivity.wakeupSelected = true;
                    addRemindActivity.getPresenter().hour = 1;
                    return;
                }
                return;
            default:
                // Any index from 7 up, or below 0, selects meeting with code 2.
                if (!addRemindActivity.meetingSelected) {
                    addRemindActivity.resetTypeIcons();
                    addRemindActivity.getMBind().typeMeetingIcon.setImageResource(DrawableRes.type_meeting_select);
                    addRemindActivity.meetingSelected = true;
                    addRemindActivity.getPresenter().hour = 2;
                    return;
                }
                return;
        }
    }
}
