/*
 * Handles the answer to a watch-face details request. An error logs and posts a
 * bluetooth_enabled_change message, and the old-style face change is only logged. A new-style face
 * change forwards its file link as dial_new_crp_list_return, with the scheme rewritten to https
 * when needed.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.conn.bean.CRPWatchFaceDetailsInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo;
import com.crrepa.ble.conn.callback.CRPWatchFaceDetailsCallback;

import app.event.MessageEvent;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;

public final class WatchFaceDetailsCallback implements CRPWatchFaceDetailsCallback {
    @Override // com.crrepa.ble.conn.callback.CRPWatchFaceDetailsCallback
    public final void onError(String str) {
        MainEventHandler.logDebugObject("输出mCRPWatchFaceDetailsRequestInfoonError" + str);
        androidx.viewpager.widget.a_2.s("bluetooth_enabled_change", EventBus.getDefault());
    }

    @Override // com.crrepa.ble.conn.callback.CRPWatchFaceDetailsCallback
    public final void onNewWatchFaceChange(CRPWatchFaceDetailsInfo cRPWatchFaceDetailsInfo) {
        MainEventHandler.logDebugObject("输出mCRPWatchFaceDetailsRequestInfoCRPWatchFaceDetailsInfo" + cRPWatchFaceDetailsInfo);
        String file = cRPWatchFaceDetailsInfo != null ? cRPWatchFaceDetailsInfo.getFile() : null;
        if (file != null) {
            // Replace the first four characters of a non-https link with "https".
            if (file.length() >= 4 && !StringsKt.contains(file, "https", false)) {
                file = "https" + file.subSequence(4, file.length());
            }
            // An empty file string is still posted; only a null file or null info suppresses the
            // event.
            EventBus.getDefault().post(new MessageEvent("dial_new_crp_list_return", file));
        }
    }

    @Override // com.crrepa.ble.conn.callback.CRPWatchFaceDetailsCallback
    public final void onWatchFaceChange(CRPWatchFaceStoreInfo.WatchFaceBean watchFaceBean) {
        MainEventHandler.logDebugObject("输出mCRPWatchFaceDetailsRequestInfoonNewWatchFaceChange" + watchFaceBean);
    }
}
