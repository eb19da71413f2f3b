package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.UIDataCustom;

/** Receives the watch's custom-dial slot (null when the watch refused the request). */
public interface IUIBaseInfoFormCustomListener extends IListener {
    void onBaseUiInfoFormCustom(UIDataCustom data);
}
