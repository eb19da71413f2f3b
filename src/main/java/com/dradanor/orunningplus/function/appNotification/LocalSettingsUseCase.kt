package com.dradanor.orunningplus.function.appNotification

import com.dradanor.db.model.AppNotificationModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * Reads the phone-side settings of the given types inside a write transaction. Type 8 is the app
 * notification reminder, stored on the first AppNotificationModel with a mac (as LoadSettingsBlock
 * and SaveSettingsBlock read and write it): on when the user turned it on, arguments hour and
 * minute. A type with nothing stored gives no entry.
 */
class LocalSettingsUseCase(private val realm: MutableRealm) {

    fun getTypeSettings(types: ByteArray, callback: (List<LocalSetting>) -> Unit) {
        val settings = ArrayList<LocalSetting>()
        for (type in types) {
            if (type == REMINDER_TYPE) {
                realm.query<AppNotificationModel>("mac != $0", "").first().find()?.let {
                    settings.add(
                        LocalSetting(type, if (it.userControl) 1 else 0, intArrayOf(it.notificationHour, it.notificationMinute))
                    )
                }
            }
        }
        callback(settings)
    }

    companion object {
        /** The app notification reminder (AppNotificationModel). */
        const val REMINDER_TYPE: Byte = 8
    }
}
