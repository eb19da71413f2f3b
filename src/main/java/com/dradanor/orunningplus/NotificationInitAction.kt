/*
 * Realm write-transaction body that stores one NotificationModel for each package in
 * ExcludedPackages.excludedPackages. It logs each package and copies the shared isOpen flag into
 * each model.
 */
package com.dradanor.orunningplus

import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref
import app.shared.ExcludedPackages

/**
 * 初始化通知列表
 */
class NotificationInitAction(private val isOpen: Ref.BooleanRef) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        val permittedList = ExcludedPackages.excludedPackages
        for (permittedApp in permittedList) {
            MainEventHandler.writeDebugObject("initNotifiCation  $permittedApp")
            // Setting the shared ref to false here stores this entry, and every later one, as
            // closed. The caller also sees false afterwards. Entries before it keep the value the
            // ref came in with.
            if (permittedApp == "APP_PACKAGE_OTHEER") {
                isOpen.element = false
            }
            val newMsg = NotificationModel().apply {
                packageName = permittedApp as String
                isOpen = this@NotificationInitAction.isOpen.element
            }
            realm.copyToRealm(newMsg)
        }
    }
}
