/*
 * Packs many unrelated roles into one class: a constructor stores a role code in kind and a
 * backing object in value, and most methods cast value to the type they need, so a method works
 * only on an instance built for the matching role and otherwise fails at the cast. Roles include a
 * big-endian byte buffer view, a byte writer, a PrintWriter text sink, string-list builders, crop
 * and BLE callbacks, and an atomic demand counter. enhanceType and enhanceSimpleType recurse into
 * each other over one flat qualifier index. Each call uses one slot for its own type plus the
 * slots of its argument subtree, and returns that count so the caller can place the next argument.
 */
package app.misc

import realm.binding.RealmTypeAdapter
import android.graphics.Bitmap
import android.util.Log
import callback.BitmapCallback
import callback.ImageCallback
import com.google.android.gms.internal.auth.n_2
import com.inuker.bluetooth.library.model.BleGattProfile
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.base.IConnectResponse
import com.evmero.protocol.listener.data.IECGReadIdListener
import com.yalantis.ucrop.view.TransformImageView
import crop.RestApi
import connect.DataCallback
import demand.RequestListener
import device.DeviceCommandQueue
import app.dispatch3.BackgroundCallback
import flag.BooleanFlag
import freemarker.ext.beans.l_2
import freemarker.template.TemplateException
import freemarker.template.r0_2
import image.ImageInfo
import io.realm.c0_2
import io.realm.d0_2
import io.realm.internal.objectstore.OsObjectBuilder
import java.io.ByteArrayOutputStream
import java.io.PrintWriter
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverSettings
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NotNullTypeParameterImpl
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementKt
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlinx.coroutines.o1_2
import kotlinx.serialization.json.internal.y_2
import outcome.EnhancementResult
import reactive.Condition
import reactive.ObjectPool
import relations.NeighborProvider
import result.SimpleEnhancementResult
import store.Store
import time.UnitClock
import app.dfu.TimerExecutorFactory
import app.ble.command.OadSession
import app.ble.command.OadWriteResponse

/**
 * Implements many callback interfaces at once; which of them does anything useful depends on what
 * the chosen constructor put in value.
 */
