/*
 * Packs fourteen two-argument functions into one Function2 class. Each companion instance carries
 * a fixed index, and invoke casts both arguments to the types that index expects and forwards them
 * to the matching private helper. The helpers cover a newest-first file comparator, several
 * accumulator-and-element steps over CoroutineContext elements (naming, merging, counting and
 * collecting ThreadContextElements), a visibility-rank comparison and kotlinx.serialization
 * lookups. Passing arguments of the wrong type to an instance throws ClassCastException from the
 * casts in invoke.
 */
package com.dradanor.orunningplus.function.ai

import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.h0_2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer
import java.io.File
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KVisibility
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
     * Any index outside 0 to 12 falls through to findSerializerOrNull, so index 13 and any
     * out-of-range value behave the same.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            0 -> sortByModifiedTime(p1 as File, p2 as File)
            1 -> noOpConsumer(p1 as HttpRequestRetry.ModifyRequestContext, p2 as HttpRequestBuilder)
            2 -> joinContextNames(p1 as String, p2 as CoroutineContext.Element)
            3 -> foldContextElements(p1 as CoroutineContext, p2 as CoroutineContext.Element)
            4 -> compareDescriptors(p1 as KVisibility, p2 as KVisibility)
            5 -> foldContextWithKeys(p1 as CoroutineContext, p2 as CoroutineContext.Element)
            6 -> returnFirstBoolean(p1 as Boolean, p2 as CoroutineContext.Element)
            7 -> valuesEqual(p1, p2)
            8 -> incrementInt(p1 as Number, p2 as CoroutineContext.Element)
            9 -> selectContinuationOrInt(p1, p2 as CoroutineContext.Element)
            10 -> selectUnderlyingElement(p1 as ThreadContextElement<*>?, p2 as CoroutineContext.Element)
            11 -> collectDispatchedElement(p1 as h0_2, p2 as CoroutineContext.Element)
            12 -> findSerializerForTypes(p1 as KClass<*>, p2 as List<*>)
            else -> findSerializerOrNull(p1 as KClass<*>, p2 as List<*>)
        }
    }

    /**
     * Orders files by lastModified, descending: a file modified at 200 sorts before one at 100
     * (returns -1), and equal times return 0.
     */
    private fun sortByModifiedTime(f1: File, f2: File): Int {
        if (f1.lastModified() > f2.lastModified()) {
            return -1
        } else if (f1.lastModified() < f2.lastModified()) {
            return 1
        }
        return 0
    }

    private fun noOpConsumer(d1: HttpRequestRetry.ModifyRequestContext, c1: HttpRequestBuilder) {
    }

    /**
     * Builds a comma-separated list: folding elements A then B from an empty string gives "A" and
     * then "A, B".
     */
    private fun joinContextNames(acc: String, element: CoroutineContext.Element): String {
        return if (acc.isEmpty()) "$element" else "$acc, $element"
    }

    // Adds the element to the context while keeping the continuation interceptor outermost.
    private fun foldContextElements(
        acc: CoroutineContext,
        element: CoroutineContext.Element
    ): CoroutineContext {
        // Dropping the element's key first lets the emptiness check and the interceptor lookup see
        // only the other elements, so an older element with the same key never survives next to
        // the new one.
        val minusKey = acc.minusKey(element.key)
        return when {
            minusKey === EmptyCoroutineContext -> element
            else -> {
                val interceptor = minusKey[ContinuationInterceptor]
                if (interceptor == null) minusKey + element else {
                    val left = minusKey.minusKey(ContinuationInterceptor)
                    // Only the interceptor remained besides the new element, so the result is just
                    // the element followed by the interceptor.
                    if (left === EmptyCoroutineContext) element + interceptor
                    else left + element + interceptor
                }
            }
        }
    }

    private fun compareDescriptors(q1: KVisibility, q2: KVisibility): Int {
        // A null comparison counts as equal: visibilities of one rank (internal, protected) don't
        // order, so only the rank difference remains.
        return visibilityRank(q1) - visibilityRank(q2)
    }

    /**
     * Private ranks 0, internal and protected 1, public 2, so comparing PUBLIC with PRIVATE gives
     * 2 and INTERNAL with PROTECTED gives 0.
     */
    private fun visibilityRank(v: KVisibility): Int = when (v) {
        KVisibility.PRIVATE -> 0
        KVisibility.INTERNAL, KVisibility.PROTECTED -> 1
        KVisibility.PUBLIC -> 2
    }

    private fun foldContextWithKeys(
        acc: CoroutineContext,
        element: CoroutineContext.Element
    ): CoroutineContext {
        // Relies on the standard plus, which replaces an element already in acc under the same
        // key.
        return acc.plus(element)
    }

    /**
     * Ignores the element and passes the accumulator through unchanged, so a fold with it returns
     * its initial value.
     */
    private fun returnFirstBoolean(b: Boolean, o: CoroutineContext.Element): Boolean {
        return b
    }

    /**
     * Counts elements when folded from 0: each call adds one regardless of the element, so three
     * elements give 3.
     */
    private fun incrementInt(i: Number, o: CoroutineContext.Element): Int {
        return i.toInt() + 1
    }

    /**
     * Uses equals, so two nulls compare equal and a null never equals a non-null value.
     */
    private fun valuesEqual(a: Any?, b: Any?): Boolean {
        return a == b
    }

    /**
     * Only ThreadContextElements change the result. A non-Int result counts as 1; a result of 0 returns
     * the element itself; otherwise it adds one. Example: 2 gives 3, and "x" gives 2.
     */
    private fun selectContinuationOrInt(result: Any?, o: CoroutineContext.Element): Any? {
        return if (o is ThreadContextElement<*>) {
            val delta = result as? Int ?: 1
            if (delta == 0) o else delta + 1
        } else {
            result
        }
    }

    /**
     * The first ThreadContextElement found wins, and later elements can't replace it.
     */
    private fun selectUnderlyingElement(
        inner: ThreadContextElement<*>?,
        o: CoroutineContext.Element
    ): ThreadContextElement<*>? = when {
        inner != null -> inner
        o is ThreadContextElement<*> -> o
        else -> null
    }

    /**
     * Writes the captured value into b and the element into c at the same slot d, then advances d.
     * Both arrays need room for every ThreadContextElement folded in, or the write throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun collectDispatchedElement(result: h0_2, o: CoroutineContext.Element): h0_2 {
        if (o is ThreadContextElement<*>) {
            val underlying = result.a
            @Suppress("UNCHECKED_CAST")
            val identity = o as ThreadContextElement<Any?>
            // updateThreadContext runs at this point, while the element is visited, and its return
            // value is what gets stored in the slot.
            val captured = identity.updateThreadContext(underlying)
            val index = result.d
            result.b[index] = captured
            result.d = index + 1
            result.c[index] = identity
        }

        return result
    }

    @OptIn(ExperimentalSerializationApi::class)
    private fun findSerializerForTypes(
        clazz: KClass<*>,
        types: List<*>
    ): KSerializer<*>? {
        // A type argument without a serializer throws SerializationException.
        val module = EmptySerializersModule()
        // Type arguments are resolved outside the try, so only a failed lookup for clazz itself
        // turns into null.
        val serializers = types.map { module.serializer(it as KType) }
        return try {
            // The false argument asks for the non-nullable serializer; findSerializerOrNull adds
            // nullability itself.
            module.serializer(clazz, serializers, false)
        } catch (e: SerializationException) {
            null
        }
    }

    private fun findSerializerOrNull(
        clazz: KClass<*>,
        types: List<*>
    ): KSerializer<*>? {
        // The unchecked cast to KSerializer<Any> lets .nullable apply, and it performs no runtime
        // check.
        @Suppress("UNCHECKED_CAST")
        val serializer = findSerializerForTypes(clazz, types) as KSerializer<Any>?
        // A found serializer is made nullable; null stays null.
        return serializer?.nullable
    }
}
