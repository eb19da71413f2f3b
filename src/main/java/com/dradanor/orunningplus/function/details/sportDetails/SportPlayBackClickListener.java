/*
 * Handles the two controls of the sport replay screen: index 0 restarts the replay, and any other
 * index acts as a two-step back. The activity's isReplaying and backPressed flags carry state from
 * one click to the next.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import android.view.View;

import com.huawei.hms.maps.HuaweiMap;
import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.map.ConfigHolder;

import kotlin.Lazy;

import app.maps.MapDelegateWrapper;

public final class SportPlayBackClickListener implements View.OnClickListener {
    public final int index;
    public final SportPlayBackActivity activity;

    public SportPlayBackClickListener(SportPlayBackActivity sportPlayBackActivity, int i) {
        this.index = i;
        this.activity = sportPlayBackActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SportPlayBackActivity activity = this.activity;
        switch (index) {
            case 0:
                {
                    // Restart the replay on whichever map is available
                    activity.isReplaying = true;
                    Lazy logger = ConfigHolder.logger;
                    // The preference helper is cleared before the map callback runs again, so the
                    // replay does not pick up values stored by the previous run.
                    MainEventHandler.getPreferenceHelper().clear();
                    activity.getMBind().playPanel.setVisibility(View.GONE);
                    activity.getMBind().bottomBackground
                            .setBackgroundResource(DrawableIds.bg_gradient_transparent_bottom);
                    MapDelegateWrapper mapViewState = activity.mapViewState;
                    // The wrapped map state is preferred; the HuaweiMap is used only when there is
                    // no wrapper, and if neither is set the replay flag is raised but nothing is
                    // redrawn.
                    if (mapViewState != null) {
                        activity.onMapReady2(mapViewState);
                    } else {
                        HuaweiMap huaweiMap = activity.huaweiMap;
                        if (huaweiMap != null) {
                            activity.onMapReady(huaweiMap);
                        }
                    }
                    return;
                }
            default:
                {
                    // While a replay runs, the first back sets backPressed and stops the replay;
                    // the next one sees backPressed true and finishes. Outside a replay, a single
                    // back finishes at once.
                    if (!activity.isReplaying || activity.backPressed) {
                        activity.finish();
                    } else {
                        activity.backPressed = true;
                        activity.isReplaying = false;
                    }
                    return;
                }
        }
    }
}
