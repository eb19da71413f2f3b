/*
 * Button handler for the leave-app confirmation dialog. OK launches
 * HealthConnectPermissionCoroutine in the activity's scope and then dismisses the dialog, while
 * Cancel only dismisses it.
 */
package com.dradanor.orunningplus.function.googleFit;

import com.dradanor.orunningplus.view.CommonDialog;

import coroutines.CoroutineUtils;

public final class HealthConnectDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final HealthConnectActivity activity;

    public HealthConnectDialogListener(CommonDialog dialog, HealthConnectActivity healthConnectActivity) {
        this.dialog = dialog;
        this.activity = healthConnectActivity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // The coroutine is launched before the dismiss. The work therefore belongs to the activity
        // and keeps going after the dialog is gone.
        CoroutineUtils.launch(this.activity, null, new HealthConnectPermissionCoroutine(this.activity, null), 3);
        this.dialog.dismiss();
    }
}
