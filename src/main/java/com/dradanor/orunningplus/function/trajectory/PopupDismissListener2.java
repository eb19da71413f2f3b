/*
 * Restores the activity's window alpha to 1.0 when a popup closes, undoing the 0.5 dimming applied
 * when the map-type popup is shown. Mode 0 and every other mode take separate switch branches that
 * do the same thing.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    /**
     * Only selects the switch branch; both branches set alpha to 1.0.
     */
    public final int mode;
    public final AutomaticPlanningDetailedHistoryPointActivityHms activity;

    public PopupDismissListener2(AutomaticPlanningDetailedHistoryPointActivityHms automaticPlanningDetailedHistoryPointActivityHms, int i) {
        this.mode = i;
        this.activity = automaticPlanningDetailedHistoryPointActivityHms;
    }

    @Override
    public final void onDismiss() {
        int i = this.mode;
        AutomaticPlanningDetailedHistoryPointActivityHms automaticPlanningDetailedHistoryPointActivityHms = this.activity;
        switch (i) {
            case 0:
                int i2 = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(automaticPlanningDetailedHistoryPointActivityHms, "this$0");
                // Full opacity is restored whatever way the popup was closed: an outside tap, an
                // icon tap or a direct dismiss call.
                automaticPlanningDetailedHistoryPointActivityHms.setWindowAlpha(1.0f);
                return;
            default:
                int i3 = AutomaticPlanningDetailedHistoryPointActivityHms.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(automaticPlanningDetailedHistoryPointActivityHms, "this$0");
                automaticPlanningDetailedHistoryPointActivityHms.setWindowAlpha(1.0f);
                return;
        }
    }
}
