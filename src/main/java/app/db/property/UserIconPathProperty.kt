/*
 * Exposes UserInfoModel.iconPath through get and set; the value is stored as given, and only a
 * non-null String passes the cast in set.
 */
package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserIconPathProperty : MutablePropertyReference1Impl(
    UserInfoModel::class.java, "iconPath", "getIconPath()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as UserInfoModel).iconPath
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserInfoModel).iconPath = value as String
    }
}
