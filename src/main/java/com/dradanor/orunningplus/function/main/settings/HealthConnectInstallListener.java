package com.dradanor.orunningplus.function.main.settings;

import com.dradanor.orunningplus.view.CommonDialog;

/**
 * The single-button tip of the settings page that Health Connect has to be installed first
 * (SettingsClickListener id 21): the tap only closes the tip, as the page's own entry does
 * (HealthConnectEntryLambda); the user installs it from the store.
 */
public final class HealthConnectInstallListener implements CommonDialog.OnClickBottomListener {
    public final SettingsFragment fragment;
    public final CommonDialog dialog;

    public HealthConnectInstallListener(SettingsFragment fragment, CommonDialog dialog) {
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
