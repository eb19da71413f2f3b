package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/**
 * The listener a heart-rate alarm setting is sent with (app.ble.command.HealthAlarmCommand keeps
 * it); no reply in the tree is handed to it.
 */
public interface IHeartWaringDataListener extends IListener {
    /** The watch's answer to a heart-rate alarm read or setting. */
    void onHeartWaringDataChange(com.evmero.protocol.model.datas.HeartWaringData heartWaringData);
}
