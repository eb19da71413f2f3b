/*
 * Runs one of several deferred jobs, chosen by kind, using two untyped references and one long
 * whose meaning changes with the kind. Each constructor fixes kind and fills the fields. run casts
 * payload and target back to the types that kind expects, so a mismatched pairing fails with a
 * ClassCastException. Kind 3 and any unrecognized kind sleep until an absolute due time, and they
 * skip the job if the worker has been disposed.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.riemann.location.SdmLocationAlgoWrapper;

import io.reactivex.internal.schedulers.v_2;

import java.util.concurrent.TimeUnit;

import location.SdmTileManager;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class DispatchTask implements Runnable {
   public final int kind;

   /**
    * Generic constructor: tag picks the branch in run, and the long is stored unchanged as
    * delayMillis.
    */
   public DispatchTask(Object task, Object owner, long delayNanos, int tag) {
      this.kind = tag;
      this.payload = task;
      this.target = owner;
      this.delayMillis = delayNanos;
   }

   public DispatchTask(SdmTileManager owner, long delayMillis, byte[] tileBytes) {
      this.kind = 2;
      this.target = owner;
      this.delayMillis = delayMillis;
      this.payload = tileBytes;
   }

   public DispatchTask(StateTracker client, TrackedState error, long timestamp) {
      this.kind = 1;
      this.payload = error;
      this.delayMillis = timestamp;
      this.target = client;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            MeasurementFrontend frontend = (MeasurementFrontend) this.payload;
            Bundle consent = (Bundle) this.target;
            // Consent is applied only when no Google app id is set; otherwise it is only logged
            // and then dropped.
            if (TextUtils.isEmpty(frontend.getIdentity().getGoogleAppId())) {
               frontend.applyConsent(consent, 0, this.delayMillis);
            } else {
               frontend.getLogger().info.log("Using developer consent only; google app id found");
            }

            return;
         }

         case 1: {
            StateTracker client = (StateTracker) this.target;
            client.applyState((TrackedState) this.payload, false, this.delayMillis);
            // The pending state is cleared only after it has been applied. Follow-up work is then
            // posted to the session's worker after the thread and init checks.
            client.pendingState = null;
            SessionComponent sdk = client.getSession();
            sdk.checkWorkerThread();
            sdk.checkInitialized();
            sdk.runOnWorker(new android.support.v4.media.i_2(21, sdk, null));
            return;
         }

         case 2: {
            Log.d("SdmLocationManager", "TileUpdateRunnable run");
            SdmTileManager mgr = (SdmTileManager) this.target;
            SdmLocationAlgoWrapper algo = mgr.algoWrapper;
            // The update needs both a wrapper and its flag a set; delayMillis is passed as the
            // first argument to sdmUpdateTileById.
            if (algo != null && algo.a) {
               byte[] bytes = (byte[]) this.payload;
               algo.sdmUpdateTileById(this.delayMillis, bytes);
            } else {
               Log.e("SdmLocationManager", "wp is null");
            }

            return;
         }

         case 3: {
            // Sleeps until the scheduled time, then runs unless the worker was disposed
            v_2 w = (v_2) this.target;
            if (!w.e_2) {
               long nowMs = w.a(TimeUnit.MILLISECONDS);
               long targetMs = this.delayMillis;
               // Only a future due time causes a sleep: with due 1500 and now 1200 it sleeps 300
               // ms, and a due time at or before now runs at once.
               if (targetMs > nowMs) {
                  try {
                     Thread.sleep(targetMs - nowMs);
                  } catch (InterruptedException ie) {
                     // Restores the interrupt flag and reports the error; the job is then skipped.
                     Thread.currentThread().interrupt();
                     RxJavaPlugins.onError(ie);
                     return;
                  }
               }

               // Disposal is checked again because the worker may have been disposed during the
               // sleep.
               if (!w.e_2) {
                  ((Runnable) this.payload).run();
               }
            }

            return;
         }
      }

      // Any other kind: same delayed run on an RxJava 3 worker
      {
         io.reactivex.rxjava3.disposables.Disposable w = (io.reactivex.rxjava3.disposables.Disposable) this.target;
         if (!w.isDisposed()) {
            // Uses wall-clock time rather than the worker's clock, so delayMillis must be an
            // epoch-millisecond due time here.
            long nowMs = System.currentTimeMillis();
            long targetMs = this.delayMillis;
            if (targetMs > nowMs) {
               try {
                  Thread.sleep(targetMs - nowMs);
               } catch (InterruptedException ie) {
                  Thread.currentThread().interrupt();
                  RxJavaPlugins.onError(ie);
                  return;
               }
            }

            if (!w.isDisposed()) {
               ((Runnable) this.payload).run();
            }
         }

      }
   }

   public final Object payload;
   public final Object target;
   public final long delayMillis;
}
