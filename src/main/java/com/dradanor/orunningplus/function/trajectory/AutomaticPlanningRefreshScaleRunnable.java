/*
 * Refreshes the planning screen's map scale bar with the current theme text colour when run.
 * Action 0 and every other action do the same refresh, so the stored action does not change the
 * result.
 */
package com.dradanor.orunningplus.function.trajectory;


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
    
    /** The scale bar's text colour: the theme's global text colour (white when unset), as the screen refreshes it. */
    private static int textColor(AutomaticPlanningActivity activity) {
        // The theme is read on each run, so a colour changed after construction is picked up. A
        // null theme passes null to the parser.
        com.dradanor.db.model.DataColorModel theme = activity.getThemeColor();
        return com.dradanor.orunningplus.utils.ZenmefenUtils.parseColorOrDefault(theme != null ? theme.getGlobalTextColor() : null);
    }

    private static void handleRun(int actionId, AutomaticPlanningActivity activity) {
        switch (actionId) {
            case 0:
                activity.getMBind().mapScaleView.refreshScaleView(textColor(activity));
                break;
            default:
                activity.getMBind().mapScaleView.refreshScaleView(textColor(activity));
        }

    }
}
