package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.CheckWearData;

/** The result of switching or reading the wear detection. */
public interface ICheckWearDataListener extends IListener {
    void onCheckWearDataChange(CheckWearData checkWearData);
}
