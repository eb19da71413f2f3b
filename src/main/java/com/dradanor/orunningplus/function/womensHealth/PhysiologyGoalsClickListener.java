/*
 * Handles clicks on the mode options of the physiology goals setting screen, dispatching on an
 * index fixed at construction. Index 0 always opens the reminder settings screen and rearranges
 * the binding's views. The other indices compare the "MENSTRUAL_CYCLE_SETTING" preference, read
 * with default 0, against the mode they stand for. When the stored mode matches, that mode's
 * settings screen opens directly. Otherwise a CommonDialog asks for confirmation, and its confirm
 * listener, SwitchToPregnancyDialogListener or SwitchToRemindDialogListener, performs the switch.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.content.Intent;
import android.view.View;

import app.resources.StringResources;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.CommonDialog;

public final class PhysiologyGoalsClickListener implements View.OnClickListener {
    public final PhysiologyGoalsSettingActivity activity;
    public final int index;

    public PhysiologyGoalsClickListener(PhysiologyGoalsSettingActivity physiologyGoalsSettingActivity, int i) {
        this.index = i;
        this.activity = physiologyGoalsSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        final PhysiologyGoalsSettingActivity physiologyGoalsSettingActivity = this.activity;
        switch (i) {
            // Does not consult the stored mode. j is written three times, and the last write
            // leaves it VISIBLE, so the end state is h, k and l hidden with i, j and m shown.
            case 0:
                final int i2 = PhysiologyGoalsSettingActivity.defaultMode;
                physiologyGoalsSettingActivity.startActivity(new Intent(physiologyGoalsSettingActivity, (Class<?>) PhysiologyGoalsSettingRemindActivity.class));
                physiologyGoalsSettingActivity.getMBind().h.setVisibility(View.GONE);
                physiologyGoalsSettingActivity.getMBind().j.setVisibility(View.GONE);
                physiologyGoalsSettingActivity.getMBind().l.setVisibility(View.GONE);
                physiologyGoalsSettingActivity.getMBind().j.setVisibility(View.VISIBLE);
                physiologyGoalsSettingActivity.getMBind().i.setVisibility(View.VISIBLE);
                physiologyGoalsSettingActivity.getMBind().k.setVisibility(View.GONE);
                physiologyGoalsSettingActivity.getMBind().m.setVisibility(View.VISIBLE);
                physiologyGoalsSettingActivity.getMBind().j.setVisibility(View.VISIBLE);
                break;
            case 1:
                final int i3 = PhysiologyGoalsSettingActivity.defaultMode;
                // 2 is the value SwitchToPregnancyDialogListener writes on confirm, so pregnancy
                // mode that is already active skips the prompt. A stored 1, or the default 0 when
                // nothing is saved, shows the dialog instead.
                if (PrefsStore.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 2) {
                    physiologyGoalsSettingActivity.startActivity(new Intent(physiologyGoalsSettingActivity, (Class<?>) PhysiologyGoalsSettingPregnancyActivity.class));
                } else {
                    CommonDialog dialog = physiologyGoalsSettingActivity.getDialog(physiologyGoalsSettingActivity, physiologyGoalsSettingActivity.getString(StringResources.womensHealth_setting_womensHealth), physiologyGoalsSettingActivity.getString(StringResources.pregnancy_alertPrompt));
                    // The colour is applied before the listener is attached and the dialog shown.
                    // The listener receives this same dialog instance so it can dismiss it from
                    // either button.
                    physiologyGoalsSettingActivity.setDiologColor(dialog);
                    dialog.setOnClickBottomListener_2(new SwitchToPregnancyDialogListener(dialog, physiologyGoalsSettingActivity));
                    dialog.show();
                }
                break;
            // Any index other than 0 and 1 lands here. 1 is the value SwitchToRemindDialogListener
            // stores, so only that stored mode opens the reminder screen without the confirmation
            // dialog.
            default:
                final int i4 = PhysiologyGoalsSettingActivity.defaultMode;
                if (PrefsStore.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 1) {
                    physiologyGoalsSettingActivity.startActivity(new Intent(physiologyGoalsSettingActivity, (Class<?>) PhysiologyGoalsSettingRemindActivity.class));
                } else {
                    CommonDialog dialog2 = physiologyGoalsSettingActivity.getDialog(physiologyGoalsSettingActivity, physiologyGoalsSettingActivity.getString(StringResources.womensHealth_setting_womensHealth), physiologyGoalsSettingActivity.getString(StringResources.cycleMenstrual_alertPrompt));
                    physiologyGoalsSettingActivity.setDiologColor(dialog2);
                    dialog2.setOnClickBottomListener_2(new SwitchToRemindDialogListener(dialog2, physiologyGoalsSettingActivity));
                    dialog2.show();
                }
                break;
        }
    }
}
