/*
 * Gets and sets StepModel.mac through untyped accessors.
 */
package app.db.property

import com.dradanor.db.model.StepModel

// Mutable property reference to StepModel.mac
object StepMacProperty : kotlin.jvm.internal.o_2(StepModel::class.java, "mac", "getMac()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as StepModel).mac
    /**
     * The non-null String cast makes a null value throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StepModel).mac = value as String
    }
}
