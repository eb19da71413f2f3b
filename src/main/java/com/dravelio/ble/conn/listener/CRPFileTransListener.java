package com.dravelio.ble.conn.listener;

/**
 * 文件相关接口
 **/
public interface CRPFileTransListener {
    /**
     * Error codes start at 1 and match the values listed for onError; CRPTransListener uses the
     * same numbers with other meanings.
     */
    int FILE_NULL = 1;
    int FILE_TIMEOUT = 2;
    int FILE_CRC_ERROR = 3;
    int FILE_TRANS_ERROR = 4;

    /**
     * 传输错误时调用
     *
     * @param type 1:传输文件为空 2:传输超时 3:传输校验失败（crc 校验） 4:传输过程出错
     **/
    void onError(int type);

    /**
     * 传输进度变化时调用
     *
     * @param progress (0-100)%
     **/
    void onTransProgressChanged(int progress);

    /**
     * 开始传输时调用
     *
     **/
    void onTransProgressStarting();

    /**
     * 传输完成时调用
     *
     **/
    void onTransCompleted();
}
