/*
 * Click handler for the MeldeTix screen whose behaviour depends on the action code given at
 * construction. Code 0 opens the health indicators screen through the activity's startTo. Any
 * other code opens a one-column options picker titled with the health indicators string and filled
 * from the activity's titles list. The picker takes its colours from the activity's current colour
 * fields each time it is built.
 */
package meldeTix.support;

import android.view.View;
import android.view.ViewGroup;

import com.dradanor.orunningplus.function.meldeTix.MeldeTixActivity;
import com.dradanor.orunningplus.function.meldeTix.HealthIndicatorsActivity;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;

import java.util.ArrayList;

public final class MeldeTixClickListener implements View.OnClickListener {
    public final int action;
    public final MeldeTixActivity activity;

    public MeldeTixClickListener(MeldeTixActivity meldeTixActivity, int i) {
        this.action = i;
        this.activity = meldeTixActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MeldeTixActivity activity = this.activity;
        switch (i) {
            case 0:
                int defaultValue = MeldeTixActivity.DEFAULT_VALUE;
                // Throws if the activity is null, before anything is opened.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startTo(HealthIndicatorsActivity.class);
                return;
            default:
                int defaultValue2 = MeldeTixActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                String string = activity.getString(StringResources.ai_health_indicators);
                Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.ai_health_indicators)");
                // The titles list read at click time supplies the picker rows.
                ArrayList arrayList = activity.titles;

                // The picker attaches to the window's content view and reuses the icon colour for
                // the submit, cancel and centred text; the selection callback is the a_2 object
                // built from the activity and 12.
                OptionsPickerView build = new OptionsPickerBuilder(activity, new androidx.core.view.inputmethod.a_2(
                        activity, 12))
                        .setTitleColor(activity.dateTextColor)
                        .setSubmitColor(activity.getIconColor())
                        .setCancelColor(activity.getIconColor())
                        .setTextColorCenter(activity.getIconColor())
                        .setTitleText(string)
                        .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                        .setSubmitText(activity.getString(StringResources.ok))
                        .setCancelText(activity.getString(StringResources.button_cancel))
                        .setTitleBgColor(activity.primaryColor)
                        .setBgColor(activity.primaryColor)
                        .build();
                // Only the first wheel gets data, and null for the second and third leaves a
                // single column.
                build.setNPicker(arrayList, null, null);
                build.show();
                return;
        }
    }
}
