/*
 * Handles the dialog that asks for calendar access. OK passes the stored permission array to the
 * fragment's calendar permission request and then closes the dialog. Cancel only closes it.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.view.CommonDialog;

public final class PermissionDialogListener2 implements CommonDialog.OnClickBottomListener {
    public final StartSportFragment fragment;
    public final String[] permissions;
    public final CommonDialog dialog;


    public PermissionDialogListener2(StartSportFragment fragment, String[] permissions, CommonDialog dialog) {
        this.fragment = fragment;
        this.permissions = permissions;
        this.dialog = dialog;
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        // The array given at construction is handed on unchanged, so the caller decides which
        // calendar permissions are requested.
        fragment.requestCalendarPermissions(permissions);
        dialog.dismiss();
    }
}
