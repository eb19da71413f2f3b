/*
 * On OK, stores the float value given at construction together with the current time, that time's
 * week of the year and the string from a_2.f(), by passing a SaveTempAction to p on the shared
 * database. Cancel only closes the dialog.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.SaveTempAction;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.CommonDialog;

import storage.RealmDatabase;
import db.RealmManager;
import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

import java.util.Date;

public final class SaveRecordDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final float value;

    public SaveRecordDialogListener(float value, CommonDialog commonDialog) {
        this.value = value;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        String address = androidx.viewpager.widget.a_2.f();
        // The same Date feeds both the week number and the record, so the two always agree, even
        // when OK is pressed at the turn of a week.
        Date date = new Date();
        int weekOfYear = MainEventHandler.getWeekOfYear(date);
        // A null database is treated as a programming error: Intrinsics.throwUninitializedPropertyAccessException is called and the method
        // throws, so no record is written and the dialog stays open.
        RealmDatabase realmDatabase = RealmManager.database;
        if (realmDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        float recordValue = this.value;
        SaveTempAction saveTempAction = new SaveTempAction(recordValue, weekOfYear, address, date);
        ((d2_2) realmDatabase).p(saveTempAction);
        // The dialog closes only after the action has been handed to the database.
        this.dialog.dismiss();
    }
}
