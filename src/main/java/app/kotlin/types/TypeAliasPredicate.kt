package app.kotlin.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/**
 * True only when the classifier is a type parameter declared by a type alias (f1_2 and e1_2 of
 * the minified kotlin-reflect). A null descriptor gives false.
 */
class TypeAliasPredicate : (UnwrappedType) -> Boolean {
    override fun invoke(type: UnwrappedType): Boolean {
        val descriptor = type.constructor.declarationDescriptor
        return descriptor != null && descriptor is TypeParameterDescriptor && descriptor.containingDeclaration is TypeAliasDescriptor
    }

    companion object {
        @JvmField
        val INSTANCE = TypeAliasPredicate()
    }
}
