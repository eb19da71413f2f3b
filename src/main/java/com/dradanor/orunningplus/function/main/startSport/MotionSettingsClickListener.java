/*
 * Handles two clicks on MotionSettingsActivity. Action 0 opens a picker for the voice broadcast
 * frequency, styled with the activity's colours and labels and shown inside its content view. Any
 * other action closes the activity.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.view.View;
import android.view.ViewGroup;

import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import app.resources.StringResources;

public final class MotionSettingsClickListener implements View.OnClickListener {
   public final int action;
   public final MotionSettingsActivity activity;

   public MotionSettingsClickListener(MotionSettingsActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      MotionSettingsActivity activity = this.activity;
      switch (action) {
         case 0: {
            // The stored setting is 1-based while picker options are 0-based, so a stored 1
            // preselects the first option; 1 is also the default when nothing is stored.
            int repeat = PrefsStore.getInt("REPEAT_VOICE_DISTANCE", 1);
            String title = activity.getString(StringResources.broadcast_frequency);
            // The picker is attached to the activity's content view and made non-cyclic on all
            // three wheels; its selection handler is built from the title and the activity.
            OptionsPickerView picker = new OptionsPickerBuilder(activity,
                  new androidx.health.platform.client.impl.a_2(11, title, activity)).setTitleColor(activity.titleColor)
                  .setSubmitColor(activity.getIconColor()).setCancelColor(activity.getIconColor())
                  .setTextColorCenter(activity.getIconColor()).setTitleText(title)
                  .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                  .setSelectOptions(repeat - 1).setCyclic(false, false, false)
                  .setSubmitText(activity.getString(StringResources.ok)).setCancelText(activity.getString(StringResources.button_cancel))
                  .setLabels(activity.frequencyUnit, null, null).setTitleBgColor(activity.bgColor).setBgColor(activity.bgColor).build();
            // Only the first wheel gets data; the other two are null, matching the single label
            // set on the builder.
            picker.setNPicker(activity.frequencyOptions, null, null);
            picker.show();
            return;
         }
         default:
            activity.finish();
            return;
      }
   }
}
