package com.dradanor.orunningplus.function.main.limitSetings;

import com.dradanor.orunningplus.view.CommonDialog;

/**
 * The single-button tip of the limit settings page that Health Connect has to be installed first:
 * the tap only closes the tip (the user installs it from the store).
 */
public final class InstallTipListener implements CommonDialog.OnClickBottomListener {
    public final LimitSettingsFragment fragment;
    public final CommonDialog dialog;

    public InstallTipListener(LimitSettingsFragment fragment, CommonDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onOkClick() {
        dialog.dismiss();
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }
}
