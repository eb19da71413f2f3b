/*
 * Binds MenstruationModel.startreminder to o_2 by class, field name and int getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for MenstruationModel.startreminder property.
 *
 * Field: startreminder
 * Type: Int
 */
object MenstruationStartReminderRef : o_2(
    MenstruationModel::class.java,
    "startreminder",
    "getStartreminder()I",
) {
    /**
     * Each read boxes the int as an Integer.
     */
    override fun get(receiver: Any?): Any = (receiver as MenstruationModel).startreminder
    /**
     * Any Number is accepted, and toInt drops the fraction, so 1.8 is stored as 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).startreminder = (value as Number).toInt()
    }
}
