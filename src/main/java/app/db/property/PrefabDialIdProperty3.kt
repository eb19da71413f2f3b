/*
 * Reads and writes PrefabDialModel.id, which is a String here rather than an object id, via
 * untyped get and set that cast receiver and value.
 */
package app.db.property

import com.dradanor.db.model.PrefabDialModel
import kotlin.jvm.internal.o_2

object PrefabDialIdProperty3 : o_2(
    PrefabDialModel::class.java,
    "id",
    "getId()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.PrefabDialModel).id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.PrefabDialModel).id = value as String
    }
}
