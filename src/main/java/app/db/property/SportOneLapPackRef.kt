/*
 * Binds SportOneLapModel.oneLapPack to o_2 with an int getter descriptor, boxing the value on read
 * and converting it on write.
 */
package app.db.property

import com.dradanor.db.model.SportOneLapModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for SportOneLapModel.oneLapPack property.
 *
 * Field: oneLapPack
 * Type: Int
 */
object SportOneLapPackRef : o_2(
    SportOneLapModel::class.java,
    "oneLapPack",
    "getOneLapPack()I",
) {
    override fun get(receiver: Any?): Any = (receiver as SportOneLapModel).oneLapPack
    /**
     * Any Number works, and toInt keeps only the low 32 bits of a Long.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportOneLapModel).oneLapPack = (value as Number).toInt()
    }
}
