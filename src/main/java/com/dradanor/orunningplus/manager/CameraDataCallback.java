/*
 * Reacts to a camera status change from the watch by logging the status and posting an END_CAMERA
 * message on the default EventBus, whatever the status value is. A null status throws before
 * anything is logged or posted.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.ICameraDataListener;
import com.evmero.protocol.model.enums.ECameraStatus;

import app.event.MessageEvent;
import app.shared.SharedInstances;
import kotlin.jvm.internal.Intrinsics;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import org.greenrobot.eventbus.EventBus;

public final class CameraDataCallback implements ICameraDataListener {
    @Override // com.evmero.protocol.listener.data.ICameraDataListener
    public final void OnCameraDataChange(ECameraStatus status) {
        Intrinsics.checkNotNullParameter(status, "v");
        MainEventHandler.logDebugObject("手机控制手表相机关闭:" + status);
        EventBus.getDefault().post(new MessageEvent(SharedInstances.defaultInstance, "END_CAMERA"));
    }
}
