/*
 * Keeps the tab strip and the view pager in step. On the first tab selection it fills the
 * activity's fragments and refreshes the pager adapter. On every selection it then jumps the pager
 * to the chosen index.
 */
package com.dradanor.orunningplus.function.details;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

public final class DetailsTabSelectListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final DetailsActivity activity;
    public DetailsTabSelectListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTabSelected(final String title, final int Int) {
    }

    @Override
    public void onEndTabSelected(final String title, final int Int) {
        // the pages are built once, on the first tab switch
        if (activity.isFirstLoad) {
            MainEventHandler.logDebugObject("页面切换 未准备");
            // The flag is cleared before the fragments are built, so each later selection skips
            // the build and only switches pages.
            activity.isFirstLoad = false;
            DetailsActivity.populateFragments(activity);
            // The pager may have no adapter yet, so the refresh is only done when one is set.
            if (activity.getMBind().viewPager.getAdapter() != null) {
                activity.getMBind().viewPager.getAdapter().notifyDataSetChanged();
            }
        }

        MainEventHandler.logDebugObject("页面切换 title " + title + "  Int " + Int + ' ');
        // The tab index is used directly as the page index, so tabs and pages must stay in the
        // same order. False switches the page with no scrolling animation.
        activity.getMBind().viewPager.setCurrentItem(Int, false);
    }
}
