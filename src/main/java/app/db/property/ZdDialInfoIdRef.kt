/*
 * Wraps ZdDialInfoModel.id, a Long, in a mutable property reference; set requires a boxed Long, so
 * an Int argument throws ClassCastException.
 */
package app.db.property

import com.dradanor.db.model.ZdDialInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZdDialInfoIdRef : MutablePropertyReference1Impl(
    ZdDialInfoModel::class.java,
    "id",
    "getId()J",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialInfoModel).id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialInfoModel).id = value as Long
    }

}
