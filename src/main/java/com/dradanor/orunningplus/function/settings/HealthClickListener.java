/*
 * Forwards a tap on a health row to HealthActivity.openReminder, turning the row position fixed at
 * construction into the reminder code that the activity expects.
 */
package com.dradanor.orunningplus.function.settings;

import android.view.View;

// One listener class for several rows; index picks which reminder page is opened.
public final class HealthClickListener implements View.OnClickListener {
    public final int index;
    public final HealthActivity activity;
    public HealthClickListener(HealthActivity healthActivity, int i) {
        this.index = i;
        this.activity = healthActivity;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        HealthActivity healthActivity = this.activity;
        // Row 0 opens code 0, row 1 code 2 and row 2 code 9. Any other value, including negatives,
        // falls to code 10.
        switch (i) {
            case 0:
                healthActivity.openReminder(0);
                return;
            case 1:
                healthActivity.openReminder(2);
                return;
            case 2:
                healthActivity.openReminder(9);
                return;
            default:
                healthActivity.openReminder(10);
                return;
        }
    }
}
