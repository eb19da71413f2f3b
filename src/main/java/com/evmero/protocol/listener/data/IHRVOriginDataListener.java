package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.HRVOriginData;

/** Reading the watch's HRV records: their progress, each record, and each day's HRV score. */
public interface IHRVOriginDataListener extends IOriginProgressListener {
    void onHRVOriginListener(HRVOriginData hrvOriginData);

    void onDayHrvScore(int day, String date, int hrvScore);
}
