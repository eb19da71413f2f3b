package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.UIDataAGPS;
import com.evmero.protocol.model.datas.UIDataCustom;
import com.evmero.protocol.model.datas.UIDataG15Img;
import com.evmero.protocol.model.datas.UIDataServer;

/** Receives what the watch reports of its UI data slots (server dial, custom dial, A-GPS, G15 images). */
public interface IUIBaseInfoListener extends IListener {
    void onBaseUiInfo(UIDataServer data);

    void onBaseUiInfo(UIDataCustom data);

    void onBaseUiInfo(UIDataAGPS data);

    void onBaseUiInfo(UIDataG15Img data);
}
