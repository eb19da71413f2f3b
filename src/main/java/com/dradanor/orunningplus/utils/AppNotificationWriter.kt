/*
 * Builds a Realm write block that turns a server notification payload, FAQ links and a device
 * response into one AppNotificationModel, copies it into the open transaction and returns the
 * managed copy. Callers pass the result to a Realm write call so that all the steps run inside
 * that transaction.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.db.model.AppNotificationModel
import com.dradanor.orunningplus.bean.AppNotification
import com.dradanor.orunningplus.bean.FaqLinks
import com.dradanor.orunningplus.bean.MySmartDevicesResponse
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.realmListOf
import language.LanguageHelper

fun appNotificationWriter(
    appNotification: AppNotification,
    faqLinks: List<FaqLinks>?,
    mySmartDevicesResponse: MySmartDevicesResponse
): (MutableRealm) -> AppNotificationModel = { mutableRealm ->
    // 初始化消息列表
    val messageList = realmListOf<AppNotificationModel.AppNotificationMessage>()
    appNotification.messageList?.forEach {
        val appNotificationMessage = AppNotificationModel.AppNotificationMessage()
        // A null interval is stored as 0 and a null message as an empty string.
        appNotificationMessage.timeInterval = it.timeInterval?.toInt() ?: 0
        appNotificationMessage.message = it.message ?: ""
        messageList.add(appNotificationMessage)
    }

    // 初始化 FAQ 链接列表
    val messageFaqLinks = realmListOf<AppNotificationModel.FaqLinksMessage>()
    faqLinks?.forEach { faqLink ->
        faqLink.items?.forEach { subItem ->
            val faqLinksMessage = AppNotificationModel.FaqLinksMessage()
            // Each FAQ sub-item becomes its own row that repeats its parent's id, title and URL. A
            // link with three items gives three rows, and a link with null or empty items gives
            // none.
            faqLinksMessage.id = faqLink.id ?: ""
            faqLinksMessage.title = faqLink.title ?: ""
            faqLinksMessage.faqUrl = faqLink.faqUrl ?: ""
            faqLinksMessage.itemsId = subItem.id ?: ""
            faqLinksMessage.itemsTitle = subItem.title ?: ""
            faqLinksMessage.itemsFaqUrl = subItem.faq_url ?: ""
            messageFaqLinks.add(faqLinksMessage)
        }
    }

    // 创建 AppNotificationModel 实例
    val appNotificationModel = AppNotificationModel().apply {
        mac = MySmartDevicesUtils.deviceInfo?.bleAddress
        // The locale key is language_country with "us" rewritten to "en", for example en_US. The
        // same expression keys the queries in MySmartDevicesUtils and the device writers, so all
        // of them must change together.
        lang = "${
            LanguageHelper.getLocale().language.let {
                if (it == "us") "en" else it
            }
        }_${LanguageHelper.getLocale().country}"
        digest = mySmartDevicesResponse.digest ?: ""
        syncInterval = mySmartDevicesResponse.syncInterval?.toLong() ?: 0L
        devicePreviewImage = mySmartDevicesResponse.devicePreviewImage ?: ""
        userControl = appNotification.userControl ?: false
        // With no configured time, the reminder defaults to 08:00.
        notificationHour = appNotification.notificationHour?.toInt() ?: 8
        notificationMinute = appNotification.notificationMinute?.toInt() ?: 0
        this.messageList = messageList
        this.faqLinks = messageFaqLinks
    }
    MainEventHandler.log("Sync Interval"+"model: $appNotificationModel")
    
    mutableRealm.copyToRealm(appNotificationModel)
}
