package app.db.property

import com.dradanor.db.model.RegionMapModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for RegionMapModel.id property.
 *
 * Field: id
 * Type: Int
 */
object RegionMapIdRef : o_2(
    RegionMapModel::class.java,
    "id",
    "getId()I",
) {
    /**
     * The setter narrows any Number with toInt, so a Double 7.8 is stored as 7.
     */
    override fun get(receiver: Any?): Any = (receiver as RegionMapModel).id
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RegionMapModel).id = (value as Number).toInt()
    }
}
