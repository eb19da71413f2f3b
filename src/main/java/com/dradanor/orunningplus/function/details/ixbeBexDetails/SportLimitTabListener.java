/*
 * Scrolls the page of SportLimitDetailsActivity when a tab on its navigation strip finishes being
 * selected. Tab 0 goes to the top, tab 1 to the detail layout and tab 2 to the toolbar layout.
 * Every index, including ones with no target, is first written to the debug log.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivitySportLimitDetailsBinding;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

public final class SportLimitTabListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final SportLimitDetailsActivity activity;

    public SportLimitTabListener(SportLimitDetailsActivity activity) {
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
                ((ActivitySportLimitDetailsBinding) baseActivity.getMBind()).scrollView.fullScroll(33);
                return;
            case 1: {
                // getTop is read at selection time, in the parent's coordinates, so it follows the
                // current layout rather than a value saved earlier.
                int detailTop = ((ActivitySportLimitDetailsBinding) baseActivity.getMBind()).detailLayout.getTop();
                ((ActivitySportLimitDetailsBinding) baseActivity.getMBind()).scrollView.scrollTo(0, detailTop);
                return;
            }
            case 2: {
                int toolbarTop = ((ActivitySportLimitDetailsBinding) baseActivity.getMBind()).toolbarLayout.getTop();
                ((ActivitySportLimitDetailsBinding) baseActivity.getMBind()).scrollView.scrollTo(0, toolbarTop);
                return;
            }
        }
    }
}
