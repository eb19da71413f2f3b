/*
 * Binds RegionMapModel.isLocalMap to untyped get and set; the descriptor "isLocalMap()Z" names a
 * Boolean getter, and set throws when given null.
 */
package app.db.property

import com.dradanor.db.model.RegionMapModel
import kotlin.jvm.internal.o_2

object RegionMapIsLocalMapProperty : o_2(
    RegionMapModel::class.java,
    "isLocalMap",
    "isLocalMap()Z"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.RegionMapModel).isLocalMap
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.RegionMapModel).isLocalMap = value as Boolean
    }
}
