/*
 * Handles the bottom buttons of the dialog kept in CustomChildDialActivity.removeDialog; both
 * cancel and OK only dismiss it. The dialog must be created and assigned before either button
 * fires.
 */
package com.dradanor.orunningplus.function.diaChildDesign;

import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DiaChildDialogListener implements CommonDialog.OnClickBottomListener {
    /**
     * Each click reads removeDialog from the activity, so a dialog replaced after this listener
     * was built is still the one dismissed.
     */
    public final CustomChildDialActivity activity;

    public DiaChildDialogListener(CustomChildDialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        CommonDialog commonDialog = this.activity.removeDialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            // A null removeDialog raises Kotlin's UninitializedPropertyAccessException naming
            // dialog, not a plain NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    @Override
    public final void onOkClick() {
        int noneType = CustomChildDialActivity.NONE_TYPE;
        CommonDialog commonDialog = this.activity.removeDialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
