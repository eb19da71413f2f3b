/*
 * Maps "mac" on ZdDialEntityModel to untyped get and set calls; set throws unless the value is a
 * non-null String.
 */
package app.db.property

import com.dradanor.db.model.ZdDialEntityModel
import kotlin.jvm.internal.o_2

object ZdDialEntityMacProperty : o_2(ZdDialEntityModel::class.java, "mac", "getMac()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialEntityModel).mac
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialEntityModel).mac = value as String
    }
}
