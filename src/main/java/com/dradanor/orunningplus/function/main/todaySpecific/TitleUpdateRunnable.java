/*
 * Redraws the move screen's list by calling notifyDataSetChanged on the activity's adapter when
 * one exists, and does nothing while the adapter is null. Both switch branches do the same work,
 * so the type value does not change the result.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleUpdateRunnable implements Runnable {
    public final int type;
    public final ManagerSpecificMoveActivity activity;

    public TitleUpdateRunnable(ManagerSpecificMoveActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int type = this.type;
        ManagerSpecificMoveActivity activity = this.activity;
        switch (type) {
            case 0: {
                int mode = ManagerSpecificMoveActivity.defaultMode;
                RecyclerView.Adapter localAdapter = activity.getAdapter();
                if (localAdapter != null) {
                    localAdapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                int mode = ManagerSpecificMoveActivity.defaultMode;
                RecyclerView.Adapter localAdapter = activity.getAdapter();
                if (localAdapter != null) {
                    localAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
