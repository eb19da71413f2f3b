package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.ScreenStyleData;

/** The watch's screen style (dial) as it reports it after a read or a change. */
public interface IScreenStyleListener extends IListener {
    void onScreenStyleDataChange(ScreenStyleData screenStyleData);
}
