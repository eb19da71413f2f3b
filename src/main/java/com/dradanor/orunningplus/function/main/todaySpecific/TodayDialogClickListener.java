/*
 * Handles the two buttons of a confirmation dialog. Cancel only dismisses it. OK shares a
 * screenshot through the device holder using the fragment's activity and context, then dismisses.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import com.dradanor.orunningplus.view.CommonDialog;

import holder.AppDeviceHolder;

public final class TodayDialogClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final TodaySpecificFragment fragment;

    public TodayDialogClickListener(CommonDialog commonDialog, TodaySpecificFragment fragment) {
        this.dialog = commonDialog;
        this.fragment = fragment;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // requireActivity and requireContext throw if the fragment is no longer attached, and in
        // that case the dialog is not dismissed.
        AppDeviceHolder.instance.shareScreenshot(this.fragment.requireActivity(), this.fragment.requireContext());
        this.dialog.dismiss();
    }
}
