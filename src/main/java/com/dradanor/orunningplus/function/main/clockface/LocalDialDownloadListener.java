/*
 * Handles the buttons of the dialog that confirms sending a dial stored on the phone. Cancel
 * closes the fragment's dialog. Confirm closes it, marks the fragment as sending, shows the
 * fragment's progress dialog and starts the download with the model's file path.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.app.Dialog;

import com.dradanor.db.model.LocalDialModel;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

public final class LocalDialDownloadListener implements CommonDialog.OnClickBottomListener {
    public final MassiveDialFragment fragment;
    /**
     * This is the stored dial the user picked, and only its file path is read, when the user
     * confirms.
     */
    public final LocalDialModel model;

    public LocalDialDownloadListener(MassiveDialFragment massiveDialFragment, LocalDialModel localDialModel) {
        this.fragment = massiveDialFragment;
        this.model = localDialModel;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        CommonDialog commonDialog = this.fragment.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        MassiveDialFragment massiveDialFragment = this.fragment;
        CommonDialog commonDialog = massiveDialFragment.dialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
            // The sending flag is set before the progress dialog is checked, so it stays set if
            // the throw below fires.
            massiveDialFragment.isSending = true;
            // Progress here is shown in the fragment's own progress dialog, not in views inside a
            // list row.
            Dialog dialog = massiveDialFragment.progressDialog;
            if (dialog != null) {
                dialog.show();
                String filePath = this.model.getFilePath();
                massiveDialFragment.downloadDialFile(filePath);
                return;
            }
            // Both late-initialised fragment fields, dialog and the progress dialog, must be set
            // before confirm works, and a missing one ends in the Kotlin uninitialised-property
            // exception.
            Intrinsics.throwUninitializedPropertyAccessException("customProgressDialog");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
