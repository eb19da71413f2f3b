/*
 * Handles clicks on the task settings screen. The action id is fixed at construction, so one class
 * serves all of the screen's buttons. Most actions work on the activity's childTaskBean. One saves
 * the task through Realm when it has a name. Another deletes matching ChildTaskBean and
 * ChildTaskHistoryBean rows. Other actions open the name editor (request 1009) or the week-day
 * picker (request 1002) for a result, or show option pickers for coins and reminder time. Actions
 * that save or delete finish the activity afterwards.
 */
package com.dradanor.orunningplus.function.childTask;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;



import com.crrepa.ble.lordanix.dfu.ResourceUtils;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.ChildTaskBean;
import com.dradanor.orunningplus.bean.ChildTaskHistoryBean;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PreferenceUtils2;
import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.resources.StringResources;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

public final class TaskSettingClickListener implements View.OnClickListener {
    // Selects which of the activity's click actions this listener performs.
    public final int actionId;
    public final TaskSettingActivity activity;

    public TaskSettingClickListener(TaskSettingActivity taskSettingActivity, int actionId) {
        this.actionId = actionId;
        this.activity = taskSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Shared by the coin and reminder-time actions. Each one builds its own picker into this
        // variable and shows it.
        OptionsPickerView build;
        int actionId = this.actionId;
        TaskSettingActivity taskSettingActivity = this.activity;
        switch (actionId) {
            case 0: {
                int defaultIndex = TaskSettingActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(taskSettingActivity, "this$0");
                taskSettingActivity.finish();
                return;
            }
            // Save action. It saves only when the task's name is non-null and non-empty; otherwise
            // it falls through to the reminder dialog below. The field is re-read and null-checked
            // at every use. An unset childTaskBean throws an uninitialized-property exception
            // instead of returning.
            case 1: {
                int defaultIndex = TaskSettingActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(taskSettingActivity, "this$0");
                ChildTaskBean childTaskBean = taskSettingActivity.childTaskBean;
                if (childTaskBean == null) {
                    NullChecks.throwUninitializedPropertyAccessException("childTaskBean");
                    throw null;
                }
                if (childTaskBean.getTaskName() != null) {
                    ChildTaskBean childTaskBean2 = taskSettingActivity.childTaskBean;
                    if (childTaskBean2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("childTaskBean");
                        throw null;
                    }
                    String taskName = childTaskBean2.getTaskName();
                    NullChecks.checkNotNull(taskName);
                    if (!((taskName.length() == 0 ? 1 : 0) != 0)) {
                        ChildTaskBean childTaskBean3 = taskSettingActivity.childTaskBean;
                        if (childTaskBean3 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("childTaskBean");
                            throw null;
                        }
                        // An id of -1 marks a task not yet stored. Such a task gets a fresh id
                        // from incrementaID and the user id saved under "child_id" in preferences,
                        // or 0 if none is saved. A task with any other id keeps its id and user
                        // id.
                        if (childTaskBean3.getId() == -1L) {
                            ChildTaskBean childTaskBean4 = taskSettingActivity.childTaskBean;
                            if (childTaskBean4 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("childTaskBean");
                                throw null;
                            }
                            childTaskBean4.setId(childTaskBean4.incrementaID());
                            ChildTaskBean childTaskBean5 = taskSettingActivity.childTaskBean;
                            if (childTaskBean5 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("childTaskBean");
                                throw null;
                            }
                            childTaskBean5.setUserId(PreferenceUtils2.getInt("child_id", 0));
                        }
                        String lineSeparator = LogConfig.LINE_SEPARATOR;
                        ChildTaskBean childTaskBean6 = taskSettingActivity.childTaskBean;
                        if (childTaskBean6 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("childTaskBean");
                            throw null;
                        }
                        MainEventHandler.logDebugObject("childTaskBean -》" + childTaskBean6);
                        ChildTaskBean childTaskBean7 = taskSettingActivity.childTaskBean;
                        if (childTaskBean7 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("childTaskBean");
                            throw null;
                        }
                        // Finishing right after the save returns also skips the reminder dialog
                        // below. That dialog only runs when the name check fails.
                        RealmExtensionsKt.save(childTaskBean7);
                        taskSettingActivity.finish();
                        return;
                    }
                }
                // Reached when the name is null or empty. Nothing is saved and the settings screen
                // stays open.
                int reminderRes = StringResources.reminder;
                String title = ResourceUtils.getString(OSportApplication.appContextHolder, reminderRes,
                        "getContext().resources.getString(id)");
                int alertTipRes = StringResources.task_name_alert_tip;
                String message = AppContextHolder.getAppContext().getResources().getString(alertTipRes);
                NullChecks.checkNotNullExpressionValue(message, "getContext().resources.getString(id)");
                CommonDialog single = taskSettingActivity.getDialog(taskSettingActivity, title, message).setSingle(true);
                taskSettingActivity.setDiologColor(single);
                // The dialog's bottom buttons only dismiss it, so the user returns to this screen
                // to enter a name.
                single.setOnClickBottomListener(new DialogBottomClickListener(single));
                single.show();
                return;
            }
            case 2: {
                int defaultIndex = TaskSettingActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(taskSettingActivity, "this$0");
                // Opens the name editor with request code 1009. The editor returns result code
                // 1008 with the name under "task_name" only when its field is not empty.
                taskSettingActivity.startActivityForResult(new Intent(taskSettingActivity, TaskNameEditActivity.class), 1009);
                return;
            }
            case 3: {
                int defaultIndex = TaskSettingActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(taskSettingActivity, "this$0");
                // Coin picker. It has one column from numberList, with the first entry preselected
                // and no wrap-around in any column.
                int coinsRes = StringResources.task_edit_coins;
                String title = ResourceUtils.getString(OSportApplication.appContextHolder, coinsRes,
                        "getContext().resources.getString(id)");
                // Colours come from the activity's date-text, icon and primary colours. The picker
                // attaches to the content view of the activity's window so it draws over the
                // screen.
                build = new OptionsPickerBuilder(taskSettingActivity, new androidx.transition.a_2(title, taskSettingActivity, 4, null)).setTitleColor(taskSettingActivity.dateTextColor).setSubmitColor(taskSettingActivity.getIconColor()).setCancelColor(taskSettingActivity.getIconColor()).setTextColorCenter(taskSettingActivity.getIconColor()).setTitleText(title).setDecorView((ViewGroup) taskSettingActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .setSelectOptions(0).setCyclic(false, false, false).setSubmitText(taskSettingActivity.getString(StringResources.ok))
                        .setCancelText(taskSettingActivity.getString(StringResources.button_cancel)).setTitleBgColor(taskSettingActivity.primaryColor).setBgColor(taskSettingActivity.primaryColor)
                        .build();
                // numberList is the only option list passed. The second and third lists are null.
                build.setNPicker(taskSettingActivity.numberList, null, null);
                build.show();
                return;
            }
            case 4: {
                int defaultIndex = TaskSettingActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(taskSettingActivity, "this$0");
                // Reminder-time picker. It has hour and minute columns labelled with the localized
                // unit strings in the centre row, and opens at the activity's startHour and
                // startMinute.
                int reminderTimeRes = StringResources.plan_reminder_time;
                String title = ResourceUtils.getString(OSportApplication.appContextHolder, reminderTimeRes,
                        "getContext().resources.getString(id)");
                String hourLabel = taskSettingActivity.getString(StringResources.time_unit_h);
                NullChecks.checkNotNullExpressionValue(hourLabel, "getString(RU.string.time_unit_h)");
                String minuteLabel = taskSettingActivity.getString(StringResources.minuteshort);
                NullChecks.checkNotNullExpressionValue(minuteLabel, "getString(RU.string.minuteshort)");
                taskSettingActivity.getString(StringResources.time_unit_h);
                taskSettingActivity.getString(StringResources.minuteshort);
                androidx.transition.a_2 pickerCallback = new androidx.transition.a_2(taskSettingActivity.hours, taskSettingActivity.minutes, 15, taskSettingActivity);
                build = new OptionsPickerBuilder(taskSettingActivity, pickerCallback).setSubmitColor(taskSettingActivity.getIconColor()).setCancelColor(taskSettingActivity.getIconColor()).setTitleText(title).setSubmitText(taskSettingActivity.getString(StringResources.ok)).setCancelText(taskSettingActivity.getString(StringResources.button_cancel)).setSelectOptions(taskSettingActivity.startHour, taskSettingActivity.startMinute).setLabels(hourLabel, minuteLabel, null)
                        .isCenterLabel(true)
                        .setTextColorCenter(taskSettingActivity.getIconColor())
                        .setDecorView((ViewGroup) taskSettingActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .setTitleBgColor(taskSettingActivity.primaryColor).setBgColor(taskSettingActivity.primaryColor).build();
                // The hours and minutes lists used as the picker columns are the same ones handed
                // to pickerCallback above.
                build.setNPicker(taskSettingActivity.hours, taskSettingActivity.minutes, null);
                build.show();
                return;
            }
            case 5: {
                int defaultIndex = TaskSettingActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(taskSettingActivity, "this$0");
                // Week-day picker, opened with request code 1002. TaskWeekSelectClickListener
                // answers with result code 1001 and a digit string under "week".
                Intent intent = new Intent(taskSettingActivity, TaskWeekSelectActivity.class);
                ChildTaskBean childTaskBean8 = taskSettingActivity.childTaskBean;
                // Unlike the save action, a missing childTaskBean is tolerated here. The "weekStr"
                // extra with the current weekDateFlag is simply left out.
                if (childTaskBean8 != null) {
                    intent.putExtra("weekStr", childTaskBean8.getWeekDateFlag());
                }
                taskSettingActivity.startActivityForResult(intent, 1002);
                return;
            }
            // Delete action, reached by any id not matched above. It removes ChildTaskBean rows
            // first, then ChildTaskHistoryBean rows, and then closes the screen.
            default: {
                int defaultIndex = TaskSettingActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(taskSettingActivity, "this$0");
                // The new, empty beans only tell the Realm delete extension which type to delete
                // from. The query objects built from the activity pick the rows.
                RealmExtensionsKt.delete(new ChildTaskBean(), new DeleteChildTaskQuery(taskSettingActivity));
                RealmExtensionsKt.delete(new ChildTaskHistoryBean(), new DeleteChildTaskQueryAlt(taskSettingActivity));
                taskSettingActivity.finish();
                return;
            }
        }
    }
}
