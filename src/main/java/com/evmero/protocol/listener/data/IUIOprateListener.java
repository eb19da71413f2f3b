package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.UiData;

/** Receives the watch's answer to a UI data set frame. */
public interface IUIOprateListener extends IListener {
    void onUIOprateCallckback(UiData data);
}
