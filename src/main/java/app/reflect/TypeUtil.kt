/*
 * Collects static helpers, made visible to Java by @JvmStatic, that turn Kotlin KType values into
 * java.lang.reflect.Type, check indexes with formatted messages, clamp, name HMAC algorithms, copy
 * map state between Bundles, and describe types and FOTA result codes. Type conversion starts at
 * getJavaType or createJavaType, which recurse through createParameterizedType and
 * toJavaTypeProjection for each type argument. The bundle helpers keep parcelables inside a nested
 * bundle under "map_state" and set this class's loader before touching it. Subclasses supply
 * createClient.
 */
package app.reflect

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import app.client.ClientSettings
import app.client.LocationClientImpl
import app.collection.BoundedCache
import com.google.common.base.Strings
import com.google.crypto.tink.subtle.Enums.HashType as HashAlgorithm
import app.format.StringFormatter
import app.fota.FotaResultMapping
import java.io.Serializable
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.security.NoSuchAlgorithmException
import kotlin.jvm.internal.KTypeBase
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

abstract class TypeUtil {

    companion object {

        /**
         * Type parameters become TypeParameterReference, other non-class classifiers are rejected,
         * and a type without arguments is just its erased class. forceBoxed picks the wrapper
         * class, so Int gives java.lang.Integer instead of int.
         */
        @JvmStatic
        fun createJavaType(type: KType, forceBoxed: Boolean): Type {
            val classifier = type.classifier

            if (classifier is KTypeParameter) {
                return TypeParameterReference(classifier)
            }

            if (classifier !is KClass<*>) {
                throw UnsupportedOperationException("Unsupported type classifier: $type")
            }

            val eraseClass =
                if (forceBoxed) classifier.javaObjectType else classifier.java

            val arguments = type.arguments
            if (arguments.isEmpty()) return eraseClass

            if (eraseClass.isArray) {
                // Arrays of primitives carry no generic information, so the erased class is the
                // whole answer.
                if (eraseClass.componentType.isPrimitive) return eraseClass

                val argument =
                    arguments.firstOrNull()
                            ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $type")

                // A star argument keeps the erased array class. Any other argument only needs a
                // generic array type when its component is itself generic, e.g. Array<String>
                // stays String[].
                when (argument.variance) {
                    null -> {
                        // the erased array class is used as is
                    }
                    KVariance.INVARIANT, KVariance.IN, KVariance.OUT -> {
                        // The component is converted unboxed. A plain Class, such as String for
                        // Array<String>, means nothing generic remains and the erased array is
                        // kept, while a parameterized component such as List<String> is wrapped in
                        // GenericArrayTypeImpl.
                        val createJavaType = createJavaType(argument.type!!, false)
                        if (createJavaType is Class<*>) {
                            return eraseClass
                        } else {
                            return GenericArrayTypeImpl(createJavaType)
                        }
                    }
                }

                return eraseClass
            }

            return createParameterizedType(eraseClass, arguments)
        }

        /**
         * Splits a flat argument list across a class and its enclosing classes. A top-level class
         * gets no owner, and a static nested class gets its raw declaring class with all
         * arguments. An inner class keeps the first typeParameters.size arguments and passes the
         * rest to its enclosing class recursively, so for Outer<A>.Inner<B>, listed as [B, A],
         * Inner keeps [B] and its owner becomes Outer<A>.
         */
        @JvmStatic
        fun createParameterizedType(
            eraseClass: Class<out Any>,
            arguments: List<KTypeProjection>
        ): ParameterizedTypeImpl {
            val declaringClass = eraseClass.declaringClass
            if (declaringClass == null) {
              return ParameterizedTypeImpl(eraseClass, null, arguments.map { toJavaTypeProjection(it) })
            } else {
                if (Modifier.isStatic(eraseClass.modifiers)) {
                    return ParameterizedTypeImpl(eraseClass, declaringClass, arguments.map { toJavaTypeProjection(it) })
                } else {
                    val length = eraseClass.typeParameters.size
                    val parameterizedType = createParameterizedType(declaringClass, arguments.subList(length, arguments.size))
                    return ParameterizedTypeImpl(eraseClass, parameterizedType, arguments.subList(0, length).map { toJavaTypeProjection(it) })
                }
            }
        }

        /**
         * Reuses the Java type a KTypeBase already holds, and builds one unboxed only when it is
         * absent.
         */
        @JvmStatic
        fun getJavaType(type: KType): Type {
            if (type is KTypeBase) {
                type.javaType?.let {
                    return it
                }
            }
            return createJavaType(type, false)
        }

        /**
         * A star becomes WildcardTypeImpl.STAR, invariant T becomes T, in T becomes ? super T and
         * out T becomes ? extends T. Arguments are boxed because Java type arguments cannot be
         * primitive, so List<Int> becomes List<Integer>.
         */
        @JvmStatic
        fun toJavaTypeProjection(projection: KTypeProjection): Type {
            val variance = projection.variance ?: return WildcardTypeImpl.STAR

            val type = projection.type!!

            return when (variance) {
                KVariance.INVARIANT -> createJavaType(type, true)
                KVariance.IN -> WildcardTypeImpl(upperBound = null, lowerBound = createJavaType(type, true))
                KVariance.OUT -> WildcardTypeImpl(upperBound = createJavaType(type, true), lowerBound = null)
            }
        }

        @JvmField
        val defaultSize = BoundedCache<Any, Any>(10)

        @JvmField
        val maxSize: BoundedCache<Any, Any>

        init {
            BoundedCache<Any, Any>(17)
            maxSize = BoundedCache<Any, Any>(18)
        }

        /**
         * Accepts only 0 <= index < size. The negative index is reported first, so (-1, -5) names
         * the index. With a valid-looking index and a negative size, such as (3, -1), building the
         * message throws IllegalArgumentException instead.
         */
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    if (index < 0) {
                        Strings.lenientFormat("%s (%s) must not be negative", "index", index)
                    } else if (size < 0) {
                        throw IllegalArgumentException(
                            "negative size: $size"
                        )
                    } else {
                        Strings.lenientFormat(
                            "%s (%s) must be less than size (%s)",
                            "index",
                            index,
                            size
                        )
                    }
                )
            }
        }

        /**
         * Unlike checkIndex, index == size passes, so (5, 5) is accepted, while (6, 5) reports
         * "index (6) must not be greater than size (5)".
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        /**
         * Accepts 0 <= start <= end <= size. The message blames start first, then end, and
         * otherwise their order, so (2, 1, 5) gives "end index (1) must not be less than start
         * index (2)".
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) {
                        badPositionIndex(start, size, "start index")
                    } else if (end < 0 || end > size) {
                        badPositionIndex(end, size, "end index")
                    } else {
                        Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                    }
                )
            }
        }

        /**
         * When the size is negative and the index is not, this throws IllegalArgumentException
         * instead of returning a message.
         */
        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            return if (index < 0) {
                Strings.lenientFormat("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException(
                    "negative size: $size"
                )
            } else {
                Strings.lenientFormat(
                    "%s (%s) must not be greater than size (%s)",
                    desc,
                    index,
                    size
                )
            }
        }

        /**
         * The upper end is fixed at 1073741823, so clamp(5, 10) gives 10 and clamp(2000000000, 0)
         * gives 1073741823. A min above that end fails require.
         */
        @JvmStatic
        fun clamp(value: Int, min: Int): Int {
            require(min <= 1073741823) {
                StringFormatter.format(
                    "min (%s) must be less than or equal to max (%s)",
                    min,
                    1073741823
                )
            }
            return Math.min(Math.max(value, min), 1073741823)
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun getHmacAlgorithm(algorithm: HashAlgorithm): String {
            return when (algorithm) {
                HashAlgorithm.SHA1 -> "HmacSha1"
                HashAlgorithm.SHA224 -> "HmacSha224"
                HashAlgorithm.SHA256 -> "HmacSha256"
                HashAlgorithm.SHA384 -> "HmacSha384"
                HashAlgorithm.SHA512 -> "HmacSha512"
                else -> throw NoSuchAlgorithmException("hash unsupported for HMAC: $algorithm")
            }
        }

        /**
         * The three parcelables move between the nested "map_state" bundles, while position and
         * the low-bit ambient flag are copied at top level. A null bundle on either side makes
         * this a no-op, and keys missing from the source leave the target untouched.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun copyMapOptions(bundle: Bundle?, bundle2: Bundle?) {
            if (bundle == null || bundle2 == null) return

            readMapStateParcelable(bundle, "MapOptions")?.apply {
                putMapStateParcelable(bundle2, "MapOptions", this)
            }
            readMapStateParcelable(bundle, "StreetViewPanoramaOptions")?.apply {
                putMapStateParcelable(bundle2, "StreetViewPanoramaOptions", this)
            }
            readMapStateParcelable(bundle, "camera")?.apply {
                putMapStateParcelable(bundle2, "camera", this)
            }

            if (bundle.containsKey("position")) {
                bundle2.putString("position", bundle.getString("position"))
            }
            if (bundle.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                bundle2.putBoolean(
                    "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                    bundle.getBoolean(
                        "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false
                    )
                )
            }
        }

        /**
         * Returns null when the nested bundle or the key is absent. The loader is set on both the
         * outer and the nested bundle before reading, so their parcelables unmarshal with classes
         * this loader can see.
         */
        @JvmStatic
        fun readMapStateParcelable(
            bundle: Bundle,
            key: String
        ): Parcelable? {
            val classLoader = TypeUtil::class.java.classLoader
            com.google.crypto.tink.internal.u_2.F(classLoader)
            bundle.classLoader = classLoader
            return bundle.getBundle("map_state")?.run {
                this.classLoader = classLoader
                getParcelable<Parcelable>(key)
            }
        }

        /**
         * Creates the nested bundle when it is missing. The final putBundle attaches a new bundle,
         * and for an existing bundle it stores the same one again.
         */
        @JvmStatic
        fun putMapStateParcelable(
            bundle: Bundle,
            key: String,
            parcelable: Parcelable
        ) {
            val classLoader = TypeUtil::class.java.classLoader
            com.google.crypto.tink.internal.u_2.F(classLoader)
            bundle.classLoader = classLoader
            val bundle2 =
                bundle.getBundle("map_state") ?: Bundle()
            bundle2.classLoader = classLoader
            bundle2.putParcelable(key, parcelable)
            bundle.putBundle("map_state", bundle2)
        }

        /**
         * Arrays are printed as their element class plus one "[]" per level, so int[][] gives
         * "int[][]" rather than "[[I". Other classes use getName, and non-class types use
         * toString.
         */
        @JvmStatic
        fun typeToString(type: Type): String {
            return if (type is Class<*>) {
                if (type.isArray) {
                    // The sequence ends when componentType is null, so its last item is the
                    // element class and its count minus one is the depth.
                    val levels = generateSequence(type) { it.componentType }
                    "${levels.last().name}${"[]".repeat(levels.count() - 1)}"
                } else {
                    type.name
                }
            } else type.toString()
        }

        /**
         * The result is always a d0_2 or c0_2: input already of either type is returned as is,
         * Serializable input is wrapped in c0_2, and any other input in d0_2.
         */
        @JvmStatic
        fun wrapSerializable(
            input: com.google.android.gms.internal.auth.b0_2
        ): com.google.android.gms.internal.auth.b0_2 {
            return when {
                input is com.google.android.gms.internal.auth.d0_2 ||
                    input is com.google.android.gms.internal.auth.c0_2 -> input
                input is Serializable -> com.google.android.gms.internal.auth.c0_2(input)
                else -> com.google.android.gms.internal.auth.d0_2(input)
            }
        }

        /**
         * The one-based code indexes FotaResultMapping.ordinals at result - 1, and the value found
         * there, not the code, selects the text. Values outside 1..23 give "Unknown Error".
         */
        @JvmStatic
        fun describeFotaResult(result: Int): String {
            // results are numbered from one; zero means no result was given
            if (result == 0) {
                throw NullPointerException()
            }
            return when (FotaResultMapping.ordinals[result - 1]) {
                1 -> {
                    "Success"
                }
                2 -> {
                    "Exception"
                }
                3 -> {
                    "All partitions are the same, interrupt FOTA"
                }
                4 -> {
                    "Status of response is error"
                }
                5 -> {
                    "Response timeout"
                }
                6 -> {
                    "Battery is Low"
                }
                7 -> {
                    "Wrong Partition Address"
                }
                8 -> {
                    "FOTA bin file not found"
                }
                9 -> {
                    "User cancel FOTA"
                }
                10 -> {
                    "Device cancel FOTA"
                }
                11 -> {
                    "Abnormally disconnected"
                }
                12 -> {
                    "Device cancel FOTA because partner loss"
                }
                13 -> {
                    "Device cancel FOTA because FOTA is fail"
                }
                14 -> {
                    "Device cancel FOTA because FOTA is timeout"
                }
                15 -> {
                    "Device cancel FOTA because FOTA is not allowed or idle timeout."
                }
                16 -> {
                    "Device cancel FOTA because smart phone loss"
                }
                17 -> {
                    "Device cancel FOTA because agent loss"
                }
                18 -> {
                    "Device cancel FOTA because BT is OFF"
                }
                19 -> {
                    "Device cancel FOTA because unexpected RHO ongoing"
                }
                20 -> {
                    "Device cancel FOTA because unexpected RHO done"
                }
                21 -> {
                    "Device cancel FOTA because unknown reason"
                }
                22 -> {
                    "Connection error"
                }
                23 -> {
                    "FOTA bin file size is larger than partition size"
                }
                else -> {
                    "Unknown Error"
                }
            }
        }
    }

    /**
     * Subclasses build a LocationClientImpl from the context, looper, settings, options and
     * callbacks, and they may return null.
     */
    abstract fun createClient(
        context: Context,
        looper: Looper,
        clientSettings: ClientSettings,
        options: com.google.android.gms.common.api.b_2,
        connectionCallbacks: com.google.android.gms.common.api.f_2,
        onConnectionFailedListener: com.google.android.gms.common.api.g_2
    ): LocationClientImpl?
}
