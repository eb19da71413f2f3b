// Stand-in for the CRP watch SDK (com.crrepa), which no registry here serves: a listener, only the members the app implements.
package com.crrepa.ble.conn.listener;

public interface CRPBleFirmwareUpgradeListener {

    void onFirmwareDownloadStarting();

    void onFirmwareDownloadComplete();

    void onUpgradeProgressStarting(boolean starting);

    void onUpgradeProgressChanged(int percent, float speed);

    void onUpgradeCompleted();

    void onUpgradeAborted();

    void onError(int code, String msg);
}
