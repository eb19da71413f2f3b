package com.dradanor.orunningplus.function.ai

import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.g6_2
import io.ktor.client.plugins.d1_2
import kotlinx.coroutines.internal.e0_2
import kotlinx.coroutines.internal.h0_2
import kotlinx.coroutines.u1_2
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Shared two-argument lambdas; the instance's index selects which one runs.
class AiSharedLambda(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {
    companion object {
        @JvmField val sortByModifiedTime = AiSharedLambda(0)
        @JvmField val noOpConsumer = AiSharedLambda(1)
        @JvmField val joinContextNames = AiSharedLambda(2)
        @JvmField val foldContextElements = AiSharedLambda(3)
        @JvmField val compareDescriptors = AiSharedLambda(4)
        @JvmField val foldContextWithKeys = AiSharedLambda(5)
        @JvmField val returnFirstBoolean = AiSharedLambda(6)
        @JvmField val valuesEqual = AiSharedLambda(7)
        @JvmField val incrementInt = AiSharedLambda(8)
        @JvmField val selectContinuationOrInt = AiSharedLambda(9)
        @JvmField val selectUnderlyingElement = AiSharedLambda(10)
        @JvmField val collectDispatchedElement = AiSharedLambda(11)
        @JvmField val findSerializerForTypes = AiSharedLambda(12)
        @JvmField val findSerializerOrNull = AiSharedLambda(13)
    }

    /**
     * The index picks the branch, and the casts throw ClassCastException if the arguments don't
     * match it. Any index outside 0..12 runs findSerializerOrNull.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            0 -> sortByModifiedTime(p1 as File, p2 as File)
            1 -> noOpConsumer(p1 as d1_2, p2 as gq.c)
            2 -> joinContextNames(p1 as String, p2 as CoroutineContext.Element)
            3 -> foldContextElements(p1 as CoroutineContext, p2 as CoroutineContext.Element)
            4 -> compareDescriptors(
                p1 as kotlin.reflect.jvm.internal.impl.descriptors.q_2,
                p2 as kotlin.reflect.jvm.internal.impl.descriptors.q_2
            )
            5 -> foldContextWithKeys(p1 as CoroutineContext, p2 as CoroutineContext.Element)
            6 -> returnFirstBoolean(p1 as Boolean, p2 as CoroutineContext.Element)
            7 -> valuesEqual(p1, p2)
            8 -> incrementInt(p1 as Number, p2 as CoroutineContext.Element)
            9 -> selectContinuationOrInt(p1, p2 as CoroutineContext.Element)
            10 -> selectUnderlyingElement(p1 as u1_2?, p2 as CoroutineContext.Element)
            11 -> collectDispatchedElement(p1 as h0_2, p2 as CoroutineContext.Element)
            12 -> findSerializerForTypes(p1 as jt.d<*>, p2 as List<*>)
            else -> findSerializerOrNull(p1 as jt.d<*>, p2 as List<*>)
        }
    }

    /**
     * Newer files sort first. For example, f1 modified at 200 and f2 at 100 gives -1, so f1 goes
     * first. Equal times give 0.
     */
    private fun sortByModifiedTime(f1: File, f2: File): Int {
        if (f1.lastModified() > f2.lastModified()) {
            return -1
        } else if (f1.lastModified() < f2.lastModified()) {
            return 1
        }
        return 0
    }

    private fun noOpConsumer(d1: d1_2, c1: gq.c) {
    }

    private fun joinContextNames(acc: String, element: CoroutineContext.Element): String {
        // An empty accumulator yields just the element, so there is no leading separator. Example:
        // "" then A then B gives "A, B".
        return if (acc.isEmpty()) "$element" else "$acc, $element"
    }

    // Adds the element to the context while keeping the continuation interceptor outermost.
    private fun foldContextElements(
        acc: CoroutineContext,
        element: CoroutineContext.Element
    ): CoroutineContext {
        // Removing the element's key first makes it replace an existing element with that key
        // instead of duplicating it. If nothing else is left, the element alone is the result.
        val minusKey = acc.minusKey(element.key)
        return when {
            minusKey === EmptyCoroutineContext -> element
            else -> {
                val interceptor = minusKey[ts.m_2.t] as ContinuationInterceptor?
                if (interceptor == null) kotlin.coroutines.e(element, minusKey) else {
                    val left = minusKey.minusKey(ts.m_2.t)
                    // When only the interceptor is left, it is paired directly with the element
                    // and no empty context is nested.
                    if (left === EmptyCoroutineContext) kotlin.coroutines.e(
                        interceptor,
                        element
                    ) else kotlin.coroutines.e(interceptor, kotlin.coroutines.e(element, left))
                }
            }
        }
    }

    private fun compareDescriptors(
        q1: kotlin.reflect.jvm.internal.impl.descriptors.q_2,
        q2: kotlin.reflect.jvm.internal.impl.descriptors.q_2
    ): Int {
        // A null comparison counts as equal.
        return kotlin.reflect.jvm.internal.impl.descriptors.s_2.b(q1, q2) ?: 0
    }

    private fun foldContextWithKeys(
        acc: CoroutineContext,
        element: CoroutineContext.Element
    ): CoroutineContext {
        return acc.plus(element)
    }

    private fun returnFirstBoolean(b: Boolean, o: CoroutineContext.Element): Boolean {
        return b
    }

    private fun incrementInt(i: Number, o: CoroutineContext.Element): Int {
        return i.toInt() + 1
    }

    private fun valuesEqual(a: Any?, b: Any?): Boolean {
        return a == b
    }

    /**
     * Only u1_2 elements change the result. A non-Int result counts as 1; a result of 0 returns
     * the element itself; otherwise it adds one. Example: 2 gives 3, and "x" gives 2.
     */
    private fun selectContinuationOrInt(result: Any?, o: CoroutineContext.Element): Any? {
        return if (o is u1_2) {
            val delta = result as? Int ?: 1
            if (delta == 0) o else delta + 1
        } else {
            result
        }
    }

    /**
     * The first u1_2 found wins, and later elements can't replace it.
     */
    private fun selectUnderlyingElement(inner: u1_2?, o: CoroutineContext.Element): u1_2? = when {
        inner != null -> inner
        o is u1_2 -> o
        else -> null
    }

    /**
     * Writes the captured value into b and the element into c at the same slot d, then advances d.
     * Both arrays need room for every u1_2 element folded in, or the write throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun collectDispatchedElement(result: h0_2, o: CoroutineContext.Element): h0_2 {
        if (o is u1_2) {
            val underlying = result.a
            val identity = o as e0_2
            val captured = identity.B(underlying)
            val index = result.d
            result.b[index] = captured
            result.d = index + 1
            result.c[index] = identity
        }

        return result
    }

    private fun findSerializerForTypes(
        clazz: jt.d<*>,
        types: List<*>
    ): kotlinx.serialization.b_2<*>? {
        // The !! throws NullPointerException when x0 returns null for these types.
        val serializers = b5_2.x0(xu.b_2.a, types, true)!!
        return b5_2.k0(clazz, serializers, kotlinx.serialization.i_2(types))
    }

    private fun findSerializerOrNull(
        clazz: jt.d<*>,
        types: List<*>
    ): kotlinx.serialization.b_2<*>? {
        val serializers = b5_2.x0(xu.b_2.a, types, true)!!
        val serializer = b5_2.k0(clazz, serializers, kotlinx.serialization.j_2(types))
        // A found serializer is passed through g6_2.r; null stays null.
        return if (serializer != null) g6_2.r(serializer) else null
    }
}
