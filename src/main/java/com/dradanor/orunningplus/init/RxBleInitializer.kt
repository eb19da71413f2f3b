package com.dradanor.orunningplus.init

import android.content.Context
import androidx.startup.Initializer
import com.dradanor.orunningplus.OSportApplication
import com.polidea.rxandroidble3.LogOptions
import com.polidea.rxandroidble3.RxBleClient

/**
 * RxBle 库初始化器
 * 
 * ## 功能说明
 * - 初始化 RxJava Bluetooth 蓝牙库
 * - 配置 RxBle 客户端和日志级别
 * - 为蓝牙通信提供基础架构支持
 * 
 * ## 初始化流程
 * 1. 创建 RxBleClient 实例
 * 2. 设置日志输出级别
 * 3. 配置蓝牙日志选项
 * 
 */

class RxBleInitializer: Initializer<Boolean> {
    /**
     * Log options are global to the library and apply to every client, not just this one.
     */
    override fun create(context: Context): Boolean {
        // The client is stored on OSportApplication so the whole app shares one instance.
        OSportApplication.rxBleClient = RxBleClient.create(context)
        // 配置 RxAndroidBle 库的日志选项
        RxBleClient.updateLogOptions(
            LogOptions.Builder()
                .setLogLevel(4)
                .setMacAddressLogSetting(2)
                .setUuidsLogSetting(2)
                .setShouldLogAttributeValues(true)
                .build()
        )
        return true
    }

    override fun dependencies(): List<Class<out androidx.startup.Initializer<*>>> {
        return mutableListOf<Class<out androidx.startup.Initializer<*>>>();
    }


}
