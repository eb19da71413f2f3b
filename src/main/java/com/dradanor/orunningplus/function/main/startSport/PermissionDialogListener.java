/*
 * Handles the two buttons of a CommonDialog shown before SportSelectModelActivity requests its
 * permissions. Cancel only closes the dialog. OK passes the stored permission names to
 * PermissionX, lets SportSelectClickListener supply the explain-reason step, and closes the dialog
 * as soon as the request is issued, without waiting for the answer.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

import app.credential.FirmwareDownloader;

public final class PermissionDialogListener implements CommonDialog.OnClickBottomListener {
    public final SportSelectModelActivity activity;
    public final String[] permissions;
    public final CommonDialog dialog;

    public PermissionDialogListener(SportSelectModelActivity sportSelectModelActivity, String[] permissions, CommonDialog commonDialog) {
        this.activity = sportSelectModelActivity;
        this.permissions = permissions;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        SportSelectModelActivity sportSelectModelActivity = this.activity;
        String[] permissions = this.permissions;
        // The array given to the constructor must not be null; it is turned into a list because
        // the PermissionX builder takes a list.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // The mediator is built on the activity, so the permission request runs against the
        // activity rather than against this dialog.
        com.permissionx.guolindev.request.PermissionBuilder request = new com.permissionx.guolindev.PermissionMediator(sportSelectModelActivity).permissions(kotlin.collections.ArraysKt.toList(permissions));
        request.onExplainRequestReason(new SportSelectClickListener(sportSelectModelActivity));
        // Inferred: once the location permissions are granted, the chosen sport starts (as its row does).
        request.request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                sportSelectModelActivity.startSportActivity();
            }
        });
        this.dialog.dismiss();
    }
}
