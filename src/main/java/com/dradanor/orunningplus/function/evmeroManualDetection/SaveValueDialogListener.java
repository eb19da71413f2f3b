/*
 * On OK, writes a positive count by passing a SaveBoRecordLambda, built from the string from
 * a_2.f() and the count, to p on the shared database; the dialog is closed afterwards. Cancel only
 * closes the dialog.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.SaveBoRecordLambda;
import com.dradanor.orunningplus.view.CommonDialog;

import storage.RealmDatabase;
import db.RealmManager;
import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

public final class SaveValueDialogListener implements CommonDialog.OnClickBottomListener {
    public final Integer count;
    public final CommonDialog dialog;

    public SaveValueDialogListener(Integer num, CommonDialog commonDialog) {
        this.count = num;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        Integer num = this.count;
        if (num != null) {
            int intValue = num.intValue();
            // a_2.f() is called for any non-null count, even one that is skipped just below.
            String address = androidx.viewpager.widget.a_2.f();
            // Null, 0 and negative counts skip the database and only close the dialog; a count of
            // 1 or more is written.
            if (intValue > 0) {
                RealmDatabase realmDatabase = RealmManager.database;
                // An unset database throws before dismiss, so the dialog stays open.
                if (realmDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                SaveBoRecordLambda saveBoRecordLambda = new SaveBoRecordLambda(address, intValue);
                ((d2_2) realmDatabase).p(saveBoRecordLambda);
            }
        }
        this.dialog.dismiss();
    }
}
