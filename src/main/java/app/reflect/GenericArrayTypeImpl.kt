package app.reflect

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

/** A Java array type whose element type is not a plain class (List<String>[], T[] ...). */
class GenericArrayTypeImpl(private val elementType: Type) : GenericArrayType {
    override fun getGenericComponentType(): Type = elementType

    override fun getTypeName(): String = TypeUtil.typeToString(elementType) + "[]"

    override fun equals(other: Any?): Boolean =
        other is GenericArrayType && genericComponentType == other.genericComponentType

    override fun hashCode(): Int = genericComponentType.hashCode()

    override fun toString(): String = getTypeName()
}
