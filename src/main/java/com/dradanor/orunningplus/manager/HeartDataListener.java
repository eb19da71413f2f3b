/*
 * Turns heart-rate samples from the device protocol into app-wide events on the default
 * EventDispatcher.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IHeartDataListener;
import com.evmero.protocol.model.datas.HeartData;
import com.evmero.protocol.model.enums.EHeartStatus;
import app.event.MessageEvent;
import kotlin.jvm.internal.Intrinsics;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import bus.EventDispatcher;

public final class HeartDataListener implements IHeartDataListener {
    @Override
    public final void onDataChange(HeartData heartData) {
        Intrinsics.checkNotNullParameter(heartData, "heartData");
        String tag = LogConfig.TAG;
        MainEventHandler.logDebug("heartData" + "heartData=" + heartData.getData() + " ++" + heartData.getHeartStatus());
        // A wear-error status hands the end_type_hr_wearing_error key and the default dispatcher
        // to a helper and posts no reading. Any other status posts update_type_hr_detect with the
        // value boxed as an Integer, so subscribers must cast to Integer.
        if (heartData.getHeartStatus() == EHeartStatus.STATE_HEART_WEAR_ERROR) {
            androidx.viewpager.widget.a_2.s("end_type_hr_wearing_error", EventDispatcher.getDefault());
        } else {
            MessageEvent messageEvent = new MessageEvent("update_type_hr_detect", Integer.valueOf(heartData.getData()));
            EventDispatcher.getDefault().post(messageEvent);
        }
    }

}
