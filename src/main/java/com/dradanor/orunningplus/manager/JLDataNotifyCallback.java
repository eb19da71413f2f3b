package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.dradanor.orunningplus.utils.LogConfig;

import java.util.UUID;

/** Logs the result of turning on the JieLi channel's notifications and the frames that arrive. */
public final class JLDataNotifyCallback implements BleNotifyResponse {
    @Override
    public void onNotify(UUID service, UUID character, byte[] value) {
        LogConfig.logDebug("【杰理通知】--->" + (value == null ? 0 : value.length) + " bytes");
    }

    @Override
    public void onResponse(int code) {
        LogConfig.logDebug("【杰理通知】打开" + (code == Constants.REQUEST_SUCCESS ? "成功" : "失败 code = " + code));
    }
}
