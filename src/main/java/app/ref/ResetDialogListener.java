/*
 * Listens to the buttons of a device-reset confirmation dialog. Cancel only closes the dialog,
 * while OK records the reset and announces it.
 */
package app.ref;

import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.CommonDialog;

import app.event.MessageEvent;
import app.util5.SegmentUtils;

import bus.EventDispatcher;

public final class ResetDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public ResetDialogListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        PrefsStore.putValue(Boolean.TRUE, "is_reset");
        EventDispatcher.getDefault().post(new MessageEvent(SegmentUtils.placeholder, "DEVICE_RESET"));
        this.dialog.dismiss();
    }
}
