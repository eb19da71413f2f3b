/*
 * Handles the dialog that unlinks Google Drive. Cancel only dismisses it. OK dismisses it and
 * revokes the app's access through the activity's sign-in client. If a presenter is attached, OK
 * then passes w to p on the database and swaps the screen back to the sign-in panel.
 */
package com.dradanor.orunningplus.function.googleDrive;

import android.view.View;
import com.dradanor.orunningplus.view.CommonDialog;

import db.RealmManager;
import io.realm.kotlin.internal.d2_2;
import storage.RealmDatabase;

public final class DriveUnlinkDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final GoogleDirveActivity activity;

    public DriveUnlinkDialogListener(CommonDialog commonDialog, GoogleDirveActivity googleDirveActivity) {
        this.dialog = commonDialog;
        this.activity = googleDirveActivity;
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
        GoogleDirveActivity googleDirveActivity = this.activity;
        // revokeAccess returns a Task that is not awaited here, so the panels below switch before
        // the revoke completes.
        googleDirveActivity.createSignInClient().revokeAccess();
        RestApi restApi = googleDirveActivity.presenter;
        // Without a presenter, access is still revoked, but p is not called with w and both panels
        // keep their current visibility.
        if (restApi != null) {
            GoogleDrivePresenter googleDrivePresenter = (GoogleDrivePresenter) restApi;
            RealmDatabase unsafeDatabase = RealmManager.db;
            ((d2_2) unsafeDatabase).p(com.brinevia.openai.client.internal.a_2.w);
            // Hide the account panel and show the sign-in panel.
            GoogleDirveActivity googleDirveActivity3 = (GoogleDirveActivity) googleDrivePresenter.view;
            googleDirveActivity3.getMBind().layoutAccount.setVisibility(View.GONE);
            googleDirveActivity3.getMBind().layoutSignIn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
