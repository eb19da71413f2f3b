/*
 * Brings a dimmed window back to full opacity when a popup on the automatic planning history
 * detail screen closes. It undoes the 0.5 alpha that the map type chooser sets when it is shown.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int action;

    public PopupDismissListener(AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity, int i) {
        this.action = i;
        this.activity = automaticPlanningDetailedHistoryPointActivity;
    }

    public final AutomaticPlanningDetailedHistoryPointActivity activity;

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        int i = this.action;
        AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity = this.activity;
        // Both branches set alpha to 1.0, so the action value given at construction does not
        // change the result.
        switch (i) {
            case 0:
                automaticPlanningDetailedHistoryPointActivity.setWindowAlpha(1.0f);
                return;
            default:
                automaticPlanningDetailedHistoryPointActivity.setWindowAlpha(1.0f);
                return;
        }
    }
}
