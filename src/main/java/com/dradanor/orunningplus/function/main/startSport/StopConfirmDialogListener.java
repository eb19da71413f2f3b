/*
 * Buttons of the stop confirmation dialog for GpsSportActivityHms. Cancel closes the dialog. OK
 * marks the sport stopped, stops it, sends sport state 1 to the device and then dismisses the
 * dialog.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.CommonDialog;

public final class StopConfirmDialogListener implements CommonDialog.OnClickBottomListener {
   public final CommonDialog dialog;
   public final GpsSportActivityHms activity;

   public StopConfirmDialogListener(CommonDialog dialog, GpsSportActivityHms activity) {
      this.dialog = dialog;
      this.activity = activity;
   }

   @Override
   public final void onCancelClick() {
      this.dialog.cancel();
   }

   @Override
   public final void onOkClick() {
      GpsSportActivityHms activity = this.activity;
      // The flag is set before stopSport runs.
      activity.sportStopped = true;
      activity.stopSport();
      MainEventHandler.getWorldClockManager().sendSportState(1);
      this.dialog.dismiss();
   }
}
