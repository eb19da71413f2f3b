/*
 * Handles the bottom buttons of a CommonDialog: cancel only dismisses it, while OK starts a
 * permission request for the stored permissions on the activity and then dismisses it.
 */
package com.dradanor.orunningplus.function.trajectory;

import app.dispatch.CallbackDispatcher;
import app.credential.FirmwareDownloader;
import com.dradanor.orunningplus.view.CommonDialog;

public final class PermissionDialogListener implements CommonDialog.OnClickBottomListener {
    public final TrajectoryPlanningActivity activity;
    /**
     * Turned into a list with ArraysKt.toList before it is passed to the request builder.
     */
    public final String[] permissions;
    public final Class targetClass;
    public final CommonDialog dialog;

    public PermissionDialogListener(TrajectoryPlanningActivity trajectoryPlanningActivity, String[] strArr, Class cls, CommonDialog commonDialog) {
        this.activity = trajectoryPlanningActivity;
        this.permissions = strArr;
        this.targetClass = cls;
        this.dialog = commonDialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        int i = TrajectoryPlanningActivity.DEFAULT_INDEX;
        TrajectoryPlanningActivity trajectoryPlanningActivity = this.activity;
        trajectoryPlanningActivity.getClass();
        // The request is built from the activity and the permission list; a CallbackDispatcher
        // with mode 9 is stored in field m, and e is called with an object holding the activity
        // and targetClass.
        com.permissionx.guolindev.request.q_2 p = new FirmwareDownloader(trajectoryPlanningActivity).permissions(kotlin.collections.ArraysKt.toList(this.permissions));
        p.m = new CallbackDispatcher(trajectoryPlanningActivity, 9);
        p.e(new androidx.health.platform.client.impl.a_2(2, trajectoryPlanningActivity, this.targetClass));
        // The dialog is dismissed right after the request is issued, without waiting for its
        // outcome.
        this.dialog.dismiss();
    }
}
