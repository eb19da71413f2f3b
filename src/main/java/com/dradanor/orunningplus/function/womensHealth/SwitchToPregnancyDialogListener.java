/*
 * Handles the two buttons of the dialog that switches women's health to pregnancy mode; cancel
 * only dismisses the dialog. Confirm stores 2 under "MENSTRUAL_CYCLE_SETTING" and runs
 * FirstPregnancyFlagAction as a blocking Realm write. It then logs the activity's
 * menstruationModel, stores "2" as "first_selected_mode" and broadcasts
 * "event_change_menstrual_cycle". Finally it opens the pregnancy settings screen, updates the
 * setting activity's views, saves menstruationModel through UserDeviceRepository and dismisses the
 * dialog last.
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

public final class SwitchToPregnancyDialogListener implements CommonDialog.OnClickBottomListener {
    public final PhysiologyGoalsSettingActivity activity;
    public final CommonDialog dialog;

    public SwitchToPregnancyDialogListener(CommonDialog commonDialog, PhysiologyGoalsSettingActivity physiologyGoalsSettingActivity) {
        this.dialog = commonDialog;
        this.activity = physiologyGoalsSettingActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // Once 2 is stored, PhysiologyGoalsClickListener opens the pregnancy screen directly on
        // later taps instead of showing this dialog again.
        PrefsStore.putValue(2, "MENSTRUAL_CYCLE_SETTING");
        // RealmManager.db is cast to d2_2 to reach writeBlocking. That call does not return until
        // its transaction completes, so the flag is stored before the event below is posted.
        RealmDatabase realmDatabase = RealmManager.db;
        final PhysiologyGoalsSettingActivity physiologyGoalsSettingActivity = this.activity;
        // Store the switch to pregnancy mode in the database
        ((d2_2) realmDatabase).writeBlocking(new FirstPregnancyFlagAction(physiologyGoalsSettingActivity));
        Object[] objArr = {"不是实时数据存储==89" + this.activity.menstruationModel};
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject(objArr);
        PrefsStore.putValue("2", "first_selected_mode");
        EventBus.getDefault().post(new MessageEvent("event_change_menstrual_cycle"));
        this.activity.startTo(PhysiologyGoalsSettingPregnancyActivity.class);
        // Final visibility: h, j and m are hidden, and i, k and l are shown. l is hidden and then
        // shown, so only the later call counts.
        this.activity.getMBind().h.setVisibility(View.GONE);
        this.activity.getMBind().j.setVisibility(View.GONE);
        this.activity.getMBind().l.setVisibility(View.GONE);
        this.activity.getMBind().l.setVisibility(View.VISIBLE);
        this.activity.getMBind().i.setVisibility(View.VISIBLE);
        this.activity.getMBind().k.setVisibility(View.VISIBLE);
        this.activity.getMBind().m.setVisibility(View.GONE);
        // The model is saved after the preferences, database flag and event. Dismissal comes last,
        // so the dialog stays open until everything above has run.
        UserDeviceRepository.getInstance().saveMenstruation(this.activity.menstruationModel);
        this.dialog.dismiss();
    }
}
