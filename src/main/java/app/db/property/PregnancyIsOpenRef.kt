/*
 * Wraps MenstruationModel.pregnancyIsOpen in a mutable property reference; because the name does
 * not start with "is", the getter is getPregnancyIsOpen()Z, and set accepts only a Boolean.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PregnancyIsOpenRef : MutablePropertyReference1Impl(
    MenstruationModel::class.java,
    "pregnancyIsOpen",
    "getPregnancyIsOpen()Z",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as MenstruationModel).pregnancyIsOpen
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).pregnancyIsOpen = value as Boolean
    }

}
