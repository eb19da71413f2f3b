/*
 * Handles the two buttons of a CommonDialog on the vitality index activity. Cancel only dismisses
 * the dialog, while OK first calls shareScreenshot with the activity in both argument slots and
 * then dismisses it.
 */
package app.pai;

import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity;
import com.dradanor.orunningplus.view.CommonDialog;

import holder.AppDeviceHolder;

public final class PaiClearDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final PAIVitalityIndexActivity activity;

    public PaiClearDialogListener(CommonDialog dialog, PAIVitalityIndexActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        AppDeviceHolder.instance.shareScreenshot(activity, activity);
        dialog.dismiss();
    }
}
