/*
 * Handles the two buttons of a confirmation dialog on the detailed history point screen.
 * Confirming closes the dialog, shows a progress dialog with a tip string from the app resources,
 * and starts the save as a coroutine on the default dispatcher. Cancelling only cancels the
 * dialog.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.view.CommonDialog;

import coroutines.CoroutineUtils;
import app.ui.click.BleServiceConfig;
import app.resources.StringResources;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class AutomaticPlanningDetailedHistoryDialogListener implements CommonDialog.OnClickBottomListener {
    
    public final CommonDialog dialog;
    public final AutomaticPlanningDetailedHistoryPointActivityHms activity;
    
    public AutomaticPlanningDetailedHistoryDialogListener(CommonDialog dialog, AutomaticPlanningDetailedHistoryPointActivityHms activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
    
    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
        AutomaticPlanningDetailedHistoryPointActivityHms activity = this.activity;
        BleServiceConfig progressDialog = activity.progressDialog;
        AutomaticPlanningDetailedHistoryPointActivityHms owner = activity.activity;
        int settings_agps_tip = StringResources.settings_agps_tip;
        String tip = AppContextHolder.getAppContext().getResources().getString(settings_agps_tip);
        progressDialog.show(owner, tip);
        // The save is launched in GlobalScope, so it is not tied to the dialog or the screen. The
        // progress dialog is shown first, so it is already up when the work starts.
        CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), new SavePlanningPointSuspend(activity, null), 2);
    }
    
    @Override
    public final void onCancelClick() {
        this.dialog.cancel();
    }
}
