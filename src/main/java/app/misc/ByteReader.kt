package app.misc

import realm.binding.RealmTypeAdapter
import android.graphics.Bitmap
import android.util.Log
import attributes.AttributeFactory
import callback.BitmapCallback
import callback.ImageCallback
import com.google.android.gms.internal.auth.n_2
import com.google.crypto.tink.internal.u_2
import com.inuker.bluetooth.library.model.BleGattProfile
import com.dradanor.orunningplus.utils.ThemeManager
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.base.IConnectResponse
import com.evmero.protocol.listener.data.IECGReadIdListener
import com.yalantis.ucrop.view.TransformImageView
import crop.RestApi
import data.DataCallback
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
import kotlin.reflect.jvm.internal.impl.builtins.jvm.w_2
import kotlin.reflect.jvm.internal.impl.descriptors.f1_2
import kotlin.reflect.jvm.internal.impl.descriptors.g_2
import kotlin.reflect.jvm.internal.impl.descriptors.j_2
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.h_2
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.w0_2
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.y0_2
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.z0_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import kotlin.reflect.jvm.internal.impl.types.b0_2
import kotlin.reflect.jvm.internal.impl.types.c1_2
import kotlin.reflect.jvm.internal.impl.types.h0_2
import kotlin.reflect.jvm.internal.impl.types.j1_2
import kotlin.reflect.jvm.internal.impl.types.k1_2
import kotlin.reflect.jvm.internal.impl.types.t1_2
import kotlin.reflect.jvm.internal.impl.types.t_2
import kotlin.reflect.jvm.internal.impl.types.v1_2
import kotlin.text.i_2
import kotlinx.coroutines.o1_2
import kotlinx.serialization.json.internal.y_2
import lookup.DescriptorLookup
import names.QualifiedName
import outcome.EnhancementResult
import reactive.Condition
import reactive.ObjectPool
import relations.NeighborProvider
import result.SimpleEnhancementResult
import store.Store
import time.UnitClock
import app.dfu.TimerExecutorFactory
import app.util6.CoroutineUtils
import app.ble.command.OadSession
import app.ble.command.OadWriteResponse

