package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/** Hears the raw optical (light) frames the watch streams during an ECG measurement. */
public interface IECGLightDataCallback extends IListener {
    void onEcgLightDataChange(byte[] data);
}
