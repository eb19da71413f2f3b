/*
 * Handles the device's answer to a watch-face file send request. A READY state starts
 * LordanixWatchfaceService with the stored file path and the current device's BLE address, while
 * any other state, and a timeout, post DIAL_SEND_END with false.
 */
package com.dradanor.orunningplus.manager;

import android.content.Context;
import android.content.Intent;

import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.lordanix.watchfacelibraryzh.LordanixWatchfaceService;
import com.zhapp.ble.callback.DeviceWatchFaceFileStatusListener;
import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;
import kotlin.Lazy;

public final class WatchFaceSendListener implements DeviceWatchFaceFileStatusListener {
    /**
     * Passed unchanged to the service as the PATH extra.
     */
    public final String filePath;

    public WatchFaceSendListener(String str) {
        this.filePath = str;
    }

    @Override
    public final void onSuccess(int i, String str) {
        // The branch depends only on the state code matching READY's code.
        if (i == DeviceWatchFaceFileStatusListener.PrepareStatus.READY.getState()) {
            Lazy instanceLazy = AppRealmHolder.instanceLazy;
            // Precondition: a current device must exist, since getBleAddress is called on the
            // result without a check.
            DeviceInfoModel currentDevice = MainEventHandler.getDeviceRepository().getCurrentDevice();
            String str2 = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("ZHManager 开始推送表盘！");
            OSportApplication.appContextHolder.getClass();
            Context appContext = AppContextHolder.getAppContext();
            String bleAddress = currentDevice.getBleAddress();
            int i2 = LordanixWatchfaceService.w;
            // The transfer runs in LordanixWatchfaceService, which is given the file path and the
            // current device's BLE address. No success end event is posted from this class.
            Intent intent = new Intent(appContext, LordanixWatchfaceService.class);
            intent.setAction("com.lordanix.watchfacelibrary.action.WATCHFACE.MKII");
            intent.putExtra("com.lordanix.watchfacelibrary.extra.TYPE", 0);
            intent.putExtra("com.lordanix.watchfacelibrary.extra.PATH", this.filePath);
            intent.putExtra("com.lordanix.watchfacelibrary.extra.ADDRESS", bleAddress);
            // startService only hands the work over, so this callback returns before the transfer
            // runs.
            appContext.startService(intent);
        } else {
            String str3 = LogConfig.LINE_SEPARATOR;
            MainEventHandler.logDebugObject("ZHManager 推送表盘状态异常！");
            EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
        }
    }

    /**
     * A timeout posts the same false end event as a non-ready state, so subscribers cannot tell
     * the two apart from the event alone.
     */
    @Override
    public final void timeOut() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("ZHManager 推送表盘超时！");
        EventBus.getDefault().post(new MessageEvent((Object) "DIAL_SEND_END", (Object) Boolean.FALSE));
    }
}
