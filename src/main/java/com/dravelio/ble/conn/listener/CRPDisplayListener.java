package com.dravelio.ble.conn.listener;

import com.dravelio.ble.conn.type.CRPDisplayFeature;

import java.util.List;

/**
 * 显示内容相关接口
 **/
public interface CRPDisplayListener {
    /**
     * 定义支持的显示内容
     *
     * @param supportDisplayFeatureList types
     **/
    void onSupportDisplayFeature(List<CRPDisplayFeature> supportDisplayFeatureList);

    /**
     * 当前显示内容
     *
     * @param displayFeatureList types
     **/
    void onDisplayFeature(List<CRPDisplayFeature> displayFeatureList);

    /**
     * @param brightness 亮度
     **/
    void onBrightness(int brightness);

    /**
     * 抬腕微亮自动锁屏
     *
     * @param second 单位秒
     **/
    void onAutoLock(int second);
}
