package com.dravelio.ble.conn.listener;

/**
 * Normal is 0 and lite is 1; onSupportGomore reports one of these as gomoreType beside its support
 * flag.
 */
public interface CRPGomoreListener {
    int GOMORE_TYPE_NORMAL = 0;
    int GOMORE_TYPE_LITE = 1;

    /**
     * 获取euid
     *
     * @param euid
     */
    void onEUID(String euid);

    /**
     * key是否已保存
     *
     * @param result
     */
    void onSavedKey(boolean result);

    /**
     * 支持gomore
     *
     * @param support
     */
    void onSupportGomore(boolean support, int gomoreType);

    /**
     * 写key结果
     *
     * @param result
     */
    void onWriteKeyResult(boolean result);
}
