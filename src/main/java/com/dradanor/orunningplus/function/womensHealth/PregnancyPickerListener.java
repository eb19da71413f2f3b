/*
 * Handles the results of the pregnancy settings screen's switch and date pickers, turning each
 * into a database update and a refreshed display on the activity. The switch path sets the
 * activity's firstPregnancy field, hands an enabled or disabled update to the database's p method,
 * stores 2 under MENSTRUAL_CYCLE_SETTING and passes event_change_pregnancy to a_2.s. The date path
 * is chosen by selector: 1 writes the due date and redisplays it from the repository, and any
 * other value writes the last period date and asks the activity to refresh its dates.
 * PregnancySettingClickListener creates one with selector 1 for the due-date picker and one with
 * selector 2 for the last-period picker.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;

import com.dradanor.orunningplus.manager.UserDeviceRepository;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener;
import com.suke.widget.SwitchButton;

import storage.RealmDatabase;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

import org.greenrobot.eventbus.EventBus;

import widget.OnCheckedChangeListener;

import java.util.Date;

public final class PregnancyPickerListener implements OnTimeSelectListener, OnCheckedChangeListener {
    /**
     * Picks the branch in onTimeSelect, where only 1 is special and every other value takes the
     * last-period path; onCheckedChanged ignores it.
     */
    public final int selector;
    public final PhysiologyGoalsSettingPregnancyActivity activity;

    public PregnancyPickerListener(PhysiologyGoalsSettingPregnancyActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean z) {
        int i2 = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INT;
        PhysiologyGoalsSettingPregnancyActivity activity2 = this.activity;
        // Throws at once if the activity reference is null, before any state is touched.
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        if (z) {
            activity2.firstPregnancy = true;
            RealmDatabase realmDatabase = db.RealmManager.database;
            // The shared database must be set before the switch is used; if it is null, a Kotlin
            // UninitializedPropertyAccessException naming db is thrown and neither the flag
            // update, the preference nor the event goes further.
            if (realmDatabase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            PregnancyEnabledUpdate pregnancyEnabledUpdate = new PregnancyEnabledUpdate(activity2);
            d2_2 kotlinRealmDatabase = (d2_2) realmDatabase;
            kotlinRealmDatabase.p(pregnancyEnabledUpdate);

            // The key gets 2 whichever way the switch moves, so only the database update tells the
            // two cases apart.
            PrefsStore.put(2, "MENSTRUAL_CYCLE_SETTING");
            androidx.viewpager.widget.a_2.s("event_change_pregnancy", EventBus.getDefault());
        } else {
            activity2.firstPregnancy = false;
            RealmDatabase realmDatabase2 = db.RealmManager.database;
            if (realmDatabase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            PregnancyDisabledUpdate pregnancyDisabledUpdate = new PregnancyDisabledUpdate(activity2);
            d2_2 kotlinRealmDatabase2 = (d2_2) realmDatabase2;
            kotlinRealmDatabase2.p(pregnancyDisabledUpdate);

            PrefsStore.put(2, "MENSTRUAL_CYCLE_SETTING");
            androidx.viewpager.widget.a_2.s("event_change_pregnancy", EventBus.getDefault());
        }
    }

    @Override // com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener
    public final void onTimeSelect(Date date, View v) {
        switch (this.selector) {
            case 1:
                PhysiologyGoalsSettingPregnancyActivity physiologyGoalsSettingPregnancyActivity = this.activity;
                int i2 = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(physiologyGoalsSettingPregnancyActivity, "this$0");
                RealmDatabase realmDatabase = db.RealmManager.database;
                if (realmDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                // The update is built with the picked date, so the database receives the exact
                // date the wheel showed.
                DueDateUpdate dueDateUpdate = new DueDateUpdate(physiologyGoalsSettingPregnancyActivity, date);
                d2_2 kotlinRealmDatabase = (d2_2) realmDatabase;
                kotlinRealmDatabase.p(dueDateUpdate);

                // Stored dates are Unix timestamps in seconds
                long dueDateSeconds = UserDeviceRepository.getInstance().getMenstruation().getPregnancyDueDate();
                // The text is refreshed from the repository's copy, not from the picked date; if
                // that copy still holds 0, tvDueDate keeps its old text.
                if (dueDateSeconds != 0) {
                    // The seconds are multiplied as a long, so for example 1,700,000,000 becomes
                    // 1,700,000,000,000 milliseconds with no int overflow.
                    Date date2 = new Date(dueDateSeconds * 1000);
                    physiologyGoalsSettingPregnancyActivity.getMBind().tvDueDate.setText(physiologyGoalsSettingPregnancyActivity.formatDate(date2));
                    return;
                }
                return;
            // Any selector but 1 lands here, including the 2 that the last-period picker passes.
            default:
                PhysiologyGoalsSettingPregnancyActivity physiologyGoalsSettingPregnancyActivity2 = this.activity;
                int i3 = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(physiologyGoalsSettingPregnancyActivity2, "this$0");
                RealmDatabase realmDatabase2 = db.RealmManager.database;
                if (realmDatabase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                LastMenstruationUpdate lastMenstruationUpdate = new LastMenstruationUpdate(physiologyGoalsSettingPregnancyActivity2, date);
                d2_2 kotlinRealmDatabase2 = (d2_2) realmDatabase2;
                kotlinRealmDatabase2.p(lastMenstruationUpdate);

                // The activity redraws its dates itself, so this path does not format the date
                // here.
                physiologyGoalsSettingPregnancyActivity2.refreshDateDisplay();
                return;
        }
    }
}
