/*
 * An RxJava Action that, when run, logs the start and end values it was built with, joined by a
 * plus sign. It keeps no other state and has no other effect, so it can run any number of times.
 */
package com.dradanor.orunningplus.manager;

import androidx.viewpager.widget.DeviceAddressHelper;
import com.dradanor.orunningplus.utils.LogConfig;
import io.reactivex.rxjava3.functions.Action;

public final class DoNotDisturbSendLogger implements Action {

    public final int endValue;
    public final int startValue;

    public DoNotDisturbSendLogger(int startValue, int endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final void run() {
        String str = LogConfig.LINE_SEPARATOR;
        DeviceAddressHelper.logBuilderInt(new StringBuilder("勿扰发送 ").append(this.startValue).append("+"), this.endValue);
    }
}
