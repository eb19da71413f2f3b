/*
 * Worker component that starts enabled, passes itself to three helpers, and creates a Handler on
 * the main looper only when first needed.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import callbacks.Callback2;
import core.FirmwareDownloader;

public final class MainThreadHolder extends WorkerComponent {
   public Handler mainHandler;
   public boolean enabled;
   public final Callback2 onTimeoutTask;
   public final Watchdog watchdog;
   public final FirmwareDownloader retryTask;

   public MainThreadHolder(ServiceHub services) {
      super(services);
      this.enabled = true;
      this.onTimeoutTask = new Callback2(this, 16);
      this.watchdog = new Watchdog(this);
      this.retryTask = new FirmwareDownloader(this, 8);
   }

   @Override
   public final boolean initialize() {
      // initialize always reports false.
      return false;
   }

   /**
    * Runs the worker-thread check first, then creates the main-thread Handler once and reuses it
    * on later calls.
    */
   public final void ensureMainHandler() {
      this.checkOnWorkerThread();
      if (this.mainHandler == null) {
         this.mainHandler = new Handler(Looper.getMainLooper());
      }
   }
}
