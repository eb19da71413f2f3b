package com.valbelia.bluetooth.callback;

import com.valbelia.bluetooth.conn.ClockDialPushController;

/** The stages of pushing a watch face to a FunDo watch, each told with the controller doing it. */
public interface ClockDialPushCallback {
    void onValidating(ClockDialPushController controller);

    void onPreparing(ClockDialPushController controller);

    void onProgress(ClockDialPushController controller, int progress);

    void onSuccess(ClockDialPushController controller);

    void onCancelled(ClockDialPushController controller);

    void onError(ClockDialPushController controller, Throwable throwable);
}
