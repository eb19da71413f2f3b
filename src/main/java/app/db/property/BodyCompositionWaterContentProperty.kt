/*
 * Maps "waterContent" on BodyCompositionModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.o_2

object BodyCompositionWaterContentProperty : o_2(BodyCompositionModel::class.java, "waterContent", "getWaterContent()F") {
    override fun get(receiver: Any?): Any? {
        return (receiver as BodyCompositionModel).waterContent
    }
    /**
     * Any Number converts to Float, so Int 52 stores 52.0f; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).waterContent = (value as Number).toFloat()
    }
}
