/*
 * Handles a dialog on the manual detection screen whose OK button stores the activity's lastHrv.
 * The value is wrapped with the string from a_2.f() in a HrvUpdateWriter and passed to the p
 * method of RealmManager.db; Cancel only dismisses.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.HrvUpdateWriter;
import com.dradanor.orunningplus.view.CommonDialog;

import androidx.viewpager.widget.a_2;
import db.RealmManager;
import storage.RealmDatabase;

import io.realm.kotlin.internal.d2_2;

public final class SaveBloodPressureDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ManualDetectionActivity activity;

    public SaveBloodPressureDialogListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.activity = manualDetectionActivity;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // The value is read at click time, so it is whatever the activity last held when OK was
        // pressed.
        int hrv = this.activity.lastHrv;
        String address = a_2.f();
        RealmDatabase db = RealmManager.db;
        HrvUpdateWriter record = new HrvUpdateWriter(hrv, address);
        ((d2_2) db).p(record);
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
