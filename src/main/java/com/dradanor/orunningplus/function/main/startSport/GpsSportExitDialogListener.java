/*
 * Handles the two buttons of the exit dialog on the GPS sport screen. OK ends the session the same
 * way as the confirm dialog: it sets sportFinished, saves the GPS data and sends sport state 1
 * before dismissing. Cancel closes the dialog and leaves the session running.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.CommonDialog;

public final class GpsSportExitDialogListener implements CommonDialog.OnClickBottomListener {
    public final GpsSportActivity activity;
    public final CommonDialog dialog;

    public GpsSportExitDialogListener(CommonDialog dialog, GpsSportActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onCancelClick() {
        dialog.cancel();
    }

    @Override
    public void onOkClick() {
        activity.sportFinished = true;
        activity.saveGpsData();
        MainEventHandler.getAppBtOperate().sendSportState(1);
        dialog.dismiss();
    }
}
