package app.kotlin.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/**
 * True when the type's classifier is a type alias or a type parameter (e1_2/f1_2 of the minified
 * kotlin-reflect). A null descriptor gives false.
 */
class ClassOrAliasPredicate : (UnwrappedType) -> Boolean {
    override fun invoke(type: UnwrappedType): Boolean {
        val descriptor = type.constructor.declarationDescriptor
        return descriptor != null && (descriptor is TypeAliasDescriptor || descriptor is TypeParameterDescriptor)
    }

    companion object {
        @JvmField
        val INSTANCE = ClassOrAliasPredicate()
    }
}
