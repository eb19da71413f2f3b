/*
 * Forwards temperature measurement progress from the device protocol to the default
 * EventDispatcher.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.ITemptureDetectDataListener;
import com.evmero.protocol.model.datas.TemptureDetectData;
import app.event.MessageEvent;
import kotlin.jvm.internal.Intrinsics;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import bus.EventDispatcher;

public final class TemperatureDetectListener implements ITemptureDetectDataListener {
    @Override
    public final void onDataChange(TemptureDetectData temptureDetectData) {
        Intrinsics.checkNotNullParameter(temptureDetectData, "temptureDetectData");
        String tag = LogConfig.TAG;
        int progress = temptureDetectData.getProgress();
        int deviceState = temptureDetectData.getDeviceState();
        float tempture = temptureDetectData.getTempture();
        MainEventHandler.logDebug(androidx.constraintlayout.core.a_2.t("temptureDetectData=", progress, " ++", deviceState, "++").append(tempture).toString());
        // Every sample, including the last, posts update_type_temp_detect with the temperature as
        // a Float.
        MessageEvent messageEvent = new MessageEvent("update_type_temp_detect", Float.valueOf(temptureDetectData.getTempture()));
        EventDispatcher.getDefault().post(messageEvent);
        // Only progress of exactly 100 also posts end_type_temp_detect, after the update. At 99
        // only the update goes out, and a value above 100 never ends the measurement.
        if (temptureDetectData.getProgress() == 100){
            MessageEvent messageEvent1 = new MessageEvent("end_type_temp_detect", Float.valueOf(temptureDetectData.getTempture()));

            EventDispatcher.getDefault().post(messageEvent1);        }

    }
}
