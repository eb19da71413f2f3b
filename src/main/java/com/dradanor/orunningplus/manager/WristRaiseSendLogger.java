/*
 * An RxJava Action that, when run, logs a fixed message followed by the lightOn flag set at
 * construction. It has no other effect and keeps no other state.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.lordanix.dfu.ResourceUtils;
import com.dradanor.orunningplus.utils.LogConfig;
import io.reactivex.rxjava3.functions.Action;

public final class WristRaiseSendLogger implements Action {

    public final boolean lightOn;

    public WristRaiseSendLogger(boolean lightOn) {
        this.lightOn = lightOn;
    }

    @Override
    public final void run() {
        String str = LogConfig.LINE_SEPARATOR;
        ResourceUtils.logModelBoolean(new StringBuilder("翻腕亮屏发送成功 "), this.lightOn);
    }
}
