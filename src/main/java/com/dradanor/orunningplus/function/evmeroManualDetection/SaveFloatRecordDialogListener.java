/*
 * Handles a dialog whose OK button stores the activity's lastTemperature as a SaveTempAction. The
 * record also carries the week of the year, the string from a_2.f() and the current date, and it
 * is handed to the p method of RealmManager.db; Cancel only dismisses.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.SaveTempAction;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.CommonDialog;

import androidx.viewpager.widget.a_2;
import db.RealmManager;
import storage.RealmDatabase;

import io.realm.kotlin.internal.d2_2;

import java.util.Date;

public final class SaveFloatRecordDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final ManualDetectionActivity activity;

    public SaveFloatRecordDialogListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.activity = manualDetectionActivity;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // The float is read at click time, with no range check, so any value the activity holds,
        // including 0, is stored.
        float temperature = this.activity.lastTemperature;
        String address = a_2.f();
        // One Date instance feeds both the week of the year and the stored timestamp, so the two
        // always match.
        Date date = new Date();
        int weekOfYear = MainEventHandler.getWeekOfYear(date);
        RealmDatabase db = RealmManager.db;
        SaveTempAction action = new SaveTempAction(temperature, weekOfYear, address, date);
        ((d2_2) db).p(action);
        // The dialog closes only after the record has been handed to the database.
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
