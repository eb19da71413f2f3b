package com.dradanor.orunningplus.init

import android.content.Context
import androidx.startup.Initializer

/**
 * 蓝牙运动 SDK 初始化器（占位类）
 * 
 * ## 功能说明
 * - 本类是一个占位类，用于标识蓝牙运动 SDK 的初始化完成
 * 
 * ## 依赖说明
 * - 依赖 RxBleInitializer（RxJava Bluetooth 初始化）
 * - RxBleInitializer 执行完成后，本初始化器才会执行
 */
class BleSdkInitializer: Initializer<Boolean> {

    /**
     * Does no work of its own; returning true only marks that RxBleInitializer has already run.
     */
    override fun create(context: Context): Boolean {
        return true
    }

    /**
     * androidx.startup runs RxBleInitializer first, so anything that depends on this class finds
     * the BLE client created.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            RxBleInitializer::class.java
        )
    }

}
