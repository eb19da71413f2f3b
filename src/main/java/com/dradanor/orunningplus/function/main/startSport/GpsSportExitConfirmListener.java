/*
 * Handles the buttons of the confirm dialog for leaving a GPS sport session. Cancel only closes
 * the dialog. OK marks the sport finished, saves the GPS data, sends sport state 1 to the
 * connected device and then dismisses the dialog.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.CommonDialog;

public final class GpsSportExitConfirmListener implements CommonDialog.OnClickBottomListener {
    public final GpsSportActivity activity;
    public final CommonDialog dialog;

    public GpsSportExitConfirmListener(CommonDialog dialog, GpsSportActivity activity) {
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
