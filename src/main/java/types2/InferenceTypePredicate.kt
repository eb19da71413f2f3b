package types2

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object InferenceTypePredicate : Function1<UnwrappedType, Boolean> {
    /**
     * True only when the type's constructor is a captured type's (u0() and b_2 of the minified
     * kotlin-reflect).
     */
    override fun invoke(it: UnwrappedType) = it.constructor is CapturedTypeConstructor
}
