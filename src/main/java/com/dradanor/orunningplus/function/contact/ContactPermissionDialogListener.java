package com.dradanor.orunningplus.function.contact;

import com.dradanor.orunningplus.view.CommonDialog;
import com.permissionx.guolindev.request.q_2;

import permission.PermissionRequester;

/**
 * Dialog buttons for requesting READ_CONTACTS.
 */
public final class ContactPermissionDialogListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;
    public final ContactActivity activity;

    public ContactPermissionDialogListener(CommonDialog dialog, ContactActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    /**
     * The dialog closes right after the request starts, without waiting for the permission result.
     */
    @Override
    public final void onOkClick() {
        int pickRequest = ContactActivity.PICK_CONTACT_REQUEST;
        ContactActivity activity = this.activity;
        // READ_CONTACTS is the only permission requested.
        String[] permissions = {"android.permission.READ_CONTACTS"};
        q_2 request = new PermissionRequester(activity).permissions(kotlin.collections.q_2.Q0(permissions));
        request.m = new androidx.core.view.inputmethod.a_2(activity, 24);
        request.e(new androidx.core.view.inputmethod.a_2(activity, 3));
        this.dialog.dismiss();
    }
}
