/*
 * Binds ZdDialCustomModel.dialNumberColor to o_2 with an int getter descriptor, reading and
 * writing through casts.
 */
package app.db.property

import com.dradanor.db.model.ZdDialCustomModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for ZdDialCustomModel.dialNumberColor property.
 *
 * Field: dialNumberColor
 * Type: Int
 */
object ZdDialCustomDialNumberColorRef : o_2(
    ZdDialCustomModel::class.java,
    "dialNumberColor",
    "getDialNumberColor()I",
) {
    override fun get(receiver: Any?): Any = (receiver as ZdDialCustomModel).dialNumberColor
    /**
     * Any Number is converted with toInt, so a Long colour above the Int range keeps only its low
     * 32 bits.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialCustomModel).dialNumberColor = (value as Number).toInt()
    }
}
