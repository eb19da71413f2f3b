package com.dravelio.ble.conn.listener;

/**
 * 升级接口
 **/
public interface CRPTransListener {
    /**
     * Same numbering as CRPFileTransListener, but 2 here means a transfer error and 4 a timeout,
     * the reverse of that listener.
     */
    int TRANS_FILE_NULL = 1;
    int TRANS_PROCESS_FAILED = 2;
    int DOWNLOAD_FAILED = 3;
    int TRANS_TIMEOUT = 4;

    /**
     * 传输错误时调用
     *
     * @param type
     *             1:传输文件为空
     *             2:传输错误
     *             3:下载失败
     *             4:传输超时
     */
    void onError(int type);

    /**
     * 传输进度变化时调用
     *
     * @param progress (0-100)%
     */
    void onTransProgressChanged(int progress);

    /**
     * 开始传输时调用
     */
    void onTransProgressStarting();

    /**
     * 传输完成时调用
     */
    void onTransCompleted();
}