class ByteReader : BitmapCallback, ImageCallback, DataCallback, r0_2, IConnectResponse,
    IECGReadIdListener, ObjectPool, RealmTypeAdapter,
    NeighborProvider, RequestListener {
    // Selects which role this instance plays and how [value] is interpreted.
    @JvmField
    var kind: Int = 0

    @JvmField
    var value: Any? = null

    constructor(value: RandomAccessFile) {
        this.kind = 0
        this.value = value
    }

    constructor(unused: Any?) {
        this.kind = 20
        this.value = BackgroundCallback.DEFAULT
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(kind: Int) {
        this.kind = kind
        this.value = null
        // Kind 23 holds a byte buffer, 22 a seconds clock, 16 an insertion-ordered set and 11 a
        // Store. Unlisted kinds get an ArrayList, which appendValue, appendPair and kind 9's
        // toString expect.
        when (kind) {
            22 -> this.value = UnitClock(TimeUnit.SECONDS)
            23 -> this.value = ByteArrayOutputStream()
            15 -> this.value = d0_2(0)
            16 -> this.value = LinkedHashSet<Any>()
            // Leaves the value unset.
            17 -> {}
            10 -> this.value = io.ktor.util.collections.c()
            11 -> this.value = Store()
            else -> this.value = ArrayList<Any>()
        }
    }

    constructor(value: Boolean?) {
        this.kind = 14
        // A null argument throws NullPointerException here.
        this.value = BooleanFlag(value!!)
    }

    constructor(value: y_2) {
        this.kind = 18
        this.value = value
    }

    constructor(value: i_2) {
        this.kind = 21
        this.value = value
    }

    constructor(bytes: ByteArray, limit: Int) {
        this.kind = 1
        // Reads are big-endian and stop at limit, which must lie between 0 and bytes.size or
        // limit() throws. The cast routes the call through Buffer.limit, which exists on every
        // Java version.
        this.value = (ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(limit) as ByteBuffer
    }

    override fun notifyProgress(i: Int, map: HashMap<*, *>?) {
        // Only progress 0 changes the queue, setting connect state 10.
        if (i == 0) {
            (this.value as DeviceCommandQueue).setConnectState(10)
        }
    }

    override fun b(th: Throwable) {
        // Template errors print through their own h(), and everything else prints a plain stack
        // trace to the same writer.
        if (th is TemplateException) {
            th.h(this.value as PrintWriter)
        } else {
            th.printStackTrace(this.value as PrintWriter)
        }
    }

    override fun c() {
        (this.value as PrintWriter).println()
    }

    override fun connectState(i: Int, bleGattProfile: BleGattProfile?, z: Boolean) {
        // State 0 disconnects with response code 1. Every other state uses code 2.
        if (i == 0) {
            VPOperateManager.getMangerInstance((this.value as OadSession).context).disconnectWatch(
                OadWriteResponse(this.value as OadSession, 1))
            return
        }
        VPOperateManager.getMangerInstance((this.value as OadSession).context).disconnectWatch(
            OadWriteResponse(this.value as OadSession, 2))
    }

    override fun d(str: String?) {
        (this.value as PrintWriter).print(str as Any?)
    }

    override fun e(str: String?) {
        (this.value as PrintWriter).println(str as Any?)
    }

    override fun applyCropResult(bitmap: Bitmap?, aspectRatio: ImageInfo?, imageInputPath: String?, imageOutputPath: String?) {
        (this.value as TransformImageView).let {
            it.n = imageInputPath
            it.o = imageOutputPath
            it.p = aspectRatio
            it.k = true
            it.setImageBitmap(bitmap)
        }
    }

    override fun putValue(toPtr: Long, nativeAny: Any?) {
        val cacheData = nativeAny as c0_2
        (this.value as d0_2).javaClass
        OsObjectBuilder.nativeAddRealmAnyListItem(toPtr, cacheData.a())
    }

    fun appendValue(obj: Any?) {
        (this.value as ArrayList<String>).add(obj.toString())
    }

    /**
     * For example, appendPair(3, "x") adds "x=3".
     */
    fun appendPair(value: Any?, name: String) {
        (this.value as ArrayList<String>).add("$name=$value")
    }

    fun takeBytes(): ByteArray {
        // toByteArray returns a copy, so later writes do not change arrays already taken.
        return (this.value as ByteArrayOutputStream).toByteArray()
    }

    fun writeEncoded(b: org.bouncycastle.util.b_2) {
        try {
            (this.value as ByteArrayOutputStream).write(b.encoded)
        } catch (e: Exception) {
            // Failures are rethrown as unchecked, keeping the message and cause.
            throw RuntimeException(e.message, e)
        }
    }

    fun writeBytes(bytes: ByteArray) {
        try {
            (this.value as ByteArrayOutputStream).write(bytes)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    override fun collectSupertypes(clazz: Any?): Iterable<Any?> {
        // Supertypes whose classifier is not a g_2 are dropped. So are those the mapper returns
        // null for.
        val mapper = this.value as w_2
        val descriptor: j_2 = clazz as g_2
        val supertypes = descriptor.c().b()
        val arrayList = ArrayList<kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.p_2>()
        for (supertype: b0_2 in supertypes as Iterable<b0_2>) {
            val original = supertype.u0().a()?.a()
            val classDescriptor = original as? g_2
            val descriptor2 = if (classDescriptor != null) mapper.c(classDescriptor) else null
            if (descriptor2 != null) {
                arrayList.add(descriptor2)
            }
        }
        return arrayList
    }

    fun enhanceSimpleType(
        type: h0_2,
        qualifiers: kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b_2,
        index: Int,
        position: w0_2,
        isSpecialFlexible: Boolean,
        skipArgumentsIfSpecial: Boolean,
    ): SimpleEnhancementResult {
        val inflexible = w0_2.INFLEXIBLE
        val enhanceArguments = !(skipArgumentsIfSpecial && isSpecialFlexible)
        // An inflexible type with no arguments still counts as one qualifier slot, and the same
        // holds when there is no classifier.
        if (position == inflexible && type.s0().isEmpty()) {
            return SimpleEnhancementResult(null, 1, false)
        }
        val classifier: j_2 = type.u0().a() ?: return SimpleEnhancementResult(null, 1, false)
        val qualifier = qualifiers.invoke(index) as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.g_2
        val enhancedClassifier: j_2? = if (position != inflexible && classifier is g_2) {
            // The read-only swap applies only on a lower flexible bound whose class has an entry
            // in map j. A key whose value is null throws instead of returning an unchanged type.
            if (qualifier.b == h_2.READ_ONLY && position == w0_2.FLEXIBLE_LOWER &&
                kotlin.reflect.jvm.internal.impl.builtins.jvm.d.j.containsKey(
                    kotlin.reflect.jvm.internal.impl.resolve.e.g(classifier))
            ) {
                val readOnlyName = kotlin.reflect.jvm.internal.impl.builtins.jvm.d.j[
                    kotlin.reflect.jvm.internal.impl.resolve.e.g(classifier)] as QualifiedName?
                    ?: throw IllegalArgumentException("Given class $classifier is not a mutable collection")
                DescriptorLookup.builtInsOf(classifier).findClass(readOnlyName)
            } else if (qualifier.b == h_2.MUTABLE && position == w0_2.FLEXIBLE_UPPER) {
                if (kotlin.reflect.jvm.internal.impl.builtins.jvm.d.k.containsKey(
                        kotlin.reflect.jvm.internal.impl.resolve.e.g(classifier))
                ) {
                    ThemeManager.toMutableClassifier(classifier)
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
            val nullability = qualifier.a
            val mapped = if (nullability == null) {
                -1
            } else {
                // Nullability code 1 forces nullable and 2 forces not-null. A missing qualifier or
                // any other code leaves nullability as it was.
                y0_2.`$SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$j_2`[nullability.ordinal]
            }
            when (mapped) {
                1 -> true
                2 -> false
                else -> null
            }
        } else {
            null
        }
        val typeConstructor: c1_2 = enhancedClassifier?.c() ?: type.u0()
        // Qualifier indices number the type tree depth-first. This type uses index, and each
        // argument's subtree follows it. A type with two simple arguments spans index, index + 1
        // and index + 2, so the subtree size is 3.
        var globalArgIndex = index + 1
        val enhancedArguments = type.s0().zip(typeConstructor.parameters) { argument: j1_2, parameter: f1_2 ->
            val argResult: EnhancementResult = if (!enhanceArguments) {
                // When arguments are skipped, each one consumes no qualifier slots, so
                // globalArgIndex does not advance past them.
                EnhancementResult(null, 0)
            } else if (!argument.a()) {
                // When argument.a() is false, the argument is enhanced recursively. It then
                // advances the index by its own subtree size.
                enhanceType(argument.type.x0(), qualifiers, globalArgIndex, skipArgumentsIfSpecial)
            } else if ((qualifiers.invoke(globalArgIndex) as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.g_2).a
                == kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.j_2.FORCE_FLEXIBILITY
            ) {
                val unwrapped = argument.type.x0()
                // A FORCE_FLEXIBILITY qualifier turns the argument into a flexible type. The lower
                // bound is made non-nullable and the upper bound nullable.
                EnhancementResult(m_2.i(u_2.O0(unwrapped).B0_2(false), u_2.o1(unwrapped).B0_2(true)), 1)
            } else {
                EnhancementResult(null, 1)
            }
            globalArgIndex += argResult.count
            val enhancedArgType = argResult.type as b0_2?
            val projection: k1_2? = if (enhancedArgType != null) {
                u_2.l0(enhancedArgType, argument.b(), parameter)
            } else if (enhancedClassifier != null && !argument.a()) {
                u_2.l0(argument.type, argument.b(), parameter)
            } else {
                if (enhancedClassifier != null) t1_2.l(parameter) else null
            }
            projection
        }
        val subtreeSize = globalArgIndex - index
        // When nothing changed, no type is returned. The subtree size is still reported so the
        // caller's index stays aligned.
        if (enhancedClassifier == null && enhancedNullability == null && enhancedArguments.all { it == null }) {
            return SimpleEnhancementResult(null, subtreeSize, false)
        }
        val annotations = arrayOf<kotlin.reflect.jvm.internal.impl.descriptors.annotations.i_2?>(
            type.annotations,
            if (enhancedClassifier != null) z0_2.b else null,
            if (enhancedNullability != null) z0_2.a else null,
        ).filterNotNull()
        val size = annotations.size
        // type.annotations is always in the list, so this check guards the list building above.
        check(size != 0) { "At least one Annotations object expected" }
        val attributes = AttributeFactory.fromAnnotations(
            if (size != 1) {
                kotlin.reflect.jvm.internal.impl.descriptors.annotations.j_2(annotations.toList(), 1)
            } else {
                annotations.single()
            }
        )
        // Arguments that were not enhanced keep their original projection.
        val mergedArguments = enhancedArguments.zip(type.s0()) { enhanced, original -> enhanced ?: original }
        var enhancedType: h0_2 = m_2.P0(attributes, typeConstructor, mergedArguments,
            enhancedNullability ?: type.v0(), null)
        if (qualifier.c) {
            (this.value as kotlin.reflect.jvm.internal.impl.load.java.lazy.d).javaClass
            enhancedType = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.i_2(enhancedType)
        }
        // The flag is set only when nullability was actually enhanced and qualifier.d is true.
        // Callers use it to wrap the result with g0.
        val flag = enhancedNullability != null && qualifier.d
        return SimpleEnhancementResult(enhancedType, subtreeSize, flag)
    }

    override fun onFailure(e: Exception?) {
        Log.e("TransformImageView", "onFailure: setImageUri", e)
        // With no h, the error is only logged. Otherwise the activity is told about it and then
        // navigates back.
        if ((this.value as TransformImageView).h != null) {
            val activity = ((this.value as TransformImageView).h as RestApi).activity
            activity.Q(e)
            activity.onBackPressed()
        }
    }

    fun enhanceType(
        type: v1_2,
        qualifiers: kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b_2,
        index: Int,
        skipArgumentsIfSpecial: Boolean,
    ): EnhancementResult {
        // A skipped type takes one slot, so later indices still line up.
        if (CoroutineUtils.shouldSkip(type)) {
            return EnhancementResult(null, 1)
        }
        return when (type) {
            is t_2 -> {
                val isSpecialFlexible = type is kotlin.reflect.jvm.internal.impl.load.java.lazy.types.i_2
                // Both bounds read the same qualifier index. The count comes from the lower bound
                // only, since both bounds walk the same tree.
                val lowerResult = enhanceSimpleType(type.c_3, qualifiers, index, w0_2.FLEXIBLE_LOWER,
                    isSpecialFlexible, skipArgumentsIfSpecial)
                val upperResult = enhanceSimpleType(type.d_3, qualifiers, index, w0_2.FLEXIBLE_UPPER,
                    isSpecialFlexible, skipArgumentsIfSpecial)
                val lowerType: h0_2? = lowerResult.type
                var enhanced: v1_2? = null
                // The result stays null unless at least one bound changed.
                if (lowerType != null || upperResult.type != null) {
                    if (!lowerResult.flag && !upperResult.flag) {
                        val upperBound = type.d_3
                        val lowerBound = type.c_3
                        enhanced = if (isSpecialFlexible) {
                            kotlin.reflect.jvm.internal.impl.load.java.lazy.types.i_2(lowerType ?: lowerBound,
                                upperResult.type ?: upperBound)
                        } else {
                            m_2.i(lowerType ?: lowerBound, upperResult.type ?: upperBound)
                        }
                    } else {
                        val upperType: h0_2? = upperResult.type
                        val merged: v1_2 = if (upperType != null) {
                            m_2.i(lowerType ?: upperType, upperType)
                        } else {
                            // The outer check guarantees that one bound is non-null. With no upper
                            // result, lowerType cannot be null here.
                            lowerType!!
                        }
                        enhanced = com.huawei.location.lite.common.config.c.g0(type, merged)
                    }
                }
                EnhancementResult(enhanced, lowerResult.count)
            }
            is h0_2 -> {
                val result = enhanceSimpleType(type, qualifiers, index, w0_2.INFLEXIBLE, false, skipArgumentsIfSpecial)
                EnhancementResult(
                    if (result.flag) com.huawei.location.lite.common.config.c.g0(type, result.type) else result.type,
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
        val head: kotlinx.coroutines.internal.q_2? = (value as io.ktor.util.collections.c).a(definition) as o1_2?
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
     * Demand is added with a compare-and-set retry, so concurrent callers never lose an increment;
     * after the total is stored, j() runs once per call. Zero or negative requests are ignored.
     */
    override fun request(value: Long) {
        if (value > 0L) {
            val requested = (this.value as rx.internal.operators.j_2).l
            do {
                val current = requested.get()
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
     * Writes the four bytes high byte first, so 0x01020304 becomes 01 02 03 04. write() keeps only
     * the low 8 bits of its argument.
     */
    fun writeInt(int: Int) {
        (this.value as ByteArrayOutputStream).let {
            it.write((int ushr 24).toByte().toInt())
            it.write((int ushr 16).toByte().toInt())
            it.write((int ushr 8).toByte().toInt())
            it.write((int and 0xFF).toByte().toInt())
        }
    }

    override fun test(async: Any?): Boolean {
        return when (kind) {
            // Kind 12 passes when a() on the held object is false. Other kinds compare the
            // argument with value using ==, which calls equals.
            12 -> !((value as Condition) as io.reactivex.rxjava3.internal.operators.flowable.r_2).a()
            else -> async == this.value
        }
    }

    override fun toString(): String {
        return when (kind) {
            9 -> (value as ArrayList<*>).toString()
            else -> super.toString()
        }
    }

    /**
     * The no-argument form holds a Store, which is kind 11.
     */
    constructor() : this(11)

    companion object {
        @JvmStatic
        fun newByteWriter(): ByteReader {
            return ByteReader(23)
        }
    }
}
