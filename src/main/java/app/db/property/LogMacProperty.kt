/*
 * Untyped get and set for LogModel.mac, registered with o_2 by name and String getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.LogModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object LogMacProperty : o_2(LogModel::class.java, "mac", "getMac()Ljava/lang/String;") {
    /**
     * The cast to LogModel means a RegionMapModel, which also has a mac field, is rejected here.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as LogModel).mac
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LogModel).mac = value as String
    }
}
