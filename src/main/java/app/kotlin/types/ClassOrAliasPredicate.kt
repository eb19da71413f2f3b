package app.kotlin.types

import kotlin.reflect.jvm.internal.impl.descriptors.e1_2
import kotlin.reflect.jvm.internal.impl.descriptors.f1_2
import kotlin.reflect.jvm.internal.impl.types.v1_2

/**
 * True when the descriptor is e1_2 or f1_2. A null descriptor gives false.
 */
class ClassOrAliasPredicate : (v1_2) -> Boolean {
    override fun invoke(type: v1_2): Boolean {
        val descriptor = type.u0().a()
        return descriptor != null && (descriptor is e1_2 || descriptor is f1_2)
    }

    companion object {
        @JvmField
        val INSTANCE = ClassOrAliasPredicate()
    }
}
