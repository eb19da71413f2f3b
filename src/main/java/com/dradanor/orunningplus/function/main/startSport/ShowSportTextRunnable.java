/*
 * Shows one countdown step on GpsSportActivity by animating the given text in the countdown view.
 * It is posted to that view so the animation runs on the UI thread; both values of type do the
 * same.
 */
package com.dradanor.orunningplus.function.main.startSport;


public final class ShowSportTextRunnable implements Runnable {
   public final int type;
   public final GpsSportActivity activity;
   public final String go;

   public ShowSportTextRunnable(GpsSportActivity activity, String go, int type) {
      this.type = type;
      this.activity = activity;
      this.go = go;
   }

   @Override
   public final void run() {
      int type = this.type;
      String go = this.go;
      GpsSportActivity activity = this.activity;
      switch (type) {
         case 0:
            activity.getMBind().countdownLayout.countdownView.animateText(go);
            return;
         default:
            activity.getMBind().countdownLayout.countdownView.animateText(go);
            return;
      }
   }
}
