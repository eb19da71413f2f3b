package app.credential;

import app.bluetooth.model.LicenseBean;
import app.bluetooth.transport.WatchProtocolHandler;
import com.google.gson.Gson;
import logging.DebugLog;

/**
 * Receives the reply of the ZD SDK's authorisation request (WatchProtocolHandler.requestAuthorization,
 * posted by androidx.room.e task 26) and records it the way checkAuthorization reads it back: the
 * reply's licence (sdkStatus, expiry, format) is stamped with the time it arrived, saved under the
 * request's key, and its sdkStatus becomes the handler's authNeeded. A reply that is not a licence
 * changes nothing, so the check stays as it was.
 */
public final class AuthResultCallback {
    private final WatchProtocolHandler handler;
    private final String key;
    private final int type;

    public AuthResultCallback(WatchProtocolHandler handler, String key, int type) {
        this.handler = handler;
        this.key = key;
        this.type = type;
    }

    public void onResponse(String response) {
        DebugLog.info("ZD SDK 授权返回：" + response);
        LicenseBean bean;
        try {
            bean = new Gson().fromJson(response, LicenseBean.class);
        } catch (RuntimeException e) {
            DebugLog.info("ZD SDK 授权返回解析失败：" + e.getMessage());
            return;
        }
        if (bean == null) {
            return;
        }
        bean.setTime(System.currentTimeMillis());
        WatchProtocolHandler.saveAuthInfo(handler, key, bean);
        handler.authNeeded = bean.isSdkStatus();
    }
}
