/*
 * Gets and sets SportTriathlonModel.conversionTime1 through untyped accessors that cast the
 * receiver first.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel

// Mutable property reference to SportTriathlonModel.conversionTime1
object SportTriathlonConversionTime1Property : kotlin.jvm.internal.o_2(SportTriathlonModel::class.java, "conversionTime1", "getConversionTime1()J") {
    override fun get(receiver: Any?): Any? = (receiver as SportTriathlonModel).conversionTime1
    /**
     * toLong widens any Number, so an Int 90 stores 90L, while a Double 90.5 is truncated to 90L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).conversionTime1 = (value as Number).toLong()
    }
}
