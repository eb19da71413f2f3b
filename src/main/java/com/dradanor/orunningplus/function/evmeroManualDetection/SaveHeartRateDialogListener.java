/*
 * Handles a dialog whose OK button stores the activity's lastStress. The value is wrapped with the
 * string from a_2.f() in a PressureRecordWriter and passed to the p method of RealmManager.db, and
 * then the dialog closes; Cancel only dismisses.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.PressureRecordWriter;
import com.dradanor.orunningplus.view.CommonDialog;

import androidx.viewpager.widget.a_2;
import db.RealmManager;
import storage.RealmDatabase;

import io.realm.kotlin.internal.d2_2;

public final class SaveHeartRateDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ManualDetectionActivity activity;

    public SaveHeartRateDialogListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.activity = manualDetectionActivity;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // No check is made on this value, unlike the blood oxygen listener, so a reading of 0 is
        // stored too.
        int pressure = this.activity.lastStress;
        String address = a_2.f();
        RealmDatabase db = RealmManager.db;
        PressureRecordWriter record = new PressureRecordWriter(pressure, address);
        ((d2_2) db).p(record);
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
