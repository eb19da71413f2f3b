package app.db.property

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for ZdDialModel.dialId property.
 *
 * Field: dialId
 * Type: Long
 */
object ZdDialDialIdRef : o_2(
    ZdDialModel::class.java,
    "dialId",
    "getDialId()J",
) {
    /**
     * The setter accepts Int or Long input through toLong, so an Int 42 is stored as 42L and a
     * fractional value is truncated.
     */
    override fun get(receiver: Any?): Any = (receiver as ZdDialModel).dialId
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).dialId = (value as Number).toLong()
    }
}
