package com.dradanor.orunningplus.utils

import com.dradanor.db.model.AppNotificationModel
import com.dradanor.orunningplus.bean.AppNotification
import com.dradanor.orunningplus.bean.FaqLinks
import com.dradanor.orunningplus.bean.MySmartDevicesResponse
import io.realm.kotlin.MutableRealm

/**
 * The write of the device's app notification settings from the smart-devices answer
 * (DeviceResponseConsumer): the model appNotificationWriter builds, copied into the realm.
 */
class AppNotificationEvent(
    private val appNotification: AppNotification,
    private val faqLinks: List<FaqLinks>?,
    private val mySmartDevicesResponse: MySmartDevicesResponse,
) : (MutableRealm) -> AppNotificationModel {
    override fun invoke(realm: MutableRealm): AppNotificationModel =
        appNotificationWriter(appNotification, faqLinks, mySmartDevicesResponse)(realm)
}
