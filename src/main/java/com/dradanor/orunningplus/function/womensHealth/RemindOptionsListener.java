/*
 * Turns a choice from an options picker into a stored value on the reminder screen: the first
 * wheel's index picks a string from the options list, which is parsed as an int, kept in an
 * activity field, shown in a text view, handed to the database's p method in a save action and
 * followed by event_change_menstrual_cycle. The cycleKind is compared with the activity's
 * getPickerStep and getPickerStart only when the choice is made, and a kind matching no branch
 * does nothing.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;
import android.widget.TextView;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;

import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

import storage.RealmDatabase;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Options listener for the reminder screen. Selector 0 stores the period length (cycleKind is the
 * screen's pickerStep) or the days before the period that the reminder comes (pickerStart); any
 * other selector stores the cycle length, but only when cycleKind is pickerStart.
 */
public final class RemindOptionsListener implements OnOptionsSelectListener {
    public final int selector;
    /**
     * Compared with the activity's picker constants on every selection, not at construction, to
     * decide what the chosen number means.
     */
    public final int cycleKind;
    public final PhysiologyGoalsSettingRemindActivity activity;
    /**
     * Must hold numeric strings; an index outside it or an entry that is not an integer makes get
     * or parseInt throw before anything is stored.
     */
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
                int i5 = PhysiologyGoalsSettingRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The step test comes first, so if getPickerStep and getPickerStart returned the
                // same value this branch would win.
                if (this.cycleKind == this.activity.getPickerStep()) {
                    Intrinsics.checkNotNull(this.options);
                    // For example, options ["3","4","5"] with i2 = 2 sets period to 5.
                    this.activity.period = Integer.parseInt((String) this.options.get(i2));
                    // The number is joined to the getPhysiologicalDays text, so 5 shows as 5
                    // followed by that suffix.
                    this.activity.getMBind().tvPeriodDays.setText(this.activity.period + this.activity.getPhysiologicalDays());
                    RealmDatabase realmDatabase = db.RealmManager.database;
                    if (realmDatabase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                    // period is already set when the save action is built from the activity and
                    // handed to p.
                    PeriodDurationSaveAction cycleLengthUpdate = new PeriodDurationSaveAction(this.activity);
                    d2_2 kotlinRealmDatabase = (d2_2) realmDatabase;
                    kotlinRealmDatabase.p(cycleLengthUpdate);

                    androidx.viewpager.widget.a_2.s("event_change_menstrual_cycle", EventBus.getDefault());
                } else if (this.cycleKind == this.activity.getPickerStart()) {
                    Intrinsics.checkNotNull(this.options);
                    this.activity.startreminder = Integer.parseInt((String) this.options.get(i2));
                    TextView textView = this.activity.getMBind().tvMenstrualFirst;
                    // The reminder text is built by replacing "%s" in the localized template with
                    // the days, e.g. 5 replaces the placeholder with "5".
                    textView.setText(kotlin.text.StringsKt.replace(com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.appContextHolder, StringResources.womensHealth_homeDetail_physiologicalMenstrualFirst, "getContext().resources.getString(id)"), "%s", String.valueOf(this.activity.startreminder), false));
                    RealmDatabase realmDatabase2 = db.RealmManager.database;
                    if (realmDatabase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                    RemindTimeSaveAction periodLengthUpdate = new RemindTimeSaveAction(this.activity);
                    d2_2 kotlinRealmDatabase2 = (d2_2) realmDatabase2;
                    kotlinRealmDatabase2.p(periodLengthUpdate);

                    androidx.viewpager.widget.a_2.s("event_change_menstrual_cycle", EventBus.getDefault());
                    return;
                }
                return;
            default:
                int i6 = PhysiologyGoalsSettingRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Only the pickerStart kind is handled here; a pickerStep choice under this
                // selector is dropped without any update or event.
                if (this.cycleKind == this.activity.getPickerStart()) {
                    Intrinsics.checkNotNull(this.options);
                    this.activity.periodMenstruation = Integer.parseInt((String) this.options.get(i2));
                    // Like the period text, the cycle length is shown as the number followed by
                    // the getPhysiologicalDays text.
                    this.activity.getMBind().tvCycleDays.setText(this.activity.periodMenstruation + this.activity.getPhysiologicalDays());
                    RealmDatabase realmDatabase3 = db.RealmManager.database;
                    if (realmDatabase3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                    CycleLengthSaveAction reminderDaysUpdate = new CycleLengthSaveAction(this.activity);
                    d2_2 kotlinRealmDatabase3 = (d2_2) realmDatabase3;
                    kotlinRealmDatabase3.p(reminderDaysUpdate);

                    // The reminder is scheduled again only while reminders are enabled, as the
                    // next period's date moves with the cycle length.
                    if (this.activity.getFirstWomensHealthSetting()) {
                        this.activity.scheduleReminder();
                    }
                    // The event is sent after the database update and the optional rescheduling.
                    androidx.viewpager.widget.a_2.s("event_change_menstrual_cycle", EventBus.getDefault());
                    return;
                }
                return;
        }
    }
}
