/*
 * Callback contract reporting remote-control details in a single call: the control mode, whether
 * gestures are supported and a remote-control type.
 */
package com.dravelio.ble.conn.listener;

import com.dravelio.ble.conn.type.CRPRemoteControlType;

public interface CRPRemoteControlDetailsListener {
    /**
     * Possible values passed as controllMode to onRemoteControlDetails.
     */
    int CONTROLL_MODE_TOUCH = 0;
    int CONTROLL_MODE_TAP = 1;

    /**
     * 遥控相关
     *
     * @param controllMode
     * @param gestureSupport
     * @param remoteControlType
     */
    void onRemoteControlDetails(int controllMode, boolean gestureSupport, CRPRemoteControlType remoteControlType);
}
