/*
 * Receives ticks from Rx interval streams for GpsSportActivity. Action 0 turns countdown ticks 0
 * to 3 into spoken and animated 3, 2, 1 and go text. Any other action treats the tick as elapsed
 * seconds and updates the three duration texts. It then fires the target-time event once and sends
 * the current sport data to the device when device commands are enabled.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import functions.Consumer2;
import app.resources.StringResources;

public final class SportTickConsumer implements Consumer2 {
   public final int action;
   public final GpsSportActivity activity;

   public SportTickConsumer(GpsSportActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   public final void onTick(long value) {
      int action = this.action;
      GpsSportActivity activity = this.activity;
      switch (action) {
         case 0: {
            // Ticks 0, 1, 2 and 3 give 3, 2, 1 and 0; an index of 0 is spoken and shown as the go
            // text instead of a digit.
            long index = 3 - value;
            MainEventHandler.log("doOnNext: index = " + index);
            String text = String.valueOf(index);
            if (index == 0L) {
               String go = activity.getString(StringResources.gpssport_go);
               GpsSportActivity.speak(activity, go);
               activity.getMBind().countdownLayout.countdownView.post(new ShowSportTextRunnable(activity, go, 0));
            }
            // Digits are only spoken and shown for 1 to 3, so a tick above 3 gives a negative
            // index and does nothing.
            if (1L <= index && index < 4L) {
               GpsSportActivity.speak(activity, text);
               activity.getMBind().countdownLayout.countdownView.post(new ShowSportTextRunnable(activity, text, 1));
            }
            return;
         }
         default: {
            activity.answerTime = value;
            String time = MainEventHandler.formatSeconds((int) value);
            activity.getMBind().sportDataLayout.tvDuration.setText(time);
            activity.getMBind().sportDataLayout.tvDurationLarge.setText(time);
            activity.getMBind().lockLayout.tvLockDuration.setText(time);
            // targetReached makes this fire once, and the equality test matches only the exact
            // tick that equals targetSeconds.
            if (!activity.targetReached && activity.answerTime == activity.targetSeconds) {
               activity.targetReached = true;
               GpsSportActivity.onTargetTimeReached(activity, false);
            }
            if (!activity.deviceCommandEnabled) {
               MainEventHandler.logWarn("投屏指令不可用");
            } else {
               MainEventHandler.getWorldClockManager().sendSportData((int) activity.answerTime, activity.stepPedometer, activity.distanceSport,
                     activity.caloriesSport, activity.answerHeartRate, activity.runPace, activity.curSpeed);
            }
            return;
         }
      }
   }

   /**
    * Unboxes any Number tick to a long; both branches are the same, and onTick chooses the
    * behaviour by action.
    */
   @Override
   public final void accept(Object value) {
      switch (this.action) {
         case 0:
            onTick(((Number) value).longValue());
            return;
         default:
            onTick(((Number) value).longValue());
            return;
      }
   }
}
