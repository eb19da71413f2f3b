/*
 * Binds RemindModel.bleMac to a mutable property reference; get returns the field, and set casts
 * the value to String?, so null is stored as is.
 */
package app.db.property

import com.dradanor.db.model.RemindModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object BleMacRef : MutablePropertyReference1Impl(
    RemindModel::class.java,
    "bleMac",
    "getBleMac()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as RemindModel).bleMac
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindModel).bleMac = value as String?
    }

}
