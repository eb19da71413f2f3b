/*
 * Exposes t1_2.g as a function object over v1_2 values, with one shared INSTANCE.
 */
package app.kotlin.types

import kotlin.reflect.jvm.internal.impl.types.t1_2
import kotlin.reflect.jvm.internal.impl.types.v1_2

class UnwrapTypeFunction : (v1_2) -> Any? {

    override fun invoke(type: v1_2): Any? {
        return t1_2.g(type)
    }

    companion object {
        @JvmField
        val INSTANCE = UnwrapTypeFunction()
    }
}
