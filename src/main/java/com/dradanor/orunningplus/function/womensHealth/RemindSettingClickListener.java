/*
 * Dispatches clicks on the reminder settings screen according to the selector fixed at
 * construction. Case 0 closes without saving and passes event_change_menstrual_cycle to a_2.s;
 * case 1 stores the first-run preferences, saves the activity's menstruation model to the
 * repository and closes. Case 2 moves on to the calendar screen, case 3 opens an hour and minute
 * picker whose choice goes to an a_2 listener, and case 4 and any other selector open the message
 * reminder and introduction screens.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;
import android.view.ViewGroup;

import com.dradanor.orunningplus.manager.UserDeviceRepository;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public final class RemindSettingClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own branches; every other value opens the introduction screen.
     */
    public final int selector;
    public final PhysiologyGoalsSettingRemindActivity activity;

    public RemindSettingClickListener(PhysiologyGoalsSettingRemindActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhysiologyGoalsSettingRemindActivity physiologyGoalsSettingRemindActivity;
        switch (this.selector) {
            case 0:
                int i2 = PhysiologyGoalsSettingRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Closing this way does not save the activity's menstruation model, unlike case 1;
                // the event is still sent after finish.
                this.activity.finish();
                androidx.viewpager.widget.a_2.s("event_change_menstrual_cycle", EventBus.getDefault());
                return;
            case 1:
                int i3 = PhysiologyGoalsSettingRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                PrefsStore.put(Boolean.TRUE, "first_notice");
                physiologyGoalsSettingRemindActivity = this.activity;
                // Stores the reminder switch value the activity holds now, before the model save
                // and close.
                PrefsStore.put(Boolean.valueOf(physiologyGoalsSettingRemindActivity.getFirstWomensHealthSetting()), "first_womens_health_setting");
                // The save happens before finish, so the model is written before the screen
                // closes.
                UserDeviceRepository.getInstance().saveMenstruation(physiologyGoalsSettingRemindActivity.getMenstruationModel());
                physiologyGoalsSettingRemindActivity.finish();
                return;
            case 2:
                int i4 = PhysiologyGoalsSettingRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The calendar screen is started before this one finishes, so the reminder screen
                // is not kept behind it.
                this.activity.startTo(CalenderPhysiologyActivity.class);
                this.activity.finish();
                return;
            case 3:
                int i5 = PhysiologyGoalsSettingRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                physiologyGoalsSettingRemindActivity = this.activity;
                // As on the pregnancy screen, the stored hour and minute are used as wheel
                // indexes, so the hour and minute lists must be indexed from 0.
                physiologyGoalsSettingRemindActivity.setSelectedHour(UserDeviceRepository.getInstance().getMenstruation().getEndHour());
                physiologyGoalsSettingRemindActivity.setSelectedMinute(UserDeviceRepository.getInstance().getMenstruation().getEndMinute());
                String string = physiologyGoalsSettingRemindActivity.getString(StringResources.menstruation_setting_remindertime);
                Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.mens…ion_setting_remindertime)");
                // pickerStep is passed as the options listener's kind, together with the hour
                // and minute lists.
                int i6 = physiologyGoalsSettingRemindActivity.getPickerStep();
                ArrayList arrayList = physiologyGoalsSettingRemindActivity.getHours();
                ArrayList arrayList2 = physiologyGoalsSettingRemindActivity.getMinutes();
                // The indexes are read back after the setters, so the picker opens on the stored
                // reminder time.
                int i7 = physiologyGoalsSettingRemindActivity.getSelectedHour();
                int i8 = physiologyGoalsSettingRemindActivity.getSelectedMinute();
                physiologyGoalsSettingRemindActivity.getString(StringResources.time_unit_h);
                physiologyGoalsSettingRemindActivity.getString(StringResources.minuteshort);
                // The a_2 listener here is built with the last argument 4, where the pregnancy
                // screen passes 3; the title and background colours come from this activity's own
                // getters.
                OptionsPickerView build = new OptionsPickerBuilder(physiologyGoalsSettingRemindActivity, new com.huawei.agconnect.appmessaging.internal.server.a_2(i6, physiologyGoalsSettingRemindActivity, arrayList, arrayList2, 4)).setTitleColor(physiologyGoalsSettingRemindActivity.getWhiteDateTextColor()).setSubmitColor(physiologyGoalsSettingRemindActivity.getIconColor()).setCancelColor(physiologyGoalsSettingRemindActivity.getIconColor()).setTitleText(string).setSubmitText(physiologyGoalsSettingRemindActivity.getString(StringResources.ok)).setCancelText(physiologyGoalsSettingRemindActivity.getString(StringResources.button_cancel)).setSelectOptions(i7, i8).setLabels(physiologyGoalsSettingRemindActivity.getTimeUnitHour(), physiologyGoalsSettingRemindActivity.getMinuteShort(), null).isCenterLabel(true).setTextColorCenter(physiologyGoalsSettingRemindActivity.getIconColor()).setDecorView((ViewGroup) physiologyGoalsSettingRemindActivity.getWindow().getDecorView().findViewById(android.R.id.content)).setTitleBgColor(physiologyGoalsSettingRemindActivity.getTextColorPrimary()).setBgColor(physiologyGoalsSettingRemindActivity.getTextColorPrimary()).build();
                // As on the pregnancy screen, the two lists are given after build and before show,
                // with a null third list.
                build.setNPicker(arrayList, arrayList2, null);
                build.show();
                return;
            case 4:
                int i9 = PhysiologyGoalsSettingRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                PhysiologyGoalsSettingRemindActivity physiologyGoalsSettingRemindActivity2 = this.activity;
                // Opens the message reminder screen and leaves this screen open.
                physiologyGoalsSettingRemindActivity2.startTo(MessageRemindActivity.class);
                return;
            default:
                int i10 = PhysiologyGoalsSettingRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                PhysiologyGoalsSettingRemindActivity physiologyGoalsSettingRemindActivity3 = this.activity;
                // Any selector above 4 ends here and opens MenstruationIntroducedActivity without
                // closing this screen.
                physiologyGoalsSettingRemindActivity3.startTo(MenstruationIntroducedActivity.class);
                return;
        }
    }
}
