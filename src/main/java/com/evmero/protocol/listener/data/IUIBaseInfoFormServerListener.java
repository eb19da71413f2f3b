package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.UIDataServer;

/** Receives the watch's server-dial slot (null when the watch refused the request). */
public interface IUIBaseInfoFormServerListener extends IListener {
    void onBaseUiInfoFormServer(UIDataServer data);
}
