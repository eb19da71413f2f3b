package com.dradanor.orunningplus.function.trajectory;

import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningBinding;

/**
 * Posted task that refreshes the scale bar for the current map of the planning screen.
 */
public final class AutomaticPlanningRefreshScaleRunnable implements Runnable {
    
    public final AutomaticPlanningActivity activity;
    public final int actionId;
    
    public AutomaticPlanningRefreshScaleRunnable(AutomaticPlanningActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        handleRun(this.actionId, this.activity);
    }
    
    private static void handleRun(int actionId, AutomaticPlanningActivity activity) {
        // Every actionId takes the same action, so any value refreshes the scale bar.
        switch (actionId) {
            case 0:
                ((ActivityAutomaticPlanningBinding) activity.getMBind()).scalesView.refreshScaleView(activity.map);
                break;
            default:
                ((ActivityAutomaticPlanningBinding) activity.getMBind()).scalesView.refreshScaleView(activity.map);
        }

    }
}
