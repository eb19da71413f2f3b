/*
 * Handles the clicks on the add-text-reminder screen, and actionId tells which control was tapped.
 * One id opens an hour/minute picker preset from the presenter's "H:M" timeText, one saves the
 * reminder, and the rest pick a reminder type. The type and weekday choices live on the presenter:
 * hour holds the type code and repeatDay0 to repeatDay6 hold 0/1 flags. The save branch reads them
 * back to build a RemindTextModel, writes it through the Realm database, calls
 * FundoBluetoothManager.syncTextReminds and then closes the activity.
 */
package com.dradanor.orunningplus.function.main.textRemind;

import android.view.View;
import android.view.ViewGroup;

import com.obvelio.fundo.DeviceManager;
import com.crrepa.ble.lordanix.dfu.ResourceUtils;
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers;
import com.dradanor.db.model.RemindTextModel;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.base.TextRemindWriter;
import com.dradanor.orunningplus.manager.FundoBluetoothManager;
import app.handler.DateUtils;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import db.RealmManager;

import org.greenrobot.eventbus.EventBus;

import io.realm.kotlin.internal.d2_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.text.StringsKt;

import app.remind.ReminderPresenter;
import app.remind.ReminderView;

import app.resources.StringResources;

import storage.RealmDatabase;