class ByteReader : BitmapCallback, ImageCallback, DataCallback, r0_2, IConnectResponse,
    IECGReadIdListener, ObjectPool, RealmTypeAdapter,
    NeighborProvider, RequestListener {
    // Selects which role this instance plays and how [value] is interpreted.
    @JvmField
    var kind: Int = 0

    /**
     * Backing object for the current role, set by a constructor and cast by each method to the
     * type it expects.
     */
    @JvmField
    var value: Any? = null

    constructor(value: RandomAccessFile) {
        this.kind = 0
        this.value = value
    }

    /**
     * The argument is ignored; the instance always gets kind 20 and BackgroundCallback.DEFAULT.
     */
    constructor(unused: Any?) {
        this.kind = 20
        this.value = BackgroundCallback.DEFAULT
    }

    /**
     * No check ties value to kind, so a mismatch shows up only when a method casts value.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Creates a fresh backing object from the role code: ByteReader(23) gets an empty
     * ByteArrayOutputStream, which newByteWriter relies on, and a code not listed, such as 9, gets
     * an empty ArrayList, which appendValue, appendPair and the kind 9 toString use.
     */
    constructor(kind: Int) {
        this.kind = kind
        // Starting from null is what leaves kind 17 with no backing object.
        this.value = null
        when (kind) {
            22 -> this.value = UnitClock(TimeUnit.SECONDS)
            23 -> this.value = ByteArrayOutputStream()
            15 -> this.value = d0_2(0)
            16 -> this.value = LinkedHashSet<Any>()
            // Leaves the value unset.
            17 -> {}
            10 -> this.value = io.ktor.util.collections.ConcurrentMap<Any, Any>()
            11 -> this.value = Store()
            else -> this.value = ArrayList<Any>()
        }
    }

    /**
     * The !! unboxing throws NullPointerException on a null argument before any flag is built.
     */
    constructor(value: Boolean?) {
        this.kind = 14
        this.value = BooleanFlag(value!!)
    }

    constructor(value: y_2) {
        this.kind = 18
        this.value = value
    }

    // The minified kotlin.text.i_2 can't be declared (no class may join the kotlin package): Regex.
    constructor(value: Regex) {
        this.kind = 21
        this.value = value
    }

    /**
     * Wraps bytes without copying as a big-endian buffer ending at limit; e.g. 10 bytes with limit
     * 6 expose positions 0 to 5. limit must lie within 0..bytes.size, or Buffer.limit throws
     * IllegalArgumentException. The call goes through Buffer and casts back because Buffer.limit
     * returns Buffer.
     */
    constructor(bytes: ByteArray, limit: Int) {
        this.kind = 1
        this.value = (ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(limit) as ByteBuffer
    }

    /**
     * Any result code other than 0 is ignored, and the map is never read.
     */
    override fun onResult(i: Int, map: HashMap<*, *>?) {
        // Only result 0 (authorised) changes the queue, setting connect state 10.
        if (i == 0) {
            (this.value as DeviceCommandQueue).setConnectState(10)
        }
    }

    override fun b(th: Throwable) {
        // Template errors print through TemplateException's own printStackTrace (with the template
        // stack), and everything else prints a plain stack trace to the same writer.
        if (th is TemplateException) {
            th.printStackTrace(this.value as PrintWriter)
        } else {
            th.printStackTrace(this.value as PrintWriter)
        }
    }

    /**
     * Ends the current line on the writer; d writes text without a newline and e writes it with
     * one.
     */
    override fun c() {
        (this.value as PrintWriter).println()
    }

    /**
     * Every state disconnects the watch for the session's context. Only the code given to
     * OadWriteResponse differs: 1 when the state is 0, 2 for any other state.
     */
    override fun connectState(i: Int, bleGattProfile: BleGattProfile?, z: Boolean) {
        if (i == 0) {
            VPOperateManager.getMangerInstance((this.value as OadSession).context).disconnectWatch(
                OadWriteResponse(this.value as OadSession, 1))
            return
        }
        VPOperateManager.getMangerInstance((this.value as OadSession).context).disconnectWatch(
            OadWriteResponse(this.value as OadSession, 2))
    }

    /**
     * The cast to Any? picks print(Object), so a null str prints as the text null.
     */
    override fun d(str: String?) {
        (this.value as PrintWriter).print(str as Any?)
    }

    /**
     * As with d, a null str prints the text null, here followed by a line separator.
     */
    override fun e(str: String?) {
        (this.value as PrintWriter).println(str as Any?)
    }

    /**
     * Stores the input and output paths and the image info on the view and sets k to true, all
     * before setImageBitmap, so the view already holds them when the bitmap is set.
     */
    override fun applyCropResult(bitmap: Bitmap?, aspectRatio: ImageInfo?, imageInputPath: String?, imageOutputPath: String?) {
        (this.value as TransformImageView).let {
            it.n = imageInputPath
            it.o = imageOutputPath
            it.p = aspectRatio
            it.k = true
            it.setImageBitmap(bitmap)
        }
    }

    /**
     * nativeAny must be a c0_2, or the cast throws before anything is added to the list at toPtr.
     */
    override fun putValue(toPtr: Long, nativeAny: Any?) {
        val cacheData = nativeAny as c0_2
        (this.value as d0_2).javaClass
        OsObjectBuilder.nativeAddRealmAnyListItem(toPtr, cacheData.a())
    }

    /**
     * Uses the nullable toString extension, so a null obj is stored as the text null.
     */
    fun appendValue(obj: Any?) {
        (this.value as ArrayList<String>).add(obj.toString())
    }

    /**
     * Stores name=value; e.g. appendPair(3, "id") adds id=3, and a null value gives id=null.
     */
    fun appendPair(value: Any?, name: String) {
        (this.value as ArrayList<String>).add("$name=$value")
    }

    /**
     * Returns a copy of all bytes written so far; the stream keeps them, so later writes append
     * after them.
     */
    fun takeBytes(): ByteArray {
        return (this.value as ByteArrayOutputStream).toByteArray()
    }

    /**
     * Writes the object's full encoding. An IOException from encoded or write is rethrown
     * unchecked with the same message and cause.
     */
    fun writeEncoded(b: org.bouncycastle.util.Encodable) {
        try {
            (this.value as ByteArrayOutputStream).write(b.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    /**
     * The IOException that OutputStream.write declares is rethrown as an unchecked
     * RuntimeException, keeping the cause.
     */
    fun writeBytes(bytes: ByteArray) {
        try {
            (this.value as ByteArrayOutputStream).write(bytes)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    override fun collectSupertypes(clazz: Any?): Iterable<Any?> {
        // Supertypes whose classifier is not a class are dropped. So are those the mapper returns
        // null for.
        val mapper = this.value as JvmBuiltInsCustomizer
        // clazz must be a ClassDescriptor. Its direct supertypes are mapped to Java analogues in
        // supertype order.
        val descriptor: ClassifierDescriptor = clazz as ClassDescriptor
        val supertypes = descriptor.typeConstructor.supertypes
        val arrayList = ArrayList<LazyJavaClassDescriptor>()
        for (supertype: KotlinType in supertypes) {
            // original drops any substitution, so the lookup sees the declared class and not a
            // substituted copy.
            val original = supertype.constructor.declarationDescriptor?.original
            val classDescriptor = original as? ClassDescriptor
            val descriptor2 = if (classDescriptor != null) javaAnalogue(mapper, classDescriptor) else null
            if (descriptor2 != null) {
                arrayList.add(descriptor2)
            }
        }
        return arrayList
    }

    // kotlin-reflect keeps the Java analogue lookup private (the minified copy called it c).
    private fun javaAnalogue(mapper: JvmBuiltInsCustomizer, descriptor: ClassDescriptor): LazyJavaClassDescriptor? =
        JvmBuiltInsCustomizer::class.java.getDeclaredMethod("getJavaAnalogue", ClassDescriptor::class.java)
            .apply { isAccessible = true }.invoke(mapper, descriptor) as LazyJavaClassDescriptor?

    fun enhanceSimpleType(
        type: SimpleType,
        qualifiers: Function1<Int, Any?>,
        index: Int,
        position: TypeComponentPosition,
        isSpecialFlexible: Boolean,
        skipArgumentsIfSpecial: Boolean,
    ): SimpleEnhancementResult<SimpleType> {
        // Returns a null type when nothing changes, with count giving the slots this type's
        // subtree used; index is this type's own slot, and its arguments start at index + 1.
        val inflexible = TypeComponentPosition.INFLEXIBLE
        // Arguments are skipped only when the caller asks for it and this is a special (raw)
        // flexible type.
        val enhanceArguments = !(skipArgumentsIfSpecial && isSpecialFlexible)
        // An inflexible type with no arguments can change neither mutability, nullability nor
        // arguments, so it reports one slot and no result.
        if (position == inflexible && type.arguments.isEmpty()) {
            return SimpleEnhancementResult(null, 1, false)
        }
        // A type with no declaration descriptor is also left as is, using one slot.
        val classifier: ClassifierDescriptor = type.constructor.declarationDescriptor ?: return SimpleEnhancementResult(null, 1, false)
        val qualifier = qualifiers.invoke(index) as JavaTypeQualifiers
        val mapper = JavaToKotlinClassMapper.INSTANCE
        // Mutability changes only on a flexible bound whose classifier is a class, never on an
        // inflexible type or a type parameter.
        val enhancedClassifier: ClassifierDescriptor? = if (position != inflexible && classifier is ClassDescriptor) {
            // The read-only swap applies only on a lower flexible bound of a mutable collection
            // class, the mutable swap only on an upper bound of a read-only one.
            if (qualifier.mutability == MutabilityQualifier.READ_ONLY && position == TypeComponentPosition.FLEXIBLE_LOWER &&
                mapper.isMutable(classifier)
            ) {
                // e.g. a lower bound of MutableList with a READ_ONLY qualifier becomes List.
                mapper.convertMutableToReadOnly(classifier)
            } else if (qualifier.mutability == MutabilityQualifier.MUTABLE && position == TypeComponentPosition.FLEXIBLE_UPPER) {
                if (mapper.isReadOnly(classifier)) {
                    mapper.convertReadOnlyToMutable(classifier)
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        val enhancedNullability: Boolean? = if (position != inflexible) {
            // Nullability NULLABLE forces nullable and NOT_NULL forces not-null. A missing
            // qualifier or any other one leaves nullability as it was.
            when (qualifier.nullability) {
                NullabilityQualifier.NULLABLE -> true
                NullabilityQualifier.NOT_NULL -> false
                else -> null
            }
        } else {
            null
        }
        // When the classifier was swapped, the new constructor's parameters are paired with the
        // arguments; otherwise the original constructor is kept.
        val typeConstructor: TypeConstructor = enhancedClassifier?.typeConstructor ?: type.constructor
        // Arguments take slots in order after this type's slot; e.g. Map<K, V> at index 0 gives K
        // slot 1 and V slot 1 plus the size of K's subtree.
        var globalArgIndex = index + 1
        val enhancedArguments = type.arguments.zip(typeConstructor.parameters) { argument: TypeProjection, parameter: TypeParameterDescriptor ->
            val argResult: EnhancementResult<KotlinType> = if (!enhanceArguments) {
                // Skipped arguments use no slots, so the whole type then counts as one slot.
                EnhancementResult(null, 0)
            } else if (!argument.isStarProjection) {
                // A projected argument is enhanced recursively. It then advances the index by its
                // own subtree size.
                enhanceType(argument.type.unwrap(), qualifiers, globalArgIndex, skipArgumentsIfSpecial)
            } else if ((qualifiers.invoke(globalArgIndex) as JavaTypeQualifiers).nullability
                == NullabilityQualifier.FORCE_FLEXIBILITY
            ) {
                // A star projection marked FORCE_FLEXIBILITY becomes flexible from a not-null
                // lower bound to a nullable upper bound, using one slot.
                val unwrapped = argument.type.unwrap()
                EnhancementResult(KotlinTypeFactory.flexibleType(FlexibleTypesKt.lowerIfFlexible(unwrapped).makeNullableAsSpecified(false), FlexibleTypesKt.upperIfFlexible(unwrapped).makeNullableAsSpecified(true)), 1)
            } else {
                // Any other star projection is left unchanged but still uses one slot.
                EnhancementResult(null, 1)
            }
            globalArgIndex += argResult.count
            val enhancedArgType = argResult.type
            // An enhanced argument always gets a new projection. If only the classifier changed,
            // the original argument, or a star projection, is rebuilt against the new parameter.
            // Otherwise null marks the argument as unchanged.
            val projection: TypeProjection? = if (enhancedArgType != null) {
                TypeUtilsKt.createProjection(enhancedArgType, argument.projectionKind, parameter)
            } else if (enhancedClassifier != null && !argument.isStarProjection) {
                TypeUtilsKt.createProjection(argument.type, argument.projectionKind, parameter)
            } else {
                if (enhancedClassifier != null) TypeUtils.makeStarProjection(parameter) else null
            }
            projection
        }
        // Counts this type's slot plus all argument slots; e.g. List<String> at index 4 ends with
        // globalArgIndex 6, giving size 2.
        val subtreeSize = globalArgIndex - index
        // Nothing changed, so no type is built, but the slots used are still reported.
        if (enhancedClassifier == null && enhancedNullability == null && enhancedArguments.all { it == null }) {
            return SimpleEnhancementResult(null, subtreeSize, false)
        }
        // Keeps the type's own annotations and adds a marker for each kind of enhancement made.
        // They are wrapped in CompositeAnnotations only when more than one set is present.
        val annotations = arrayOf<Annotations?>(
            type.annotations,
            if (enhancedClassifier != null) EnhancedMutabilityAnnotations else null,
            if (enhancedNullability != null) TypeEnhancementKt.getENHANCED_NULLABILITY_ANNOTATIONS() else null,
        ).filterNotNull()
        val size = annotations.size
        check(size != 0) { "At least one Annotations object expected" }
        val attributes = TypeAttributesKt.toDefaultAttributes(
            if (size != 1) {
                CompositeAnnotations(annotations.toList())
            } else {
                annotations.single()
            }
        )
        // Arguments that were not enhanced keep their original projection.
        val mergedArguments = enhancedArguments.zip(type.arguments) { enhanced, original -> enhanced ?: original }
        // Nullability falls back to the original mark when it was not enhanced.
        var enhancedType: SimpleType = KotlinTypeFactory.simpleType(attributes, typeConstructor, mergedArguments,
            enhancedNullability ?: type.isMarkedNullable)
        // A definitely-not-null qualifier wraps the built type in NotNullTypeParameterImpl after
        // all other changes.
        if (qualifier.definitelyNotNull) {
            this.value as JavaResolverSettings
            enhancedType = NotNullTypeParameterImpl(enhancedType)
        }
        // The flag is set only when nullability was actually enhanced and the qualifier is one
        // for warnings. Callers use it to wrap the result as an enhancement.
        val flag = enhancedNullability != null && qualifier.isNullabilityQualifierForWarning
        return SimpleEnhancementResult(enhancedType, subtreeSize, flag)
    }

    /**
     * Logs the failure. Then, only when the view's h is set, passes the exception to the
     * activity's Q and calls onBackPressed on it.
     */
    override fun onFailure(e: Exception?) {
        Log.e("TransformImageView", "onFailure: setImageUri", e)
        if ((this.value as TransformImageView).h != null) {
            val activity = ((this.value as TransformImageView).h as RestApi).activity
            activity.Q(e)
            activity.onBackPressed()
        }
    }

    /**
     * Chooses by the unwrapped type: a flexible type has both bounds enhanced from the same index,
     * and a simple type is enhanced once as inflexible. The returned count tells the caller how
     * many slots to skip.
     */
    fun enhanceType(
        type: UnwrappedType,
        qualifiers: Function1<Int, Any?>,
        index: Int,
        skipArgumentsIfSpecial: Boolean,
    ): EnhancementResult<KotlinType> {
        // An error type takes one slot, so later indices still line up.
        if (KotlinTypeKt.isError(type)) {
            return EnhancementResult(null, 1)
        }
        return when (type) {
            is FlexibleType -> {
                // Raw types are the special flexible kind; they are rebuilt as RawTypeImpl when no
                // warning flag is set.
                val isSpecialFlexible = type is RawTypeImpl
                // Both bounds read the same slots, and only the lower bound's count is returned,
                // so the bounds must agree on subtree size.
                val lowerResult = enhanceSimpleType(type.lowerBound, qualifiers, index, TypeComponentPosition.FLEXIBLE_LOWER,
                    isSpecialFlexible, skipArgumentsIfSpecial)
                val upperResult = enhanceSimpleType(type.upperBound, qualifiers, index, TypeComponentPosition.FLEXIBLE_UPPER,
                    isSpecialFlexible, skipArgumentsIfSpecial)
                val lowerType: SimpleType? = lowerResult.type
                var enhanced: UnwrappedType? = null
                // If neither bound changed, enhanced stays null and the caller keeps the original
                // type.
                if (lowerType != null || upperResult.type != null) {
                    // Without a warning flag, the enhanced bounds replace the originals directly
                    // and unchanged bounds are reused.
                    if (!lowerResult.flag && !upperResult.flag) {
                        val upperBound = type.upperBound
                        val lowerBound = type.lowerBound
                        enhanced = if (isSpecialFlexible) {
                            RawTypeImpl(lowerType ?: lowerBound, upperResult.type ?: upperBound)
                        } else {
                            KotlinTypeFactory.flexibleType(lowerType ?: lowerBound, upperResult.type ?: upperBound)
                        }
                    } else {
                        // With a warning flag, the new type is attached to the original through
                        // wrapEnhancement instead of replacing it.
                        val upperType: SimpleType? = upperResult.type
                        val merged: UnwrappedType = if (upperType != null) {
                            KotlinTypeFactory.flexibleType(lowerType ?: upperType, upperType)
                        } else {
                            // lowerType cannot be null here, because at least one bound changed
                            // and the upper one did not.
                            lowerType!!
                        }
                        enhanced = TypeWithEnhancementKt.wrapEnhancement(type, merged)
                    }
                }
                EnhancementResult(enhanced, lowerResult.count)
            }
            is SimpleType -> {
                // A simple type is wrapped with wrapEnhancement only when the warning flag is set;
                // otherwise the enhanced type, or null, is returned as it is.
                val result = enhanceSimpleType(type, qualifiers, index, TypeComponentPosition.INFLEXIBLE, false, skipArgumentsIfSpecial)
                EnhancementResult(
                    if (result.flag) TypeWithEnhancementKt.wrapEnhancement(type, result.type) else result.type,
                    result.count
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun bindTemplate(input: n_2?) {
        (this.value as l_2).javaClass
    }

    fun removeDefinition(definition: TimerExecutorFactory) {
        val head: kotlinx.coroutines.internal.q_2? = (value as io.ktor.util.collections.ConcurrentMap<*, *>).get(definition) as o1_2?
        if (head != null) {
            // Walks the circular node list until it comes back to the head.
            var node = head.e() as kotlinx.coroutines.internal.q_2
            while (node != head) {
                node = node.f()
            }
        }
    }

    override fun readIdFinish(readSampleId: IntArray?) {
    }

    /**
     * Only positive demand is added; zero or negative requests change nothing and do not call j.
     */
    override fun request(value: Long) {
        if (value > 0L) {
            val requested = (this.value as rx.internal.operators.j_2).l
            do {
                val current = requested.get()
                // e.g. a current value of Long.MAX_VALUE - 1 plus 5 wraps negative and is capped
                // to Long.MAX_VALUE.
                var next = current + value
                // Caps the outstanding demand instead of overflowing.
                if (next < 0L) {
                    next = Long.MAX_VALUE
                }
            } while (!requested.compareAndSet(current, next))
            (this.value as rx.internal.operators.j_2).j()
        }
    }

    /**
     * Writes the int as four bytes, high byte first; e.g. 0x01020304 writes 1, 2, 3, 4. write
     * keeps only the low eight bits, so the toByte step leaves the written bytes unchanged.
     */
    fun writeInt(int: Int) {
        (this.value as ByteArrayOutputStream).let {
            it.write((int ushr 24).toByte().toInt())
            it.write((int ushr 16).toByte().toInt())
            it.write((int ushr 8).toByte().toInt())
            it.write((int and 0xFF).toByte().toInt())
        }
    }

    /**
     * Kind 12 returns the negation of a() on the stored object. Any other kind compares async to
     * value with equals.
     */
    override fun test(async: Any?): Boolean {
        return when (kind) {
            12 -> !((value as Condition) as io.reactivex.rxjava3.internal.operators.flowable.r_2).a()
            else -> async == this.value
        }
    }

    /**
     * Kind 9 prints the collected list, e.g. [a, id=3]; other kinds use the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            9 -> (value as ArrayList<*>).toString()
            else -> super.toString()
        }
    }

    /**
     * Takes kind 11, so value is a new Store.
     */
    constructor() : this(11)

    companion object {
        @JvmStatic
        fun newByteWriter(): ByteReader {
            // The instance is backed by an empty ByteArrayOutputStream, which writeInt,
            // writeBytes, writeEncoded and takeBytes write to or read from.
            return ByteReader(23)
        }
    }
}

/**
 * The marker annotations of a type whose collection mutability was enhanced (kotlin-reflect keeps
 * its own instance private): it reports the enhanced-mutability annotation and lists nothing.
 */
private object EnhancedMutabilityAnnotations : Annotations {
    /**
     * Reports itself as non-empty even though iteration yields nothing; the marker can be found
     * only through hasAnnotation.
     */
    override fun isEmpty(): Boolean = false

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? = null

    override fun hasAnnotation(fqName: FqName): Boolean = fqName == JvmAnnotationNames.ENHANCED_MUTABILITY_ANNOTATION

    /**
     * Each call returns an iterator over a fresh empty list.
     */
    override fun iterator(): MutableIterator<AnnotationDescriptor> = mutableListOf<AnnotationDescriptor>().iterator()
}
