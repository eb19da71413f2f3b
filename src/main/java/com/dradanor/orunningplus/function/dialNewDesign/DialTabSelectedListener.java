package com.dradanor.orunningplus.function.dialNewDesign;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityNewCustomDialBinding;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

/**
 * Two-tab switcher: tab 0 shows contentOne and tab 1 shows contentTwo, using visibility 0 for
 * VISIBLE and 8 for GONE.
 */
public final class DialTabSelectedListener implements NavigationTabStrip.OnTabStripSelectedIndexListener {
    public final CustomDialActivity activity;

    public DialTabSelectedListener(CustomDialActivity customDialActivity) {
        this.activity = customDialActivity;
    }

    @Override
    public final void onEndTabSelected(String str, int i) {
        BaseActivity baseActivity = this.activity;
        if (i == 0) {
            String str2 = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("选择0");
            ((ActivityNewCustomDialBinding) baseActivity.getMBind()).contentTwo.setVisibility(8);
            ((ActivityNewCustomDialBinding) baseActivity.getMBind()).contentOne.setVisibility(0);
            return;
        }
        // Any index other than 0 or 1 leaves both panels unchanged.
        if (i == 1) {
            String str3 = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("选择1");
            ((ActivityNewCustomDialBinding) baseActivity.getMBind()).contentTwo.setVisibility(0);
            ((ActivityNewCustomDialBinding) baseActivity.getMBind()).contentOne.setVisibility(8);
        }
    }

    /**
     * Only the end of the tab animation switches content; the start is ignored.
     */
    @Override
    public final void onStartTabSelected(String str, int i) {
    }
}
