/*
 * Switches the region map screen between its local and device views when a tab-strip selection
 * finishes. Index 0 and index 1 each set the activity's showingLocal flag, reload the matching map
 * list, and show one layout while hiding the other. Any other index leaves the screen unchanged.
 */
package com.dradanor.orunningplus.function.regionMap;

import android.view.View;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

public final class RegionMapTabListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final RegionMapActivity activity;

    public RegionMapTabListener(RegionMapActivity regionMapActivity) {
        this.activity = regionMapActivity;
    }

    @Override
    public final void onEndTabSelected(String title, int i) {
        RegionMapActivity regionMapActivity = this.activity;
        if (i == 0) {
            String separator = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("选择0");
            // showingLocal is updated before the reload, so it already holds the new tab's value
            // while loadRegionMaps runs.
            regionMapActivity.showingLocal = true;
            // Tab 0 loads local maps and shows their layout, hiding the remote one.
            regionMapActivity.loadRegionMaps(true);
            regionMapActivity.getMBind().rlRegionMapLocal.setVisibility(View.VISIBLE);
            regionMapActivity.getMBind().rlRegionMapDevice.setVisibility(View.GONE);
        } else if (i == 1) {
            String separator = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("选择1");
            regionMapActivity.showingLocal = false;
            regionMapActivity.loadRegionMaps(false);
            regionMapActivity.getMBind().rlRegionMapLocal.setVisibility(View.GONE);
            regionMapActivity.getMBind().rlRegionMapDevice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing happens when a tab selection starts; all work waits for onEndTabSelected.
     */
    @Override
    public final void onStartTabSelected(String title, int i) {
    }
}
