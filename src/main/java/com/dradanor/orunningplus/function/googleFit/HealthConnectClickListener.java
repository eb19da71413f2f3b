/*
 * Click handler for the Health Connect settings screen. Mode 0 asks before the user leaves the
 * app; any other mode opens a page. Mode 0 builds a reminder dialog with cancel and OK texts,
 * styles it through the activity and hands its buttons to HealthConnectSettingDialogListener.
 * Other modes log the value from w and start WebViewActivity with it as an intent extra.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MapTrackUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import app.shared.AppConstants;
import app.resources.StringResources;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

public final class HealthConnectClickListener implements View.OnClickListener {
    public final int mode;
    public final HealthConnectSettingActivity activity;

    public HealthConnectClickListener(HealthConnectSettingActivity healthConnectSettingActivity, int i) {
        this.mode = i;
        this.activity = healthConnectSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = HealthConnectSettingActivity.defaultCode;
                HealthConnectSettingActivity healthConnectSettingActivity = this.activity;
                // Title and message come from the reminder and leave-app tip strings.
                // setDiologColor runs after the button texts are set and before the listener is
                // attached and the dialog is shown.
                CommonDialog commonDialog = healthConnectSettingActivity.getDialog(healthConnectSettingActivity, MapTrackUtils.getString2(StringResources.reminder), MapTrackUtils.getString2(StringResources.leave_app_general_tip));
				commonDialog.setNegtive(MapTrackUtils.getString2(StringResources.picture_cancel));
				commonDialog.setPositive(MapTrackUtils.getString2(StringResources.ok));
                healthConnectSettingActivity.setDiologColor(commonDialog);
				commonDialog.setOnClickBottomListener_2(new HealthConnectSettingDialogListener(commonDialog, healthConnectSettingActivity));
				commonDialog.show();
                return;
            default:
                int i2 = HealthConnectSettingActivity.defaultCode;
                HealthConnectSettingActivity healthConnectSettingActivity2 = this.activity;
                String str = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject("faq_healthconnect_url：" + m_2.w());
                // w is called twice, once for the log line and once for the extra stored under
                // AppConstants.intentUriKey.
                Intent intent = new Intent(healthConnectSettingActivity2, WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, m_2.w());
                healthConnectSettingActivity2.startActivity(intent);
                return;
        }
    }
}
