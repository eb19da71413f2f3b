/*
 * Responds to clicks on a contact row in one of two modes, chosen by type. Type 0 uses the
 * adapter's emergencyHolder: it passes a RemoveContactFromList for the clicked contact to the
 * Realm database. It then shows a reminder dialog whose confirm button is handled by
 * ContactDeleteDialogListener. Any other type uses replaceHolder and shows a reminder dialog whose
 * confirm button is handled by ContactPickDialogListener. In both modes the click does nothing
 * while the matching holder is null.
 */
package com.dradanor.orunningplus.function.contact;

import android.view.View;

import com.dradanor.db.model.ContactModel;
import com.dradanor.orunningplus.view.CommonDialog;

import app.resources.StringResources;

import storage.RealmDatabase;

import db.RealmManager;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

public final class ContactItemClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 gives the emergency-contact behaviour, and any other value
     * gives the replace behaviour.
     */
    public final int type;
    public final ContactListAdapter adapter;
    public final ContactModel contact;

    public ContactItemClickListener(ContactListAdapter adapter, ContactModel contact, int type) {
        this.type = type;
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View it) {
        ContactActivity base;
        ContactActivityHolder holder;
        switch(this.type) {

            case 0:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                holder = this.adapter.emergencyHolder;
                // The holder is attached to the adapter from outside, so a click that arrives
                // before then is ignored.
                if (holder != null) {
                    ContactModel item = this.contact;
                    Intrinsics.checkNotNullParameter(item, "item");
                    RealmDatabase database = RealmManager.database;
                    if (database == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                    ((d2_2) database).p(new RemoveContactFromList(item, base = holder.activity));
                    int pickRequest = ContactActivity.PICK_CONTACT_REQUEST;
                    String title = base.getString(StringResources.reminder);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(RU.string.reminder)");
                    String content = base.getString(StringResources.set_emergency_contact_tip);
                    Intrinsics.checkNotNullExpressionValue(content, "getString(RU.string.set_emergency_contact_tip)");
                    CommonDialog dialog = base.getDialog(base, title, content);
                    // setDiologColor is applied before the listener is attached and before show,
                    // so the dialog appears already styled.
                    base.setDiologColor(dialog);
                    dialog.withOnClickBottomListener(new ContactDeleteDialogListener(dialog,base,item)).show();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                // Unlike type 0, this branch writes nothing to the database itself; it only builds
                // and shows the dialog.
                holder = this.adapter.replaceHolder;
                if (holder != null) {
                    Intrinsics.checkNotNullParameter(this.contact, "item");
                    int pickRequest = ContactActivity.PICK_CONTACT_REQUEST;
                    base = holder.activity;
                    String title = base.getString(StringResources.reminder);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(RU.string.reminder)");
                    String content = base.getString(StringResources.replace_emergency_contact_tip);
                    Intrinsics.checkNotNullExpressionValue(content, "getString(RU.string.replace_emergency_contact_tip)");
                    CommonDialog dialog = base.getDialog(base, title, content);
                    base.setDiologColor(dialog);
                    dialog.withOnClickBottomListener(new ContactPickDialogListener(dialog, base)).show();
                }
                break;
        }
    }
}
