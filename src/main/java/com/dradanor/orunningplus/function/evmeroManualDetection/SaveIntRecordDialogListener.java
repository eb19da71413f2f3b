/*
 * Handles a dialog whose OK button stores the activity's lastSpo2 as a SaveBoRecordLambda with the
 * string from a_2.f(), through the p method of RealmManager.db; Cancel only dismisses.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.SaveBoRecordLambda;
import com.dradanor.orunningplus.view.CommonDialog;

import androidx.viewpager.widget.a_2;
import db.RealmManager;
import storage.RealmDatabase;

import io.realm.kotlin.internal.d2_2;

public final class SaveIntRecordDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ManualDetectionActivity activity;

    public SaveIntRecordDialogListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.activity = manualDetectionActivity;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        int bloodOxygen = this.activity.lastSpo2;
        // The address is fetched even when the value turns out not to be stored.
        String address = a_2.f();
        // Only positive readings are stored: with lastSpo2 at 0 or below, OK writes nothing but
        // still closes the dialog.
        if (bloodOxygen > 0) {
            RealmDatabase db = RealmManager.db;
            SaveBoRecordLambda record = new SaveBoRecordLambda(address, bloodOxygen);
            ((d2_2) db).p(record);
        }
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
