package com.evmero.protocol.listener.base;

import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

/** Result code of one write to the watch (0 done). */
public interface IBleWriteResponse extends BleWriteResponse {
}
