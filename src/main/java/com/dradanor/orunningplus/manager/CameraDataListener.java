/*
 * Logs each camera status from the watch and, only for TAKEPHOTO_CAN, asks the shared
 * EvmeroManager to take a remote photo, throttled through the manager's lastTime field.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.evmero.protocol.listener.data.ICameraDataListener;
import com.evmero.protocol.model.enums.ECameraStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the watch's camera status into remote photo triggers for EvmeroManager.
 */
public final class CameraDataListener implements ICameraDataListener {
    public final EvmeroManager manager;

    public CameraDataListener(EvmeroManager manager) {
        this.manager = manager;
    }

    @Override
    public final void OnCameraDataChange(ECameraStatus v) {
        Intrinsics.checkNotNullParameter(v, "v");
        String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
        MainEventHandler.printLog("手机控制手表相机打开:" + v);
        if (v == ECameraStatus.TAKEPHOTO_CAN) {
            long currentTimeMillis = System.currentTimeMillis();
            EvmeroManager evmeroManager = this.manager;
            // Fires at most once every 5000 ms. With lastTime 10000, a status at 14000 is ignored
            // and one at 15000 fires and sets lastTime to 15000. lastTime lives on the manager, so
            // every listener for that manager shares the window.
            if (currentTimeMillis - evmeroManager.lastTime >= 5000L) {
                evmeroManager.lastTime = System.currentTimeMillis();
                evmeroManager.remotelyPhotographed();
            }
        }
    }
}
