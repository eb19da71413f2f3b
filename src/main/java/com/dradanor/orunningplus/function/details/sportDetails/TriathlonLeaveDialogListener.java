/*
 * Handles the two buttons of the confirmation shown before a triathlon share. OK launches a
 * TriathlonScrollCapture run in the activity's lifecycle scope and then dismisses the dialog,
 * while cancel only dismisses it.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

import coroutines.CoroutineUtils;

public final class TriathlonLeaveDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SportTriathlonDetailsActivity activity;

    public TriathlonLeaveDialogListener(CommonDialog commonDialog, SportTriathlonDetailsActivity sportTriathlonDetailsActivity) {
        this.dialog = commonDialog;
        this.activity = sportTriathlonDetailsActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        SportTriathlonDetailsActivity sportTriathlonDetailsActivity = this.activity;
        Lifecycle lifecycle = sportTriathlonDetailsActivity.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // The capture runs in the lifecycle scope, so it is cancelled if the activity is
        // destroyed; the lambda ignores its scope argument and passes only the completion
        // continuation to run.
        CoroutineUtils.launch(LifecycleKt.getCoroutineScope(lifecycle), null,
                (kotlin.jvm.functions.Function2) (scope, completion) -> new TriathlonScrollCapture(sportTriathlonDetailsActivity).run((kotlin.coroutines.Continuation) completion), 3);
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        this.dialog.dismiss();
    }
}
