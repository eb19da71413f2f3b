package types2

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b_2
import kotlin.reflect.jvm.internal.impl.types.v1_2

object InferenceTypePredicate : Function1<v1_2, Boolean> {
    /**
     * True only when the value returned by u0() is a b_2 instance.
     */
    override fun invoke(it: v1_2) = it.u0() is b_2
}
