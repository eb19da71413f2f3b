/*
 * Listens to the check box of a common dialog and stores the inverse of its state under
 * IS_SHOW_ROOT, so a checked box saves false.
 */
package com.dradanor.orunningplus.function.welcome;

import androidx.viewpager.widget.a_2;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.CommonDialog;

public final class RootCheckBoxListener implements CommonDialog.OnCheckBoxListener {

    /**
     * Each change writes the preference at once, alongside the a_2.t call with the new state.
     */
    @Override
    public final void onCheckBoxEnable(boolean z) {
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        a_2.t("onCheckBoxEnable ", z);
        //if true no longer display
        PrefsStore.putValue(!z, "IS_SHOW_ROOT");
    }
}
