/*
 * Handles the two buttons of the confirmation dialog on SportLimitDetailsActivity. Cancel only
 * closes the dialog; OK launches SportLimitShareTask in the activity's lifecycle coroutine scope
 * and then closes it.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import com.dradanor.orunningplus.view.CommonDialog;

import coroutines.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SportLimitDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SportLimitDetailsActivity activity;

    public SportLimitDialogListener(CommonDialog dialog, SportLimitDetailsActivity activity) {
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
        // launch returns at once, so the dialog closes without waiting for the task. The scope
        // cancels the task if the activity is destroyed.
        CoroutineUtils.launch(LifecycleKt.getCoroutineScope(lifecycle), null, new SportLimitShareTask(activity, null), 3);
        dialog.dismiss();
    }
}
