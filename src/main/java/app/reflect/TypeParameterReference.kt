package app.reflect

import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import kotlin.reflect.KTypeParameter

/** A Java type variable for a Kotlin type parameter: its name and its upper bounds as Java types. */
class TypeParameterReference(private val typeParameter: KTypeParameter) : TypeVariable<GenericDeclaration> {
    override fun getName(): String = typeParameter.name

    override fun getGenericDeclaration(): GenericDeclaration =
        throw UnsupportedOperationException("getGenericDeclaration() is not supported: $typeParameter")

    override fun getBounds(): Array<Type> =
        typeParameter.upperBounds.map { TypeUtil.createJavaType(it, true) }.toTypedArray()

    override fun getAnnotatedBounds(): Array<java.lang.reflect.AnnotatedType> = emptyArray()

    override fun <T : Annotation?> getAnnotation(annotationClass: Class<T>): T? = null

    override fun getAnnotations(): Array<Annotation> = emptyArray()

    override fun getDeclaredAnnotations(): Array<Annotation> = emptyArray()

    override fun getTypeName(): String = name

    override fun equals(other: Any?): Boolean =
        other is TypeVariable<*> && name == other.name && genericDeclaration == other.genericDeclaration

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = getTypeName()
}
