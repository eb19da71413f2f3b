package com.dradanor.orunningplus.function.contact;

import android.content.Intent;

import com.dradanor.orunningplus.view.CommonDialog;

/**
 * Handles the dialog shown before an emergency contact is replaced. Cancel cancels it. OK opens
 * the system picker for a result under contactPickRequest and then dismisses the dialog.
 */
public final class ContactPickDialogListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;
    public final ContactActivity activity;

    public ContactPickDialogListener(CommonDialog dialog, ContactActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.cancel();
    }

    @Override
    public final void onOkClick() {
        Intent intent = new Intent("android.intent.action.PICK");
        // The phone_v2 directory type makes the picker list individual phone numbers rather than
        // whole contacts.
        intent.setType("vnd.android.cursor.dir/phone_v2");
        ContactActivity activity = this.activity;
        activity.startActivityForResult(intent, activity.contactPickRequest);
        this.dialog.dismiss();
    }
}
