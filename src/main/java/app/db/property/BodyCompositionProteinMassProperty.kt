/*
 * Gives untyped read and write access to BodyCompositionModel.proteinMass, declared to the base
 * class with the getter descriptor "getProteinMass()F", whose F marks a float return.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.o_2

object BodyCompositionProteinMassProperty : o_2(
    BodyCompositionModel::class.java,
    "proteinMass",
    "getProteinMass()F"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.BodyCompositionModel).proteinMass
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.BodyCompositionModel).proteinMass = value as Float
    }
}
