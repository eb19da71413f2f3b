/*
 * Provides a mutable property reference to BodyCompositionModel.bmi, a Float field; set casts the
 * boxed value back to Float, so a Double or null argument throws.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object BmiRef : MutablePropertyReference1Impl(
    BodyCompositionModel::class.java,
    "bmi",
    "getBmi()F",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as BodyCompositionModel).bmi
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).bmi = value as Float
    }

}
