/*
 * Runs through androidx.startup and sets the DebugLog and LogConfig switches from the app's
 * debuggable flag, so debuggable builds log verbosely and other builds do not.
 */
package com.dradanor.orunningplus.init

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.startup.Initializer
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.utils.LogConfig
import logging.DebugLog

/**
 * 日志初始化器
 * 
 * ## 功能说明
 * - 初始化全局日志开关
 * - 根据应用调试标志决定是否启用日志记录
 * 
 * ## 初始化流程
 * 1. 检查应用是否在调试模式下运行
 * 2. 设置全局日志使能标志
 * 3. 设置详细日志输出标志
 * 
 */
class LogInitializer : Initializer<Boolean> {

    override fun create(context: Context): Boolean {
        // 检查应用是否处于调试模式，出错时按正式版本处理
        val debug = try {
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (e: Exception) {
            false
        }

        // 设置日志开关：调试模式下开启，正式版本关闭
        DebugLog.logEnabled = debug
        // All three flags get the same value, e.g. a debuggable build sets each one to true.
        LogConfig.logEnabled = debug
        LogConfig.verbose = debug
        logDebugObject("App日志库初始化成功！！！")

        return true
    }

    /**
     * Has no dependencies, so it can run early; NotificationInitializer lists it as a dependency.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf<Class<out Initializer<*>>>()
    }



}
