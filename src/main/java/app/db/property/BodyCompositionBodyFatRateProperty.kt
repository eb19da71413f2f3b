/*
 * Gives untyped access to BodyCompositionModel.bodyFatRate, a Float; set accepts any Number and
 * converts it with toFloat, so a Double 0.25 is stored as 0.25f.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.o_2

object BodyCompositionBodyFatRateProperty : o_2(BodyCompositionModel::class.java, "bodyFatRate", "getBodyFatRate()F") {
   override fun get(receiver: Any?): Any? { return (receiver as BodyCompositionModel).bodyFatRate
}
   override fun set(receiver: Any?, value: Any?) { (receiver as BodyCompositionModel).bodyFatRate = (value as Number).toFloat()
}
}
