/*
 * Handles the two bottom buttons of the share reminder dialog opened from the today fragment.
 * Cancel only dismisses the dialog; OK shares a screenshot through the static map-track utility
 * and then dismisses it.
 */
package app.limit;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dradanor.orunningplus.function.main.todayLimit.TodayLimitFragment;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;

import holder.AppDeviceHolder;

public final class DialogClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final TodayLimitFragment fragment;


    public DialogClickListener(CommonDialog commonDialog, TodayLimitFragment todayLimitFragment) {
        this.dialog = commonDialog;
        this.fragment = todayLimitFragment;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        MapTrackUtils turSdkLanguageUtils = AppDeviceHolder.utils;
        Fragment fragment = this.fragment;
        // requireActivity and requireContext throw IllegalStateException when the fragment is
        // detached, so OK works only while the fragment is attached.
        FragmentActivity requireActivity = fragment.requireActivity();
        NullChecks.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Context requireContext = fragment.requireContext();
        NullChecks.checkNotNullExpressionValue(requireContext, "requireContext()");
        turSdkLanguageUtils.shareScreenshot(requireActivity, requireContext);
        // This line is reached only after shareScreenshot returns; if that call throws, the dialog
        // stays open.
        this.dialog.dismiss();
    }
}
