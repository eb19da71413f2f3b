/*
 * Button handler for a dialog in the Health Connect settings screen. OK runs a user-info step on
 * the Realm database and then opens the system Health Connect settings. Cancel only dismisses the
 * dialog.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.content.Intent;

import androidx.health.connect.client.HealthConnectClient;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions;
import com.dradanor.orunningplus.function.main.fit4Kid.UserInfoWrite;
import com.dradanor.orunningplus.view.CommonDialog;

import com.dradanor.orunningplus.function.main.fit4Kid.UserInfoWrite;
import db.RealmManager;

import storage.RealmDatabase;

import io.realm.kotlin.internal.d2_2;

public final class HealthConnectSettingDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final HealthConnectSettingActivity activity;

    public HealthConnectSettingDialogListener(CommonDialog dialog, HealthConnectSettingActivity healthConnectSettingActivity) {
        this.dialog = dialog;
        this.activity = healthConnectSettingActivity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        RealmDatabase db = RealmManager.db;
        // Passes USER_INFO_QUERY to the database's p method and casts the result to UserInfoModel.
        // A result of another type would throw ClassCastException here.
        UserInfoModel userInfoModel = (UserInfoModel) ((d2_2) db).p(WorldClockRealmActions.USER_INFO_QUERY);
        RealmDatabase db2 = RealmManager.db;
        ((d2_2) db2).p(new UserInfoWrite(userInfoModel));
        Intent intent = new Intent();
        // The action string comes from HealthConnectClient, so the settings page that opens is the
        // one the installed Health Connect provider declares.
        intent.setAction(HealthConnectClient.Companion.getHealthConnectSettingsAction());
        this.activity.startActivity(intent);
        this.dialog.dismiss();
    }
}
