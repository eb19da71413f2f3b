/*
 * Handles the two buttons of a CommonDialog shown from the Today fragment. Cancel only closes the
 * dialog. OK calls MapTrackUtils.leaveAppToShare with the fragment's activity and context and then
 * closes it.
 */
package com.dradanor.orunningplus.function.main.today;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import holder.AppDeviceHolder;

public final class PermissionDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final TodayFragment fragment;

    public PermissionDialogListener(CommonDialog commonDialog, TodayFragment todayFragment) {
        this.dialog = commonDialog;
        this.fragment = todayFragment;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        MapTrackUtils mapTrackUtils = AppDeviceHolder.INSTANCE;
        // requireActivity and requireContext throw IllegalStateException when the fragment is
        // detached, so OK only works while the fragment is attached.
        FragmentActivity activity = this.fragment.requireActivity();
        Context context = this.fragment.requireContext();
        mapTrackUtils.leaveAppToShare(activity, context);
        // The dialog is dismissed only after leaveAppToShare returns; if that call throws, the
        // dialog stays open.
        this.dialog.dismiss();
    }
}
