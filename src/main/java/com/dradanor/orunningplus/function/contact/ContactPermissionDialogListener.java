package com.dradanor.orunningplus.function.contact;

import android.content.Intent;

import app.resources.StringResources;

import com.dradanor.orunningplus.view.CommonDialog;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.request.PermissionBuilder;

/**
 * Handles the dialog that asks for access to contacts. Cancel dismisses it. OK builds a
 * PermissionX request for READ_CONTACTS, registers a reason callback and a result callback, and
 * then dismisses the dialog. A full grant starts ContactSelectActivity for a result under the
 * activity's contacts-list request code.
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

    @Override
    public final void onOkClick() {
        ContactActivity activity = this.activity;
        String[] permissions = {"android.permission.READ_CONTACTS"};
        PermissionBuilder request = new PermissionMediator(activity).permissions(kotlin.collections.ArraysKt.toList(permissions));
        // A refused request is explained with the dialog's own text before it is asked again.
        request.onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList,
                activity.getString(StringResources.permission_readcontacts), activity.getString(StringResources.ok)));
        // Once granted, the contact selector opens, as the "choose from contacts" button does.
        request.request((allGranted, grantedList, deniedList) -> {
            // Only one permission is requested, so allGranted is false whenever it is refused, and
            // then no activity is started.
            if (allGranted) {
                activity.startActivityForResult(new Intent(activity, ContactSelectActivity.class), activity.getContactsListRequest());
            }
        });
        this.dialog.dismiss();
    }
}
