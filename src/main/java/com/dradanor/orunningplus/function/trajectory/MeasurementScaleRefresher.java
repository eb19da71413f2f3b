/*
 * Refreshes the measurement activity's map scale view against that activity's current map when
 * run. Actions 0, 1 and any other value take identical branches, so every action code gives the
 * same result.
 */
package com.dradanor.orunningplus.function.trajectory;


import kotlin.jvm.internal.Intrinsics;

public final class MeasurementScaleRefresher implements Runnable {
    public final int action;
    public final AutomaticPlanningMeasurementActivity activity;

    public MeasurementScaleRefresher(AutomaticPlanningMeasurementActivity automaticPlanningMeasurementActivity, int i) {
        this.action = i;
        this.activity = automaticPlanningMeasurementActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = AutomaticPlanningMeasurementActivity.DEFAULT_FLAG;
        int i2 = this.action;
        AutomaticPlanningMeasurementActivity this$0 = this.activity;
        // Each branch casts the bound scale view to MapScaleView, throwing ClassCastException if
        // the binding holds another type. The map is read at run time, so one assigned after
        // construction is used.
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((com.dradanor.orunningplus.view.MapScaleView) this$0.getMBind().mapScaleView).refreshScaleView(this$0.map);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((com.dradanor.orunningplus.view.MapScaleView) this$0.getMBind().mapScaleView).refreshScaleView(this$0.map);
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((com.dradanor.orunningplus.view.MapScaleView) this$0.getMBind().mapScaleView).refreshScaleView(this$0.map);
                return;
        }
    }
}
