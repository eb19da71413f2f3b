/*
 * Reports either a newer firmware version, with its info, or that the current version is the
 * latest.
 */
package com.dravelio.ble.conn.callback;

import com.dravelio.ble.conn.bean.CRPFirmwareVersionInfo;

public interface CRPNewFirmwareVersionCallback {

    void onNewVersion(CRPFirmwareVersionInfo crpFirmwareVersionInfo);

    void onLatestVersion();

}
