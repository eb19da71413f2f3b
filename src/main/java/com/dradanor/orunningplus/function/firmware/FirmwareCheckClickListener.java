/*
 * Handles the two buttons of the check-update dialog. Type 0 runs the dialog's own check, while
 * any other type posts an automatic version-check event and closes the firmware screen's check
 * dialog. The dialog's listener, a FirmwareActivityHolder, is the route back to
 * FirmwareUpdateActivity.
 */
package com.dradanor.orunningplus.function.firmware;

import android.app.Dialog;
import android.view.View;

import bus.EventDispatcher;
import app.event.MessageEvent;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareCheckClickListener implements View.OnClickListener {
    public final int type;
    public final CheckUpdateDialog dialog;

    public FirmwareCheckClickListener(CheckUpdateDialog checkUpdateDialog, int i) {
        type = i;
        dialog = checkUpdateDialog;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        CheckUpdateDialog dialog = this.dialog;
        switch (type) {
            case 0:
                dialog.performCheck();
                return;
            default:
                {
                    FirmwareCallback callback = dialog.getListener();
                    // Without a listener this tap does nothing at all: no event is posted and no
                    // dialog is dismissed.
                    if (callback != null) {
                        // The cast assumes the listener is a FirmwareActivityHolder; any other
                        // FirmwareCallback implementation throws ClassCastException here.
                        FirmwareActivityHolder holder = (FirmwareActivityHolder) callback;
                        // The event, with TRUE as its value, is posted on the default dispatcher
                        // before the dialog is closed.
                        EventDispatcher.getDefault().post(new MessageEvent((Object) "FIRMWARE_CHECK_VERSION_AUTO", (Object) Boolean.TRUE));
                        FirmwareUpdateActivity activity = holder.activity;
                        Dialog checkDialog = activity.checkDialog;
                        if (checkDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("checkDialog");
                            throw null;
                        }
                        // Dismisses only a dialog that is showing; an unset checkDialog throws the
                        // uninitialized-property exception first.
                        if (checkDialog.isShowing()) {
                            CheckUpdateDialog shownDialog = activity.checkDialog;
                            if (shownDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("checkDialog");
                                throw null;
                            }
                            shownDialog.dismiss();
                        }
                    }
                    return;
                }
        }
    }
}
