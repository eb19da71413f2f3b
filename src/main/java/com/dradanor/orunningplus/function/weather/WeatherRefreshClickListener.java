/*
 * Handles the refresh click on a weather entry of NewWeatherAdapter. It ignores clicks that come
 * within 3 seconds of the last accepted one. Otherwise it shows the progress dialog, schedules the
 * adapter's deleteClickListener to run after 10 seconds, and requests the weather API key. Once
 * the key is known, a CurrentWeatherFetcher runs for this entry, which reports to a success
 * handler that knows the city id and to a failure handler. The timestamp and the dialog are shared
 * through adapter fields.
 */
package com.dradanor.orunningplus.function.weather;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.ZenmefenUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherRefreshClickListener implements View.OnClickListener {
    public final int mode;
    public final NewWeatherAdapter adapter;
    public final int cityId;

    public WeatherRefreshClickListener(NewWeatherAdapter newWeatherAdapter, int i, int i2) {
        this.adapter = newWeatherAdapter;
        this.mode = i;
        this.cityId = i2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewWeatherAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        MainEventHandler.logDebugObject("点击更新天气");
        long nowTimes = MainEventHandler.getUnixTimeSeconds();
        // Only a gap of more than 3 seconds passes. With the last update at 100, a click at 103
        // gives 3 and is ignored, while a click at 104 proceeds.
        if (nowTimes - adapter.lastUpdateTime > 3) {
            // The timestamp is set before the dialog is checked, so even a click that then throws
            // on a null dialog starts a new 3-second window.
            adapter.lastUpdateTime = nowTimes;
            Dialog dialog = adapter.progressDialog;
            if (dialog != null) {
                boolean isShowing = dialog.isShowing();
                Handler hr = adapter.mainHandler;
                // If the dialog is already showing, the timer is not restarted, but a new request
                // is still sent.
                if (!isShowing) {
                    Dialog dialog2 = adapter.progressDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                        // Removing the pending callback first keeps only one scheduled run, and it
                        // restarts the 10000 ms delay from this click.
                        hr.removeCallbacks(adapter.deleteClickListener);
                        hr.postDelayed(adapter.deleteClickListener, 10000);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                }
                WeatherUpdateSuccessHandler successHandler = new WeatherUpdateSuccessHandler(adapter, this.cityId);
                WeatherUpdateFailureHandler failureHandler = new WeatherUpdateFailureHandler(adapter);
                WeatherRepository repository = adapter.stateHolder;
                // The request for the row's city id runs once the weather key is known; the success handler gets the row id.
                ZenmefenUtils.INSTANCE.fetchWeatherApiKey(new CurrentWeatherFetcher(failureHandler, Boolean.TRUE, this.mode, repository, successHandler));
                return;
            }
            // A null progressDialog throws after lastUpdateTime has already been updated.
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }
}
