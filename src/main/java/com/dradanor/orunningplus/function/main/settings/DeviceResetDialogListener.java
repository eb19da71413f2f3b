/*
 * Handles the device-reset confirmation dialog: OK records the reset in preferences and broadcasts
 * it, and Cancel only dismisses.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.CommonDialog;
import app.util5.SegmentUtils;
import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;

public final class DeviceResetDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public DeviceResetDialogListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // The is_reset flag is written before the DEVICE_RESET event is posted, so a subscriber
        // that reads it after getting the event finds it set.
        PrefsStore.putValue(Boolean.TRUE, "is_reset");
        EventBus.getDefault().post(new MessageEvent(SegmentUtils.placeholder, "DEVICE_RESET"));
        dialog.dismiss();
    }
}
