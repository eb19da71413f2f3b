/*
 * Builds the option list for one goal picker, chosen by type: 0 steps, 1 distance, 2 calories,
 * anything else sleep. It then finds the current goal's position in that list and hands both to
 * GoalActivity.showGoalPicker. Options and goals are matched as strings, so a goal whose text is
 * not in the list gives index -1.
 */
package com.dradanor.orunningplus.function.goal;

import android.view.View;

import com.crrepa.ble.lordanix.dfu.ResourceUtils;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper;

import app.resources.StringResources;

import java.util.ArrayList;

public final class GoalPickerClickListener implements View.OnClickListener {
    public final int type;
    public final GoalActivity activity;

    public GoalPickerClickListener(GoalActivity goalActivity, int i) {
        type = i;
        activity = goalActivity;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        GoalActivity activity = this.activity;
        // Every loop below starts from this shared i = 1.
        int i = 1;
        switch (type) {
            case 0:
                {
                    // Steps: 2000..20000 in steps of 2000, then 30000..100000 in steps of 10000
                    ArrayList list = new ArrayList<>();
                    // The list has eighteen entries in all: ten from this loop and eight from the
                    // next.
                    for (; i < 11; i++) {
                        list.add(String.valueOf(i * 2000));
                    }
                    for (int i1 = 3; i1 < 11; i1++) {
                        list.add(String.valueOf(i1 * 10000));
                    }
                    // Passes 0 literally where the other cases pass type, which is also 0 here.
                    // The title comes from the screen's stepsTitle text rather than a resource.
                    activity.showGoalPicker(0, list.indexOf(String.valueOf(activity.getUserInfo().getStepGoal())), activity.getMBind().stepsTitle.getText().toString(), list);
                    return;
                }
            case 1:
                {
                    ArrayList list = new ArrayList<>();
                    // Adds sixty double values from 0.5 to 30.0, formatted as "0.5", "1.0" and so
                    // on, so a goal whose text is 5.0 is found at index 9.
                    for (; i < 61; i++) {
                        list.add(String.valueOf(i * 0.5));
                    }
                    int manage_distance = StringResources.manage_distance;
                    String title = ResourceUtils.getString(OSportApplication.appContextHolder, manage_distance,
                            "getContext().resources.getString(id)");
                    int indexOf = list.indexOf(String.valueOf(activity.getUserInfo().getDistanceGoal()));
                    activity.showGoalPicker(type, indexOf, title, list);
                    return;
                }
            case 2:
                {
                    ArrayList list = new ArrayList<>();
                    // Adds one hundred entries, from 50 to 5000 in steps of 50.
                    for (; i < 101; i++) {
                        list.add(String.valueOf(i * 50));
                    }
                    int sport_detail_calories = StringResources.sport_detail_calories;
                    String title = ResourceUtils.getString(OSportApplication.appContextHolder, sport_detail_calories,
                            "getContext().resources.getString(id)");
                    // The calorie goal is cast to int first so its text has no decimal part. For
                    // example, 300.0 becomes "300", found at index 5.
                    int indexOf = list.indexOf(String.valueOf((int) activity.getUserInfo().getCaloriesGoal()));
                    activity.showGoalPicker(type, indexOf, title, list);
                    return;
                }
            default:
                {
                    ArrayList list = new ArrayList<>();
                    // Each pass hands i and the list to IxbeBexViewHelper.addValue and takes the
                    // result as the next i, until that reaches 13.
                    for (; i < 13; i = IxbeBexViewHelper.addValue(i, list, i, 1)) {}
                    int manage_sleep = StringResources.manage_sleep;
                    String title = ResourceUtils.getString(OSportApplication.appContextHolder, manage_sleep,
                            "getContext().resources.getString(id)");
                    // The sleep goal is divided by 60 before its text is looked up.
                    int indexOf = list.indexOf(String.valueOf(activity.getUserInfo().getSleepGoal() / 60));
                    activity.showGoalPicker(type, indexOf, title, list);
                    return;
                }
        }
    }
}
