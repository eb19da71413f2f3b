/*
 * Click handler for the ECG report screen: indexes 0 and 1 both open the share dialog, and any
 * other index closes the screen.
 */
package com.dradanor.orunningplus.function.ecg;

import android.view.View;

public final class EcgReportClickListener implements View.OnClickListener {
    public final int index;
    public final EcgReportActivity activity;

    public EcgReportClickListener(EcgReportActivity ecgReportActivity, int n) {
            this.index = n;
            this.activity = ecgReportActivity;
    }

    @Override
    public final void onClick(View view) {
        // Two indexes lead to the same dialog, so two different views can both start sharing.
        switch (index) {
            case 0: {
                this.activity.showShareDialog();
                return;
            }
            case 1: {
                this.activity.showShareDialog();
                return;
            }
            default: {
                // Closes the report screen without showing the share dialog.
                this.activity.finish();
                return;
            }
        }

    }
}
