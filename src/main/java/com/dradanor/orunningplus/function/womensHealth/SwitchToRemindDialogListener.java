/*
 * Handles the two buttons of the dialog that switches women's health to menstrual-cycle reminder
 * mode; cancel only dismisses the dialog. Confirm stores 1 under "MENSTRUAL_CYCLE_SETTING" and
 * runs FirstWomensHealthFlagAction as a blocking Realm write. It then logs the activity's
 * menstruationModel, stores "0" as "first_selected_mode" and broadcasts
 * "event_change_menstrual_cycle". Finally it opens the reminder settings screen, updates the
 * setting activity's views, saves the model through UserDeviceRepository and dismisses the dialog.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;
import app.event.MessageEvent;
import com.dradanor.orunningplus.manager.UserDeviceRepository;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.CommonDialog;
import db.RealmManager;
import storage.RealmDatabase;
import org.greenrobot.eventbus.EventBus;

import io.realm.kotlin.internal.d2_2;
import com.dradanor.orunningplus.manager.UserDeviceRepository;

public final class SwitchToRemindDialogListener implements CommonDialog.OnClickBottomListener {
    public final PhysiologyGoalsSettingActivity activity;
    public final CommonDialog dialog;

    public SwitchToRemindDialogListener(CommonDialog commonDialog, PhysiologyGoalsSettingActivity physiologyGoalsSettingActivity) {
        this.dialog = commonDialog;
        this.activity = physiologyGoalsSettingActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // Once 1 is stored, the reminder option in PhysiologyGoalsClickListener opens its screen
        // directly from then on, without this dialog.
        PrefsStore.putValue(1, "MENSTRUAL_CYCLE_SETTING");
        // writeBlocking on the d2_2 instance waits for the transaction to complete, so the mode
        // flag is in the database before the change event is posted.
        RealmDatabase realmDatabase = RealmManager.db;
        final PhysiologyGoalsSettingActivity physiologyGoalsSettingActivity = this.activity;
        // Store the switch to menstrual cycle mode in the database
        ((d2_2) realmDatabase).writeBlocking(new FirstWomensHealthFlagAction(physiologyGoalsSettingActivity));
        Object[] objArr = {"不是实时数据存储==8" + this.activity.menstruationModel};
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject(objArr);
        // This key uses the string "0" for this mode, while MENSTRUAL_CYCLE_SETTING uses the int
        // 1, so the two preferences keep separate codes.
        PrefsStore.putValue("0", "first_selected_mode");
        EventBus.getDefault().post(new MessageEvent("event_change_menstrual_cycle"));
        this.activity.startTo(PhysiologyGoalsSettingRemindActivity.class);
        // Final visibility: h, k and m are shown, and i, j and l are hidden. h is hidden and then
        // shown, so only the later call counts.
        this.activity.getMBind().h.setVisibility(View.GONE);
        this.activity.getMBind().j.setVisibility(View.GONE);
        this.activity.getMBind().l.setVisibility(View.GONE);
        this.activity.getMBind().h.setVisibility(View.VISIBLE);
        this.activity.getMBind().i.setVisibility(View.GONE);
        this.activity.getMBind().k.setVisibility(View.VISIBLE);
        this.activity.getMBind().m.setVisibility(View.VISIBLE);
        UserDeviceRepository.getInstance().saveMenstruation(this.activity.menstruationModel);
        this.dialog.dismiss();
    }
}
