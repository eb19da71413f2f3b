/*
 * Binds GpsModel.gpsIndex to untyped get and set; set accepts only a non-null Int, and a receiver
 * of any other model type throws.
 */
package app.db.property

import com.dradanor.db.model.GpsModel
import kotlin.jvm.internal.o_2

object GpsIndexProperty : o_2(
    GpsModel::class.java,
    "gpsIndex",
    "getGpsIndex()I"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.GpsModel).gpsIndex
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.GpsModel).gpsIndex = value as Int
    }
}
