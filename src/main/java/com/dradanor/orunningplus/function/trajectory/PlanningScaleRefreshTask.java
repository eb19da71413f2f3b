/*
 * Redraws the map scale bar of AutomaticPlanningMeasurementActivityHms from the activity's current
 * Huawei map. It runs as a Runnable, for example when posted to the UI thread after the map
 * becomes ready.
 */
package com.dradanor.orunningplus.function.trajectory;


public final class PlanningScaleRefreshTask implements java.lang.Runnable {
    public final int id;
    public final AutomaticPlanningMeasurementActivityHms activity;

    public PlanningScaleRefreshTask(AutomaticPlanningMeasurementActivityHms automaticPlanningMeasurementActivityHms, int i) {
        this.id = i;
        this.activity = automaticPlanningMeasurementActivityHms;
    }

    @Override
    public final void run() {
        // Every id does the same work: the binding's b view is cast to MapScaleView and refreshed
        // with huaweiMap, so the id does not change the result.
        switch (this.id) {
            case 0:
                int i = AutomaticPlanningMeasurementActivityHms.INITIAL_VALUE;
                ((com.dradanor.orunningplus.view.MapScaleView) this.activity.getMBind().b).refreshScaleView(this.activity.huaweiMap);
                return;
            case 1:
                int i2 = AutomaticPlanningMeasurementActivityHms.INITIAL_VALUE;
                ((com.dradanor.orunningplus.view.MapScaleView) this.activity.getMBind().b).refreshScaleView(this.activity.huaweiMap);
                return;
            default:
                int i3 = AutomaticPlanningMeasurementActivityHms.INITIAL_VALUE;
                ((com.dradanor.orunningplus.view.MapScaleView) this.activity.getMBind().b).refreshScaleView(this.activity.huaweiMap);
                return;
        }
    }
}
