/*
 * On OK, passes the index fixed at construction to HealthRecordDao.saveTodayHeartRate and closes
 * the dialog; cancel only closes it.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.HealthRecordDao;
import com.dradanor.orunningplus.view.CommonDialog;

public final class RemoveModelDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final int index;

    public RemoveModelDialogListener(int i, CommonDialog commonDialog) {
        this.index = i;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        // The index is passed as given, with no range check at this point.
        HealthRecordDao.saveTodayHeartRate(this.index);
        this.dialog.dismiss();
    }
}
