/*
 * Click handler for the Health Connect activity, where the type code picks the action. Code 0
 * reads the writer's sdkStatus from ManagerFactory. When the status is 1, it shows a two-button
 * dialog warning that the user will leave the app, and HealthConnectDialogListener handles the OK
 * press. Any other status is treated as not installed: it logs that and shows a single-button
 * install tip closed by SingleButtonDialogListener. Every other type code just finishes the
 * activity.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.view.View;

import app.resources.StringResources;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class HealthConnectClickListener2 implements View.OnClickListener {

    public final int type;
    public final HealthConnectActivity activity;

    public HealthConnectClickListener2(HealthConnectActivity healthConnectActivity, int type) {
        this.type = type;
        this.activity = healthConnectActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        HealthConnectActivity healthConnectActivity = this.activity;
        switch (type) {
            case 0:
                int zero = HealthConnectActivity.DEFAULT_FLAG;
                boolean installed = true;
                // Only a status of exactly 1 leads to the leave-app dialog. Any other value goes
                // to the install tip.
                if (com.dradanor.orunningplus.function.main.ManagerFactory.Companion.getHealthConnectWriter().sdkStatus != 1) {
                    installed = false;
                }
                if (installed) {
                    CommonDialog positive = healthConnectActivity.getDialog(healthConnectActivity, MapTrackUtils.getStringById(StringResources.reminder), MapTrackUtils.getStringById(StringResources.leave_app_general_tip)).setNegtive(MapTrackUtils.getStringById(StringResources.picture_cancel)).setPositive(MapTrackUtils.getStringById(StringResources.ok));
                    // Applies the activity's dialog colours before show, so both dialogs share the
                    // screen's styling.
                    healthConnectActivity.setDiologColor(positive);
                    positive.setOnClickBottomListener_2(new HealthConnectDialogListener(positive, healthConnectActivity));
                    positive.show();
                    return;
                }
                // The Chinese message says the Health Connect APK is not installed.
                MainEventHandler.logErrorObject("未安装Health Connect Apk!!!!");
                CommonDialog single = healthConnectActivity.getDialog(healthConnectActivity, MapTrackUtils.getStringById(StringResources.reminder), MapTrackUtils.getStringById(StringResources.health_connect_install_tip)).setPositive(MapTrackUtils.getStringById(StringResources.ok)).setSingle(true);
                healthConnectActivity.setDiologColor(single);
                single.setOnClickBottomListener_2(new SingleButtonDialogListener(single));
                single.show();
                return;
            // Any type other than 0 closes the activity, which serves as the back action.
            default:
                int zeroOnFinish = HealthConnectActivity.DEFAULT_FLAG;
                healthConnectActivity.finish();
                return;
        }
    }
}
