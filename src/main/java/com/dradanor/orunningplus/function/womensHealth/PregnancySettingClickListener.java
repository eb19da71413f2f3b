/*
 * Dispatches clicks on the pregnancy settings screen according to the selector fixed at
 * construction. Cases 0 and 1 switch between entering a due date and entering the last period:
 * each stores STATION_PERIOD, shows one layout and hides the other, enables the matching text
 * views and fills the others with the none string. Cases 2, 4 and 5 open pickers whose choices
 * come back through PregnancyPickerListener or an a_2 listener, 3 and 6 open other screens, and 7
 * opens or closes the period detail panel. Any other selector stores the first-run preferences,
 * saves the activity's menstruation model to the repository and closes the screen.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.DrawableRes;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingPregnancyBinding;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.manager.UserDeviceRepository;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class PregnancySettingClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 each have their own branch; any other value takes the default save-and-close
     * branch.
     */
    public final int selector;
    public final PhysiologyGoalsSettingPregnancyActivity activity;

    public PregnancySettingClickListener(PhysiologyGoalsSettingPregnancyActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PhysiologyGoalsSettingPregnancyActivity physiologyGoalsSettingPregnancyActivity;
        PhysiologyGoalsSettingPregnancyActivity physiologyGoalsSettingPregnancyActivity2;
        PhysiologyGoalsSettingPregnancyActivity physiologyGoalsSettingPregnancyActivity3;
        PhysiologyGoalsSettingPregnancyActivity physiologyGoalsSettingPregnancyActivity4;
        PhysiologyGoalsSettingPregnancyActivity physiologyGoalsSettingPregnancyActivity5;
        PhysiologyGoalsSettingPregnancyActivity physiologyGoalsSettingPregnancyActivity6;
        switch (this.selector) {
            case 0:
                int i2 = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // False goes with the due-date layout shown below; case 1 stores true with the
                // last-period layout.
                PrefsStore.put(Boolean.FALSE, "STATION_PERIOD");
                physiologyGoalsSettingPregnancyActivity = this.activity;
                // Only tvDueDate stays enabled in this mode, while the two period text views are
                // disabled below.
                physiologyGoalsSettingPregnancyActivity.getMBind().tvDueDate.setEnabled(true);
                physiologyGoalsSettingPregnancyActivity.getMBind().ivDueDateSelected.setVisibility(View.VISIBLE);
                physiologyGoalsSettingPregnancyActivity.getMBind().ivLastPeriodSelected.setVisibility(View.GONE);
                physiologyGoalsSettingPregnancyActivity.getMBind().layoutDueDate.setVisibility(View.VISIBLE);
                physiologyGoalsSettingPregnancyActivity.getMBind().layoutLastPeriod.setVisibility(View.GONE);
                physiologyGoalsSettingPregnancyActivity.getMBind().layoutPeriodDetail.setVisibility(View.GONE);
                physiologyGoalsSettingPregnancyActivity.getMBind().layoutPeriodExpand.setVisibility(View.GONE);
                physiologyGoalsSettingPregnancyActivity.getMBind().tvLastPeriod.setEnabled(false);
                physiologyGoalsSettingPregnancyActivity.getMBind().tvPeriodCycle.setEnabled(false);
                TextView textView = physiologyGoalsSettingPregnancyActivity.getMBind().tvLastPeriod;
                OSportApplication.appContextHolder.getClass();
                // The disabled period fields get the none text, so they do not keep showing values
                // from the other mode.
                String string = AppContextHolder.getAppContext().getResources().getString(StringResources.womensHealth_reminderNone);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                textView.setText(string);
                TextView textView2 = physiologyGoalsSettingPregnancyActivity.getMBind().tvPeriodCycle;
                String string3 = AppContextHolder.getAppContext().getResources().getString(StringResources.womensHealth_reminderNone);
                Intrinsics.checkNotNullExpressionValue(string3, "getContext().resources.getString(id)");
                textView2.setText(string3);
                // Stored dates are Unix timestamps in seconds
                long dueDateSeconds = UserDeviceRepository.getInstance().getMenstruation().getPregnancyDueDate();
                // Only a nonzero stored due date is formatted; with 0 the due date text keeps what
                // it already showed.
                if (dueDateSeconds != 0) {
                    Date dueDate = new Date(dueDateSeconds * 1000);
                    physiologyGoalsSettingPregnancyActivity.getMBind().tvDueDate.setText(physiologyGoalsSettingPregnancyActivity.formatDate(dueDate));
                }
                return;
            case 1:
                int i3 = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Mirror of case 0: the last-period layouts, the detail panel and the expand row
                // become visible and the due-date parts are hidden.
                PrefsStore.put(Boolean.TRUE, "STATION_PERIOD");
                physiologyGoalsSettingPregnancyActivity2 = this.activity;
                ActivityPhysiologyGoalsSettingPregnancyBinding activityPhysiologyGoalsSettingPregnancyBinding = physiologyGoalsSettingPregnancyActivity2.getMBind();
                activityPhysiologyGoalsSettingPregnancyBinding.tvDueDate.setEnabled(false);
                physiologyGoalsSettingPregnancyActivity2.getMBind().ivDueDateSelected.setVisibility(View.GONE);
                physiologyGoalsSettingPregnancyActivity2.getMBind().ivLastPeriodSelected.setVisibility(View.VISIBLE);
                physiologyGoalsSettingPregnancyActivity2.getMBind().layoutDueDate.setVisibility(View.GONE);
                physiologyGoalsSettingPregnancyActivity2.getMBind().layoutLastPeriod.setVisibility(View.VISIBLE);
                physiologyGoalsSettingPregnancyActivity2.getMBind().layoutPeriodDetail.setVisibility(View.VISIBLE);
                physiologyGoalsSettingPregnancyActivity2.getMBind().layoutPeriodExpand.setVisibility(View.VISIBLE);
                // The period dates are redrawn only after their layouts are visible, and before
                // the two text views are enabled again.
                physiologyGoalsSettingPregnancyActivity2.refreshDateDisplay();
                physiologyGoalsSettingPregnancyActivity2.getMBind().tvLastPeriod.setEnabled(true);
                physiologyGoalsSettingPregnancyActivity2.getMBind().tvPeriodCycle.setEnabled(true);
                // tvDueDate is disabled above and now filled from a_2.f with the
                // womensHealth_reminderNone id, so no stale due date stays on screen.
                android.widget.TextView themeTextView = physiologyGoalsSettingPregnancyActivity2.getMBind().tvDueDate;
                themeTextView.setText(com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.appContextHolder, StringResources.womensHealth_reminderNone, "getContext().resources.getString(id)"));
                return;
            case 2:
                int i4 = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                physiologyGoalsSettingPregnancyActivity3 = this.activity;
                // This date is built from the stored due date; the picker opens on it through
                // calendar3 when one is stored.
                Date date = new Date(physiologyGoalsSettingPregnancyActivity3.menstruationModel.getPregnancyDueDate() * 1000);
                // The range starts now, so the picker offers no due date in the past.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                Calendar calendar2 = Calendar.getInstance();
                // Field 1 is Calendar.YEAR, so the range ends exactly one year from today, and
                // that end is also where the picker opens when no due date is stored.
                calendar2.add(1, 1);
                // calendar3 holds the stored due date, or the one-year-ahead end of the range
                // when none is stored, and is the date the picker initially shows.
                Calendar calendar3 = Calendar.getInstance();
                calendar3.setTime(date.getTime() != 0 ? date : calendar2.getTime());
                // The picker reports to a PregnancyPickerListener with selector 1, which writes
                // the chosen date as the due date; setDate and setRangDate are both given before
                // build, so the wheels open inside the range from now to one year ahead.
                new TimePickerBuilder(physiologyGoalsSettingPregnancyActivity3, new PregnancyPickerListener(physiologyGoalsSettingPregnancyActivity3, 1)).setCancelText(physiologyGoalsSettingPregnancyActivity3.getString(StringResources.button_cancel)).setSubmitText(physiologyGoalsSettingPregnancyActivity3.getString(StringResources.ok)).setTitleSize(20).setTitleText(physiologyGoalsSettingPregnancyActivity3.getString(StringResources.womensHealth_setting_setDueDate)).setOutSideCancelable(true).isCyclic(false).setTitleColor(physiologyGoalsSettingPregnancyActivity3.dateTextColor).setSubmitColor(physiologyGoalsSettingPregnancyActivity3.getIconColor()).setCancelColor(physiologyGoalsSettingPregnancyActivity3.getIconColor()).setTextColorCenter(physiologyGoalsSettingPregnancyActivity3.getIconColor()).setTitleBgColor(physiologyGoalsSettingPregnancyActivity3.primaryColor).setBgColor(physiologyGoalsSettingPregnancyActivity3.primaryColor).setDate(calendar3).setDecorView((ViewGroup) physiologyGoalsSettingPregnancyActivity3.getWindow().getDecorView().findViewById(android.R.id.content)).setRangDate(calendar, calendar2).setLabel("", "", "", "", "", "").isCenterLabel(false).isDialog(false).setLayoutRes(physiologyGoalsSettingPregnancyActivity3.primaryColor, null).build().show();
                return;
            case 3:
                int i5 = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                PhysiologyGoalsSettingPregnancyActivity physiologyGoalsSettingPregnancyActivity8 = this.activity;
                // Opens the pregnancy reminder screen and changes no state here.
                physiologyGoalsSettingPregnancyActivity8.startTo(PregnancyRemindActivity.class);
                return;
            case 4:
                int i6 = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                physiologyGoalsSettingPregnancyActivity = this.activity;
                // The stored pregnancy end hour and minute are copied into the activity before
                // being read back as the wheel positions for setSelectOptions.
                physiologyGoalsSettingPregnancyActivity.defaultIndex = UserDeviceRepository.getInstance().getMenstruation().getPregnancyEndHour();
                physiologyGoalsSettingPregnancyActivity.selectedIndex = UserDeviceRepository.getInstance().getMenstruation().getPregnancyEndMinute();
                String string2 = physiologyGoalsSettingPregnancyActivity.getString(StringResources.menstruation_setting_remindertime);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(RU.string.mens…ion_setting_remindertime)");
                // These values are read into locals after the indexes above are set, so the picker
                // gets the stored hour and minute, not earlier ones.
                int i7 = physiologyGoalsSettingPregnancyActivity.limitCount;
                ArrayList arrayList = physiologyGoalsSettingPregnancyActivity.hourList;
                ArrayList arrayList2 = physiologyGoalsSettingPregnancyActivity.minuteList;
                int i8 = physiologyGoalsSettingPregnancyActivity.defaultIndex;
                int i9 = physiologyGoalsSettingPregnancyActivity.selectedIndex;
                physiologyGoalsSettingPregnancyActivity.getString(StringResources.time_unit_h);
                physiologyGoalsSettingPregnancyActivity.getString(StringResources.minuteshort);
                // The choice goes to an a_2 listener built from limitCount, the activity, both
                // lists and 3, not to a PregnancyPickerListener; labels come from the activity's
                // hourUnit and minuteUnit.
                OptionsPickerView build = new OptionsPickerBuilder(physiologyGoalsSettingPregnancyActivity, new com.huawei.agconnect.appmessaging.internal.server.a_2(i7, physiologyGoalsSettingPregnancyActivity, arrayList, arrayList2, 3)).setTitleColor(physiologyGoalsSettingPregnancyActivity.dateTextColor).setSubmitColor(physiologyGoalsSettingPregnancyActivity.getIconColor()).setCancelColor(physiologyGoalsSettingPregnancyActivity.getIconColor()).setTitleText(string2).setSubmitText(physiologyGoalsSettingPregnancyActivity.getString(StringResources.ok)).setCancelText(physiologyGoalsSettingPregnancyActivity.getString(StringResources.button_cancel)).setSelectOptions(i8, i9).setLabels(physiologyGoalsSettingPregnancyActivity.hourUnit, physiologyGoalsSettingPregnancyActivity.minuteUnit, null).isCenterLabel(true).setTextColorCenter(physiologyGoalsSettingPregnancyActivity.getIconColor()).setDecorView((ViewGroup) physiologyGoalsSettingPregnancyActivity.getWindow().getDecorView().findViewById(android.R.id.content)).setTitleBgColor(physiologyGoalsSettingPregnancyActivity.primaryColor).setBgColor(physiologyGoalsSettingPregnancyActivity.primaryColor).build();
                // The hour and minute lists are given after build and before show; the null third
                // list leaves just two wheels.
                build.setNPicker(arrayList, arrayList2, null);
                build.show();
                return;
            case 5:
                int i10 = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                physiologyGoalsSettingPregnancyActivity4 = this.activity;
                // The stored seconds become milliseconds here; unlike case 2 there is no fallback,
                // so a stored 0 opens the picker at the epoch.
                Date date2 = new Date(physiologyGoalsSettingPregnancyActivity4.menstruationModel.getPregnancyLastTimeMenstruation() * 1000);
                Date date3 = new Date();
                Calendar calendar4 = Calendar.getInstance();
                // Field 5 is Calendar.DATE, so the earliest selectable day is 280 days before
                // today.
                calendar4.add(5, -280);
                Calendar calendar5 = Calendar.getInstance();
                // The range ends today, so a last period in the future cannot be picked.
                calendar5.setTime(date3);
                Calendar calendar6 = Calendar.getInstance();
                calendar6.setTime(date2);
                // Selector 2 sends the chosen date to the last-period branch of
                // PregnancyPickerListener, which writes it and refreshes the activity's dates.
                new TimePickerBuilder(physiologyGoalsSettingPregnancyActivity4, new PregnancyPickerListener(physiologyGoalsSettingPregnancyActivity4, 2)).setCancelText(physiologyGoalsSettingPregnancyActivity4.getString(StringResources.button_cancel)).setSubmitText(physiologyGoalsSettingPregnancyActivity4.getString(StringResources.ok)).setTitleSize(20).setTitleText(physiologyGoalsSettingPregnancyActivity4.getString(StringResources.menstruation_setting_lastmenstruation)).setOutSideCancelable(true).isCyclic(false).setTitleColor(physiologyGoalsSettingPregnancyActivity4.dateTextColor).setSubmitColor(physiologyGoalsSettingPregnancyActivity4.getIconColor()).setCancelColor(physiologyGoalsSettingPregnancyActivity4.getIconColor()).setTextColorCenter(physiologyGoalsSettingPregnancyActivity4.getIconColor()).setTitleBgColor(physiologyGoalsSettingPregnancyActivity4.primaryColor).setBgColor(physiologyGoalsSettingPregnancyActivity4.primaryColor).setDate(calendar6).setDecorView((ViewGroup) physiologyGoalsSettingPregnancyActivity4.getWindow().getDecorView().findViewById(android.R.id.content)).setRangDate(calendar4, calendar5).setLabel("", "", "", "", "", "").isCenterLabel(false).isDialog(false).setLayoutRes(physiologyGoalsSettingPregnancyActivity4.primaryColor, null).build().show();
                return;
            case 6:
                int i11 = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                PhysiologyGoalsSettingPregnancyActivity physiologyGoalsSettingPregnancyActivity9 = this.activity;
                // Opens MenstruationIntPregnancyActivity without changing any setting here.
                physiologyGoalsSettingPregnancyActivity9.startTo(MenstruationIntPregnancyActivity.class);
                return;
            case 7:
                int i12 = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                physiologyGoalsSettingPregnancyActivity5 = this.activity;
                // Each click flips the flag: true shows the detail panel with women_down, false
                // hides it with women_up.
                physiologyGoalsSettingPregnancyActivity5.enabledFlag = !physiologyGoalsSettingPregnancyActivity5.enabledFlag;
                int arrowRes = DrawableRes.women_up;
                boolean z = physiologyGoalsSettingPregnancyActivity5.enabledFlag;
                if (z) {
                    arrowRes = DrawableRes.women_down;
                }
                if (z) {
                    physiologyGoalsSettingPregnancyActivity5.getMBind().layoutPeriodDetail.setVisibility(View.VISIBLE);
                } else {
                    physiologyGoalsSettingPregnancyActivity5.getMBind().layoutPeriodDetail.setVisibility(View.GONE);
                }
                physiologyGoalsSettingPregnancyActivity5.getMBind().ivExpandArrow.setImageResource(arrowRes);
                // The new flag is stored under first_confinement_setting after the view is
                // updated, so the preference and the panel always agree.
                PrefsStore.put(Boolean.valueOf(physiologyGoalsSettingPregnancyActivity5.enabledFlag), "first_confinement_setting");
                return;
            default:
                int i13 = PhysiologyGoalsSettingPregnancyActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Preferences are written before the model save, and finish comes last so the
                // screen closes only after everything is stored.
                PrefsStore.put(Boolean.TRUE, "first_notice");
                physiologyGoalsSettingPregnancyActivity6 = this.activity;
                PrefsStore.put(Boolean.valueOf(physiologyGoalsSettingPregnancyActivity6.firstPregnancy), "first_pregnancy_setting");
                // Saves the activity's own menstruation model, which the picker updates do not
                // necessarily touch.
                UserDeviceRepository.getInstance().saveMenstruation(physiologyGoalsSettingPregnancyActivity6.menstruationModel);
                physiologyGoalsSettingPregnancyActivity6.finish();
                return;
        }
    }
}
