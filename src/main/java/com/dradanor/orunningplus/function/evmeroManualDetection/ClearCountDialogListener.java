/*
 * Handles the two buttons of a confirmation dialog on the manual detection screen. Cancel only
 * closes the dialog. OK builds an HrvUpdateWriter from the activity's lastHrv and the string
 * returned by a_2.f(), passes it to p on the shared database, sets lastHrv to 0 and then closes
 * the dialog.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.HrvUpdateWriter;
import com.dradanor.orunningplus.view.CommonDialog;

import storage.RealmDatabase;
import db.RealmManager;
import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

public final class ClearCountDialogListener implements CommonDialog.OnClickBottomListener {
    public final ManualDetectionActivity activity;
    public final CommonDialog dialog;

    public ClearCountDialogListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.activity = manualDetectionActivity;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        int hrv = this.activity.lastHrv;
        String address = androidx.viewpager.widget.a_2.f();
        RealmDatabase realmDatabase = RealmManager.database;
        // If RealmManager.database is unset, this throws before anything is written, so lastHrv
        // keeps its value and the dialog stays open.
        if (realmDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        HrvUpdateWriter hrvUpdateWriter = new HrvUpdateWriter(hrv, address);
        ((d2_2) realmDatabase).p(hrvUpdateWriter);
        // The reset happens only after the writer has been passed on, so a second OK press would
        // pass 0.
        this.activity.lastHrv = 0;
        this.dialog.dismiss();
    }
}
