/*
 * Handles clicks on the task-name editor. The action id picks the behaviour. Action 0 just
 * finishes. Any other id reads the input field into the activity's taskName. If that name is
 * non-empty, it sets result code 1008 with the name under "task_name", then finishes either way.
 */
package com.dradanor.orunningplus.function.childTask;

import android.content.Intent;
import android.view.View;


import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

public final class TaskNameEditClickListener implements View.OnClickListener {
    // Selects which of the activity's click actions this listener performs.
    public final int actionId;
    public final TaskNameEditActivity activity;

    public TaskNameEditClickListener(TaskNameEditActivity taskNameEditActivity, int actionId) {
        this.actionId = actionId;
        this.activity = taskNameEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        TaskNameEditActivity taskNameEditActivity = this.activity;
        switch (actionId) {
            case 0: {
                int defaultIndex = TaskNameEditActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(taskNameEditActivity, "this$0");
                taskNameEditActivity.finish();
                return;
            }
            default: {
                int defaultIndex = TaskNameEditActivity.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(taskNameEditActivity, "this$0");
                // taskName is overwritten even when the field is empty, so after this line it
                // always mirrors the input text.
                taskNameEditActivity.taskName = taskNameEditActivity.getMBind().nameInput.getText().toString();
                // An empty field still closes the screen but sets no result, so the caller gets no
                // name back.
                if ((taskNameEditActivity.taskName.length() > 0 ? 1 : 0) != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("task_name", taskNameEditActivity.taskName);
                    // TaskSettingClickListener opens this screen with request code 1009. Result
                    // code 1008 is a separate value that carries the name back under "task_name".
                    taskNameEditActivity.setResult(1008, intent);
                }
                taskNameEditActivity.finish();
                return;
            }
        }
    }
}
