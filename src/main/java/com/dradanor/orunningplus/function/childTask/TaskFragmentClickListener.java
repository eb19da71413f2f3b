/*
 * Handles clicks on the task list screen. The action id is fixed at construction, so one class can
 * serve several buttons. Action 0 opens the award screen. Action 1 opens the task editor with a
 * blank task, unless the fragment already holds four tasks. Any other id opens the parent main
 * screen. Every path reads only the fragment's own state and navigates through its startTo
 * helpers.
 */
package com.dradanor.orunningplus.function.childTask;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.bean.ChildTaskBean;
import com.dradanor.orunningplus.function.childAward.AwardActivity;
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchMainActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;

import app.resources.StringResources;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import kotlin.text.StringsKt;

public final class TaskFragmentClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener performs.
    public final int actionId;
    public final TaskFragment fragment;

    public TaskFragmentClickListener(TaskFragment taskFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = taskFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        TaskFragment taskFragment = this.fragment;
        switch (actionId) {
            case 0: {
                int defaultType = TaskFragment.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(taskFragment, "this$0");
                taskFragment.startTo(new Intent(taskFragment.getActivity(), AwardActivity.class));
                return;
            }
            case 1: {
                int defaultType = TaskFragment.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(taskFragment, "this$0");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("输出data==￥" + taskFragment.taskList.size());
                // The limit is four. With 3 tasks in taskList, a new blank ChildTaskBean is passed
                // under the "task" extra and the editor opens. With 4 or more, the editor is not
                // opened and a toast is shown instead.
                if (taskFragment.taskList.size() < 4) {
                    Intent intent = new Intent(taskFragment.requireActivity(), TaskSettingActivity.class);
                    intent.putExtra("task", new ChildTaskBean());
                    taskFragment.startTo(intent);
                    return;
                }
                int maxNumberRes = StringResources.task_max_number;
                OSportApplication.appContextHolder.getClass();
                String maxNumberText = AppContextHolder.getAppContext().getResources().getString(maxNumberRes);
                NullChecks.checkNotNullExpressionValue(maxNumberText, "getContext().resources.getString(id)");
                // The localized message holds a %s placeholder, filled here with a literal 4. This
                // repeats the limit in the check above, so changing one means changing the other.
                taskFragment.showToast(maxNumberText.replace("%s", "4"));
                return;
            }
            // Any id other than 0 or 1 lands here, so an unexpected id still navigates instead of
            // doing nothing.
            default: {
                int defaultType = TaskFragment.DEFAULT_TYPE;
                NullChecks.checkNotNullParameter(taskFragment, "this$0");
                taskFragment.startTo(PatriarchMainActivity.class);
                return;
            }
        }
    }
}
