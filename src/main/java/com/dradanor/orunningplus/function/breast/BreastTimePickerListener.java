/*
 * Click handler that opens a date-time picker on BreastDetectionActivity for choosing the reminder
 * date. The chosen value goes to a TaggedDispatcher built from pickerType and the activity. The
 * picker's colours are read from the activity at click time, so colour changes made before the
 * click show up.
 */
package com.dradanor.orunningplus.function.breast;

import android.view.View;
import android.view.ViewGroup;

import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.multiprocess.TaggedDispatcher;

import app.resources.StringResources;

import java.util.Calendar;

public final class BreastTimePickerListener implements View.OnClickListener {
    public final BreastDetectionActivity activity;
    public final Calendar startDate;
    public final Calendar endDate;
    public final int pickerType;

    /**
     * startDate and endDate bound the selectable range, and the same Calendar objects are handed
     * to the picker on every click.
     */
    public BreastTimePickerListener(BreastDetectionActivity breastDetectionActivity, Calendar startDate, Calendar endDate, int pickerType) {
        this.activity = breastDetectionActivity;
        this.startDate = startDate;
        this.endDate = endDate;
        this.pickerType = pickerType;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int flag = BreastDetectionActivity.DEFAULT_FLAG;
        BreastDetectionActivity breastDetectionActivity = this.activity;
        Intrinsics.checkNotNullParameter(breastDetectionActivity, "this$0");
        TaggedDispatcher timeSelectListener = new TaggedDispatcher(this.pickerType, breastDetectionActivity);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(breastDetectionActivity, timeSelectListener);
        // Labels are blanked and cyclic scrolling is off, so the wheels stop at the range ends.
        // The picker is laid over the content view, and a tap outside dismisses it.
        timePickerBuilder.setCancelText(breastDetectionActivity.getString(StringResources.button_cancel)).setSubmitText(breastDetectionActivity.getString(StringResources.ok)).setTitleSize(20).setTitleText(breastDetectionActivity.getString(StringResources.reminder_date)).setOutSideCancelable(true).isCyclic(false).setTitleColor(breastDetectionActivity.titleColor).setSubmitColor(breastDetectionActivity.getIconColor()).setCancelColor(breastDetectionActivity.getIconColor()).setTextColorCenter(breastDetectionActivity.getIconColor()).setTitleBgColor(breastDetectionActivity.backgroundColor).setBgColor(breastDetectionActivity.backgroundColor).setDecorView((ViewGroup) breastDetectionActivity.getWindow().getDecorView().findViewById(android.R.id.content)).setRangDate(this.startDate, this.endDate).setLabel("", "", "", "", "", "").isCenterLabel(false).isDialog(false).setLayoutRes(breastDetectionActivity.backgroundColor, null).build().show();
    }
}
