package com.dravelio.ble.conn.listener;

/**
 * 手环连接状态监听
 */
public interface CRPBleConnectionStateListener {
    /**
     * These codes match the 0 to 3 values listed for onConnectionStateChange; keep them in step if
     * one changes.
     */
    int STATE_DISCONNECTED = 0;
    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;
    int STATE_DISCONNECTING = 3;

    /**
     * 手环连接状态回调
     * @param state
     * 0:手环断开连接
     * 1:手环正在连接
     * 2:手环已经连接
     * 3:手环断开连接中
     **/
    void onConnectionStateChange(int state);
}
