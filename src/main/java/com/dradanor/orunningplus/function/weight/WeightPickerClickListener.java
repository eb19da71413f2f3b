/*
 * Opens one of two pickers on the weight entry screen, chosen by an action code. Action 0 shows a
 * date wheel limited to the last 130 years. Any other code builds a weight wheel in the activity's
 * unit (0 kilograms, 1 pounds, 2 stone), places it on the stored kilogram weight, and hands the
 * lists to WeightPickerListener, which turns the selection back into kilograms.
 */
package com.dradanor.orunningplus.function.weight;

import android.view.View;
import android.view.ViewGroup;

import kotlin.collections.CollectionsKt;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import app.dispatch.CallbackDispatcher;
import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class WeightPickerClickListener implements View.OnClickListener {
    public final int action;
    public final WeightAddActivity activity;

    public WeightPickerClickListener(WeightAddActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WeightAddActivity activity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Date date = new Date();
                Date date2 = new Date();
                // calB is the upper limit of the range (now), calB2 the lower limit, and calB3 the
                // date shown first; all start from the current time.
                Calendar calB = Calendar.getInstance();
                calB.setTime(date2);
                Calendar calB2 = Calendar.getInstance();
                calB2.setTime(date2);
                // earliest selectable date lies 130 years back
                calB2.add(1, -130);
                Calendar calB3 = Calendar.getInstance();
                calB3.setTime(date);
                // The chosen date goes to a CallbackDispatcher built with the activity and code
                // 11.
                TimePickerBuilder cancelBuilder = new TimePickerBuilder(activity, new CallbackDispatcher(activity, 11)).setCancelText(activity.getString(StringResources.button_cancel));
                String string = activity.getString(StringResources.ok);
                TimePickerBuilder dialogBuilder = cancelBuilder.setSubmitText(string).setTitleSize(20).setTitleText(activity.getString(StringResources.date)).setOutSideCancelable(true).isCyclic(false).setTitleColor(activity.dateTextColor).setSubmitColor(activity.getIconColor()).setCancelColor(activity.getIconColor()).setTextColorCenter(activity.getIconColor()).setTitleBgColor(activity.primaryColor).setBgColor(activity.primaryColor).setDate(calB3).setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).setRangDate(calB2, calB).setLabel("", "", "", "", "", "").isCenterLabel(false).isDialog(false);
                // Cancelling by tapping outside the wheel is allowed, and the wheel does not wrap
                // around past either limit.
                dialogBuilder.setLayoutRes(activity.primaryColor, null).build().show();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // arrayList holds the whole-number column as shown, arrayList2 the same column in
                // pounds (or stone), and arrayList3 the decimal column.
                ArrayList<String> arrayList = new ArrayList<>();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                int measurement = activity.weightUnit;
                // decimal column: 14 entries for stone, 10 otherwise
                if (measurement == 2) {
                    for (int i6 = 0; i6 < 14; i6++) {
                        arrayList3.add("." + i6);
                    }
                } else {
                    for (int i7 = 0; i7 < 10; i7++) {
                        arrayList3.add("." + i7);
                    }
                }
                // Kilograms and pounds both list 1 to 199 kg, with pounds as the truncated
                // conversion, e.g. 70 gives "154". Stone adds nothing here.
                for (int i8 = 1; i8 < 200; i8 += 1) {
                    if (measurement == 0) {
                        arrayList.add(String.valueOf(i8));
                        arrayList2.add(String.valueOf((int) (((float) i8) / 0.45359236f)));
                    } else if (measurement == 1) {
                        arrayList.add(String.valueOf(i8));
                        arrayList2.add(String.valueOf((int) (((float) i8) / 0.45359236f)));
                    }
                }
                // For stone both whole lists hold "1" to "39".
                if (measurement == 2) {
                    for (int i10 = 1; i10 < 40; i10 += 1) {
                        arrayList.add(String.valueOf(i10));
                        arrayList2.add(String.valueOf(i10));
                    }
                }
                float weight = activity.weight;
                int pos1;
                // Kilograms map straight to an index, e.g. 70.5 kg gives 69, the row "70". A
                // weight under 1 kg gives -1.
                if (measurement == 0) {
                    pos1 = ((int) weight) - 1;
                } else if (measurement == 2) {
                    // 0.15747312 turns kilograms into stone: 70 kg is about 11.02 st, found as
                    // "11" at index 10, and 0.02 × 14 rounds down to the ".0" entry.
                    weight *= 0.15747312f;
                    pos1 = arrayList2.indexOf(String.valueOf((int) weight));
                } else {
                    // 70 kg is about 154.32 lb, found as "154" in the pound list; the fraction
                    // gives ".3". A value outside the list makes indexOf return -1.
                    weight /= 0.45359236f;
                    pos1 = arrayList2.indexOf(String.valueOf((int) weight));
                }
                // Takes the first fractional digit, e.g. 154.32 gives ".3". For stone the
                // fraction is turned into whole pounds, 0 to 13.
                int indexOf = arrayList3.indexOf("." + (int) ((weight - (int) weight) * (measurement == 2 ? 14 : 10)));

                List unitLabels;

                // A single unit label is shown: the kg string, "st" or the lb string.
                if (measurement == 0) {
                    OSportApplication.appContextHolder.getClass();
                    String string2 = AppContextHolder.getAppContext().getResources().getString(StringResources.kg);
                    Intrinsics.checkNotNullExpressionValue(string2, "getContext().resources.getString(id)");
                    unitLabels = CollectionsKt.listOf(string2);
                } else if (measurement == 2) {
                    unitLabels = CollectionsKt.listOf("st");
                } else {
                    OSportApplication.appContextHolder.getClass();
                    String string3 = AppContextHolder.getAppContext().getResources().getString(StringResources.lb);
                    Intrinsics.checkNotNullExpressionValue(string3, "getContext().resources.getString(id)");
                    unitLabels = CollectionsKt.listOf(string3);
                }
                String string4 = activity.getString(StringResources.profile_weight);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(RU.string.profile_weight)");
                // The unit code is also passed as the third selected position.
                int currentItem = activity.weightUnit;
                // The listener gets the kilogram list, decimal list and pound list in that order,
                // plus the localised title.
                OnOptionsSelectListener onOptionsSelectListener = new WeightPickerListener(string4, arrayList, arrayList3, activity, arrayList2);
                OptionsPickerView pickerView = new OptionsPickerBuilder(activity, onOptionsSelectListener).setTitleColor(activity.dateTextColor).setSubmitColor(activity.getIconColor()).setCancelColor(activity.getIconColor()).setTextColorCenter(activity.getIconColor()).setTitleText(string4).setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).setSelectOptions(pos1, indexOf, currentItem).setSubmitText(activity.getString(StringResources.ok)).setCancelText(activity.getString(StringResources.button_cancel)).setTitleBgColor(activity.primaryColor).setBgColor(activity.primaryColor).build();
                // The decimal list is passed twice, alongside both whole-number lists and the unit
                // label.
                pickerView.setNBy3Picker(arrayList, arrayList2, arrayList3, arrayList3, unitLabels, currentItem);
                pickerView.show();
                return;
        }
    }
}
