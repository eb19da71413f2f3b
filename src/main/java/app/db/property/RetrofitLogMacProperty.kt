/*
 * Exposes RetrofitLogModel.mac as a readable and writable property reference; get returns the
 * stored string and set writes only a String value, throwing otherwise.
 */
package app.db.property

import com.dradanor.db.model.RetrofitLogModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RetrofitLogMacProperty : MutablePropertyReference1Impl(
    RetrofitLogModel::class.java, "mac", "getMac()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RetrofitLogModel).mac
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RetrofitLogModel).mac = value as String
    }
}
