/*
 * Handles the two buttons of the confirmation dialog that SportLimitClickListener2 shows on
 * SportLimitTriathlonDetailsActivity. Cancel only closes the dialog. OK launches
 * TriathlonScrollTask in the activity's lifecycle coroutine scope and then closes the dialog.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.dradanor.orunningplus.view.CommonDialog;

import coroutines.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SportLimitTriathlonDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SportLimitTriathlonDetailsActivity activity;

    public SportLimitTriathlonDialogListener(CommonDialog dialog, SportLimitTriathlonDetailsActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        Lifecycle lifecycle = activity.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(lifecycle);
        // The task starts asynchronously, so the dismissal below does not wait for it. The
        // lifecycle scope cancels the task if the activity is destroyed.
        CoroutineUtils.launch(lifecycleScope, null, new TriathlonScrollTask(activity, null), 3);
        dialog.dismiss();
    }
}
