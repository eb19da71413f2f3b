/*
 * Follows a firmware over-the-air update by logging each stage. It turns the outcome and the
 * progress into EventBus MessageEvents that other parts of the app can subscribe to. Progress
 * updates go out as "FIRMWARE_UPDATE_PROGRESS" with the percentage as a Float. The end of the
 * update goes out as "FIRMWARE_UPDATE_END" with Boolean.TRUE or Boolean.FALSE.
 */
package com.dradanor.orunningplus.manager;

import androidx.constraintlayout.core.a_2;
import com.inuker.bluetooth.library.jieli.ota.JLOTAHolder;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.dradanor.orunningplus.utils.LogConfig;

import app.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public final class DfuOtaListener implements JLOTAHolder.OnJLDeviceOTAListener {
    public DfuOtaListener() {
    }

    @Override
    public void onDFULangConnectFailed(String address) {
        androidx.viewpager.widget.a_2.o("DFULang设备->onDFULangConnectFailed", address);
    }

    @Override
    public void onDFULangConnectSuccess(String address) {
        androidx.viewpager.widget.a_2.o("DFULang设备->onDFULangConnectSuccess", address);
    }

    /**
     * Only logs the reconnect details and the start of the in-device upgrade phase; no reconnect
     * is started here.
     */
    @Override // com.inuker.bluetooth.library.jieli.ota.JLOTAHolder.OnJLDeviceOTAListener
    public void onNeedReconnect(String address, String dfuLangAddress, boolean sdkReconnect) {
        LogConfig.logDebug(a_2.t("【杰理OTA】--->OTA升级dfuLang重连中: address = ", address, " , dfuLangAddress = ", dfuLangAddress, " , 是否由SDK重连 = ").append(sdkReconnect).toString());
        LogConfig.logDebug("数据传输结束，开始搜索DFULang设备->设备内部升级");
    }

    @Override
    public void onOTAFailed(BaseError baseError) {
        // Expects a non-null error, because its sub-code and message are read for the second log
        // line.
        LogConfig.logDebug("【杰理OTA】--->OTA升级【失败】:" + baseError);
        LogConfig.logDebug("升级失败，error: code = " + baseError.getSubCode() + " , msg = " + baseError.getMessage());
        // Subscribers to "FIRMWARE_UPDATE_END" tell failure from success only by this Boolean
        // payload.
        EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.FALSE));
    }

    @Override
    public void onOTAStart() {
        LogConfig.logDebug("【杰理OTA】--->OTA升级【开始】");
    }

    @Override
    public void onOTASuccess() {
        LogConfig.logDebug("【杰理OTA】--->OTA升级【成功】100%");
        EventBus.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));
    }

    @Override
    public void onProgress(float progress) {
        LogConfig.logDebug("【杰理OTA】--->OTA升级中:" + progress + "%");
        // Progress is forwarded exactly as received, boxed as a Float, with no rounding or range
        // check.
        EventBus.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", Float.valueOf(progress)));
    }
}
