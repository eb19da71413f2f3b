/*
 * Seeds Realm with one NotificationModel per key in ExcludedPackages when no notification rows
 * exist or the add_notification preference is true, then stores false under that preference.
 * create runs this after LogInitializer through androidx.startup, and the @JvmStatic companion
 * method lets Java callers invoke it directly.
 */
package com.dradanor.orunningplus.init

import android.content.Context
import androidx.startup.Initializer
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import app.shared.ExcludedPackages

/**
 * 消息通知配置初始化器
 * 
 * ## 功能说明
 * - 首次安装或需要强制更新时，向数据库写入默认的消息通知开关配置
 * 
 * ## 初始化流程
 * 1. 查询数据库中已有的消息通知配置
 * 2. 为列表中的每个应用写入通知配置
 * 3. 清除强制更新标志
 * 
 */
class NotificationInitializer : Initializer<Boolean> {

    companion object {
        @JvmStatic
        fun initNotifications() {
            logDebugObject("App 初始化消息通知配置！！")
            val db = RealmManager.db
            //查询数据库是否已经初始化
            val notificationModels = db.query(NotificationModel::class, "TRUEPREDICATE").find()


            val linkedList = notificationModels.toMutableList()

            //如果是第一次安装或者 强制更新
            if (linkedList.isEmpty() || PrefsStore.getBoolean("add_notification", true)){

                for (key in ExcludedPackages.excludedPackages) {
                    logDebugObject("initNotifiCation  " + key)
                    // Every key is enabled except APP_PACKAGE_OTHEER, which is written with isOpen
                    // false.
                    val status = key != "APP_PACKAGE_OTHEER"

                    val db = RealmManager.db

                    // Each key gets its own blocking write transaction.
                    db.writeBlocking {
                        val notification = NotificationModel()
                        notification.packageName = key as String
                        notification.isOpen = status

                        this.copyToRealm(notification)
                    }
                }

                // 标记默认通知配置已写入
                PrefsStore.putValue(false, "add_notification")

            }
        }

    }

    override fun create(context: Context): Boolean {
        // Any exception from seeding is swallowed, so startup continues and create still returns
        // true.
        runCatching {
            initNotifications()
        }
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(LogInitializer::class.java)
    }

}
