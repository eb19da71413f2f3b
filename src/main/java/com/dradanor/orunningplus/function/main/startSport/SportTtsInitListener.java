package com.dradanor.orunningplus.function.main.startSport;

import android.speech.tts.TextToSpeech;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.base.LogConsumer;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import app.handlers.DispatchRunnable;
import mainthread.MainThreadSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Starts the pre-sport countdown once TextToSpeech has initialised. The action picks either the
 * GpsSportActivity or the GpsSportActivityHms variant.
 */
public final class SportTtsInitListener implements TextToSpeech.OnInitListener {
   public final int action;
   public final BaseActivity activity;

   public SportTtsInitListener(BaseActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onInit(int status) {
      int action = this.action;
      BaseActivity activity = this.activity;
      switch (action) {
         case 0: {
            GpsSportActivity gpsActivity = (GpsSportActivity) activity;
            androidx.viewpager.widget.a_2.o("OnInitListener:  status = ", status);
            // 0 is TextToSpeech.SUCCESS. The countdown still starts when init fails; only the log
            // line is skipped.
            if (status == 0) {
               MainEventHandler.log("初始化成功");
            }
            // counts down 3, 2, 1, go before the sport starts
            gpsActivity.countdownDisposable = Observable.intervalRange(0L, 4L, 0L, 1L, TimeUnit.SECONDS)
                  .observeOn(MainThreadSchedulers.mainThread()).doOnNext(new SportTickConsumer(gpsActivity, 0))
                  .doOnComplete(new DispatchRunnable(gpsActivity, 2))
                  .subscribe(LogConsumer.COUNTDOWN_TICK, LogConsumer.COUNTDOWN_ERROR);
            return;
         }
         default: {
            GpsSportActivityHms hmsActivity = (GpsSportActivityHms) activity;
            androidx.viewpager.widget.a_2.o("OnInitListener:  status = ", status);
            if (status == 0) {
               MainEventHandler.log("初始化成功");
            }
            // intervalRange emits 0, 1, 2, 3 with the first at once and then one per second. The
            // disposable is kept on the activity so the countdown can be cancelled.
            hmsActivity.countdownDisposable = Observable.intervalRange(0L, 4L, 0L, 1L, TimeUnit.SECONDS)
                  .observeOn(MainThreadSchedulers.mainThread()).doOnNext(new GpsTickConsumer(hmsActivity, 0))
                  .doOnComplete(new DispatchRunnable(hmsActivity, 3))
                  .subscribe(LogConsumer.COUNTDOWN_TICK_2, LogConsumer.COUNTDOWN_ERROR_2);
            return;
         }
      }
   }
}
