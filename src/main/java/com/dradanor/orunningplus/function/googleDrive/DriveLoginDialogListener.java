package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.view.CommonDialog;

/**
 * Listener for the confirm-login dialog of the Drive screen: opens Google sign-in with the
 * drive.file scope; the result comes back to GoogleDirveActivity.onActivityResult.
 */
public final class DriveLoginDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final GoogleDirveActivity activity;

    public DriveLoginDialogListener(CommonDialog commonDialog, GoogleDirveActivity googleDirveActivity) {
        this.dialog = commonDialog;
        this.activity = googleDirveActivity;
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
        activity.startActivityForResult(activity.createSignInClient().getSignInIntent(),
                GoogleDirveActivity.SIGN_IN_REQUEST_CODE);
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
