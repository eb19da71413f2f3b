/*
 * Handles the two buttons of a dialog that offers to link Google Drive. Both buttons close the
 * dialog. OK checks whether the last signed-in account already holds the drive.file scope. If it
 * does not, OK starts the sign-in flow through the activity's sign-in client; if it does, the
 * account goes straight to the presenter, which fills in the account panel.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.dradanor.orunningplus.view.CommonDialog;

import java.util.HashSet;

import auth.StatusBarHelper;

public final class DriveAuthClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final GoogleDirveActivity activity;

    public DriveAuthClickListener(CommonDialog commonDialog, GoogleDirveActivity googleDirveActivity) {
        this.dialog = commonDialog;
        this.activity = googleDirveActivity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
        GoogleDirveActivity googleDirveActivity = this.activity;
        // The required scopes live in a set so that containsAll can test them against the
        // account's granted scopes. Any scope added here will also be required before sign-in is
        // skipped.
        HashSet set = new HashSet(1);
        set.add(new Scope(1, "https://www.googleapis.com/auth/drive.file"));
        GoogleSignInAccount lastSignedInAccount = StatusBarHelper.getLastSignedInAccount(googleDirveActivity);
        // Ask for sign-in unless the last account already holds the Drive file scope
        if (lastSignedInAccount == null || !new HashSet(lastSignedInAccount.k).containsAll(set)) {
            // Request code 0 tags this sign-in for the activity's result handling. The return
            // keeps the presenter from being updated until an account with the scope exists.
            googleDirveActivity.startActivityForResult(googleDirveActivity.createSignInClient().getSignInIntent(), 0);
            return;
        }
        RestApi restApi = googleDirveActivity.presenter;
        // With no presenter attached, the account found above is ignored and the screen stays
        // unchanged.
        if (restApi != null) {
            ((GoogleDrivePresenter) restApi).onAccountSignedIn(lastSignedInAccount);
        }
    }
}
