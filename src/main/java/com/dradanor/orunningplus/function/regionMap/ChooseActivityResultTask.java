/*
 * Runnable that applies one outcome, chosen by the action code given at construction, to a
 * RegionMapChooseActivity. Code 0 shows the sports_push_success toast. Code 2 shows the
 * offline_map_device_space_lack toast and then clears progress.
 */
package com.dradanor.orunningplus.function.regionMap;

import com.dradanor.orunningplus.AppContextHolder;

import app.resources.StringResources;

public final class ChooseActivityResultTask implements Runnable {
    public final int action;
    public final RegionMapChooseActivity activity;

    public ChooseActivityResultTask(RegionMapChooseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        RegionMapChooseActivity activity = this.activity;
        // Only code 0 leaves the progress indicator and touchEnabled as they are. Codes 1 and 2,
        // and any other value such as 3 or -1, hide progress and set touchEnabled back to true.
        switch (action) {
            case 0: {
                activity.showToast(AppContextHolder.getContext().getResources().getString(StringResources.sports_push_success));
                break;
            }
            case 1: {
                activity.hideProgress();
                activity.touchEnabled = true;
                break;
            }
            case 2: {
                activity.showToast(AppContextHolder.getContext().getResources().getString(StringResources.offline_map_device_space_lack));
                activity.hideProgress();
                activity.touchEnabled = true;
                break;
            }
            default: {
                activity.hideProgress();
                activity.touchEnabled = true;
            }
        }
    }
}
