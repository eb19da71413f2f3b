// Stand-in for the JieLi OTA SDK (com.jieli.jl_bt_ota), which no registry here serves: e() is the
// manager's answer to one request: code 0 hands the data to the callback, any other code reports
// an error with that code.
package com.jieli.jl_bt_ota.impl;

import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.jieli.jl_bt_ota.model.base.BaseError;

public final class BluetoothOTAManager {
    private BluetoothOTAManager() {
    }

    @SuppressWarnings("unchecked")
    public static void e(IActionCallback callback, byte[] data, int code) {
        if (callback == null) {
            return;
        }
        if (code == 0) {
            callback.onSuccess(data);
        } else {
            callback.onError(new BaseError(code, 0, "request failed"));
        }
    }
}
