package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;
import android.widget.TextView;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingRemindBinding;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;

import app.resources.StringResources;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;
import io.realm.kotlin.internal.d2_2;

import storage.RealmDatabase;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Options listener for the reminder screen. Selector 0 stores the cycle or period length depending
 * on cycleKind; any other selector stores reminder days, but only when cycleKind equals
 * periodLengthCode.
 */
public final class RemindOptionsListener implements OnOptionsSelectListener {
    public final int selector;
    public final int cycleKind;
    public final PhysiologyGoalsSettingRemindActivity activity;
    public final List options;

    public RemindOptionsListener(int cycleKind, PhysiologyGoalsSettingRemindActivity activity, ArrayList options, int selector) {
        this.selector = selector;
        this.cycleKind = cycleKind;
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onOptionsSelect(int i2, int i3, int i4, View v) {
        switch (this.selector) {
            case 0:
                int i5 = PhysiologyGoalsSettingRemindActivity.DEFAULT_CODE;
                v4_2.o(this.activity, "this$0");
                // cycleKind is compared with the activity's codes, so when neither code matches
                // the selection is ignored.
                if (this.cycleKind == this.activity.cycleLengthCode) {
                    v4_2.l(this.options);
                    // Options must be numeric strings; the picked index i2 is parsed, so a
                    // non-number throws NumberFormatException before anything is saved.
                    this.activity.cycleLength = Integer.parseInt((String) this.options.get(i2));
                    ((ActivityPhysiologyGoalsSettingRemindBinding) this.activity.getMBind()).tvCycleLength.setText(this.activity.cycleLength + this.activity.dayUnit);
                    RealmDatabase realmDatabase = db.RealmManager.database;
                    if (realmDatabase == null) {
                        v4_2.i0("db");
                        throw null;
                    }
                    CycleLengthUpdate cycleLengthUpdate = new CycleLengthUpdate(this.activity);
                    d2_2 kotlinRealmDatabase = (d2_2) realmDatabase;
                    kotlinRealmDatabase.p(cycleLengthUpdate);

                    androidx.viewpager.widget.a_2.s("event_change_menstrual_cycle", EventBus.getDefault());
                } else if (this.cycleKind == this.activity.periodLengthCode) {
                    v4_2.l(this.options);
                    this.activity.periodLength = Integer.parseInt((String) this.options.get(i2));
                    TextView textView = ((ActivityPhysiologyGoalsSettingRemindBinding) this.activity.getMBind()).tvPeriodLength;
                    // The period text is built by replacing "%s" in the localized template with
                    // the length, e.g. 5 replaces the placeholder with "5".
                    textView.setText(kotlin.text.r_2.u0(com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.appContextHolder, StringResources.womensHealth_homeDetail_physiologicalMenstrualFirst, "getContext().resources.getString(id)"), "%s", String.valueOf(this.activity.periodLength)));
                    RealmDatabase realmDatabase2 = db.RealmManager.database;
                    if (realmDatabase2 == null) {
                        v4_2.i0("db");
                        throw null;
                    }
                    PeriodLengthUpdate periodLengthUpdate = new PeriodLengthUpdate(this.activity);
                    d2_2 kotlinRealmDatabase2 = (d2_2) realmDatabase2;
                    kotlinRealmDatabase2.p(periodLengthUpdate);

                    androidx.viewpager.widget.a_2.s("event_change_menstrual_cycle", EventBus.getDefault());
                    return;
                }
                return;
            default:
                int i6 = PhysiologyGoalsSettingRemindActivity.DEFAULT_CODE;
                v4_2.o(this.activity, "this$0");
                if (this.cycleKind == this.activity.periodLengthCode) {
                    v4_2.l(this.options);
                    this.activity.reminderDays = Integer.parseInt((String) this.options.get(i2));
                    ((ActivityPhysiologyGoalsSettingRemindBinding) this.activity.getMBind()).tvReminderDays.setText(this.activity.reminderDays + this.activity.dayUnit);
                    RealmDatabase realmDatabase3 = db.RealmManager.database;
                    if (realmDatabase3 == null) {
                        v4_2.i0("db");
                        throw null;
                    }
                    ReminderDaysUpdate reminderDaysUpdate = new ReminderDaysUpdate(this.activity);
                    d2_2 kotlinRealmDatabase3 = (d2_2) realmDatabase3;
                    kotlinRealmDatabase3.p(reminderDaysUpdate);

                    // The display is refreshed only while reminders are enabled, so a disabled
                    // screen keeps showing its previous state.
                    if (this.activity.enabledFlag) {
                        this.activity.refreshDisplay();
                    }
                    androidx.viewpager.widget.a_2.s("event_change_menstrual_cycle", EventBus.getDefault());
                    return;
                }
                return;
        }
    }
}
