/*
 * Handles the two bottom buttons of the reset confirmation dialog. Cancel only closes the dialog,
 * while OK posts a DEVICE_RESET MessageEvent on the default EventBus and then closes it.
 */
package settings;

import com.dradanor.orunningplus.view.CommonDialog;

import org.greenrobot.eventbus.EventBus;

import app.event.MessageEvent;
import app.util5.SegmentUtils;

public final class ResetDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public ResetDialogListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // The reset work is left to whatever subscribers listen on the default bus; this listener
        // only announces the request.
        EventBus.getDefault().post(new MessageEvent(SegmentUtils.placeholder, "DEVICE_RESET"));
        this.dialog.dismiss();
    }
}
