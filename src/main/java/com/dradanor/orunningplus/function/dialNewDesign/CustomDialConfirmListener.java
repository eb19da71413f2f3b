/*
 * Cancel only dismisses the dial confirmation dialog; OK dismisses it, gives the activity a new
 * dial id when dialId is still -1, and then calls saveDial.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dradanor.orunningplus.view.CommonDialog;

import coroutines.CoroutineUtils;

public final class CustomDialConfirmListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final CustomDialActivity activity;

    public CustomDialConfirmListener(CommonDialog commonDialog, CustomDialActivity customDialActivity) {
        this.dialog = commonDialog;
        this.activity = customDialActivity;
    }

    public void onCancelClick() {
        this.dialog.dismiss();
    }

    public void onOkClick() {
        this.dialog.dismiss();
        CustomDialActivity customDialActivity = this.activity;
        // A dial without an id gets one derived from the current time
        if (customDialActivity.dialId == -1) {
            // The long constant sets bit 31, and the rest counts 16-second steps since the epoch;
            // e.g. 1600 seconds gives 1600 >> 4 = 100, so the id becomes 0x80000064.
            customDialActivity.dialId = 0x80000000L | (System.currentTimeMillis() / 1000 >> 4);
        }
        this.activity.saveDial();
    }
}
