/*
 * Handles the two buttons of a confirmation dialog. Cancel only cancels the dialog. OK dismisses
 * it, shows the activity's progress dialog with a tip text, and starts a background coroutine that
 * does the save for the activity.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.view.CommonDialog;

import coroutines.CoroutineUtils;
import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.resources.StringResources;
import app.ui.click.BleServiceConfig;

/**
 * Holds the dialog and the activity so that both button handlers can act on them after the dialog
 * is shown.
 */
public final class AutomaticPlanningDetailedHistoryDialogListener2 implements CommonDialog.OnClickBottomListener {
    public final AutomaticPlanningDetailedHistoryPointActivity activity;
    public final CommonDialog dialog;

    public AutomaticPlanningDetailedHistoryDialogListener2(CommonDialog dialog, AutomaticPlanningDetailedHistoryPointActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.cancel();
    }

    @Override
    public final void onOkClick() {
        // The confirmation dialog is closed before the progress dialog appears, so the two never
        // overlap on screen.
        this.dialog.dismiss();
        AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity = this.activity;
        BleServiceConfig bleServiceConfig = automaticPlanningDetailedHistoryPointActivity.getProgressDialog();
        AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity2 = automaticPlanningDetailedHistoryPointActivity.mActivity;
        int settings_agps_tip = StringResources.settings_agps_tip;
        OSportApplication.Companion.getClass();
        String string = AppContextHolder.getContext().getResources().getString(settings_agps_tip);
        NullChecks.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
        // The progress dialog is shown on the activity's mActivity reference. Its text is read
        // from the application-wide context, not from the activity's own resources.
        bleServiceConfig.show(automaticPlanningDetailedHistoryPointActivity2, string);
        // GlobalScope ties the coroutine to no lifecycle, so the save keeps running on the default
        // dispatcher even if the activity finishes.
        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), new SaveAutomaticPlanningCoroutine(automaticPlanningDetailedHistoryPointActivity, null), 2);
    }
}
