/*
 * Reacts to the long-press stop control of GpsSportActivity. While the press is held, onProgress
 * keeps the stop progress layout visible and hides it when progress is 0. A cancelled press hides
 * the layout. A completed press either shows the too-short dialog or stops the sport and tells the
 * device, and then hides the layout.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.view.View;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView;

import app.db.property.ErrorLogger;

public final class SportLongClickListener implements LongClickProgressView.OnLongClickStateListener {
   public final GpsSportActivity activity;

   public SportLongClickListener(GpsSportActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCancel() {
      MainEventHandler.log("运动结束 totalStep  $");
      this.activity.getMBind().sportDataLayout.layoutStopProgress.setVisibility(View.GONE);
   }

   @Override
   public final void onFinish() {
      GpsSportActivity activity = this.activity;
      try {
         MainEventHandler.log("运动结束 totalStep  " + activity.stepPedometer);
         // a sport that is too short is not saved
         if (activity.distanceSport < 0.1 && activity.answerTime < 180L) {
            // Both limits must be under their bounds to count as too short; for example, distance
            // 0.05 with 120 s is too short, while 0.05 with 200 s is stopped and saved.
            activity.showTooShortDialog();
         } else {
            // The flag is set before stopSport runs, and sport state 1 is sent to the device after
            // it.
            activity.sportStopped = true;
            activity.stopSport();
            MainEventHandler.getWorldClockManager().sendSportState(1);
         }
         if (!activity.deviceCommandEnabled) {
            MainEventHandler.logWarn("投屏指令不可用");
            activity.getMBind().sportDataLayout.layoutStopProgress.setVisibility(View.GONE);
            return;
         }
      } catch (Exception e) {
         // Any exception is logged, and the progress layout is still hidden below.
         e.printStackTrace();
         ErrorLogger.logError("数据保存出错  ", e);
      }
      activity.getMBind().sportDataLayout.layoutStopProgress.setVisibility(View.GONE);
   }

   @Override
   public final void onProgress(float progress) {
      GpsSportActivity activity = this.activity;
      int visibility = activity.getMBind().sportDataLayout.layoutStopProgress.getVisibility();
      // 0 is View.VISIBLE, so the layout is shown only when it is not already visible.
      if (visibility != 0) {
         activity.getMBind().sportDataLayout.layoutStopProgress.setVisibility(View.VISIBLE);
      }
      if (progress == 0.0F) {
         activity.getMBind().sportDataLayout.layoutStopProgress.setVisibility(View.GONE);
      }
   }
}
