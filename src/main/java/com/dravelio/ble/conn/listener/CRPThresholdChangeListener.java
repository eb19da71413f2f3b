package com.dravelio.ble.conn.listener;

/**
 * Threshold and value come as raw ints; the two test callbacks carry no result.
 */
public interface CRPThresholdChangeListener {
    /**
     * 原始数据变化通知
     *
     * @param threshold
     * @param value
     */
    void onThreshold(int threshold, int value);

    /**
     * 佩戴测试完成通知
     */
    void onWearTestComplete();

    /**
     * 气密性测试完成通知
     */
    void onAirTestComplete();
}
