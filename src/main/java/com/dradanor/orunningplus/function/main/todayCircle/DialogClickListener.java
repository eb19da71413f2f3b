/*
 * Handles the two bottom buttons of a CommonDialog for the fragment. Cancel only dismisses the
 * dialog. OK first calls mapTrackUtils.leaveAppToShare with the fragment's activity and context,
 * then dismisses.
 */
package com.dradanor.orunningplus.function.main.todayCircle;

import com.dradanor.orunningplus.view.CommonDialog;

import holder.AppDeviceHolder;

public final class DialogClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final TodayCircleFragment fragment;

    public DialogClickListener(CommonDialog commonDialog, TodayCircleFragment fragment) {
        this.dialog = commonDialog;
        this.fragment = fragment;
    }

    /**
     * Dialog里的取消按钮
     */
    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    /**
     * Dialog里的确定按钮
     */
    @Override
    public final void onOkClick() {
        // requireActivity and requireContext throw if the fragment is no longer attached, and then
        // the dismiss below is not reached.
        AppDeviceHolder.mapTrackUtils.leaveAppToShare(this.fragment.requireActivity(), this.fragment.requireContext());
        this.dialog.dismiss();
    }
}
