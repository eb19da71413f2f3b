/*
 * Ends a loading phase on the trajectory planning details screen. Every mode hides the
 * lvTrajectoryView loader and loadingLayout and shows contentLayout. Mode 0 first calls
 * loadTrackList, so the list load runs before the content is revealed.
 */
package com.dradanor.orunningplus.function.trajectory;


import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedActivityRunnable implements Runnable {
    /**
     * 0 runs loadTrackList before swapping the views; any other value only swaps the loading and
     * content layouts.
     */
    public final int mode;
    public final TrajectoryPlanningDetailsActivity activity;

    public DelayedActivityRunnable(TrajectoryPlanningDetailsActivity trajectoryPlanningDetailsActivity, int i) {
        this.mode = i;
        this.activity = trajectoryPlanningDetailsActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        TrajectoryPlanningDetailsActivity trajectoryPlanningDetailsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = TrajectoryPlanningDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(trajectoryPlanningDetailsActivity, "this$0");
                // Called before the visibility changes, so contentLayout becomes visible only
                // after loadTrackList returns.
                trajectoryPlanningDetailsActivity.loadTrackList();
                trajectoryPlanningDetailsActivity.getMBind().lvTrajectoryView.hide();
                trajectoryPlanningDetailsActivity.getMBind().loadingLayout.setVisibility(View.GONE);
                trajectoryPlanningDetailsActivity.getMBind().contentLayout.setVisibility(View.VISIBLE);
                return;
            default:
                int i3 = TrajectoryPlanningDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(trajectoryPlanningDetailsActivity, "this$0");
                trajectoryPlanningDetailsActivity.getMBind().lvTrajectoryView.hide();
                trajectoryPlanningDetailsActivity.getMBind().loadingLayout.setVisibility(View.GONE);
                trajectoryPlanningDetailsActivity.getMBind().contentLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
