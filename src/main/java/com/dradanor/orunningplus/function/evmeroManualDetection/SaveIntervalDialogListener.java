/*
 * On OK, builds a PressureRecordWriter from the stored count and the string from a_2.f(), passes
 * it to p on the shared database, then closes the dialog. Cancel only closes the dialog.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.PressureRecordWriter;
import com.dradanor.orunningplus.view.CommonDialog;

import storage.RealmDatabase;
import db.RealmManager;
import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

public final class SaveIntervalDialogListener implements CommonDialog.OnClickBottomListener {
    public final Integer count;
    public final CommonDialog dialog;

    public SaveIntervalDialogListener(Integer num, CommonDialog commonDialog) {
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
        // Only null skips the write; 0 and negative counts are passed on. SaveValueDialogListener,
        // by contrast, requires a value above 0.
        if (num != null) {
            int intValue = num.intValue();
            String address = androidx.viewpager.widget.a_2.f();
            RealmDatabase realmDatabase = RealmManager.database;
            // An unset database throws before dismiss, so nothing is written and the dialog stays
            // open.
            if (realmDatabase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            PressureRecordWriter pressureRecordWriter = new PressureRecordWriter(intValue, address);
            ((d2_2) realmDatabase).p(pressureRecordWriter);
        }
        this.dialog.dismiss();
    }
}
