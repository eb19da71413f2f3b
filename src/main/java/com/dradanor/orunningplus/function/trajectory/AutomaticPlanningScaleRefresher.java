/*
 * Refreshes the planning activity's map scale view against its current map and is meant to be
 * posted or run as a Runnable. Both branches do the same thing, so the action code does not change
 * the result.
 */
package com.dradanor.orunningplus.function.trajectory;


import kotlin.jvm.internal.Intrinsics;

public final class AutomaticPlanningScaleRefresher implements Runnable {
    public final int action;
    public final AutomaticPlanningActivityHms activity;

    public AutomaticPlanningScaleRefresher(AutomaticPlanningActivityHms automaticPlanningActivityHms, int i) {
        this.action = i;
        this.activity = automaticPlanningActivityHms;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = AutomaticPlanningActivityHms.DEFAULT_VALUE;
        int i2 = this.action;
        AutomaticPlanningActivityHms this$0 = this.activity;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The map field is read when the runnable runs, not when it is built, so a map
                // assigned in between is the one used.
                this$0.getMBind().mapScaleView.refreshScaleView(this$0.map);
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getMBind().mapScaleView.refreshScaleView(this$0.map);
                return;
        }
    }
}
