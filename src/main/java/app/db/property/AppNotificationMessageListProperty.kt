/*
 * Mutable property reference over AppNotificationModel.messageList, letting generic code read or
 * replace that list.
 */
package app.db.property

import com.dradanor.db.model.AppNotificationModel
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppNotificationMessageListProperty : MutablePropertyReference1Impl(
    AppNotificationModel::class.java, "messageList", "getMessageList()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppNotificationModel).messageList
    }

    /**
     * Only the RealmList type is checked at runtime; its element type is erased, so mismatched
     * elements pass the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppNotificationModel).messageList = value as RealmList<AppNotificationModel.AppNotificationMessage>
    }
}
