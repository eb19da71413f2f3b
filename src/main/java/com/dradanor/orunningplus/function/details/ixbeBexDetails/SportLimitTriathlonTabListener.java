/*
 * Scrolls the page of SportLimitTriathlonDetailsActivity when a tab on its navigation strip
 * finishes being selected. Tab 0 goes to the top, tab 1 to the charts layout and tab 2 to the
 * stats layout. Every index, including ones with no target, is first written to the debug log.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

public final class SportLimitTriathlonTabListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final SportLimitTriathlonDetailsActivity activity;

    public SportLimitTriathlonTabListener(SportLimitTriathlonDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The start of a selection is ignored; only its end scrolls.
     */
    @Override
    public void onStartTabSelected(String title, int index) {
    }

    @Override
    public void onEndTabSelected(String title, int index) {
        String separator = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("页面切换 title " + title + "  Int " + index + " ");
        BaseActivity baseActivity = activity;
        switch (index) {
            default:
                return;
            // 33 is View.FOCUS_UP, so fullScroll moves to the top of the scroll view's content.
            case 0:
                ((ActivitySportDetailsBinding) baseActivity.getMBind()).scrollView.fullScroll(33);
                return;
            case 1: {
                // getTop is read at selection time, in the parent's coordinates, so it follows the
                // current layout rather than a value saved earlier.
                int chartsTop = ((ActivitySportDetailsBinding) baseActivity.getMBind()).chartsLayout.getTop();
                ((ActivitySportDetailsBinding) baseActivity.getMBind()).scrollView.scrollTo(0, chartsTop);
                return;
            }
            case 2: {
                int statsTop = ((ActivitySportDetailsBinding) baseActivity.getMBind()).statsLayout.getTop();
                ((ActivitySportDetailsBinding) baseActivity.getMBind()).scrollView.scrollTo(0, statsTop);
                return;
            }
        }
    }
}
