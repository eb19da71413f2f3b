package com.dradanor.orunningplus.function.main.settings;

import com.dradanor.orunningplus.view.CommonDialog;

/**
 * The Health Connect install tip's button as SettingsClickListener id 5 attaches it (ids 5 and 21
 * run the same flow and differ only in this listener class): the tap closes the tip.
 */
public final class SaveTempTask implements CommonDialog.OnClickBottomListener {
    public final SettingsFragment fragment;
    public final CommonDialog dialog;

    public SaveTempTask(SettingsFragment fragment, CommonDialog dialog) {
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
