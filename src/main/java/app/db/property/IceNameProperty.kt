/*
 * Binds IceModel.name to untyped get and set; set casts to a non-null String, so passing null
 * throws rather than clearing the name.
 */
package app.db.property

import com.dradanor.db.model.IceModel
import kotlin.jvm.internal.o_2

object IceNameProperty : o_2(
    IceModel::class.java,
    "name",
    "getName()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.IceModel).name
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.IceModel).name = value as String
    }
}
