package com.dravelio.ble.conn.listener;

/**
 * onShutter fires on each shutter press; onShutterState reports the state as a boolean.
 */
public interface CRPShutterListener {
    /**
     * 遥控拍照消息
     */
    void onShutter();

    /**
     * 支持遥控，以及遥控拍照状态查询
     *
     * @param shutterState 拍照状态 false或者true
     */
    void onShutterState(boolean shutterState);
}
