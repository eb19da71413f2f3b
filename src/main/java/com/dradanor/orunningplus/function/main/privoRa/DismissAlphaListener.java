/*
 * Sets the host activity's background alpha back to 1.0 when a popup window is dismissed. The
 * index chosen at construction picks a branch, but both branches set the same value.
 */
package com.dradanor.orunningplus.function.main.privoRa;

import android.widget.PopupWindow;

public final class DismissAlphaListener implements PopupWindow.OnDismissListener {
    /**
     * Only tested by the switch in onDismiss; 0 and any other value give the same result.
     */
    public final int switching_field;
    public final AddPrivoRaActivity activity;

    public DismissAlphaListener(AddPrivoRaActivity activity, int i) {
        this.switching_field = i;
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        // Every popup restores the full window opacity once it closes.
        switch (this.switching_field) {
            case 0:
                this.activity.setBackgroundAlpha(1.0F);
                return;
            default:
                this.activity.setBackgroundAlpha(1.0F);
                return;
        }
    }
}
