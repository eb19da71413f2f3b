/*
 * Handles the bottom buttons of a CommonDialog shown by the today page: cancel just closes it,
 * while OK shares a screenshot through the MapTrackUtils held by AppDeviceHolder and then closes
 * it.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import holder.AppDeviceHolder;

public final class DialogBottomClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final IcTodaySpecificFragment fragment;

    public DialogBottomClickListener(CommonDialog commonDialog, IcTodaySpecificFragment icTodaySpecificFragment) {
        this.dialog = commonDialog;
        this.fragment = icTodaySpecificFragment;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        MapTrackUtils utils = AppDeviceHolder.INSTANCE;
        Fragment fragment = this.fragment;
        // requireActivity and requireContext throw IllegalStateException when the fragment is no
        // longer attached, so the dialog stays open if OK fires after detach.
        FragmentActivity activity = fragment.requireActivity();
        Context context = fragment.requireContext();
        utils.shareScreenshot(activity, context);
        this.dialog.dismiss();
    }
}
