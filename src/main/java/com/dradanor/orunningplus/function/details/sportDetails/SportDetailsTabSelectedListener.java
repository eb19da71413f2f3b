/*
 * Scrolls the sport details page to a section when a tab of its NavigationTabStrip finishes being
 * selected, while the start callback does nothing. Index 0 goes to the top, 1 to the charts
 * section and 2 to the stats section; any other index only logs.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

public final class SportDetailsTabSelectedListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final SportDetailsActivity activity;

    public SportDetailsTabSelectedListener(SportDetailsActivity sportDetailsActivity) {
        this.activity = sportDetailsActivity;
    }

    @Override // com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip.OnTabStripSelectedIndexListener
    public void onStartTabSelected(String str, int i) {
    }

    @Override // com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip.OnTabStripSelectedIndexListener
    public void onEndTabSelected(String str, int i) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("页面切换 title " + str + "  Int " + i + " ");
        SportDetailsActivity sportDetailsActivity = this.activity;
        if (i == 0) {
            // 33 is View.FOCUS_UP, so fullScroll jumps to the top of the scroll view's content.
            sportDetailsActivity.getMBind().scrollView.fullScroll(33);
        } else if (i == 1) {
            // Uses the layout's top edge within its parent as the vertical scroll offset, read at
            // each selection so it follows the current layout.
            sportDetailsActivity.getMBind().scrollView.scrollTo(0, sportDetailsActivity.getMBind().chartsLayout.getTop());
        } else if (i != 2) {
        } else {
            sportDetailsActivity.getMBind().scrollView.scrollTo(0, sportDetailsActivity.getMBind().statsLayout.getTop());
        }
    }
}
