/*
 * Scrolls the triathlon details page to a section when a tab of its NavigationTabStrip finishes
 * being selected, and leaves the start callback empty. It reads the activity's bound views on each
 * call, so positions reflect the current layout.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

public final class TriathlonDetailsTabSelectedListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final SportTriathlonDetailsActivity activity;
    public TriathlonDetailsTabSelectedListener(SportTriathlonDetailsActivity sportTriathlonDetailsActivity) {
        this.activity = sportTriathlonDetailsActivity;
    }
    @Override // com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip.OnTabStripSelectedIndexListener
    public void onEndTabSelected(String str, int i) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("页面切换 title " + str + "  Int " + i + " ");
        SportTriathlonDetailsActivity sportTriathlonDetailsActivity = this.activity;
        // Index 0 takes the outer else and jumps to the top, 1 scrolls to the charts section and 2
        // to the stats section; any other index only logs.
        if (i != 0) {
            if (i == 1) {
                // The charts layout's top edge within its parent becomes the vertical scroll
                // offset.
                sportTriathlonDetailsActivity.getMBind().scrollView.scrollTo(0, sportTriathlonDetailsActivity.getMBind().chartsLayout.getTop());
            } else if (i != 2) {
            } else {
                sportTriathlonDetailsActivity.getMBind().scrollView.scrollTo(0, sportTriathlonDetailsActivity.getMBind().statsLayout.getTop());
            }
        } else {
            // 33 is View.FOCUS_UP, so the scroll view moves to the top of its content.
            sportTriathlonDetailsActivity.getMBind().scrollView.fullScroll(33);
        }
    }
    @Override // com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip.OnTabStripSelectedIndexListener
    public void onStartTabSelected(String str, int i) {
    }
}
