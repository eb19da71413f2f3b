/*
 * A click handler tied to one AlertDialog: whatever view it is attached to, a click closes that
 * dialog and returns.
 */
package com.dradanor.orunningplus.function.ecg;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Records which creation site built this listener; the value has no effect on what a click
     * does.
     */
    public final int index;
    /**
     * Must not be null, because onClick calls dismiss on it without checking.
     */
    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog alertDialog, int index) {
            this.index = index;
            this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view){
        // Every variant only closes its dialog.
        switch (index) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                this.dialog.dismiss();
                return;
            }
            case 2: {
                this.dialog.dismiss();
                return;
            }
            case 3: {
                this.dialog.dismiss();
                return;
            }
            case 4: {
                this.dialog.dismiss();
                return;
            }
            default: {
                this.dialog.dismiss();
                return;
            }
        }

    }
}
