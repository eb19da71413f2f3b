/*
 * Write-result callback for Evmero protocol commands. onResponse passes a fixed label and the
 * status code to a_2.o and does nothing else.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.base.IBleWriteResponse;

import com.dradanor.orunningplus.utils.LogConfig;

public final class WriteResponseListener implements IBleWriteResponse {
    @Override // com.evmero.protocol.listener.base.IBleWriteResponse
    public final void onResponse(int code) {
        String str = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.o("write cmd status: ", code);
    }
}
