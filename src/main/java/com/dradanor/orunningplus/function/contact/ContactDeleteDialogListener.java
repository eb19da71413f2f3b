package com.dradanor.orunningplus.function.contact;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.db.model.ContactModel;
import com.dradanor.orunningplus.view.CommonDialog;

import storage.RealmDatabase;

import db.RealmManager;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

/**
 * Handles the two buttons of the dialog opened from an emergency-contact row. Cancel cancels the
 * dialog. Confirm hides the activity's tip view and passes a ContactUpdateWriter, built from the
 * contact and the activity, to the shared Realm database. It then refreshes the activity's contact
 * adapter if one exists and dismisses the dialog.
 */
public final class ContactDeleteDialogListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;
    public final ContactActivity activity;
    public final ContactModel contact;

    public ContactDeleteDialogListener(CommonDialog dialog, ContactActivity activity, ContactModel contact) {
        this.dialog = dialog;
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.cancel();
    }

    @Override
    public final void onOkClick() {
        this.activity.getMBind().tipView.setVisibility(View.GONE);
        RealmDatabase database = RealmManager.database;
        // The database is assigned elsewhere before use. Reaching this point while it is null
        // raises Kotlin's uninitialized-property exception instead of continuing.
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        ((d2_2) database).p(new ContactUpdateWriter(contact, this.activity));
        RecyclerView.Adapter adapter = this.activity.contactAdapter;
        // The adapter may not be set yet, so the refresh is skipped rather than failing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        this.dialog.dismiss();
    }
}
