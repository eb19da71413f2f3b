package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.TemptureData;

import java.util.List;

/** Reading the watch's temperature records: their progress and each batch of records. */
public interface ITemptureDataListener extends IOriginProgressListener {
    void onTemptureDataListDataChange(List<TemptureData> list);
}
