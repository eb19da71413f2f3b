package app.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A Java parameterized type built from a Kotlin type (TypeUtil.createParameterizedType): the raw
 * class, its owner (a class or a parameterized outer type, null at top level) and its arguments.
 */
class ParameterizedTypeImpl(
    private val rawType: Class<*>,
    private val ownerType: Type?,
    typeArguments: List<Type>
) : ParameterizedType {
    private val typeArguments: Array<Type> = typeArguments.toTypedArray()

    override fun getRawType(): Type = rawType

    override fun getOwnerType(): Type? = ownerType

    override fun getActualTypeArguments(): Array<Type> = typeArguments.copyOf()

    /** Outer<A>.Inner<B> or pkg.Name<A, B>, as Java prints it. */
    override fun getTypeName(): String = buildString {
        if (ownerType != null) {
            append(TypeUtil.typeToString(ownerType))
            append("$")
            append(rawType.simpleName)
        } else {
            append(TypeUtil.typeToString(rawType))
        }
        if (typeArguments.isNotEmpty()) {
            typeArguments.joinTo(this, ", ", "<", ">") { TypeUtil.typeToString(it) }
        }
    }

    override fun equals(other: Any?): Boolean =
        other is ParameterizedType &&
            rawType == other.rawType &&
            ownerType == other.ownerType &&
            typeArguments.contentEquals(other.actualTypeArguments)

    override fun hashCode(): Int =
        rawType.hashCode() xor ownerType.hashCode() xor typeArguments.contentHashCode()

    override fun toString(): String = getTypeName()
}
