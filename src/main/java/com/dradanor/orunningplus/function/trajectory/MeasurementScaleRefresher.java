package com.dradanor.orunningplus.function.trajectory;


import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

/**
 * All action codes do the same thing: redraw the scale bar from the current map state, so the code
 * value has no effect here.
 */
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
        switch (i2) {
            case 0:
                v4_2.o(this$0, "this$0");
                ((com.dradanor.orunningplus.view.MapScaleView) this$0.getMBind().mapScaleView).refreshScaleView(this$0.map);
                return;
            case 1:
                v4_2.o(this$0, "this$0");
                ((com.dradanor.orunningplus.view.MapScaleView) this$0.getMBind().mapScaleView).refreshScaleView(this$0.map);
                return;
            default:
                v4_2.o(this$0, "this$0");
                ((com.dradanor.orunningplus.view.MapScaleView) this$0.getMBind().mapScaleView).refreshScaleView(this$0.map);
                return;
        }
    }
}
