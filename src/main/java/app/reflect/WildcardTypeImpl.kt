package app.reflect

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * A Java wildcard built from a Kotlin projection: "? extends upper" for out, "? super lower" for
 * in, and [STAR] ("?", bounded by Object) for a star projection.
 */
class WildcardTypeImpl(private val upperBound: Type?, private val lowerBound: Type?) : WildcardType {
    override fun getUpperBounds(): Array<Type> = arrayOf(upperBound ?: Any::class.java)

    override fun getLowerBounds(): Array<Type> = if (lowerBound == null) emptyArray() else arrayOf(lowerBound)

    override fun getTypeName(): String = when {
        lowerBound != null -> "? super ${TypeUtil.typeToString(lowerBound)}"
        upperBound != null && upperBound != Any::class.java -> "? extends ${TypeUtil.typeToString(upperBound)}"
        else -> "?"
    }

    override fun equals(other: Any?): Boolean =
        other is WildcardType &&
            upperBounds.contentEquals(other.upperBounds) &&
            lowerBounds.contentEquals(other.lowerBounds)

    override fun hashCode(): Int = upperBounds.contentHashCode() xor lowerBounds.contentHashCode()

    override fun toString(): String = getTypeName()

    companion object {
        /** The unbounded wildcard "?" of a star projection. */
        @JvmField
        val STAR = WildcardTypeImpl(null, null)
    }
}