public final class AddTextRemindClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick: 0 is the time picker, 1 is save, and 2 to 7 or any other
     * value pick a type.
     */
    public final int actionId;
    public final AddTextRemindActivity activity;

    public AddTextRemindClickListener(AddTextRemindActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        AddTextRemindActivity addTextRemindActivity = activity;
        switch (actionId) {
            case 0: {
                int defaultIndex = AddTextRemindActivity.DEFAULT_INDEX;
                ReminderPresenter presenter = addTextRemindActivity.getPresenter();
                // Labels are zero-padded two-digit strings, so each index equals its value: hours
                // run 00 to 23 and minutes 00 to 59. Both lists are filled in one pass of 60, with
                // hours stopping at 24.
                ArrayList hours = new ArrayList();
                ArrayList minutes = new ArrayList();
                int i = 0;
                while (i < 60) {
                    minutes.add(i > 9 ? i + "" : "0" + i);
                    if (i < 24) {
                        hours.add(i > 9 ? i + "" : "0" + i);
                    }
                    i++;
                }
                List hourSplit = java.util.Arrays.asList(presenter.timeText.split(":"));
                Object[] hourArray = hourSplit.toArray(new String[0]);
                // timeText must be two numbers joined by ':'; an empty or malformed text makes the
                // indexing or valueOf throw. Because index equals value, "07:05" selects hour
                // index 7 and minute index 5 directly.
                Integer hourPosition = Integer.valueOf(((String[]) hourArray)[0].trim());
                List minuteSplit = java.util.Arrays.asList(presenter.timeText.split(":"));
                Object[] minuteArray = minuteSplit.toArray(new String[0]);
                Integer minPosition = Integer.valueOf(((String[]) minuteArray)[1].trim());
                ReminderView reminderView = presenter.view;
                // If no view is attached to the presenter, no picker is shown and the click does
                // nothing.
                if (reminderView != null) {
                    AddTextRemindActivity textRemindActivity = (AddTextRemindActivity) reminderView;
                    String string = textRemindActivity.getString(StringResources.sport_chart_time);
                    // The picker takes its colours and strings from the activity and attaches to
                    // the window's content view. What happens on confirm is left to the callback
                    // built from the same hours and minutes lists.
                    OptionsPickerView pickerView = new OptionsPickerBuilder(textRemindActivity, new androidx.transition.a_2(hours, minutes, 20, textRemindActivity)).setTitleColor(textRemindActivity.dateTextColor).setSubmitColor(textRemindActivity.getIconColor()).setCancelColor(textRemindActivity.getIconColor()).setTextColorCenter(textRemindActivity.getIconColor()).setTitleText(string).setDecorView((ViewGroup) textRemindActivity.getWindow().getDecorView().findViewById(android.R.id.content)).setSubmitText(textRemindActivity.getString(StringResources.ok)).setCancelText(textRemindActivity.getString(StringResources.button_cancel)).setTitleBgColor(textRemindActivity.primaryColor).setBgColor(textRemindActivity.primaryColor).build();
                    pickerView.setNPicker(hours, minutes, null);
                    pickerView.setSelectOptions(hourPosition, minPosition);
                    pickerView.show();
                    return;
                }
                return;
            }
            case 1: {
                int defaultIndex = AddTextRemindActivity.DEFAULT_INDEX;
                // The custom text is copied into note only while the custom type is selected; any
                // other type keeps whatever note the presenter already holds.
                if (addTextRemindActivity.isCustomizeSelected) {
                    ReminderPresenter customPresenter = addTextRemindActivity.getPresenter();
                    String customText = StringsKt.trim(addTextRemindActivity.getMBind().customTextInput.getText().toString()).toString();
                    if (customText != null) {
                        customPresenter.note = customText;
                    }
                }
                ReminderPresenter presenter = addTextRemindActivity.getPresenter();
                Date date = new Date();
                com.dradanor.orunningplus.realmUpdate.MainEventHandler dateUtils = DateUtilsHolder.dateUtils;
                int hour = DateUtils.getHourOfDay(date);
                int minute = DateUtils.getMinuteOfHour(date);
                int dayOfWeek = DateUtils.getDayOfWeek(date);
                // Picks the repeat flag whose suffix equals dayOfWeek, so 0 gives repeatDay0 and 6
                // gives repeatDay6. Any value outside 0 to 6 yields false.
                boolean repeatToday = dayOfWeek != 0 ? dayOfWeek != 1 ? dayOfWeek != 2 ? dayOfWeek != 3 ? dayOfWeek != 4 ? dayOfWeek != 5 ? dayOfWeek == 6 && presenter.repeatDay6 == 1 : presenter.repeatDay5 == 1 : presenter.repeatDay4 == 1 : presenter.repeatDay3 == 1 : presenter.repeatDay2 == 1 : presenter.repeatDay1 == 1 : presenter.repeatDay0 == 1;
                // With no time set nothing is saved, yet the activity still finishes below.
                if (!(presenter.timeText.length() == 0)) {
                    List hourSplit = java.util.Arrays.asList(presenter.timeText.split(":"));
                    Object[] hourArray = hourSplit.toArray(new String[0]);
                    Integer startHour = Integer.valueOf(((String[]) hourArray)[0].trim());
                    List minuteSplit = java.util.Arrays.asList(presenter.timeText.split(":"));
                    Object[] minuteArray = minuteSplit.toArray(new String[0]);
                    Integer startMinute = Integer.valueOf(((String[]) minuteArray)[1].trim());
                    // The tip check compares minutes only within the same hour. At 10:58, a 10:59
                    // reminder gives 1 and shows the tip. A 10:58 reminder gives 0 and an 11:00
                    // reminder fails the hour test, so both of those are saved. The tip path also
                    // ends in finish(), so nothing is stored on it.
                    int minutesUntil;
                    // Reminder due within the next two minutes today on a CRP device: show a tip instead of saving
                    if (repeatToday && 1 <= (minutesUntil = startMinute - minute) && minutesUntil < 3 && startHour == hour && com.dradanor.orunningplus.manager.UserDeviceRepository.isDeviceType("DEVICE_CRP")) {
                        ReminderView reminderView = presenter.view;
                        if (reminderView != null) {
                            AddTextRemindActivity reminderActivity = (AddTextRemindActivity) reminderView;
                            String tip = reminderActivity.getString(StringResources.remainder_tip);
                            reminderActivity.showToast(tip);
                        }
                    } else {
                        // Digits are appended Monday first: repeatDay2 to repeatDay6 are Monday to
                        // Friday, then repeatDay0 is Saturday and repeatDay1 is Sunday, matching
                        // WeekdayToggleListener. Monday and Friday alone give "1000100", which
                        // becomes "10001000" once the trailing 0 is added below.
                        StringBuilder repeatStr = new StringBuilder();
                        repeatStr.append(presenter.repeatDay2);
                        repeatStr.append(presenter.repeatDay3);
                        repeatStr.append(presenter.repeatDay4);
                        repeatStr.append(presenter.repeatDay5);
                        repeatStr.append(presenter.repeatDay6);
                        repeatStr.append(presenter.repeatDay0);
                        repeatStr.append(presenter.repeatDay1);
                        // The value from getCurrentUserId is compared with device-type names and
                        // decides the length of the repeat string below.
                        String deviceType = FunDoHelpers.getCurrentUserId();
                        // On MELRITEC and FUNDO devices a trailing 0 is added only when repeatDay1
                        // is not 1, so the string is 8 characters long in that case and 7
                        // otherwise. Every other device always gets 8 characters.
                        if ("DEVICE_MELRITEC".equals(deviceType) || "DEVICE_FUNDO".equals(deviceType)) {
                            if (presenter.repeatDay1 != 1) {
                                repeatStr.append(0);
                            }
                        } else {
                            repeatStr.append(0);
                        }
                        RemindTextModel remindTextModel = new RemindTextModel();
                        // The row takes the activity's remindId and the current device address,
                        // and open is set to true on every save.
                        remindTextModel.setId(addTextRemindActivity.remindId);
                        remindTextModel.setBleMac(com.dradanor.orunningplus.manager.DeviceProvider.getDeviceAddress());
                        // remind holds the text a watch reported (SaveRemindTextFunction); one made here has none, its text is customText.
                        remindTextModel.setRemind("");
                        remindTextModel.setOpen(true);
                        String repeat = repeatStr.toString();
                        remindTextModel.setRepeat(repeat);
                        // presenter.hour holds the type code set by the type buttons (1 to 7), not
                        // an hour of day; the hour of day goes into startHour.
                        remindTextModel.setType(presenter.hour);
                        remindTextModel.setStartHour(startHour);
                        remindTextModel.setStartMinute(startMinute);
                        remindTextModel.setCustomText(presenter.note);
                        DateUtils.logDebugObject("保存文本闹钟  " + remindTextModel);
                        FundoBluetoothManager fundoManager = FundoBluetoothManager.getInstance();
                        // The single model is wrapped in a list for TextRemindWriter, which is
                        // handed to the Realm database before syncTextReminds is called.
                        List reminders = kotlin.collections.CollectionsKt.listOf(remindTextModel);
                        fundoManager.getClass();
                        RealmDatabase db = RealmManager.db;
                        ((d2_2) db).p(new TextRemindWriter(reminders));
                        fundoManager.syncTextReminds();
                        androidx.viewpager.widget.a_2.s("UPDATE_TYPE_ALARM", EventBus.getDefault());
                    }
                }
                // Reached on every path of the save branch: after a save, after the tip, and with
                // an empty time.
                addTextRemindActivity.finish();
                return;
            }
            case 2: {
                int defaultIndex = AddTextRemindActivity.DEFAULT_INDEX;
                // Tapping the type that is already selected returns with no change; otherwise
                // resetTypeIcons runs before this type's icon and flag are set.
                if (!addTextRemindActivity.isSportSelected) {
                    addTextRemindActivity.resetTypeIcons();
                    addTextRemindActivity.getMBind().sportIcon.setImageResource(DrawableRes.type_sport_select);
                    addTextRemindActivity.isSportSelected = true;
                    // Type code 3. The codes these buttons use are wake-up 1, meeting 2, sport 3,
                    // eat 4, medicine 5, sleep 6 and custom 7, and the save branch stores the
                    // chosen one as the model's type.
                    addTextRemindActivity.getPresenter().hour = 3;
                    return;
                }
                return;
            }
            case 3: {
                int defaultIndex = AddTextRemindActivity.DEFAULT_INDEX;
                // Same pattern as sport, with sleep code 6.
                if (!addTextRemindActivity.isSleepSelected) {
                    addTextRemindActivity.resetTypeIcons();
                    addTextRemindActivity.getMBind().sleepIcon.setImageResource(DrawableRes.type_sleep_select);
                    addTextRemindActivity.isSleepSelected = true;
                    addTextRemindActivity.getPresenter().hour = 6;
                    return;
                }
                return;
            }
            case 4: {
                int defaultIndex = AddTextRemindActivity.DEFAULT_INDEX;
                if (!addTextRemindActivity.isEatSelected) {
                    addTextRemindActivity.resetTypeIcons();
                    addTextRemindActivity.getMBind().eatIcon.setImageResource(DrawableRes.type_eat_select);
                    addTextRemindActivity.isEatSelected = true;
                    addTextRemindActivity.getPresenter().hour = 4;
                    return;
                }
                return;
            }
            case 5: {
                int defaultIndex = AddTextRemindActivity.DEFAULT_INDEX;
                if (!addTextRemindActivity.isMedicineSelected) {
                    addTextRemindActivity.resetTypeIcons();
                    addTextRemindActivity.getMBind().medicineIcon.setImageResource(DrawableRes.type_medcine_select);
                    addTextRemindActivity.isMedicineSelected = true;
                    addTextRemindActivity.getPresenter().hour = 5;
                    return;
                }
                return;
            }
            case 6: {
                int defaultIndex = AddTextRemindActivity.DEFAULT_INDEX;
                if (!addTextRemindActivity.isWakeupSelected) {
                    addTextRemindActivity.resetTypeIcons();
                    addTextRemindActivity.getMBind().wakeupIcon.setImageResource(DrawableRes.type_wakeup_select);
                    addTextRemindActivity.isWakeupSelected = true;
                    addTextRemindActivity.getPresenter().hour = 1;
                    return;
                }
                return;
            }
            case 7: {
                int defaultIndex = AddTextRemindActivity.DEFAULT_INDEX;
                if (!addTextRemindActivity.isMeetingSelected) {
                    addTextRemindActivity.resetTypeIcons();
                    addTextRemindActivity.getMBind().meetingIcon.setImageResource(DrawableRes.type_meeting_select);
                    addTextRemindActivity.isMeetingSelected = true;
                    addTextRemindActivity.getPresenter().hour = 2;
                    return;
                }
                return;
            }
            default: {
                int defaultIndex = AddTextRemindActivity.DEFAULT_INDEX;
                // Custom differs from the other types only in also showing customTextLayout; the
                // save branch reads its input only while isCustomizeSelected is set.
                if (!addTextRemindActivity.isCustomizeSelected) {
                    addTextRemindActivity.resetTypeIcons();
                    addTextRemindActivity.getMBind().customizeIcon.setImageResource(DrawableRes.type_customize_select);
                    addTextRemindActivity.isCustomizeSelected = true;
                    addTextRemindActivity.getPresenter().hour = 7;
                    addTextRemindActivity.getMBind().customTextLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
        }
    }
}
