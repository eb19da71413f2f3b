/*
 * Exposes AppNotificationModel.userControl through o_2 by passing the model class, the field name
 * and the JVM getter descriptor, where Z marks a boolean.
 */
package app.db.property

import com.dradanor.db.model.AppNotificationModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for AppNotificationModel.userControl property.
 *
 * Field: userControl
 * Type: Boolean
 */
object AppNotificationUserControlRef : o_2(
    AppNotificationModel::class.java,
    "userControl",
    "getUserControl()Z",
) {
    override fun get(receiver: Any?): Any = (receiver as AppNotificationModel).userControl
    /**
     * Only a Boolean value passes the cast, so null or any other type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppNotificationModel).userControl = value as Boolean
    }
}
