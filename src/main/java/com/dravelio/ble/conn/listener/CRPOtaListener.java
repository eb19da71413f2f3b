package com.dravelio.ble.conn.listener;

/**
 * 固件升级接口: how a firmware update of the watch goes, from the bootloader step to the end.
 **/
public interface CRPOtaListener {

    /** The watch is being put into its bootloader. */
    void onBootloadStarting();

    /** The watch runs its bootloader; the transfer can start. */
    void onBootloadComplete();

    /** The transfer starts. */
    void onProgressStarting();

    /**
     * 升级进度变化时调用
     *
     * @param progress (0-100)%
     * @param speed    the transfer speed the updater reports
     */
    void onProgressChanged(int progress, float speed);

    /** 升级完成 */
    void onCompleted();

    /**
     * 升级错误时调用
     *
     * @param type    the error code (17: no firmware, 23: transfer failed ...)
     * @param message the error text
     */
    void onError(int type, String message);
}
