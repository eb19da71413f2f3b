/*
 * Wires the bottom buttons of the CustomDialActivity confirmation dialog: cancel only dismisses
 * it, while OK runs the activity's callback when one is set and then dismisses. Both fields are
 * read from the activity at click time, so the activity can swap the OK action before showing the
 * dialog again.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class DialDialogListener implements CommonDialog.OnClickBottomListener {
    public final CustomDialActivity activity;

    public DialDialogListener(CustomDialActivity customDialActivity) {
        this.activity = customDialActivity;
    }

    @Override
    public final void onCancelClick() {
        CommonDialog commonDialog = this.activity.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            // A null dialog raises UninitializedPropertyAccessException naming dialog.
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    @Override
    public final void onOkClick() {
        // With no callback set, OK behaves like cancel. The callback runs before dismiss, so if it
        // throws, the dialog stays open.
        if (this.activity.callback != null) {
            Function0 function0 = this.activity.callback;
            if (function0 != null) {
                function0.invoke();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogOkFunc");
                throw null;
            }
        }
        CommonDialog commonDialog = this.activity.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
