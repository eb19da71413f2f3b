package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.Spo2hOriginData;

/** Progress and results of reading the watch's blood-oxygen origin data (Spo2hOriginReader), one record at a time. */
public interface ISpo2hOriginDataListener extends IOriginProgressListener {
    void onSpo2hOriginListener(Spo2hOriginData spo2hOriginData);
}
