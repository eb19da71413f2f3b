/*
 * Switches between the two content panels of CustomDialActivity once a NavigationTabStrip tab
 * finishes its selection, logging each choice.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.view.View;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityNewCustomDialBinding;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

/**
 * Two-tab switcher: tab 0 shows contentOne and tab 1 shows contentTwo.
 */
public final class DialTabSelectedListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    /**
     * The binding is read from this activity on every selection, not cached.
     */
    public final CustomDialActivity activity;

    public DialTabSelectedListener(CustomDialActivity customDialActivity) {
        this.activity = customDialActivity;
    }

    /**
     * Indexes other than 0 and 1 change nothing.
     */
    @Override
    public final void onEndTabSelected(String str, int i) {
        // Held as BaseActivity, so getMBind must be cast to ActivityNewCustomDialBinding; the cast
        // throws if the activity binds another layout class.
        BaseActivity baseActivity = this.activity;
        if (i == 0) {
            String str2 = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("选择0");
            ((ActivityNewCustomDialBinding) baseActivity.getMBind()).contentTwo.setVisibility(View.GONE);
            ((ActivityNewCustomDialBinding) baseActivity.getMBind()).contentOne.setVisibility(View.VISIBLE);
            return;
        }
        if (i == 1) {
            String str3 = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("选择1");
            ((ActivityNewCustomDialBinding) baseActivity.getMBind()).contentTwo.setVisibility(View.VISIBLE);
            ((ActivityNewCustomDialBinding) baseActivity.getMBind()).contentOne.setVisibility(View.GONE);
        }
    }

    /**
     * The start of a tab change is ignored, so the panels swap only when the strip reports the
     * end.
     */
    @Override
    public final void onStartTabSelected(String str, int i) {
    }
}
