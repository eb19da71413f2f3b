/*
 * Applies voice broadcast settings from MotionSettingsActivity. The switch stores whether voice is
 * on under IS_VOICE_OPEN and shows or hides the voice options to match. A picker choice is shown
 * in the frequency text and stored under one of three preference keys chosen by the format of the
 * text.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.view.View;
import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.view.pickerScrollView.PickerScrollView;
import com.suke.widget.SwitchButton;

import storage.RealmDatabase;
import io.realm.kotlin.internal.d2_2;
import kotlin.text.StringsKt;
import db.RealmManager;
import widget.OnCheckedChangeListener;

public final class MotionVoiceSettingsListener implements OnCheckedChangeListener, PickerScrollView.onSelectListener {
   public final MotionSettingsActivity activity;

   public MotionVoiceSettingsListener(MotionSettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(SwitchButton button, boolean checked) {
      MotionSettingsActivity activity = this.activity;
      PrefsStore.put(checked, "IS_VOICE_OPEN");
      if (checked) {
         activity.getMBind().voiceLayout.layoutVoiceOptions.setVisibility(View.VISIBLE);
      } else {
         activity.getMBind().voiceLayout.layoutVoiceOptions.setVisibility(View.GONE);
      }
   }

   @Override
   public final void onSelect(String value) {
      MotionSettingsActivity activity = this.activity;
      activity.getMBind().frequencyLayout.tvFrequency.setText(value);
      // the picked value is a distance ("x.y"), a time ("h:mm") or a calorie count
      if (StringsKt.contains(value, ".", false)) {
         // The user info record is read and a VoiceDistanceUpdate is built from it and the picked
         // text, then passed back to the database; the same text is also saved as a float, for
         // example "1.5" gives 1.5.
         RealmDatabase db = RealmManager.db;
         UserInfoModel model = (UserInfoModel) ((d2_2) db).p(WorldClockRealmActions.USER_INFO_QUERY);
         RealmDatabase updateDb = RealmManager.db;
         VoiceDistanceUpdate update = new VoiceDistanceUpdate(model, value);
         ((d2_2) updateDb).p(update);
         float distance = Float.parseFloat(value);
         PrefsStore.put(distance, "VOICE_DISTANCE");
      } else if (StringsKt.contains(value, ":", false)) {
         // Only the part after the colon is used, multiplied by 60; for example, "0:05" gives 5*60
         // = 300 seconds, and the part before the colon is not used.
         int seconds = Integer.parseInt(StringsKt.split(value, new String[]{":"}, false, 0).get(1)) * 60;
         PrefsStore.put(seconds, "VOICE_TIME");
      } else {
         // Any other text must be a plain integer, otherwise parseInt throws
         // NumberFormatException.
         int calories = Integer.parseInt(value);
         PrefsStore.put(calories, "VOICE_CALORIES");
      }
   }
}
