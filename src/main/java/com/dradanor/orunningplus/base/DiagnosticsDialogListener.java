/*
 * Handles the buttons of a CommonDialog shown from a BaseFragment. Cancel only dismisses the
 * dialog. OK navigates to DiagnosticsActivity through the fragment's startTo, then dismisses.
 */
package com.dradanor.orunningplus.base;

import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity;
import com.dradanor.orunningplus.view.CommonDialog;

public final class DiagnosticsDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final BaseFragment fragment;

    public DiagnosticsDialogListener(CommonDialog commonDialog, BaseFragment baseFragment) {
        this.dialog = commonDialog;
        this.fragment = baseFragment;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // Navigation is requested first, so the dialog closes only after the new screen has been
        // asked for.
        this.fragment.startTo(DiagnosticsActivity.class);
        this.dialog.dismiss();
    }
}
